/*
 * Robolectric tests for the H5 news detail screen: the loaded URL, the counts from the extra-info
 * reply, like, comment, favourite, font size, lottery and the update dialog. Each test stubs the
 * server replies it needs, then open() routes to the page and returns the front activity. EXTRA is
 * the shared extra-info reply, with a %s slot where a test splices in extra fields such as
 * lotteryName. Results are read from views, toasts, the requests the server saw and the last
 * JavaScript the WebView evaluated.
 */
package com.pelmevex.app189411.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.AppConfig;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.view.dialog.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The H5 detail page: its page, extra info, like, favourite, comment, share, font size, lottery and update. */
@RunWith(RobolectricTestRunner.class)
public class NewsWebDetailsTest extends DetailsHost {
    /**
     * Format string: String.format(EXTRA, "") gives the plain reply, and any spliced text must
     * start with a comma so the data object stays valid JSON; its 5 likes and 3 comments are what
     * the tests read back.
     */
    private static final String EXTRA = "{\"code\":0,\"data\":{\"title\":\"标题\",\"views\":9,\"numberOfComments\":3,\"numberOfLikes\":5,"
            + "\"allowComments\":true,\"allowShare\":true,\"allowLike\":true,\"shareType\":\"news\",\"shareTitle\":\"分享标题\","
            + "\"shareUrl\":\"https://news.example/s/12\",\"shareThumb\":\"https://img.example/t.png\",\"sharePosterThumb\":\"https://img.example/p.png\"%s}}";

    /**
     * Routes to the given id and type and waits 500 ms, then casts the front activity; a test
     * fails here if routing opens some other screen.
     */
    private NewsWebDetailsActivity open(int id, int type) {
        home();
        ARouterUtils.getInstance().openNewsWebDetails(id, type, "https://news.example/a.html", null);
        host.run(500);
        return (NewsWebDetailsActivity) host.front();
    }

    /**
     * Reads the script the page's WebView ran most recently; earlier scripts are not kept.
     */
    private String lastJs() {
        return shadowOf(web()).getLastEvaluatedJavascript();
    }

    @Test
    public void opensThePageWithItsCountsAndALikeAddsOne() throws Exception {
        answer("v1/contentExtraInfo/get", String.format(EXTRA, ""));
        answer("v1/contentLike/get", "{\"code\":0,\"message\":\"点赞成功\"}");

        NewsWebDetailsActivity page = open(12, 1);
        assertEquals("https://news.example/a.html", shadowOf(web()).getLastLoadedUrl());
        assertTrue(host.server.requests.contains("GET /v1/contentExtraInfo/get"));
        // tv_zan shows numberOfLikes 5 and tv_liulan shows numberOfComments 3 from EXTRA.
        assertEquals("5", ((TextView) page.findViewById(R.id.tv_zan)).getText().toString());
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_liulan)).getText().toString());
        // allowComments is true in EXTRA, and the comment bar ll_pl is expected to be visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_pl).getVisibility());

        page.findViewById(R.id.img_zan).performClick();
        host.run(500);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // The like reply carries no count, so the page itself raises it from 5 to 6.
        assertEquals("6", ((TextView) page.findViewById(R.id.tv_zan)).getText().toString());

        // The second tap is refused without running the looper, so its toast comes straight from
        // the click.
        page.findViewById(R.id.img_zan).performClick();
        assertEquals("不可重复点赞", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePageGetsTheImagePickedForItsLatestAsk() throws Exception {
        answer("v1/contentExtraInfo/get", String.format(EXTRA, ""));
        open(12, 1);
        // Runs the shared DetailsHost check against this page's activity and WebView.
        askTwiceThenPick(host.front(), web());
    }

    @Test
    public void aCommentReachesThePageOnlyThroughItsRegisteredCallbackAndWhole() throws Exception {
        answer("v1/contentExtraInfo/get", String.format(EXTRA, ""));
        open(12, 1);
        aCommentReachesOnlyTheRegisteredCallbackWhole(web());
    }

    @Test
    public void aCommentIsPostedAndHandedToThePage() throws Exception {
        signIn("13800000000");
        answer("v1/contentExtraInfo/get", String.format(EXTRA, ""));
        answer("v3/comment/create", "{\"code\":0,\"message\":\"评论成功\",\"data\":{\"commentID\":41}}");
        NewsWebDetailsActivity page = open(12, 1);

        // write_comment_tv opens the comment dialog, whose back_et holds the text and whose "发布"
        // button posts it.
        page.findViewById(R.id.write_comment_tv).performClick();
        host.run(100);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.back_et)).setText("好文章");
        host.tap("发布");
        host.run(500);

        assertTrue(host.server.requests.contains("POST /v3/comment/create"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The page's commentSuccessHandler must be called with commentID 41 from the create reply.
        assertTrue(lastJs(), lastJs().contains("commentSuccessHandler") && lastJs().contains("41"));
    }

    @Test
    public void aCommentWhileLoggedOutOpensTheLoginAndAnEmptyOneIsRefused() throws Exception {
        answer("v1/contentExtraInfo/get", String.format(EXTRA, ""));
        NewsWebDetailsActivity page = open(12, 1);

        page.findViewById(R.id.write_comment_tv).performClick();
        host.run(200);
        // While logged out, the tap leads to the login screen and nothing is posted.
        assertEquals(LoginActivity.class, host.front().getClass());
        assertFalse(host.server.requests.contains("POST /v3/comment/create"));

        // Finishing the login screen returns to the page; after signing in, the same tap opens the
        // dialog instead.
        host.front().finish();
        host.run(100);
        signIn("13800000000");
        page.findViewById(R.id.write_comment_tv).performClick();
        host.run(100);
        // Posting with no text must be refused with a toast, and no create request may be sent.
        host.tap("发布");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(host.server.requests.contains("POST /v3/comment/create"));
    }

    @Test
    public void theShareSheetSavesAFavouriteAndSetsTheFontSize() throws Exception {
        signIn("13800000000");
        answer("v1/contentExtraInfo/get", String.format(EXTRA, ""));
        answer("v2/user/favorite/create", "{\"code\":0,\"message\":\"收藏成功\"}");
        NewsWebDetailsActivity page = open(12, 1);

        page.findViewById(R.id.share_iv).performClick();
        host.run(200);
        // share_iv opens a sheet with share targets plus the "收藏" and "字号" actions used below.
        assertTrue(host.texts().contains("微信好友"));
        tapItem("收藏");
        host.run(500);
        assertTrue(host.server.requests.contains("POST /v2/user/favorite/create"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.share_iv).performClick();
        host.run(200);
        tapItem("字号");
        // Picking FONT_SIZE[3] stores its index "3" under fontSize and pushes it to the page
        // through setFontSizeNativeCallJS.
        tapItem(AppConfig.FONT_SIZE[3]);
        assertEquals("3", PrefUtils.getString(app, "fontSize", ""));
        assertTrue(lastJs(), lastJs().contains("setFontSizeNativeCallJS"));
    }

    @Test
    public void aLikeTakesPartInTheLotteryAndAWinShowsTheDialog() throws Exception {
        signIn("13800000000");
        // With lotteryName in the extra info, a like also posts partIn, and complete true brings
        // up the dialog with "去抽奖".
        answer("v1/contentExtraInfo/get", String.format(EXTRA, ",\"lotteryName\":\"春节\""));
        answer("v1/contentLike/get", "{\"code\":0,\"message\":\"点赞成功\"}");
        answer("v1/portal/chineseNewYear/lottery/partIn", "{\"code\":0,\"data\":{\"complete\":true,\"msg\":\"\"}}");
        NewsWebDetailsActivity page = open(12, 1);

        page.findViewById(R.id.img_zan).performClick();
        host.run(500);

        assertTrue(host.server.requests.contains("POST /v1/portal/chineseNewYear/lottery/partIn"));
        assertTrue(host.texts().contains("去抽奖"));
        host.tap("去抽奖");
        host.run(300);
        assertEquals(NewsWebDetailsActivity.class, host.front().getClass());
        // The lottery button opens another detail page whose url contains luckyWhell.
        assertTrue(host.front().getIntent().getStringExtra("url").contains("luckyWhell"));
    }

    @Test
    public void aLotteryWithoutAWeChatLoginAsksForItAndTakesPartAfterTheLogin() throws Exception {
        // Saves a signed-in user with an empty info object; the asserts below expect the lottery
        // to show its WeChat-login prompt instead of posting partIn.
        com.pelmevex.app189411.APP.saveUserInfo("{\"retcode\":\"200\",\"data\":{\"uid\":\"7\",\"token\":\"t\",\"info\":{}}}");
        answer("v1/contentExtraInfo/get", String.format(EXTRA, ",\"lotteryName\":\"春节\""));
        answer("v1/contentLike/get", "{\"code\":0,\"message\":\"点赞成功\"}");
        answer("v1/portal/chineseNewYear/lottery/partIn", "{\"code\":0,\"data\":{\"complete\":true,\"msg\":\"\"}}");
        open(12, 1).findViewById(R.id.img_zan).performClick();
        host.run(500);
        assertTrue(host.texts().contains("请微信登录并关注《样例频道》公众号，参与抽奖！"));
        assertFalse(host.server.requests.contains("POST /v1/portal/chineseNewYear/lottery/partIn"));

        // The prompt's positive button leads to login; once the user signs in and login closes,
        // the page sends partIn without another tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        host.run(200);
        assertEquals(LoginActivity.class, host.front().getClass());
        signIn("13800000000");
        host.front().finish();
        host.run(500);
        assertTrue(host.server.requests.contains("POST /v1/portal/chineseNewYear/lottery/partIn"));
        assertTrue(host.texts().contains("去抽奖"));
    }

    @Test
    public void theUpdateDialogDownloadsTheNewVersion() throws Exception {
        answer("v1/version/info", "{\"code\":0,\"data\":{\"androidVersion\":{\"version\":\"5\",\"content\":\"修复问题\","
                + "\"downLoadUrl\":\"https://dl.example/a.apk\",\"showProgress\":true}}}");
        // a.apk is the last path part of downLoadUrl, so the download shows up as GET /a.apk.
        answer("a.apk", "apk");
        // The download writes to external storage, so the write permission is granted before the
        // page opens.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(0, 1);
        BridgeCall.dsBridge(web(), "callUpdateModel", "\"\"");
        host.run(500);

        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.download_btn).performClick();
        host.run(500);
        assertTrue(host.server.requests.contains("GET /a.apk"));
        // After the apk request the dialog must be closed, even with showProgress true.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thePageAsksForTheVersionAndANewerOneShowsTheUpdateDialog() throws Exception {
        // The reply's version "5" is above the "1.0" the os bridge call reports, so the update
        // dialog shows with the content text.
        answer("v1/version/info", "{\"code\":0,\"data\":{\"androidVersion\":{\"version\":\"5\",\"content\":\"修复问题\","
                + "\"downLoadUrl\":\"https://dl.example/a.apk\"}}}");
        open(0, 1);

        BridgeCall.dsBridge(web(), "callUpdateModel", "\"\"");
        host.run(500);

        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(host.texts().contains("修复问题"));
    }
}
