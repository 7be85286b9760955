/*
 * Robolectric tests open live screens through app links and the live home, with the fake server
 * answering the live detail, report list and live list endpoints. A live page plays its media URL
 * in the player and lists its text reports with their times, even when a report's mediums array
 * contains a null entry. The live home lists the lives, and tapping one opens the live page, which
 * asks the server for that live.
 */
package com.pelmevex.app189411.radiotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dueeeke.videoplayer.player.VideoView;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.details.ZbActivity;
import com.pelmevex.app189411.ui.home.NewZbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Live: a live's page with its text-and-picture reports, and the live home. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest extends RadioTvBase {

    @Test
    public void aLiveLinkPlaysTheLiveAndListsItsReports() throws Exception {
        answer("v1/live/get", "{\"code\":0,\"data\":{\"title\":\"江滨马拉松\",\"media\":\"https://live.example/13.m3u8\"}}");
        answer("v1/live/graphicList", "{\"code\":0,\"data\":{\"list\":[{\"content\":\"选手已过半程\",\"time\":\"09:10\",\"mediums\":[]}]}}");
        // The link opens ZbActivity, which requests the live and its reports; the player must be
        // playing the "media" URL from the answer.
        link("syiptv://live/show/13");
        assertEquals(ZbActivity.class, host.front().getClass());
        VideoView<?> player = (VideoView<?>) host.front().findViewById(R.id.player);
        assertTrue(player.isPlaying());
        assertEquals("https://live.example/13.m3u8", url(player));
        // Passing the texts as the message shows what was on screen when the check fails.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("江滨马拉松", "选手已过半程", "09:10")));
    }

    @Test
    public void aReportWithAnEmptyMediumEntryStillShows() throws Exception {
        answer("v1/live/get", "{\"code\":0,\"data\":{\"title\":\"江滨马拉松\",\"media\":\"https://live.example/13.m3u8\"}}");
        // The second mediums entry is JSON null; the report's text and time must still appear.
        answer("v1/live/graphicList", "{\"code\":0,\"data\":{\"list\":[{\"content\":\"冲线\",\"time\":\"10:30\","
                + "\"mediums\":[{\"fileType\":\"image/jpeg\",\"fileUrl\":\"https://img.example/1.jpg\"},null]}]}}");
        link("syiptv://live/show/13");
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("冲线", "10:30")));
    }

    @Test
    public void theLiveHomeListsTheLivesAndOpensOne() throws Exception {
        answer("v1/live/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":13,\"type\":4,\"views\":1,\"visits\":\"12\",\"title\":\"江滨马拉松\"}]}}");
        link("syiptv://liveHome");
        assertEquals(NewZbActivity.class, host.front().getClass());
        assertTrue(host.texts().toString(), host.texts().contains("江滨马拉松"));

        // The list row opens ZbActivity, which issues the live detail request checked below.
        host.tap("江滨马拉松");
        host.run(500);
        assertEquals(ZbActivity.class, host.front().getClass());
        assertTrue(host.server.requests.contains("GET /v1/live/get"));
    }
}
