package com.pelmevex.app189411.genb2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.EditText;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.helper.UriHelper;
import com.pelmevex.app189411.util.DataFactoryUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older generation's forum thread from a syiptv://bbs link, and its reply screen. */
@RunWith(RobolectricTestRunner.class)
public class BbsScreensTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        // A stored user id lets the reply button open the reply screen.
        DataFactoryUtil.saveUserId("3");
        new UriHelper(RuntimeEnvironment.getApplication()).initUri(Uri.parse("syiptv://bbs/show/21"));
        host.run(200);
        host.tap("写跟帖");
    }

    private void send(String text) {
        ((EditText) host.front().findViewById(R.id.text_tv)).setText(text);
        host.tap("发送");
        // Polls in 100 ms steps, at most 20 times, until the server records the first request.
        // Then it gives the response another 300 ms.
        for (int i = 0; i < 20 && host.server.requests.isEmpty(); i++) {
            host.run(100);
        }
        host.run(300);
    }

    @Test
    public void aReplyIsPostedAndTheThreadComesBack() throws Exception {
        answer("api/v1/bbs/index/reply", "{\"retcode\":\"200\",\"message\":\"回帖成功\"}");
        // The reply screen is shown, titled "回帖".
        assertTrue(host.texts() + "", host.texts().contains("回帖"));

        send("Agreed");

        assertTrue(host.server.requests + "", host.server.requests.contains("POST /api/v1/bbs/index/reply"));
        // After a successful reply, the thread's "写跟帖" button is visible again.
        assertTrue(host.texts() + "", host.texts().contains("写跟帖"));
    }

    @Test
    public void aFailedReplyKeepsTheText() {
        // No answer is registered for the reply, so it fails. The typed text must still be in the
        // field.
        send("Agreed");

        assertTrue(host.server.requests + "", host.server.requests.contains("POST /api/v1/bbs/index/reply"));
        assertEquals("Agreed", ((EditText) host.front().findViewById(R.id.text_tv)).getText().toString());
    }
}
