/*
 * Declares three callbacks, each handing an implementing view a list of DataBean: epaper list
 * data, epaper qishu data and the epaper news item list.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.EpaperListBean;
import com.pelmevex.app189411.beans.EpaperNwesListBean;
import com.pelmevex.app189411.beans.EpaperqishuBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IDbV extends IMvpView {
    void onEpaperList(List<EpaperListBean.DataBean> listBeans);
    void onEpaperQishu(List<EpaperqishuBean.DataBean> qishu);
    void initItemList(List<EpaperNwesListBean.DataBean> dataBeanList);

}
