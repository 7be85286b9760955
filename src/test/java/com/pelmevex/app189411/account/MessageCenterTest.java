/*
 * Drives the message center through the running app under Robolectric. Each test signs a user in,
 * stubs the message list and read-flag endpoints with answer(), reaches the center from the Mine
 * tab and acts on one message. The first test checks that a system message shows as unread, and
 * that opening it shows its content, sends the read-flag PUT and fetches the list again. The
 * second switches to the user-message page and checks that a message with a url is flagged as read
 * and opens the web details screen.
 */
package com.pelmevex.app189411.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.fragment.home.MessageUserFragment;
import com.pelmevex.app189411.ui.home.MessageCenterActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** 我的消息 (MessageCenterActivity) from the Mine tab: system and user messages, and the read flag. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest extends HostBase {
    @Before
    public void setUp() throws Exception {
        agreed();
        // Every test here runs as the signed-in user with uid 7. The JSON nests the name under
        // data.info and carries retcode "0".
        APP.saveUserInfo("{\"retcode\":\"0\",\"data\":{\"uid\":\"7\",\"info\":{\"username\":\"老王\"}}}");
    }

    @Test
    public void showsTheMessagesAndReadingOneFlagsItAndReloads() throws Exception {
        answer("v3/user/message/list", "{\"code\":0,\"data\":{\"list\":[{\"messageID\":\"m1\",\"title\":\"停电通知\","
                + "\"content\":\"明天停电\",\"senderNickname\":\"系统\",\"time\":\"09:00\",\"read\":false}]}}");
        answer("v3/user/message/readFlag", "{\"code\":0}");
        host.launch(null);
        host.run(4500);
        host.tap("我的");
        host.tap("我的消息");
        host.run(300);
        assertEquals(MessageCenterActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("停电通知"));
        assertTrue(host.texts().contains("未读"));
        // The list count is taken before the tap so that the later assertion proves a fresh fetch
        // after reading, not just the first load. For example, one GET before the tap must become
        // at least two after it.
        int lists = Collections.frequency(host.server.requests, "GET /v3/user/message/list");

        host.tap("停电通知");
        host.run(300);
        assertTrue(host.texts().contains("明天停电"));
        assertTrue(host.server.requests.contains("PUT /v3/user/message/readFlag"));
        assertTrue(Collections.frequency(host.server.requests, "GET /v3/user/message/list") > lists);
    }

    @Test
    public void aUserMessageWithALinkIsFlaggedReadAndOpensTheLink() throws Exception {
        answer("v3/user/message/list", "{\"code\":0,\"data\":{\"list\":[{\"messageID\":\"m2\",\"title\":\"回复了你\","
                + "\"senderNickname\":\"小李\",\"time\":\"10:00\",\"read\":false,\"url\":\"https://news.example/r.html\"}]}}");
        answer("v3/user/message/readFlag", "{\"code\":0}");
        host.launch(null);
        host.run(4500);
        host.tap("我的");
        host.tap("我的消息");
        host.run(300);
        host.tap("用户消息");
        // The user-message page is found among the activity's fragments rather than by its text.
        // The click goes to the parent of its tv_content view, the row around the content, because
        // this message has no content text to tap.
        for (Fragment page : ((FragmentActivity) host.front()).getSupportFragmentManager().getFragments()) {
            if (page instanceof MessageUserFragment) {
                ((View) page.getView().findViewById(R.id.tv_content).getParent()).performClick();
            }
        }
        host.run(300);
        // The read flag is sent before the link opens, so the PUT is on record even though the web
        // screen ends up in front.
        assertTrue(host.server.requests.contains("PUT /v3/user/message/readFlag"));
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
    }
}
