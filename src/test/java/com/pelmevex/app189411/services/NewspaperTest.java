package com.pelmevex.app189411.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.home.LdjActivity;
import com.pelmevex.app189411.ui.home.LdjListActivity;
import com.pelmevex.app189411.ui.home.NewDbActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.geya.jbase.uiview.ViewFinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Politicians, the newspaper and the cooperation channels (home channel types 8, 10 and 19). */
@RunWith(RobolectricTestRunner.class)
public class NewspaperTest extends ServicesBase {
    /**
     * Answers getAPP after the base setUp's one-channel answer, with 推荐 plus one channel of the
     * given name and type at cid 30.
     */
    private void channels(String name, int type) throws Exception {
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"2\",\"categories\":[{\"cateName\":\"推荐\",\"cid\":1,\"type\":1},"
                + "{\"cateName\":\"" + name + "\",\"cid\":30,\"type\":" + type + "}]}}");
    }

    @Test
    public void thePoliticianListOpensAnAlbumWithReportsAndResume() throws Exception {
        answer("v1/politician/infoList", "{\"code\":0,\"data\":{\"list\":[{\"name\":\"张三\",\"position\":\"市长\"}]}}");
        // The album answer holds the politician's resume and one report; the resume text is
        // checked only after switching to 个人履历.
        answer("v1/politicianNewsAlbum/list", "{\"code\":0,\"data\":{\"politician\":{\"name\":\"张三\",\"position\":\"市长\",\"resume\":\"曾任某职\"},"
                + "\"list\":[{\"contentID\":3,\"type\":1,\"title\":\"张三调研\",\"source\":\"日报\",\"time\":\"今天\"}]}}");
        link("syiptv://politicianList/show/23");
        assertEquals(LdjListActivity.class, host.front().getClass());
        // The list title is not in any answer, while 张三 and 市长 come from infoList.
        assertTrue(host.texts().containsAll(Arrays.asList("十堰市领导报道集", "张三", "市长")));

        host.tap("张三");
        host.run(800);
        assertEquals(LdjActivity.class, host.front().getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("张三活动报道专辑", "市长", "相关报道", "个人履历", "张三调研")));
        host.tap("个人履历");
        host.run(300);
        assertTrue(host.texts().contains("曾任某职"));
    }

    @Test
    public void theNewspaperHomeShowsOneTabPerPaper() throws Exception {
        // Two papers give two tabs, and the page's WebView loads the first paper's url.
        answer("v1/newspaper/getAll", "{\"code\":0,\"data\":[{\"id\":1,\"name\":\"日报\",\"url\":\"https://paper.example/1.html\"},"
                + "{\"id\":2,\"name\":\"晚报\",\"url\":\"https://paper.example/2.html\"}]}");
        link("syiptv://newsPaperHome");
        assertEquals(NewDbActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v1/newspaper/getAll"));
        assertTrue(host.texts().containsAll(Arrays.asList("日报", "晚报")));
        WebView paper = ViewFinder.find(host.front().findViewById(android.R.id.content), WebView.class);
        // shadowOf gives the last URL loaded into the WebView, here the first paper's.
        assertEquals("https://paper.example/1.html", shadowOf(paper).getLastLoadedUrl());
    }

    @Test
    public void theEpaperChannelListsTheArticlesOfTheIssueAndOpensOne() throws Exception {
        channels("读报", 10);
        answer("v1/newspaper/get", "{\"code\":0,\"data\":[{\"newspaperID\":7,\"time\":\"2026-12-16\"}]}");
        answer("v1/newspaper/getPage", "{\"code\":0,\"data\":[{\"thumb\":\"https://paper.example/p1.jpg\"}]}");
        answer("v1/newspaper/getArticles", "{\"code\":0,\"data\":[{\"categoryName\":\"第一版\",\"news\":[{\"contentID\":5,\"type\":1,\"views\":1,\"title\":\"头版新闻\"}]}]}");
        home();
        host.tap("读报");
        host.run(800);
        // Opening the channel requests the issue, its page images and its articles.
        assertTrue(host.server.requests.containsAll(Arrays.asList("GET /v1/newspaper/get", "GET /v1/newspaper/getPage", "GET /v1/newspaper/getArticles")));

        // 列表 switches the channel to its article list, the rv view.
        host.tap("列表");
        assertEquals(View.VISIBLE, host.front().findViewById(R.id.rv).getVisibility());
        // An article of type 1 opens the web detail page.
        host.tap("头版新闻");
        host.run(500);
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
    }

    @Test
    public void theCooperationChannelsShowTheirSubChannelsWithTheirLists() throws Exception {
        // Two sub-channels, both with an empty outLink, are shown together with the cooperation
        // list.
        answer("v1/category/getCooperation", "{\"code\":0,\"data\":{\"children\":[{\"cateName\":\"健康\",\"cid\":21,\"outLink\":\"\"},"
                + "{\"cateName\":\"养生\",\"cid\":22,\"outLink\":\"\"}]}}");
        answer("v1/cooperation/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":1,\"type\":1,\"contentID\":8,\"title\":\"合作新闻\",\"visits\":\"3\"}]}}");
        // Two channels: type 8 for 每日一方 and type 19 for 广电号.
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"2\",\"categories\":[{\"cateName\":\"推荐\",\"cid\":1,\"type\":1},"
                + "{\"cateName\":\"每日一方\",\"cid\":30,\"type\":8},{\"cateName\":\"广电号\",\"cid\":31,\"type\":19}]}}");
        home();
        host.tap("每日一方");
        host.run(800);
        assertTrue(host.texts().containsAll(Arrays.asList("健康", "养生", "合作新闻")));

        // the 广电号 channel asks its own host
        answer("app.example/v1/category/getCooperation", "{\"code\":0,\"data\":{\"children\":[{\"cateName\":\"城市台\",\"cid\":23,\"outLink\":\"\"}]}}");
        // The 广电号 channel then shows its own sub-channel, 城市台.
        host.tap("广电号");
        host.run(800);
        assertTrue(host.texts().contains("城市台"));
    }
}
