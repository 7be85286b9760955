/*
 * Passes a BaseData response to newpost and a CommentBean to CommentData; other responses are
 * ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.mvp.view.IParticipateV;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class ParticipatePresenter extends BasePresenter<IParticipateV> {
    public ParticipatePresenter(IParticipateV participateV) {
        super(participateV);
    }

    @Override
    public void serverResponseObj(Object o) {
        // BaseData is tested first, so a CommentBean that was also a BaseData would go to newpost
        // instead.
        if(o instanceof BaseData){
          getView().newpost((BaseData)o);
        }else if(o instanceof CommentBean){
            getView().CommentData((CommentBean)o);
        }
    }
}
