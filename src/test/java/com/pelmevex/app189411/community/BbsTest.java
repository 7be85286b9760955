/*
 * Drives the forum board end to end: home's post button opens a popup, and its entry starts the
 * board. From the board the test reaches the channel editor, the thread-release screen and its
 * category picker in turn. The first test sets each endpoint's JSON reply with answer, then taps
 * views and checks which activity is in front, which texts show, which toasts appeared and which
 * requests reached the server. The second test sets no replies. It reorders the channel list kept
 * in preferences by driving the adapter's drag callbacks, then checks that the saved order and the
 * board's labels follow.
 */
package com.pelmevex.app189411.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.bbs.BbsActivity;
import com.pelmevex.app189411.ui.bbs.BbsChannelActivity;
import com.pelmevex.app189411.ui.bbs.BbsTypeActivity;
import com.pelmevex.app189411.ui.bbs.ReleaseBbsActivity;
import com.pelmevex.app189411.utils.PrefUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 论坛: the board from home's post menu, its channels, and posting a thread with a category. */
@RunWith(RobolectricTestRunner.class)
public class BbsTest extends CommunityHost {

    @Test
    public void boardListsThreadsAndASignedInUserPostsAThreadInAPickedCategory() throws Exception {
        // Posting a thread and the 我的发布 list are reached as a signed-in user; the second test
        // skips sign-in and never posts.
        signIn();
        // The board's 精华 list shows this one thread, which the first board assertions look for by
        // title.
        answer("v1/bbs/good/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":51,\"views\":1,\"visits\":\"0\",\"title\":\"老街美食地图\"}]}}");
        // This is the only category the picker offers, so grid item 0 later is 美食.
        answer("v1/category/getBBS", "{\"code\":0,\"data\":{\"identifier\":\"2\",\"categories\":[{\"cateName\":\"美食\",\"cid\":8,\"type\":12}]}}");
        answer("v1/user/forumThread/list", "{\"code\":0,\"data\":{\"list\":[{\"contentID\":52,\"title\":\"我的旧帖\",\"statusCN\":\"已通过\"}]}}");
        answer("v2/bbs/forumThread/create", "{\"code\":0,\"message\":\"发布成功\"}");
        home();

        host.front().findViewById(R.id.img_fabu).performClick();
        // The post button shows a popup rather than a new screen, so its entry is found inside the
        // popup's content view.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.vert_text).performClick();
        host.run(500);
        assertEquals(BbsActivity.class, host.front().getClass());
        assertTrue(host.texts().contains("精华"));
        assertTrue(host.texts().contains("老街美食地图"));

        host.front().findViewById(R.id.fl_add).performClick();
        host.run(300);
        assertEquals(BbsChannelActivity.class, host.front().getClass());
        // Leaving the channel editor by back returns to the board for the next step.
        host.front().onBackPressed();
        host.run(100);

        host.front().findViewById(R.id.bbs_ft).performClick();
        host.run(500);
        assertEquals(ReleaseBbsActivity.class, host.front().getClass());
        // Switching to 我的发布 lists the user's threads from the forumThread list reply; tapping 发布帖子
        // switches back to the form.
        host.tap("我的发布");
        host.run(300);
        assertTrue(host.texts().contains("我的旧帖"));
        host.tap("发布帖子");

        ((EditText) host.front().findViewById(R.id.tv_title)).setText("求推荐早餐");
        // With the title filled but the content empty, submit is refused with a toast before any
        // category is picked.
        host.front().findViewById(R.id.net).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        ((EditText) host.front().findViewById(R.id.et_content)).setText("哪家豆浆好");
        host.front().findViewById(R.id.tv_type).performClick();
        host.run(300);
        assertEquals(BbsTypeActivity.class, host.front().getClass());
        GridView types = host.front().findViewById(R.id.grid);
        // Picking item 0, 美食, closes the picker and puts the name on the form.
        types.performItemClick(types.getChildAt(0), 0, 0);
        host.run(100);
        assertTrue(host.texts().contains("美食"));

        host.front().findViewById(R.id.net).performClick();
        host.run(1000);
        // A successful post leaves the form and brings the board back to the front.
        assertTrue(host.server.requests.contains("POST /v2/bbs/forumThread/create"));
        assertTrue(ShadowToast.showedToast("发布成功"));
        assertEquals(BbsActivity.class, host.front().getClass());
    }

    @Test
    public void channelsDraggedIntoANewOrderAreSavedAndTheBoardFollows() throws Exception {
        home();
        host.front().findViewById(R.id.img_fabu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bbs).performClick();
        host.run(300);
        host.front().findViewById(R.id.fl_add).performClick();
        host.run(300);
        assertEquals(BbsChannelActivity.class, host.front().getClass());
        // At least two channels must already be in preferences, since get(1) is read; their names
        // are kept to compare after the swap.
        String first = PrefUtils.getBbsChannel(app).get(0).getCateName();
        String second = PrefUtils.getBbsChannel(app).get(1).getCateName();

        // what the item touch helper does for a long press on the first tag dropped on the second
        RecyclerView list = host.front().findViewById(R.id.list);
        BaseItemDraggableAdapter adapter = (BaseItemDraggableAdapter) list.getAdapter();
        adapter.onItemDragStart(list.findViewHolderForAdapterPosition(0));
        host.run(100);
        RecyclerView.ViewHolder from = list.findViewHolderForAdapterPosition(0);
        // Moving the first holder onto the second swaps them, so [first, second] becomes [second,
        // first]; drag end is then called with the same holder that moved.
        adapter.onItemDragMoving(from, list.findViewHolderForAdapterPosition(1));
        adapter.onItemDragEnd(from);
        // Pressing net saves the new order and returns to the board.
        host.front().findViewById(R.id.net).performClick();
        host.run(300);

        assertEquals(BbsActivity.class, host.front().getClass());
        assertEquals(second, PrefUtils.getBbsChannel(app).get(0).getCateName());
        assertEquals(first, PrefUtils.getBbsChannel(app).get(1).getCateName());
        List<String> texts = host.texts();
        // The board's labels follow the saved order, so the second name now shows before the
        // first.
        assertTrue(texts.indexOf(second) < texts.indexOf(first));
    }
}
