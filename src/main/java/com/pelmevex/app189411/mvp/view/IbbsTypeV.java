/*
 * One callback hands an implementing view the list of channel category beans, taken from
 * ChannelBean data.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.ChannelBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IbbsTypeV extends IMvpView {
    void initTypes(List<ChannelBean.DataBean.CategoriesBean> categoriesBeans);
}
