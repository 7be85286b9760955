/*
 * Taps the 圈子 tab on home and checks that the navigation forums and recommended threads from their
 * replies show, then taps one forum to open its detail screen. The detail is started with the
 * forum's fid, 12, rather than its id, 3. It shows the 精华 tab from the tabs reply and fetches that
 * forum's thread list.
 */
package com.pelmevex.app189411.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmevex.app189411.fragment.forum.ForumDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 圈子 tab: recommended threads under sliders and navigation forums, then one forum with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest extends CommunityHost {

    @Test
    public void forumTabShowsForumsAndThreadsAndAForumOpensWithItsTabs() throws Exception {
        answer("v1/bbs/sliderImages", "{\"code\":0,\"data\":[{\"tid\":5,\"title\":\"春游\",\"image\":\"https://img.example/s.png\",\"linkUrl\":\"\"}]}");
        answer("v1/bbs/navigationForums", "{\"code\":0,\"data\":[{\"id\":3,\"fid\":12,\"title\":\"钓鱼版\",\"thumb\":\"https://img.example/f.png\"}]}");
        answer("v1/bbs/forumThread/recommended", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":9,\"views\":1,\"visits\":\"0\",\"title\":\"周末去哪钓\"}]}}");
        answer("v1/bbs/forum/tabs", "{\"code\":0,\"data\":{\"tabs\":[{\"name\":\"精华\",\"queryParams\":{\"orderBy\":\"hot\"}}]}}");
        answer("v1/bbs/forumThread/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":11,\"views\":1,\"visits\":\"0\",\"title\":\"鲫鱼窝子\"}]}}");
        home();

        host.tap("圈子");
        host.run(500);
        assertTrue(host.texts().contains("钓鱼版"));
        assertTrue(host.texts().contains("周末去哪钓"));

        host.tap("钓鱼版");
        host.run(500);
        assertEquals(ForumDetailActivity.class, host.front().getClass());
        // The extra comes from the navigationForums item's fid field; the item's id 3 is not what
        // the detail receives.
        assertEquals(12, host.front().getIntent().getIntExtra("fid", 0));
        assertTrue(host.texts().contains("精华"));
        assertTrue(host.texts().contains("鲫鱼窝子"));
        // Opening the forum triggers its own thread-list request, separate from the recommended
        // list.
        assertTrue(host.server.requests.contains("GET /v1/bbs/forumThread/list"));
    }
}
