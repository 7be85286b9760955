/*
 * Covers web pages hosted inside home channels: a type 14 channel that loads its outLink, and a
 * type 19 cooperation channel whose children come from a second request. Each test stubs the
 * category list, taps the channel tab by name and finds the channel's web view with pageShowing.
 * pageShowing walks the front window's view tree and matches views by their last loaded URL. The
 * test then calls the found view's client and JavaScript interfaces directly to check app-link
 * routing, callbacks into the page and the font size handed to it.
 */
package com.pelmevex.app189411.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.EpaperListDataJavascriptInterface;
import com.pelmevex.app189411.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Web pages inside the home channels: an outside-link channel (BaseWebFragment) and a cooperation channel (DBWebFragment). */
@RunWith(RobolectricTestRunner.class)
public class WebChannelTest extends DetailsHost {

    /**
     * Depth-first walk that appends every WebView under v to out and returns that same list. A
     * WebView match ends its branch, so nothing inside a WebView is searched.
     */
    private List<WebView> webs(View v, List<WebView> out) {
        if (v instanceof WebView) {
            out.add((WebView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                webs(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Returns the first WebView whose last loaded URL equals url, or null. The match is exact, so
     * a trailing slash or a different query string gives null.
     */
    private WebView pageShowing(String url) {
        for (WebView w : webs(host.front().getWindow().getDecorView(), new ArrayList<WebView>())) {
            // Calling equals on url keeps this from throwing for views that never loaded anything.
            if (url.equals(shadowOf(w).getLastLoadedUrl())) {
                return w;
            }
        }
        return null;
    }

    @Test
    public void anOutsideLinkChannelShowsItsPageAndItsAppLinksOpenNativePages() throws Exception {
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"1\",\"categories\":[{\"cateName\":\"推荐\",\"cid\":1,\"type\":1},"
                + "{\"cateName\":\"活动\",\"cid\":2,\"type\":14,\"outLink\":\"https://h5.example/act.html\"}]}}");
        home();
        host.tap("活动");
        host.run(500);

        WebView web = pageShowing("https://h5.example/act.html");
        assertNotNull(web);
        // A true result means the client took the app link itself; the native details page with id
        // 5 is then expected in front.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "syiptv://news/1/5"));
        host.run(300);
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertEquals(5, host.front().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void anOutsideLinkChannelGivesItsPageTheBridgeWhichAnswersThePageCallbacks() throws Exception {
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"1\",\"categories\":[{\"cateName\":\"推荐\",\"cid\":1,\"type\":1},"
                + "{\"cateName\":\"活动\",\"cid\":2,\"type\":14,\"outLink\":\"https://h5.example/act.html\"}]}}");
        home();
        host.tap("活动");
        host.run(500);

        // getUserInfo is then called on this page's SygdJavascriptBridge interface with onUser as
        // the callback name, and the answer is expected as a javascript: URL loaded into the view.
        WebView web = pageShowing("https://h5.example/act.html");
        ((EpaperListDataJavascriptInterface) shadowOf(web).getJavascriptInterface("SygdJavascriptBridge")).getUserInfo("onUser");
        host.run(100);
        // Only the prefix is checked, so the user data inside the call may vary; the URL doubles
        // as the failure message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:onUser("));
    }

    @Test
    public void aCooperationChannelShowsItsSubPageWithTheSygdBridge() throws Exception {
        // Font size 3 is stored before the channel is built, so the sygd interface can report it.
        PrefUtils.setString(app, "fontSize", "3");
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"1\",\"categories\":[{\"cateName\":\"推荐\",\"cid\":1,\"type\":1},"
                + "{\"cateName\":\"合作\",\"cid\":3,\"type\":19}]}}");
        // The cooperation channel's single child supplies the URL that its sub-page loads.
        answer("v1/category/getCooperation", "{\"code\":0,\"data\":{\"children\":[{\"cateName\":\"读报\",\"cid\":31,\"outLink\":\"https://h5.example/paper.html\"}]}}");
        home();
        host.tap("合作");
        // The longer wait allows for the extra getCooperation request, which is asserted just
        // below, before the sub-page is looked up.
        host.run(800);

        assertTrue(host.server.requests.contains("GET /v1/category/getCooperation"));
        WebView web = pageShowing("https://h5.example/paper.html");
        assertNotNull(web);
        EpaperListDataJavascriptInterface sygd = (EpaperListDataJavascriptInterface) shadowOf(web).getJavascriptInterface("sygd");
        assertEquals("3", sygd.getFontSize());

        // urlRequest with a URL and id 5 is expected to open the native details page carrying that
        // URL as its url extra.
        sygd.urlRequest("https://h5.example/other.html", 5);
        host.run(300);
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertEquals("https://h5.example/other.html", host.front().getIntent().getStringExtra("url"));
    }
}
