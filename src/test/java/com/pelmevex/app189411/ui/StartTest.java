/*
 * Tests the program's start without the services base. setUp answers only getAPP, so the agreement
 * prompt appears unless a test calls agreed(). On later starts the open-screen ads come from
 * v1/version/info, and the AD_THUMB and AD_INDEX preferences decide which ad the splash shows. The
 * splash then counts down to HomeActivity, or a skip tap gets there sooner. Other tests cover a
 * missing category answer, a deep link through home, tab switching with an unread count, and
 * leaving home with two back presses.
 */
package com.pelmevex.app189411.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The program's start: launcher, agreement, open-screen ad, deep link and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends HostBase {
    /**
     * Two ads: the first has a link and the second an empty one. Their thumbs joined form the
     * stored AD_THUMB in the later-start test.
     */
    private static final String ADS = "{\"code\":0,\"data\":{\"openScreenADs\":["
            + "{\"thumb\":\"https://img.example/a.png\",\"outLink\":\"syiptv://newsList/x/1\"},"
            + "{\"thumb\":\"https://img.example/b.png\",\"outLink\":\"\"}]}}";

    @Before
    public void setUp() throws Exception {
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"1\",\"categories\":[{\"cateName\":\"推荐\",\"cid\":1,\"type\":1}]}}");
    }

    @Test
    public void firstLaunchAsksForAgreementAndAcceptingOpensHomeWithTheChannels() {
        host.launch(null);
        assertTrue(host.texts().contains("同意"));

        host.tap("同意");
        host.run(300);

        assertEquals(HomeActivity.class, host.front().getClass());
        // Accepting stores isAgreement as true and saves the channel list from getAPP with 推荐
        // first.
        assertTrue(PrefUtils.getBoolean(app, "isAgreement", false));
        assertEquals("推荐", PrefUtils.getChannel(app).get(0).getCateName());
    }

    @Test
    public void refusingTheAgreementOpensTheWebPageAndClosesTheSplash() {
        host.launch(null);
        // Refusing opens the browser page. The read uses true as its default, so getting false
        // shows the flag was stored as false.
        host.tap("不同意");

        assertEquals(BrowseActivity.class, host.front().getClass());
        assertFalse(PrefUtils.getBoolean(app, "isAgreement", true));
    }

    @Test
    public void laterStartShowsTheNextAdOfTheSameSetThenCountsDownToHome() throws Exception {
        agreed();
        answer("v1/version/info", ADS);
        // The stored AD_THUMB equals the two thumbs of ADS joined, so this start sees the same set
        // and moves AD_INDEX from 0 to 1: the second ad, which has no link.
        PrefUtils.setString(app, "AD_THUMB", "https://img.example/a.pnghttps://img.example/b.png");
        PrefUtils.setString(app, "AD_INDEX", "0");

        host.launch(null);
        host.run(400);
        assertEquals(SplashActivity.class, host.front().getClass());
        assertEquals("1", PrefUtils.getString(app, "AD_INDEX", ""));
        assertEquals(View.VISIBLE, host.front().findViewById(R.id.img).getVisibility());
        // the second ad has no link, so there is no detail button
        assertEquals(View.GONE, host.front().findViewById(R.id.detail).getVisibility());

        // After the countdown the splash gives way to home.
        host.run(4000);
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void aNewAdSetStartsAtItsFirstAdAndTheSkipButtonOpensHome() throws Exception {
        agreed();
        answer("v1/version/info", ADS);
        // With no AD_THUMB stored, the set counts as new: index 1 is reset to 0, and the first ad,
        // which has a link, shows the detail button.
        PrefUtils.setString(app, "AD_INDEX", "1");

        host.launch(null);
        host.run(400);
        assertEquals("0", PrefUtils.getString(app, "AD_INDEX", ""));
        assertEquals(View.VISIBLE, host.front().findViewById(R.id.detail).getVisibility());

        // The time view acts as the skip button.
        host.front().findViewById(R.id.time).performClick();
        host.run(100);
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void anEmptyBackEndStillReachesHome() {
        agreed();
        // Deleting the file that setUp's answer wrote leaves getAPP with no answer.
        new File(data.getRoot(), "v1/category/getAPP.json").delete();

        host.launch(null);
        host.run(4500);

        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void deepLinkOpensHomeAndThenTheLinkedPage() {
        agreed();
        // The percent-encoded url parameter decodes to the page URL, which is passed on as the url
        // extra.
        host.launch("syiptv://open?url=https%3A%2F%2Fnews.example%2Fa.html");
        host.run(300);

        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertEquals("https://news.example/a.html", host.front().getIntent().getStringExtra("url"));
    }

    @Test
    public void homeSwitchesTabsAndShowsTheUnreadCountOfASignedInUser() throws Exception {
        agreed();
        // A stored user with empty info is enough for home to sync messages.
        APP.saveUserInfo("{\"retcode\":\"200\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{}}}");
        answer("v3/user/message/sync", "{\"code\":0,\"data\":{\"unreadCount\":3}}");

        host.launch(null);
        host.run(4500);
        assertEquals(HomeActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v3/user/message/sync"));
        // unreadCount 3 is shown as the text 3.
        assertTrue(host.texts().contains("3"));

        host.tap("视频");
        // 视频 is the third page of the home pager, at index 2.
        assertEquals(2, ((ViewPager) host.front().findViewById(R.id.my_viewpager)).getCurrentItem());
    }

    @Test
    public void backTwiceLeavesHome() {
        agreed();
        host.launch(null);
        host.run(4500);
        HomeActivity home = (HomeActivity) host.front();

        // The first back press leaves home running, and the second one finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
