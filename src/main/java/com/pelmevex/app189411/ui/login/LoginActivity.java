/*
 * Drives a login screen with four ways in: one-tap phone-number authentication, SMS code, account
 * and password, and QQ or WeChat authorization through ShareSDK. Every path ends in loginByType,
 * which builds a parameter map and posts it to the user/login endpoint; a successful reply goes to
 * toUserInfo, which saves the user to preferences and APP, posts EventBus events and finishes the
 * activity. The one-tap path needs initConfig to fetch a secret key first, and initOneKey then
 * builds the auth helper whose token listener later calls loginByType(0, null). Shared flags
 * coordinate the paths: clickTime debounces taps, isCanToQQ and isCanToWX block overlapping
 * third-party launches, and toLogin and isInit decide which token callbacks show messages.
 */
package com.pelmevex.app189411.ui.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ALiLoginBean;
import com.pelmevex.app189411.beans.AliLoginConfigBean;
import com.pelmevex.app189411.beans.AliLoginResultBean;
import com.pelmevex.app189411.beans.AliSmsInitBean;
import com.pelmevex.app189411.beans.JsUserInfoBean;
import com.pelmevex.app189411.databinding.ActivityLoginNewBinding;
import com.pelmevex.app189411.datas.js.UserInfo;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.LoginEvent;
import com.pelmevex.app189411.event.LoginLiveEvent;
import com.pelmevex.app189411.mvp.presenter.LoginPresenter;
import com.pelmevex.app189411.mvp.view.ILoginV;
import com.pelmevex.app189411.utils.DisplayUtil;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.utils.Utils;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.nirvana.prd.sms.auth.SmsAuthHelper;
import com.nirvana.prd.sms.auth.TokenUpdater;
import com.nirvana.prd.sms.auth.Tokens;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, the click handler for every button in the binding, and the
 * ShareSDK callback target, so third-party results arrive in onComplete, onError and onCancel
 * below.
 */
public class LoginActivity extends BaseDetailsActivity<LoginPresenter> implements ILoginV, View.OnClickListener, PlatformActionListener {

    /**
     * Counts down the 60-second wait after a code is sent; onDestroy cancels it so ticks stop
     * touching the binding.
     */
    private CountDownTimer mCountDownTimer;
    ActivityLoginNewBinding mBinding;
    private SmsAuthHelper mSmsAuthHelper;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Records which of the two modes the left tab reopens; switchLoginMode updates it and leaves
     * it unchanged when the password panel is shown.
     */
    private int leftIndex = 0;//0 一键 1 短信
    /**
     * Starts true and is set true again on each token success; the one-tap button does nothing
     * while it is false.
     */
    private boolean sdkAvailable = true;
    /**
     * Set only when the user taps one-tap login; until then token callbacks parse the result but
     * log nobody in.
     */
    private boolean toLogin = false;
    /**
     * Cleared while a WeChat launch is pending; onResume, onComplete, onError, onCancel and the
     * two-second timeout in onClick set it back.
     */
    private boolean isCanToWX = true;
    private boolean isCanToQQ = true;
    /**
     * Time of the last accepted tap, shared by three debounce windows: 1000 ms for SMS and
     * password login, 1500 ms for one-tap, and 2000 ms before the QQ and WeChat locks are cleared.
     */
    private long clickTime;
    private AliLoginConfigBean configBean;
    private ALiLoginBean aLiLoginBean;
    /**
     * Lets the first token callback pass without the fallback toast; any later callback with
     * nothing to show displays it.
     */
    private boolean isInit = true;
    private AliSmsInitBean smsInitBean;
    /**
     * Token returned when a code is sent; SMS login (type 1) refuses to run while it is empty.
     */
    private String smsVerifyToken;
    private PlatformDb platDB;
    /**
     * The three flags below come from intent extras read in init and choose which EventBus events
     * fire at login or teardown.
     */
    private boolean isLive;
    private boolean isJs;
    private boolean isPost;

    @Override
    public LoginPresenter newPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void init() {
        // The extras are read before initConfig so that the flags are set before any network reply
        // can reach toUserInfo.
        isJs = getIntent().getBooleanExtra("js",false);
        isPost = getIntent().getBooleanExtra("isPost",false);
        isLive = getIntent().getBooleanExtra("isLive", false);
        HashMap<String, String> map = new HashMap<>();
        // Asynchronous; the one-tap helper stays null until the config reply arrives, which the
        // one-tap click handles by asking again.
        initConfig();

        // Sixty seconds in one-second ticks; sendSms and smsAuthToken disable the get-code button
        // and start it.
        mCountDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the remaining milliseconds as a Date and keeps only its seconds field,
                // so 45300 ms left shows 45 followed by the Chinese suffix.
                SimpleDateFormat format = new SimpleDateFormat("s秒重新获取");
                String time = format.format(new Date(millisUntilFinished));
                mBinding.getCode.setText(time);
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its red colour and label, undoing the grey
                // disabled style set when the code was sent.
                mBinding.getCode.setEnabled(true);
                mBinding.getCode.setTextColor(Color.parseColor("#EE4433"));
                mBinding.getCode.setText("获取验证码");
            }
        };

        initCheck();
    }

    //点击✔后后面的小字
    private void initCheck() {
        // Builds the agreement line from five pieces appended in order, with the two bracketed
        // titles as clickable links that open their pages in an external viewer.
        SpannableString userSp3 = new SpannableString("和");
        SpannableString userSp1 = new SpannableString("《服务协议》");
        // The span covers the whole title; updateDrawState draws it blue on a white background
        // with no underline.
        userSp1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/wap/statement/wdj-contract"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4B8ED1"));    //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
                ds.bgColor = Color.parseColor("#ffffff");
            }
        }, 0, userSp1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString userSp2 = new SpannableString("《隐私政策》");
        // Both titles are six characters long, so the range taken from userSp1 also spans the
        // whole of userSp2.
        userSp2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/wap/statement/wdj-privacy"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4B8ED1"));    //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
                ds.bgColor = Color.parseColor("#ffffff");
            }
        }, 0, userSp1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString userSp4 = new SpannableString("已阅读并同意");
        SpannableString userSp5 = new SpannableString("");
        // The text reads: agreed prefix, service terms, the joining word, then privacy policy,
        // with an empty piece last.
        mBinding.agreeTxt.append(userSp4);
        mBinding.agreeTxt.append(userSp1);
        mBinding.agreeTxt.append(userSp3);
        mBinding.agreeTxt.append(userSp2);
        mBinding.agreeTxt.append(userSp5);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans and
        // the links would not open.
        mBinding.agreeTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setContentView() {
        // Inflates the layout through data binding and routes every button to the single onClick
        // switch below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_new);
        mBinding.toCodeLogin.setOnClickListener(this);
        mBinding.toMsgLogin.setOnClickListener(this);

        mBinding.tvRight.setOnClickListener(this);
        mBinding.tvLeft.setOnClickListener(this);
        mBinding.oneKeyLogin.setOnClickListener(this);
        mBinding.getCode.setOnClickListener(this);
        mBinding.msgLoginBtn.setOnClickListener(this);
        mBinding.pwdLoginBtn.setOnClickListener(this);
        mBinding.loginQq.setOnClickListener(this);
        mBinding.loginWx.setOnClickListener(this);
        mBinding.imgR.setOnClickListener(this);
    }

    private void initConfig() {
        // Fetches the one-tap config with a GET; a null result is ignored, and a config bean
        // passes its secret key to initOneKey, which builds mPhoneNumberAuthHelper.
        mPresenter.accessServers("GET", "https://app.portal.example/v1/", "aliYun/pnv/getConfig", AliLoginConfigBean.class, null, result -> {
            if (result == null) return;
            if (result instanceof AliLoginConfigBean) {
                configBean = (AliLoginConfigBean) result;
                initOneKey(configBean.getData().getSecretKey());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity resumes on returning from the QQ or WeChat app, so this hides the spinner
        // and reopens both third-party buttons even when no callback has arrived yet.
        showProgress(false);
        isCanToWX = true;
        isCanToQQ = true;
    }

    @Override
    public void onClick(View v) {
        // Every login action first needs the agreement checkbox ticked; tabs and mode links only
        // switch panels.
        switch (v.getId()) {
            case R.id.get_code:
                smsAuthToken();
                break;
            case R.id.img_r:
                finish();
                break;
            case R.id.login_qq:
                if (!mBinding.check.isChecked()) {
                    showT("请阅读同意《用户协议》和《隐私政策》。");
                    return;
                }
                // Clears both locks once two seconds have passed since the last launch; clickTime
                // of 0 means no launch yet and leaves them as they are. Tap QQ at 0 ms and WeChat
                // at 1500 ms and the second tap is refused; at 2500 ms it goes through.
                if (clickTime > 0 && (System.currentTimeMillis() - clickTime) > 2000) {
                    isCanToWX = true;
                    isCanToQQ = true;
                }
                if (!isCanToWX) {
                    showT("正在唤起微信，请稍后");
                    return;
                }
                if (!isCanToQQ) {
                    showT("正在唤起QQ，请稍后");
                    return;
                }
                // Locks QQ before authorize so a second tap cannot start another authorization
                // while the QQ app opens.
                isCanToQQ = false;
                clickTime = System.currentTimeMillis();
                Platform platformQQ = ShareSDK.getPlatform(QQ.NAME);
                authorize(platformQQ);
                break;
            case R.id.login_wx:
                if (!mBinding.check.isChecked()) {
                    showT("请阅读同意《用户协议》和《隐私政策》。");
                    return;
                }
                if (clickTime > 0 && (System.currentTimeMillis() - clickTime) > 2000) {
                    isCanToWX = true;
                    isCanToQQ = true;
                }
                if (!isCanToQQ) {
                    showT("正在唤起QQ，请稍后");
                    return;
                }
                if (!isCanToWX) {
                    showT("正在唤起微信，请稍后");
                    return;
                }
                isCanToWX = false;
                clickTime = System.currentTimeMillis();
                // Only the WeChat path shows the spinner here; authorize shows it for both once
                // the platform is found.
                showProgress(true);
                Platform platformWx = ShareSDK.getPlatform(Wechat.NAME);
                authorize(platformWx);
                break;
            case R.id.msg_login_btn:
                loginByType(1);
                break;
            case R.id.one_key_login:
                if (!mBinding.check.isChecked()) {
                    showT("请阅读同意《用户协议》和《隐私政策》。");
                    return;
                }
                // clickTime starts at 0, so the first tap always passes; a second tap within 1500
                // ms is dropped.
                if (System.currentTimeMillis() - clickTime < 1500) {
                    return;
                }
                clickTime = System.currentTimeMillis();
                if (sdkAvailable) {
                    // The config has not come back yet, so this asks for it again and returns; the
                    // user must tap again once the helper exists.
                    if (mPhoneNumberAuthHelper == null) {
                        initConfig();
                        return;
                    }
                    // Arms the token listener so the next success starts a login instead of being
                    // treated as a background check.
                    toLogin = true;
                    // 拉起授权页获取登录token
                    mPhoneNumberAuthHelper.getLoginToken(this, 60000);
                }

                break;
            case R.id.pwd_login_btn:
                loginByType(2);
                break;
            case R.id.to_code_login:
                if (!mBinding.check.isChecked()) {
                    showT("请阅读同意《用户协议》和《隐私政策》。");
                    return;
                }
                switchLoginMode(R.id.one_key_ll);
                break;
            case R.id.to_msg_login:
                if (!mBinding.check.isChecked()) {
                    showT("请阅读同意《用户协议》和《隐私政策》。");
                    return;
                }
                switchLoginMode(R.id.msg_ll);
                break;
            case R.id.tv_left:
                changeTxtColor(R.id.tv_left);
                // The left tab reopens whichever of one-tap or SMS was shown last, as recorded in
                // leftIndex.
                if (leftIndex == 0) {
                    switchLoginMode(R.id.one_key_ll);
                } else {
                    switchLoginMode(R.id.msg_ll);
                }
                break;
            case R.id.tv_right:
                changeTxtColor(R.id.tv_right);
                switchLoginMode(R.id.pwd_ll);
                break;
            default:
                break;
        }
    }

    /**
     * The updater reads smsInitBean each time the helper asks for tokens, so that bean must
     * already hold the reply from the send-code request.
     */
    private void initSms(String accKey) {

        //第一步，初始化短信认证发送器
        mSmsAuthHelper = new SmsAuthHelper(this, accKey);
        mSmsAuthHelper.setTokenUpdater(new TokenUpdater() {
            @Override
            public Tokens updateToken() {
                Tokens tokens = new Tokens();
                tokens.setExpiredTimeMills(smsInitBean.getData().getExpireTime() );
                tokens.setBizToken(smsInitBean.getData().getBizToken());
                tokens.setAccessKeyId(smsInitBean.getData().getStsAccessKeyId());
                tokens.setAccessKeySecret(smsInitBean.getData().getStsAccessKeySecret());
                tokens.setStsToken(smsInitBean.getData().getStsToken());
                return tokens;
            }
        });
    }

    private void sendSms(String mobile) {

        // Sends the code with country code 86 and a 20-second timeout; the callback may run off
        // the main thread, so UI changes go through runOnUiThread.
        mSmsAuthHelper.sendVerifyCode(86, mobile, ret -> {
            showProgress(false);
            if ("600000".equals(ret.getCode())) {
                runOnUiThread(() -> {
                    mBinding.getCode.setEnabled(false);
                    mBinding.getCode.setTextColor(Color.parseColor("#BBBBBB"));
                    mCountDownTimer.start();
                    ToastUtil.showShort("发送成功");
                });

            } else {
                runOnUiThread(() -> ToastUtil.showShort(ret.getMsg()));

            }
        }, 20000L);
    }

    private void changeTxtColor(int id) {
        // Colours the selected tab dark and the other grey; any id other than the two tabs turns
        // both grey.
        mBinding.tvLeft.setTextColor(getResources().getColor(id == R.id.tv_left ? R.color.tv_3 : R.color.txt_888));
        mBinding.tvRight.setTextColor(getResources().getColor(id == R.id.tv_right ? R.color.tv_3 : R.color.txt_888));
    }

    /**
     * Shows exactly one of the three panels; the password panel leaves the left tab's text and
     * leftIndex as they were.
     */
    private void switchLoginMode(int id) {
        if (R.id.one_key_ll == id) {
            mBinding.tvLeft.setText("一键登录");
            leftIndex = 0;
        } else if (R.id.msg_ll == id) {
            mBinding.tvLeft.setText("短信登录");
            leftIndex = 1;
        }
        mBinding.oneKeyLl.setVisibility((R.id.one_key_ll == id) ? View.VISIBLE : View.GONE);
        mBinding.msgLl.setVisibility((R.id.msg_ll == id) ? View.VISIBLE : View.GONE);
        mBinding.pwdLl.setVisibility((R.id.pwd_ll == id) ? View.VISIBLE : View.GONE);
    }


    /**
     * Checks in this order: phone present, phone valid, agreement ticked; only then does it show
     * the spinner and request a code from the server.
     */
    private void smsAuthToken() {
        if (TextUtils.isEmpty(mBinding.msgPhone.getText())) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (!Utils.isValidPhoneNumber(mBinding.msgPhone.getText().toString())) {
            ToastUtil.showShort("请输入正确手机号");
            return;
        }
        if (!mBinding.check.isChecked()) {
            showT("请阅读同意《用户协议》和《隐私政策》。");
            return;
        }
        showProgress(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("source", "login");
        map.put("mobile", mBinding.msgPhone.getText().toString());
        // The map becomes a JSON string, and the value of packUtil.sort() is sent encrypted as
        // POST_JSON_AES.
        ParameterPackUtil packUtil = new ParameterPackUtil(JSON.toJSONString(map));
        mPresenter.accessServersObj("POST_JSON_AES", "https://app.portal.example/v1/", "aliYun/pnv/sendSmsVerifyCode", AliSmsInitBean.class, packUtil.sort(), result -> {
                    if (result == null) {
                        ToastUtil.showShort("发送失败");
                        showProgress(false);
                        return;
                    }
                    if (result instanceof AliSmsInitBean) {
                        smsInitBean = (AliSmsInitBean) result;
                        if (smsInitBean == null) {
                            ToastUtil.showShort("发送失败");
                            showProgress(false);
                            return;
                        }
                        // A non-zero code means the server refused the send, so its message is
                        // shown and the countdown is not started.
                        if (smsInitBean.getCode() != 0) {
                            ToastUtil.showShort(smsInitBean.getMessage());
                            showProgress(false);
                            return;
                        }
                        // The token saved here is what loginByType(1) later sends as smsToken.
                        smsVerifyToken = smsInitBean.getData().getSmsToken();

                        if (!TextUtils.isEmpty(smsVerifyToken)) {
                            ToastUtil.showShort("发送成功");
                            showProgress(false);
                        }
                        // Runs even when the token is empty, so the countdown starts on any reply
                        // with code 0.
                        runOnUiThread(() -> {
                            showProgress(false);
                            mBinding.getCode.setEnabled(false);
                            mBinding.getCode.setTextColor(Color.parseColor("#BBBBBB"));
                            mCountDownTimer.start();
                        });


                    } else {
                        showProgress(false);
                        // A result that is not a BaseData throws on the cast, and the empty catch
                        // drops it, so no message appears.
                        try {
                            ToastUtil.showShort(((BaseData) result).getMessage());
                        } catch (Exception e) {
                        }
                    }

                }
        );
    }

    /**
     * Button entry point for SMS and password login: ignores a tap within 1000 ms of the last one,
     * then builds the request with a fresh map.
     */
    private void loginByType(int type) {
        if (!mBinding.check.isChecked()) {
            showT("请阅读同意《用户协议》和《隐私政策》。");
            return;
        }
        if (System.currentTimeMillis() - clickTime < 1000) {
            return;
        }
        clickTime = System.currentTimeMillis();
        loginByType(type, null);
    }

    /**
     * Fills the map by type: 0 adds the one-tap token, 1 the phone, code and SMS token, and 2 the
     * account and password. Types 3 and 4 match no branch and send the caller's map as it is. Type
     * 0 reads aLiLoginBean, which the token listener sets before calling this.
     */
    private void loginByType(int type, HashMap<String, String> map) {
        if (!mBinding.check.isChecked()) {
            showT("请阅读同意《用户协议》和《隐私政策》。");
            return;
        }
        HashMap<String, String> maps = map == null ? (new HashMap<>()) : map;
        if (0 == type) {
            maps.put("platform", "mobile");
            maps.put("accessToken", aLiLoginBean.getToken());
        }
        if (1 == type) {
            if (TextUtils.isEmpty(mBinding.msgPhone.getText())) {
                ToastUtil.showShort("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(smsVerifyToken)) {
                ToastUtil.showShort("请获取验证码");
                return;
            }
            if (TextUtils.isEmpty(mBinding.msgCode.getText())) {
                ToastUtil.showShort("请输入验证码");
                return;
            }
            maps.put("platform", "mobile");
            maps.put("mobile", mBinding.msgPhone.getText().toString());
            maps.put("smsCode", mBinding.msgCode.getText().toString());
            maps.put("smsToken", smsVerifyToken);
        }
        if (2 == type) {
            if (TextUtils.isEmpty(mBinding.pwdAccount.getText())) {
                ToastUtil.showShort("请输入账号");
                return;
            }
            if (TextUtils.isEmpty(mBinding.pwdPwd.getText())) {
                ToastUtil.showShort("请输入密码");
                return;
            }
            maps.put("platform", "username");
            maps.put("username", mBinding.pwdAccount.getText().toString());
            maps.put("password", mBinding.pwdPwd.getText().toString());
        }

        // Any BaseData reply with a non-zero code stops at its message; only an AliLoginResultBean
        // that gets past that check reaches toUserInfo.
        mPresenter.accessServers(
                "POST_JSON_AES",
                "https://app.portal.example/v1/",
                "user/login",
                AliLoginResultBean.class,
                maps, result -> {
                    if (result == null) {
                        ToastUtil.showShort("登录失败");
                        return;
                    }
                    if (result instanceof BaseData) {
                        BaseData msg = (BaseData) result;
                        if (msg.getCode() != 0) {
                            showT(msg.getMessage());
                            return;
                        }
                    }
                    if (result instanceof AliLoginResultBean) {
                        AliLoginResultBean msg = (AliLoginResultBean) result;
                        toUserInfo(msg);
                    }
                }
        );
    }

    @Override
    public void login(UserInfo info) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Posts the live-login event on every teardown when launched with isLive, whether or not
        // login succeeded.
        if (isLive)
            EventBus.getDefault().post(new LoginLiveEvent());
    }

    /**
     * Returns the JSON the JS side receives: OS, the device's ANDROID_ID, and, when APP holds a
     * user, that user's fields plus the JwtToken from preferences. It reads what toUserInfo has
     * just stored, so it must run after that save.
     */
    private String initInfo() {
        JsUserInfoBean jsUserInfoBean = new JsUserInfoBean();
        jsUserInfoBean.setOs("Android");

        //获取android设备唯一标识
        jsUserInfoBean.setDevice(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        if (APP.getmUesrInfo() != null) {
            jsUserInfoBean.setUserID(APP.getmUesrInfo().getData().getUids());
            jsUserInfoBean.setUserName(APP.getmUesrInfo().getData().getInfo().getUsername());
            jsUserInfoBean.setUserAvator(APP.getmUesrInfo().getData().getInfo().getAvatar());
            jsUserInfoBean.setMobile(APP.getmUesrInfo().getData().getInfo().getMobile());
            jsUserInfoBean.setOpenid(APP.getmUesrInfo().getData().getInfo().getOpenid());
            jsUserInfoBean.setJwtToken(PrefUtils.getString(LoginActivity.this,"JwtToken",""));
        }
        return GsonUtil.GsonString(jsUserInfoBean);
    }

    /**
     * Turns the login reply into a UserInfo, persisting it in preferences and APP before the
     * events fire, so listeners see the new user.
     */
    private void toUserInfo(AliLoginResultBean msg) {
        if (msg == null) {
            ToastUtil.showShort("登录失败");
            return;
        }
        if (msg.getCode() != 0) {
            ToastUtil.showShort(msg.getMsg());
            return;
        }

        // The code becomes a string retcode, and the reply's nickname is stored as the username.
        UserInfo ui = new UserInfo();
        ui.setRetcode("" + msg.getCode());
        ui.setMessage(msg.getMsg());
        UserInfo.DataBean dataBean = new UserInfo.DataBean();
        dataBean.setUid(msg.getData().getUserID());
        dataBean.setToken(msg.getData().getJwtToken());

        UserInfo.DataBean.InfoBean infoBean = new UserInfo.DataBean.InfoBean();
        infoBean.setAvatar(msg.getData().getAvatar());
        infoBean.setMobile(msg.getData().getMobile());
        infoBean.setOpenid(msg.getData().getOpenid());
        infoBean.setUsername(msg.getData().getNickname());

        dataBean.setInfo(infoBean);

        ui.setData(dataBean);

        ToastUtil.showShort("登录成功");

        // Saves the mobile number, the JWT and the whole UserInfo JSON under separate preference
        // keys; initInfo reads the JwtToken key.
        PrefUtils.setString(LoginActivity.this, "mobile", ui.getData().getInfo().getMobile());
        //保存JWTtoken
        PrefUtils.setString(LoginActivity.this, "JwtToken",msg.getData().getJwtToken() );
        PrefUtils.setString(LoginActivity.this, "info", GsonUtil.GsonString(ui));
        APP.saveUserInfo(GsonUtil.GsonString(ui));
        EventBus.getDefault().post(new LoginEvent());

        //解析userinfo字段返回给h5
        initInfo();
        // For a JS caller, the callback name from the intent and the user JSON go out in a
        // JsFunctionEvent2.
        if (isJs) {
            EventBus.getDefault().post(new JsFunctionEvent2(getIntent().getStringExtra("name"), initInfo().toString()));
        }
        if (isPost) {
            EventBus.getDefault().post(new LoginEvent());
        }
        finish();
    }

    /**
     * Builds the one-tap auth helper with the key from initConfig: a token listener, a bottom
     * dialog sized from the screen, a click listener and one extra view whose click closes the
     * page. Login itself starts only when onClick sets toLogin and calls getLoginToken.
     */
    public void initOneKey(String accKey) {

        // Both callbacks parse the SDK's JSON into ALiLoginBean and share the same message rules;
        // only onTokenSuccess can go on to log in.
        TokenResultListener mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                sdkAvailable = true;
                aLiLoginBean = JSON.parseObject(s, ALiLoginBean.class);

                // With toLogin false the callback only clears isInit, so the first callback stays
                // silent and later ones show the fallback toast.
                if (aLiLoginBean == null || !toLogin) {
                    if (!isInit) {
                        ToastUtil.showShort("请您尝试其它方式，谢谢！");
                    }
                    isInit = false;
                    return;
                }

                // Only code 600000 closes the auth page and logs in through loginByType(0, null).
                // aLiLoginBean must hold the token at that point.
                if (aLiLoginBean.getCode() == 600000) {
                    mPhoneNumberAuthHelper.hideLoginLoading();
                    mPhoneNumberAuthHelper.quitLoginPage();
                    loginByType(0, null);
                }
                // Codes 600005, 600007 and 600008 show the SDK's own message; any other code shows
                // its message when present, or the fallback toast after the first callback. A
                // 600000 result also passes through this block after login has started.
                if (aLiLoginBean.getCode() == 600005 || aLiLoginBean.getCode() == 600007 || aLiLoginBean.getCode() == 600008) {
                    ToastUtil.showShort(aLiLoginBean.getMsg());
                } else {
                    if (!TextUtils.isEmpty(aLiLoginBean.getMsg()))
                        ToastUtil.showShort(aLiLoginBean.getMsg());
                    else {
                        if (!isInit) {
                            ToastUtil.showShort("请您尝试其它方式，谢谢！");
                        }

                    }
                }
                isInit = false;
            }

            @Override
            public void onTokenFailed(String s) {

                // Mirrors the success path without the login step; the parsed bean is local and
                // aLiLoginBean is left unchanged.
                ALiLoginBean bean = JSON.parseObject(s, ALiLoginBean.class);
                if (bean == null || !toLogin) {
                    if (!isInit) {
                        ToastUtil.showShort("请您尝试其它方式，谢谢！");
                    }
                    isInit = false;
                    return;
                }
                if (bean.getCode() == 600005 || bean.getCode() == 600007 || bean.getCode() == 600008) {
                    ToastUtil.showShort(bean.getMsg());
                } else {
                    if (!TextUtils.isEmpty(bean.getMsg()))
                        ToastUtil.showShort(bean.getMsg());
                    else {
                        if (!isInit) {
                            ToastUtil.showShort("请您尝试其它方式，谢谢！");
                        }
                    }
                }

                isInit = false;
            }
        };
        Log.e("LoginActivity", "AUTH initOneKey  -------------------- ");

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The dialog is as wide as the screen and two-thirds as tall, converted to dp; a
        // 1920-pixel-tall display gives 1280 pixels before conversion.
        final int screenWidth = DisplayUtil.px2dip(this, wm.getDefaultDisplay().getWidth());
        final int screenHeight = DisplayUtil.px2dip(this, wm.getDefaultDisplay().getHeight() * 2 / 3);

        AuthUIConfig config = new AuthUIConfig.Builder()

                .setLogBtnText("\u2f00键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogoHidden(false)
                .setNavColor(getResources().getColor(R.color.colorPrimary))
                .setNavText("免密登录")
                .setNavTextColor(Color.WHITE)
                .setNumberColor(Color.WHITE)
                .setLogBtnBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_red_conner))
                .setNumberSize(28)
                .setLogoImgDrawable(getResources().getDrawable(R.mipmap.icon_wdj))
                .setDialogBottom(true)
                .setDialogWidth(screenWidth)
                .setDialogHeight(screenHeight)
                .setNumberColor(Color.BLACK)
                .create();

        // The listener passed here receives the results of checkEnvAvailable and of getLoginToken
        // alike, which is why toLogin is needed to tell them apart.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(accKey);
        mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // Inspects the click payload for an isChecked entry, and then only logs.
                if (!TextUtils.isEmpty(jsonObj) && jsonObj.contains("isChecked")) {
                    jsonObj.contains("true");
                }

                Log.i("", "");
            }

        });
        mPhoneNumberAuthHelper.checkEnvAvailable(1);
        mPhoneNumberAuthHelper.setAuthUIConfig(config);

        // Registers the view from initSwitchView under id 11; tapping it hides the loading state
        // and closes the auth page without logging in.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("11", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView()).setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        mPhoneNumberAuthHelper.hideLoginLoading();
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                })
                .build());
    }

    /**
     * Returns a TextView with a close-icon background and small margins, used as the close control
     * on the auth page.
     */
    protected View initSwitchView() {
        TextView mTitle = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DisplayUtil.dip2px(this, 20), 0, DisplayUtil.dip2px(this, 4),
                DisplayUtil.dip2px(this, 4));

        mTitle.setBackgroundResource(R.mipmap.icon_cha);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTitle.setLayoutParams(layoutParams);

        return mTitle;
    }

    /**
     * A null platform clears the ShareSDK cache and stops. A platform with valid cached auth and a
     * user id logs in at once from the cached data; otherwise it starts a fresh authorization
     * whose results come back in onComplete.
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            ToastUtil.showShort("初始化失败");
            ShareSDK.deleteCache();
            showProgress(false);
            return;
        }
        showProgress(true);

        if (plat.isAuthValid()) {
            String access_token = plat.getDb().getToken();
            String openid = plat.getDb().getUserId();
            String nickname = plat.getDb().getUserName();
            String sex = plat.getDb().getUserGender();
            String iconUrl = plat.getDb().getUserIcon();
            String platKey = plat.getDb().getPlatformNname();
            // The unionid is always read from WeChat's store, even for a QQ login, but only the
            // WeChat map sends it.
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            PlatformDb platDB = wechat.getDb();
            String unionid = platDB.get("unionid");
            String genders = null;
            // Turns the cached gender into 1 or 2: 1 and 2 stay as they are, m becomes 1, and any
            // other non-empty value becomes 2, so f gives 2.
            if (!TextUtils.isEmpty(sex)) {
                if ("1".equals(sex) || "2".equals(sex)) {
                    genders = sex;
                } else if ("m".equals(sex)) {
                    genders = "1";
                } else {
                    genders = "2";
                }
            }
            if (openid != null) {
                showProgress(false);
                // QQ logs in as type 4 and WeChat as type 3; neither type adds fields in
                // loginByType, so these maps are the whole request.
                if (platKey.equals(QQ.NAME)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("platform", "qq");        //qq
                    map.put("nickname", nickname);
                    map.put("openid", openid);
                    map.put("icon", iconUrl);
                    map.put("accessToken", access_token);
                    loginByType(4, map);
                } else if (platKey.equals(Wechat.NAME)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("platform", "wx");
                    map.put("nickname", nickname);
                    map.put("openid", openid);
                    map.put("unionid", unionid);
                    map.put("icon", iconUrl);
                    map.put("accessToken", access_token);
                    loginByType(3, map);
                }
                return;
            }
        }
        // Turns off single sign-on, routes the result callbacks to this activity, and requests the
        // user profile after authorizing; the profile arrives in onComplete with action 8.
        plat.SSOSetting(false);
        plat.setPlatformActionListener(this);
        plat.authorize();
        // 获取用户资料
        plat.showUser(null);
    }

    private void showT(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * 授权成功
     *
     * @param platform 第三方的信息
     * @param i
     * @param hashMap  用户资料返回
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Any completion reopens both third-party buttons.
        isCanToWX = true;
        isCanToQQ = true;
        // 8: 获取用户资料
        if (i == 8) {
            showProgress(false);
            platDB = platform.getDb();//获取数平台数据DB
            //通过DB获取各种数据
            if (platform.getName().equals(Wechat.NAME)) {//微信登录成功
                HashMap<String, String> res = null;
                String access_token = platDB.getToken();
                String openid = platDB.getUserId();
                String nickname = platDB.getUserName();
                String iconUrl = platDB.getUserIcon();
                String sex = hashMap.get("sex").toString();
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                PlatformDb platDB = wechat.getDb();
                String unionid = platDB.get("unionid");
                res = new HashMap<>();
                res.put("platform", "wx");
                res.put("nickname", nickname);
                res.put("openid", openid);
                res.put("unionid", unionid);
                res.put("icon", iconUrl);
                res.put("accessToken", access_token);
                loginByType(3, res);
            } else if (platform.getName().equals(QQ.NAME)) {
                // For QQ, the nickname and icon come from the returned profile map, not from the
                // store, and the icon uses its figureurl_qq_2 entry.
                String access_token = platDB.getToken();
                String openid = platDB.getUserId();
                String nickname = hashMap.get("nickname").toString();
                String iconUrl = hashMap.get("figureurl_qq_2").toString();
                String sex = hashMap.get("gender").toString();
                HashMap<String, String> res = null;
                res = new HashMap<>();
                res.put("platform", "qq");        //qq
                res.put("nickname", nickname);
                res.put("openid", openid);
                res.put("icon", iconUrl);
                res.put("accessToken", access_token);
                loginByType(4, res);
            }
        }
    }

    /**
     * 授权错误，异常信息返回这里
     *
     * @param platform
     * @param i
     * @param throwable 错误信息
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Third-party callbacks may arrive off the main thread, so hiding the spinner goes through
        // runOnUiThread before the buttons reopen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress(false);
            }
        });
        showT("授权出错,请重试");
        isCanToWX = true;
        isCanToQQ = true;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Cancelling resets the same state as an error, with a different toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress(false);
            }
        });
        showT("授权取消");
        isCanToWX = true;
        isCanToQQ = true;
    }
}
