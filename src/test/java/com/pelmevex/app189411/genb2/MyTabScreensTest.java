/*
 * Robolectric tests of the screens opened from the "我的" tab. setUp starts the main screen, runs it
 * for 300 ms and taps "我的". Each test then opens one screen from that tab. They check the shown
 * texts, the recorded requests, DataFactoryUtil's stored push choice, or the JPush stopped state.
 */
package com.pelmevex.app189411.genb2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.main.MainActivity;
import com.pelmevex.app189411.util.DataFactoryUtil;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The screens the older generation's "my" tab opens. */
@RunWith(RobolectricTestRunner.class)
public class MyTabScreensTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        // Every test starts on the "我的" tab of a fresh main screen.
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.run(300);
        host.tap("我的");
    }

    @Test
    public void favouritesListWhatTheUserSaved() throws Exception {
        // The favourites need a stored user, so the user id is saved before the row is tapped.
        DataFactoryUtil.saveUserId("3");
        answer("api/v2/user/store/list", "{\"retcode\":\"200\",\"list\":[{\"id\":\"4\",\"type\":\"1\",\"title\":\"Saved news\"}]}");

        host.tap("我的收藏");
        waitFor("Saved news");

        assertTrue(host.texts() + " " + host.server.requests, host.texts().contains("Saved news"));
    }

    @Test
    public void feedbackIsSentAndTheHelpScreenCloses() throws Exception {
        answer("api/v1/user/index/feedback", "{\"retcode\":\"200\",\"message\":\"提交成功\"}");
        host.tap("帮助和反馈");
        ((EditText) host.front().findViewById(R.id.text_et)).setText("The radio stops");
        ((EditText) host.front().findViewById(R.id.other_et)).setText("13800000000");

        // Submits the feedback text with the contact number as its second field.
        host.front().findViewById(R.id.submit_tv).performClick();
        // Polls up to 2 s until the help screen has closed and main is in front again.
        for (int i = 0; i < 20 && !(host.front() instanceof MainActivity); i++) {
            host.run(100);
        }

        assertTrue(host.server.requests + "", host.server.requests.contains("POST /api/v1/user/index/feedback"));
        assertTrue(host.front() instanceof MainActivity);
    }

    @Test
    public void theSettingsPushRowKeepsTheChoiceAndStopsPush() {
        host.tap("系统设置");
        assertTrue(host.texts() + "", host.texts().containsAll(Arrays.asList("系统设置", "清除缓存", "字体大小")));
        // From the default state, one click turns push on.
        host.front().findViewById(R.id.send_fl).performClick();
        assertTrue(DataFactoryUtil.getEnablePush());

        // A second click turns push off, which both stores the choice and stops JPush.
        host.front().findViewById(R.id.send_fl).performClick();
        assertFalse(DataFactoryUtil.getEnablePush());
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        // Resumes JPush once the check is done, so the stopped state does not remain after this
        // test.
        JPushInterface.resumePush(RuntimeEnvironment.getApplication());
    }
}
