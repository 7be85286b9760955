/*
 * Robolectric tests of the TV episode screens, the video detail screen and the 视频 bottom tab, each
 * reached by a syiptv link or by the tab. Each test queues the replies its screen needs, opens the
 * screen, and checks the front activity and the shown texts. Where the screen has a player, it
 * also checks whether the player is playing and which mUrl it was given. The pre-roll test also
 * follows img_share's visibility before and after the ad is skipped.
 */
package com.pelmevex.app189411.radiotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.fm.HomeTikToActivity;
import com.pelmevex.app189411.ui.tv.TvActivity;
import com.pelmevex.app189411.ui.tv.VideoDetailsActivity;
import com.pelmevex.app189411.ui.tv.WqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** TV episodes (WqActivity, TvActivity), video details and the 视频 bottom tab. */
@RunWith(RobolectricTestRunner.class)
public class TvVideoTest extends RadioTvBase {

    @Test
    public void pastEpisodesOfAShowOpenTheEpisodeWhichPlaysItsMedia() throws Exception {
        // The episode list for show 11 holds one episode, contentID 31, whose row must show 7
        // visits.
        answer("v1/tv/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":31,\"title\":\"晚间新闻 12月15日\",\"visits\":7}]}}");
        // contentExtraInfo supplies the episode's media and 4 comments. TvActivity is expected to
        // play that media and show the 4 after the row tap.
        answer("v1/contentExtraInfo/get", "{\"code\":0,\"data\":{\"title\":\"晚间新闻\",\"media\":\"https://tv.example/31.mp4\",\"numberOfComments\":4}}");
        link("syiptv://tvShowList/show/11");
        assertEquals(WqActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("往期", "晚间新闻 12月15日", "7")));

        host.tap("晚间新闻 12月15日");
        host.run(500);
        assertEquals(TvActivity.class, host.front().getClass());
        VideoView<?> player = (VideoView<?>) host.front().findViewById(R.id.player);
        assertTrue(player.isPlaying());
        assertEquals("https://tv.example/31.mp4", url(player));
        assertTrue(host.texts().toString(), host.texts().contains("4"));
    }

    @Test
    public void anEpisodeWithAPreRollAdPlaysTheAdFirstAndItsMediaOnceTheAdIsSkipped() throws Exception {
        // With preMovieAdverts set, the player must first be given the ad address. Tapping 跳过广告
        // must switch it to media and show the share button.
        answer("v1/contentExtraInfo/get", "{\"code\":0,\"data\":{\"media\":\"https://tv.example/31.mp4\",\"preMovieAdverts\":\"https://ad.example/a.mp4\"}}");
        link("syiptv://tv/show/31");
        VideoView<?> player = (VideoView<?>) host.front().findViewById(R.id.player);
        assertEquals("https://ad.example/a.mp4", url(player));
        // Share is INVISIBLE, not GONE, while the ad is the player's address.
        assertEquals(View.INVISIBLE, host.front().findViewById(R.id.img_share).getVisibility());

        host.tap("跳过广告");
        assertTrue(player.isPlaying());
        assertEquals("https://tv.example/31.mp4", url(player));
        assertEquals(View.VISIBLE, host.front().findViewById(R.id.img_share).getVisibility());
    }

    @Test
    public void aVideoLinkPlaysTheVideoAndListsItsCommentsAndRelatedVideos() throws Exception {
        // v1/video/get gives the video with one related video, and v1/comment/list gives one
        // comment. The detail screen's checked texts come from both replies.
        answer("v1/video/get", "{\"code\":0,\"data\":{\"title\":\"城市夜景\",\"media\":\"https://video.example/12.mp4\",\"relevantVideos\":[{\"contentID\":15,\"title\":\"河畔晨光\"}]}}");
        answer("v1/comment/list", "{\"code\":0,\"data\":{\"totalCount\":1,\"list\":[{\"contentID\":1,\"nickname\":\"小林\",\"content\":\"拍得真好\",\"replyItems\":[]}]}}");
        link("syiptv://video/show/12");
        assertEquals(VideoDetailsActivity.class, host.front().getClass());
        VideoView<?> player = (VideoView<?>) host.front().findViewById(R.id.player);
        assertTrue(player.isPlaying());
        assertEquals("https://video.example/12.mp4", url(player));
        // The title must appear with the 正在播放: prefix, and the comment must appear by its nickname
        // and content.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("正在播放:城市夜景", "小林", "拍得真好")));
    }

    @Test
    public void theVideoTabShowsItsFivePagesAndAVideoOpensTheVideoFeed() throws Exception {
        // One video row, contentID 9, for the tab's list path. Its title is the text tapped below.
        answer("v1/video/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":9,\"type\":22,\"views\":1,\"visits\":\"40\",\"title\":\"城市一分钟\"}]}}");
        host.launch(null);
        host.run(4500);
        ((TabLayout) host.front().findViewById(R.id.tabLayout)).getTabAt(2).select();
        host.run(500);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("短视频", "本地视频", "看点精选", "宣传片", "公益", "城市一分钟")));

        // A row tap must open HomeTikToActivity, the same feed that a fullVideo link opens.
        host.tap("城市一分钟");
        host.run(500);
        assertEquals(HomeTikToActivity.class, host.front().getClass());
    }
}
