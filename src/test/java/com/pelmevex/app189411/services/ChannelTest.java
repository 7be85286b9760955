/*
 * Robolectric tests of the 广电号 screens, reached from the home 更多 button, the 我的 menu and mp links.
 * They use the signIn, home and answer helpers of ServicesBase. Each test queues v3 replies, walks
 * from home by taps, and checks the front activity and its intent extras. It also checks the
 * visible texts and the method and path of requests the server recorded. The subscription test
 * also checks that 我的订阅 sends a user who has not signed in to LoginActivity.
 */
package com.pelmevex.app189411.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.home.ChannelDetailActivity;
import com.pelmevex.app189411.ui.home.ChannelListActivity;
import com.pelmevex.app189411.ui.home.ChannelSubListActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** 广电号 (media accounts): the list with subscribe, an account's page, and my subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest extends ServicesBase {
    /**
     * Account 5's page, already subscribed, with one menu entry of type news. The tests share it
     * under v3/mp/get.
     */
    private static final String DETAIL = "{\"code\":0,\"data\":{\"mpID\":5,\"mpName\":\"城市台\",\"mpIntroduction\":\"本地新闻\",\"subscribed\":true,"
            + "\"mpMenu\":[{\"name\":\"新闻\",\"type\":\"news\",\"relatedID\":1}]}}";

    @Test
    public void theListSubscribesAndARowOpensTheAccountWhichUnsubscribes() throws Exception {
        signIn();
        // In the list, account 5 is not yet subscribed, so its sub button is expected to
        // subscribe.
        answer("v3/mp/list", "{\"code\":0,\"data\":{\"list\":[{\"mpID\":5,\"mpName\":\"城市台\",\"mpIntroduction\":\"本地新闻\",\"subscribed\":false}]}}");
        answer("v3/user/subscribe/create", "{\"code\":0,\"message\":\"订阅成功\"}");
        answer("v3/user/subscribe/delete", "{\"code\":0,\"message\":\"已取消\"}");
        answer("v3/mp/get", DETAIL);
        answer("v3/mp/content/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":1,\"title\":\"第一条新闻\",\"time\":\"10:00\"}]}}");
        // home's 广电号 block opens the list through its 更多 button
        answer("v1/hotPush/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":9,\"type\":32,\"title\":\"广电号\",\"entryList\":[]}]}}");
        home();
        host.tap("更多");
        host.run(500);
        assertEquals(ChannelListActivity.class, host.front().getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("城市台", "本地新闻")));

        // On the list row, sub must send POST v3/user/subscribe/create.
        host.front().findViewById(R.id.sub).performClick();
        host.run(500);
        assertTrue(host.server.requests.contains("POST /v3/user/subscribe/create"));

        host.tap("城市台");
        host.run(800);
        assertEquals(ChannelDetailActivity.class, host.front().getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("城市台", "本地新闻", "第一条新闻")));
        // On the account page, where DETAIL marks the account subscribed, the same id must send
        // DELETE v3/user/subscribe/delete.
        host.front().findViewById(R.id.sub).performClick();
        host.run(500);
        assertTrue(host.server.requests.contains("DELETE /v3/user/subscribe/delete"));
    }

    @Test
    public void mySubscriptionsListTheAccountsAndNeedASignedInUser() throws Exception {
        // The subscription list uses the keys mediaID, mediaName and mediaIntroduction rather than
        // mpID and mpName. A row tap must still carry 5 as the mpID extra.
        answer("v3/user/subscribe/list", "{\"code\":0,\"data\":{\"list\":[{\"mediaID\":5,\"mediaName\":\"城市台\",\"mediaIntroduction\":\"本地新闻\"}]}}");
        answer("v3/mp/get", DETAIL);
        answer("v3/user/menu/get", "{\"code\":0,\"data\":[{\"title\":\"我的订阅\",\"outLink\":\"syiptv://mySubscribeList/show/mp\"}]}");
        home();
        host.tap("我的");
        // Before signIn, the menu item must lead to LoginActivity. That activity is then finished
        // to get back to the menu.
        host.tap("我的订阅");
        host.run(300);
        assertEquals(LoginActivity.class, host.front().getClass());
        host.front().finish();
        host.run(100);

        signIn();
        // After signIn, 我的订阅 is tapped again without reopening 我的, so the menu screen from before
        // is still in front.
        host.tap("我的订阅");
        host.run(500);
        assertEquals(ChannelSubListActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("城市台"));
        host.tap("城市台");
        host.run(500);
        assertEquals(ChannelDetailActivity.class, host.front().getClass());
        assertEquals(5, host.front().getIntent().getIntExtra("mpID", 0));
    }

    @Test
    public void anItemsEntriesShowThreeUntilMoreIsTappedAndOpenTheirLinks() throws Exception {
        signIn();
        answer("v3/mp/get", DETAIL);
        // One item with four entries, of which only the fourth has an outLink, to account 6. The
        // page must show three entries and hide the fourth until 点击展开更多 is tapped.
        answer("v3/mp/content/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":1,\"title\":\"第一条新闻\",\"entryList\":["
                + "{\"title\":\"条目1\"},{\"title\":\"条目2\"},{\"title\":\"条目3\"},{\"title\":\"条目4\",\"outLink\":\"syiptv://mp/show/6\"}]}]}}");
        // The 我的 menu gives a direct mp link to account 5.
        answer("v3/user/menu/get", "{\"code\":0,\"data\":[{\"title\":\"城市台主页\",\"outLink\":\"syiptv://mp/show/5\"}]}");
        home();
        host.tap("我的");
        host.tap("城市台主页");
        host.run(800);
        assertEquals(ChannelDetailActivity.class, host.front().getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("第一条新闻", "条目1", "条目2", "条目3", "点击展开更多")));
        assertFalse(host.texts().contains("条目4"));

        // The toggle switches between 点击展开更多 and 点击收起更多, and the fourth entry appears and goes
        // away with it.
        host.tap("点击展开更多");
        assertTrue(host.texts().containsAll(Arrays.asList("条目3", "条目4", "点击收起更多")));
        host.tap("点击收起更多");
        assertFalse(host.texts().contains("条目4"));

        host.tap("点击展开更多");
        // Tapping the linked entry must open another ChannelDetailActivity with mpID 6, the last
        // segment of its link.
        host.tap("条目4");
        host.run(500);
        assertEquals(ChannelDetailActivity.class, host.front().getClass());
        assertEquals(6, host.front().getIntent().getIntExtra("mpID", 0));
    }
}
