/*
 * Robolectric tests of the short-video screens reached from the radio page's button, from the
 * feed's search and from a fullVideo link. Each test queues VIDEOS, a single video with contentID
 * 9, under the list path its route uses. It then checks which activity is in front and which texts
 * are shown. The last test takes the comment panel's WebView out of its dialog by fragment tag and
 * hands it to DetailsHost for the link and image checks.
 */
package com.pelmevex.app189411.radiotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SearchView;
import android.webkit.WebView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.details.DetailsHost;
import com.pelmevex.app189411.ui.fm.HomeTikToActivity;
import com.pelmevex.app189411.ui.fm.TikToActivity;
import com.pelmevex.app189411.ui.fm.TikToListActivity;
import com.pelmevex.app189411.ui.fm.TikToSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Short videos: the radio page's feed, its tag list and the full-screen video feed. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest extends RadioTvBase {
    /**
     * One video whose title, description and visits of 40 are looked for in the feed. Its keyword
     * 江边 also appears in the description and is the query of the search test.
     */
    static final String VIDEOS = "{\"code\":0,\"data\":{\"list\":[{\"contentID\":9,\"title\":\"城市一分钟\",\"description\":\"清晨的江边\",\"media\":\"https://video.example/9.mp4\",\"keywords\":[\"江边\"],\"visits\":40,\"numberOfComments\":2,\"numberOfLikes\":3}]}}";

    /** The radio page's 短视频 button. */
    private void openRadioFeed() throws Exception {
        // Queued before launch, so the reply is in place when the feed first asks for it.
        answer("v1/radio/shortVideoList", VIDEOS);
        host.launch(null);
        host.run(4500);
        host.tap("广播电视");
        host.tap("听广播");
        host.run(500);
        // icon_4 is clicked by its id on the front activity rather than by its text. The longer
        // wait then lets the feed screen open and load.
        host.front().findViewById(R.id.icon_4).performClick();
        host.run(1000);
    }

    @Test
    public void radioShortVideosShowInTheFeedAndATitleOpensItsTagList() throws Exception {
        openRadioFeed();
        assertEquals(TikToActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("城市一分钟", "清晨的江边", "40")));

        // Tapping the title must open TikToListActivity, whose row shows 2  次播放 with two spaces.
        // Tapping that row must lead back to a TikToActivity feed.
        host.tap("城市一分钟");
        host.run(500);
        assertEquals(TikToListActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("城市一分钟", "2  次播放")));

        host.tap("2  次播放");
        host.run(500);
        assertEquals(TikToActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().contains("清晨的江边"));
    }

    @Test
    public void theFeedsSearchFindsVideosAndOpensTheFoundOne() throws Exception {
        openRadioFeed();
        // tv_ss opens TikToSearchActivity. setQuery with submit set to false must still list the
        // match, so results follow the typed text alone.
        host.front().findViewById(R.id.tv_ss).performClick();
        host.run(500);
        assertEquals(TikToSearchActivity.class, host.front().getClass());

        ((SearchView) host.front().findViewById(R.id.searchview)).setQuery("江边", false);
        host.run(500);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("清晨的江边", "2  次播放")));
        host.tap("清晨的江边");
        host.run(500);
        assertEquals(TikToActivity.class, host.front().getClass());
    }

    @Test
    public void aFullVideoLinkOpensTheVideoFeedAndItsCommentsPanel() throws Exception {
        answer("v1/video/list", VIDEOS);
        // For this route VIDEOS is queued under v1/video/list rather than shortVideoList.
        link("syiptv://fullVideo/show/9");
        assertEquals(HomeTikToActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("城市一分钟", "清晨的江边")));

        // Tapping the shown text 2 must open the comment panel, whose text 共2条 is checked.
        host.tap("2");
        host.run(500);
        assertTrue(host.texts().toString(), host.texts().contains("共2条"));
    }

    @Test
    public void theCommentsPageKeepsOtherSitesOutAndGetsThePickedImage() throws Exception {
        answer("v1/video/list", VIDEOS);
        link("syiptv://fullVideo/show/9");
        host.tap("2");
        host.run(500);
        // The panel is found by its fragment tag TikToViewsDialgp, and its WebView is searched for
        // in the dialog window's view tree.
        DialogFragment panel = (DialogFragment) ((FragmentActivity) host.front()).getSupportFragmentManager().findFragmentByTag("TikToViewsDialgp");
        WebView page = DetailsHost.find(panel.getDialog().getWindow().getDecorView());

        // For an outside address, the client must return true and start an activity whose data is
        // that same address. The page therefore leaves the panel and is passed on in an intent.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/a.html"));
        assertEquals("https://other.example/a.html", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // DetailsHost.askTwiceThenPick runs the image-pick checks against the front activity and
        // this WebView.
        DetailsHost.askTwiceThenPick(host.front(), page);
    }
}
