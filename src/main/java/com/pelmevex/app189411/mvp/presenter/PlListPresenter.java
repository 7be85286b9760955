/*
 * Routes comment list responses like the hot list presenter but without the empty-list
 * placeholder. A PlListBean list is serialized as it is for getDatas and the total count follows.
 * Comment, disclosure-top and extra-info responses go to their own setters.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.DisclosureCommentBean;
import com.pelmevex.app189411.beans.PlListBean;
import com.pelmevex.app189411.mvp.view.IBasePlListV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class PlListPresenter  extends BasePresenter<IBasePlListV> {
    public PlListPresenter(IBasePlListV iBasePlListV) {
        super(iBasePlListV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof CommentBean){
            getView().initComment((CommentBean) o);
        }else if(o instanceof PlListBean){
            // An empty page serializes to "[]", so no placeholder row is added and the view must
            // handle an empty list itself.
            getView().getDatas(GsonUtil.GsonString(((PlListBean) o).getData().getList()),"");
            // The count is set after the list, from the response's total rather than the list
            // size.
            getView().setCommentCunt(((PlListBean) o).getData().getTotalCount());
        }else if(o instanceof DisclosureCommentBean){
            getView().setCommentTop(((DisclosureCommentBean)o).getData());
        }else if(o instanceof ContentExtraInfoBean){
            getView().setDetailsmarkData(((ContentExtraInfoBean)o).getData());
        }
    }
}
