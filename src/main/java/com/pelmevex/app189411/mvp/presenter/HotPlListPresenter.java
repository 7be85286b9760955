/*
 * Feeds a comment list screen. A PlListBean becomes a JSON string for getDatas plus a total count.
 * On a refresh with an empty page, the list is replaced by one placeholder item with contentID -3
 * so the view can show a no-data state. Comment, disclosure-top and extra-info responses each go
 * to their own view setter.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.DisclosureCommentBean;
import com.pelmevex.app189411.beans.PlListBean;
import com.pelmevex.app189411.mvp.view.IBasePlListV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class HotPlListPresenter extends BasePresenter<IBasePlListV> {
    public HotPlListPresenter(IBasePlListV iBasePlListV) {
        super(iBasePlListV);
    }

    @Override
    public void serverResponseObj(Object o) {
        // A CommentBean is passed whole to initComment.
        if(o instanceof CommentBean){
            getView().initComment((CommentBean) o);
        }else if(o instanceof PlListBean){
            //判断返回数据是否为空，当为真时，创建无数据状态对象
            String itemDatas=((PlListBean)o).getData().getList().size()==0?" [\n" +
                    "{\n" +
                    "contentID: -3,\n" +
                    "nickname: \"\",\n" +
                    "avatar: \"\",\n" +
                    "time: \"\",\n" +
                    "content: \"\",\n" +
                    "replyItems: [ ],\n" +
                    "}\n" +
                    "]":GsonUtil.GsonString(((PlListBean)o).getData().getList());
            // On refresh itemDatas is used, so an empty result shows the single placeholder row.
            // On load-more the real list is serialized again, so an empty page adds nothing.
            // Example: a refresh with 0 items yields a one-element array holding contentID -3,
            // while a later page with 0 items yields "[]".
            if(getView().isRefreshList()){
                getView().getDatas(itemDatas,"");
            }else {
                getView().getDatas(GsonUtil.GsonString(((PlListBean) o).getData().getList()), "");
            }
            // The total count is set after the list in both paths, and it comes from the response
            // rather than from the list size.
            getView().setCommentCunt(((PlListBean) o).getData().getTotalCount());
        }else if(o instanceof DisclosureCommentBean){
            // Only the data payload of the disclosure comment goes to the top area.
            getView().setCommentTop(((DisclosureCommentBean)o).getData());
        }else if(o instanceof ContentExtraInfoBean){
            getView().setDetailsmarkData(((ContentExtraInfoBean)o).getData());
        }
    }
}
