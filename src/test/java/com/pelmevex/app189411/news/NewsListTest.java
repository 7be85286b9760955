/*
 * Exercises the NewsRtFragment lists behind the home channels: mostly the 要闻 tab, plus the report
 * list and the counties tab. It covers load, paging, pull to refresh, background reload, opening,
 * favourites, likes, errors, empty lists and the help dialog. page builds a list reply whose items
 * get content ids from 100 upward, and count tells how often a request appears in the server log.
 * shownList finds the recycler of the page the pager shows. Steps re-answer the route first, so
 * each result shows which reply it came from. Beans and the adapter's data list are read on
 * objects taken before a step acts.
 */
package com.pelmevex.app189411.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.event.ListRefreshEvent;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** NewsRtFragment lists as the home channels show them: load, page, refresh, open, favourite, error and empty. */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest extends NewsBase {

    /**
     * Items are numbered from 0 in title order, with content id 100 plus the index: page(2, "A",
     * "B") gives ids 100 and 101 under currentPage 2.
     */
    private static String page(int number, String... titles) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < titles.length; i++) {
            list.append(i == 0 ? "" : ",").append("{\"title\":\"").append(titles[i]).append("\",\"contentID\":").append(100 + i)
                    .append(",\"type\":1,\"views\":1,\"source\":\"Daily\",\"visits\":\"3\"}");
        }
        return "{\"code\":0,\"data\":{\"currentPage\":" + number + ",\"list\":[" + list + "]}}";
    }

    /**
     * Only exact matches count, and repeats do count: a second identical fetch of the first page
     * makes the result 2.
     */
    private int count(String request) {
        return Collections.frequency(host.server.requests, request);
    }

    /** The list of the channel page the home tab shows. */
    private RecyclerView shownList() {
        // The pager's current index picks the fragment from homePages, whose order matches the
        // tabs. That fragment's view must already exist, since getView is null before it is
        // created.
        int current = ((android.support.v4.view.ViewPager) host.front().findViewById(R.id.web_pager)).getCurrentItem();
        return homePages().get(current).getView().findViewById(R.id.recycler);
    }

    @Test
    public void aChannelListLoadsPagesRefreshesAndOpensAnItem() throws Exception {
        answer("v1/news/list", page(1, "S1", "S2", "S3", "S4", "S5", "S6", "S7", "S8"));
        startHome();
        host.tap("要闻");
        host.run(500);
        // Exactly one request after the tab is first shown, so opening it loads once.
        assertEquals(1, count("GET /v1/news/list"));
        assertTrue(host.texts().contains("S1"));

        // scrolling to the end asks for the next page, which is added below
        answer("v1/news/list", page(2, "Page two story"));
        RecyclerView list = shownList();
        // Position 8 lies past the eight first-page items at indexes 0 to 7, so the list reaches
        // its end and asks for page 2.
        list.scrollToPosition(8);
        host.run(500);
        // items is the adapter's own list, taken here. Later asserts read it after the refresh and
        // the reload, so they hold only while the adapter refills this same list.
        List<NewsListBean.DataBean.ListBean> items = ((BaseQuickAdapter) list.getAdapter()).getData();
        assertEquals("S1", items.get(0).getTitle());
        assertEquals("Page two story", items.get(items.size() - 1).getTitle());

        // a pull reloads the first page in place of all
        answer("v1/news/list", page(1, "Fresh"));
        ((SwipeToLoadLayout) list.getParent()).setRefreshing(true);
        // The one-item first page must replace all nine rows rather than be added to them.
        host.run(500);
        assertEquals(1, items.size());
        assertEquals("Fresh", items.get(0).getTitle());

        // back from a long stay in the background the shown list reloads
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, HomeActivity.class);
        // HomeActivity is set as the top task before the refresh event is posted, the state in
        // which the shown list is expected to reload.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        answer("v1/news/list", page(1, "Newest"));
        EventBus.getDefault().post(new ListRefreshEvent(0));
        host.run(500);
        assertEquals("Newest", items.get(0).getTitle());

        host.tap("Newest");
        host.run(300);
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        // Newest was the first item of its page, so its content id is 100, and the detail URL
        // carries it.
        assertTrue(host.front().getIntent().getStringExtra("url").contains("100"));
    }

    @Test
    public void aFailingListOffersARetryAndAnEmptyOneSaysSo() throws Exception {
        // No reply is set for the list route in this test, so the first load fails and the retry
        // text shows.
        startHome();
        host.tap("要闻");
        host.run(500);
        assertTrue(host.texts().contains("点击重试"));

        answer("v1/news/list", "{\"code\":0,\"data\":{\"list\":[]}}");
        host.tap("点击重试");
        host.run(500);
        // After a retry against the empty reply, the error view gives way to the empty one.
        assertFalse(host.texts().contains("点击重试"));
        assertTrue(host.texts().contains("暂无数据"));
    }

    @Test
    public void aSignedInUserFavouritesAVideoRow() throws Exception {
        APP.saveUserInfo("{\"retcode\":\"200\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{}}}");
        answer("v1/news/list", "{\"code\":0,\"data\":{\"list\":[{\"title\":\"Clip\",\"contentID\":40,\"type\":3,\"views\":5,"
                + "\"media\":\"https://media.example/c.mp4\",\"source\":\"TV\",\"visits\":\"9\"}]}}");
        answer("v2/user/favorite/create", "{\"code\":0,\"message\":\"收藏成功\"}");
        startHome();
        host.tap("要闻");
        host.run(500);

        View row = shownList().getChildAt(0);
        row.findViewById(R.id.fl_sc).performClick();
        host.run(500);

        assertTrue(host.server.requests.contains("POST /v2/user/favorite/create"));
        // The bean held by the adapter is read directly. The same object is checked again after
        // the second tap, so the flag must flip on it in place.
        NewsListBean.DataBean.ListBean item = (NewsListBean.DataBean.ListBean) ((BaseQuickAdapter) shownList().getAdapter()).getData().get(0);
        assertTrue(item.isCollection());

        // a second tap takes the favourite back
        answer("v2/user/favorite/delete", "{\"code\":0,\"message\":\"ok\"}");
        shownList().getChildAt(0).findViewById(R.id.fl_sc).performClick();
        host.run(500);
        assertTrue(host.server.requests.contains("DELETE /v2/user/favorite/delete"));
        assertFalse(item.isCollection());
    }

    @Test
    public void aSignedInUserLikesAReportOnce() throws Exception {
        APP.saveUserInfo("{\"retcode\":\"200\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{}}}");
        answer("v3/hotLine/home", "{\"code\":0,\"data\":{\"list\":[{\"views\":27,\"type\":20,\"extraContent\":{\"contentID\":61,"
                + "\"title\":\"Broken light\",\"content\":\"On 5th road\",\"time\":\"today\",\"numberOfLikes\":0,"
                + "\"userInfo\":{\"username\":\"Ann\"},\"images\":[]}}]}}");
        answer("v1/contentLike/get", "{\"code\":0,\"message\":\"点赞成功\"}");
        startHome();
        host.front().findViewById(R.id.img_baoliao).performClick();
        host.run(500);
        assertTrue(host.texts().contains("Ann"));

        host.tap("点赞");
        host.run(500);
        assertTrue(host.server.requests.contains("GET /v1/contentLike/get"));
        // The like count starts at 0 in the reply and must show as 1. The 点赞 label is gone after
        // the one like.
        assertTrue(host.texts().contains("1"));
        assertFalse(host.texts().contains("点赞"));
    }

    @Test
    public void theCountiesWeatherHeaderSwitchesTheCounty() throws Exception {
        answer("v1/category/getCounties", "{\"code\":0,\"data\":{\"categories\":[{\"cateName\":\"张湾\",\"cid\":13},{\"cateName\":\"茅箭\",\"cid\":14}]}}");
        answer("v1/counties/list", "{\"code\":0,\"data\":{\"list\":[{\"title\":\"Town news\",\"views\":1,\"visits\":\"1\"}],\"weather\":{\"weekDay\":\"周三\",\"weather\":\"晴\","
                + "\"wind\":\"北风\",\"minTemperature\":\"3\",\"maxTemperature\":\"12\",\"pm2d5\":\"40\",\"quality\":\"良\"}}}");
        // The location is set to 张湾, the county listed first in the reply.
        com.pelmevex.app189411.utils.PrefUtils.setLOCATION(app, "张湾区");
        startHome();
        host.tap("县市区");
        host.run(500);
        assertTrue(host.server.requests.contains("GET /v1/counties/list"));
        // The header joins minTemperature and maxTemperature into 3～12°C, and weekDay, weather and
        // wind with spaces into 周三 晴 北风.
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("3～12°C", "周三 晴 北风", "张湾")));

        // The counties page is at index 0 when the reply gives no countiesHomeTabIndex.
        android.widget.GridView counties = homePages().get(0).getView().findViewById(R.id.list);
        // A view built by the adapter for position 1 is passed as the clicked view. Position 1 is
        // 茅箭 with cid 14, and the saved location becomes that name.
        counties.performItemClick(counties.getAdapter().getView(1, null, counties), 1, 1);
        host.run(300);
        assertEquals(14, com.pelmevex.app189411.utils.PrefUtils.getXSChannel(app).getCid());
        assertEquals("茅箭", com.pelmevex.app189411.utils.PrefUtils.getLOCATION(app));
    }

    @Test
    public void aListWithAPopUpShowsTheHelpDialog() throws Exception {
        answer("v1/news/list", "{\"code\":0,\"data\":{\"list\":[],\"popUpAd\":{\"title\":\"Help line\",\"content\":\"Call us\","
                + "\"tels\":[{\"workplace\":\"Office\",\"tel\":\"12345\"}]}}}");
        startHome();
        host.tap("要闻");
        host.run(500);

        assertTrue(host.texts().containsAll(java.util.Arrays.asList("Help line", "Call us", "12345")));

        // a number is handed to the dialler, and the cross closes the dialog
        android.widget.ListView tels = host.screen().findViewById(R.id.list);
        tels.performItemClick(tels.getChildAt(0), 0, 0);
        // The dial intent is taken from the application shadow's queue of started activities.
        android.content.Intent dial = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());
        host.screen().findViewById(R.id.cha).performClick();
        host.run(100);
        assertFalse(host.texts().contains("Help line"));
    }

    @Test
    public void theHelpDialogClosedWithTheBackKeyShowsAgainOnARefresh() throws Exception {
        // popUpAd is spliced in ahead of the list key, so the reply carries both the dialog and
        // one row.
        answer("v1/news/list", page(1, "S1").replace("\"list\"", "\"popUpAd\":{\"title\":\"Help line\",\"content\":\"Call us\"},\"list\""));
        startHome();
        host.tap("要闻");
        host.run(500);
        // The back key closes the dialog without its cross, and a refresh must then show it again.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
        host.run(100);
        assertFalse(host.texts().contains("Help line"));

        ((SwipeToLoadLayout) shownList().getParent()).setRefreshing(true);
        host.run(500);
        assertTrue(host.texts().contains("Help line"));
        // The cross closes the dialog shown by the refresh.
        host.screen().findViewById(R.id.cha).performClick();
        host.run(100);
    }
}
