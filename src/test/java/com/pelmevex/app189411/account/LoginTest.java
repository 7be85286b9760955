/*
 * Each test agrees to the terms and registers this class on the EventBus. Host's constructor
 * cleared the default bus beforehand, and HostBase's @Before runs first, so only this test's
 * events arrive. openLogin walks from the launcher to the Mine tab's login button and ticks the
 * agreement box. The tests then drive one login path each against the back end's answers. They
 * check what is stored and where the app ends up: the user info, the OkGo Authorization header,
 * the JwtToken preference, events and the front activity. tearDown clears the carrier token and
 * the QQ and WeChat results handed in, so no test sees another's.
 */
package com.pelmevex.app189411.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.LoginLiveEvent;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.utils.PrefUtils;
import com.lzy.okgo.OkGo;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/** LoginActivity: SMS code, password, one-key and QQ login, reached from the Mine tab or a web page. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends HostBase {
    /**
     * A successful login answer. The tests check uid 42, the nickname on the Mine tab and the jwt
     * in both the header and the preference.
     */
    private static final String LOGGED_IN = "{\"code\":0,\"data\":{\"userID\":\"42\",\"nickname\":\"小李\","
            + "\"mobile\":\"13800000000\",\"jwtToken\":\"jwt-1\"}}";

    /**
     * Filled in arrival order by both subscribers, so the web-page test can assert the order of
     * the two events.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        agreed();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from collecting events of later tests; the nulls take
        // back any token or platform result a test handed in.
        EventBus.getDefault().unregister(this);
        PhoneNumberAuthHelper.handInToken(null);
        Platform.handInResult(QQ.NAME, null);
        Platform.handInResult(Wechat.NAME, null);
    }

    @Subscribe
    public void onJs(JsFunctionEvent2 event) {
        events.add(event);
    }

    @Subscribe
    public void onLive(LoginLiveEvent event) {
        events.add(event);
    }

    /** Start, home, the Mine tab, its login button; the agreement box ticked. */
    private void openLogin() {
        host.launch(null);
        // 4.5 s of app time lets the start screen give way to the home screen with its tabs.
        host.run(4500);
        host.tap("我的");
        host.tap("登录/注册");
        assertEquals(LoginActivity.class, host.front().getClass());
        ((CheckBox) host.front().findViewById(R.id.check)).setChecked(true);
    }

    /**
     * Sets the text directly rather than through taps.
     */
    private void type(int id, String text) {
        ((EditText) host.front().findViewById(id)).setText(text);
    }

    private void smsLogin(String code) {
        openLogin();
        host.tap("短信验证码登录");
        type(R.id.msg_phone, "13800000000");
        host.tap("获取验证码");
        // Leaves time for the code request to reach the back end and its answer to come back
        // before the code is typed.
        host.run(300);
        type(R.id.msg_code, code);
        host.tap("登录");
        host.run(300);
    }

    @Test
    public void smsCodeLoginStoresTheUserAndTheTokenHeaderAndTheMineTabShowsIt() throws Exception {
        answer("v1/aliYun/pnv/sendSmsVerifyCode", "{\"code\":0,\"data\":{\"smsToken\":\"s-1\"}}");
        answer("v1/user/login", LOGGED_IN);

        smsLogin("1234");

        assertTrue(host.server.requests.contains("POST /v1/aliYun/pnv/sendSmsVerifyCode"));
        assertEquals("42", APP.getmUesrInfo().getData().getUid());
        // The jwt becomes a Bearer header on OkGo's common headers, so every later request carries
        // it.
        assertEquals("Bearer jwt-1", OkGo.getInstance().getCommonHeaders().getHeadersMap().get("Authorization"));
        assertEquals(HomeActivity.class, host.front().getClass());
        // The Mine tab, back in front, now shows the nickname from the answer.
        assertTrue(host.texts().contains("小李"));
    }

    @Test
    public void aWrongCodeIsRefusedAndNobodyIsStored() throws Exception {
        answer("v1/aliYun/pnv/sendSmsVerifyCode", "{\"code\":0,\"data\":{\"smsToken\":\"s-1\"}}");
        answer("v1/user/login", "{\"code\":1,\"message\":\"验证码错误\"}");

        smsLogin("9999");

        assertTrue(host.server.requests.contains("POST /v1/user/login"));
        // A refused login stores no user, and the back end's message is shown as a toast.
        assertNull(APP.getmUesrInfo());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, host.front().getClass());
    }

    @Test
    public void anEmptyPhoneNumberSendsNothing() {
        openLogin();
        host.tap("短信验证码登录");
        host.tap("获取验证码");
        // The empty-phone check applies to both taps, and neither request leaves the app.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        host.tap("登录");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        assertFalse(host.server.requests.contains("POST /v1/aliYun/pnv/sendSmsVerifyCode"));
        assertFalse(host.server.requests.contains("POST /v1/user/login"));
        assertNull(APP.getmUesrInfo());
    }

    @Test
    public void passwordLoginFromAWebPageAnswersThePageAndTellsTheLivePage() throws Exception {
        answer("v1/user/login", LOGGED_IN);
        host.launch(null);
        host.run(4500);
        // what JsApi.login and BaseWebFragment ask for
        host.start(new Intent(host.front(), LoginActivity.class)
                .putExtra("js", true).putExtra("name", "loginSuccess").putExtra("isLive", true));
        ((CheckBox) host.front().findViewById(R.id.check)).setChecked(true);

        // The intent carries js, name and isLive as a web page's login does. A successful login
        // then answers the page with a JsFunctionEvent2 named loginSuccess and afterwards posts a
        // LoginLiveEvent.
        host.tap("密码登录");
        type(R.id.pwd_account, "li");
        type(R.id.pwd_pwd, "secret");
        host.tap("登录");
        host.run(300);

        assertEquals("jwt-1", PrefUtils.getString(app, "JwtToken", ""));
        // Exactly two events, the page's callback first, carrying the jwt, then the live page's
        // event.
        assertEquals(2, events.size());
        assertEquals("loginSuccess", ((JsFunctionEvent2) events.get(0)).getName());
        assertTrue(((JsFunctionEvent2) events.get(0)).getJson().contains("jwt-1"));
        assertTrue(events.get(1) instanceof LoginLiveEvent);
    }

    @Test
    public void oneKeyLoginUsesTheCarrierTokenAndWithoutItNothingIsSent() throws Exception {
        answer("v1/aliYun/pnv/getConfig", "{\"code\":0,\"data\":{\"secretKey\":\"k\"}}");
        answer("v1/user/login", LOGGED_IN);
        openLogin();
        host.run(300);

        host.tap("本机号码一键登录");
        // With no carrier token handed in, one-key login reports the service unavailable and sends
        // nothing.
        assertEquals("一键登录服务不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(host.server.requests.contains("POST /v1/user/login"));

        // Code 600000 with a token is the carrier answer that lets the app go on to log in.
        PhoneNumberAuthHelper.handInToken("{\"code\":600000,\"token\":\"carrier-1\"}");
        // taps within 1.5 s of the last one are ignored
        Thread.sleep(1600);
        host.front().findViewById(R.id.one_key_login).performClick();
        // the user confirms on the carrier's page a while later
        for (int i = 0; i < 100 && APP.getmUesrInfo() == null; i++) {
            // Up to 100 steps of 100 ms of app time, stopping as soon as a user is stored.
            host.run(100);
        }
        assertTrue(host.server.requests.contains("POST /v1/user/login"));
        assertNotNull(APP.getmUesrInfo());
    }

    @Test
    public void qqLoginGoesThroughTheHandedAuthorization() throws Exception {
        answer("v1/user/login", LOGGED_IN);
        openLogin();
        host.front().findViewById(R.id.login_qq).performClick();
        host.run(100);
        // Without a handed-in QQ result, authorization fails, a toast says so and nobody is
        // stored.
        assertEquals("授权出错,请重试", ShadowToast.getTextOfLatestToast());
        assertNull(APP.getmUesrInfo());

        HashMap<String, Object> res = new HashMap<>();
        res.put("token", "qq-token");
        res.put("userID", "qq-open");
        res.put("nickname", "小李");
        res.put("figureurl_qq_2", "https://img.example/q.png");
        res.put("gender", "男");
        // The second tap finds a result with the token, open id, nickname, avatar and gender, and
        // the login completes on the home screen.
        Platform.handInResult(QQ.NAME, res);
        host.front().findViewById(R.id.login_qq).performClick();
        host.run(300);

        assertNotNull(APP.getmUesrInfo());
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void weChatLoginReadsTheUserFromThePlatformStore() throws Exception {
        answer("v1/user/login", LOGGED_IN);
        HashMap<String, Object> res = new HashMap<>();
        res.put("token", "wx-token");
        res.put("userID", "wx-open");
        res.put("unionid", "wx-union");
        res.put("nickname", "小王");
        res.put("icon", "https://img.example/w.png");
        res.put("sex", "1");
        // The WeChat result is handed in before the login screen opens; a single tap then
        // completes the login.
        Platform.handInResult(Wechat.NAME, res);
        openLogin();
        host.front().findViewById(R.id.login_wx).performClick();
        host.run(300);

        assertNotNull(APP.getmUesrInfo());
        assertEquals(HomeActivity.class, host.front().getClass());
    }
}
