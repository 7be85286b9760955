/*
 * Feeds the 要闻 channel list one item per row type and checks that each row shows its item and that
 * taps on some rows reach the right screen. item builds an item whose views value picks the row.
 * Its ids derive from that value: 200, 300 and 400 plus views for the content, the entry and the
 * extra content. showList answers the list route with the given items and opens the tab, and
 * shownList finds the recycler of the page in front.
 */
package com.pelmevex.app189411.news;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.pelmevex.app189411.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Every row type BaseNewsAdapter binds, in a channel list: each shows its item, and tapping rows opens their screens. */
@RunWith(RobolectricTestRunner.class)
public class NewsRowsTest extends NewsBase {

    /** The row types (item views) with a title to show; views 0 is a blank stand-in row that binds nothing. */
    private static final int[] TYPES = {1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27,
            28, 30, 31, 32, 33, 34, 37, 38, 40, 41, 42, 43, 44, 45, 46, 47};

    /** One item of a row type; the name "RowN:" goes in every field a row of some type shows as its title. */
    private static String item(int views, int type) {
        String name = "Row" + views + ":";
        // With views 8, the item has content id 208, an entry with id 308 titled Row8:e, and extra
        // content id 408.
        return "{\"title\":\"" + name + "\",\"name\":\"" + name + "\",\"position\":\"" + name + "\",\"contentID\":" + (200 + views)
                + ",\"type\":" + type + ",\"views\":" + views + ",\"source\":\"Desk\",\"visits\":\"3\",\"time\":\"today\","
                + "\"tag\":\"Tag\",\"tagBg\":\"#ee4433\",\"statusCN\":\"已回复\",\"liveStatus\":\"直播\",\"ext\":[\"a\",\"b\",\"c\"],"
                + "\"entryList\":[{\"title\":\"" + name + "e\",\"entryID\":" + (300 + views) + ",\"visits\":\"1\",\"outLink\":\"\"}],"
                + "\"extraContent\":{\"contentID\":" + (400 + views) + ",\"title\":\"" + name + "\",\"content\":\"text\","
                + "\"time\":\"today\",\"userInfo\":{\"username\":\"Ann\"},\"images\":[]}}";
    }

    private void showList(String items) throws Exception {
        answer("v1/news/list", "{\"code\":0,\"data\":{\"list\":[" + items + "]}}");
        startHome();
        host.tap("要闻");
        host.run(500);
    }

    private RecyclerView shownList() {
        int current = ((ViewPager) host.front().findViewById(R.id.web_pager)).getCurrentItem();
        return homePages().get(current).getView().findViewById(R.id.recycler);
    }

    @Test
    public void eachRowTypeShowsItsItem() throws Exception {
        // The views 0 row goes first, so TYPES[i] sits at list position i + 1: TYPES[0], views 1,
        // is at position 1.
        StringBuilder items = new StringBuilder(item(0, 1));
        for (int views : TYPES) {
            items.append(',').append(item(views, 1));
        }
        showList(items.toString());

        List<Integer> missing = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            // Each row is scrolled into view before the texts are read, because the recycler binds
            // only rows near its window.
            shownList().scrollToPosition(i + 1);
            host.run(200);
            boolean shown = false;
            for (String text : host.texts()) {
                // Any shown text containing the row's name counts, whichever field the row shows
                // it in.
                shown |= text.contains("Row" + TYPES[i] + ":");
            }
            if (!shown) {
                missing.add(TYPES[i]);
            }
        }
        // Comparing against an empty list makes a failure name every row type that showed nothing.
        assertEquals("row types showing nothing", new ArrayList<Integer>(), missing);
    }

    @Test
    public void tappingARowOrAnEntryOfAStripOpensItsScreen() throws Exception {
        // Row6 gets type 4 and the others type 1. Positions 0 to 3 hold views 6, 8, 15 and 37.
        showList(item(6, 4) + "," + item(8, 1) + "," + item(15, 1) + "," + item(37, 1));

        host.tap("Row6:");
        host.run(300);
        assertEquals("ZbActivity", host.front().getClass().getSimpleName());
        // Tapping the row itself opens it with its content id, 200 plus 6.
        assertEquals(206, host.front().getIntent().getIntExtra("id", 0));
        host.front().finish();
        host.run(300);

        shownList().scrollToPosition(1);
        host.run(200);
        // Tapping the strip's entry opens with the entry id, 300 plus 8, not the content id.
        host.tap("Row8:e");
        host.run(300);
        assertEquals("TopicDetailActivity", host.front().getClass().getSimpleName());
        assertEquals(308, host.front().getIntent().getIntExtra("id", 0));
        host.front().finish();
        host.run(300);

        shownList().scrollToPosition(2);
        host.run(200);
        host.tap("Row15:e");
        host.run(300);
        assertEquals("AudioDetailsActivity", host.front().getClass().getSimpleName());
        // Here the entry id 315 travels as a String extra, not an int.
        assertEquals("315", host.front().getIntent().getStringExtra("id"));
        host.front().finish();
        host.run(300);

        shownList().scrollToPosition(3);
        host.run(200);
        host.tap("Row37:e");
        host.run(300);
        assertEquals("ChannelDetailActivity", host.front().getClass().getSimpleName());
        // The entry id 337 travels as mpID.
        assertEquals(337, host.front().getIntent().getIntExtra("mpID", 0));
    }

    @Test
    public void theMoreLinkOfABannerStripOpensWhenItsEntryHasNoOutLink() throws Exception {
        // moreLink is added inside the entry, next to its empty outLink.
        showList(item(40, 1).replace("\"outLink\":\"\"", "\"outLink\":\"\",\"moreLink\":\"syiptv://tv/1/55\""));

        host.tap("更多");
        host.run(300);
        assertEquals("TvActivity", host.front().getClass().getSimpleName());
        // The id extra is the last segment of the moreLink, 55.
        assertEquals(55, host.front().getIntent().getIntExtra("id", 0));
    }
}
