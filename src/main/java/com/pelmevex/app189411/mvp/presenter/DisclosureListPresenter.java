/*
 * Routes a disclosure list response to its view. The item list is sent to getDatas as a JSON
 * string. The slideshow-and-categories header and the word count limit are pushed only when the
 * response carries them. Any other response type is ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.DisclosureBean;
import com.pelmevex.app189411.mvp.view.IDisclosureView;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class DisclosureListPresenter extends BasePresenter<IDisclosureView> {
    public DisclosureListPresenter(IDisclosureView view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object o) {
        if (o instanceof DisclosureBean) {
            // The list is serialized back to JSON with GsonUtil because getDatas takes a string;
            // the second argument is always empty in this presenter.
            getView().getDatas(GsonUtil.GsonString(((DisclosureBean)o).getData().getList()),"");
            // The header needs both parts, so if either the slideshow or the categories is null,
            // setDisclosureTop is skipped entirely.
            if(((DisclosureBean)o).getData().getSlideShow()!=null&&((DisclosureBean)o).getData().getCategories()!=null) {
                getView().setDisclosureTop(((DisclosureBean) o).getData().getSlideShow(), ((DisclosureBean) o).getData().getCategories());
            }
            if(((DisclosureBean)o).getData().getConfig()!=null){
                getView().setWordCountLimit(((DisclosureBean) o).getData().getConfig().getWordCountLimit());
            }
        }
    }
}
