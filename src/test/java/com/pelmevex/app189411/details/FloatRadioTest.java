/*
 * Robolectric tests that drive the radio tab to play a short audio item, then check the player
 * page and the floating window's title. play() grants the overlay permission and serves a
 * short-audio list built from item() strings. It then walks from the home screen to the audio
 * list, taps the first entry and returns the PlayActivity for the test to inspect. The window
 * comes from WindowsManagerPicker2.newInstances(null), and closeWindow destroys it after every
 * test so no window carries over.
 */
package com.pelmevex.app189411.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.fm.AudioListActivity;
import com.pelmevex.app189411.ui.fm.PlayActivity;
import com.pelmevex.app189411.ui.web.PlListActivity;
import com.pelmevex.app189411.view.floating.FloatLayout2;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The floating radio window: a short audio played from its list opens the player page, and the window carries on. */
@RunWith(RobolectricTestRunner.class)
public class FloatRadioTest extends DetailsHost {

    @After
    public void closeWindow() {
        // Runs after each test, pass or fail, so a window opened through newInstances(null) in one
        // test is torn down before the next test starts.
        WindowsManagerPicker2.newInstances(null).onDestroy();
    }

    /** Plays the first short audio of the list from the radio tab; the player page comes to the front. */
    private PlayActivity play(String items) throws Exception {
        // The play step shows a floating window, so the draw-over-other-apps permission is
        // reported as granted before anything opens.
        ShadowSettings.setCanDrawOverlays(true);
        // The reply has code 0 and an empty category array; items is a comma-joined run of item()
        // objects, so two items give a list of two.
        answer("v1/radio/shortAudioList", "{\"code\":0,\"data\":{\"shortAudioCategories\":[],\"list\":[" + items + "]}}");
        home();
        host.tap("广播电视");
        host.tap("听广播");
        host.run(500);
        // icon_3 on the radio screen leads to the short-audio list, as the class check below
        // confirms.
        host.front().findViewById(R.id.icon_3).performClick();
        host.run(1000);
        assertEquals(AudioListActivity.class, host.front().getClass());

        // Always taps the title of item 71, so every caller must include item(71, "城南旧事 一") in its
        // items.
        host.tap("城南旧事 一");
        host.run(500);
        assertEquals(PlayActivity.class, host.front().getClass());
        return (PlayActivity) host.front();
    }

    private static String item(int id, String title) {
        return "{\"contentID\":" + id + ",\"title\":\"" + title + "\",\"media\":\"https://fm.example/" + id + ".mp3\",\"time\":\"12-14\",\"visits\":\"30\"}";
    }

    @Test
    public void aShortAudioPlaysInTheFloatingWindowAndOpensThePlayerPage() throws Exception {
        play(item(71, "城南旧事 一"));
        assertTrue(host.texts().contains("城南旧事 一"));
        // The window is fetched through the same factory call that closeWindow uses, and its title
        // must match the tapped item.
        FloatLayout2 window = WindowsManagerPicker2.newInstances(null).getFloatLayout();
        assertEquals("城南旧事 一", ((TextView) window.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void thePlayerStepsThroughTheListPicksFromItsMenuAndOpensTheComments() throws Exception {
        PlayActivity player = play(item(71, "城南旧事 一") + "," + item(72, "城南旧事 二"));
        // img_under steps to the next item: from the first of two it moves to item 72, and on the
        // last item it stays put and shows the end-of-list toast.
        player.findViewById(R.id.img_under).performClick();
        assertEquals("城南旧事 二", ((TextView) player.findViewById(R.id.title)).getText().toString());
        player.findViewById(R.id.img_under).performClick();
        assertEquals("已是当前列表最后一条", ShadowToast.getTextOfLatestToast());

        // The menu lists the items, and picking the first one jumps back to it.
        player.findViewById(R.id.menu).performClick();
        host.run(200);
        tapItem("城南旧事 一");
        assertEquals("城南旧事 一", ((TextView) player.findViewById(R.id.title)).getText().toString());

        // liulan leaves the player for the comment list, which must request v1/comment/list.
        player.findViewById(R.id.liulan).performClick();
        host.run(500);
        assertEquals(PlListActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v1/comment/list"));
    }
}
