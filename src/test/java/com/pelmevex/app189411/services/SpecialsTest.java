package com.pelmevex.app189411.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmevex.app189411.ui.ai.AIDailyActivity;
import com.pelmevex.app189411.ui.home.NewZTActivity;
import com.pelmevex.app189411.ui.main.SubjectListActivity;
import com.pelmevex.app189411.ui.main.WeatherActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Specials, the weather page and the AI daily, each opened by its syiptv:// link. */
@RunWith(RobolectricTestRunner.class)
public class SpecialsTest extends ServicesBase {
    @Test
    public void aSpecialShowsItsDescriptionAndOneTabPerTag() throws Exception {
        // Each of the tags 要闻 and 图片 becomes a tab, and the description is shown with them.
        answer("v3/special/get", "{\"code\":0,\"data\":{\"specialID\":12,\"description\":\"两会专题\",\"tags\":[\"要闻\",\"图片\"]}}");
        answer("v3/special/news/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":1,\"type\":1,\"contentID\":4,\"title\":\"两会开幕\",\"visits\":\"3\","
                + "\"outLink\":\"https://news.example/4.html\"}]}}");
        link("syiptv://special/show/12");
        assertEquals(SubjectListActivity.class, host.front().getClass());
        // The id 12 from the link path reaches the activity as its cid extra.
        assertEquals(12, host.front().getIntent().getIntExtra("cid", 0));
        assertTrue(host.texts().containsAll(Arrays.asList("两会专题", "要闻", "图片", "两会开幕")));

        // The news item, which has an outLink, opens the web detail page.
        host.tap("两会开幕");
        host.run(300);
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
    }

    @Test
    public void theWeatherPageShowsItsSpecial() throws Exception {
        answer("v1/independentPage/weatherSpecial", "{\"code\":0,\"data\":{\"specialID\":3,\"description\":\"今日晴\",\"tags\":[\"天气\"],"
                + "\"weatherInfo\":{\"day\":\"16\",\"weekDay\":\"周三\",\"weather\":\"晴\",\"wind\":\"北风2级\",\"minTemperature\":\"1\","
                + "\"maxTemperature\":\"9\",\"pm2d5\":\"30\",\"quality\":\"优\"}}}");
        // The weather page also loads a special news list, which is answered empty here.
        answer("v3/special/news/list", "{\"code\":0,\"data\":{\"list\":[]}}");
        link("syiptv://independentPage/show/weatherSpecial");
        assertEquals(WeatherActivity.class, host.front().getClass());
        // Min 1 and max 9 become 1～9°C; weekday, weather and wind are joined with spaces; pm2d5 30
        // and the quality 优 become 30 优.
        assertTrue(host.texts().containsAll(Arrays.asList("今日晴", "1～9°C", "周三 晴 北风2级", "30 优")));
    }

    @Test
    public void theSpecialsHomeListsTheSpecials() throws Exception {
        answer("v1/special/list", "{\"code\":0,\"data\":{\"list\":[]}}");
        link("syiptv://specialHome");
        assertEquals(NewZTActivity.class, host.front().getClass());
        // The specials home requests the special list as soon as it opens.
        assertTrue(host.server.requests.contains("GET /v1/special/list"));
    }

    @Test
    public void theAiDailyShowsThePodcastAndTheShows() throws Exception {
        // The podcast title and the show title are the texts checked; the video list is empty.
        answer("v1/independentPage/aiDailyNews", "{\"code\":0,\"data\":{\"aiPodcast\":{\"title\":\"今日AI播报\",\"playbackUrl\":\"https://audio.example/a.mp3\"},"
                + "\"tvShows\":[{\"title\":\"晚间新闻\",\"entryList\":[]}],\"videos\":[]}}");
        link("syiptv://independentPage/show/aiDailyNews");
        assertEquals(AIDailyActivity.class, host.front().getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("今日AI播报", "晚间新闻")));
    }
}
