package com.pelmevex.app189411.genb2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import android.webkit.WebView;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.helper.UriHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The older generation's gallery and replay screens, opened by syiptv:// links. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest extends HostBase {
    /**
     * Passes the link to UriHelper, runs the host for 100 ms, then waits for the text that marks
     * the loaded screen.
     */
    void open(String link, String text) {
        new UriHelper(RuntimeEnvironment.getApplication()).initUri(Uri.parse(link));
        host.run(100);
        waitFor(text);
    }

    @Test
    public void anImageLinkShowsTheSetPageByPage() throws Exception {
        // Three entries, the middle one with an empty url.
        answer("api/v1/news/index/images", "{\"image_list\":[{\"url\":\"http://img.example/1.jpg\",\"content\":\"Bridge\"},"
                + "{\"url\":\"\",\"content\":\"No url\"},{\"url\":\"http://img.example/2.jpg\",\"content\":\"River\"}]}");

        // The counter reads "1/2", so only the two entries with a url become pages.
        open("syiptv://image/show/5", "1/2");

        assertTrue(host.texts() + " " + host.server.requests, host.texts().containsAll(Arrays.asList("Bridge", "1/2")));
    }

    @Test
    public void aTvLinkPlaysTheShowAndListsItsEpisodes() throws Exception {
        answer("api/v1/tv/index/show", "{\"retcode\":\"200\",\"data\":{\"id\":\"8\",\"title\":\"Evening news\",\"url\":\"http://v.example/8.m3u8\"},"
                + "\"list\":[{\"id\":\"9\",\"title\":\"Morning news\",\"visits\":3}]}");

        open("syiptv://tv/show/8", "Morning news");

        // The playing show is titled as "正在播放: " plus its title; the episode list shows the other
        // entries.
        assertTrue(host.texts() + " " + host.server.requests, host.texts().containsAll(Arrays.asList("正在播放: Evening news", "Morning news")));
    }

    @Test
    public void aFailedTvRequestShowsNoShow() {
        // No answer is registered, so the awaited text never appears. The test then checks that
        // the request went out and that no "正在播放" title is shown.
        open("syiptv://tv/show/8", "正在播放: Evening news");

        assertTrue(host.server.requests.contains("GET /api/v1/tv/index/show"));
        assertTrue(host.texts().stream().noneMatch(t -> t.startsWith("正在播放")));
    }

    @Test
    public void aLiveLinkTitlesAndPlaysTheStream() throws Exception {
        answer("api/v1/live/index/detail", "{\"title\":\"City live\",\"url\":\"http://v.example/live.m3u8\"}");

        // The live screen takes its title from the detail answer and also shows the "直播" and "留言"
        // tabs.
        open("syiptv://live/show/3", "City live");

        assertTrue(host.texts() + " " + host.server.requests, host.texts().containsAll(Arrays.asList("City live", "直播", "留言")));
    }

    @Test
    public void aVideoLinkShowsTheVideoAndItsTextInTheWebView() throws Exception {
        answer("api/v1/news/index/video", "{\"id\":\"6\",\"title\":\"Harbour\",\"url\":\"http://v.example/6.mp4\",\"content\":\"<p>About the harbour</p>\"}");

        open("syiptv://video/show/6", "正在播放: Harbour");

        assertTrue(host.texts() + " " + host.server.requests, host.texts().contains("正在播放: Harbour"));
        // Reuses WebScreensTest.webView to get the WebView under view_web_view.
        WebView web = WebScreensTest.webView(host.front().findViewById(com.pelmevex.app189411.R.id.view_web_view));
        // The video's HTML content reaches the page through loadDataWithBaseURL, not through a
        // loaded url.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("About the harbour"));
        // The page script's "android" interface is there for the page to call.
        assertNotNull(shadowOf(web).getJavascriptInterface("android"));
    }
}
