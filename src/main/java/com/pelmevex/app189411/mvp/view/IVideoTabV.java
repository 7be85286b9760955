/*
 * Single callback that passes the CateBean list from TabDatas to build the tabs.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.datas.TabDatas;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IVideoTabV extends IMvpView {
    void initTab(List<TabDatas.CateBean> data);
}
