/*
 * Dispatches responses for an ITikToV view by type: the list inside a TikToBean goes to setList, a
 * CommentBean to CommentData, and the message of a DianZanBeans to addZan.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.TikToBean;
import com.pelmevex.app189411.datas.DianZanBeans;
import com.pelmevex.app189411.datas.TikToDatas;
import com.pelmevex.app189411.mvp.view.ITikToV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class TikToPresenter extends BasePresenter<ITikToV> {
    public TikToPresenter(ITikToV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        // A TikToDatas is matched first and produces no view call.
        if (reqObj instanceof TikToDatas) {

        }else if (reqObj instanceof TikToBean) {

            getView().setList(((TikToBean) reqObj).getData().getList());
        }else if (reqObj instanceof CommentBean) {
            getView().CommentData((CommentBean) reqObj);
        }else if (reqObj instanceof DianZanBeans) {
            getView().addZan(((DianZanBeans) reqObj).getMessage());
        }
    }
}
