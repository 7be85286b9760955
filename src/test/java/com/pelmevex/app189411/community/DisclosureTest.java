/*
 * Checks the 报料 hotline channel, both from the home feed and from its own route. Replies set with
 * answer give home one 报料 channel and a one-post feed, plus the post detail, its comment list, the
 * like call and comment creation. The first test walks from the feed to the detail, likes the
 * post, and sends a comment after an empty one is refused. The other two tests check that a feed
 * comment without a nickname shows as its bare text, and that openDisclosureActivity puts the feed
 * on a screen of its own.
 */
package com.pelmevex.app189411.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.disclosure.DisclosureActivity;
import com.pelmevex.app189411.ui.disclosure.DisclosureCommentActivity;
import com.pelmevex.app189411.utils.ARouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 报料 channel: the hotline feed, one post with its comments, a like and a comment. */
@RunWith(RobolectricTestRunner.class)
public class DisclosureTest extends CommunityHost {

    @Test
    public void feedOpensAPostWhereASignedInUserLikesAndComments() throws Exception {
        signIn();
        // With this 报料 channel, the home screen lists the hotline feed, where the name 老王 is
        // checked.
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"1\",\"categories\":[{\"cateName\":\"报料\",\"cid\":4,\"type\":15}]}}");
        answer("v1/hotLine/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":21,\"title\":\"路灯坏了\",\"content\":\"东街路灯三天不亮\","
                + "\"numberOfComments\":0,\"userInfo\":{\"userID\":8,\"username\":\"老王\"},\"images\":[]}]}}");
        answer("v1/hotLine/get", "{\"code\":0,\"data\":{\"contentID\":21,\"username\":\"老王\",\"title\":\"路灯坏了\",\"content\":\"东街路灯三天不亮\",\"numberOfLikes\":2,\"images\":[]}}");
        answer("v1/comment/list", "{\"code\":0,\"data\":{\"totalCount\":1,\"list\":[{\"contentID\":31,\"fromUserID\":9,\"nickname\":\"小李\",\"content\":\"已报修\"}]}}");
        answer("v1/contentLike/get", "{\"code\":0,\"message\":\"点赞成功\"}");
        answer("v3/comment/create", "{\"code\":0,\"message\":\"评论成功\"}");
        home();
        assertTrue(host.texts().contains("老王"));

        // Tapping 评论 on the feed item opens the detail, which shows the content and the comment
        // from their replies.
        host.tap("评论");
        host.run(500);
        assertEquals(DisclosureCommentActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("东街路灯三天不亮"));
        assertTrue(host.texts().contains("已报修"));
        // The text 2人赞过 is built from numberOfLikes 2 in the detail reply.
        assertTrue(host.texts().contains("2人赞过"));

        host.front().findViewById(R.id.img_zan).performClick();
        host.run(300);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // The like goes out as a GET request, not a POST.
        assertTrue(host.server.requests.contains("GET /v1/contentLike/get"));

        host.front().findViewById(R.id.write_comment_tv).performClick();
        host.run(100);
        // Tapping 发布 in the comment dialog with nothing typed is refused with a toast, and no
        // create request is made.
        host.tap("发布");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(host.server.requests.contains("POST /v3/comment/create"));

        host.front().findViewById(R.id.write_comment_tv).performClick();
        // The dialog is opened again, and the text goes into back_et of the latest dialog before
        // sending.
        host.run(100);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.back_et)).setText("明天修好");
        host.tap("发布");
        host.run(300);
        assertTrue(host.server.requests.contains("POST /v3/comment/create"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommentWithoutANicknameShowsOnlyItsText() throws Exception {
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"1\",\"categories\":[{\"cateName\":\"报料\",\"cid\":4,\"type\":15}]}}");
        answer("v1/hotLine/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":21,\"title\":\"路灯坏了\",\"content\":\"东街路灯三天不亮\","
                + "\"numberOfComments\":1,\"comments\":[{\"content\":\"已报修\"}],\"userInfo\":{\"userID\":8,\"username\":\"老王\"},\"images\":[]}]}}");
        home();
        // Texts are compared after trim because a shown text may carry padding; on failure, the
        // message lists every text on screen.
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.trim().equals("已报修")));
    }

    @Test
    public void theFeedRouteOpensTheFeedOnItsOwnScreen() throws Exception {
        // There is no getAPP reply here; the route alone opens the feed screen.
        answer("v1/hotLine/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":22,\"title\":\"井盖缺失\",\"content\":\"北门\","
                + "\"userInfo\":{\"userID\":9,\"username\":\"小赵\"},\"images\":[]}]}}");
        home();

        ARouterUtils.getInstance().openDisclosureActivity();
        host.run(500);
        assertEquals(DisclosureActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("小赵"));
    }
}
