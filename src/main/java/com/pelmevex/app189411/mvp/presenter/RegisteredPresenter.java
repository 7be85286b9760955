/*
 * Routes responses for an IRegisteredV view by type: a BaseBeans yields its message, a
 * RegisteredBeans goes to net, and a failed BaseData is shown as a short toast.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.datas.RegisteredBeans;
import com.pelmevex.app189411.mvp.view.IRegisteredV;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.presenter.BasePresenter;
import com.geya.jbase.uiview.ToastUtil;

public class RegisteredPresenter extends BasePresenter<IRegisteredV> {
    public RegisteredPresenter(IRegisteredV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        // The branches are tested in order, so an object matching BaseBeans never reaches the
        // later checks.
        if (reqObj instanceof BaseBeans) {
            getView().showMessges(((BaseBeans) reqObj).getMessges());
        }else if (reqObj instanceof RegisteredBeans) {
            getView().net((RegisteredBeans) reqObj);
        }else if (reqObj != null) {
            if (reqObj instanceof BaseData) {
                BaseData data = (BaseData) reqObj;
                // A successful BaseData is dropped; only a failure shows its message.
                if (!data.isSuccess()) {
                    ToastUtil.showShort(data.getMessage());
                }
            }
        }
    }
}
