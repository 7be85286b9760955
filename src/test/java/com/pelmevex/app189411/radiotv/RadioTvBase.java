package com.pelmevex.app189411.radiotv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelmevex.app189411.HostBase;

import org.junit.Before;

import java.lang.reflect.Field;
import java.net.URLEncoder;

/** Shared set-up of the radio/TV tests: an agreed start, the back-end data, links and list taps. */
public abstract class RadioTvBase extends HostBase {
    /**
     * Two TV channels, each with an FLV liveStreaming address and one show. Only the first also
     * carries an M3U8 address.
     */
    static final String TV = "{\"code\":0,\"data\":[{\"tvChannelID\":1,\"channelName\":\"新闻综合\",\"liveStreaming\":\"https://tv.example/1.flv\",\"liveStreamingM3U8\":\"https://tv.example/1.m3u8\","
            + "\"tvShowCategories\":[{\"latestContentID\":11,\"tvShowName\":\"晚间新闻\"}]},"
            + "{\"tvChannelID\":2,\"channelName\":\"公共频道\",\"liveStreaming\":\"https://tv.example/2.flv\",\"tvShowCategories\":[{\"latestContentID\":21,\"tvShowName\":\"百姓生活\"}]}]}";
    /**
     * The radio home holds two channels, one live programme, one short-audio category and one
     * short video. RadioTvTest looks for all of their texts on the 听广播 page.
     */
    static final String FM = "{\"code\":0,\"data\":{\"radioChannels\":[{\"radioName\":\"新闻广播\",\"fm\":\"101.9\",\"liveStreaming\":\"https://fm.example/1.m3u8\"},"
            + "{\"radioName\":\"交通广播\",\"fm\":\"94.1\",\"liveStreaming\":\"https://fm.example/2.m3u8\"}],"
            + "\"radioLives\":[{\"contentID\":5,\"title\":\"早高峰直播\",\"liveStatus\":\"直播\"}],"
            + "\"shortAudioCategories\":[{\"categoryID\":3,\"categoryName\":\"有声读物\"}],"
            + "\"shortVideo\":[{\"contentID\":9,\"title\":\"城市一分钟\"}]}}";
    /**
     * The reply for v1/radio/getChannels lists the same two stations as FM, each with one category
     * of its own.
     */
    static final String CHANNELS = "{\"code\":0,\"data\":[{\"radioName\":\"新闻广播\",\"fm\":\"101.9\",\"liveStreaming\":\"https://fm.example/1.m3u8\",\"categories\":[{\"categoryID\":51,\"categoryName\":\"早新闻\"}]},"
            + "{\"radioName\":\"交通广播\",\"fm\":\"94.1\",\"liveStreaming\":\"https://fm.example/2.m3u8\",\"categories\":[{\"categoryID\":52,\"categoryName\":\"路况\"}]}]}";

    @Before
    public void setUp() throws Exception {
        agreed();
        answer("v3/tv/home", TV);
        answer("v1/radio/home", FM);
        answer("v1/radio/getChannels", CHANNELS);
    }

    /** Starts the app on a syiptv:// link, which the home screen opens. */
    void link(String link) throws Exception {
        host.launch("syiptv://open?url=" + URLEncoder.encode(link, "UTF-8"));
        host.run(1000);
    }

    /** A tap on the list or grid item that shows text. */
    void tapItem(String text) {
        View v = find(host.screen(), text);
        // Climbs from the matched text to the ancestor that is a direct child of an AdapterView,
        // because that row is what getPositionForView expects. If the text is not shown, find
        // returns null and this loop throws a NullPointerException.
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        // performItemClick goes through the list's item-click listener with the row's position and
        // id, as a real tap on that row would.
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        host.run(500);
    }

    /**
     * Searches depth-first, in child order, for the first shown TextView whose text equals the
     * given text exactly. Hidden views and their whole subtrees are skipped, and the method
     * returns null when nothing matches.
     */
    static View find(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v.isShown() && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The address a player stand-in was given. */
    static String url(com.dueeeke.videoplayer.player.VideoView<?> player) throws Exception {
        // mUrl is looked up on the VideoView class itself, so getDeclaredField finds it for any
        // subclass instance. If the field is absent, getDeclaredField throws.
        Field url = com.dueeeke.videoplayer.player.VideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(player);
    }
}
