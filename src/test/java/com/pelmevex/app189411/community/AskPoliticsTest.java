/*
 * Walks the 问政 channel from the community home. The category reply holds one channel of type 17.
 * The channel reply supplies one question tab and two grid entries whose outLinks lead to the
 * department list and the ranking. clickCategory finds the first GridView in the front window and
 * clicks an entry by position, with gridIn doing the search. The test opens a department and
 * checks its thread count and reply rate, backs out twice, then opens the ranking.
 */
package com.pelmevex.app189411.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.pelmevex.app189411.ui.ask_politics.AskTypeListActivity;
import com.pelmevex.app189411.ui.ask_politics.CategoryInfoActivity;
import com.pelmevex.app189411.ui.ask_politics.RankingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 问政 channel: questions by tab, the department list, one department and the ranking. */
@RunWith(RobolectricTestRunner.class)
public class AskPoliticsTest extends CommunityHost {

    @Test
    public void channelListsQuestionsAndItsGridOpensDepartmentsAndRanking() throws Exception {
        answer("v1/category/getAPP", "{\"code\":0,\"data\":{\"identifier\":\"1\",\"categories\":[{\"cateName\":\"问政\",\"cid\":5,\"type\":17}]}}");
        answer("v1/askForPolitics/home", "{\"code\":0,\"data\":{\"askForPoliticsSlideShow\":[],"
                + "\"askForPoliticsCategories\":[{\"cateName\":\"找部门\",\"outLink\":\"syiptv://askForPolitics/0/1\"},{\"cateName\":\"排行榜\",\"outLink\":\"syiptv://askForPolitics/0/2\"}],"
                + "\"askForPoliticsTabs\":[{\"title\":\"最新问政\",\"tag\":\"new\"}]}}");
        answer("v1/askForPolitics/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":41,\"views\":1,\"visits\":\"0\",\"title\":\"小区停车难\"}]}}");
        // The department list sends typeID 6 on to the department page, which the test reads back
        // from the intent extra.
        answer("v1/askForPolitics/category/list", "{\"code\":0,\"data\":[{\"cid\":1,\"typeID\":6,\"name\":\"交通局\",\"percentage\":90}]}");
        answer("v1/askForPolitics/category/info", "{\"code\":0,\"data\":{\"threadClassInfo\":{\"name\":\"交通局\",\"numberOfThread\":12,\"percentage\":\"90\"},"
                + "\"askForPoliticsCategories\":[{\"title\":\"已回复\",\"tag\":\"replied\"}]}}");
        answer("v1/askForPolitics/category/rank", "{\"code\":0,\"data\":[{\"cid\":1,\"typeID\":6,\"name\":\"交通局\",\"percentage\":90},{\"cid\":2,\"typeID\":7,\"name\":\"住建局\",\"percentage\":60}]}");
        home();
        assertTrue(host.texts().contains("最新问政"));
        assertTrue(host.texts().contains("小区停车难"));

        clickCategory(0);
        assertEquals(AskTypeListActivity.class, host.front().getClass());
        host.tap("交通局");
        host.run(300);
        assertEquals(CategoryInfoActivity.class, host.front().getClass());
        assertEquals(6, host.front().getIntent().getIntExtra("typeID", 0));
        // The header joins numberOfThread 12 and percentage "90" with four spaces and a percent
        // sign, so the whole string must match exactly.
        assertTrue(host.texts().contains("主题数：12    回复率：90%"));
        assertTrue(host.texts().contains("已回复"));

        // Two backs leave the department page and then the list, returning to the channel so its
        // grid can be found again.
        host.front().onBackPressed();
        host.run(100);
        host.front().onBackPressed();
        host.run(100);
        clickCategory(1);
        assertEquals(RankingListActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("住建局"));
    }

    private void clickCategory(int position) {
        GridView grid = gridIn(host.front().getWindow().getDecorView());
        // getChildAt(position) is the visible child at that index, which matches the adapter
        // position only while the grid shows from its first item, as it does with these two
        // entries.
        grid.performItemClick(grid.getChildAt(position), position, position);
        host.run(600);
    }

    /**
     * Searches depth-first: the view itself, then each child in index order, returning the first
     * GridView met. It returns null when there is none, and clickCategory would then throw
     * NullPointerException.
     */
    private static GridView gridIn(View v) {
        if (v instanceof GridView) {
            return (GridView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView found = gridIn(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
