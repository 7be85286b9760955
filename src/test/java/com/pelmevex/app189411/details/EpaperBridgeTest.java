/*
 * Tests the SygdJavascriptBridge object that BaseWebActivity gives its page, calling its methods
 * from Java as the page's script would. Each test opens the titled web page through bridge(), then
 * checks what the bridge returns (user, token, version, font size) or what it starts. The screens
 * started include login, payment, scan, article, gallery and LdjActivity, plus the share sheet and
 * speech. Callbacks named by the page come back as javascript: urls loaded into the web view,
 * which the tests read with getLastLoadedUrl.
 */
package com.pelmevex.app189411.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.SpeechError;
import com.geya.jbase.uiview.TopTitleButton;
import com.geya.jbase.uiview.ViewFinder;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.ui.home.LdjActivity;
import com.pelmevex.app189411.ui.im.WeChatCaptureActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.main.PayActivity;
import com.pelmevex.app189411.ui.web.BaseWebActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.ui.web.PhotoActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.EpaperListDataJavascriptInterface;
import com.pelmevex.app189411.utils.PrefUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The "SygdJavascriptBridge" object (utils/EpaperListDataJavascriptInterface) that the titled web page gives its page. */
@RunWith(RobolectricTestRunner.class)
public class EpaperBridgeTest extends DetailsHost {

    /** Opens the titled web page through its route and returns the bridge object its page got. */
    private EpaperListDataJavascriptInterface bridge() {
        home();
        // The page opens with title 活动 and an empty second argument; the url loaded must be the
        // one given.
        ARouterUtils.getInstance().openUrlWebActivity("活动", "", "https://h5.example/act.html");
        host.run(300);
        assertEquals(BaseWebActivity.class, host.front().getClass());
        assertEquals("https://h5.example/act.html", shadowOf(web()).getLastLoadedUrl());
        // The bridge is looked up by the same name the page's script uses.
        return (EpaperListDataJavascriptInterface) shadowOf(web()).getJavascriptInterface("SygdJavascriptBridge");
    }

    @Test
    public void thePageReadsTheUserTheVersionAndTheFontSize() throws Exception {
        signIn("13800000000");
        // Font size comes from the fontSize preference, so it is set before the page opens.
        PrefUtils.setString(app, "fontSize", "2");
        EpaperListDataJavascriptInterface js = bridge();

        // For a signed-in user, getUserinfo returns JSON with userId 7 and errmsg ok.
        JSONObject user = new JSONObject(js.getUserinfo());
        assertEquals("7", user.getString("userId"));
        assertEquals("ok", user.getString("errmsg"));
        assertEquals("1.0", js.getVersion());
        assertEquals("2", js.getFontSize());
        // A page opened by the url route has no article id, so it gets an empty string.
        assertEquals("", js.getNewsId());
        assertEquals("7", js.getUserId());
        assertEquals("t", js.getUserToken());
    }

    @Test
    public void withoutALoginThePageGetsAnEmptyUserAndCanAskToClearTheCache() throws Exception {
        EpaperListDataJavascriptInterface js = bridge();
        assertEquals("", js.getUserId());
        // Without a login, id and token come back as empty strings, not null.
        assertEquals("", js.getUserToken());
        js.callHandler("{\"func\":\"clearWebCache\"}");
        host.run(100);
        // clearWebCache leaves the web page in front.
        assertEquals(BaseWebActivity.class, host.front().getClass());
    }

    @Test
    public void aPaperItemOpensItsArticle() throws Exception {
        bridge().onViewClick("12");
        host.run(300);
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertEquals(12, host.front().getIntent().getIntExtra("id", 0));
        String url = host.front().getIntent().getStringExtra("url");
        // The article url carries contentID=12 followed by further parameters.
        assertTrue(url, url.contains("contentID=12&"));
    }

    @Test
    public void loginOpensTheLoginScreenAndItsResultReachesThePageCallback() throws Exception {
        EpaperListDataJavascriptInterface js = bridge();
        // The callback name is handed to the login screen as its name extra.
        js.login("onLogin");
        host.run(200);
        assertEquals(LoginActivity.class, host.front().getClass());
        assertEquals("onLogin", host.front().getIntent().getStringExtra("name"));

        host.front().finish();
        host.run(100);
        signIn("13800000000");
        // A PAY broadcast with ISLOGIN true makes the page call onLogin with the user info, which
        // carries the username 阿明 from signIn.
        app.sendBroadcast(new Intent("PAY").putExtra("ISLOGIN", true));
        host.run(100);
        String url = shadowOf(web()).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:onLogin('") && url.contains("阿明"));

        // logout clears the stored user info, so getUserinfo afterwards reports errmsg fail.
        js.logout("onLogout");
        assertNull(APP.getmUesrInfo());
        assertEquals("fail", new JSONObject(js.getUserinfo()).getString("errmsg"));
    }

    @Test
    public void paymentNeedsALoginThenOpensThePayScreenAndTheWeChatResultReachesThePage() throws Exception {
        EpaperListDataJavascriptInterface js = bridge();
        // Without a login, goPayment opens the login screen with a 请先登录 toast instead of paying.
        js.goPayment("88");
        host.run(200);
        assertEquals(LoginActivity.class, host.front().getClass());
        assertTrue(ShadowToast.showedToast("请先登录"));
        host.front().finish();
        host.run(100);

        // With WeChat absent on the test device the request is refused with a toast, yet the name
        // onPay is still kept: the PAY broadcast with bayResult 0 reaches it as code 0.
        js.payRequest("{\"appid\":\"wx1\",\"prepayid\":\"p1\"}", "onPay");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        app.sendBroadcast(new Intent("PAY").putExtra("bayResult", 0));
        host.run(100);
        String url = shadowOf(web()).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:onPay('") && url.contains("\"code\":0"));

        signIn("13800000000");
        // Once signed in, the same call opens the pay screen with goods_id 88.
        js.goPayment("88");
        host.run(200);
        assertEquals(PayActivity.class, host.front().getClass());
        assertEquals("88", host.front().getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void scanAndLinkOpenTheirScreens() throws Exception {
        EpaperListDataJavascriptInterface js = bridge();
        // Even an empty argument opens the scanner.
        js.scan("");
        host.run(200);
        assertEquals(WeChatCaptureActivity.class, host.front().getClass());
        host.front().finish();
        host.run(100);

        js.link("12");
        host.run(300);
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        // No one is signed in here, and the url ends with userID=0.
        assertTrue(host.front().getIntent().getStringExtra("url").endsWith("?contentID=12&userID=0"));
        assertEquals(12, host.front().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void urlRequestOpensTheNativeDetailOfTheContent() throws Exception {
        answer("v1/atlas/get", "{\"code\":0,\"data\":{\"imageFiles\":[{\"url\":\"https://img.example/1.png\",\"description\":\"第一张\"},"
                + "{\"url\":\"https://img.example/2.png\",\"description\":\"第二张\"}]}}");
        EpaperListDataJavascriptInterface js = bridge();

        // Type 1 opens the native article detail, which requests contentExtraInfo.
        js.urlRequest("12", 1);
        host.run(300);
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v1/contentExtraInfo/get"));
        host.front().finish();
        host.run(100);

        // Type 2 opens the gallery from the atlas reply, showing 1/2 and the first image's
        // description.
        js.urlRequest("30", 2);
        host.run(500);
        assertEquals(PhotoActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("1/2"));
        assertTrue(host.texts().contains("第一张"));
    }

    @Test
    public void callHandlerRunsTheNamedFunctionAndRefusesMalformedMessages() throws Exception {
        EpaperListDataJavascriptInterface js = bridge();
        // setCallBack stores each handler against its trigger, so getMap maps setFontSize to fs.
        js.callHandler("{\"func\":\"setCallBack\",\"params\":{\"apiMapList\":[{\"handler\":\"setFontSize\",\"trigger\":\"fs\"}]}}");
        assertEquals("fs", js.getMap().get("setFontSize"));

        // index is zero-based: 1 opens the second of two images, shown as 2/2.
        js.callHandler("{\"func\":\"urlRequest\",\"params\":{\"type\":\"imgs\",\"index\":1,\"imgs\":[\"https://img.example/1.png\",\"https://img.example/2.png\"]}}");
        host.run(300);
        assertEquals(PhotoActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("2/2"));
        host.front().finish();
        host.run(100);

        // Type 7 opens LdjActivity with the name passed as its extra.
        js.callHandler("{\"func\":\"urlRequest\",\"params\":{\"type\":\"7\",\"name\":\"张三\"}}");
        host.run(300);
        assertEquals(LdjActivity.class, host.front().getClass());
        assertEquals("张三", host.front().getIntent().getStringExtra("name"));
        host.front().finish();
        host.run(100);

        // a message that isn't JSON opens nothing
        js.callHandler("{func:");
        // Malformed JSON does not throw out of callHandler, and the web page stays in front.
        host.run(100);
        assertEquals(BaseWebActivity.class, host.front().getClass());
    }

    @Test
    public void aSharedJsonShowsTheShareButtonWhichOpensTheSheet() throws Exception {
        EpaperListDataJavascriptInterface js = bridge();
        // A share call with title, url, picture and content makes the title bar's right button
        // visible.
        js.share("{\"title\":\"活动\",\"url\":\"https://h5.example/act.html\",\"picUrl\":\"https://img.example/a.png\",\"content\":\"简介\"}");
        host.run(100);
        BaseWebActivity page = (BaseWebActivity) host.front();
        View share = ViewFinder.find(page.findViewById(android.R.id.content), TopTitleButton.class).getRButton();
        assertEquals(View.VISIBLE, share.getVisibility());

        share.performClick();
        host.run(200);
        // The opened sheet lists 微信好友 among its targets.
        assertTrue(host.texts().contains("微信好友"));
    }

    @Test
    public void soundReadsTheTextAloudInPartsAndStops() throws Exception {
        EpaperListDataJavascriptInterface js = bridge();
        final List<String> spoken = new ArrayList<>();
        // onSpeechFinish records each utterance id, so the test can count the parts spoken.
        SpeechSynthesizer.getInstance().setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
            public void onSynthesizeStart(String id) { }
            public void onSynthesizeFinish(String id) { }
            public void onSpeechStart(String id) { }
            public void onSpeechProgressChanged(String id, int progress) { }
            public void onSpeechFinish(String id) {
                spoken.add(id);
            }
            public void onError(String id, SpeechError error) { }
        });
        StringBuilder text = new StringBuilder();
        // The text is 1200 characters, long enough to be spoken in several parts.
        for (int i = 0; i < 1200; i++) {
            text.append('字');
        }

        js.sound("1", text.toString());
        host.run(100);
        // The ids run a0, a1, a2: the long text is spoken in three parts, in order.
        assertEquals(java.util.Arrays.asList("a0", "a1", "a2"), spoken);

        js.sound("1", "短文");
        // Flag 0 stops speech, so the short text started just before finishes nothing and the
        // count stays at 3.
        js.sound("0", "");
        host.run(100);
        assertEquals(3, spoken.size());
    }
}
