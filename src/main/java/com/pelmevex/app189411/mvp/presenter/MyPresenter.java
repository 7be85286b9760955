/*
 * Drives the personal page. The MyDatas list and the UserMenuBean data both reach getDatas as JSON
 * strings, user data goes to setInfo, and a message sync response is passed whole.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.MessageSyncBean;
import com.pelmevex.app189411.beans.UserGetBean;
import com.pelmevex.app189411.beans.UserMenuBean;
import com.pelmevex.app189411.datas.MyDatas;
import com.pelmevex.app189411.mvp.view.IMyV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class MyPresenter extends BasePresenter<IMyV> {
    public MyPresenter(IMyV iMyView) {
        super(iMyView);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof MyDatas){
            getView().getDatas(GsonUtil.GsonString(((MyDatas) o).getList()),"");
        }else if(o instanceof UserGetBean){
            getView().setInfo(((UserGetBean)o).getData());
        }else if(o instanceof UserMenuBean){
             // Uses the same getDatas call as the MyDatas branch, so the view cannot tell the two
             // sources apart by the call alone.
             getView().getDatas(GsonUtil.GsonString(((UserMenuBean)o).getData()),"");
        }else if(o instanceof MessageSyncBean){
            getView().getMessageSync((MessageSyncBean)o);
       }
    }
}
