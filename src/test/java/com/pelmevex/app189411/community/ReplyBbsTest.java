package com.pelmevex.app189411.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.bbs.ReplyBbsActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.ARouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Replying to a forum thread from its detail page. */
@RunWith(RobolectricTestRunner.class)
public class ReplyBbsTest extends CommunityHost {

    @Test
    public void aReplyNeedsContentThenGoesOutForTheThread() throws Exception {
        signIn();
        answer("v2/bbs/forumThread/reply", "{\"code\":0,\"message\":\"回复成功\"}");
        home();
        ARouterUtils.getInstance().openOutLink(0, 0, "syiptv://bbs/0/51", null);
        host.run(500);
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());

        host.front().findViewById(R.id.pen_ll).performClick();
        host.run(300);
        assertEquals(ReplyBbsActivity.class, host.front().getClass());
        // The reply screen gets thread id 51, taken from the route's last segment.
        assertEquals(51, host.front().getIntent().getIntExtra("id", 0));
        host.front().findViewById(R.id.net).performClick();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request is sent.
        assertFalse(host.server.requests.contains("POST /v2/bbs/forumThread/reply"));

        ((EditText) host.front().findViewById(R.id.et_content)).setText("同意楼主");
        host.front().findViewById(R.id.net).performClick();
        host.run(1000);
        assertTrue(host.server.requests.contains("POST /v2/bbs/forumThread/reply"));
        assertTrue(ShadowToast.showedToast("回复成功"));
        // After success, the reply screen closes and the detail is in front again.
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
    }
}
