package com.pelmevex.app189411.genb;

import static org.junit.Assert.assertEquals;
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

/** The older generation's splash: guide pages on the first run, otherwise a countdown, then main.MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends HostBase {
    private void startSplash() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        host.run(100);
    }

    @Test
    public void firstRunShowsGuidePagesAndTheLastOneEntersMain() {
        startSplash();
        ViewPager pager = host.front().findViewById(R.id.view_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(DataFactoryUtil.isFirstSplash());

        pager.setCurrentItem(2);
        host.run(100);
        host.tap("立即进入");

        assertEquals(MainActivity.class, host.front().getClass());
    }

    @Test
    public void laterRunsCountDownAndEnterMain() {
        DataFactoryUtil.saveFirstSplash();
        startSplash();
        host.run(1000);
        assertTrue(host.texts().contains("3秒 跳过"));

        host.run(2500);

        assertEquals(MainActivity.class, host.front().getClass());
    }
}
