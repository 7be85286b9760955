/*
 * Robolectric tests of the 广播电视 bottom tab and of the tvHome and radioHome links, using the
 * replies RadioTvBase queues. Each tab test starts the app, waits, taps the tab, and reaches the
 * TV or radio page's views through page, which looks inside RadioTvFragment's child fragments. The
 * TV checks follow one VideoView through a cover tap, a channel tap and a switch of bottom tab.
 * The radio checks follow the FmUtils singleton's playing state and title.
 */
package com.pelmevex.app189411.radiotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.fragment.home.RadioTvFragment;
import com.pelmevex.app189411.fragment.main.FMFragment;
import com.pelmevex.app189411.fragment.main.TVFragment;
import com.pelmevex.app189411.ui.home.NewFMActivity;
import com.pelmevex.app189411.ui.home.NewTVActivity;
import com.pelmevex.app189411.ui.tv.TvActivity;
import com.pelmevex.app189411.utils.FmUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The 广播电视 bottom tab (TV and radio pages) and the TV and radio home links. */
@RunWith(RobolectricTestRunner.class)
public class RadioTvTest extends RadioTvBase {

    /**
     * Looks among the front activity's fragments for a RadioTvFragment and returns the view of its
     * first child fragment of the given class. A missing page fails the test with an
     * AssertionError instead of returning null.
     */
    private View page(Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) host.front()).getSupportFragmentManager().getFragments()) {
            if (f instanceof RadioTvFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (cls.isInstance(child)) {
                        return child.getView();
                    }
                }
            }
        }
        throw new AssertionError(cls + " not shown");
    }

    /**
     * The long wait after launch is given before 广播电视 is tapped, so the bottom tabs are on screen
     * for the tap.
     */
    private void openRadioTvTab() {
        host.launch(null);
        host.run(4500);
        host.tap("广播电视");
        host.run(500);
    }

    @Test
    public void tvPagePlaysTheTappedCoverFollowsTheChannelAndPausesOnAnotherBottomTab() throws Exception {
        openRadioTvTab();
        assertTrue(host.texts().containsAll(Arrays.asList("新闻综合", "公共频道", "晚间新闻")));
        // The same VideoView is kept through all the steps below, so its playing state and mUrl
        // show what each tap did to it.
        VideoView<?> player = (VideoView<?>) page(TVFragment.class).findViewById(R.id.player);
        assertFalse(player.isPlaying());

        // A click on the cover image must start the first channel, 新闻综合. The expected address is
        // its FLV liveStreaming, not its M3U8 one.
        page(TVFragment.class).findViewById(R.id.img).performClick();
        assertTrue(player.isPlaying());
        assertEquals("https://tv.example/1.flv", url(player));

        // A channel tap must move the running player to the second channel's FLV address and show
        // that channel's show, 百姓生活.
        tapItem("公共频道");
        assertTrue(player.isPlaying());
        assertEquals("https://tv.example/2.flv", url(player));
        assertTrue(host.texts().contains("百姓生活"));

        // Leaving for 首页 must pause the player and make the cover visible again.
        host.tap("首页");
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, page(TVFragment.class).findViewById(R.id.img).getVisibility());
    }

    @Test
    public void afterASwitchWhilePlayingTheCoverPlaysTheNewChannel() throws Exception {
        openRadioTvTab();
        VideoView<?> player = (VideoView<?>) page(TVFragment.class).findViewById(R.id.player);
        page(TVFragment.class).findViewById(R.id.img).performClick();
        // Switches channel while playing, then leaves the tab and comes back. The cover tap
        // afterwards must use channel 2's address, not the address playback first started with.
        tapItem("公共频道");
        host.tap("首页");
        host.tap("广播电视");

        page(TVFragment.class).findViewById(R.id.img).performClick();
        assertEquals("https://tv.example/2.flv", url(player));
    }

    @Test
    public void aShowOpensItsLatestEpisode() {
        openRadioTvTab();
        // The show row must open TvActivity, which requests v1/contentExtraInfo/get. In TV the
        // 晚间新闻 show carries latestContentID 11.
        tapItem("晚间新闻");

        assertEquals(TvActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v1/contentExtraInfo/get"));
    }

    @Test
    public void radioPageListsTheChannelsAndItsButtonPlaysAndStopsTheCurrentOne() {
        openRadioTvTab();
        host.tap("听广播");
        host.run(500);
        assertTrue(host.server.requests.contains("GET /v1/radio/home"));
        assertTrue(host.texts().containsAll(Arrays.asList("新闻广播", "交通广播", "早高峰直播", "有声读物", "城市一分钟")));

        // The first click on play_img must play the first station in FM, 新闻广播. The second click
        // must stop it, so the button toggles the FmUtils singleton.
        page(FMFragment.class).findViewById(R.id.play_img).performClick();
        assertTrue(FmUtils.getInstance().isPlaying());
        assertEquals("新闻广播", FmUtils.getInstance().getTitle());

        page(FMFragment.class).findViewById(R.id.play_img).performClick();
        assertFalse(FmUtils.getInstance().isPlaying());
    }

    @Test
    public void theButtonOfARadioPageWithoutChannelsAsksToWait() throws Exception {
        // The radio home reply is replaced with empty lists before launch. With no channel to
        // play, the button must show the 获取数据中... toast instead.
        answer("v1/radio/home", "{\"code\":0,\"data\":{\"radioChannels\":[],\"radioLives\":[],\"shortAudioCategories\":[],\"shortVideo\":[]}}");
        openRadioTvTab();
        host.tap("听广播");
        host.run(500);

        page(FMFragment.class).findViewById(R.id.play_img).performClick();
        assertEquals("获取数据中...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tvAndRadioHomeLinksOpenTheirOwnScreens() throws Exception {
        link("syiptv://tvHome");
        assertEquals(NewTVActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("新闻综合"));

        link("syiptv://radioHome");
        assertEquals(NewFMActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("交通广播"));
    }
}
