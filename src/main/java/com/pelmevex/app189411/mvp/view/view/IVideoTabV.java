/*
 * One callback hands an implementing view the list of TabDatas cate beans for its tabs.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.datas.TabDatas;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IVideoTabV extends IMvpView {
    void initTab( List<TabDatas.CateBean> cateBeans );
}
