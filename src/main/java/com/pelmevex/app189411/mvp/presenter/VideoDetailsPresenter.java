/*
 * Dispatches responses to an IVideoDetailsV view. Both PlListData and PlListBean reach getDatas as
 * a JSON string with an empty tag, a VideoBean feeds initVideoUtil, initTopViews and
 * initBottomViews, and a CommentBean goes to plData.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.PlListBean;
import com.pelmevex.app189411.beans.VideoBean;
import com.pelmevex.app189411.datas.PlListData;
import com.pelmevex.app189411.mvp.view.IVideoDetailsV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class VideoDetailsPresenter extends BasePresenter<IVideoDetailsV> {
    public VideoDetailsPresenter(IVideoDetailsV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof PlListData) {

            // Here getData() itself is turned into JSON, whereas the PlListBean branch does this
            // with getData().getList().
            getView().getDatas(GsonUtil.GsonString(((PlListData) reqObj).getData()), "");
        }else if (reqObj instanceof VideoBean) {
            // All three calls take the same VideoBean data; the bottom views get only its relevant
            // videos.
            getView().initVideoUtil(((VideoBean) reqObj).getData());
            getView().initTopViews(((VideoBean) reqObj).getData());
            getView().initBottomViews(((VideoBean) reqObj).getData().getRelevantVideos());

        }else if (reqObj instanceof PlListBean) {
            getView().getDatas(GsonUtil.GsonString(((PlListBean) reqObj).getData().getList()), "");
        }else if (reqObj instanceof CommentBean) {
            getView().plData((CommentBean) reqObj);
        }
    }
}
