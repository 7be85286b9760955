/*
 * Extends IBaseListV with a top-area callback that takes the slideshow and category lists
 * together, plus an integer word count limit.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.DisclosureBean;

import java.util.List;

public interface IDisclosureView extends IBaseListV {
    void setDisclosureTop(List<DisclosureBean.DataBean.SlideShowBean> slideShowList, List<DisclosureBean.DataBean.CategoriesBean> categoriesList);
    void setWordCountLimit(int num);
}
