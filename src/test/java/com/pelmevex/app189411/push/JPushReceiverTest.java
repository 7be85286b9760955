/*
 * Robolectric tests send JPush broadcasts to the app in the form the SDK uses (action, category
 * and package set to the app, a message id, and one extra) and check which screens open. Only
 * NOTIFICATION_OPENED with a JSON extra and a numeric id opens anything: type 1 opens a news
 * detail and type 6 opens its URL, in each case above HomeActivity, while an unknown type opens
 * only home. The other actions and a malformed extra open nothing, and a registration id is
 * written to the "JPush" log tag.
 */
package com.pelmevex.app189411.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.ApiConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** JPush's broadcasts to the app's receiver, sent the way the JPush SDK sends them. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        agreed();
    }

    /**
     * Every broadcast carries message id "77" plus the one extra under test, then settles so any
     * started screens are in front before the assertions.
     */
    private void jpush(String action, String key, String value) {
        Intent intent = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        intent.putExtra("cn.jpush.android.MSG_ID", "77");
        intent.putExtra(key, value);
        app.sendBroadcast(intent);
        settle();
    }

    /** Starts what the app started, oldest first (Robolectric hands out the newest first), then runs. */
    private void settle() {
        // Idles the main looper first so that starts posted by the receiver are recorded; the loop
        // drains them newest-first and inserts each at index 0, so the oldest is started first and
        // ends up at the bottom.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        for (Intent intent : started) {
            host.start(intent);
        }
        host.run(300);
    }

    @Test
    public void anOpenedNotificationOpensHomeAndThenTheArticle() {
        // Type 1 with id 42 opens NewsWebDetailsActivity with id 42 and a URL built from
        // NEWS_DETAIL and contentID=42; HomeActivity is started before it, so finishing the detail
        // shows home.
        jpush("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA",
                "{\"type\":\"1\",\"id\":\"42\",\"url\":\"\"}");

        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertEquals(42, host.front().getIntent().getIntExtra("id", 0));
        assertTrue(host.front().getIntent().getStringExtra("url").startsWith(ApiConfig.NEWS_DETAIL + "?contentID=42"));

        host.front().finish();
        host.run(100);
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void anH5PushOpensItsUrlAndAnUnknownTypeOnlyHome() {
        // Type 6 opens the "url" field as given; the second push, with unknown type 99, opens only
        // home, which is then in front.
        jpush("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA",
                "{\"type\":\"6\",\"id\":\"0\",\"url\":\"https://news.example/h5.html\"}");
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertEquals("https://news.example/h5.html", host.front().getIntent().getStringExtra("url"));
        host.front().finish();
        host.run(100);

        jpush("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA",
                "{\"type\":\"99\",\"id\":\"5\",\"url\":\"\"}");
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void anOpenedNotificationWithoutANumericIdOpensNothing() {
        // With no "id" field, nothing is started at all.
        jpush("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA",
                "{\"type\":\"1\",\"url\":\"\"}");
        assertNull(host.front());
    }

    @Test
    public void theOtherActionsAndAMalformedExtraOnlyLogAndOpenNothing() {
        jpush("cn.jpush.android.intent.REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "reg-123");
        jpush("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "hello");
        jpush("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA", "{\"type\":\"1\",\"id\":\"3\"}");
        jpush("cn.jpush.android.intent.CONNECTION", "cn.jpush.android.ALERT", "x");
        // an opened notification whose extra isn't JSON opens nothing
        jpush("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "type=1&id=4101");

        assertNull(host.front());
        boolean logged = false;
        // At least one message under the "JPush" tag must contain the registration id sent above.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush")) {
            logged |= item.msg.contains("regId - reg-123");
        }
        assertTrue(logged);
    }
}
