/*
 * Runs the account-and-password login screen. initView registers one click handler for the five
 * clickable views and switches the status bar to light mode, keeping the returned status type so
 * onDestroy can restore dark mode with it. A submit click validates the two input fields, then
 * sends the credentials through ApiUtil. The callback stores the phone, id, token, name and avatar
 * via DataFactoryUtil, then calls onLogin with 200, which posts a refresh event on RxBus and
 * closes the screen. The remaining clicks close the screen, open registration, or start
 * third-party authorization through LoginHelper.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.UserBean;
import com.pelmevex.app189411.bean.UserInfoBean;
import com.pelmevex.app189411.factory.RxBus;
import com.pelmevex.app189411.helper.LoginHelper;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.other.ILoginListener;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.AppUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.StatusBarUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.LoginView;

public class LoginActivityApi<T extends LoginActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> implements View.OnClickListener, ILoginListener {
    @Bind(R.id.cancel_iv)
    ImageView cancelIv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.top_login_view)
    LoginView topLoginView;
    @Bind(R.id.bottom_login_view)
    LoginView bottomLoginView;
    @Bind(R.id.submit_tv)
    TextView submitTv;
    @Bind(R.id.up_tv)
    TextView upTv;
    @Bind(R.id.wechat_login)
    ImageView wechatLogin;
    @Bind(R.id.qq_login)
    ImageView qqLogin;
    /**
     * Set by check from the top field and read later in the asynchronous onUser callback. The
     * phone that gets saved is therefore the one from the most recent submit.
     */
    private String phone;
    /**
     * The helper is constructed with this object, and it performs both third-party authorizations
     * started from onClick.
     */
    private LoginHelper helper = new LoginHelper(this);
    /**
     * Holds the value returned by StatusBarLightMode in initView and is handed back to
     * StatusBarDarkMode in onDestroy.
     */
    private int statusType;

    public LoginActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.af_login;
    }

    @Override
    public void initView() {
        super.initView();
        initOnClickListener(cancelIv, submitTv, upTv, wechatLogin, qqLogin);
        statusType = StatusBarUtil.StatusBarLightMode(getActivity());
        submitTv.setSelected(true);
    }

    private void initOnClickListener(View... v) {
        initOnClickListener(this, v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and reuses the status type stored in initView to undo the
        // light mode.
        StatusBarUtil.StatusBarDarkMode(getActivity(), statusType);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_tv:
                check();
                break;
            case R.id.cancel_iv:
                getActivity().finish();
                break;
            case R.id.up_tv:
                // Registration is started before this screen finishes, so the login screen is
                // replaced rather than left underneath it.
                startActivity(RegisterActivityApi.class);
                getActivity().finish();
                break;
            case R.id.wechat_login:
                helper.authorizeWeChat();
                break;
            case R.id.qq_login:
                helper.authorizeQQ();
                break;
        }
    }

    /**
     * The phone is checked first, and the password only when the phone is not blank by
     * isTrimEmpty. Each click therefore marks at most one field with an error and submits only
     * when both fields have text.
     */
    private void check() {
        phone = topLoginView.getText();
        String pwd = bottomLoginView.getText();
        if (TextUtils.isTrimEmpty(phone)) {
            topLoginView.onError(null);
        } else {
            if (TextUtils.isTrimEmpty(pwd)) {
                bottomLoginView.onError(null);
            } else {
                onSubmit(phone, pwd);
            }
        }
    }

    /**
     * Only the message callback reaches the user directly. Success is handled in onUser, which
     * stores credentials and finishes the screen through onLogin.
     */
    private void onSubmit(String account, String pwd) {
        ApiUtil.getMyLogin(account, pwd, new CoreDispatcher() {
            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                show(message);
            }

            @Override
            public void onUser(UserBean bean) {
                super.onUser(bean);
                ee("onUser", bean);
                // Saves the field captured by check rather than the account argument. The two hold
                // the same value unless check runs again before the response arrives.
                DataFactoryUtil.saveUserPhone(phone);
                DataFactoryUtil.saveUserId(bean.getId());
                DataFactoryUtil.saveUserToken(bean.getToken());
                // Called after the user id and token have been stored.
                AppUtil.initPushAlias();
                // Qualified with the outer class because the call sits inside the anonymous
                // dispatcher. 200 is the only code onLogin acts on.
                LoginActivityApi.this.onLogin(200, bean.getId());
            }

            @Override
            public void onUserInfo(UserInfoBean bean) {
                super.onUserInfo(bean);
                ee("onUserInfo", bean);
                DataFactoryUtil.saveUserName(bean.getUsername());
                DataFactoryUtil.saveUserAvatar(bean.getAvatar());
            }
        });
    }

    @Override
    public void onLogin(int what, String uid) {
        switch (what) {
            case 200:
                // Sends "refresh" with "success" on the shared bus before the screen closes, so
                // subscribers hear about the login.
                RxBus.getDefault().send("refresh", "success");
                getActivity().finish();
                break;
            // Any code other than 200 leaves the screen open.
            default:
                break;
        }
    }
}
