/*
 * Routes live detail responses to the view. Replies, the main detail data, share data taken from
 * the content extra info, and comment data each go to their own callback. A LiveDetailsDatas
 * response matches first and triggers nothing.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.LiveDetailsBean;
import com.pelmevex.app189411.datas.LiveDetailsDatas;
import com.pelmevex.app189411.datas.ReplyData;
import com.pelmevex.app189411.mvp.view.ILiveDetailsV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class LiveDetailsPresenter extends BasePresenter<ILiveDetailsV>{
    public LiveDetailsPresenter(ILiveDetailsV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object o) {
        // LiveDetailsDatas is consumed here without any view call, which also keeps it out of the
        // later branches.
        if(o instanceof LiveDetailsDatas){

        }else if(o instanceof ReplyData){
            getView().reply((ReplyData)o);
        }else if(o instanceof LiveDetailsBean){
            // Only the data payload is passed here, whereas reply and comment responses are handed
            // over whole.
            getView().initData(((LiveDetailsBean)o).getData());
        }else if(o instanceof ContentExtraInfoBean){
            getView().initShareData(((ContentExtraInfoBean)o).getData());
        }else if(o instanceof CommentBean){
            getView().CommentData((CommentBean)o);
        }
    }
}
