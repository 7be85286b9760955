/*
 * Checks the home screen built from the channel reply that NewsBase sets up: hot words, the float
 * ad, channel reordering and the counties tab. Each test adds or changes replies, starts the
 * program, and then reads either the shown texts or the fragments that the home pager's adapter
 * holds, through homePages. Channel edits go through the screen opened by fl_add and are confirmed
 * by tapping 完成. The tests then check that the saved channel order and the rebuilt pages both
 * follow the edit.
 */
package com.pelmevex.app189411.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.fragment.home.TabFragment;
import com.pelmevex.app189411.fragment.home.TjTabFragment;
import com.pelmevex.app189411.fragment.web.BaseWebFragment;
import com.pelmevex.app189411.ui.home.HomeChannelActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The home tab: channel tabs by type, hot words, the float ad and reordering the channels. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends NewsBase {

    @Before
    public void setUp() throws Exception {
        // Replies for the hot push list and the hot search words are set for every test. The first
        // test checks that both are shown.
        answer("v1/hotPush/list", "{\"code\":0,\"data\":{\"list\":[{\"title\":\"Bridge opens\",\"contentID\":5,\"type\":1,\"views\":1,\"source\":\"Daily\",\"visits\":\"12\"}]}}");
        answer("v1/search/hotList", "{\"code\":0,\"data\":{\"list\":[{\"title\":\"flood news\"}]}}");
    }

    @Test
    public void homeBuildsTheChannelTabsAndOpensTheHotList() {
        startHome();

        assertEquals(HomeActivity.class, host.front().getClass());
        List<String> texts = host.texts();
        // The counties tab 县市区 comes before the five channels of the reply, which keep their reply
        // order.
        assertTrue(texts.containsAll(Arrays.asList("县市区", "推荐", "要闻", "视听", "看点", "网页")));
        assertTrue(texts.contains("flood news"));
        assertTrue(texts.contains("Bridge opens"));
        assertTrue(host.server.requests.contains("GET /v1/hotPush/list"));

        // Page order follows the tabs, shifted by one for the counties page. 推荐 (type 1) is page
        // 1. 要闻 (type 9) becomes a NewsRtFragment keyed by its cid 9. Type 2 becomes a TabFragment
        // and type 5 a TjTabFragment. Type 14 becomes a BaseWebFragment given its outLink.
        List<Fragment> pages = homePages();
        assertEquals("xs", pages.get(0).getArguments().getString("type"));
        assertEquals("1", pages.get(1).getArguments().getString("type"));
        assertEquals(NewsRtFragment.class, pages.get(2).getClass());
        assertEquals("9", pages.get(2).getArguments().getString("cid"));
        assertEquals(TabFragment.class, pages.get(3).getClass());
        assertEquals(TjTabFragment.class, pages.get(4).getClass());
        assertEquals(BaseWebFragment.class, pages.get(5).getClass());
        assertEquals("https://news.example/w.html", pages.get(5).getArguments().getString("url"));
    }

    @Test
    public void theCountiesTabTakesThePlaceTheChannelsGiveAlsoAfterAnEdit() throws Exception {
        // Adding countiesHomeTabIndex 2 to the reply moves the counties page from the front to
        // index 2, so 推荐 becomes page 0.
        answer("v1/category/getAPP", CHANNELS.replace("\"identifier\":\"1\"", "\"identifier\":\"1\",\"countiesHomeTabIndex\":2"));
        startHome();

        List<Fragment> pages = homePages();
        assertEquals("1", pages.get(0).getArguments().getString("type"));
        assertEquals("xs", pages.get(2).getArguments().getString("type"));

        // and keeps it after the channels are edited
        host.front().findViewById(R.id.fl_add).performClick();
        host.run(300);
        // Confirming the edit without moving anything still rebuilds the pages, and the counties
        // page must stay at index 2.
        host.tap("完成");
        host.run(300);
        assertEquals("xs", homePages().get(2).getArguments().getString("type"));
    }

    @Test
    public void floatAdShowsWithALinkAndClosesOnItsCross() throws Exception {
        answer("v1/version/info", "{\"code\":0,\"data\":{\"floatAD\":{\"thumb\":\"https://img.example/f.png\",\"outLink\":\"https://news.example/f.html\"}}}");
        startHome();

        View pop = host.front().findViewById(R.id.fl_pop);
        assertEquals(View.VISIBLE, pop.getVisibility());
        // Clicking the image inside the ad hides the whole fl_pop container.
        pop.findViewById(R.id.img).performClick();
        assertEquals(View.GONE, pop.getVisibility());
    }

    @Test
    public void reorderedChannelsAreKeptAndRebuildTheTabs() {
        startHome();
        host.front().findViewById(R.id.fl_add).performClick();
        host.run(300);
        assertEquals(HomeChannelActivity.class, host.front().getClass());

        RecyclerView list = host.front().findViewById(R.id.list);
        BaseItemDraggableAdapter adapter = (BaseItemDraggableAdapter) list.getAdapter();
        // a long press and a move of the first row onto the second, as ItemTouchHelper reports them
        adapter.onItemDragStart(list.getChildViewHolder(list.getChildAt(0)));
        host.run(100);
        // The holder at the first child is fetched again after the drag start has run. That same
        // holder is passed to both the move and the end, as in one drag.
        RecyclerView.ViewHolder first = list.getChildViewHolder(list.getChildAt(0));
        adapter.onItemDragMoving(first, list.getChildViewHolder(list.getChildAt(1)));
        adapter.onItemDragEnd(first);
        host.tap("完成");
        host.run(300);

        assertEquals(HomeActivity.class, host.front().getClass());
        // The saved order follows the move, with 要闻 before 推荐. The home identifier stays 1, the
        // value from the reply.
        assertEquals("要闻", PrefUtils.getChannel(app).get(0).getCateName());
        assertEquals("推荐", PrefUtils.getChannel(app).get(1).getCateName());
        assertEquals("1", PrefUtils.getHomeChannel().getData().getIdentifier());
        List<String> texts = host.texts();
        assertTrue(texts.indexOf("要闻") < texts.indexOf("推荐"));
        // each tab shows its own channel's page, not the one that stood at its place before
        List<Fragment> pages = homePages();
        // With the counties page still at 0, page 1 must now be the NewsRtFragment for cid 9 and
        // page 2 the type 1 page. Pages left at their old indexes would fail here.
        assertEquals(NewsRtFragment.class, pages.get(1).getClass());
        assertEquals("9", pages.get(1).getArguments().getString("cid"));
        assertEquals("1", pages.get(2).getArguments().getString("type"));
    }

    @Test
    public void theCountiesTabAsksForACountyAndReopensOnIt() throws Exception {
        answer("v1/category/getCounties", "{\"code\":0,\"data\":{\"categories\":[{\"cateName\":\"张湾\",\"cid\":13},{\"cateName\":\"茅箭\",\"cid\":14}]}}");
        // located outside the default county
        PrefUtils.setLOCATION(app, "茅箭区");
        startHome();
        host.tap("县市区");
        host.run(300);
        // With the location outside the default county, opening the tab shows the prompt naming
        // 张湾.
        assertTrue(host.texts().contains("是否跳转到张湾频道"));

        GridView grid = host.screen().findViewById(R.id.list);
        // Item 1 is 茅箭 with cid 14, and 前往 confirms the switch.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        host.tap("前往");
        host.run(300);

        // The saved counties channel becomes cid 14. The xs flag reads false even though true is
        // given as the default, which shows it was written.
        assertEquals(14, PrefUtils.getXSChannel(app).getCid());
        assertFalse(PrefUtils.getBoolean(app, "xs", true));
    }

    @Test
    public void reorderingBeforeAnyChannelsArrivedKeepsTheDefaultIdentifier() throws Exception {
        // Deleting the stored getAPP reply leaves the start without any channel list.
        new java.io.File(data.getRoot(), "v1/category/getAPP.json").delete();
        startHome();
        host.front().findViewById(R.id.fl_add).performClick();
        host.run(300);
        host.tap("完成");
        host.run(300);

        // With no channel reply, confirming an edit keeps this identifier rather than taking one
        // from a reply.
        assertEquals("20200821", PrefUtils.getHomeChannel().getData().getIdentifier());
    }
}
