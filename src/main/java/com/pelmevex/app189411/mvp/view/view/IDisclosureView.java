/*
 * Adds two callbacks to the empty list view. One sets the top area and takes the slide show and
 * category lists together; the other takes an int word count limit.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.DisclosureBean;

import java.util.List;

public interface IDisclosureView extends IBaseListV {
    void setDisclosureTop(List<DisclosureBean.DataBean.SlideShowBean> slideShowBeans,
                          List<DisclosureBean.DataBean.CategoriesBean> categoriesBeans);
    void setWordCountLimit(int WordCount);
}
