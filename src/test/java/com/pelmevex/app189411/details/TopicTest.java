/*
 * Checks the topic detail page opened for content 40: its title and web body, how its web view
 * routes links, its bridge callbacks, and the participate form reached through img_cy. topic()
 * stubs extra info with a topic title, opens the topic through ARouterUtils and returns the front
 * TopicDetailActivity. A signed-in user taking part posts to the comment endpoint, while a
 * signed-out user is sent to login. The user can also swap topics through TopicListActivity, whose
 * pick brings back the form with the new title.
 */
package com.pelmevex.app189411.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.geya.jbase.uiview.ViewFinder;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.home.ParticipateActivity;
import com.pelmevex.app189411.ui.home.TopicDetailActivity;
import com.pelmevex.app189411.ui.home.TopicListActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The topic pages: detail with its web body, taking part, and picking another topic from the list. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest extends DetailsHost {

    private TopicDetailActivity topic() throws Exception {
        // The title in this stub is the text that both the detail page and the participate form
        // are expected to show.
        answer("v1/contentExtraInfo/get", "{\"code\":0,\"data\":{\"title\":\"城市的早晨\",\"shareType\":\"topic\"}}");
        home();
        ARouterUtils.getInstance().openTopic(40);
        host.run(500);
        return (TopicDetailActivity) host.front();
    }

    @Test
    public void theTopicShowsItsTitleAndItsPage() throws Exception {
        topic();
        assertTrue(host.texts().contains("城市的早晨"));
        String url = shadowOf(web()).getLastLoadedUrl();
        // The URL doubles as the assertion message, so a failure prints what was actually loaded.
        assertTrue(url, url.contains("topic.html?contentID=40"));
        // The interface must be registered under this exact name, because page scripts reach it by
        // that name.
        assertNotNull(shadowOf(web()).getJavascriptInterface("SygdJavascriptBridge"));
    }

    @Test
    public void theTopicPageOpensAppLinksNativelyItsOwnPagesInPlaceAndOtherSitesOutside() throws Exception {
        topic();
        android.webkit.WebView page = web();
        // Derives a sibling page on the same base by replacing everything from topic.html onward;
        // for example, .../topic.html?contentID=40 becomes .../more.html.
        String more = shadowOf(page).getLastLoadedUrl().replaceFirst("topic\\.html.*", "more.html");
        // The client returns true and the view then loads the URL itself, so same-site pages stay
        // in place.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, more));
        assertEquals(more, shadowOf(page).getLastLoadedUrl());

        // another site does not get the page's bridge: the system opens it
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/a.html"));
        // The last loaded URL is still more.html, so the other site never loaded into this view;
        // instead, an activity start carrying that URL as its data is expected.
        assertEquals(more, shadowOf(page).getLastLoadedUrl());
        assertEquals("https://other.example/a.html", shadowOf((android.app.Application) app).getNextStartedActivity().getDataString());

        // The app-scheme link news/1/5 is expected to open the native news details page with id 5,
        // the last segment of the path.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "syiptv://news/1/5");
        host.run(300);
        assertEquals(com.pelmevex.app189411.ui.web.NewsWebDetailsActivity.class, host.front().getClass());
        assertEquals(5, host.front().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void theTopicPageGetsTheImagePickedForItsLatestAsk() throws Exception {
        topic();
        askTwiceThenPick(host.front(), web());
    }

    @Test
    public void aCommentReachesTheTopicPageOnlyThroughItsRegisteredCallbackAndWhole() throws Exception {
        topic();
        aCommentReachesOnlyTheRegisteredCallbackWhole(web());
    }

    @Test
    public void takingPartPostsTheTextAndClosesTheForm() throws Exception {
        signIn("13800000000");
        answer("v3/comment/create", "{\"code\":0,\"message\":\"发布成功\",\"data\":{}}");
        // Taking part uses the account from signIn; the same click without signing in leads to
        // LoginActivity.
        topic().findViewById(R.id.img_cy).performClick();
        host.run(200);
        assertEquals(ParticipateActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("城市的早晨"));

        ((EditText) host.front().findViewById(R.id.et_content)).setText("早上好");
        // The net view acts as the submit control; its click is expected to send the text as POST
        // v3/comment/create.
        host.front().findViewById(R.id.net).performClick();
        host.run(500);
        assertTrue(host.server.requests.contains("POST /v3/comment/create"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // After the success toast the form is expected to close, leaving the topic detail in
        // front.
        assertEquals(TopicDetailActivity.class, host.front().getClass());
    }

    @Test
    public void takingPartNeedsALogin() throws Exception {
        topic().findViewById(R.id.img_cy).performClick();
        host.run(200);
        assertEquals(LoginActivity.class, host.front().getClass());
    }

    @Test
    public void anotherTopicIsPickedFromTheTopicList() throws Exception {
        signIn("13800000000");
        // A single topic of type 16 with id 41; its title is what the form shows once it is
        // picked.
        answer("v1/topic/list", "{\"code\":0,\"data\":{\"list\":[{\"type\":16,\"contentID\":41,\"title\":\"夜跑\"}]}}");
        topic().findViewById(R.id.img_cy).performClick();
        host.run(200);

        // Clicking the form's title opens the topic list instead of editing the title.
        host.front().findViewById(R.id.title).performClick();
        host.run(500);
        assertEquals(TopicListActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v1/topic/list"));
        // The list is found by its type under the content root, since no id is used to reach it
        // here.
        RecyclerView list = ViewFinder.find(host.front().findViewById(android.R.id.content), RecyclerView.class);
        // BaseQuickAdapter counts header views among adapter positions, so the first data row
        // comes after them; with no header it is position 0.
        int first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        // The row must already be laid out, otherwise findViewHolderForAdapterPosition returns
        // null and the click throws.
        list.findViewHolderForAdapterPosition(first).itemView.performClick();
        host.run(300);

        assertEquals(ParticipateActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("夜跑"));
    }
}
