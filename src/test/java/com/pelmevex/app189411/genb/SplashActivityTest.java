/*
 * Robolectric tests that drive the splash screen through the host from HostBase and check which
 * screen ends up in front. Each test starts the splash with startSplash and then moves time
 * forward with host.run. The first test leaves the first-run flag unset, so the guide pages show.
 * The others call DataFactoryUtil.saveFirstSplash first, so the countdown runs instead. The last
 * test registers back-end answers with answer, then reads back what the splash saved through the
 * main screen and DataFactoryUtil.
 */
package com.pelmevex.app189411.genb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.SplashActivity;
import com.pelmevex.app189411.main.MainActivity;
import com.pelmevex.app189411.util.DataFactoryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The older generation's splash: guide pages on the first run, otherwise a countdown, then main.MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends HostBase {
    /**
     * Launches the splash and runs the host for 100 ms, so every timing below counts from about
     * 100 ms after start.
     */
    private void startSplash() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        host.run(100);
    }

    @Test
    public void firstRunShowsGuidePagesAndTheLastOneEntersMain() {
        startSplash();
        ViewPager pager = host.front().findViewById(R.id.view_view_pager);
        // Three guide pages, and the first-run flag is still set while the pages show.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(DataFactoryUtil.isFirstSplash());

        // Only the last page, index 2, carries the "立即进入" button. The extra run lets the page
        // change settle before the tap.
        pager.setCurrentItem(2);
        host.run(100);
        host.tap("立即进入");

        assertEquals(MainActivity.class, host.front().getClass());
    }

    @Test
    public void laterRunsCountDownAndEnterMain() {
        // Marks the first run as done, so the splash skips the guide and counts down.
        DataFactoryUtil.saveFirstSplash();
        startSplash();
        host.run(1000);
        // After about 1100 ms the label reads "3秒 跳过".
        assertTrue(host.texts().contains("3秒 跳过"));

        // About 3600 ms in total is enough for the countdown to end and open the main screen.
        host.run(2500);

        assertEquals(MainActivity.class, host.front().getClass());
    }

    @Test
    public void skippingTheCountdownEntersMainOnce() {
        DataFactoryUtil.saveFirstSplash();
        startSplash();
        host.run(1000);
        // Skips at about 1100 ms, well before the countdown would end.
        host.tap("3秒 跳过");
        android.app.Activity main = host.front();
        assertEquals(MainActivity.class, main.getClass());

        // Running past the countdown's end must not open a second main screen; assertSame checks
        // that the same activity instance is still in front.
        host.run(3000);
        assertSame(main, host.front());
    }

    @Test
    public void theSplashStoresWhatTheMainScreenReads() throws Exception {
        // Three answers: the version (with its pop entry), the county channels and the hot
        // keywords. The splash requests them and stores them for the main screen.
        answer("api/v1/version/index/android", "{\"retcode\":\"200\",\"android\":{\"version\":\"2\",\"title\":\"New version\",\"content\":\"Fixes\"},\"pop\":{\"image\":\"https://img.example/p.png\",\"url\":\"https://a.example/p\"}}");
        answer("api/v1/county/index/channel", "{\"retcode\":\"200\",\"list\":[{\"id\":\"21\",\"title\":\"郧阳\",\"flag\":\"1\"}]}");
        answer("api/v1/news/index/hot", "{\"retcode\":\"200\",\"list\":[{\"kword\":\"flood\"}]}");
        DataFactoryUtil.saveFirstSplash();
        startSplash();
        host.run(3500);

        assertEquals(MainActivity.class, host.front().getClass());
        assertTrue(host.texts() + "", host.texts().containsAll(Arrays.asList("New version", "Fixes")));
        // "以后再说" closes the version dialog, so the hot keyword under it can be checked.
        host.tap("以后再说");
        assertTrue(host.texts() + "", host.texts().contains("flood"));
        host.tap("县区");
        assertTrue(host.texts() + "", host.texts().contains("郧阳"));
        // The county title maps back to its id "21", and the pop entry's url is kept as it was
        // answered.
        assertEquals("21", DataFactoryUtil.getChannelCountyCid("郧阳"));
        assertEquals("https://a.example/p", DataFactoryUtil.getPopBean().getUrl());
    }
}
