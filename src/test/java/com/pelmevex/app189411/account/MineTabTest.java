/*
 * Checks the Mine tab of the home screen, once for a signed-in user and once for a guest. setUp
 * stubs a menu entry whose outLink is used by both tests. home() launches the app, asserts the
 * home screen and switches to the tab, so each test must stub its replies before calling it. With
 * a user, the tab shows the server nickname, points and unread count, and opens the message center
 * and the video menu entry. Without a user, it offers sign-in, never requests the profile, and
 * sends the favourites entry to login.
 */
package com.pelmevex.app189411.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.ui.home.MessageCenterActivity;
import com.pelmevex.app189411.ui.im.CollectActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 我的 (Mine) tab of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        agreed();
        answer("v3/user/menu/get", "{\"code\":0,\"data\":[{\"title\":\"我的视频\",\"outLink\":\"syiptv://videoList/1/9\"}]}");
    }

    private void home() {
        host.launch(null);
        host.run(4500);
        assertEquals(HomeActivity.class, host.front().getClass());
        host.tap("我的");
        host.run(300);
    }

    @Test
    public void showsTheSignedInUserTheUnreadCountAndTheMenuAndOpensTheirPages() throws Exception {
        APP.saveUserInfo("{\"retcode\":\"0\",\"data\":{\"uid\":\"7\",\"info\":{\"username\":\"老王\"}}}");
        answer("v3/user/get", "{\"code\":0,\"data\":{\"nickname\":\"王小明\",\"integral\":12}}");
        answer("v3/user/message/sync", "{\"code\":0,\"data\":{\"unreadCount\":5}}");

        home();
        assertTrue(host.texts().contains("王小明"));
        // The points label must read exactly 积分 with a full-width colon, followed by the integral
        // 12 from the reply.
        assertTrue(host.texts().contains("积分：12"));
        // The unread count 5 comes from the message sync reply, not from the message list.
        assertTrue(host.texts().contains("5"));
        assertFalse(host.texts().contains("登录/注册"));

        host.tap("我的消息");
        assertEquals(MessageCenterActivity.class, host.front().getClass());
        // Finishing the message center returns to the home screen, so the menu entry can then be
        // tapped on the Mine tab.
        host.front().finish();
        host.run(100);

        host.tap("我的视频");
        assertEquals(CollectActivity.class, host.front().getClass());
    }

    @Test
    public void withoutAUserItOffersLoginAndTheUsersPagesAskForIt() {
        home();
        assertTrue(host.texts().contains("登录/注册"));
        // With no stored user the profile GET never appears among the recorded requests.
        assertFalse(host.server.requests.contains("GET /v3/user/get"));

        host.tap("我的收藏");
        assertEquals(LoginActivity.class, host.front().getClass());
    }
}
