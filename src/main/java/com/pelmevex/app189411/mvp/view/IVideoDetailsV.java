/*
 * Callbacks that feed a video view: comments through plData, the VideoBean DataBean twice for
 * initTopViews and initVideoUtil, and the relevant videos list for initBottomViews.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.VideoBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IVideoDetailsV extends IMvpView {
    void plData(CommentBean bean);
    void initTopViews(VideoBean.DataBean model);
    void initVideoUtil(VideoBean.DataBean model);
    void initBottomViews(List<VideoBean.DataBean.RelevantVideosBean> videos);
}
