/*
 * Robolectric tests that call a news detail page's JavaScript bridge methods directly and check
 * both the returned JSON and the side effects. page() opens detail page 12 of type 1 through
 * ARouterUtils and returns its WebView. BridgeCall.dsBridge then invokes a method by name with a
 * raw argument string. Synchronous calls are read from the returned JSON, whose code must be 0.
 * Async calls carry a _dscbstub name and are checked through the last JavaScript the WebView
 * evaluated. Some tests sign in first, stub server replies, or set share-platform state that has
 * to be reset afterwards.
 */
package com.pelmevex.app189411.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.details.PostActivity;
import com.pelmevex.app189411.ui.im.WeChatCaptureActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.ui.web.PhotoActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.PrefUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** The DSBridge methods (utils/JsApi) that a detail page calls, each as the page calls it. */
@RunWith(RobolectricTestRunner.class)
public class JsApiTest extends DetailsHost {

    private WebView page() {
        home();
        // Opens detail page 12 of type 1; run(500) lets the page settle before its WebView is
        // taken.
        ARouterUtils.getInstance().openNewsWebDetails(12, 1, "https://news.example/a.html", null);
        host.run(500);
        return web();
    }

    private static JSONObject data(String result) throws Exception {
        JSONObject ret = new JSONObject(result);
        // Passing the raw reply as the message means a failed call shows exactly what the bridge
        // sent back.
        assertEquals(result, 0, ret.getInt("code"));
        return ret;
    }

    @Test
    public void userInfoTellsThePageWhoIsSignedInAndLogoutForgetsThem() throws Exception {
        signIn("13800000000");
        WebView web = page();

        // The last argument is raw JSON text for the call's data, here the empty string; the
        // reply's data field is itself a JSON string, hence the second parse.
        JSONObject user = new JSONObject(data(BridgeCall.dsBridge(web, "getUserInfo", "\"\"")).getString("data"));
        // The expected id 7 and the name are those of the account signed in above.
        assertEquals(7, user.getInt("userID"));
        assertEquals("阿明", user.getString("userName"));
        assertEquals("Android", user.getString("os"));

        assertEquals("yes", data(BridgeCall.dsBridge(web, "logout", "\"\"")).getString("data"));
        // The main looper is drained before the stored user is checked, so work that logout posts
        // to it has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(APP.getmUesrInfo());
        JSONObject anonymous = new JSONObject(data(BridgeCall.dsBridge(web, "getUserInfo", "\"\"")).getString("data"));
        // After logout the page still gets a reply; optInt accepts a userID that is either absent
        // or 0.
        assertEquals(0, anonymous.optInt("userID"));
    }

    @Test
    public void anAsyncCallAnswersThroughThePageCallback() throws Exception {
        signIn("13800000000");
        WebView web = page();
        assertEquals("yes", data(BridgeCall.dsBridge(web, "inAPP", "\"\"")).getString("data"));
        // The extra _dscbstub key is spliced into the argument and makes the call async: the
        // immediate reply only acknowledges with code 0, and the result later arrives as
        // JavaScript calling cb1.
        String ret = BridgeCall.dsBridge(web, "inAPPAsync", "\"\",\"_dscbstub\":\"cb1\"");
        host.run(100);
        assertEquals(0, new JSONObject(ret).getInt("code"));
        // Only the last evaluated script can be read, so each async call is checked right after
        // its run(100), before the next call replaces it.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("cb1("));

        BridgeCall.dsBridge(web, "getUserInfoAsync", "\"\",\"_dscbstub\":\"cb2\"");
        host.run(100);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("cb2(") && js.contains("阿明"));
        BridgeCall.dsBridge(web, "logoutAsync", "\"\",\"_dscbstub\":\"cb3\"");
        host.run(100);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("cb3("));
        assertNull(APP.getmUesrInfo());
    }

    @Test
    public void shareToAWeChatPlatformGoesStraightToIt() throws Exception {
        // Gives the WeChat platform a canned result carrying token "shared"; the finally block
        // removes it and clears the ShareSDK cache so later tests start without it.
        java.util.HashMap<String, Object> shared = new java.util.HashMap<>();
        shared.put("token", "shared");
        Platform.handInResult(Wechat.NAME, shared);
        try {
            WebView web = page();
            // The share object is quoted into a JSON string, as the page sends it, and
            // sharePlatform wechat_friend names the target directly.
            BridgeCall.dsBridge(web, "share", JSONObject.quote("{\"shareTitle\":\"标题\",\"shareUrl\":\"https://news.example/s/1\",\"sharePlatform\":\"wechat_friend\"}"));
            host.run(200);
            assertEquals("shared", ShareSDK.getPlatform(Wechat.NAME).getDb().getToken());
            // The sheet's "朋友圈" entry must not appear, showing that the share skipped the sheet.
            assertFalse(host.texts().contains("朋友圈"));
        } finally {
            Platform.handInResult(Wechat.NAME, null);
            ShareSDK.deleteCache();
        }
    }

    @Test
    public void loginAndScanOpenTheirScreens() throws Exception {
        WebView web = page();
        BridgeCall.dsBridge(web, "login", "\"\"");
        host.run(200);
        assertEquals(LoginActivity.class, host.front().getClass());
        assertEquals("loginSuccess", host.front().getIntent().getStringExtra("name"));

        // Closing the login screen makes the detail page the front screen again, so the scan call
        // starts from it.
        host.front().finish();
        host.run(100);
        BridgeCall.dsBridge(web, "scaning", "\"\"");
        host.run(200);
        assertEquals(WeChatCaptureActivity.class, host.front().getClass());
    }

    @Test
    public void osAndFontSizeReportTheAppsValues() throws Exception {
        // fontSize is stored as a string before the page opens, and the bridge must hand back that
        // same "2".
        PrefUtils.setString(app, "fontSize", "2");
        WebView web = page();
        JSONObject os = new JSONObject(data(BridgeCall.dsBridge(web, "os", "\"\"")).getString("data"));
        assertEquals("android", os.getString("os"));
        assertEquals("1.0", os.getString("appVersion"));
        assertEquals("2", data(BridgeCall.dsBridge(web, "setFontSizeJScallNative", "\"\"")).getString("data"));
    }

    @Test
    public void shareShowsTheSheetOrOpensThePoster() throws Exception {
        WebView web = page();
        // %s is where an extra field is spliced in: empty for the share sheet, or a sharePlatform
        // of poster; the spliced text starts with a comma to keep the JSON valid.
        String share = "{\"shareTitle\":\"标题\",\"shareUrl\":\"https://news.example/s/1\",\"shareThumb\":\"https://img.example/t.png\","
                + "\"sharePosterThumb\":\"https://img.example/p.png\"%s}";
        assertEquals("yes", data(BridgeCall.dsBridge(web, "share", JSONObject.quote(String.format(share, "")))).getString("data"));
        host.run(200);
        assertTrue(host.texts().contains("朋友圈"));
        // The sheet is dismissed so the poster call starts with no dialog in front.
        ShadowDialog.getLatestDialog().dismiss();

        BridgeCall.dsBridge(web, "share", JSONObject.quote(String.format(share, ",\"sharePlatform\":\"poster\"")));
        host.run(300);
        assertEquals(PostActivity.class, host.front().getClass());
        // The poster screen shows the shareTitle "标题".
        assertTrue(host.texts().contains("标题"));
    }

    @Test
    public void aMalformedArgumentIsRefusedAndOpensNothing() throws Exception {
        WebView web = page();
        // share answers "no" to text that isn't its JSON
        assertEquals("no", data(BridgeCall.dsBridge(web, "share", "\"{not json\"")).getString("data"));
        // Here the argument is a bare JSON object, not a quoted string, and redirect refuses it
        // with code -1; an unknown method name gets the same -1.
        assertEquals(-1, new JSONObject(BridgeCall.dsBridge(web, "redirect", "{\"url\":\"syiptv://news/1/5\"}")).getInt("code"));
        assertEquals(-1, new JSONObject(BridgeCall.dsBridge(web, "noSuchMethod", "\"\"")).getInt("code"));
        host.run(200);
        // None of the three calls may open a screen, so the detail page is still in front.
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
    }

    @Test
    public void redirectOpensTheLinkedContent() throws Exception {
        WebView web = page();
        // contentID 5 of type 1 leads to another detail page, which must carry id extra 5.
        BridgeCall.dsBridge(web, "redirect", JSONObject.quote("{\"contentID\":5,\"type\":1,\"url\":\"syiptv://news/1/5\"}"));
        host.run(300);
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertEquals(5, host.front().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void previewImagesOpensTheGalleryAtTheTappedImage() throws Exception {
        WebView web = page();
        // index 1 counts from zero, so the gallery opens on the second of two images and shows
        // "2/2".
        BridgeCall.dsBridge(web, "previewImages", JSONObject.quote("{\"index\":1,\"images\":[\"https://img.example/1.png\",\"https://img.example/2.png\"]}"));
        host.run(300);
        assertEquals(PhotoActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("2/2"));
    }

    @Test
    public void commentBoxOpensTheReplyInputAndPostsTheReply() throws Exception {
        signIn("13800000000");
        answer("v3/comment/create", "{\"code\":0,\"message\":\"回复成功\",\"data\":{\"commentID\":42}}");
        WebView web = page();

        // The argument names comment 3 as both the replied and the parent comment; the reply box
        // opens as a dialog, and its back_et field takes the text.
        BridgeCall.dsBridge(web, "commentBox", JSONObject.quote("{\"replyCommentID\":3,\"parentCommentID\":3,\"isReply\":true}"));
        host.run(100);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.back_et)).setText("同意");
        host.tap("发布");
        host.run(500);

        assertTrue(host.server.requests.contains("POST /v3/comment/create"));
        // The commentID 42 from the create reply must be passed back into the page as JavaScript.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("42"));
    }
}
