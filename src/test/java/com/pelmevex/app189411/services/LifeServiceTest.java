/*
 * Tests the life-service pages. The helper answers the page's home, list, user push and storage
 * path requests and then reaches the service page from home's 便民 block. Every test therefore
 * begins on the same page, with one category and one post. From there each test taps, types and
 * clicks through a flow. It checks the activity in front, its intent extras, the visible texts,
 * the toasts and the recorded requests. Publishing and editing share the release form, which reads
 * the three-level category tree to build its category label.
 */
package com.pelmevex.app189411.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.geya.jbase.uiview.TopTitleButton;
import com.geya.jbase.uiview.ViewFinder;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.life_service.AupplyAndDemandListActivity;
import com.pelmevex.app189411.ui.life_service.LifeServiceActivity;
import com.pelmevex.app189411.ui.life_service.LifeServiceReleaseActivity;
import com.pelmevex.app189411.ui.life_service.LifeServiceSearchActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** 生活服务 (life services): the home block, the service page, its lists, search, publish, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class LifeServiceTest extends ServicesBase {
    /**
     * One post, with id 11, is shared by the page, the category list and the user's own list; the
     * edit test's intent id 11 comes from it.
     */
    private static final String POSTS = "{\"code\":0,\"data\":{\"totalCount\":1,\"list\":[{\"views\":19,\"type\":18,\"contentID\":11,"
            + "\"title\":\"两室一厅出租\",\"author\":\"王先生\",\"tag\":\"房屋出租\",\"time\":\"今天\"}]}}";
    /**
     * A three-level tree with one path. Choosing it gives the label 房产-出租-整租, and id 3 is its leaf
     * 整租.
     */
    private static final String TREE = "{\"code\":0,\"data\":[{\"id\":\"1\",\"name\":\"房产\",\"children\":[{\"id\":\"2\",\"name\":\"出租\","
            + "\"children\":[{\"id\":\"3\",\"name\":\"整租\"}]}]}]}";

    /** Home's 便民 block (type 13) leads to the life-service page through its 更多 button. */
    private void lifeServicePage() throws Exception {
        // A hot push entry of type 13 makes home show the block whose 更多 button is tapped below.
        answer("v1/hotPush/list", "{\"code\":0,\"data\":{\"list\":[{\"views\":9,\"type\":13,\"title\":\"便民信息\",\"entryList\":[]}]}}");
        // The banner's tel 12345 shows as 服务热线：12345. The one category has id 2, which the
        // category list and the search both receive.
        answer("v1/supplyAndDemand/home", "{\"code\":0,\"data\":{\"banner\":{\"title\":\"便民服务\",\"description\":\"供求信息\",\"tel\":\"12345\"},"
                + "\"categories\":[{\"categoryID\":2,\"categoryName\":\"房屋出租\"}],\"navigation\":[{\"title\":\"最新\",\"action\":\"new\"}]}}");
        answer("v1/supplyAndDemand/list", POSTS);
        answer("v2/supplyAndDemand/user/push", "{\"code\":0,\"data\":{}}");
        answer("v1/aliYun/oss/pathInfo", "{\"code\":0,\"data\":{\"path\":\"sadi/\"}}");
        home();
        host.tap("更多");
        host.run(800);
        assertEquals(LifeServiceActivity.class, host.front().getClass());
    }

    @Test
    public void thePageShowsBannerCategoriesAndPostsAndACategoryOpensItsListWithSearch() throws Exception {
        lifeServicePage();
        assertTrue(host.texts().containsAll(Arrays.asList("便民服务", "供求信息", "服务热线：12345", "房屋出租", "最新", "两室一厅出租", "王先生")));

        GridView grid = host.front().findViewById(R.id.grid);
        // The first grid cell is the only category, 房屋出租.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        host.run(800);
        assertEquals(AupplyAndDemandListActivity.class, host.front().getClass());
        // The category list is started with the category id 2 as its extra.
        assertEquals(2, host.front().getIntent().getIntExtra("categoryID", 0));
        assertTrue(host.texts().contains("两室一厅出租"));

        // The search button is the right button of the TopTitleButton found under the content
        // view.
        ViewFinder.find(host.front().findViewById(android.R.id.content), TopTitleButton.class).getRButton().performClick();
        host.run(500);
        assertEquals(LifeServiceSearchActivity.class, host.front().getClass());
        assertEquals(2, host.front().getIntent().getIntExtra("id", 0));
        // Counting list requests first lets the check require that the search sends exactly one
        // more.
        long before = host.server.requests.stream().filter(r -> r.endsWith("/supplyAndDemand/list")).count();
        EditText keyword = host.front().findViewById(R.id.et_content);
        keyword.setText("出租");
        // The keyboard's search action starts the query; no button is clicked.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(500);
        assertEquals(before + 1, host.server.requests.stream().filter(r -> r.endsWith("/supplyAndDemand/list")).count());
    }

    @Test
    public void publishingNeedsASignedInUserAndEveryFieldThenSendsThePost() throws Exception {
        answer("v1/supplyAndDemand/category/tree", TREE);
        answer("v2/supplyAndDemand/create", "{\"code\":0,\"message\":\"ok\"}");
        lifeServicePage();
        // While signed out, the release button leads to the login screen first.
        host.front().findViewById(R.id.release).performClick();
        host.run(300);
        assertEquals(LoginActivity.class, host.front().getClass());
        host.front().finish();
        host.run(100);

        // After signIn the same button opens the form.
        signIn();
        host.front().findViewById(R.id.release).performClick();
        host.run(500);
        Activity release = host.front();
        assertEquals(LifeServiceReleaseActivity.class, release.getClass());
        ((TextView) release.findViewById(R.id.et_title)).setText("出租");
        ((TextView) release.findViewById(R.id.et_content)).setText("两室一厅");
        ((TextView) release.findViewById(R.id.tv_name)).setText("王");
        ((TextView) release.findViewById(R.id.tv_phone)).setText("13812345678");
        // Title, content, name and phone are filled, so the first missing field is the category.
        release.findViewById(R.id.submit).performClick();
        host.run(300);
        assertTrue(ShadowToast.showedToast("请选择类别"));
        assertFalse(host.server.requests.contains("POST /v2/supplyAndDemand/create"));

        // The category picker offers the single path from TREE, and 确定 accepts it.
        release.findViewById(R.id.category).performClick();
        host.run(100);
        host.tap("确定");
        // The chosen names are joined with dashes, root first.
        assertEquals("房产-出租-整租", ((TextView) release.findViewById(R.id.category)).getText().toString());
        release.findViewById(R.id.submit).performClick();
        host.run(500);
        // With every field set the post is sent, a success toast appears and the form finishes
        // itself.
        assertTrue(host.server.requests.contains("POST /v2/supplyAndDemand/create"));
        assertTrue(ShadowToast.showedToast("发布成功"));
        assertTrue(release.isFinishing());
    }

    @Test
    public void myPostsAreEditedAndDeleted() throws Exception {
        answer("v1/supplyAndDemand/category/tree", TREE);
        // The post to edit names category 3, which is the leaf of TREE.
        answer("v1/supplyAndDemand/getToEdit", "{\"code\":0,\"data\":{\"title\":\"两室一厅出租\",\"content\":\"近地铁\",\"contactPerson\":\"王先生\","
                + "\"contactTel\":\"13812345678\",\"categoryID\":3,\"attachments\":[]}}");
        answer("v2/supplyAndDemand/update", "{\"code\":0,\"message\":\"ok\"}");
        answer("v2/supplyAndDemand/delete", "{\"code\":0,\"message\":\"已删除\"}");
        // This is the answer the password login gets; code 0 signs the user in as id 7.
        answer("v1/user/login", "{\"code\":0,\"data\":{\"userID\":\"7\",\"nickname\":\"王先生\",\"jwtToken\":\"jwt-7\"}}");
        lifeServicePage();
        // signed out, 我的发布 asks for a login first: a password login
        host.front().findViewById(R.id.my_img).performClick();
        host.run(300);
        assertEquals(LoginActivity.class, host.front().getClass());
        ((CheckBox) host.front().findViewById(R.id.check)).setChecked(true);
        host.tap("密码登录");
        ((EditText) host.front().findViewById(R.id.pwd_account)).setText("wang");
        ((EditText) host.front().findViewById(R.id.pwd_pwd)).setText("secret");
        host.tap("登录");
        host.run(300);
        // A successful login returns to the service page, so the button is clicked again to reach
        // the list.
        assertEquals(LifeServiceActivity.class, host.front().getClass());

        host.front().findViewById(R.id.my_img).performClick();
        host.run(800);
        assertEquals(AupplyAndDemandListActivity.class, host.front().getClass());
        // The own-posts list is the category list activity started with myList true.
        assertTrue(host.front().getIntent().getBooleanExtra("myList", false));

        host.tap("编辑");
        host.run(800);
        Activity edit = host.front();
        assertEquals(LifeServiceReleaseActivity.class, edit.getClass());
        // The form opens with the post id 11 from POSTS and fills itself from the getToEdit
        // answer.
        assertEquals(11, edit.getIntent().getIntExtra("id", 0));
        // categoryID 3 is turned back into the full path of names from TREE.
        assertEquals("房产-出租-整租", ((TextView) edit.findViewById(R.id.category)).getText().toString());
        assertEquals("近地铁", ((TextView) edit.findViewById(R.id.et_content)).getText().toString());
        // Submitting the edit sends an update as a PUT rather than a create.
        edit.findViewById(R.id.submit).performClick();
        host.run(500);
        // The request list is the failure message, so a failing run shows what was sent instead.
        assertTrue(host.server.requests.toString(), host.server.requests.contains("PUT /v2/supplyAndDemand/update"));
        assertTrue(edit.isFinishing());

        // 删除 on the list sends a DELETE, and the toast shows the message from its answer.
        host.tap("删除");
        host.run(500);
        assertTrue(host.server.requests.contains("DELETE /v2/supplyAndDemand/delete"));
        assertTrue(ShadowToast.showedToast("已删除"));
    }
}
