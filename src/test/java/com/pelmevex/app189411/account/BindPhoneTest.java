/*
 * Before each test the terms are agreed, a user with uid 7 and no mobile is stored, and the SMS
 * send is answered with a token. bind() opens an article by deep link and taps its comment field,
 * which must lead to BingdinnPhoneActivity. It then types the phone, asks for a code, types the
 * given code and taps bind. The two tests differ only in what bindMobile answers: code 0 with the
 * mobile, or code 1 with an error message.
 */
package com.pelmevex.app189411.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/** BingdinnPhoneActivity, which opens for a user without a phone number who comments on an article. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        agreed();
        // The stored user has no mobile, which is what sends the comment tap to the phone screen.
        APP.saveUserInfo("{\"retcode\":\"0\",\"data\":{\"uid\":\"7\",\"info\":{\"username\":\"老王\"}}}");
        answer("v1/aliYun/pnv/sendSmsVerifyCode", "{\"code\":0,\"data\":{\"smsToken\":\"s-1\"}}");
    }

    private void bind(String code) throws Exception {
        // The article link travels URL-encoded as the url parameter of the outer link.
        host.launch("syiptv://open?url=" + URLEncoder.encode("syiptv://news/1/5", "UTF-8"));
        // A full second of app time lets the article page open before its comment field is used.
        host.run(1000);
        // commenting on an article asks for the phone first
        host.front().findViewById(R.id.write_comment_tv).performClick();
        host.run(100);
        assertEquals(BingdinnPhoneActivity.class, host.front().getClass());
        ((EditText) host.front().findViewById(R.id.phone)).setText("13900000000");
        host.tap("获取验证码");
        host.run(300);
        ((EditText) host.front().findViewById(R.id.yzm)).setText(code);
        host.tap("绑定");
        host.run(300);
    }

    @Test
    public void theCodeBindsThePhoneToTheUser() throws Exception {
        answer("v3/user/bindMobile", "{\"code\":0,\"data\":{\"mobile\":\"13900000000\"}}");
        bind("1234");

        // Both tests pass through the code request; this one checks it reached the back end as a
        // POST.
        assertTrue(host.server.requests.contains("POST /v1/aliYun/pnv/sendSmsVerifyCode"));
        assertTrue(ShadowToast.showedToast("绑定成功"));
        assertEquals("13900000000", APP.getmUesrInfo().getData().getInfo().getMobile());
        // With the mobile now stored, the app no longer asks for phone binding.
        assertFalse(APP.getInstance().bindingMobilePhone());
        // The bind screen closes itself and the article is back in front.
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
    }

    @Test
    public void aWrongCodeLeavesTheUserWithoutAPhone() throws Exception {
        answer("v3/user/bindMobile", "{\"code\":1,\"message\":\"验证码错误\"}");
        bind("9999");

        assertTrue(ShadowToast.showedToast("验证码错误"));
        // On a refused code the bind screen stays open and no mobile is saved in the preferences.
        assertEquals(BingdinnPhoneActivity.class, host.front().getClass());
        assertEquals("", PrefUtils.getString(app, "mobile", ""));
    }
}
