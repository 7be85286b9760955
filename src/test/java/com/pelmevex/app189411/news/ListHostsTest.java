/*
 * Opens each screen that hosts a single list and checks the request it makes, what it shows and
 * where its buttons lead. row builds a one-item page reply. A test answers a list route with it,
 * navigates from the home screen or a launch link, then reads the shown texts and the request log.
 * Steps that need a user are preceded by APP.saveUserInfo with a fixed user reply.
 */
package com.pelmevex.app189411.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.home.News24Activity;
import com.pelmevex.app189411.ui.im.CollectActivity;
import com.pelmevex.app189411.ui.im.CollectNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens that host one list: reports, favourites and browsing history, related news, the 24-hour list. */
@RunWith(RobolectricTestRunner.class)
public class ListHostsTest extends NewsBase {

    /**
     * The item has content id 12 and one entry with id 13 and its own title, so rows that show an
     * entry strip have something to show.
     */
    private static String row(String title, int views) {
        return "{\"code\":0,\"data\":{\"currentPage\":1,\"list\":[{\"title\":\"" + title + "\",\"contentID\":12,\"type\":1,\"views\":" + views
                + ",\"source\":\"Daily\",\"visits\":\"4\",\"entryList\":[{\"entryID\":13,\"title\":\"Top of the day\"}]}]}}";
    }

    @Test
    public void theReportButtonOpensTheReportList() throws Exception {
        answer("v3/hotLine/home", row("Pothole on Main St", 1));
        startHome();
        host.front().findViewById(R.id.img_baoliao).performClick();
        host.run(500);

        assertEquals(CollectNewActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v3/hotLine/home"));
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("报料", "Pothole on Main St")));

        // its post button asks for a login first, then opens the report form
        host.front().findViewById(R.id.bbs_ft).performClick();
        host.run(300);
        // With no signed-in user, the post button opens the login screen.
        assertEquals(com.pelmevex.app189411.ui.login.LoginActivity.class, host.front().getClass());
        // Finishing the login screen returns to the report list, where the same button is tried
        // again after the user is saved.
        host.front().finish();
        host.run(300);
        APP.saveUserInfo("{\"retcode\":\"200\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{}}}");
        host.front().findViewById(R.id.bbs_ft).performClick();
        host.run(300);
        assertEquals(com.pelmevex.app189411.ui.disclosure.DisclosureIssueActivity.class, host.front().getClass());
    }

    @Test
    public void favouritesAndBrowsingHistoryOpenFromTheMineTab() throws Exception {
        APP.saveUserInfo("{\"retcode\":\"200\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{}}}");
        answer("v1/user/favorite/list", row("Saved story", 1));
        startHome();
        host.tap("我的");
        host.front().findViewById(R.id.ll_icon1).performClick();
        host.run(500);

        assertEquals(CollectActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v1/user/favorite/list"));
        assertTrue(host.texts().contains("Saved story"));
        // 编辑 puts the list into edit mode, and its toggle then reads 关闭编辑.
        host.tap("编辑");
        assertTrue(host.texts().contains("关闭编辑"));

        // opening the story puts it in the browsing history, which is kept on the device
        host.tap("Saved story");
        host.run(300);
        // The two finishes close the story and then the favourites screen, returning to the mine
        // tab, where ll_icon2 opens the history.
        host.front().finish();
        host.run(300);
        host.front().finish();
        host.run(300);
        host.front().findViewById(R.id.ll_icon2).performClick();
        host.run(500);
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("浏览记录", "Saved story")));
    }

    @Test
    public void editingTheFavouritesRemovesOne() throws Exception {
        APP.saveUserInfo("{\"retcode\":\"200\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{}}}");
        answer("v1/user/favorite/list", row("Saved story", 1));
        answer("v2/user/favorite/delete", "{\"code\":0,\"message\":\"ok\"}");
        startHome();
        host.tap("我的");
        host.front().findViewById(R.id.ll_icon1).performClick();
        host.run(500);
        host.tap("编辑");

        // The list route is answered as empty before the delete, so a reload after it comes back
        // empty and the screen shows 暂无数据.
        answer("v1/user/favorite/list", "{\"code\":0,\"data\":{\"list\":[]}}");
        host.tap("删除");
        host.run(500);
        assertTrue(host.server.requests.contains("DELETE /v2/user/favorite/delete"));
        assertEquals("操作成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(host.texts().contains("暂无数据"));
    }

    @Test
    public void aLinkOpensRelatedNewsAndTheHotBlockOpensThe24HourList() throws Exception {
        answer("v1/news/list", row("Related one", 14));
        answer("v1/news/hotList", row("Hottest", 1));
        // The launch link carries an encoded link in its url parameter. The long run covers
        // start-up before the related-news screen shows.
        host.launch("syiptv://open?url=syiptv%3A%2F%2FnewsList%2F0%2F5");
        host.run(4500);

        // Related news reuses CollectActivity and is told apart by its 相关报道 title.
        assertEquals(CollectActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("相关报道"));
        assertTrue(host.server.requests.contains("GET /v1/news/list"));
        host.front().findViewById(R.id.img_24).performClick();
        host.run(500);

        assertEquals(News24Activity.class, host.front().getClass());
        // The 24-hour screen makes its own hot list request, which is separate from the
        // related-news request.
        assertTrue(host.server.requests.contains("GET /v1/news/hotList"));
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("24小时热榜", "Hottest")));
    }
}
