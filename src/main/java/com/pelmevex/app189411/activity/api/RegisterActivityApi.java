/*
 * Drives a two-step phone registration screen. A valid mobile number triggers a code request and a
 * sixty-second resend countdown on the code button. The first submit accepts a six-character code
 * and swaps the phone and code inputs for name and password inputs. The second submit sends all
 * four values to the server. Replies arrive through a CoreDispatcher that shows messages, stores
 * the user's details and closes the screen, and WeChat or QQ sign-in goes through LoginHelper.
 */
package com.pelmevex.app189411.activity.api;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.UserBean;
import com.pelmevex.app189411.bean.UserInfoBean;
import com.pelmevex.app189411.helper.LoginHelper;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.other.ILoginListener;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.CheckUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.MD5Util;
import com.pelmevex.app189411.util.ResUtil;
import com.pelmevex.app189411.util.StatusBarUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.LoginView;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivityApi<T extends RegisterActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> implements View.OnClickListener, ILoginListener {

    @Bind(R.id.cancel_iv)
    ImageView cancelIv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.submit_tv)
    TextView submitTv;
    @Bind(R.id.up_tv)
    TextView upTv;
    @Bind(R.id.wechat_login)
    ImageView wechatLogin;
    @Bind(R.id.qq_login)
    ImageView qqLogin;
    @Bind(R.id.wjmm_tv)
    TextView wjmmTv;

    @Bind(R.id.top_login_view)
    LoginView topLoginView;
    @Bind(R.id.bottom_login_view)
    LoginView bottomLoginView;
    @Bind(R.id.user_name_login_view)
    LoginView userNameLoginView;
    @Bind(R.id.pwd_login_view)
    LoginView pwdLoginView;

    /**
     * Status bar mode returned when light mode is set in initView, passed back in onDestroy to
     * restore dark mode.
     */
    private int statusType;

    private Timer timer;
    private TimerTask task;

    /**
     * Seconds left in the resend countdown, decremented on each tick and reset to 60 for every
     * send.
     */
    int timesms = 60;
    private LoginHelper helper = new LoginHelper(this);

    /**
     * phone is stored by sendDx and yzm by the first stage of check, and both are sent with the
     * registration request.
     */
    private String phone, yzm;

    private CoreDispatcher dispatcher;

    public RegisterActivityApi(A activity) {
        super(activity);
    }


    @Override
    public Integer getRootViewResId() {
        return R.layout.af_register;
    }

    @Override
    public void initView() {
        super.initView();
        statusType = StatusBarUtil.StatusBarLightMode(getActivity());
        timer = new Timer();
        initOnClickListener(cancelIv, submitTv, upTv, wechatLogin, qqLogin);
        // With false, setSelected disables submit and marks it selected, so it stays disabled
        // until sendDx enables it.
        setSelected(submitTv, false);
        // Only a number that passes CheckUtil.isMobileNum triggers a code request, and the
        // returned boolean tells the view whether it passed.
        topLoginView.setCheckListener(o -> {
            if (CheckUtil.isMobileNum(((String) o))) {
                sendDx((String) o);
                return true;
            }
            return false;
        });

        // Each override runs the base handler first. onUser saves the id and token before
        // finishing the activity.
        dispatcher = new CoreDispatcher() {
            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                show(message);
            }

            @Override
            public void onUser(UserBean bean) {
                super.onUser(bean);
                DataFactoryUtil.saveUserId(bean.getId());
                DataFactoryUtil.saveUserToken(bean.getToken());
                RegisterActivityApi.this.getActivity().finish();
            }

            @Override
            public void onUserInfo(UserInfoBean bean) {
                super.onUserInfo(bean);
                DataFactoryUtil.saveUserName(bean.getUsername());
                DataFactoryUtil.saveUserAvatar(bean.getAvatar());
            }
        };

    }


    private void initOnClickListener(View... args) {
        initOnClickListener(this, args);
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
                startActivity(LoginActivityApi.class);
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


    private void sendDx(String phone) {
        this.phone = phone;
        // The MD5 digest of the number is sent along with the number itself.
        String md5 = MD5Util.MMD5(phone);
        setSelected(submitTv, true);
        new SendYzmMessage().execute();
        ApiUtil.getMyMobile(phone, md5, dispatcher);
    }

    //先校验验证码，再提交注册信息
    protected void check() {
        // A visible code field marks the first stage. The second stage hides it, so later presses
        // take the else branch.
        if (bottomLoginView.getVisibility() == View.VISIBLE) {
            yzm = bottomLoginView.getText();
            if (TextUtils.isTrimEmpty(yzm) || yzm.length() != 6) {
                bottomLoginView.onError(null);
            } else {
                topLoginView.setVisibility(View.INVISIBLE);
                bottomLoginView.setVisibility(View.INVISIBLE);
                userNameLoginView.setVisibility(View.VISIBLE);
                pwdLoginView.setVisibility(View.VISIBLE);
                submitTv.setText(ResUtil.getString(R.string.register1));
            }

        } else {
            String nickName = userNameLoginView.getText();
            String pwd = pwdLoginView.getText();
            if (TextUtils.isTrimEmpty(nickName)) {
                userNameLoginView.onError(null);
            } else if (TextUtils.isTrimEmpty(pwd)) {
                pwdLoginView.onError(null);
            } else {
                // The code is checked here only for its length. It is sent as is, together with
                // the number last passed to sendDx.
                ApiUtil.getMyRegister(phone, yzm, nickName, pwd, dispatcher);
            }
        }
    }

    /**
     * doInBackground does no work, so this task only leads to onPostExecute running on the UI
     * thread.
     */
    class SendYzmMessage extends AsyncTask<Integer, Integer, Integer> {
        private SendYzmMessage() {
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            return 1;
        }

        @Override
        protected void onPostExecute(Integer aVoid) {
            setSelected(getYzmTv(), false);
            task = new TimerTask() {
                @Override
                @SuppressLint("DefaultLocale")
                public void run() {
                    getActivity().runOnUiThread(() -> {
                        // Ticks show 60, 59 … 1, and the tick after 1 calls onCompleted, so the
                        // button returns after about 60 seconds. The decrement still runs on that
                        // tick, leaving timesms at -1 until the next send.
                        if (timesms <= 0) {
                            onCompleted();
                        } else {
                            getYzmTv().setText(String.format("%d秒后重试", timesms));
                        }
                        timesms--;
                    });
                }
            };
            timesms = 60;
            // The first tick runs immediately, then one runs every 1000 ms.
            timer.schedule(task, 0, 1000);
        }


        final void onCompleted() {
            setSelected(getYzmTv(), true);
            getYzmTv().setText("发送验证码");
            // Only the task is cancelled, so the shared Timer stays usable for the next countdown.
            task.cancel();
        }
    }


    @Override
    public void onDestroy() {
        // Cancelling the timer stops any countdown still running before the screen is torn down.
        timer.cancel();
        super.onDestroy();
        StatusBarUtil.StatusBarDarkMode(getActivity(), statusType);
    }

    final TextView getYzmTv() {
        return topLoginView.getPushYzmTv();
    }


    /**
     * Sets selected to the opposite of the flag and enabled to the flag, and skips a null view.
     * For example, true leaves the view enabled and unselected.
     */
    private void setSelected(View view, boolean selected) {
        if (!TextUtils.isNull(view)) {
            view.setSelected(!selected);
            view.setEnabled(selected);
        }
    }

    @Override
    public void onLogin(int what, String uid) {
        // Only result 200 closes the screen. Any other code is ignored.
        switch (what) {
            case 200:
                getActivity().finish();
                break;

        }
    }

}
