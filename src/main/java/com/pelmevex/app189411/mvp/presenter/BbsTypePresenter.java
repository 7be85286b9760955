/*
 * Handles a ChannelBean response. It removes every category whose cid is 0 from the bean's own
 * category list, then hands the remaining categories to the view's initTypes. Other types are
 * ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.mvp.view.IbbsTypeV;
import com.geya.jbase.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BbsTypePresenter extends BasePresenter<IbbsTypeV> {
    public BbsTypePresenter(IbbsTypeV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object json) {
        if (json instanceof ChannelBean){
            // The matches are collected first and removed afterwards, because removing from a
            // standard Java list inside its for-each loop throws ConcurrentModificationException.
            List<ChannelBean.DataBean.CategoriesBean> children=new ArrayList<>();
            ChannelBean channelBean= (ChannelBean) json;
            for (ChannelBean.DataBean.CategoriesBean categoriesBean : channelBean.getData().getCategories()) {
                if (categoriesBean.getCid()==0){
                    children.add(categoriesBean);
                }
            }
            // For cids [0, 3, 0, 7] the list becomes [3, 7], changed in place in the bean.
            channelBean.getData().getCategories().removeAll(children);
          getView().initTypes(channelBean.getData().getCategories());
        }
    }
}
