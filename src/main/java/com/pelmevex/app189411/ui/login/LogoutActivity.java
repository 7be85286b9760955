/*
 * Lets a logged-in user request account cancellation by entering a contact number, or close the
 * screen with the image button. The request sends the typed number and the current user's uids to
 * user/cancelAccount. Any reply closes the activity, and only a code-0 reply first passes an empty
 * string to APP.saveUserInfo.
 */
package com.pelmevex.app189411.ui.login;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.ActivityLogoutBinding;
import com.pelmevex.app189411.datas.js.UserInfo;
import com.pelmevex.app189411.mvp.presenter.LoginPresenter;
import com.pelmevex.app189411.mvp.view.ILoginV;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.view.IokgoCallback;
import com.geya.jbase.uiview.ToastUtil;

import java.util.HashMap;

public class LogoutActivity extends BaseDetailsActivity<LoginPresenter> implements ILoginV, View.OnClickListener {
    private ActivityLogoutBinding mBinding;

    @Override
    public LoginPresenter newPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void init() {
        mBinding.net.setOnClickListener(this);
        mBinding.imgR.setOnClickListener(this);
    }

    @Override
    public void setContentView() {
        // The pan input mode is set before the content view is inflated, so the window shifts to
        // keep the focused field visible when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_logout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.net:
                logout();
                break;
            case R.id.img_r:
                LogoutActivity.this.finish();
                break;
        }
    }

    @Override
    public void login(UserInfo userInfo) {

    }

    private void logout() {
        // Only emptiness is checked here, so any non-empty text is sent as the mobile value.
        if (TextUtils.isEmpty(mBinding.account.getText().toString())) {
            ToastUtil.showShort("请输入正确的联系方式");
            return;
        }
        HashMap map = new HashMap();
        map.put("mobile", mBinding.account.getText().toString());
        // Reads the user id from APP's stored user info. This assumes the user info and its data
        // are present, otherwise the call chain throws.
        map.put("userID", APP.getmUesrInfo().getData().getUids());
        ParameterPackUtil packUtil = new ParameterPackUtil(JSON.toJSONString(map));
        mPresenter.accessServersObj("POST_JSON_AES", "https://app.example/v2/",
                "user/cancelAccount", BaseData.class, packUtil.sort(), new IokgoCallback() {
                    @Override
                    public void onSucceed(Object o) {
                        if (o instanceof BaseData) {
                            BaseData b = (BaseData) o;
                            if (b.getCode() == 0) {
                                APP.saveUserInfo("");
                            } else {
                                ToastUtil.showShort(b.getMessage());
                            }
                        }
                        LogoutActivity.this.finish();

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
