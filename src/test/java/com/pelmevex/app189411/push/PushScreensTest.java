/*
 * Robolectric tests start the trampoline activities that vendor push channels open,
 * OpenClickActivity and PushActivity, and the in-app push toast, then check which screens follow.
 * Each trampoline reads a JSON push either from the "JMessageExtra" extra or from the intent's
 * data URI and routes on n_extras.type: 1 to a news detail, 2 to photos, 3 to a video, and 5 to an
 * H5 URL taken from the id field. open returns the trampoline itself, so a test can check that it
 * finished while settle brings the screens it started to the front. The toast shows a title and
 * content, opens its push when tapped, and closes itself after about five seconds.
 */
package com.pelmevex.app189411.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.service.OpenClickActivity;
import com.pelmevex.app189411.service.PushActivity;
import com.pelmevex.app189411.ui.PushToastActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.ui.tv.VideoDetailsActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.ui.web.PhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The push trampolines the vendor channels start, and the in-app push toast. */
@RunWith(RobolectricTestRunner.class)
public class PushScreensTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        agreed();
    }

    /**
     * Captures the first screen before settling, because settle puts the screens it started in
     * front of it.
     */
    private Activity open(Intent intent) {
        host.start(intent);
        Activity first = host.front();
        settle();
        return first;
    }

    /** Starts what the app started, oldest first (Robolectric hands out the newest first), then runs. */
    private void settle() {
        // Idling first lets posted start requests be recorded before they are drained and replayed
        // in reverse.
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
    public void openClickActivityOpensThePushInItsMessageExtraAndCloses() {
        // Type 2 with id 31 routes to PhotoActivity; home is started underneath, so finishing the
        // photo screen shows HomeActivity.
        Activity click = open(new Intent(app, OpenClickActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"9\",\"rom_type\":1,\"n_extras\":{\"type\":\"2\",\"id\":\"31\"}}"));

        assertTrue(click.isFinishing());
        assertEquals(PhotoActivity.class, host.front().getClass());
        assertEquals(31, host.front().getIntent().getIntExtra("id", 0));
        host.front().finish();
        host.run(100);
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void openClickActivityOpensADataUriAndOnlyReportsAPushWithoutId() {
        // The same JSON can come as the data URI; here type 1 with id 3 opens the news detail and
        // the trampoline finishes.
        Activity click = open(new Intent(app, OpenClickActivity.class)
                .setData(Uri.parse("{\"msg_id\":\"9\",\"rom_type\":2,\"n_extras\":{\"type\":\"1\",\"id\":\"3\"}}")));
        assertTrue(click.isFinishing());
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertEquals(3, host.front().getIntent().getIntExtra("id", 0));

        // A push with no id starts nothing, and the trampoline stays open and in front.
        Activity noId = open(new Intent(app, OpenClickActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"9\",\"n_extras\":{\"type\":\"1\"}}"));
        assertFalse(noId.isFinishing());
        assertEquals(noId, host.front());
    }

    @Test
    public void pushActivityOpensTheH5PushInItsDataUriAndCloses() {
        // For type 5, the "id" field holds the page URL, which becomes the detail screen's "url"
        // extra.
        Activity push = open(new Intent(app, PushActivity.class).setData(Uri.parse(
                "{\"msg_id\":\"9\",\"rom_type\":2,\"n_extras\":{\"type\":\"5\",\"id\":\"https://news.example/p.html\"}}")));

        assertTrue(push.isFinishing());
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertEquals("https://news.example/p.html", host.front().getIntent().getStringExtra("url"));
    }

    @Test
    public void pushActivityOpensTheMessageExtraOfOtherVendorsAndNothingWithoutType() {
        // rom_type 4 sent through the extra is also routed: type 3 with id 8 opens
        // VideoDetailsActivity.
        open(new Intent(app, PushActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"9\",\"rom_type\":4,\"n_extras\":{\"type\":\"3\",\"id\":\"8\"}}"));
        assertEquals(VideoDetailsActivity.class, host.front().getClass());
        assertEquals(8, host.front().getIntent().getIntExtra("id", 0));

        // Without a type, the trampoline opens nothing and stays in front.
        Activity none = open(new Intent(app, PushActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"9\",\"n_extras\":{\"id\":\"8\"}}"));
        assertEquals(none, host.front());
    }

    /**
     * The toast's type, id and url extras are all strings; type "1" with id "42" is routed to the
     * news detail when the toast is tapped.
     */
    private Intent toast() {
        return new Intent(app, PushToastActivity.class).putExtra("title", "台风预警").putExtra("content", "今晚有大雨")
                .putExtra("type", "1").putExtra("id", "42").putExtra("url", "");
    }

    @Test
    public void thePushToastShowsTheMessageAndATapOpensIt() {
        Activity toast = open(toast());
        assertTrue(host.texts().contains("台风预警"));
        assertTrue(host.texts().contains("今晚有大雨"));

        // Tapping the content area opens the push and closes the toast.
        host.screen().findViewById(R.id.ll_push_content).performClick();
        settle();

        assertTrue(toast.isFinishing());
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        assertEquals(42, host.front().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void thePushToastClosesItselfAfterFiveSeconds() {
        Activity toast = open(toast());
        // After 4000 ms the toast is still open; a further 1200 ms (5200 ms in total) passes the
        // five-second close, and no screen is left in front.
        host.run(4000);
        assertFalse(toast.isFinishing());

        host.run(1200);
        assertTrue(toast.isFinishing());
        assertNull(host.front());
    }
}
