/*
 * Checks posting a question through the release link. A guest who follows the link is told to sign
 * in and is not shown the form. A signed-in user fills in the title and content, picks a
 * department from the A-Z list and submits. The OSS path reply points its endpoint at the test
 * server. Submitting without a title only shows a toast, and after the post the app returns to the
 * home screen.
 */
package com.pelmevex.app189411.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.ask_politics.AskAzListActivity;
import com.pelmevex.app189411.ui.ask_politics.AskReleaseActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.utils.ARouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我要问政: posting a question to a department picked from the A-Z list, behind sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AskReleaseTest extends CommunityHost {
    /**
     * The same outLink is opened for the guest and for the user, so the two halves differ only in
     * sign-in.
     */
    private static final String LINK = "syiptv://releasePage/0/askForPolitics";

    @Test
    public void aGuestIsSentToSignInAndAUserPostsToAPickedDepartment() throws Exception {
        // The endpoint is the test server's own url, so requests made against this storage
        // endpoint reach the test server.
        answer("v1/aliYun/oss/pathInfo", "{\"code\":0,\"data\":{\"path\":\"ask\",\"bucket\":\"media\",\"endpoint\":\"" + host.server.url() + "\",\"host\":\"https://img.example\"}}");
        answer("v1/askForPolitics/category/rank", "{\"code\":0,\"data\":[{\"cid\":1,\"typeID\":6,\"name\":\"交通局\",\"percentage\":90}]}");
        answer("v2/bbs/forumThread/create", "{\"code\":0,\"message\":\"提交成功\"}");
        home();
        ARouterUtils.getInstance().openOutLink(0, 0, LINK, null);
        host.run(300);
        assertTrue(ShadowToast.showedToast("请先登录"));
        assertFalse(host.front() instanceof AskReleaseActivity);

        // Whatever screen the guest's link left in front is closed before signIn(), so the second
        // link opens from home.
        host.front().finish();
        host.run(100);
        signIn();
        ARouterUtils.getInstance().openOutLink(0, 0, LINK, null);
        host.run(300);
        assertEquals(AskReleaseActivity.class, host.front().getClass());
        host.front().findViewById(R.id.net).performClick();
        // With no title, the submit view only shows a toast asking for the question title.
        assertEquals("请填写问政标题", ShadowToast.getTextOfLatestToast());

        ((EditText) host.front().findViewById(R.id.tv_title)).setText("公交改线");
        ((EditText) host.front().findViewById(R.id.tv_content)).setText("12路能否延到新区");
        host.front().findViewById(R.id.ll_type).performClick();
        host.run(500);
        assertEquals(AskAzListActivity.class, host.front().getClass());
        host.tap("交通局");
        host.run(100);
        // Picking 交通局 closes the A-Z list, returns to the form and writes the name into tv_type.
        assertEquals("交通局", ((TextView) host.front().findViewById(R.id.tv_type)).getText().toString());

        host.front().findViewById(R.id.net).performClick();
        // The longer wait of 1000 ms gives the submit time to reach the create request and return
        // home.
        host.run(1000);
        assertTrue(host.server.requests.contains("POST /v2/bbs/forumThread/create"));
        assertTrue(ShadowToast.showedToast("提交成功"));
        assertEquals(HomeActivity.class, host.front().getClass());
    }
}
