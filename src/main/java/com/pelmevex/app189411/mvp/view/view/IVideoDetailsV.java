/*
 * Declares four callbacks. The VideoBean.DataBean type goes to both initTopViews and
 * initVideoUtil, the relevant videos list goes to the bottom views, and a whole comment bean goes
 * to plData.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.VideoBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IVideoDetailsV extends IMvpView {
    void initTopViews(VideoBean.DataBean videoBean);
    void initBottomViews(List<VideoBean.DataBean.RelevantVideosBean> videoBeans );
    void initVideoUtil(VideoBean.DataBean videoBean);
    void plData(CommentBean mReplyData);
}
