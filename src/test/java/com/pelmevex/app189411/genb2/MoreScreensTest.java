package com.pelmevex.app189411.genb2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.geya.jbase.uiview.ViewFinder;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.api.AgentWebActivityApi;
import com.pelmevex.app189411.activity.api.GBLMActivityApi;
import com.pelmevex.app189411.activity.api.LDRActivityApi;
import com.pelmevex.app189411.activity.api.ZbListActivityApi;
import com.pelmevex.app189411.activity.api.ZtDetailWebActivityApi;
import com.pelmevex.app189411.helper.UriHelper;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.main.MainActivity;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.view.RefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rest of the older generation's screens, each started as its holder, web page or "my" tab starts it. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest extends HostBase {
    /** The home tab's channel page with this title, then the row showing row. */
    private void homeRow(String channel, String row) {
        // Starts main, runs 300 ms so the channel tabs exist, taps the channel and waits for the
        // row before tapping it.
        host.start(new Intent(app, MainActivity.class));
        host.run(300);
        host.tap(channel);
        waitFor(row);
        host.tap(row);
    }

    @Test
    public void aTopicItemOpensTheTopicPageWithItsDetail() throws Exception {
        // The home channels as an earlier run stored them.
        DataFactoryUtil.saveHomeTag(new java.util.ArrayList<>(), java.util.Arrays.asList("热推", "专题"), new java.util.ArrayList<>());
        // The topic list gives one topic, "Games", with id 15. The detail answer carries the share
        // data, whose url the page must show.
        answer("api/v1/news/index/zt", "{\"list\":[{\"id\":\"15\",\"title\":\"Games\"}]}");
        answer("api/v1/news/index/ztdetail", "{\"retcode\":\"200\",\"data\":{\"title\":\"Games\",\"share_data\":{\"title\":\"Games\",\"image\":\"\",\"url\":\"http://a.example/zt\",\"desc\":\"d\"}}}");
        homeRow("专题", "Games");
        host.run(500);

        // getBindData().get(0) is the screen's api object, and its class tells which screen
        // opened.
        assertEquals(ZtDetailWebActivityApi.class, ((ApiActivity<?, ?>) host.front()).getBindData().get(0).getClass());
        WebView web = WebScreensTest.webView(host.front().getWindow().getDecorView());
        // The share url ends up in the HTML the page was loaded with.
        assertTrue(host.server.requests + "", shadowOf(web).getLastLoadDataWithBaseURL().data.contains("http://a.example/zt"));
    }

    @Test
    public void aLiveGroupItemListsItsStreams() throws Exception {
        // The live group row shows "City lives". The category answer lists the streams that the
        // opened screen must show.
        answer("api/v1/news/index/zb", "{\"retcode\":\"200\",\"list\":[{\"id\":\"1\",\"cate_id\":\"2\",\"count\":\"2\",\"title\":\"City lives\"}]}");
        answer("api/v2/news/index/zbcate", "{\"retcode\":\"200\",\"list\":[{\"id\":\"3\",\"title\":\"Harbour live\"}]}");
        homeRow("直播", "City lives");
        waitFor("Harbour live");

        assertEquals(ZbListActivityApi.class, ((ApiActivity<?, ?>) host.front()).getBindData().get(0).getClass());
        assertTrue(host.texts() + " " + host.server.requests, host.texts().contains("Harbour live"));
    }

    /** The radio channel's column row (below the two stations: a taller screen than the default). */
    private void column() throws Exception {
        // The radio channel answer holds one column, "Night column", which is the row homeRow
        // taps.
        answer("api/v1/news/index/gb", "{\"id\":\"1\",\"list\":[{\"id\":\"6\",\"name\":\"Night column\"}]}");
        homeRow("广播", "Night column");
        host.run(300);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aColumnItemListsItsPrograms() throws Exception {
        // One program in the answer; the column info gives the name, the hosts, the visits and the
        // content.
        answer("api/v1/news/index/gblm", "{\"retcode\":\"200\",\"info\":{\"name\":\"Night radio\",\"hosts\":[\"Li\"],\"visits\":5,\"content\":\"Talk at night\"},"
                + "\"list\":[{\"id\":\"3\",\"cate_name\":\"Morning talk\"}]}");
        column();
        waitFor("Night radio");

        // The program row's text has a trailing space, so "Morning talk " is matched with it.
        assertTrue(host.texts() + " " + host.server.requests, host.texts().containsAll(java.util.Arrays.asList("节目", "详情", "Night radio", "Talk at night", "Morning talk ")));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aColumnRefreshedWithAFullPageNoLongerEndsItsList() throws Exception {
        String info = "{\"retcode\":\"200\",\"info\":{\"name\":\"Night radio\",\"hosts\":[\"Li\"],\"visits\":5,\"content\":\"Talk at night\"},\"list\":[";
        answer("api/v1/news/index/gblm", info + "{\"id\":\"3\",\"cate_name\":\"Morning talk\"}]}");
        column();
        waitFor("Night radio");
        StringBuilder page = new StringBuilder();
        // Builds 25 comma-separated program entries, with no comma before the first.
        for (int i = 0; i < 25; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"cate_name\":\"Talk\"}");
        }
        // Registers the full page only after the first load, so the refresh below gets 25 programs
        // while the first load got one.
        answer("api/v1/news/index/gblm", info + page + "]}");
        RefreshView programs = ViewFinder.find(host.front().findViewById(android.R.id.content), RefreshView.class);
        programs.toRefreshLoading();
        host.run(500);

        // 25 programs and no end-of-list footer
        assertEquals(25, programs.getCount());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aFailedColumnRequestLeavesTheColumnEmpty() throws Exception {
        // No gblm answer is registered, so the column request fails.
        column();
        host.run(500);

        assertEquals(GBLMActivityApi.class, ((ApiActivity<?, ?>) host.front()).getBindData().get(0).getClass());
        assertTrue(host.server.requests.contains("GET /api/v1/news/index/gblm"));
        assertTrue(host.texts() + "", host.texts().containsAll(java.util.Arrays.asList("节目", "详情")));
        // No shown text ends with a space, so no program row was drawn.
        assertTrue(host.texts() + "", host.texts().stream().noneMatch(t -> t.endsWith(" ")));
    }

    @Test
    public void aWebPageStartedByAScreenFollowsItsLinksInPlace() {
        // A news link gives an ApiActivity screen whose api object can start a web screen.
        new UriHelper(app).initUri(Uri.parse("syiptv://news/show/12"));
        host.run(300);
        // ActivityApi.startWebActivity(web): the address travels as the info of an AgentWebActivityApi screen.
        ((ApiActivity<?, ?>) host.front()).getBindData().get(0).startWebActivity("https://page.example/a");
        host.run(300);

        assertEquals(AgentWebActivityApi.class, ((ApiActivity<?, ?>) host.front()).getBindData().get(0).getClass());
        WebView web = WebScreensTest.webView(host.front().getWindow().getDecorView());
        assertNotNull(shadowOf(web).getJavascriptInterface("android"));
        // The WebViewClient is called directly. The new link must be loaded in the same WebView
        // rather than opened elsewhere.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://page.example/b");
        assertEquals("https://page.example/b", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aLinkWithAnEncodedQueryIsLoadedAsItIs() {
        new UriHelper(app).initUri(Uri.parse("syiptv://news/show/12"));
        host.run(300);
        ((ApiActivity<?, ?>) host.front()).getBindData().get(0).startWebActivity("https://page.example/a");
        host.run(300);

        WebView web = WebScreensTest.webView(host.front().getWindow().getDecorView());
        // The "%26" in the query must reach the WebView as is, not decoded to "&".
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://page.example/b?q=a%26b");
        assertEquals("https://page.example/b?q=a%26b", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aLeaderLinkInANewsPageListsTheLeadersReports() throws Exception {
        answer("wap/bgj/index/lists", "{\"retcode\":\"200\",\"list\":[{\"id\":\"9\",\"title\":\"Zhang visits the port\"}]}");
        new UriHelper(app).initUri(Uri.parse("syiptv://news/show/12"));
        host.run(300);
        WebView web = WebScreensTest.webView(host.front().getWindow().getDecorView());

        // This in-app link form is caught by the news page's WebViewClient and opens the leader
        // report list with id 4.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://syiptv/app/ldr?id=4");
        waitFor("Zhang visits the port");

        assertEquals(LDRActivityApi.class, ((ApiActivity<?, ?>) host.front()).getBindData().get(0).getClass());
        assertTrue(host.texts() + " " + host.server.requests, host.texts().contains("Zhang visits the port"));
    }

    @Test
    public void theInviteRowOpensTheInvitePageForAUserOnly() {
        // A stored user id is what lets the invite row open its page.
        DataFactoryUtil.saveUserId("3");
        host.start(new Intent(app, MainActivity.class));
        host.run(300);
        host.tap("我的");

        host.tap("邀请安装");
        host.run(300);

        assertTrue(host.texts() + "", host.texts().contains("邀请安装"));
        WebView web = WebScreensTest.webView(host.front().getWindow().getDecorView());
        // The invite page loads a fixed url on the portal host.
        assertEquals("http://api.portal.example/wap/member/incode", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theMessageRowFetchesTheUsersMessages() throws Exception {
        DataFactoryUtil.saveUserId("3");
        answer("api/v1/user/index/message", "{\"retcode\":\"200\",\"list\":[{\"title\":\"Reply\",\"content\":\"Thanks\",\"time\":\"12-16\"}]}");
        host.start(new Intent(app, MainActivity.class));
        host.run(300);
        host.tap("我的");

        // The row is clicked by its id.
        host.front().findViewById(R.id.msg).performClick();
        host.run(500);

        assertTrue(host.texts() + "", host.texts().contains("我的消息"));
        assertTrue(host.server.requests + "", host.server.requests.contains("GET /api/v1/user/index/message"));
        WebView web = WebScreensTest.webView(host.front().getWindow().getDecorView());
        // The message list reaches the page as JSON inside the loaded HTML data.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("\"title\":\"Reply\""));
    }

    @Test
    public void theAboutRowShowsTheVersion() {
        host.start(new Intent(app, MainActivity.class));
        host.run(300);
        host.tap("我的");

        host.front().findViewById(R.id.about).performClick();
        host.run(300);

        assertTrue(host.texts() + "", host.texts().contains("关于我们"));
        WebView web = WebScreensTest.webView(host.front().getWindow().getDecorView());
        // The about page's HTML holds the version text "版本 1.0".
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("版本 1.0"));
    }
}
