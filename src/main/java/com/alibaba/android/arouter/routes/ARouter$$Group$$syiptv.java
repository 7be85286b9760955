/*
 * Fills ARouter's map from path to destination for the group "syiptv". loadInto puts one RouteMeta
 * per path and keys each one by the same string it passes as the path. The router reaches this
 * class through ARouter$$Root$$app, which maps the group name to it, and runs loadInto the first
 * time it looks up a path in that group. Every row but the last names an Activity; the last
 * registers a provider class, the same one ARouter$$Providers$$app lists by interface name. All
 * rows share the group, a null parameter-type map and the same pair of -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The app's route table, group "syiptv": each path the app navigates to, with its screen. The
 * annotation processor normally writes this class from the @Route annotations.
 */
public class ARouter$$Group$$syiptv implements IRouteGroup {
  /**
   * Each put keys the map by the full path, so a later put with an equal key would replace the
   * earlier row. Every path here differs, so all 57 rows survive. The rows are listed in character
   * order of the path, and capitals sort before lower case, which is why the "ACTIVITY_" paths
   * come first in their folder. The order of the calls has no effect on lookup.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: the kind of target, the class to open, the path, the group,
    // a map of parameter names to types, a priority and an extra int. Here the type is ACTIVITY,
    // so navigating to this path starts CollectNewActivity. The last segment of the path carries
    // an "ACTIVITY_" prefix that the class name lacks, so callers must pass the full string as
    // written, not one built from the class name.
    atlas.put("/syiptv/home/ACTIVITY_CollectNewActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.im.CollectNewActivity.class, "/syiptv/home/ACTIVITY_CollectNewActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/AskAzListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.ask_politics.AskAzListActivity.class, "/syiptv/home/AskAzListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/AskReleaseActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.ask_politics.AskReleaseActivity.class, "/syiptv/home/AskReleaseActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/AskTypeListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.ask_politics.AskTypeListActivity.class, "/syiptv/home/AskTypeListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/AupplyAndDemandListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.life_service.AupplyAndDemandListActivity.class, "/syiptv/home/AupplyAndDemandListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/BingdinnPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.login.BingdinnPhoneActivity.class, "/syiptv/home/BingdinnPhoneActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/CategoryInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.ask_politics.CategoryInfoActivity.class, "/syiptv/home/CategoryInfoActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    // Example: ARouter.getInstance().build("/syiptv/home/ChannelDetailActivity") finds the group
    // "syiptv", reaches this class through the root table and, after loadInto, finds this row,
    // whose destination is ChannelDetailActivity.
    atlas.put("/syiptv/home/ChannelDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.ChannelDetailActivity.class, "/syiptv/home/ChannelDetailActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/ChannelListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.ChannelListActivity.class, "/syiptv/home/ChannelListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/ChannelSubListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.ChannelSubListActivity.class, "/syiptv/home/ChannelSubListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/CollectActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.im.CollectActivity.class, "/syiptv/home/CollectActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/CouponDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.CouponDetailActivity.class, "/syiptv/home/CouponDetailActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/CouponListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.CouponListActivity.class, "/syiptv/home/CouponListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/DisclosureActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.disclosure.DisclosureActivity.class, "/syiptv/home/DisclosureActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/DisclosureCommentActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.disclosure.DisclosureCommentActivity.class, "/syiptv/home/DisclosureCommentActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/DisclosureIssueActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.disclosure.DisclosureIssueActivity.class, "/syiptv/home/DisclosureIssueActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/FoodActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.FoodActivity.class, "/syiptv/home/FoodActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/FoodListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.FoodListActivity.class, "/syiptv/home/FoodListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    // FoodListActivity and FoodListXSActivity are separate keys. Lookup matches the exact string,
    // so the XS suffix selects a different class.
    atlas.put("/syiptv/home/FoodListXSActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.FoodListXSActivity.class, "/syiptv/home/FoodListXSActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    // The path folder and the class package need not match. This /home/ path opens a class in
    // ui.main, and other /home/ rows point into ui.im, ui.ask_politics, ui.life_service, ui.login,
    // ui.disclosure, ui.fm, ui.web, ui.details, ui.search and ui.tv as well.
    atlas.put("/syiptv/home/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.main.HomeActivity.class, "/syiptv/home/HomeActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/HomeTikToActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.fm.HomeTikToActivity.class, "/syiptv/home/HomeTikToActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/LdjActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.LdjActivity.class, "/syiptv/home/LdjActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/LdjListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.LdjListActivity.class, "/syiptv/home/LdjListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/LifeServiceReleaseActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.life_service.LifeServiceReleaseActivity.class, "/syiptv/home/LifeServiceReleaseActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/LifeServiceSearchActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.life_service.LifeServiceSearchActivity.class, "/syiptv/home/LifeServiceSearchActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/LiveDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.fm.LiveDetailsActivity.class, "/syiptv/home/LiveDetailsActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/MyHotNewsActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.MyHotNewsActivity.class, "/syiptv/home/MyHotNewsActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/NewsWebDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.web.NewsWebDetailsActivity.class, "/syiptv/home/NewsWebDetailsActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/PhotoActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.web.PhotoActivity.class, "/syiptv/home/PhotoActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/PlListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.web.PlListActivity.class, "/syiptv/home/PlListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/PostActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.details.PostActivity.class, "/syiptv/home/PostActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/RankingListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.ask_politics.RankingListActivity.class, "/syiptv/home/RankingListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/SearchListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.search.SearchListActivity.class, "/syiptv/home/SearchListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    // The two search paths are separate rows with separate classes. A typo in a path still
    // compiles, because paths are plain strings that are checked only when the router looks them
    // up.
    atlas.put("/syiptv/home/SearchTabsActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.search.SearchTabsActivity.class, "/syiptv/home/SearchTabsActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/SubjectListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.main.SubjectListActivity.class, "/syiptv/home/SubjectListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/TopicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.TopicDetailActivity.class, "/syiptv/home/TopicDetailActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/TopicListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.TopicListActivity.class, "/syiptv/home/TopicListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/TvActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.tv.TvActivity.class, "/syiptv/home/TvActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    // The path ends in UrlWebActivity, but the destination is BaseWebActivity, and no class named
    // UrlWebActivity appears in this table. The path string, not the class name, is what callers
    // must pass.
    atlas.put("/syiptv/home/UrlWebActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.web.BaseWebActivity.class, "/syiptv/home/UrlWebActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/VideoDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.tv.VideoDetailsActivity.class, "/syiptv/home/VideoDetailsActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/WorkAddJobActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.WorkAddJobActivity.class, "/syiptv/home/WorkAddJobActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/WorkAddResumeActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.WorkAddResumeActivity.class, "/syiptv/home/WorkAddResumeActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/WorkCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.WorkCompanyActivity.class, "/syiptv/home/WorkCompanyActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/WorkCompanyAddActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.WorkCompanyAddActivity.class, "/syiptv/home/WorkCompanyAddActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/WorkJobDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.WorkJobDetailActivity.class, "/syiptv/home/WorkJobDetailActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/WorkListActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.WorkListActivity.class, "/syiptv/home/WorkListActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/home/WqActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.tv.WqActivity.class, "/syiptv/home/WqActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    // This ZbActivity is in ui.details. /syiptv/main/home/NewZbActivity opens
    // ui.home.NewZbActivity, a different path and a different class.
    atlas.put("/syiptv/home/ZbActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.details.ZbActivity.class, "/syiptv/home/ZbActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    // From here on the paths sit under /syiptv/main/ instead of /home/, and some have a third
    // level (ai, forum, home). Every row still passes "syiptv" as its group.
    atlas.put("/syiptv/main/ACTIVITY_WeatherActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.main.WeatherActivity.class, "/syiptv/main/ACTIVITY_WeatherActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/main/ai/AIDailyActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.ai.AIDailyActivity.class, "/syiptv/main/ai/AIDailyActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    // ForumDetailActivity lives in the fragment.forum package, not under ui. The row still marks
    // it as an ACTIVITY, so the router starts it as a screen.
    atlas.put("/syiptv/main/forum/ForumDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.fragment.forum.ForumDetailActivity.class, "/syiptv/main/forum/ForumDetailActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/main/home/NewDbActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.NewDbActivity.class, "/syiptv/main/home/NewDbActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/main/home/NewFMActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.NewFMActivity.class, "/syiptv/main/home/NewFMActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/main/home/NewTVActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.NewTVActivity.class, "/syiptv/main/home/NewTVActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/main/home/NewZTActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.NewZTActivity.class, "/syiptv/main/home/NewZTActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    atlas.put("/syiptv/main/home/NewZbActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelmevex.app189411.ui.home.NewZbActivity.class, "/syiptv/main/home/NewZbActivity", "syiptv", null, -1, Integer.MIN_VALUE));
    // This is the only PROVIDER row: resolving the path gives JsonServiceImpl, which the router
    // creates and initialises as a service instead of starting a screen. The same class is
    // registered again in ARouter$$Providers$$app under the SerializationService interface name,
    // so it can be found both by this path and by that type. Both rows pass
    // "/syiptv/service/json", so changing the path here means changing it there too.
    atlas.put("/syiptv/service/json", RouteMeta.build(RouteType.PROVIDER, com.pelmevex.app189411.utils.JsonServiceImpl.class, "/syiptv/service/json", "syiptv", null, -1, Integer.MIN_VALUE));
  }
}
