/*
 * Dispatches responses to an ITopicDetailV view by type: the data of a ContentExtraInfoBean goes
 * to initDatas, a ReplyData to plData, and a CommentBean to CommentData.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.datas.ReplyData;
import com.pelmevex.app189411.mvp.view.ITopicDetailV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class TopicDetailPresenter extends BasePresenter<ITopicDetailV> {
    public TopicDetailPresenter(ITopicDetailV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof ContentExtraInfoBean) {
            getView().initDatas(((ContentExtraInfoBean) reqObj).getData());
        }else if (reqObj instanceof ReplyData) {
            getView().plData((ReplyData) reqObj);
        }else if (reqObj instanceof CommentBean) {
            getView().CommentData((CommentBean) reqObj);
        }
    }
}
