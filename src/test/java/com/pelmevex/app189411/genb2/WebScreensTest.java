/*
 * Drives the older generation's web screens under Robolectric and checks what they load, request
 * and show. Each test reaches a screen through a syiptv link or through taps, lets the host run
 * for a set time, then finds the screen's WebView with webView and reads what its shadow last
 * loaded. callAndroid plays the page's script by invoking the object the screen registered as the
 * "android" JavaScript interface. What the page hands back is then read from the screen's bound
 * data.
 */
package com.pelmevex.app189411.genb2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.api.OtherWebActivityApi;
import com.pelmevex.app189411.helper.UriHelper;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.DataFactoryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** The older generation's web screens: the news detail from a syiptv:// link and a web page with share, and their "android" JS interface. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest extends HostBase {
    /**
     * Depth-first search of the view tree. It returns the view itself if it is a WebView,
     * otherwise the first WebView found among the children in child order. It returns null when
     * the tree holds none.
     */
    static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the page's script does: window.android.showHTML(...) and showParam(...). */
    static void callAndroid(WebView web, String method, String... args) throws Exception {
        // The shadow keeps each object passed to addJavascriptInterface under its name. A null
        // here means nothing was registered as "android", and the next lines throw.
        Object android = shadowOf(web).getJavascriptInterface("android");
        // Every argument the page passes is a String, so the signature is that many String
        // parameters: callAndroid(web, "showHTML", html) looks up showHTML(String).
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = android.getClass().getMethod(method, types);
        // getMethod finds public methods only, but the declaring class itself may not be public,
        // so access is opened before invoke.
        m.setAccessible(true);
        m.invoke(android, (Object[]) args);
    }

    @Test
    public void aNewsLinkOpensTheDetailAndItsCommentsIconOpensTheCommentList() throws Exception {
        DataFactoryUtil.saveUserId("3");
        answer("api/v1/comments_news/list", "{\"retcode\":\"200\",\"data\":[{\"cmtid\":1,\"content\":\"Good news\",\"userinfo\":{\"nickname\":\"Li\"}}]}");
        new UriHelper(app).initUri(Uri.parse("syiptv://news/show/12"));
        host.run(300);

        ApiActivity page = (ApiActivity) host.front();
        assertTrue(host.texts().contains("写评论..."));

        page.findViewById(R.id.comments_iv).performClick();
        host.run(100);
        waitFor("Good news");

        // The failure message carries the shown texts and the request log, which tells a screen
        // that is missing from a request that is missing.
        assertTrue(host.texts() + " " + host.server.requests, host.texts().containsAll(java.util.Arrays.asList("评论详情", "Li", "Good news", "写评论...")));
        assertTrue(host.server.requests.contains("GET /api/v1/comments_news/list"));
    }

    @Test
    public void theNewsDetailLoadsItsTemplateWithTheIdAndFontClass() {
        new UriHelper(app).initUri(Uri.parse("syiptv://news/show/12"));
        host.run(300);

        WebView web = webView(host.front().getWindow().getDecorView());
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The template arrives through loadDataWithBaseURL. Its script must hold the id 12 taken
        // from the link, and its body must carry the fontsize1 class.
        assertTrue(html, html.contains("var id = \"12\"") && html.contains("<body class=\"fontsize1\">"));
    }

    @Test
    public void commentsAskForALoginFirst() {
        new UriHelper(app).initUri(Uri.parse("syiptv://news/show/12"));
        host.run(300);

        // No user id is saved in this test, so the comments icon leads to the login screen rather
        // than to the list.
        host.front().findViewById(R.id.comments_iv).performClick();
        host.run(200);

        assertTrue(host.texts().contains("登录"));
    }

    @Test
    public void aWebPageLoadsWithTheUserHeadersAndReadsWhatThePageHandsBack() throws Exception {
        DataFactoryUtil.saveUserId("3");
        // The "my" tab's shop row.
        host.start(new android.content.Intent(app, com.pelmevex.app189411.main.MainActivity.class));
        host.run(300);
        host.tap("我的");
        host.front().findViewById(R.id.integral_mall).performClick();
        host.run(300);

        WebView web = webView(host.front().getWindow().getDecorView());
        // The user id saved above must reach the page as the uuid header, next to uos set to
        // Android.
        assertEquals("http://api.portal.example/wap/shop", shadowOf(web).getLastLoadedUrl());
        assertEquals("3", shadowOf(web).getLastAdditionalHttpHeaders().get("uuid"));
        assertEquals("Android", shadowOf(web).getLastAdditionalHttpHeaders().get("uos"));

        // The page hands its html back through window.android once loaded.
        callAndroid(web, "showHTML", "<meta name=\"description\" content=\"Shop day\"><input id=\"share_title\" value=\"Shop\">");
        // The screen's first bound data object holds what the page handed back. Its description
        // comes from the meta description tag in the html.
        OtherWebActivityApi api = (OtherWebActivityApi) ((ApiActivity<?, ?>) host.front()).getBindData().get(0);
        assertEquals("Shop day", api.getDescription());

        // A login link from the page opens the login screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://shop.example/app_web_login");
        host.run(200);
        assertTrue(host.texts() + "", host.texts().contains("登录"));
    }
}
