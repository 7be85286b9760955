/*
 * Passes a UserInfo response to the view's login. A BaseData response shows its message as a short
 * toast only when it reports failure; a success produces no action.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.datas.js.UserInfo;
import com.pelmevex.app189411.mvp.view.ILoginV;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.presenter.BasePresenter;
import com.geya.jbase.uiview.ToastUtil;

public class LoginPresenter  extends BasePresenter<ILoginV>{
    public LoginPresenter(ILoginV iLoginV) {
        super(iLoginV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof UserInfo){
            getView().login((UserInfo)o);
        }else if(o!=null&&o instanceof BaseData){
            // The success branch is empty, so only failures reach the user, through the message
            // the server returned.
            if(((BaseData)o).isSuccess()){

            }else {
                ToastUtil.showShort(((BaseData)o).getMessage());
            }
        }
    }
}
