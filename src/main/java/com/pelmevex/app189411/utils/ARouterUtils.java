package com.pelmevex.app189411.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.beans.ShareBean;
import com.pelmevex.app189411.event.CurrentItemEvent;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.main.SubjectListActivity;
import com.pelmevex.app189411.wxapi.WXPayEntryActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 页面跳转工具类
 */
public class ARouterUtils {

    /**
     * volatile so that a thread reading the field outside the lock in getInstance sees a fully
     * built instance, which double-checked locking depends on.
     */
    private static volatile ARouterUtils mARouterUtils;

    /**
     * Private, so instances come only from getInstance.
     */
    private ARouterUtils() {
    }

    /**
     * The unsynchronized null check keeps later calls lock-free, and the second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static ARouterUtils getInstance() {
        if (mARouterUtils == null) {
            synchronized (ARouterUtils.class) {
                if (mARouterUtils == null) {
                    mARouterUtils = new ARouterUtils();
                }
            }
        }
        return mARouterUtils;
    }

    /**
     * Tells ARouter where the route tables are, before ARouter.init. ARouter finds them by scanning
     * the app's dex files and keeps the class names it found, with the app version, in its cache;
     * where there are no dex files to scan (Robolectric) it finds none, so the cache is written here
     * for the current version and init loads the tables from it.
     */
    public static void registerRoutes(Context context) {
        try {
            // The PackageInfo supplies versionName and versionCode, which are stored next to the
            // class names so the cache is tied to the running version.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // commit() writes synchronously, so the cache is in place when this method returns and
            // before init reads it. The set names the root and provider tables of the app and
            // arouterapi modules under Consts.ROUTE_ROOT_PAKCAGE.
            context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$app",
                            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$app",
                            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$arouterapi",
                            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$arouterapi")))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, nothing is written and the failure is only logged.
            Log.e("ARouterUtils", "registerRoutes", e);
        }
    }

    /**
     * 打开首页 用于配置底部导航栏
     */
    public void openHome(String title) {
        // The title string is sent under the "url" key.
        ARouter.getInstance().build("/syiptv/home/HomeActivity").withString("url", title).navigation();
    }

    /**
     * 打开首页 用于配置底部导航栏
     */
    public void openHome(int type) {
        // The tab index travels twice: as the "index" extra for the screen being routed to, and as
        // a CurrentItemEvent for any EventBus subscriber already registered.
        ARouter.getInstance().build("/syiptv/home/HomeActivity").withInt("index", type).navigation();
        // 修改fragment
        EventBus.getDefault().post(new CurrentItemEvent(type));
    }

    /**
     * The ShareBean is attached with withObject, which in ARouter needs a SerializationService to
     * be registered.
     */
    public void openNewsWebDetails(int id, int type, String url, ShareBean shareBean) {
        // TextUtils.isEmpty is true for both null and "", so no navigation happens without a URL.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build("/syiptv/home/NewsWebDetailsActivity")
                .withInt("id", id)
                .withInt("type", type)
                .withString("url", url)
                .withObject("shareBean", shareBean)
                .navigation();
    }

    /**
     * Returns false without showing anything when there is no current activity or the APP flag is
     * off. Otherwise it shows the dialog, clears the flag and returns true, so later calls return
     * false until the flag is set again.
     */
    private boolean showLoginDialog(int id, int type, String url, ShareBean shareBean) {
        // 空判断
        if (ActivityStackManager.getInstance().getCurrentActivity() == null) {
            return false;
        }
        // APP启动时只弹一次
        if (!APP.isShowLoginDialog()) {
            return false;
        }
        // The anonymous listener captures id, type, url and shareBean, so the detail page opened
        // on cancel gets this call's arguments. The login choice opens LoginActivity instead.
        MyDialogTool.loginDialog(ActivityStackManager.getInstance().getCurrentActivity(), new MyDialogTool.onLoginDialog() {
            @Override
            public void cancel() {
                System.out.println("-------------- 取消");
                ARouter.getInstance().build("/syiptv/home/NewsWebDetailsActivity")
                        .withInt("id", id)
                        .withInt("type", type)
                        .withString("url", url)
                        .withObject("shareBean", shareBean)
                        .navigation();
            }

            @Override
            public void login() {
                System.out.println("-------------- 登录");
                // The current activity is looked up again at click time, not reused from when the
                // dialog was shown.
                ActivityStackManager.getInstance().getCurrentActivity().startActivity(new Intent(ActivityStackManager.getInstance().getCurrentActivity(), LoginActivity.class));
            }
        }).show();
        // APP启动时只弹一次
        APP.setShowLoginDialog(false);
        return true;
    }

    /**
     * Same route as the four-argument version, plus a "views" extra. There is no empty-URL check
     * here, so a null or empty url is still sent.
     */
    public void openNewsWebDetails(int id, int type, int views, String
            url, ShareBean shareBean) {
        ARouter.getInstance().build("/syiptv/home/NewsWebDetailsActivity")
                .withInt("id", id)
                .withInt("type", type)
                .withInt("views", views)
                .withString("url", url)
                .withObject("shareBean", shareBean)
                .navigation();
    }

    /**
     * Used for push opens. NEW_TASK together with MULTIPLE_TASK starts the detail page in a new
     * task even when a matching task already exists.
     */
    public void openPushNewsWebDetails(int id, int type, int views, String url, ShareBean shareBean) {
        ARouter.getInstance().build("/syiptv/home/NewsWebDetailsActivity")
                .withInt("id", id)
                .withInt("type", type)
                .withInt("views", views)
                .withString("url", url)
                .withObject("shareBean", shareBean)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .navigation();
    }

    /**
     * Null image or title lists are replaced with empty lists, so "imgs" and "titles" always get a
     * non-null ArrayList. openOutLink and openPush pass null for both and send only the id.
     */
    public void openPhoto(int id, int index, ArrayList<String> images, ArrayList<String> titles) {
        ARouter.getInstance().build("/syiptv/home/PhotoActivity")
                .withInt("id", id)
                .withInt("index", index)
                .withStringArrayList("imgs", images == null ? new ArrayList<String>() : images)
                .withStringArrayList("titles", titles == null ? new ArrayList<String>() : titles)
                .navigation();
    }

    public void openLive(int id) {
        ARouter.getInstance().build("/syiptv/home/ZbActivity")
                .withInt("id", id)
                .navigation();
    }

    public void openVideo(int id) {
        ARouter.getInstance().build("/syiptv/home/VideoDetailsActivity")
                .withInt("id", id)
                .navigation();
    }

    public void openTv(int id) {
        ARouter.getInstance().build("/syiptv/home/TvActivity")
                .withInt("id", id)
                .navigation();
    }

    public void openTvWq(int id) {
        ARouter.getInstance().build("/syiptv/home/WqActivity")
                .withInt("id", id)
                .navigation();
    }

    public void openLdjList(int id) {
        ARouter.getInstance().build("/syiptv/home/LdjListActivity")
                .withInt("id", id)
                .navigation();
    }

    public void openLdj(String name) {
        ARouter.getInstance().build("/syiptv/home/LdjActivity")
                .withString("name", name)
                .navigation();
    }

    /**
     * The comment text goes under the "readMore" key; the two-argument overload leaves that extra
     * out.
     */
    public void openPlList(int id, int type, String context) {
        ARouter.getInstance().build("/syiptv/home/PlListActivity")
                .withInt("id", id)
                .withInt("type", type)
                .withString("readMore", context)
                .navigation();
    }

    public void openPlList(int id, int type) {
        ARouter.getInstance().build("/syiptv/home/PlListActivity")
                .withInt("id", id)
                .withInt("type", type)
                .navigation();
    }

    public void openFMLive(int id) {
        ARouter.getInstance().build("/syiptv/home/LiveDetailsActivity")
                .withInt("id", id)
                .navigation();
    }

    public void openSearchList() {
        ARouter.getInstance().build("/syiptv/home/SearchListActivity")
                .navigation();
    }

    public void openSearchList(String channel) {
        ARouter.getInstance().build("/syiptv/home/SearchListActivity")
                .withString("channel", channel)
                .navigation();
    }

    public void openSearchListTab(String mKey, String channel) {
        ARouter.getInstance().build("/syiptv/home/SearchTabsActivity")
                .withString("mKey", mKey)
                .withString("channel", channel)
                .navigation();
    }

    public void openSearchListTab(String mKey) {
        ARouter.getInstance().build("/syiptv/home/SearchTabsActivity")
                .withString("mKey", mKey)
                .navigation();
    }

    public void openTopic(int id) {
        ARouter.getInstance().build("/syiptv/home/TopicDetailActivity")
                .withInt("id", id)
                .navigation();
    }

    public void openFoodListXS() {
        ARouter.getInstance().build("/syiptv/home/FoodListXSActivity")
                .navigation();
    }

    /**
     * Keys differ from parameter names: id is sent as "areaID" and type as "views".
     */
    public void openFoodList(String title, int categoryId, int id, int type) {
        ARouter.getInstance().build("/syiptv/home/FoodListActivity")
                .withString("title",title)
                .withInt("categoryID", categoryId)
                .withInt("areaID", id)
                .withInt("views", type)
                .navigation();
    }

    public void openFoodDetails(int id) {
        ARouter.getInstance().build("/syiptv/home/FoodActivity")
                .withInt("id", id)
                .navigation();
    }

    public void openDisclosureActivity() {
        ARouter.getInstance().build("/syiptv/home/DisclosureActivity")
                .navigation();
    }

    public void openDisclosureCommentActivity(int id) {
        ARouter.getInstance().build("/syiptv/home/DisclosureCommentActivity")
                .withInt("id", id)
                .navigation();
    }

    public void openHomeTikToActivity(int id) {
        ARouter.getInstance().build("/syiptv/home/HomeTikToActivity")
                .withInt("id", id)
                .navigation();
    }

    public void openHomeTikToActivity(int id, int page) {
        ARouter.getInstance().build("/syiptv/home/HomeTikToActivity")
                .withInt("id", id)
                .withInt("mpID", page)
                .navigation();
    }

    /**
     * The string type goes under "itemType", while the int overload sends "mpID".
     */
    public void openHomeTikToActivity(int id, String type) {
        ARouter.getInstance().build("/syiptv/home/HomeTikToActivity")
                .withInt("id", id)
                .withString("itemType", type)
                .navigation();
    }

    public void openPostActivityy(String url, String shareThumb, String shareTitle) {
        ARouter.getInstance().build("/syiptv/home/PostActivity")
                .withString("url", url)
                .withString("shareThumb", shareThumb)
                .withString("shareTitle", shareTitle)
                .navigation();
    }

    /**
     * Keys are crossed against parameter names: type is sent as "title", title as "keyword", and
     * caregoryID as "categoryID".
     */
    public void openSupplyAndDemand(int caregoryID, String type, String title, boolean myList) {
        ARouter.getInstance().build("/syiptv/home/AupplyAndDemandListActivity")
                .withInt("categoryID", caregoryID)
                .withString("title", type)
                .withString("keyword", title)
                .withBoolean("myList",myList)
                .navigation();
    }

    /**
     * The type argument is sent under the "id" key.
     */
    public void openLifeServiceSearch(int type) {
        ARouter.getInstance().build("/syiptv/home/LifeServiceSearchActivity")
                .withInt("id", type)
                .navigation();
    }

    public void openLifeServiceRelease(int id) {
        ARouter.getInstance().build("/syiptv/home/LifeServiceReleaseActivity")
                .withInt("id", id)
                .navigation();
    }

    /**
     * isSearch is sent under the "isComment" key.
     */
    public void openTopicListActivity(boolean isSearch) {
        ARouter.getInstance().build("/syiptv/home/TopicListActivity")
                .withBoolean("isComment", isSearch)
                .navigation();
    }

    /**
     * Each CollectActivity overload uses the same route and adds more extras: id, then categoryID,
     * then userID. Any extra a shorter overload leaves out is simply absent from the Intent.
     */
    public void openCollectActivity(String title, String type) {
        ARouter.getInstance().build("/syiptv/home/CollectActivity")
                .withString("title", title)
                .withString("type", type)
                .navigation();
    }

    public void openCollectNewActivity(String title, String type) {
        ARouter.getInstance().build("/syiptv/home/ACTIVITY_CollectNewActivity")
                .withString("title", title)
                .withString("type", type)
                .navigation();
    }

    public void openCollectActivity(String title, String type, int chritmasEditionID) {
        ARouter.getInstance().build("/syiptv/home/CollectActivity")
                .withString("title", title)
                .withString("type", type)
                .withInt("id", chritmasEditionID)
                .navigation();
    }

    /**
     * type2 becomes "categoryID". The six-argument openOutLink uses this form for newsList,
     * passing its type argument.
     */
    public void openCollectActivity(String title, String type, int chritmasEditionID, int type2) {
        ARouter.getInstance().build("/syiptv/home/CollectActivity")
                .withString("title", title)
                .withString("type", type)
                .withInt("id", chritmasEditionID)
                .withInt("categoryID", type2)
                .navigation();
    }

    /**
     * type2 becomes "categoryID" and type3 becomes "userID". The hotLineList link passes 0 for id
     * and userID, and passes the link value as categoryID.
     */
    public void openCollectActivity(String title, String type, int chritmasEditionID, int type2, int type3) {
        ARouter.getInstance().build("/syiptv/home/CollectActivity")
                .withString("title", title)
                .withString("type", type)
                .withInt("id", chritmasEditionID)
                .withInt("userID", type3)
                .withInt("categoryID", type2)
                .navigation();
    }

    /**
     * Opens a plain web page with no empty-URL check, unlike the four-argument openNewsWebDetails.
     */
    public void openUrlWebActivity(String title, String type, String url) {
        ARouter.getInstance().build("/syiptv/home/UrlWebActivity")
                .withString("title", title)
                .withString("type", type)
                .withString("url", url)
                .navigation();
    }

    public void openBingdinnPhoneActivity() {
        ARouter.getInstance().build("/syiptv/home/BingdinnPhoneActivity")
                .navigation();
    }

    /**
     * openOutLink opens this for releasePage/hotLine with an empty title and category 0.
     */
    public void openDisclosureIssueActivity(String type, int id) {
        ARouter.getInstance().build("/syiptv/home/DisclosureIssueActivity")
                .withString("title", type)
                .withInt("categoryID", id)
                .navigation();
    }

    public void openRankingListActivity() {
        ARouter.getInstance().build("/syiptv/home/RankingListActivity")
                .navigation();
    }

    /**
     * isMy is sent as "release"; askForPoliticsClick passes false.
     */
    public void openAskTypeListActivity(boolean isMy) {
        ARouter.getInstance().build("/syiptv/home/AskTypeListActivity")
                .withBoolean("release", isMy)
                .navigation();
    }

    public void openCategoryInfoActivityy(int typeID) {
        ARouter.getInstance().build("/syiptv/home/CategoryInfoActivity")
                .withInt("typeID", typeID)
                .navigation();
    }

    /**
     * Login gate: when APP has no user info, it only starts login. Nothing here reopens the page
     * after login succeeds.
     */
    public void openAskReleaseActivity() {
        if (APP.getmUesrInfo() == null) {
            APP.getInstance().startLogin();
        } else {
            ARouter.getInstance().build("/syiptv/home/AskReleaseActivity")
                    .navigation();
        }
    }

    /**
     * Same login gate. The title extra is always the fixed channel label, never taken from the
     * caller.
     */
    public void openChannelDetailActivity(int mpID) {
        if (APP.getmUesrInfo() == null) {
            APP.getInstance().startLogin();
        } else {
            ARouter.getInstance().build("/syiptv/home/ChannelDetailActivity")
                    .withInt("mpID", mpID)
                    .withString("title", "广电号")
                    .navigation();
        }
    }
    /**
     * Same login gate as openAskReleaseActivity, with no extras.
     */
    public void openChannelSubListActivity() {
        if (APP.getmUesrInfo() == null) {
            APP.getInstance().startLogin();
        } else {
            ARouter.getInstance().build("/syiptv/home/ChannelSubListActivity")
                    .navigation();
        }
    }
    /**
     * Same login gate; reached from the newsClueList/gsData link.
     */
    public void openMyHotNewsActivity() {
        if (APP.getmUesrInfo() == null) {
            APP.getInstance().startLogin();
        } else {
            ARouter.getInstance().build("/syiptv/home/MyHotNewsActivity")
                    .navigation();
        }
    }
    public void openAskAzListActivity() {
        ARouter.getInstance().build("/syiptv/home/AskAzListActivity")
                .navigation();
    }

    /**
     * 处理外链
     * @param id 非外链时的详情id
     * @param type 非外链时的详情类型
     * @param url 链接地址
     * @param shareBeanOpts 分享信息
     */

    public void openOutLink(int id, int type, String url, ShareBean shareBeanOpts) {
        if (url.startsWith("syiptv://")) {
            String slicedUrl = url.replace("syiptv://", "");
            String[] split = slicedUrl.split("/");
            switch (split[0]) {
                case "news"://UrlScheme: news/mediaID/contentID
                    getInstance().openNewsWebDetails(Integer.parseInt(split[2]), 1, ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter(split[2]), shareBeanOpts);
                    break;
                case "image":
                    // Only the id reaches the gallery; openPhoto turns the null lists into empty
                    // ones.
                    getInstance().openPhoto(Integer.parseInt(split[2]), 0, null, null);
                    break;
                case "live":
                    getInstance().openLive(Integer.parseInt(split[2]));
                    break;
                case "video":
                    getInstance().openVideo(Integer.parseInt(split[2]));
                    break;
                case "tv":
                    getInstance().openTv(Integer.parseInt(split[2]));
                    break;
                case "bbs":
                    // Forum links carry no ShareBean, and the detail URL carries the id as
                    // contentID.
                    getInstance().openNewsWebDetails(Integer.parseInt(split[2]), 8, ApiConfig.BBS_DETAIL + "?contentID=" + split[2], null);
                    break;
                case "special":
                    try {
                        // Started with a plain Intent from the current activity rather than a
                        // route. If there is no current activity or the value is not a number, the
                        // exception is caught and printed, and the link does nothing.
                        Intent intent = new Intent(ActivityStackManager.getInstance().getCurrentActivity(), SubjectListActivity.class);
                        intent.putExtra("cid", Integer.parseInt(split[2]));
                        ActivityStackManager.getInstance().getCurrentActivity().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "politicianList":
                    getInstance().openLdjList(Integer.parseInt(split[2]));
                    break;
                case "tvShowList":
                    getInstance().openTvWq(Integer.parseInt(split[2]));
                    break;
                case "politicianNewsAlbum":
                    getInstance().openLdj(split[2]);
                    break;
                case "info":
                    getInstance().openNewsWebDetails(Integer.parseInt(split[2]), 18, 19, ApiConfig.INFO_DETAIL + "?contentID=" + split[2], null);
                    break;
                case "releasePage":
                    // A sub-kind that is not listed falls through the inner switch and opens
                    // nothing.
                    switch (split[2]) {
                        case "hotLine":
                            getInstance().openDisclosureIssueActivity("", 0);
                            break;
                        case "askForPolitics":
                            getInstance().openAskReleaseActivity();
                            break;
                    }
                    break;
                case "videoList":
                    // The list title is fixed here; the six-argument overload takes it from its
                    // caller.
                    getInstance().openCollectActivity("视频报道", "20", Integer.parseInt(split[2]));
                    break;
                case "newsList":
                    getInstance().openCollectActivity("相关报道", "202", Integer.parseInt(split[2]));
                    break;
                case "wxMiniProgram":
                    // A payload containing "{" is JSON that the "/" split may have cut apart. So
                    // the text after the first brace is taken from the whole link and a "{" is put
                    // back in front. Without a brace, split[2] is passed on as a bare original id.
                    if (url.contains("{")) {
                        try {
                            String  substring = url.replace("syiptv://", "");
                            split = substring.split("\\{");
                            // Any failure here is swallowed, so a malformed payload opens nothing.
                            openMiniProgram( "{" + split[1]);
                        } catch (Exception e) {
                        }

                    } else {
                        openMiniProgram(split[2]);
                    }
                    break;
                case "hotLineList":
                    // The link value becomes categoryID, while id and userID are 0.
                    getInstance().openCollectActivity("热线列表", "disclosure", 0, Integer.parseInt(split[2]), 0);
                    break;
                case "askForPolitics":
                    // The link value selects the askForPoliticsClick case (1 to 3), and the title
                    // is empty.
                    getInstance().askForPoliticsClick(Integer.parseInt(split[2]), "");
                    break;
                case "activity":
                    try {
                        // Only split[2] is passed on. Any exception, including a missing part, is
                        // swallowed.
                        getInstance().openActivityCoupon(split[2]);
                    } catch (Exception e) {
                    }
                    break;
                case "commentList":
                    // Everything after the fixed prefix is passed on whole, so a JSON payload
                    // containing "/" is not cut by the split above.
                    String replace = url.replace("syiptv://commentList/show/", "");
                    openCommentList(replace);
                    break;
                case "hotLine":
                    getInstance().openCollectNewActivity("报料", "new_hotLine");
                    break;
                case "independentPage":// 独立页面
                    if (split.length > 2) {
                        switch (split[2]) {
                            case "weatherSpecial":// 天气专区
                                ARouter.getInstance().build("/syiptv/main/ACTIVITY_WeatherActivity").navigation();
                                break;
                            case "aiDailyNews":// AI日报
                                ARouter.getInstance().build("/syiptv/main/ai/AIDailyActivity").navigation();
                                break;
                        }
                    }
                    break;
                case "fullVideo":// 全面上下滑类型
                    getInstance().openHomeTikToActivity(Integer.parseInt(split[2]));
                    break;
                case "tvHome":// 影视首页
                    ARouter.getInstance().build("/syiptv/main/home/NewTVActivity").navigation();
                    break;
                case "radioHome":// 广播首页
                    ARouter.getInstance().build("/syiptv/main/home/NewFMActivity").navigation();
                    break;
                case "newsPaperHome":// 报纸首页
                    ARouter.getInstance().build("/syiptv/main/home/NewDbActivity").navigation();
                    break;
                case "liveHome":// 直播首页
                    ARouter.getInstance().build("/syiptv/main/home/NewZbActivity").navigation();
                    break;
                case "specialHome":// 专题首页
                    ARouter.getInstance().build("/syiptv/main/home/NewZTActivity").navigation();
                    break;
                // tel links, and any kind not listed here, are consumed without opening anything.
                case "tel":
                    break;
            }
        } else {
            // Any URL outside the scheme opens as a web detail page with the caller's id, type and
            // share data.
            getInstance().openNewsWebDetails(id, type, url, shareBeanOpts);
        }
    }

    /**
     * Parses the payload only when it contains "}". optInt gives 0 for a missing type or
     * contentID, optString gives "" for a missing readMore, and a parse error is swallowed.
     * Example: {"type":1,"contentID":7,"readMore":"x"} calls openPlList(7, 1, "x").
     */
    private void openCommentList(String replace) {
        if (replace.contains("}")) {
            try {
                JSONObject zbJson = new JSONObject(replace);
                int type = zbJson.optInt("type");
                int contentID = zbJson.optInt("contentID");
                String readMore = zbJson.optString("readMore");

                getInstance().openPlList(contentID, type, readMore);
            } catch (Exception e) {
            }
        }
    }

    /**
     *
     * @param type 1.分类列表 2.排行榜 3.我的信访件
     */
    public void askForPoliticsClick(int type, String title) {
        // Types other than 1, 2 and 3 do nothing. Only type 3 needs login; without it, login
        // starts and the list is not opened.
        switch (type) {
            case 1:
                getInstance().openAskTypeListActivity(false);
                break;
            case 2:
                getInstance().openRankingListActivity();
                break;
            case 3:
                if (APP.getmUesrInfo() == null) {// 是否登陆
                    APP.getInstance().startLogin();
                } else {
                    // The caller's title becomes the list title: the four-argument openOutLink
                    // passes "", the six-argument one passes its title.
                    getInstance().openCollectActivity(title, "ASK_MY");
                }
                break;
        }
    }

    /**
     * Variant for callers that supply a list title and a category. detailType is the fallback web
     * detail type, type becomes newsList's categoryID, and title is used by videoList, newsList
     * and askForPolitics. Compared with the four-argument version, "special" opens a web topic
     * page. It adds mp, mySubscribeList and newsClueList, and has no activity, commentList,
     * hotLine, independentPage, fullVideo or home-screen kinds.
     */
    public void openOutLink(int id, int detailType, String url, ShareBean shareBeanOpts, int type, String title) {
        if (url.startsWith("syiptv://")) {
            String slicedUrl = url.replace("syiptv://", "");
            // Same split as the four-argument overload: split[0] chooses the kind, split[2] is the
            // value, and the uncaught parseInt calls throw on a non-numeric or missing value.
            String[] split = slicedUrl.split("/");
            switch (split[0]) {
                case "news"://UrlScheme: news/mediaID/contentID
                    getInstance().openNewsWebDetails(Integer.parseInt(split[2]), 1, ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter(split[2]), shareBeanOpts);
                    break;
                case "image":
                    getInstance().openPhoto(Integer.parseInt(split[2]), 0, null, null);
                    break;
                case "live":
                    getInstance().openLive(Integer.parseInt(split[2]));
                    break;
                case "video":
                    getInstance().openVideo(Integer.parseInt(split[2]));
                    break;
                case "tv":
                    getInstance().openTv(Integer.parseInt(split[2]));
                    break;
                case "bbs":
                    getInstance().openNewsWebDetails(Integer.parseInt(split[2]), 8, ApiConfig.BBS_DETAIL + "?contentID=" + split[2], null);
                    break;
                case "special":
                    // Topic content opens in the web detail page with detail type 17 and the
                    // caller's ShareBean.
                    getInstance().openNewsWebDetails(Integer.parseInt(split[2]), 17, ApiConfig.ZT_DETAIL + "?" + "contentID" + "=" + split[2], shareBeanOpts);
                    break;
                case "politicianList":
                    getInstance().openLdjList(Integer.parseInt(split[2]));
                    break;
                case "tvShowList":
                    getInstance().openTvWq(Integer.parseInt(split[2]));
                    break;
                case "politicianNewsAlbum":
                    getInstance().openLdj(split[2]);
                    break;
                case "info":
                    getInstance().openNewsWebDetails(Integer.parseInt(split[2]), 18, 19, ApiConfig.INFO_DETAIL + "?contentID=" + split[2], null);
                    break;
                case "releasePage":
                    switch (split[2]) {
                        case "hotLine":
                            getInstance().openDisclosureIssueActivity("", 0);
                            break;
                        case "askForPolitics":
                            getInstance().openAskReleaseActivity();
                            break;
                    }
                    break;
                case "videoList":
                    getInstance().openCollectActivity(title, "20", Integer.parseInt(split[2]));
                    break;
                case "newsList":
                    // type is passed through as the list's categoryID.
                    getInstance().openCollectActivity(title, "202", Integer.parseInt(split[2]), type);
                    break;
                case "wxMiniProgram":
                    if (url.contains("{")) {
                        try {
                            String  substring = url.replace("syiptv://", "");
                            split = substring.split("\\{");
                            openMiniProgram( "{" + split[1]);
                        } catch (Exception e) {
                        }

                    } else {
                        openMiniProgram(split[2]);
                    }
                    break;
                case "tel":
                    break;
                case "hotLineList":
                    getInstance().openCollectActivity("热线列表", "disclosure", 0, Integer.parseInt(split[2]), 0);
                    break;
                case "askForPolitics":
                    getInstance().askForPoliticsClick(Integer.parseInt(split[2]), title);
                    break;
                case "mp":
                    try {
                        // A non-numeric or missing channel id is swallowed.
                        // openChannelDetailActivity applies its own login gate.
                        int channelId = Integer.parseInt(split[2]);
                        getInstance().openChannelDetailActivity(channelId);
                    } catch (Exception e) {
                    }
                    break;
                case "mySubscribeList":
                    // Unlike the gate used elsewhere, this shows a toast and starts LoginActivity
                    // straight from the current activity instead of calling APP.startLogin().
                    if (APP.getmUesrInfo() == null) {// 是否登陆
                        ToastUtil.showShort("请先登录");
                        ActivityStackManager.getInstance().getCurrentActivity().startActivity(new Intent(ActivityStackManager.getInstance().getCurrentActivity(), LoginActivity.class));
                    } else {
                        try {
                            // Only the "mp" sub-kind opens a list; a missing part is caught and
                            // ignored.
                            if ("mp".equals(split[2])) {
                                getInstance().openChannelSubListActivity();
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                case "newsClueList":
                    try {
                        // Only "gsData" opens anything, and openMyHotNewsActivity then checks
                        // login.
                        if ("gsData".equals(split[2])) {
                            getInstance().openMyHotNewsActivity();
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        } else {
            // Non-scheme URLs open with detailType, not type.
            getInstance().openNewsWebDetails(id, detailType, url, shareBeanOpts);
        }
    }

    /**
     * 打开优惠券活动页面
     * @param content 活动参数json
     */

    public void  openActivityCoupon(String content){
        // activityName stays "" unless the params object supplies it.
        String activityName = "";
        // Only a string containing "}" is parsed; anything else opens nothing.
        if(content.contains("}")){

            try {
                JSONObject zbJson = new JSONObject(content);
                // optString returns a nested object's JSON text as well as a plain string, so
                // "params" may be either one and is parsed again. A missing "params" yields "",
                // the second parse then throws, and the catch swallows it.
                String params =  zbJson.optString("params");
                JSONObject paramsJson = new JSONObject(params);
                activityName =  paramsJson.optString("activityName");
                String path = zbJson.optString("path");
                // "couponIndex" opens the coupon detail with only activityName, and any other path
                // opens nothing. Example:
                // {"path":"couponUse","params":{"activityName":"a","businessID":5}} opens the
                // coupon list with "a" and 5.
                if (!TextUtils.isEmpty(path) && "couponIndex".equals(path)) {

                    ARouter.getInstance().build("/syiptv/home/CouponDetailActivity")
                            .withString("activityName", activityName)
                            .navigation();
                } else if(!TextUtils.isEmpty(path) && "couponUse".equals(path)) {
                    // optInt makes businessID 0 when the params object lacks it.
                    int couponsId = paramsJson.optInt("businessID");
                    ARouter.getInstance().build("/syiptv/home/CouponListActivity")
                            .withString("activityName", activityName)
                            .withInt("businessID",  couponsId)
                            .navigation();
                }

            } catch (Exception e) {
            }
        }

    }
    /**
     * 打开小程序
     */
    public void openMiniProgram(String str) {
        // str is either a bare original id or a JSON object; the bare form leaves path empty.
        String userName = str;
        String path = "";
        // With JSON, originalID and path are read. A parse failure blanks userName, so the empty
        // check below rejects it with a toast.
        if (str.contains("}")) {
            try {
                JSONObject zbJson = new JSONObject(str);
                userName = zbJson.optString("originalID");
                path = zbJson.optString("path");
            } catch (Exception e) {
                userName = "";
            }
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShort("小程序原始id有误");
            return;
        }
        // Checked after the id, so a bad id is reported even when WeChat is not installed.
        if (!isWxAppInstalledAndSupported()) {
            ToastUtil.showShort("请先安装微信");
            return;
        }
        ToastUtil.showShort("正在拉起微信小程序");
        // The API object and request are built in both branches, but only the empty-path branch
        // sends req. With a path, the launch goes through ShareSDK instead.
        IWXAPI api = WXAPIFactory.createWXAPI(APP.getmContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        if(!TextUtils.isEmpty(path)) {
            weChatToOpenApplets(userName, path);
        } else {
            api.sendReq(req);
        }
    }

    /**
     * @param orign 跳转小程序id
     * @param path 携带参数
     */
    public void weChatToOpenApplets(String orign, String path) {
        // Fetches ShareSDK's WeChat platform and uses its share call to open the mini program at
        // the given path. The share type value is passed as it is.
        Platform qq = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setWxUserName(orign); //微信小程序的id
        sp.setWxPath(path);//微信小程序打开的路径，和微信小程序中定义的路径一致
        sp.setShareType(12);
        //通过分享接口打开小程序
        qq.share(sp);
        // The listener only logs completion, error or cancel; no result reaches the caller.
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("weChatToOpenApplets ", "weChatToOpenApplets onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("weChatToOpenApplets ", "weChatToOpenApplets onError");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("weChatToOpenApplets ", "weChatToOpenApplets onCancel");
            }
        });
    }
    /**
     * Builds a separate IWXAPI, registers it with WXPayEntryActivity.appid, and returns only
     * isWXAppInstalled(); no API level is checked.
     */
    private boolean isWxAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(APP.getmContext(), null);
        msgApi.registerApp(WXPayEntryActivity.appid);
        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled();
        return sIsWXAppInstalledAndSupported;
    }

    /**
     * 打开推送详情页 这里进行了一定的业务划分
     */
    public void openPush(String type, int id, String url) {
        Log.i("JPush","------------------- open type = " + type);
        Log.i("JPush","------------------- open id = " + id);
        Log.i("JPush","------------------- open url = " + url);
        // 先打开首页
        ARouter.getInstance().build("/syiptv/home/HomeActivity").navigation();
        switch (type) {
            // 1、文章
            case "1"://文章
                // Articles use openPushNewsWebDetails, so only they get the new-task flags. The id
                // is turned into a string for the URL parameter.
                openPushNewsWebDetails(id, 1, 1, ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter("" + id), null);
                break;
            // 2、图集
            case "2"://图集
                openPhoto(id, 0, null, null);
                break;
            // 3、视频
            case "3"://视频
                ARouter.getInstance().build("/syiptv/home/VideoDetailsActivity")
                        .withInt("id", id)
                        .navigation();
                break;
            // 4、直播
            case "4"://直播
                ARouter.getInstance().build("/syiptv/home/ZbActivity")
                        .withInt("id", id)
                        .navigation();
                break;
            // 5、H5
            case "5"://H5
            // Types "5" and "6" both open the pushed url as web detail type 5 with id 0; the push
            // id is not used.
            case "6"://H5
                openNewsWebDetails(0,5,0,url, null);
                break;
            // 电视直播
            case "10"://电视直播
                ARouter.getInstance().build("/syiptv/home/TvActivity")
                        .withInt("id", id)
                        .navigation();
                break;
            // 全面上下滑
            case "22"://全面上下滑
                // Goes through openHomeTikToActivity(int), so neither mpID nor itemType is sent.
                getInstance().openHomeTikToActivity(id);
                break;
        }
    }


}
