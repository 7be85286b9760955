/*
 * Routes news detail responses. BaseBeans messages go to showMsg and DianZanBeans messages to
 * addZan. Replies go to plData, comments to CommentData, extra info to setDetailsmarkData and
 * version data to detectionVersion. A DetailsmarkData response matches an empty branch.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.datas.DetailsmarkData;
import com.pelmevex.app189411.datas.DianZanBeans;
import com.pelmevex.app189411.datas.ReplyData;
import com.pelmevex.app189411.mvp.view.INewsDetailV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class NewsDeatailPresenter extends BasePresenter<INewsDetailV> {

    public NewsDeatailPresenter(INewsDetailV newdetailsV) {
        super(newdetailsV);
    }

    @Override
    public void serverResponseObj(Object o) {
        // BaseBeans is tested first, so any subtype of it would stop here and show its message
        // instead of reaching a later branch.
        if (o instanceof BaseBeans) {
            getView().showMsg(((BaseBeans) o).getMessges());
        } else if (o instanceof ReplyData) {
            getView().plData((ReplyData) o);
        } else if (o instanceof DianZanBeans) {
            // Only the message string of the like response is passed, not the bean itself.
            getView().addZan(((DianZanBeans) o).getMessges());
        } else if (o instanceof DetailsmarkData) {

        } else if (o instanceof CommentBean) {
            // The comment bean is passed whole, and the view reads its fields.
            getView().CommentData((CommentBean) o);
        } else if (o instanceof ContentExtraInfoBean) {
            // Detail mark data reaches the view only through this ContentExtraInfoBean branch,
            // since the DetailsmarkData branch above does nothing.
            getView().setDetailsmarkData(((ContentExtraInfoBean) o).getData());
        }else if(o instanceof VersionBean){
            getView().detectionVersion(((VersionBean)o).getData().getAndroidVersion());
        }

    }
}
