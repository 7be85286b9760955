/*
 * Tests the profile edit, feedback and favourites pages for a signed-in user with a token and a
 * mobile number. setUp also stubs the profile reply, whose nickname the edit page shows. mine()
 * launches the app and switches to the Mine tab. type() writes straight into an EditText found by
 * id on the front activity. Each test stubs its own endpoint, acts on the page, then checks the
 * request, the toast and the screen the app lands on.
 */
package com.pelmevex.app189411.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.home.UserInfoEditActivity;
import com.pelmevex.app189411.ui.im.CollectActivity;
import com.pelmevex.app189411.ui.im.HelpActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user's own pages opened from the Mine tab: profile edit, feedback, favourites. */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        agreed();
        APP.saveUserInfo("{\"retcode\":\"0\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{\"username\":\"老王\",\"mobile\":\"13800000000\"}}}");
        // The edit test expects this reply's nickname together with 昵称可以修改 (the nickname can be
        // changed).
        answer("v3/user/get", "{\"code\":0,\"data\":{\"nickname\":\"王小明\",\"sex\":\"男\",\"allowRename\":true}}");
    }

    private void mine() {
        host.launch(null);
        host.run(4500);
        host.tap("我的");
        host.run(200);
    }

    private void type(int id, String text) {
        ((EditText) host.front().findViewById(id)).setText(text);
    }

    @Test
    public void theProfileEditShowsTheServerProfileAndSavesTheNewName() throws Exception {
        answer("v3/user/profile/update", "{\"code\":0}");
        mine();
        host.tap("编辑资料");
        host.run(300);
        assertEquals(UserInfoEditActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("王小明"));
        assertTrue(host.texts().contains("昵称可以修改"));

        type(R.id.name, "王大明");
        host.tap("保存");
        host.run(300);
        // The new name goes out as a PUT to the profile update path.
        assertTrue(host.server.requests.contains("PUT /v3/user/profile/update"));
        assertTrue(ShadowToast.showedToast("修改成功"));
        // After a successful save the edit page closes back to the home screen.
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void feedbackNeedsEveryFieldThenIsSentAfterTheConfirmation() throws Exception {
        answer("v2/user/feedback/create", "{\"code\":0,\"message\":\"感谢反馈\"}");
        mine();
        host.tap("意见反馈");
        assertEquals(HelpActivity.class, host.front().getClass());
        type(R.id.text_et, "字太小");
        type(R.id.other_et, "13800000000");
        host.tap("提交");
        // The text and contact are filled but no gender is picked, so submit stops at the gender
        // toast and no create request is sent.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        assertFalse(host.server.requests.contains("POST /v2/user/feedback/create"));

        host.tap("女");
        host.tap("提交");
        // The second submit shows a confirmation that holds the typed text; only 确认提交 (confirm
        // submit) sends the POST.
        assertTrue(host.texts().contains("字太小"));
        host.tap("确认提交");
        host.run(300);
        assertTrue(host.server.requests.contains("POST /v2/user/feedback/create"));
        assertTrue(ShadowToast.showedToast("感谢反馈"));
        // The toast text is the message field of the create reply, and the feedback page closes
        // back home.
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void favouritesListTheUsersSavedItems() throws Exception {
        // The item carries contentID, type and view fields alongside the title that the list
        // shows.
        answer("v1/user/favorite/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":3,\"type\":1,\"views\":1,\"visits\":\"5\",\"title\":\"收藏的新闻\"}]}}");
        mine();
        host.tap("我的收藏");
        host.run(300);
        assertEquals(CollectActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v1/user/favorite/list"));
        assertTrue(host.texts().contains("收藏的新闻"));
    }
}
