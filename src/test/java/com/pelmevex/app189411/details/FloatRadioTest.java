package com.pelmevex.app189411.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.fm.AudioListActivity;
import com.pelmevex.app189411.ui.fm.PlayActivity;
import com.pelmevex.app189411.view.floating.FloatLayout2;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** The floating radio window: a short audio played from its list opens the player page, and the window carries on. */
@RunWith(RobolectricTestRunner.class)
public class FloatRadioTest extends DetailsHost {

    @After
    public void closeWindow() {
        WindowsManagerPicker2.newInstances(null).onDestroy();
    }

    @Test
    public void aShortAudioPlaysInTheFloatingWindowAndOpensThePlayerPage() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        answer("v1/radio/shortAudioList", "{\"code\":0,\"data\":{\"shortAudioCategories\":[],"
                + "\"list\":[{\"contentID\":71,\"title\":\"城南旧事 一\",\"media\":\"https://fm.example/71.mp3\",\"time\":\"12-14\",\"visits\":\"30\"}]}}");
        home();
        host.tap("广播电视");
        host.tap("听广播");
        host.run(500);
        host.front().findViewById(R.id.icon_3).performClick();
        host.run(1000);
        assertEquals(AudioListActivity.class, host.front().getClass());

        host.tap("城南旧事 一");
        host.run(500);

        assertEquals(PlayActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("城南旧事 一"));
        FloatLayout2 window = WindowsManagerPicker2.newInstances(null).getFloatLayout();
        assertEquals("城南旧事 一", ((TextView) window.findViewById(R.id.title)).getText().toString());
    }
}
