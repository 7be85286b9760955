/*
 * Lets a logged-in user bind a phone number in two steps. Tapping the code button asks the server
 * to send an SMS code. Tapping the submit button posts the number, the typed code and the stored
 * SMS token to user/bindMobile. The token that the send-code callback saves in smsVerifyToken
 * links the two steps, so a code must be requested first or the token is sent as null. A 60-second
 * CountDownTimer greys out the code button after a send and restores it at the end, and net()
 * records the new number and closes the screen.
 */
package com.pelmevex.app189411.ui.login;

import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.AliLoginConfigBean;
import com.pelmevex.app189411.beans.AliLoginResultBean;
import com.pelmevex.app189411.beans.AliSmsInitBean;
import com.pelmevex.app189411.databinding.ActivityBingdinPhoneBinding;
import com.pelmevex.app189411.datas.RegisteredBeans;
import com.pelmevex.app189411.mvp.presenter.RegisteredPresenter;
import com.pelmevex.app189411.mvp.view.IRegisteredV;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.utils.Utils;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;
import com.nirvana.prd.sms.auth.Ret;
import com.nirvana.prd.sms.auth.SmsAuthHelper;
import com.nirvana.prd.sms.auth.TokenUpdater;
import com.nirvana.prd.sms.auth.Tokens;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class BingdinnPhoneActivity extends BaseDetailsActivity<RegisteredPresenter> implements IRegisteredV, View.OnClickListener {
    private CountDownTimer mCountDownTimer;
    private ActivityBingdinPhoneBinding mBinding;
    private SmsAuthHelper mSmsAuthHelper;
    /**
     * Null until a sendSmsVerifyCode response with code 0 arrives, and replaced on every later
     * successful send, so only the most recent token is submitted.
     */
    private String smsVerifyToken;
    /**
     * Holds the last AliSmsInitBean response. The TokenUpdater in initSms reads its data lazily,
     * so it must be set before the SMS helper asks for tokens.
     */
    private AliSmsInitBean smsInitBean;
    private AliLoginConfigBean configBean;

    @Override
    public RegisteredPresenter newPresenter() {
        return new RegisteredPresenter(this);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(BingdinnPhoneActivity.this);
        mTitleButton.setTitles("绑定手机");
        mBinding.tvYzm.setOnClickListener(this);
        mBinding.net.setOnClickListener(this);
        // Runs for 60000 ms and ticks every 1000 ms. It is started only after a successful send
        // and cancelled in onDestroy.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats only the seconds field of the remaining time. For example, 45300 ms
                // becomes a Date 45.3 s past the epoch, whose seconds field is 45, so the label
                // shows 45 followed by the retry text.
                mBinding.tvYzm.setText(new SimpleDateFormat("s秒重新获取").format(new Date(millisUntilFinished)));

            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores the red ARGB text colour and the original
                // label that the send path replaced.
                mBinding.tvYzm.setEnabled(true);
                mBinding.tvYzm.setTextColor(0xffee4433);
                mBinding.tvYzm.setText("获取验证码");
            }
        };
        // Fetches the login config once on start. The callback keeps the result only when it is an
        // AliLoginConfigBean, and a null response leaves configBean unchanged.
        mPresenter.accessServers("GET", "https://app.example/v1/", "aliYun/pnv/getConfig", AliLoginConfigBean.class, null, (e) -> {
                    if (e == null) {
                        return;
                    }
                    if ((e instanceof AliLoginConfigBean)) {
                        AliLoginConfigBean configBean = (AliLoginConfigBean) e;
                        this.configBean = configBean;
                    }
                }
        );
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bingdin_phone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yzm:
                smsAuthToken();
                break;
            case R.id.net:
                // Submit checks only that the phone and code fields are non-empty. Phone format is
                // validated only in smsAuthToken.
                if (TextUtils.isEmpty(mBinding.phone.getText().toString())) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.yzm.getText().toString())) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                // The body goes out as-is with POST_JSON_AES, and smsToken may be null if no code
                // was requested.
                HashMap<String, Object> h = new HashMap<>(8);
                h.put("mobile", mBinding.phone.getText().toString());
                h.put("smsCode", mBinding.yzm.getText().toString());
                h.put("smsToken", smsVerifyToken);
                mPresenter.accessServersObj("POST_JSON_AES", "https://app.example/v3/", "user/bindMobile", RegisteredBeans.class, h);
                break;
        }
    }

    /**
     * Variant of the bind request sent to user/login with platform set to bindMobile. Its callback
     * only toasts a failure on a null response and does nothing on success.
     */
    private void bindMobile() {
        HashMap ma = new HashMap();
        ma.put("platform", "bindMobile");
        ma.put("mobile", mBinding.phone.getText().toString());
        ma.put("smsCode", mBinding.yzm.getText().toString());
        ma.put("smsToken", smsVerifyToken);
        mPresenter.accessServers("POST_JSON_AES", "https://app.example/v1/",
                "user/login",
                AliLoginResultBean.class, ma, (e) -> {
                    if (e == null) {
                        ToastUtil.showShort("绑定失败");
                    }
                });
    }

    @Override
    public void showMessges(String messges) {
        mBinding.tvYzm.setEnabled(false);
        mBinding.tvYzm.setTextColor(0xffBBBBBB);
        mCountDownTimer.start();
        ToastUtil.showShort("发送成功");
    }

    @Override
    public void net(RegisteredBeans beans) {
        ToastUtil.showShort("绑定成功");
        // Writes the bound number into the in-memory user info and into the mobile pref, so later
        // reads of either see the new value.
        APP.getmUesrInfo().getData().getInfo().setMobile(beans.getData().getMobile());
        PrefUtils.setString(BingdinnPhoneActivity.this, "mobile", beans.getData().getMobile());
        System.out.println("----------------------- 绑定手机成功 " + PrefUtils.getString(BingdinnPhoneActivity.this, "mobile", "wu"));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from updating the button text after the activity is
        // gone.
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Validates the phone number before any network call. An empty field and an invalid format
     * each get their own toast, and the progress indicator is shown only once both checks pass.
     */
    private void smsAuthToken() {
        if (TextUtils.isEmpty(mBinding.phone.getText())) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (!Utils.isValidPhoneNumber(mBinding.phone.getText().toString())) {
            ToastUtil.showShort("请输入正确手机号");
            return;
        }
        showProgress(true);
        HashMap s = new HashMap();
        s.put("source", "bindMobile");
        s.put("mobile", mBinding.phone.getText().toString());
        ParameterPackUtil u = new ParameterPackUtil(JSON.toJSONString(s));
        // The JSON-encoded source and mobile map is wrapped in ParameterPackUtil and sent as the
        // result of sort().
        mPresenter.accessServersObj("POST_JSON_AES", "https://app.example/v1/", "aliYun/pnv/sendSmsVerifyCode", AliSmsInitBean.class, u.sort(), (e) -> {
                    if (e == null) {
                        ToastUtil.showShort("发送失败");
                        showProgress(false);
                        return;

                    }
                    // Every early return clears the progress indicator. A response with code 0
                    // stores the token and then always starts the countdown, even when the token
                    // is empty, in which case only the success toast is skipped.
                    if (e instanceof AliSmsInitBean) {
                        smsInitBean = (AliSmsInitBean) e;
                        if (smsInitBean == null) {
                            ToastUtil.showShort("发送失败");
                            showProgress(false);
                            return;
                        }
                        if (smsInitBean.getCode() != 0) {
                            ToastUtil.showShort(smsInitBean.getMessage());
                            showProgress(false);
                            return;
                        }
                        smsVerifyToken = smsInitBean.getData().getSmsToken();
                        if (!TextUtils.isEmpty(smsVerifyToken)) {
                            ToastUtil.showShort("发送成功");
                            showProgress(false);
                        }
                        // The button and timer changes are posted with runOnUiThread, so they run
                        // on the main thread.
                        runOnUiThread(() -> {
                            showProgress(false);
                            mBinding.tvYzm.setEnabled(false);
                            mBinding.tvYzm.setTextColor(0xffBBBBBB);
                            mCountDownTimer.start();
                        });
                        return;
                    }
                    // Any other response object is treated as a BaseData to show its message. If
                    // the cast throws, the exception is caught and nothing is shown.
                    showProgress(false);
                    try {
                        BaseData b = (BaseData) e;
                        ToastUtil.showShort(b.getMessage());
                    } catch (Exception c) {
                    }
                }
        );

    }

    /**
     * Creates the SMS helper for the given app key. Its token callback builds a fresh Tokens from
     * smsInitBean on each call, so a null smsInitBean or null data there throws a
     * NullPointerException.
     */
    private void initSms(String appKey) {
        mSmsAuthHelper = new SmsAuthHelper(this, appKey);
        // Tokens come from the last sendSmsVerifyCode response
        mSmsAuthHelper.setTokenUpdater(new TokenUpdater() {
            @Override
            public Tokens updateToken() {
                Tokens token = new Tokens();
                token.setExpiredTimeMills(smsInitBean.getData().getExpireTime());
                token.setBizToken(smsInitBean.getData().getBizToken());
                token.setAccessKeyId(smsInitBean.getData().getStsAccessKeyId());
                token.setAccessKeySecret(smsInitBean.getData().getStsAccessKeySecret());
                token.setStsToken(smsInitBean.getData().getStsToken());
                return token;
            }
        });
    }

    private void sendSms(String phone) {
        // Sends the code with country prefix 86. Only a result code equal to the string 600000
        // greys out the button, starts the countdown and toasts success. Any other code shows the
        // result message, and both branches post UI work via runOnUiThread.
        mSmsAuthHelper.sendVerifyCode(86, phone, (Ret ret) -> {
            showProgress(false);
            if ("600000".equals(ret.getCode())) {
                runOnUiThread(() -> {
                    mBinding.tvYzm.setEnabled(false);
                    mBinding.tvYzm.setTextColor(0xffBBBBBB);
                    mCountDownTimer.start();
                    ToastUtil.showShort("发送成功");
                });

            } else runOnUiThread(() -> {
                ToastUtil.showShort(ret.getMsg());
            });
        }, 20000L);
    }
}
