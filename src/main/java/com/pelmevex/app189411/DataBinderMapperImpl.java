/*
 * Maps layout values to binding objects for 105 layouts, and maps view tag strings back to layout
 * values. getDataBinder turns the incoming layoutId into a private index from 1 to 105 through
 * INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then picks one of three switch
 * methods by index range (1–50, 51–100, 101–105), and the chosen case builds the matching
 * *BindingImpl only if the tag equals that layout's "layout/<name>_0" string. getLayoutId goes the
 * other way, from such a tag string to a layout value, through InnerLayoutIdLookup, and
 * convertBrIdToString reads the one-entry InnerBrLookup table. The LAYOUT_ constants, the put
 * calls and the switch cases must stay in step, or a layout is skipped with null or rejected with
 * an exception.
 */
package com.pelmevex.app189411;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.databinding.AcPhotoBindingImpl;
import com.pelmevex.app189411.databinding.ActivityAiDailyBindingImpl;
import com.pelmevex.app189411.databinding.ActivityAiDailyItemBindingImpl;
import com.pelmevex.app189411.databinding.ActivityAskAzLiatBindingImpl;
import com.pelmevex.app189411.databinding.ActivityAskReleaseBindingImpl;
import com.pelmevex.app189411.databinding.ActivityBingdinPhoneBindingImpl;
import com.pelmevex.app189411.databinding.ActivityCategoryInfoBindingImpl;
import com.pelmevex.app189411.databinding.ActivityChannelDetailBindingImpl;
import com.pelmevex.app189411.databinding.ActivityCouponBindingImpl;
import com.pelmevex.app189411.databinding.ActivityCouponBusinessItemBindingImpl;
import com.pelmevex.app189411.databinding.ActivityCouponCouponItemBindingImpl;
import com.pelmevex.app189411.databinding.ActivityCouponListBindingImpl;
import com.pelmevex.app189411.databinding.ActivityDisclosureIssueBindingImpl;
import com.pelmevex.app189411.databinding.ActivityFoodDetailsBindingImpl;
import com.pelmevex.app189411.databinding.ActivityHelpBindingImpl;
import com.pelmevex.app189411.databinding.ActivityLdjBindingImpl;
import com.pelmevex.app189411.databinding.ActivityLoginBindingImpl;
import com.pelmevex.app189411.databinding.ActivityLoginNewBindingImpl;
import com.pelmevex.app189411.databinding.ActivityLogoutBindingImpl;
import com.pelmevex.app189411.databinding.ActivityMessageCenterTabListBindingImpl;
import com.pelmevex.app189411.databinding.ActivityMineEditInfoBindingImpl;
import com.pelmevex.app189411.databinding.ActivityMyDisclosureBindingImpl;
import com.pelmevex.app189411.databinding.ActivityMyHotNewsListBindingImpl;
import com.pelmevex.app189411.databinding.ActivityPosterBindingImpl;
import com.pelmevex.app189411.databinding.ActivityPushToastBindingImpl;
import com.pelmevex.app189411.databinding.ActivityRegisteredBindingImpl;
import com.pelmevex.app189411.databinding.ActivityTiktoBindingImpl;
import com.pelmevex.app189411.databinding.ActivityUrlWebBindingImpl;
import com.pelmevex.app189411.databinding.ActivityVideoDetailsBindingImpl;
import com.pelmevex.app189411.databinding.ActivityWorkAddJobBindingImpl;
import com.pelmevex.app189411.databinding.ActivityWorkAddResumeBindingImpl;
import com.pelmevex.app189411.databinding.ActivityWorkCompanyAddBindingImpl;
import com.pelmevex.app189411.databinding.ActivityWorkCompanyBindingImpl;
import com.pelmevex.app189411.databinding.ActivityWorkJobDetailBindingImpl;
import com.pelmevex.app189411.databinding.ActivityWorkJobDetailHeadViewBindingImpl;
import com.pelmevex.app189411.databinding.ActivityWorkTabListBindingImpl;
import com.pelmevex.app189411.databinding.ActivityWqBindingImpl;
import com.pelmevex.app189411.databinding.ActivityZbBindingImpl;
import com.pelmevex.app189411.databinding.AfBarRefreshBindingImpl;
import com.pelmevex.app189411.databinding.BbsReleaseActivityBindingImpl;
import com.pelmevex.app189411.databinding.DialgoAgreementBindingImpl;
import com.pelmevex.app189411.databinding.DialgoHelpBindingImpl;
import com.pelmevex.app189411.databinding.DialogWorkFilterBindingImpl;
import com.pelmevex.app189411.databinding.DisclosureCommentTopBindingImpl;
import com.pelmevex.app189411.databinding.ForumDetailActivityBindingImpl;
import com.pelmevex.app189411.databinding.ForumTopBannerBindingImpl;
import com.pelmevex.app189411.databinding.FragmentAiMainBindingImpl;
import com.pelmevex.app189411.databinding.FragmentAiMainItemAssistantBindingImpl;
import com.pelmevex.app189411.databinding.FragmentAiMainItemHotBindingImpl;
import com.pelmevex.app189411.databinding.FragmentAiMainItemToolBindingImpl;
import com.pelmevex.app189411.databinding.FragmentAskPoliticsBindingImpl;
import com.pelmevex.app189411.databinding.FragmentDbBindingImpl;
import com.pelmevex.app189411.databinding.FragmentRtBindingImpl;
import com.pelmevex.app189411.databinding.FragmentServiceBindingImpl;
import com.pelmevex.app189411.databinding.FragmentWorkBindingImpl;
import com.pelmevex.app189411.databinding.ItemLdjBindingImpl;
import com.pelmevex.app189411.databinding.ItemSettingBindingImpl;
import com.pelmevex.app189411.databinding.JActivityBbsTypeBindingImpl;
import com.pelmevex.app189411.databinding.JActivityHomeChannelBindingImpl;
import com.pelmevex.app189411.databinding.JActivityParticipateBindingImpl;
import com.pelmevex.app189411.databinding.JActivityPayBindingImpl;
import com.pelmevex.app189411.databinding.JActivityReleaseBbsBindingImpl;
import com.pelmevex.app189411.databinding.JActivitySettingBindingImpl;
import com.pelmevex.app189411.databinding.JActivityTopicDetailBindingImpl;
import com.pelmevex.app189411.databinding.JActivityTvBindingImpl;
import com.pelmevex.app189411.databinding.JAudioDetailActivityBindingImpl;
import com.pelmevex.app189411.databinding.JBaseFragmentWeb2BindingImpl;
import com.pelmevex.app189411.databinding.JBaseFragmentWebBindingImpl;
import com.pelmevex.app189411.databinding.JBaseTitleWebBindingImpl;
import com.pelmevex.app189411.databinding.JDialogShareBindingImpl;
import com.pelmevex.app189411.databinding.JFragmentFmBindingImpl;
import com.pelmevex.app189411.databinding.JFragmentMainBbsBindingImpl;
import com.pelmevex.app189411.databinding.JFragmentMainHome2BindingImpl;
import com.pelmevex.app189411.databinding.JFragmentMainHomeBindingImpl;
import com.pelmevex.app189411.databinding.JFragmentMainHomeNoScrollBindingImpl;
import com.pelmevex.app189411.databinding.JFragmentMarketBindingImpl;
import com.pelmevex.app189411.databinding.JFragmentMryfBindingImpl;
import com.pelmevex.app189411.databinding.JFragmentPushBbsBindingImpl;
import com.pelmevex.app189411.databinding.JFragmentTabBindingImpl;
import com.pelmevex.app189411.databinding.JFragmentTextBindingImpl;
import com.pelmevex.app189411.databinding.JFragmentTvBindingImpl;
import com.pelmevex.app189411.databinding.JFragmentVideoSeriesBindingImpl;
import com.pelmevex.app189411.databinding.JGbActivityBindingImpl;
import com.pelmevex.app189411.databinding.JItemNewsType11BindingImpl;
import com.pelmevex.app189411.databinding.JItemNewsType46ForumBindingImpl;
import com.pelmevex.app189411.databinding.JLifeServiceActivityBindingImpl;
import com.pelmevex.app189411.databinding.JLifeServiceReleaseActivityBindingImpl;
import com.pelmevex.app189411.databinding.JLifeServiceSearchBindingImpl;
import com.pelmevex.app189411.databinding.JLiveDetailsActivityBindingImpl;
import com.pelmevex.app189411.databinding.JPlayActivityBindingImpl;
import com.pelmevex.app189411.databinding.JRadioListActivityBindingImpl;
import com.pelmevex.app189411.databinding.JSearchActivityBindingImpl;
import com.pelmevex.app189411.databinding.JSearchTabActivityBindingImpl;
import com.pelmevex.app189411.databinding.JSerchListActivityBindingImpl;
import com.pelmevex.app189411.databinding.JSubjectListActivityBindingImpl;
import com.pelmevex.app189411.databinding.JUiMainBindingImpl;
import com.pelmevex.app189411.databinding.JUiSplashBindingImpl;
import com.pelmevex.app189411.databinding.JViewPlBottomBindingImpl;
import com.pelmevex.app189411.databinding.JViewSxTopBindingImpl;
import com.pelmevex.app189411.databinding.JWeActivityBindingImpl;
import com.pelmevex.app189411.databinding.ViewFoodTopBindingImpl;
import com.pelmevex.app189411.databinding.ViewMyTopBindingImpl;
import com.pelmevex.app189411.databinding.ViewPushToastBindingImpl;
import com.pelmevex.app189411.databinding.ViewRankingBindingImpl;
import com.pelmevex.app189411.databinding.ViewTvTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no per-instance state: every table is static and filled once when its class is
 * initialized, so each instance answers the same way. INTERNAL_LAYOUT_ID_LOOKUP serves
 * getDataBinder, and the two nested holder classes serve getLayoutId and convertBrIdToString.
 * Adding a layout means touching four places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its index block, and a tag entry in
 * InnerLayoutIdLookup.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1 and run to 105 with no gaps. Index 0 is never assigned because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * mapper does not know. The index, not the layout value, picks the switch method: (index - 1) /
   * 50 in integer division, so ac_photo at 1 gives (1 - 1) / 50 = 0 and goes to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACPHOTO = 1;

  private static final int LAYOUT_ACTIVITYAIDAILY = 2;

  private static final int LAYOUT_ACTIVITYAIDAILYITEM = 3;

  private static final int LAYOUT_ACTIVITYASKAZLIAT = 4;

  private static final int LAYOUT_ACTIVITYASKRELEASE = 5;

  private static final int LAYOUT_ACTIVITYBINGDINPHONE = 6;

  private static final int LAYOUT_ACTIVITYCATEGORYINFO = 7;

  private static final int LAYOUT_ACTIVITYCHANNELDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOUPON = 9;

  private static final int LAYOUT_ACTIVITYCOUPONBUSINESSITEM = 10;

  private static final int LAYOUT_ACTIVITYCOUPONCOUPONITEM = 11;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 12;

  private static final int LAYOUT_ACTIVITYDISCLOSUREISSUE = 13;

  private static final int LAYOUT_ACTIVITYFOODDETAILS = 14;

  private static final int LAYOUT_ACTIVITYHELP = 15;

  private static final int LAYOUT_ACTIVITYLDJ = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 18;

  private static final int LAYOUT_ACTIVITYLOGOUT = 19;

  private static final int LAYOUT_ACTIVITYMESSAGECENTERTABLIST = 20;

  private static final int LAYOUT_ACTIVITYMINEEDITINFO = 21;

  private static final int LAYOUT_ACTIVITYMYDISCLOSURE = 22;

  private static final int LAYOUT_ACTIVITYMYHOTNEWSLIST = 23;

  private static final int LAYOUT_ACTIVITYPOSTER = 24;

  private static final int LAYOUT_ACTIVITYPUSHTOAST = 25;

  private static final int LAYOUT_ACTIVITYREGISTERED = 26;

  private static final int LAYOUT_ACTIVITYTIKTO = 27;

  private static final int LAYOUT_ACTIVITYURLWEB = 28;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 29;

  private static final int LAYOUT_ACTIVITYWORKADDJOB = 30;

  private static final int LAYOUT_ACTIVITYWORKADDRESUME = 31;

  private static final int LAYOUT_ACTIVITYWORKCOMPANY = 32;

  private static final int LAYOUT_ACTIVITYWORKCOMPANYADD = 33;

  private static final int LAYOUT_ACTIVITYWORKJOBDETAIL = 34;

  /**
   * The head-view layout has its own index and its own case, apart from activity_work_job_detail.
   * A tag meant for one of them never builds the other's binding, because each case compares the
   * whole tag string.
   */
  private static final int LAYOUT_ACTIVITYWORKJOBDETAILHEADVIEW = 35;

  private static final int LAYOUT_ACTIVITYWORKTABLIST = 36;

  private static final int LAYOUT_ACTIVITYWQ = 37;

  private static final int LAYOUT_ACTIVITYZB = 38;

  private static final int LAYOUT_AFBARREFRESH = 39;

  private static final int LAYOUT_BBSRELEASEACTIVITY = 40;

  private static final int LAYOUT_DIALGOAGREEMENT = 41;

  private static final int LAYOUT_DIALGOHELP = 42;

  private static final int LAYOUT_DIALOGWORKFILTER = 43;

  private static final int LAYOUT_DISCLOSURECOMMENTTOP = 44;

  private static final int LAYOUT_FORUMDETAILACTIVITY = 45;

  private static final int LAYOUT_FORUMTOPBANNER = 46;

  private static final int LAYOUT_FRAGMENTAIMAIN = 47;

  private static final int LAYOUT_FRAGMENTAIMAINITEMASSISTANT = 48;

  private static final int LAYOUT_FRAGMENTAIMAINITEMHOT = 49;

  /**
   * Index 50 is the last one sent to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Inserting a layout anywhere before this point shifts every later index by one and pushes this
   * layout to 51, into internalGetViewDataBinding1, so its case would have to move with it.
   */
  private static final int LAYOUT_FRAGMENTAIMAINITEMTOOL = 50;

  /**
   * First index of the second block: (51 - 1) / 50 = 1. fragment_ask_politics and every layout up
   * to index 100 are handled by internalGetViewDataBinding1, not by the first switch.
   */
  private static final int LAYOUT_FRAGMENTASKPOLITICS = 51;

  private static final int LAYOUT_FRAGMENTDB = 52;

  private static final int LAYOUT_FRAGMENTRT = 53;

  private static final int LAYOUT_FRAGMENTSERVICE = 54;

  private static final int LAYOUT_FRAGMENTWORK = 55;

  private static final int LAYOUT_ITEMLDJ = 56;

  private static final int LAYOUT_ITEMSETTING = 57;

  private static final int LAYOUT_JACTIVITYBBSTYPE = 58;

  private static final int LAYOUT_JACTIVITYHOMECHANNEL = 59;

  private static final int LAYOUT_JACTIVITYPARTICIPATE = 60;

  private static final int LAYOUT_JACTIVITYPAY = 61;

  private static final int LAYOUT_JACTIVITYRELEASEBBS = 62;

  private static final int LAYOUT_JACTIVITYSETTING = 63;

  private static final int LAYOUT_JACTIVITYTOPICDETAIL = 64;

  private static final int LAYOUT_JACTIVITYTV = 65;

  private static final int LAYOUT_JAUDIODETAILACTIVITY = 66;

  private static final int LAYOUT_JBASEFRAGMENTWEB = 67;

  /**
   * This constant is numbered after LAYOUT_JBASEFRAGMENTWEB, although the import list names the
   * Web2 binding class first. What must agree is this number, the put that stores it and the case
   * label in internalGetViewDataBinding1; the import order plays no part.
   */
  private static final int LAYOUT_JBASEFRAGMENTWEB2 = 68;

  private static final int LAYOUT_JBASETITLEWEB = 69;

  private static final int LAYOUT_JDIALOGSHARE = 70;

  private static final int LAYOUT_JFRAGMENTFM = 71;

  private static final int LAYOUT_JFRAGMENTMAINBBS = 72;

  private static final int LAYOUT_JFRAGMENTMAINHOME = 73;

  private static final int LAYOUT_JFRAGMENTMAINHOME2 = 74;

  private static final int LAYOUT_JFRAGMENTMAINHOMENOSCROLL = 75;

  private static final int LAYOUT_JFRAGMENTMARKET = 76;

  private static final int LAYOUT_JFRAGMENTMRYF = 77;

  private static final int LAYOUT_JFRAGMENTPUSHBBS = 78;

  private static final int LAYOUT_JFRAGMENTTAB = 79;

  private static final int LAYOUT_JFRAGMENTTEXT = 80;

  private static final int LAYOUT_JFRAGMENTTV = 81;

  private static final int LAYOUT_JFRAGMENTVIDEOSERIES = 82;

  private static final int LAYOUT_JGBACTIVITY = 83;

  /**
   * The constant's name drops the underscores of j_item_news_type1_1. What binds it to that layout
   * is the put keyed by R.layout.j_item_news_type1_1 and the tag literal
   * "layout/j_item_news_type1_1_0" in its case, not the constant's name.
   */
  private static final int LAYOUT_JITEMNEWSTYPE11 = 84;

  private static final int LAYOUT_JITEMNEWSTYPE46FORUM = 85;

  private static final int LAYOUT_JLIFESERVICEACTIVITY = 86;

  private static final int LAYOUT_JLIFESERVICERELEASEACTIVITY = 87;

  private static final int LAYOUT_JLIFESERVICESEARCH = 88;

  private static final int LAYOUT_JLIVEDETAILSACTIVITY = 89;

  private static final int LAYOUT_JPLAYACTIVITY = 90;

  private static final int LAYOUT_JRADIOLISTACTIVITY = 91;

  private static final int LAYOUT_JSEARCHACTIVITY = 92;

  private static final int LAYOUT_JSEARCHTABACTIVITY = 93;

  private static final int LAYOUT_JSERCHLISTACTIVITY = 94;

  private static final int LAYOUT_JSUBJECTLISTACTIVITY = 95;

  private static final int LAYOUT_JUIMAIN = 96;

  private static final int LAYOUT_JUISPLASH = 97;

  private static final int LAYOUT_JVIEWPLBOTTOM = 98;

  private static final int LAYOUT_JVIEWSXTOP = 99;

  /**
   * Index 100 closes the second block, since (100 - 1) / 50 = 1. Any higher index goes to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_JWEACTIVITY = 100;

  /**
   * (101 - 1) / 50 = 2, so view_food_top and the four layouts after it are handled by
   * internalGetViewDataBinding2, the smallest of the three switch methods.
   */
  private static final int LAYOUT_VIEWFOODTOP = 101;

  private static final int LAYOUT_VIEWMYTOP = 102;

  private static final int LAYOUT_VIEWPUSHTOAST = 103;

  private static final int LAYOUT_VIEWRANKING = 104;

  /**
   * Highest index in use, equal to the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. An index of 151 or above would give quotient 3, which has no case
   * in getDataBinder's switch, so such a layout would get null instead of a binding until a fourth
   * switch method and case were added.
   */
  private static final int LAYOUT_VIEWTVTOP = 105;

  /**
   * Turns the R.layout.* value passed as layoutId into the private index above. The initial
   * capacity of 105 equals the number of put calls that follow, one per layout. A key that was
   * never put reads back as 0, and getDataBinder uses that 0 to return null without touching the
   * view.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Each put pairs one layout value with its index. SparseIntArray.put replaces an existing key,
    // so if two layouts shared a value, only the later index would survive. Example:
    // getDataBinder(component, view, R.layout.ac_photo) reads 1 here, computes (1 - 1) / 50 = 0
    // and calls internalGetViewDataBinding0 with index 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_photo, LAYOUT_ACPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_daily, LAYOUT_ACTIVITYAIDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_daily_item, LAYOUT_ACTIVITYAIDAILYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_az_liat, LAYOUT_ACTIVITYASKAZLIAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_release, LAYOUT_ACTIVITYASKRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bingdin_phone, LAYOUT_ACTIVITYBINGDINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_info, LAYOUT_ACTIVITYCATEGORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_detail, LAYOUT_ACTIVITYCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_business_item, LAYOUT_ACTIVITYCOUPONBUSINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_coupon_item, LAYOUT_ACTIVITYCOUPONCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclosure_issue, LAYOUT_ACTIVITYDISCLOSUREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_details, LAYOUT_ACTIVITYFOODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ldj, LAYOUT_ACTIVITYLDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_login and activity_login_new are separate keys with consecutive indices 17 and 18.
    // Each reaches its own case, where only its own full tag string is accepted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center_tab_list, LAYOUT_ACTIVITYMESSAGECENTERTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_edit_info, LAYOUT_ACTIVITYMINEEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_disclosure, LAYOUT_ACTIVITYMYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_hot_news_list, LAYOUT_ACTIVITYMYHOTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster, LAYOUT_ACTIVITYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_toast, LAYOUT_ACTIVITYPUSHTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registered, LAYOUT_ACTIVITYREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tikto, LAYOUT_ACTIVITYTIKTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_web, LAYOUT_ACTIVITYURLWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_add_job, LAYOUT_ACTIVITYWORKADDJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_add_resume, LAYOUT_ACTIVITYWORKADDRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_company, LAYOUT_ACTIVITYWORKCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_company_add, LAYOUT_ACTIVITYWORKCOMPANYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_job_detail, LAYOUT_ACTIVITYWORKJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_job_detail_head_view, LAYOUT_ACTIVITYWORKJOBDETAILHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_tab_list, LAYOUT_ACTIVITYWORKTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wq, LAYOUT_ACTIVITYWQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zb, LAYOUT_ACTIVITYZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af_bar_refresh, LAYOUT_AFBARREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbs_release_activity, LAYOUT_BBSRELEASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialgo_agreement, LAYOUT_DIALGOAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialgo_help, LAYOUT_DIALGOHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_filter, LAYOUT_DIALOGWORKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disclosure_comment_top, LAYOUT_DISCLOSURECOMMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_detail_activity, LAYOUT_FORUMDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_top_banner, LAYOUT_FORUMTOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_main, LAYOUT_FRAGMENTAIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_main_item_assistant, LAYOUT_FRAGMENTAIMAINITEMASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_main_item_hot, LAYOUT_FRAGMENTAIMAINITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_main_item_tool, LAYOUT_FRAGMENTAIMAINITEMTOOL);
    // fragment_ask_politics gets 51, the first index outside block 0, so getDataBinder computes
    // (51 - 1) / 50 = 1 and hands it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_politics, LAYOUT_FRAGMENTASKPOLITICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db, LAYOUT_FRAGMENTDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rt, LAYOUT_FRAGMENTRT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ldj, LAYOUT_ITEMLDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_activity_bbs_type, LAYOUT_JACTIVITYBBSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_activity_home_channel, LAYOUT_JACTIVITYHOMECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_activity_participate, LAYOUT_JACTIVITYPARTICIPATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_activity_pay, LAYOUT_JACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_activity_release_bbs, LAYOUT_JACTIVITYRELEASEBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_activity_setting, LAYOUT_JACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_activity_topic_detail, LAYOUT_JACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_activity_tv, LAYOUT_JACTIVITYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_audio_detail_activity, LAYOUT_JAUDIODETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_base_fragment_web, LAYOUT_JBASEFRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_base_fragment_web2, LAYOUT_JBASEFRAGMENTWEB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_base_title_web, LAYOUT_JBASETITLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_dialog_share, LAYOUT_JDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_fm, LAYOUT_JFRAGMENTFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_main_bbs, LAYOUT_JFRAGMENTMAINBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_main_home, LAYOUT_JFRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_main_home2, LAYOUT_JFRAGMENTMAINHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_main_home_no_scroll, LAYOUT_JFRAGMENTMAINHOMENOSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_market, LAYOUT_JFRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_mryf, LAYOUT_JFRAGMENTMRYF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_push_bbs, LAYOUT_JFRAGMENTPUSHBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_tab, LAYOUT_JFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_text, LAYOUT_JFRAGMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_tv, LAYOUT_JFRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_fragment_video_series, LAYOUT_JFRAGMENTVIDEOSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_gb_activity, LAYOUT_JGBACTIVITY);
    // j_item_news_type1_1 maps to 84. (84 - 1) / 50 = 1 sends it to internalGetViewDataBinding1,
    // where its tag must read "layout/j_item_news_type1_1_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_item_news_type1_1, LAYOUT_JITEMNEWSTYPE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_item_news_type46_forum, LAYOUT_JITEMNEWSTYPE46FORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_life_service_activity, LAYOUT_JLIFESERVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_life_service_release_activity, LAYOUT_JLIFESERVICERELEASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_life_service_search, LAYOUT_JLIFESERVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_live_details_activity, LAYOUT_JLIVEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_play_activity, LAYOUT_JPLAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_radio_list_activity, LAYOUT_JRADIOLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_search_activity, LAYOUT_JSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_search_tab_activity, LAYOUT_JSEARCHTABACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_serch_list_activity, LAYOUT_JSERCHLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_subject_list_activity, LAYOUT_JSUBJECTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_ui_main, LAYOUT_JUIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_ui_splash, LAYOUT_JUISPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_view_pl_bottom, LAYOUT_JVIEWPLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_view_sx_top, LAYOUT_JVIEWSXTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.j_we_activity, LAYOUT_JWEACTIVITY);
    // view_food_top maps to 101, the start of the third block: (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_food_top, LAYOUT_VIEWFOODTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_top, LAYOUT_VIEWMYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_push_toast, LAYOUT_VIEWPUSHTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ranking, LAYOUT_VIEWRANKING);
    // With this put the table holds 105 entries, one for each LAYOUT_ constant, and every index
    // from 1 to 105 has exactly one key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tv_top, LAYOUT_VIEWTVTOP);
  }

  /**
   * Builds the binding for indices 1 to 50, the block getDataBinder routes here when (index - 1) /
   * 50 is 0. Each case compares the view's tag with the one tag string its layout may carry and
   * constructs the matching *BindingImpl from the given component and view. For a known index, any
   * other tag throws IllegalArgumentException rather than returning null, so a view that does not
   * match the requested layout fails at once. Being private, it is called only from getDataBinder,
   * which has already rejected a null tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the private index, not the layout value, so the case labels are the compile-time
    // constants declared above.
    switch(internalId) {
      // Example: a view that should bind as ac_photo must carry the tag "layout/ac_photo_0". The
      // literal's equals is called, not the tag's, so a tag of another type, such as an Integer,
      // just fails the test and reaches the throw; no ClassCastException occurs.
      case  LAYOUT_ACPHOTO: {
        if ("layout/ac_photo_0".equals(tag)) {
          return new AcPhotoBindingImpl(component, view);
        }
        // Reached when the index is ac_photo's but the tag differs. The message appends the tag's
        // string form, so the log shows the tag the view carried next to the layout that was
        // requested.
        throw new IllegalArgumentException("The tag for ac_photo is invalid. Received: " + tag);
      }
      // Every case in this method has the same shape: one whole-string equals against
      // "layout/<layout name>_0", one constructor call on success, one IllegalArgumentException
      // otherwise. A case added here has to keep that pattern, and its literal must match the key
      // used for the same layout in InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYAIDAILY: {
        if ("layout/activity_ai_daily_0".equals(tag)) {
          return new ActivityAiDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIDAILYITEM: {
        if ("layout/activity_ai_daily_item_0".equals(tag)) {
          return new ActivityAiDailyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_daily_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKAZLIAT: {
        if ("layout/activity_ask_az_liat_0".equals(tag)) {
          return new ActivityAskAzLiatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_az_liat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKRELEASE: {
        if ("layout/activity_ask_release_0".equals(tag)) {
          return new ActivityAskReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINGDINPHONE: {
        if ("layout/activity_bingdin_phone_0".equals(tag)) {
          return new ActivityBingdinPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bingdin_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYINFO: {
        if ("layout/activity_category_info_0".equals(tag)) {
          return new ActivityCategoryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELDETAIL: {
        if ("layout/activity_channel_detail_0".equals(tag)) {
          return new ActivityChannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONBUSINESSITEM: {
        if ("layout/activity_coupon_business_item_0".equals(tag)) {
          return new ActivityCouponBusinessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_business_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONCOUPONITEM: {
        if ("layout/activity_coupon_coupon_item_0".equals(tag)) {
          return new ActivityCouponCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONLIST: {
        if ("layout/activity_coupon_list_0".equals(tag)) {
          return new ActivityCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCLOSUREISSUE: {
        if ("layout/activity_disclosure_issue_0".equals(tag)) {
          return new ActivityDisclosureIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disclosure_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODDETAILS: {
        if ("layout/activity_food_details_0".equals(tag)) {
          return new ActivityFoodDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLDJ: {
        if ("layout/activity_ldj_0".equals(tag)) {
          return new ActivityLdjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ldj is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        // equals compares the full string, so "layout/activity_login_new_0" fails this check and
        // cannot build an ActivityLoginBindingImpl. Similar names such as activity_login and
        // activity_login_new stay apart.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINNEW: {
        // Index 18 reaches this case only through the put for R.layout.activity_login_new. The
        // literal differs from activity_login's by the "_new" segment before "_0".
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUT: {
        if ("layout/activity_logout_0".equals(tag)) {
          return new ActivityLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTERTABLIST: {
        if ("layout/activity_message_center_tab_list_0".equals(tag)) {
          return new ActivityMessageCenterTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center_tab_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEEDITINFO: {
        if ("layout/activity_mine_edit_info_0".equals(tag)) {
          return new ActivityMineEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDISCLOSURE: {
        if ("layout/activity_my_disclosure_0".equals(tag)) {
          return new ActivityMyDisclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_disclosure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYHOTNEWSLIST: {
        if ("layout/activity_my_hot_news_list_0".equals(tag)) {
          return new ActivityMyHotNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_hot_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTER: {
        if ("layout/activity_poster_0".equals(tag)) {
          return new ActivityPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHTOAST: {
        if ("layout/activity_push_toast_0".equals(tag)) {
          return new ActivityPushToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERED: {
        if ("layout/activity_registered_0".equals(tag)) {
          return new ActivityRegisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registered is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIKTO: {
        if ("layout/activity_tikto_0".equals(tag)) {
          return new ActivityTiktoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tikto is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYURLWEB: {
        if ("layout/activity_url_web_0".equals(tag)) {
          return new ActivityUrlWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_url_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAILS: {
        if ("layout/activity_video_details_0".equals(tag)) {
          return new ActivityVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKADDJOB: {
        if ("layout/activity_work_add_job_0".equals(tag)) {
          return new ActivityWorkAddJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_add_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKADDRESUME: {
        if ("layout/activity_work_add_resume_0".equals(tag)) {
          return new ActivityWorkAddResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_add_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKCOMPANY: {
        // activity_work_company and activity_work_company_add are handled by neighbouring cases
        // with different literals. A view tagged for either one builds only its own binding class.
        if ("layout/activity_work_company_0".equals(tag)) {
          return new ActivityWorkCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKCOMPANYADD: {
        if ("layout/activity_work_company_add_0".equals(tag)) {
          return new ActivityWorkCompanyAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_company_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKJOBDETAIL: {
        if ("layout/activity_work_job_detail_0".equals(tag)) {
          return new ActivityWorkJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKJOBDETAILHEADVIEW: {
        if ("layout/activity_work_job_detail_head_view_0".equals(tag)) {
          return new ActivityWorkJobDetailHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_job_detail_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKTABLIST: {
        if ("layout/activity_work_tab_list_0".equals(tag)) {
          return new ActivityWorkTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_tab_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWQ: {
        if ("layout/activity_wq_0".equals(tag)) {
          return new ActivityWqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZB: {
        if ("layout/activity_zb_0".equals(tag)) {
          return new ActivityZbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zb is invalid. Received: " + tag);
      }
      case  LAYOUT_AFBARREFRESH: {
        if ("layout/af_bar_refresh_0".equals(tag)) {
          return new AfBarRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for af_bar_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_BBSRELEASEACTIVITY: {
        if ("layout/bbs_release_activity_0".equals(tag)) {
          return new BbsReleaseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbs_release_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALGOAGREEMENT: {
        if ("layout/dialgo_agreement_0".equals(tag)) {
          return new DialgoAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialgo_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALGOHELP: {
        if ("layout/dialgo_help_0".equals(tag)) {
          return new DialgoHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialgo_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWORKFILTER: {
        if ("layout/dialog_work_filter_0".equals(tag)) {
          return new DialogWorkFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCLOSURECOMMENTTOP: {
        if ("layout/disclosure_comment_top_0".equals(tag)) {
          return new DisclosureCommentTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disclosure_comment_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FORUMDETAILACTIVITY: {
        if ("layout/forum_detail_activity_0".equals(tag)) {
          return new ForumDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forum_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FORUMTOPBANNER: {
        if ("layout/forum_top_banner_0".equals(tag)) {
          return new ForumTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forum_top_banner is invalid. Received: " + tag);
      }
      // fragment_ai_main and its three item layouts (assistant, hot, tool) fill indices 47 to 50,
      // the last four of this block, and each has its own tag literal.
      case  LAYOUT_FRAGMENTAIMAIN: {
        if ("layout/fragment_ai_main_0".equals(tag)) {
          return new FragmentAiMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIMAINITEMASSISTANT: {
        if ("layout/fragment_ai_main_item_assistant_0".equals(tag)) {
          return new FragmentAiMainItemAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_main_item_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIMAINITEMHOT: {
        if ("layout/fragment_ai_main_item_hot_0".equals(tag)) {
          return new FragmentAiMainItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_main_item_hot is invalid. Received: " + tag);
      }
      // Last case of block 0, index 50. The next layout in the numbering, fragment_ask_politics,
      // is handled in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTAIMAINITEMTOOL: {
        if ("layout/fragment_ai_main_item_tool_0".equals(tag)) {
          return new FragmentAiMainItemToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_main_item_tool is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case above. getDataBinder sends this method indices 1 to
    // 50 only, and each of those has a case, so through that path every call ends in a return or a
    // throw.
    return null;
  }

  /**
   * Builds the binding for indices 51 to 100, the block where (index - 1) / 50 is 1. It works like
   * internalGetViewDataBinding0: match the tag against the layout's single literal, construct on
   * success, throw IllegalArgumentException on a mismatch. Example: R.layout.j_ui_main maps to 96;
   * (96 - 1) / 50 = 1 routes it here, and a view tagged "layout/j_ui_main_0" yields a
   * JUiMainBindingImpl.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Index 51, the first in this block. A tag of "layout/fragment_ask_politics_0" builds
      // FragmentAskPoliticsBindingImpl; any other non-null tag throws.
      case  LAYOUT_FRAGMENTASKPOLITICS: {
        if ("layout/fragment_ask_politics_0".equals(tag)) {
          return new FragmentAskPoliticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_politics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDB: {
        if ("layout/fragment_db_0".equals(tag)) {
          return new FragmentDbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_db is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRT: {
        if ("layout/fragment_rt_0".equals(tag)) {
          return new FragmentRtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLDJ: {
        if ("layout/item_ldj_0".equals(tag)) {
          return new ItemLdjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ldj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_JACTIVITYBBSTYPE: {
        if ("layout/j_activity_bbs_type_0".equals(tag)) {
          return new JActivityBbsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_activity_bbs_type is invalid. Received: " + tag);
      }
      case  LAYOUT_JACTIVITYHOMECHANNEL: {
        if ("layout/j_activity_home_channel_0".equals(tag)) {
          return new JActivityHomeChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_activity_home_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_JACTIVITYPARTICIPATE: {
        if ("layout/j_activity_participate_0".equals(tag)) {
          return new JActivityParticipateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_activity_participate is invalid. Received: " + tag);
      }
      case  LAYOUT_JACTIVITYPAY: {
        if ("layout/j_activity_pay_0".equals(tag)) {
          return new JActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_JACTIVITYRELEASEBBS: {
        if ("layout/j_activity_release_bbs_0".equals(tag)) {
          return new JActivityReleaseBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_activity_release_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_JACTIVITYSETTING: {
        if ("layout/j_activity_setting_0".equals(tag)) {
          return new JActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_JACTIVITYTOPICDETAIL: {
        if ("layout/j_activity_topic_detail_0".equals(tag)) {
          return new JActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_activity_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_JACTIVITYTV: {
        if ("layout/j_activity_tv_0".equals(tag)) {
          return new JActivityTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_activity_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_JAUDIODETAILACTIVITY: {
        if ("layout/j_audio_detail_activity_0".equals(tag)) {
          return new JAudioDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_audio_detail_activity is invalid. Received: " + tag);
      }
      // j_base_fragment_web and j_base_fragment_web2 have separate indices, 67 and 68, and
      // separate literals, so a view tagged "layout/j_base_fragment_web_0" never builds the Web2
      // binding.
      case  LAYOUT_JBASEFRAGMENTWEB: {
        if ("layout/j_base_fragment_web_0".equals(tag)) {
          return new JBaseFragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_base_fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_JBASEFRAGMENTWEB2: {
        if ("layout/j_base_fragment_web2_0".equals(tag)) {
          return new JBaseFragmentWeb2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_base_fragment_web2 is invalid. Received: " + tag);
      }
      case  LAYOUT_JBASETITLEWEB: {
        if ("layout/j_base_title_web_0".equals(tag)) {
          return new JBaseTitleWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_base_title_web is invalid. Received: " + tag);
      }
      case  LAYOUT_JDIALOGSHARE: {
        if ("layout/j_dialog_share_0".equals(tag)) {
          return new JDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_JFRAGMENTFM: {
        if ("layout/j_fragment_fm_0".equals(tag)) {
          return new JFragmentFmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_fm is invalid. Received: " + tag);
      }
      case  LAYOUT_JFRAGMENTMAINBBS: {
        if ("layout/j_fragment_main_bbs_0".equals(tag)) {
          return new JFragmentMainBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_main_bbs is invalid. Received: " + tag);
      }
      // Three related layouts, j_fragment_main_home, j_fragment_main_home2 and
      // j_fragment_main_home_no_scroll, take indices 73 to 75. Each accepts only its own full tag,
      // so the views cannot be swapped without an exception.
      case  LAYOUT_JFRAGMENTMAINHOME: {
        if ("layout/j_fragment_main_home_0".equals(tag)) {
          return new JFragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_JFRAGMENTMAINHOME2: {
        if ("layout/j_fragment_main_home2_0".equals(tag)) {
          return new JFragmentMainHome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_main_home2 is invalid. Received: " + tag);
      }
      case  LAYOUT_JFRAGMENTMAINHOMENOSCROLL: {
        if ("layout/j_fragment_main_home_no_scroll_0".equals(tag)) {
          return new JFragmentMainHomeNoScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_main_home_no_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_JFRAGMENTMARKET: {
        if ("layout/j_fragment_market_0".equals(tag)) {
          return new JFragmentMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_market is invalid. Received: " + tag);
      }
      case  LAYOUT_JFRAGMENTMRYF: {
        if ("layout/j_fragment_mryf_0".equals(tag)) {
          return new JFragmentMryfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_mryf is invalid. Received: " + tag);
      }
      case  LAYOUT_JFRAGMENTPUSHBBS: {
        if ("layout/j_fragment_push_bbs_0".equals(tag)) {
          return new JFragmentPushBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_push_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_JFRAGMENTTAB: {
        if ("layout/j_fragment_tab_0".equals(tag)) {
          return new JFragmentTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_JFRAGMENTTEXT: {
        if ("layout/j_fragment_text_0".equals(tag)) {
          return new JFragmentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_text is invalid. Received: " + tag);
      }
      case  LAYOUT_JFRAGMENTTV: {
        if ("layout/j_fragment_tv_0".equals(tag)) {
          return new JFragmentTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_JFRAGMENTVIDEOSERIES: {
        if ("layout/j_fragment_video_series_0".equals(tag)) {
          return new JFragmentVideoSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_fragment_video_series is invalid. Received: " + tag);
      }
      case  LAYOUT_JGBACTIVITY: {
        if ("layout/j_gb_activity_0".equals(tag)) {
          return new JGbActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_gb_activity is invalid. Received: " + tag);
      }
      // Index 84: (84 - 1) / 50 = 1 brings j_item_news_type1_1 here. The tag must be
      // "layout/j_item_news_type1_1_0", the layout name followed by "_0".
      case  LAYOUT_JITEMNEWSTYPE11: {
        if ("layout/j_item_news_type1_1_0".equals(tag)) {
          return new JItemNewsType11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_item_news_type1_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_JITEMNEWSTYPE46FORUM: {
        if ("layout/j_item_news_type46_forum_0".equals(tag)) {
          return new JItemNewsType46ForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_item_news_type46_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_JLIFESERVICEACTIVITY: {
        if ("layout/j_life_service_activity_0".equals(tag)) {
          return new JLifeServiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_life_service_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_JLIFESERVICERELEASEACTIVITY: {
        if ("layout/j_life_service_release_activity_0".equals(tag)) {
          return new JLifeServiceReleaseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_life_service_release_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_JLIFESERVICESEARCH: {
        if ("layout/j_life_service_search_0".equals(tag)) {
          return new JLifeServiceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_life_service_search is invalid. Received: " + tag);
      }
      case  LAYOUT_JLIVEDETAILSACTIVITY: {
        if ("layout/j_live_details_activity_0".equals(tag)) {
          return new JLiveDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_live_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_JPLAYACTIVITY: {
        if ("layout/j_play_activity_0".equals(tag)) {
          return new JPlayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_play_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_JRADIOLISTACTIVITY: {
        if ("layout/j_radio_list_activity_0".equals(tag)) {
          return new JRadioListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_radio_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_JSEARCHACTIVITY: {
        if ("layout/j_search_activity_0".equals(tag)) {
          return new JSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_JSEARCHTABACTIVITY: {
        if ("layout/j_search_tab_activity_0".equals(tag)) {
          return new JSearchTabActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_search_tab_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_JSERCHLISTACTIVITY: {
        if ("layout/j_serch_list_activity_0".equals(tag)) {
          return new JSerchListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_serch_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_JSUBJECTLISTACTIVITY: {
        if ("layout/j_subject_list_activity_0".equals(tag)) {
          return new JSubjectListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_subject_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_JUIMAIN: {
        if ("layout/j_ui_main_0".equals(tag)) {
          return new JUiMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_ui_main is invalid. Received: " + tag);
      }
      case  LAYOUT_JUISPLASH: {
        if ("layout/j_ui_splash_0".equals(tag)) {
          return new JUiSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_ui_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_JVIEWPLBOTTOM: {
        if ("layout/j_view_pl_bottom_0".equals(tag)) {
          return new JViewPlBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_view_pl_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_JVIEWSXTOP: {
        if ("layout/j_view_sx_top_0".equals(tag)) {
          return new JViewSxTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_view_sx_top is invalid. Received: " + tag);
      }
      // Index 100, the last case of this block. The following index, 101, falls in the third block
      // and is handled by internalGetViewDataBinding2.
      case  LAYOUT_JWEACTIVITY: {
        if ("layout/j_we_activity_0".equals(tag)) {
          return new JWeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j_we_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here. getDataBinder passes only indices 51 to 100 to
    // this method, each of which has a case above.
    return null;
  }

  /**
   * Builds the binding for indices 101 to 105, the block where (index - 1) / 50 is 2. Same
   * per-case pattern as the other two methods. Example: R.layout.view_ranking maps to 104, (104 -
   * 1) / 50 = 2, and a view tagged "layout/view_ranking_0" yields ViewRankingBindingImpl.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWFOODTOP: {
        if ("layout/view_food_top_0".equals(tag)) {
          return new ViewFoodTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_food_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYTOP: {
        if ("layout/view_my_top_0".equals(tag)) {
          return new ViewMyTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPUSHTOAST: {
        if ("layout/view_push_toast_0".equals(tag)) {
          return new ViewPushToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_push_toast is invalid. Received: " + tag);
      }
      // Index 104. A view tagged "layout/view_tv_top_0" that is passed in with
      // R.layout.view_ranking reaches this case and throws, because the index comes from layoutId
      // while the tag comes from the view.
      case  LAYOUT_VIEWRANKING: {
        if ("layout/view_ranking_0".equals(tag)) {
          return new ViewRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTVTOP: {
        if ("layout/view_tv_top_0".equals(tag)) {
          return new ViewTvTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tv_top is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here; through getDataBinder this method receives
    // indices 101 to 105, each covered above.
    return null;
  }

  /**
   * Single-root entry point of the DataBinderMapper contract. It turns layoutId into the private
   * index, requires a non-null tag on the view, and hands index and tag to the switch method for
   * the index's block. The result is null when the layout is unknown to this mapper, a new binding
   * when the tag matches, and an exception for a known layout whose tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put yields 0 from SparseIntArray.get, and 0 fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts return null before the view is looked at, so a view without a tag causes no
    // exception for them.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the switch methods; they compare it but never read
      // the view's tag again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout needs its tag to pick and check the binding, so a missing tag is reported
        // as a RuntimeException rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the indices into blocks of 50 with integer division. Examples: index 50 gives 49 /
      // 50 = 0, index 51 gives 50 / 50 = 1, index 100 gives 99 / 50 = 1, and index 105 gives 104 /
      // 50 = 2. Subtracting 1 first keeps 50 and 100 in the same block as the indices just below
      // them.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Indices 1 to 50, from ac_photo to fragment_ai_main_item_tool.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Indices 51 to 100, from fragment_ask_politics to j_we_activity.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Indices 101 to 105, from view_food_top to view_tv_top.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any index whose
    // quotient has no case above. With indices up to 105 the quotient is always 0, 1 or 2.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array,
   * looks up layoutId the same way as the single-view overload, and checks only the first view's
   * tag; it does not call any of the switch methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array ends here before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. For a layout known to this mapper a null tag throws the same
      // RuntimeException as the single-view overload; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/view_tv_top_0" to its layout value,
   * R.layout.view_tv_top. Both a null tag and an unknown tag give 0, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP uses for "not a layout of this mapper".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 here, before InnerLayoutIdLookup is touched, so a null lookup
    // never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that holder class and runs its
    // static block, so the 105-entry map is built only when getLayoutId is first called with a
    // non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag that was never put. Checking for null before unboxing
    // avoids a NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. Only 0 is present, giving "_all"; SparseArray.get returns
   * null for any other id, and that null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the library's base-adapters
   * DataBinderMapperImpl. That mapper is a separate class from this one, despite the shared simple
   * name, hence the fully qualified name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table read by convertBrIdToString. As a nested static class it is initialized
   * on first access to sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 2 entries, though the static block below puts only one key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The only entry: id 0 maps to "_all". Every other id passed to convertBrIdToString gets
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map behind getLayoutId. Keys are the same "layout/<name>_0"
   * strings the switch cases compare against, and values are the R.layout.* values that
   * INTERNAL_LAYOUT_ID_LOOKUP takes as keys. The two tables are inverses for these 105 layouts as
   * long as both are edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 105 equals the number of put calls in the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Example: getLayoutId("layout/ac_photo_0") returns R.layout.ac_photo. Passing that value
      // back to getDataBinder gives index 1 and the same tag check in internalGetViewDataBinding0.
      // HashMap.put replaces an existing key, so a duplicated tag string would keep only its last
      // layout.
      sKeys.put("layout/ac_photo_0", com.pelmevex.app189411.R.layout.ac_photo);
      sKeys.put("layout/activity_ai_daily_0", com.pelmevex.app189411.R.layout.activity_ai_daily);
      sKeys.put("layout/activity_ai_daily_item_0", com.pelmevex.app189411.R.layout.activity_ai_daily_item);
      sKeys.put("layout/activity_ask_az_liat_0", com.pelmevex.app189411.R.layout.activity_ask_az_liat);
      sKeys.put("layout/activity_ask_release_0", com.pelmevex.app189411.R.layout.activity_ask_release);
      sKeys.put("layout/activity_bingdin_phone_0", com.pelmevex.app189411.R.layout.activity_bingdin_phone);
      sKeys.put("layout/activity_category_info_0", com.pelmevex.app189411.R.layout.activity_category_info);
      sKeys.put("layout/activity_channel_detail_0", com.pelmevex.app189411.R.layout.activity_channel_detail);
      sKeys.put("layout/activity_coupon_0", com.pelmevex.app189411.R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_business_item_0", com.pelmevex.app189411.R.layout.activity_coupon_business_item);
      sKeys.put("layout/activity_coupon_coupon_item_0", com.pelmevex.app189411.R.layout.activity_coupon_coupon_item);
      sKeys.put("layout/activity_coupon_list_0", com.pelmevex.app189411.R.layout.activity_coupon_list);
      sKeys.put("layout/activity_disclosure_issue_0", com.pelmevex.app189411.R.layout.activity_disclosure_issue);
      sKeys.put("layout/activity_food_details_0", com.pelmevex.app189411.R.layout.activity_food_details);
      sKeys.put("layout/activity_help_0", com.pelmevex.app189411.R.layout.activity_help);
      sKeys.put("layout/activity_ldj_0", com.pelmevex.app189411.R.layout.activity_ldj);
      sKeys.put("layout/activity_login_0", com.pelmevex.app189411.R.layout.activity_login);
      sKeys.put("layout/activity_login_new_0", com.pelmevex.app189411.R.layout.activity_login_new);
      sKeys.put("layout/activity_logout_0", com.pelmevex.app189411.R.layout.activity_logout);
      sKeys.put("layout/activity_message_center_tab_list_0", com.pelmevex.app189411.R.layout.activity_message_center_tab_list);
      sKeys.put("layout/activity_mine_edit_info_0", com.pelmevex.app189411.R.layout.activity_mine_edit_info);
      sKeys.put("layout/activity_my_disclosure_0", com.pelmevex.app189411.R.layout.activity_my_disclosure);
      sKeys.put("layout/activity_my_hot_news_list_0", com.pelmevex.app189411.R.layout.activity_my_hot_news_list);
      sKeys.put("layout/activity_poster_0", com.pelmevex.app189411.R.layout.activity_poster);
      sKeys.put("layout/activity_push_toast_0", com.pelmevex.app189411.R.layout.activity_push_toast);
      sKeys.put("layout/activity_registered_0", com.pelmevex.app189411.R.layout.activity_registered);
      sKeys.put("layout/activity_tikto_0", com.pelmevex.app189411.R.layout.activity_tikto);
      sKeys.put("layout/activity_url_web_0", com.pelmevex.app189411.R.layout.activity_url_web);
      sKeys.put("layout/activity_video_details_0", com.pelmevex.app189411.R.layout.activity_video_details);
      sKeys.put("layout/activity_work_add_job_0", com.pelmevex.app189411.R.layout.activity_work_add_job);
      sKeys.put("layout/activity_work_add_resume_0", com.pelmevex.app189411.R.layout.activity_work_add_resume);
      sKeys.put("layout/activity_work_company_0", com.pelmevex.app189411.R.layout.activity_work_company);
      sKeys.put("layout/activity_work_company_add_0", com.pelmevex.app189411.R.layout.activity_work_company_add);
      sKeys.put("layout/activity_work_job_detail_0", com.pelmevex.app189411.R.layout.activity_work_job_detail);
      sKeys.put("layout/activity_work_job_detail_head_view_0", com.pelmevex.app189411.R.layout.activity_work_job_detail_head_view);
      sKeys.put("layout/activity_work_tab_list_0", com.pelmevex.app189411.R.layout.activity_work_tab_list);
      sKeys.put("layout/activity_wq_0", com.pelmevex.app189411.R.layout.activity_wq);
      sKeys.put("layout/activity_zb_0", com.pelmevex.app189411.R.layout.activity_zb);
      sKeys.put("layout/af_bar_refresh_0", com.pelmevex.app189411.R.layout.af_bar_refresh);
      sKeys.put("layout/bbs_release_activity_0", com.pelmevex.app189411.R.layout.bbs_release_activity);
      sKeys.put("layout/dialgo_agreement_0", com.pelmevex.app189411.R.layout.dialgo_agreement);
      sKeys.put("layout/dialgo_help_0", com.pelmevex.app189411.R.layout.dialgo_help);
      sKeys.put("layout/dialog_work_filter_0", com.pelmevex.app189411.R.layout.dialog_work_filter);
      sKeys.put("layout/disclosure_comment_top_0", com.pelmevex.app189411.R.layout.disclosure_comment_top);
      sKeys.put("layout/forum_detail_activity_0", com.pelmevex.app189411.R.layout.forum_detail_activity);
      sKeys.put("layout/forum_top_banner_0", com.pelmevex.app189411.R.layout.forum_top_banner);
      sKeys.put("layout/fragment_ai_main_0", com.pelmevex.app189411.R.layout.fragment_ai_main);
      sKeys.put("layout/fragment_ai_main_item_assistant_0", com.pelmevex.app189411.R.layout.fragment_ai_main_item_assistant);
      sKeys.put("layout/fragment_ai_main_item_hot_0", com.pelmevex.app189411.R.layout.fragment_ai_main_item_hot);
      sKeys.put("layout/fragment_ai_main_item_tool_0", com.pelmevex.app189411.R.layout.fragment_ai_main_item_tool);
      sKeys.put("layout/fragment_ask_politics_0", com.pelmevex.app189411.R.layout.fragment_ask_politics);
      sKeys.put("layout/fragment_db_0", com.pelmevex.app189411.R.layout.fragment_db);
      sKeys.put("layout/fragment_rt_0", com.pelmevex.app189411.R.layout.fragment_rt);
      sKeys.put("layout/fragment_service_0", com.pelmevex.app189411.R.layout.fragment_service);
      sKeys.put("layout/fragment_work_0", com.pelmevex.app189411.R.layout.fragment_work);
      sKeys.put("layout/item_ldj_0", com.pelmevex.app189411.R.layout.item_ldj);
      sKeys.put("layout/item_setting_0", com.pelmevex.app189411.R.layout.item_setting);
      sKeys.put("layout/j_activity_bbs_type_0", com.pelmevex.app189411.R.layout.j_activity_bbs_type);
      sKeys.put("layout/j_activity_home_channel_0", com.pelmevex.app189411.R.layout.j_activity_home_channel);
      sKeys.put("layout/j_activity_participate_0", com.pelmevex.app189411.R.layout.j_activity_participate);
      sKeys.put("layout/j_activity_pay_0", com.pelmevex.app189411.R.layout.j_activity_pay);
      sKeys.put("layout/j_activity_release_bbs_0", com.pelmevex.app189411.R.layout.j_activity_release_bbs);
      sKeys.put("layout/j_activity_setting_0", com.pelmevex.app189411.R.layout.j_activity_setting);
      sKeys.put("layout/j_activity_topic_detail_0", com.pelmevex.app189411.R.layout.j_activity_topic_detail);
      sKeys.put("layout/j_activity_tv_0", com.pelmevex.app189411.R.layout.j_activity_tv);
      sKeys.put("layout/j_audio_detail_activity_0", com.pelmevex.app189411.R.layout.j_audio_detail_activity);
      sKeys.put("layout/j_base_fragment_web_0", com.pelmevex.app189411.R.layout.j_base_fragment_web);
      sKeys.put("layout/j_base_fragment_web2_0", com.pelmevex.app189411.R.layout.j_base_fragment_web2);
      sKeys.put("layout/j_base_title_web_0", com.pelmevex.app189411.R.layout.j_base_title_web);
      sKeys.put("layout/j_dialog_share_0", com.pelmevex.app189411.R.layout.j_dialog_share);
      sKeys.put("layout/j_fragment_fm_0", com.pelmevex.app189411.R.layout.j_fragment_fm);
      sKeys.put("layout/j_fragment_main_bbs_0", com.pelmevex.app189411.R.layout.j_fragment_main_bbs);
      sKeys.put("layout/j_fragment_main_home_0", com.pelmevex.app189411.R.layout.j_fragment_main_home);
      sKeys.put("layout/j_fragment_main_home2_0", com.pelmevex.app189411.R.layout.j_fragment_main_home2);
      sKeys.put("layout/j_fragment_main_home_no_scroll_0", com.pelmevex.app189411.R.layout.j_fragment_main_home_no_scroll);
      sKeys.put("layout/j_fragment_market_0", com.pelmevex.app189411.R.layout.j_fragment_market);
      sKeys.put("layout/j_fragment_mryf_0", com.pelmevex.app189411.R.layout.j_fragment_mryf);
      sKeys.put("layout/j_fragment_push_bbs_0", com.pelmevex.app189411.R.layout.j_fragment_push_bbs);
      sKeys.put("layout/j_fragment_tab_0", com.pelmevex.app189411.R.layout.j_fragment_tab);
      sKeys.put("layout/j_fragment_text_0", com.pelmevex.app189411.R.layout.j_fragment_text);
      sKeys.put("layout/j_fragment_tv_0", com.pelmevex.app189411.R.layout.j_fragment_tv);
      sKeys.put("layout/j_fragment_video_series_0", com.pelmevex.app189411.R.layout.j_fragment_video_series);
      sKeys.put("layout/j_gb_activity_0", com.pelmevex.app189411.R.layout.j_gb_activity);
      // The key ends in "_1_0": the layout name j_item_news_type1_1 followed by the "_0" that
      // every key here carries. It is the same literal the LAYOUT_JITEMNEWSTYPE11 case compares
      // against.
      sKeys.put("layout/j_item_news_type1_1_0", com.pelmevex.app189411.R.layout.j_item_news_type1_1);
      sKeys.put("layout/j_item_news_type46_forum_0", com.pelmevex.app189411.R.layout.j_item_news_type46_forum);
      sKeys.put("layout/j_life_service_activity_0", com.pelmevex.app189411.R.layout.j_life_service_activity);
      sKeys.put("layout/j_life_service_release_activity_0", com.pelmevex.app189411.R.layout.j_life_service_release_activity);
      sKeys.put("layout/j_life_service_search_0", com.pelmevex.app189411.R.layout.j_life_service_search);
      sKeys.put("layout/j_live_details_activity_0", com.pelmevex.app189411.R.layout.j_live_details_activity);
      sKeys.put("layout/j_play_activity_0", com.pelmevex.app189411.R.layout.j_play_activity);
      sKeys.put("layout/j_radio_list_activity_0", com.pelmevex.app189411.R.layout.j_radio_list_activity);
      sKeys.put("layout/j_search_activity_0", com.pelmevex.app189411.R.layout.j_search_activity);
      sKeys.put("layout/j_search_tab_activity_0", com.pelmevex.app189411.R.layout.j_search_tab_activity);
      sKeys.put("layout/j_serch_list_activity_0", com.pelmevex.app189411.R.layout.j_serch_list_activity);
      sKeys.put("layout/j_subject_list_activity_0", com.pelmevex.app189411.R.layout.j_subject_list_activity);
      sKeys.put("layout/j_ui_main_0", com.pelmevex.app189411.R.layout.j_ui_main);
      sKeys.put("layout/j_ui_splash_0", com.pelmevex.app189411.R.layout.j_ui_splash);
      sKeys.put("layout/j_view_pl_bottom_0", com.pelmevex.app189411.R.layout.j_view_pl_bottom);
      sKeys.put("layout/j_view_sx_top_0", com.pelmevex.app189411.R.layout.j_view_sx_top);
      sKeys.put("layout/j_we_activity_0", com.pelmevex.app189411.R.layout.j_we_activity);
      sKeys.put("layout/view_food_top_0", com.pelmevex.app189411.R.layout.view_food_top);
      sKeys.put("layout/view_my_top_0", com.pelmevex.app189411.R.layout.view_my_top);
      sKeys.put("layout/view_push_toast_0", com.pelmevex.app189411.R.layout.view_push_toast);
      sKeys.put("layout/view_ranking_0", com.pelmevex.app189411.R.layout.view_ranking);
      // Last of the 105 entries. A layout added to the index table without a key here would still
      // bind through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_tv_top_0", com.pelmevex.app189411.R.layout.view_tv_top);
    }
  }
}
