package com.pelmevex.app189411.genb2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.EditText;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.helper.UriHelper;
import com.pelmevex.app189411.util.DataFactoryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older generation's login screen, opened by a syiptv://user/login link. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends HostBase {
    /**
     * Both input rows use the same inner text_et id, so each field is reached through its row view
     * first.
     */
    private void login(String phone, String pwd) {
        new UriHelper(RuntimeEnvironment.getApplication()).initUri(Uri.parse("syiptv://user/login"));
        host.run(200);
        ((EditText) host.front().findViewById(R.id.top_login_view).findViewById(R.id.text_et)).setText(phone);
        ((EditText) host.front().findViewById(R.id.bottom_login_view).findViewById(R.id.text_et)).setText(pwd);
        // Waits up to 20 × 100 ms. It stops early when the screen has closed (front is null) or a
        // toast has appeared, whichever comes first.
        host.tap("登录");
        for (int i = 0; i < 20 && host.front() != null && ShadowToast.getTextOfLatestToast() == null; i++) {
            host.run(100);
        }
    }

    @Test
    public void aLoginStoresTheUserAndCloses() throws Exception {
        // The answer gives the id, the token and the user name nested under info. The asserts
        // below read each of them back from DataFactoryUtil.
        answer("api/v1/passport/login", "{\"retcode\":\"200\",\"data\":{\"id\":\"5\",\"token\":\"tk\",\"info\":{\"username\":\"Li\"}},\"message\":\"登录成功\"}");

        login("13800000000", "secret");

        assertEquals("5", DataFactoryUtil.getUserId());
        assertEquals("tk", DataFactoryUtil.getUserToken());
        assertEquals("13800000000", DataFactoryUtil.getUserPhone());
        assertEquals("Li", DataFactoryUtil.getUserName());
        // The screen closes once the user is in.
        assertNull(host.front());
        // Requests are recorded as "METHOD /path", so this proves the login went out as a POST.
        assertTrue(host.server.requests.contains("POST /api/v1/passport/login"));
    }

    @Test
    public void aFailedLoginRequestKeepsTheScreenAndStoresNoUser() {
        // No answer is registered for the login path, so the request fails.
        login("13800000000", "secret");

        assertTrue(host.server.requests.contains("POST /api/v1/passport/login"));
        assertNull(DataFactoryUtil.getUserId());
        // The "注册" entry is still on screen, so the login screen stayed open.
        assertTrue(host.texts().contains("注册"));
    }

    @Test
    public void anEmptyPasswordSendsNothing() {
        // With an empty password, no request reaches the server at all.
        login("13800000000", "");

        assertTrue(host.server.requests.isEmpty());
    }

    /**
     * Fills the text_et inside the given row, the same lookup the login helper does.
     */
    private void type(int loginView, String text) {
        ((EditText) host.front().findViewById(loginView).findViewById(R.id.text_et)).setText(text);
    }

    @Test
    public void aRegisterLinkTakesTheCodeThenTheNameAndStoresTheNewUser() throws Exception {
        // The SMS code and the registration each get a success answer; the registration answer
        // carries id 7 and name Wang.
        answer("api/v1/widgets/smscode", "{\"retcode\":\"200\",\"message\":\"验证码已发送\"}");
        answer("api/v1/passport/reg", "{\"retcode\":\"200\",\"data\":{\"id\":\"7\",\"token\":\"tk7\",\"info\":{\"id\":\"7\",\"username\":\"Wang\"}}}");
        new UriHelper(RuntimeEnvironment.getApplication()).initUri(Uri.parse("syiptv://user/register"));
        host.run(200);

        type(R.id.top_login_view, "13800000000");
        // The code request needs the phone number, so the phone is typed before this tap. The code
        // is entered after it.
        host.tap("获取验证码");
        type(R.id.bottom_login_view, "123456");
        // "下一步" moves to the name and password rows, which only exist from this step on.
        host.tap("下一步");
        type(R.id.user_name_login_view, "Wang");
        type(R.id.pwd_login_view, "secret");
        host.tap("注册");
        // Polls for up to 2 s until the register screen closes.
        for (int i = 0; i < 20 && host.front() != null; i++) {
            host.run(100);
        }

        assertTrue(host.server.requests + "", host.server.requests.containsAll(java.util.Arrays.asList("POST /api/v1/widgets/smscode", "POST /api/v1/passport/reg")));
        assertEquals("7", DataFactoryUtil.getUserId());
        // the older 我的 shows the registered name, not the id
        assertEquals("Wang", DataFactoryUtil.getUserName());
        assertNull(host.front());
    }
}
