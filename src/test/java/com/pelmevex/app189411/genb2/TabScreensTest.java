/*
 * Robolectric tests of two screens reached from the main screen: a new forum post with its class
 * picker, and the search. shown finds a view by id among visible views only, because each tab has
 * its own title bar and plain findViewById could return a hidden one. The post test checks that a
 * post without a class is refused, picks a class from the list and sends the post. The search test
 * types a query and fires the keyboard's search action.
 */
package com.pelmevex.app189411.genb2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app189411.HostBase;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.main.MainActivity;
import com.pelmevex.app189411.util.DataFactoryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Screens the older generation's tabs open: the forum's new post with its class picker, and the search. */
@RunWith(RobolectricTestRunner.class)
public class TabScreensTest extends HostBase {
    /** The shown view with this id (each tab's page has its own title bar). */
    static View shown(View v, int id) {
        // A hidden view returns null at once, so nothing below it is searched, even a child that
        // reports the id.
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        // Depth-first in child order, so the first visible match wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a visible leaf without the id, or a group where no child matched.
        return null;
    }

    private void startMain() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.run(300);
    }

    @Test
    public void aNewForumPostTakesItsClassFromThePickerAndIsSent() throws Exception {
        // A stored user id lets the post button open the new-post screen.
        DataFactoryUtil.saveUserId("3");
        // Two classes in the answer: "Life" with id 2 at position 0, and "Sport" with id 3 at
        // position 1.
        answer("api/v1/bbs/index/channel", "{\"retcode\":\"200\",\"list\":[{\"id\":\"2\",\"title\":\"Life\"},{\"id\":\"3\",\"title\":\"Sport\"}]}");
        startMain();
        host.tap("论坛");
        shown(host.front().getWindow().getDecorView(), R.id.bbs_push_tv).performClick();
        host.run(200);
        assertTrue(host.texts() + "", host.texts().contains("发帖"));
        // The class field shows only the hint "请选择分类", so no class is chosen yet.
        assertEquals("请选择分类", ((TextView) host.front().findViewById(R.id.fenlei_tv)).getHint());

        // the prompt is no class: a post without one is refused
        ((EditText) host.front().findViewById(R.id.title_et)).setText("Match day");
        ((com.pelmevex.app189411.view.Title3TvBar) host.front().findViewById(R.id.title_bar)).rightTv.performClick();
        // The title is filled but the class is empty, so the send is refused with this toast and
        // no request is made.
        assertEquals("帖子类别不能为空", ShadowToast.getTextOfLatestToast());

        host.front().findViewById(R.id.fenlei_ll).performClick();
        host.run(100);
        waitFor("Sport");
        android.widget.ListView list = host.front().findViewById(R.id.class_lv);
        // Clicks position 1, which is "Sport".
        list.performItemClick(list.getChildAt(1), 1, 1);
        host.run(200);

        assertTrue(host.texts() + "", host.texts().containsAll(Arrays.asList("发帖", "Sport")));
        // The picker stores each class title with its id, so "Sport" maps back to "3".
        assertEquals("3", DataFactoryUtil.getChannelBBSCid("Sport"));

        // The push answer is registered only now, before the second send.
        answer("api/v1/bbs/index/push", "{\"retcode\":\"200\",\"message\":\"发帖成功\"}");
        ((EditText) host.front().findViewById(R.id.text_tv)).setText("Who comes?");
        ((com.pelmevex.app189411.view.Title3TvBar) host.front().findViewById(R.id.title_bar)).rightTv.performClick();
        // Waits up to 2 s until the post screen has closed and main is in front.
        for (int i = 0; i < 20 && !(host.front() instanceof MainActivity); i++) {
            host.run(100);
        }

        assertTrue(host.server.requests + "", host.server.requests.contains("POST /api/v1/bbs/index/push"));
        assertTrue(host.front() instanceof MainActivity);
    }

    @Test
    public void theSearchFindsWhatTheBackEndAnswers() throws Exception {
        answer("api/v1/news/index/search", "{\"retcode\":\"200\",\"list\":[{\"id\":\"1\",\"type\":\"1\",\"title\":\"Found news\"}]}");
        startMain();
        // The search entry is the search_tv visible on the current tab.
        shown(host.front().getWindow().getDecorView(), R.id.search_tv).performClick();
        host.run(200);

        EditText search = host.front().findViewById(R.id.search_et);
        search.setText("news");
        // The search starts from the keyboard's search action on the field; no button is tapped.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("Found news");

        assertTrue(host.texts() + " " + host.server.requests, host.texts().contains("Found news"));
    }
}
