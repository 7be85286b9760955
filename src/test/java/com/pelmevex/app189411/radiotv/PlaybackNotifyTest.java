/*
 * Robolectric tests play the radio, leave the app and drive playback through the media
 * notification, whose id is 5. Leaving the app is simulated by pausing and stopping the top
 * controller in Host's private stack. A button tap is replayed by clicking the inflated
 * RemoteViews and running the service start it produces in NotificationService. The notification
 * is shown only while something plays after the user leaves, and it is removed when the user comes
 * back.
 */
package com.pelmevex.app189411.radiotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmevex.app189411.Host;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.service.NotificationService;
import com.pelmevex.app189411.utils.FmUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

/** The radio keeps playing in the background under a media notification whose buttons drive it. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackNotifyTest extends RadioTvBase {

    /**
     * Shared by the notification() helper, which reads id 5 from this manager.
     */
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** The front screen, stopped as when the user leaves the app. */
    private ActivityController<?> leaveTheApp() throws Exception {
        // Host keeps its activity controllers in a private "stack" list whose last entry is the
        // front screen; pausing and stopping that controller is what the app sees when the user
        // leaves.
        Field stack = Host.class.getDeclaredField("stack");
        stack.setAccessible(true);
        List<?> screens = (List<?>) stack.get(host);
        return ((ActivityController<?>) screens.get(screens.size() - 1)).pause().stop();
    }

    private void playTheRadio() {
        // Launches, waits 4.5 s of looper time, opens the radio page through two taps and presses
        // play.
        host.launch(null);
        host.run(4500);
        host.tap("广播电视");
        host.tap("听广播");
        host.run(500);
        host.front().findViewById(R.id.play_img).performClick();
    }

    private View notification() {
        // Inflates the notification's RemoteViews into a throwaway FrameLayout so that its buttons
        // and texts can be found; this returns null when no notification with id 5 is posted.
        Notification n = shadowOf(manager).getNotification(5);
        return n == null ? null : n.contentView.apply(app, new FrameLayout(app));
    }

    /** A tap on a notification button: the system hands its intent to the service. */
    private void tap(int button) {
        notification().findViewById(button).performClick();
        // The click only records the service start that the system would perform; that intent is
        // then run through a new NotificationService, as the system would do.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1);
    }

    private String title() {
        return ((TextView) notification().findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void theNotificationPausesResumesSwitchesAndClosesTheRadio() throws Exception {
        playTheRadio();
        leaveTheApp();
        assertTrue(FmUtils.getInstance().isPlaying());
        assertEquals("新闻广播", title());

        // The play button toggles playback: the first tap pauses, the second resumes.
        tap(R.id.btn_play);
        assertFalse(FmUtils.getInstance().isPlaying());
        tap(R.id.btn_play);
        assertTrue(FmUtils.getInstance().isPlaying());

        // With the two channels shown, next moves from 新闻广播 to 交通广播 (subtitle "94.1"), previous at
        // the first channel stays there, and next at the last channel wraps back to the first.
        tap(R.id.btn_bottom);
        assertEquals("交通广播", title());
        assertEquals("94.1", ((TextView) notification().findViewById(R.id.sub_title)).getText().toString());
        tap(R.id.btn_up);
        assertEquals("新闻广播", title());
        tap(R.id.btn_up);
        assertEquals("新闻广播", title());
        tap(R.id.btn_bottom);
        tap(R.id.btn_bottom);
        assertEquals("新闻广播", title());

        // Close stops playback and removes the notification.
        tap(R.id.btn_close);
        assertFalse(FmUtils.getInstance().isPlaying());
        assertNull(notification());
    }

    @Test
    public void theNotificationGoesWhenTheUserComesBackAndIsNotShownWhenNothingPlays() throws Exception {
        playTheRadio();
        ActivityController<?> home = leaveTheApp();
        assertEquals("新闻广播", title());
        // Restarting and resuming the screen removes the notification while the radio keeps its
        // state.
        home.restart().resume();
        assertNull(notification());

        // This tap pauses the radio, so leaving again posts no notification.
        host.front().findViewById(R.id.play_img).performClick();
        assertFalse(FmUtils.getInstance().isPlaying());
        leaveTheApp();
        assertNull(notification());
    }
}
