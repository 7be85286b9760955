/*
 * Dispatches responses for an IZbV view by type: LiveBean data goes to ininDatas,
 * ContentExtraInfoBean data to initContentExtraInfoBean, and a CommentBean to initComment; other
 * types are ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.LiveBean;
import com.pelmevex.app189411.mvp.view.IZbV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class ZbPresenter extends BasePresenter<IZbV> {
    public ZbPresenter(IZbV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof LiveBean) {
            getView().ininDatas(((LiveBean) reqObj).getData());
        }else if (reqObj instanceof ContentExtraInfoBean) {
            getView().initContentExtraInfoBean(((ContentExtraInfoBean) reqObj).getData());
        }else if (reqObj instanceof CommentBean) {
            // The CommentBean is passed as is, while the two branches above pass getData().
            getView().initComment((CommentBean) reqObj);
        }
    }
}
