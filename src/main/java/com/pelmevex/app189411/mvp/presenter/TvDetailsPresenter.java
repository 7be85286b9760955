/*
 * Dispatches responses to an ITvDetailsV view by type: ContentExtraInfoBean data goes to
 * setTvData, a ReplyData to plData, and a CommentBean to CommentData; other types are ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.datas.ReplyData;
import com.pelmevex.app189411.mvp.view.ITvDetailsV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class TvDetailsPresenter extends BasePresenter<ITvDetailsV> {
    public TvDetailsPresenter(ITvDetailsV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        // Only the first matching type runs, since the checks form a single if-else chain.
        if (reqObj instanceof ContentExtraInfoBean) {
            getView().setTvData(((ContentExtraInfoBean) reqObj).getData());
        } else if (reqObj instanceof ReplyData) {
            getView().plData((ReplyData) reqObj);
        }else if (reqObj instanceof CommentBean) {
            getView().CommentData((CommentBean) reqObj);
        }
    }
}
