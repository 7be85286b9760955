/*
 * Checks two lists reached from the community. Tapping an author's name in the home hotline feed
 * opens that author's page. The newsClueList outside-link route opens the news-clue list filled
 * from the gsData reply, emotion label included.
 */
package com.pelmevex.app189411.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmevex.app189411.ui.disclosure.MyDisclosureActivity;
import com.pelmevex.app189411.ui.home.MyHotNewsActivity;
import com.pelmevex.app189411.utils.ARouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One author's disclosures from the feed, and the signed-in user's news clues from their link. */
@RunWith(RobolectricTestRunner.class)
public class MyDisclosureTest extends CommunityHost {

    @Test
    public void authorPageListsTheirPostsAndTheCluesLinkListsNewsClues() throws Exception {
        signIn();
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"1\",\"categories\":[{\"cateName\":\"报料\",\"cid\":4,\"type\":15}]}}");
        answer("v1/hotLine/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":21,\"title\":\"路灯坏了\",\"content\":\"东街\","
                + "\"userInfo\":{\"userID\":8,\"username\":\"老王\"},\"images\":[]}]}}");
        answer("v1/hotLine/newsClue/gsData/list", "{\"code\":0,\"data\":{\"list\":[{\"title\":\"东街路灯已修复\",\"source\":\"市政\",\"emotion\":\"正面\",\"time\":\"09:00\"}]}}");
        home();

        // The author name on the feed item opens MyDisclosureActivity, which shows the name and
        // the post's 评论 control.
        host.tap("老王");
        host.run(500);
        assertEquals(MyDisclosureActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("老王"));
        assertTrue(host.texts().contains("评论"));

        // This route goes through the six-argument openOutLink, unlike the four-argument calls
        // elsewhere.
        ARouterUtils.getInstance().openOutLink(0, 0, "syiptv://newsClueList/0/gsData", null, 0, "");
        host.run(500);
        assertEquals(MyHotNewsActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("东街路灯已修复"));
        // The emotion value 正面 from the reply is shown beside the clue title.
        assertTrue(host.texts().contains("正面"));
    }
}
