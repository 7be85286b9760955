/*
 * Robolectric tests open the radio page's three buttons and follow each one: channels and their
 * programmes, radio lives, and short-audio categories. openRadioPageButton reaches the radio page
 * through the home tabs before clicking a button, and the fake server answers the list and detail
 * endpoints with canned JSON. The assertions check which screen is in front and the texts built
 * from the answers, such as time ranges, participant counts and play counts.
 */
package com.pelmevex.app189411.radiotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dueeeke.videoplayer.player.VideoView;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.fm.AudioDetailsActivity;
import com.pelmevex.app189411.ui.fm.AudioListActivity;
import com.pelmevex.app189411.ui.fm.LiveDetailsActivity;
import com.pelmevex.app189411.ui.fm.LiveLIstActivity;
import com.pelmevex.app189411.ui.fm.RadioActivity;
import com.pelmevex.app189411.ui.fm.RadioListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The radio page's buttons: channels and their shows, radio lives, short audio. */
@RunWith(RobolectricTestRunner.class)
public class RadioScreensTest extends RadioTvBase {
    /**
     * Shared by two tests: a single live whose numeric visits of 12 appear as "12人参与" on the live
     * list.
     */
    static final String LIVES = "{\"code\":0,\"data\":{\"list\":[{\"contentID\":5,\"title\":\"早高峰直播\",\"liveStatus\":\"直播\",\"time\":\"07:30\",\"visits\":12}]}}";

    /**
     * Waits 1000 ms after the click so that the screen it opens has loaded its list.
     */
    private void openRadioPageButton(int id) {
        host.launch(null);
        host.run(4500);
        host.tap("广播电视");
        host.tap("听广播");
        host.run(500);
        host.front().findViewById(id).performClick();
        host.run(1000);
    }

    @Test
    public void channelsScreenListsTheProgrammesAndAProgrammeListsItsShowsAndLives() throws Exception {
        answer("v1/radio/liveList", LIVES);
        // startTime and endTime are shown joined as "07:00 - 08:00", and the category's name and
        // details head the programme screen.
        answer("v1/radio/audioShowList", "{\"code\":0,\"data\":{\"audioCategory\":{\"categoryName\":\"早新闻\",\"details\":\"每天七点\"},"
                + "\"list\":[{\"contentID\":61,\"title\":\"早新闻 第一期\",\"media\":\"https://fm.example/61.mp3\",\"time\":\"12-15\",\"startTime\":\"07:00\",\"endTime\":\"08:00\"}]}}");
        openRadioPageButton(R.id.icon_1);
        assertEquals(RadioActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("新闻广播", "交通广播", "早新闻")));

        host.tap("早新闻");
        host.run(500);
        assertEquals(RadioListActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("早新闻", "每天七点", "早新闻 第一期", "07:00 - 08:00")));

        // The programme screen's "视频直播" tab shows the radio lives from liveList; tapping one opens
        // LiveDetailsActivity.
        host.tap("视频直播");
        host.run(300);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("早高峰直播", "直播")));
        host.tap("早高峰直播");
        host.run(500);
        assertEquals(LiveDetailsActivity.class, host.front().getClass());
    }

    @Test
    public void liveListOpensTheRadioLiveWhichPlaysItsStream() throws Exception {
        answer("v1/radio/liveList", LIVES);
        // The live detail shows the title, hosts and FM fields, and the player plays the "media"
        // stream.
        answer("v1/radio/getLive", "{\"code\":0,\"data\":{\"title\":\"早高峰直播\",\"media\":\"https://fm.example/live5.m3u8\",\"hosts\":\"王蕾\",\"fm\":\"FM94.1\",\"visits\":12}}");
        openRadioPageButton(R.id.icon_2);
        assertEquals(LiveLIstActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("早高峰直播", "07:30", "12人参与")));

        host.tap("早高峰直播");
        host.run(500);
        assertEquals(LiveDetailsActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("早高峰直播", "王蕾", "FM94.1")));
        VideoView<?> player = (VideoView<?>) host.front().findViewById(R.id.player);
        assertTrue(player.isPlaying());
        assertEquals("https://fm.example/live5.m3u8", url(player));
    }

    @Test
    public void shortAudioListOpensACategoryWithItsListAndIntroduction() throws Exception {
        // The short-audio screen lists the categories and the items, with string visits "30" shown
        // as "30次播放".
        answer("v1/radio/shortAudioList", "{\"code\":0,\"data\":{\"shortAudioCategories\":[{\"categoryID\":3,\"categoryName\":\"有声读物\"}],"
                + "\"list\":[{\"contentID\":71,\"title\":\"城南旧事 一\",\"date\":\"12-14\",\"visits\":\"30\"}]}}");
        answer("v1/radio/shortAudioShowList", "{\"code\":0,\"data\":{\"shortAudioCategory\":{\"categoryName\":\"有声读物\",\"description\":\"好书连播\",\"details\":\"每周更新\"},"
                + "\"list\":[{\"contentID\":72,\"title\":\"城南旧事 二\",\"date\":\"12-15\",\"visits\":\"8\"}]}}");
        openRadioPageButton(R.id.icon_3);
        assertEquals(AudioListActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("有声读物", "城南旧事 一", "30次播放")));

        // Tapping a category opens AudioDetailsActivity with that category's name, description and
        // item list from shortAudioShowList.
        host.tap("有声读物");
        host.run(500);
        assertEquals(AudioDetailsActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("有声读物", "好书连播", "城南旧事 二", "8次播放")));
    }
}
