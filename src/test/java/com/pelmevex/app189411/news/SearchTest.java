/*
 * Robolectric tests walk the search flow from the home bar's search entry through hot words, typed
 * queries and stored search history, while a fake server answers the hot-word and result-list
 * endpoints. Each test starts from the canned answers set in setUp, and the screen tests first
 * call openSearch, which fails unless SearchListActivity ends up in front. The assertions compare
 * three things: the keyword passed to the tabs screen in the "mKey" extra, the history read back
 * through PrefUtils, and the texts and server requests the host records.
 */
package com.pelmevex.app189411.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.search.SearchListActivity;
import com.pelmevex.app189411.ui.search.SearchTabsActivity;
import com.pelmevex.app189411.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Search from the home bar: hot words, history, and the result tabs. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends NewsBase {

    /**
     * The answers are registered before any screen starts, so the first requests already find
     * them; the hot item's displayed title "Flood warning" differs from its keyword "flood", which
     * lets the tests tell apart what is shown, what is searched and what is stored.
     */
    @Before
    public void setUp() throws Exception {
        answer("v1/search/hotList", "{\"code\":0,\"data\":{\"list\":[{\"title\":\"Flood warning\",\"keyword\":\"flood\"}]}}");
        answer("v3/search/list", "{\"code\":0,\"data\":{\"currentPage\":1,\"list\":[{\"title\":\"Flood at the river\",\"contentID\":8,\"type\":1,\"views\":1,\"source\":\"Daily\",\"visits\":\"2\"}]}}");
    }

    /**
     * Starts home and taps the search entry, then runs 300 ms so the started screen is in front
     * before the class check.
     */
    private void openSearch() {
        startHome();
        host.front().findViewById(R.id.ll_ss).performClick();
        host.run(300);
        assertEquals(SearchListActivity.class, host.front().getClass());
    }

    @Test
    public void aHotWordOpensTheResultTabsAndIsKept() {
        openSearch();
        assertTrue(host.texts().contains("Flood warning"));

        ListView hot = host.front().findViewById(R.id.list);
        // Clicks the first hot-word row, the only row the canned hot list holds.
        hot.performItemClick(hot.getChildAt(0), 0, 0);
        host.run(500);

        assertEquals(SearchTabsActivity.class, host.front().getClass());
        // The tabs screen receives the keyword "flood", while the history below keeps the
        // displayed title "Flood warning".
        assertEquals("flood", host.front().getIntent().getStringExtra("mKey"));
        assertEquals(Collections.singletonList("Flood warning"), PrefUtils.getHistory(app));
        assertTrue(host.texts().containsAll(Arrays.asList("综合", "视频", "直播", "美图", "留言板", "服务")));
        assertTrue(host.server.requests.contains("GET /v3/search/list"));
        assertTrue(host.texts().contains("Flood at the river"));
        // The view pager holds six pages, one for each of the six tab labels checked above.
        assertEquals(6, pages((android.support.v4.view.ViewPager) host.front().findViewById(R.id.view_pager)).size());
    }

    @Test
    public void aTypedSearchIsKeptAndTheTabsSearchAgain() throws Exception {
        openSearch();
        EditText input = host.front().findViewById(R.id.et_content);
        input.setText("bridge");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(500);
        assertEquals(SearchTabsActivity.class, host.front().getClass());
        assertEquals("bridge", host.front().getIntent().getStringExtra("mKey"));
        assertEquals(Collections.singletonList("bridge"), PrefUtils.getHistory(app));

        // The answer is replaced before the second search, so the repeated search on the tabs
        // screen's box can only show "Tunnel opens" if it sends a new request.
        answer("v3/search/list", "{\"code\":0,\"data\":{\"currentPage\":1,\"list\":[{\"title\":\"Tunnel opens\",\"contentID\":9,\"type\":1,\"views\":1,\"source\":\"Daily\",\"visits\":\"2\"}]}}");
        input = host.front().findViewById(R.id.et_content);
        input.setText("tunnel");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(500);
        assertTrue(host.texts().contains("Tunnel opens"));
        // This checks contains rather than equals because "bridge" from the first search stays in
        // the history.
        assertTrue(PrefUtils.getHistory(app).contains("tunnel"));
    }

    @Test
    public void aSearchContainedInAnEarlierOneIsStillKept() {
        // A term contained in an earlier one ("app" in "apple") is kept as its own entry, while
        // adding the same term twice keeps it once: three adds give the two entries in insertion
        // order.
        PrefUtils.addHistory(app, "apple");
        PrefUtils.addHistory(app, "app");
        PrefUtils.addHistory(app, "app");
        assertEquals(Arrays.asList("apple", "app"), PrefUtils.getHistory(app));
    }

    @Test
    public void historyIsShownReusedAndCleared() {
        PrefUtils.addHistory(app, "bridge");
        openSearch();
        assertTrue(host.texts().contains("bridge"));

        // Clearing asks for confirmation; after confirming, getHistory returns null rather than an
        // empty list, and the shown entry disappears.
        host.tap("清除搜索历史");
        host.tap("确定");
        assertNull(PrefUtils.getHistory(app));
        assertFalse(host.texts().contains("bridge"));
    }
}
