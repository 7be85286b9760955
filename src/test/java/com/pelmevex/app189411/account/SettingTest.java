/*
 * Exercises the settings screen and the account-cancel screen behind it, for a signed-in user
 * whose preferences also hold a JWT. openSettings() launches the app, switches to the Mine tab,
 * opens settings by button id and asserts that it arrived. The tests cover font size, cache
 * clearing and sign-out; a version check against an equal and a newer version; the
 * notification-settings intent; and account cancellation, which rejects an empty contact before it
 * posts and drops the stored user.
 */
package com.pelmevex.app189411.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.im.SettingActivity;
import com.pelmevex.app189411.ui.login.LogoutActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** SettingActivity (from the Mine tab) and LogoutActivity (cancel the account) behind it. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        agreed();
        // The JWT is stored so that the sign-out test can check it is cleared.
        PrefUtils.setString(app, "JwtToken", "jwt-1");
        APP.saveUserInfo("{\"retcode\":\"0\",\"data\":{\"uid\":\"7\",\"info\":{\"username\":\"老王\"}}}");
    }

    private void openSettings() {
        host.launch(null);
        host.run(4500);
        host.tap("我的");
        host.front().findViewById(R.id.btn_sz).performClick();
        host.run(100);
        assertEquals(SettingActivity.class, host.front().getClass());
    }

    @Test
    public void changesTheFontClearsTheCacheAndSignsOut() {
        openSettings();

        host.tap("字号调整");
        ListView sizes = (ListView) ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicking position 2, with id 2, in the font dialog's list stores "2" under fontSize, and
        // the settings row then shows 大 (large).
        sizes.performItemClick(null, 2, 2);
        host.run(100);
        assertEquals("2", PrefUtils.getString(app, "fontSize", ""));
        assertTrue(host.texts().contains("大"));

        host.tap("清除缓存");
        host.tap("确定");
        assertTrue(ShadowToast.showedToast("缓存清除成功"));

        host.tap("退出登录");
        // Signing out clears both the in-memory user and the stored JWT, then returns to the home
        // screen, where the guest sign-in prompt shows.
        assertNull(APP.getmUesrInfo());
        // The default "x" makes an empty result prove that the key now holds an empty string
        // rather than being absent.
        assertEquals("", PrefUtils.getString(app, "JwtToken", "x"));
        assertEquals(HomeActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("登录/注册"));
    }

    @Test
    public void versionCheckOffersANewerVersionAndOtherwiseSaysItIsTheLatest() throws Exception {
        openSettings();
        // The reply is registered after openSettings(), so it serves only the tap. Version "1" is
        // not taken as newer, which gives the 已是最新版 (already the latest version) toast.
        answer("v1/version/info", "{\"code\":0,\"data\":{\"androidVersion\":{\"version\":\"1\"}}}");
        host.tap("版本检测");
        host.run(300);
        // the home screen below may toast its own failed requests later
        assertTrue(ShadowToast.showedToast("已是最新版"));

        // The same path is answered again with version "2". The second tap then shows that
        // version's content text in an update prompt.
        answer("v1/version/info", "{\"code\":0,\"data\":{\"androidVersion\":{\"version\":\"2\",\"content\":\"修复问题\","
                + "\"downLoadUrl\":\"https://dl.example/app.apk\"}}}");
        host.tap("版本检测");
        host.run(300);
        assertTrue(host.texts().contains("修复问题"));
    }

    @Test
    public void noticesOpenTheSystemNotificationSettingsOfTheApp() {
        openSettings();
        host.front().findViewById(R.id.icon8).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // These strings are the values of the platform's Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // and Settings.EXTRA_APP_PACKAGE, and the intent carries this app's own package.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.getAction());
        assertEquals(app.getPackageName(), intent.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void cancellingTheAccountNeedsAContactAndDropsTheUser() throws Exception {
        answer("v2/user/cancelAccount", "{\"code\":0}");
        openSettings();
        host.tap("注销账号");
        assertEquals(LogoutActivity.class, host.front().getClass());

        host.tap("确认注销");
        // With the contact field empty, confirming only shows a toast and stays on the cancel
        // screen.
        assertTrue(ShadowToast.showedToast("请输入正确的联系方式"));
        assertEquals(LogoutActivity.class, host.front().getClass());

        ((EditText) host.front().findViewById(R.id.account)).setText("13800000000");
        host.tap("确认注销");
        host.run(300);
        assertTrue(host.server.requests.contains("POST /v2/user/cancelAccount"));
        assertNull(APP.getmUesrInfo());
        // After a successful cancel the stored user is gone and the cancel screen closes back to
        // settings.
        assertEquals(SettingActivity.class, host.front().getClass());
    }
}
