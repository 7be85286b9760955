package com.pelmevex.app189411.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.geya.jbase.uiview.ViewFinder;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.web.PhotoActivity;
import com.pelmevex.app189411.ui.web.PlListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The image gallery (PhotoActivity) and the comment list (PlListActivity). */
@RunWith(RobolectricTestRunner.class)
public class PhotoAndCommentsTest extends DetailsHost {
    private static final String ATLAS = "{\"code\":0,\"data\":{\"imageFiles\":[{\"url\":\"https://img.example/1.png\",\"description\":\"第一张\"},"
            + "{\"url\":\"https://img.example/2.png\",\"description\":\"第二张\"}]}}";
    /**
     * totalCount 2 counts only the top-level comments; replies sit under replyItems, and only the
     * first comment has an IPLocation.
     */
    private static final String COMMENTS = "{\"code\":0,\"data\":{\"totalCount\":2,\"list\":["
            + "{\"contentID\":51,\"nickname\":\"小王\",\"content\":\"拍得好\",\"time\":\"10:00\",\"IPLocation\":\"湖北\",\"replyItems\":["
            + "{\"contentID\":52,\"nickname\":\"小李\",\"content\":\"同意\",\"time\":\"10:05\"},"
            + "{\"contentID\":54,\"nickname\":\"小赵\",\"content\":\"我也是\",\"time\":\"10:07\"}]},"
            + "{\"contentID\":53,\"nickname\":\"小张\",\"content\":\"不错\",\"time\":\"11:00\",\"replyItems\":[]}]}}";

    private PhotoActivity gallery() throws Exception {
        answer("v1/atlas/get", ATLAS);
        answer("v1/contentExtraInfo/get", "{\"code\":0,\"data\":{\"numberOfComments\":2,\"shareType\":\"image\"}}");
        // The inner link is URL-encoded so that its colon and slashes survive as a single url
        // query value.
        host.launch("syiptv://open?url=" + java.net.URLEncoder.encode("syiptv://image/1/30", "UTF-8"));
        host.run(1000);
        return (PhotoActivity) host.front();
    }

    @Test
    public void anImageLinkOpensTheGalleryWithItsCaptionsAndCommentCount() throws Exception {
        PhotoActivity page = gallery();
        assertTrue(host.server.requests.contains("GET /v1/atlas/get"));
        assertTrue(host.texts().contains("1/2"));
        assertTrue(host.texts().contains("第一张"));
        // tv_liulan shows numberOfComments 2 from the extra-info reply.
        assertEquals("2", ((android.widget.TextView) page.findViewById(R.id.tv_liulan)).getText().toString());

        ((android.support.v4.view.ViewPager) page.findViewById(R.id.pager)).setCurrentItem(1);
        // Paging to index 1 must update both the counter and the caption.
        assertTrue(host.texts().contains("2/2"));
        assertTrue(host.texts().contains("第二张"));
    }

    @Test
    public void theGalleryLikesAndAsksALoggedOutUserToLogInBeforeCommenting() throws Exception {
        answer("v1/contentLike/get", "{\"code\":0,\"message\":\"点赞成功\"}");
        PhotoActivity page = gallery();

        page.findViewById(R.id.img_zan).performClick();
        host.run(300);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.pen_ll).performClick();
        host.run(200);
        assertEquals(LoginActivity.class, host.front().getClass());
        assertFalse(host.server.requests.contains("POST /v3/comment/create"));
    }

    @Test
    public void theCommentListShowsCommentsWithRepliesAndPostsOne() throws Exception {
        signIn("13800000000");
        answer("v1/comment/list", COMMENTS);
        // The create reply has an empty data object; this test checks only the request and the
        // toast.
        answer("v3/comment/create", "{\"code\":0,\"message\":\"评论成功\",\"data\":{}}");
        // The gallery's img_liulan opens the comment list.
        gallery().findViewById(R.id.img_liulan).performClick();
        host.run(500);

        assertEquals(PlListActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v1/comment/list"));
        RecyclerView list = ViewFinder.find(host.front().findViewById(android.R.id.content), RecyclerView.class);
        // Only the two top-level comments count as adapter items; their replies are expected to
        // appear inside the rows rather than as items of their own.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(host.texts().contains("小王"));
        // Place and time are shown joined as IPLocation・time.
        assertTrue(host.texts().contains("湖北・10:00"));
        // both replies of the first comment show
        assertTrue(host.texts().contains("小李"));
        assertTrue(host.texts().contains("小赵"));

        // Tapping the write box opens the dialog at once, so back_et can be filled without running
        // the looper.
        host.tap("写评论...");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.back_et)).setText("我也来说");
        host.tap("发布");
        host.run(500);
        assertTrue(host.server.requests.contains("POST /v3/comment/create"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedOutUserIsSentToTheLoginFromTheCommentList() throws Exception {
        answer("v1/comment/list", COMMENTS);
        gallery().findViewById(R.id.img_liulan).performClick();
        host.run(500);
        host.tap("写评论...");
        host.run(100);
        // While logged out, the write box leads to the login screen instead of the dialog.
        assertEquals(LoginActivity.class, host.front().getClass());
    }
}
