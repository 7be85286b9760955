/*
 * Three list callbacks, each carrying the DataBean list of a different bean: EpaperNwesListBean
 * items, EpaperListBean entries and EpaperqishuBean entries.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.EpaperListBean;
import com.pelmevex.app189411.beans.EpaperNwesListBean;
import com.pelmevex.app189411.beans.EpaperqishuBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IDbV extends IMvpView {
    void initItemList(List<EpaperNwesListBean.DataBean> list);
    void onEpaperList(List<EpaperListBean.DataBean> data);
    void onEpaperQishu(List<EpaperqishuBean.DataBean> data);
}
