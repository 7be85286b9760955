/*
 * Binds a mixed news feed to a RecyclerView. Each row's item type picks a layout registered in the
 * constructors, and convert sends the row to a per-type binder. Most types first pass through
 * initBaseViews, which fills only the shared views that the inflated layout actually contains. The
 * type binder then fills the rest, often with a nested horizontal RecyclerView, ListView,
 * ViewFlipper or Banner built from item.getEntryList(). Taps go one of three ways: back to the
 * host as child clicks, to other screens through ARouterUtils or Intents, or, for video rows,
 * through stopping FM playback and the floating window before the onVideoStart callback runs. The
 * static search key, the isPlayNews and showEdit flags, and APP.getIsBlack() (which switches many
 * colours to grey) are all read at bind time.
 */
package com.pelmevex.app189411.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.DisclosureBean;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.ui.fm.AudioDetailsActivity;
import com.pelmevex.app189411.ui.home.ChannelDetailActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.AppConfig;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.GlideCircleTransUtils;
import com.pelmevex.app189411.utils.GlideRoundTransform;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.utils.StringsUtlis;
import com.pelmevex.app189411.view.CommonDialog;
import com.pelmevex.app189411.view.RoundBackgroundColorSpan;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.pelmevex.app189411.view.ninegrid.ItemImageClickListener;
import com.pelmevex.app189411.view.ninegrid.NineGridImageView;
import com.pelmevex.app189411.view.ninegrid.NineGridImageViewAdapter;
import com.pelmevex.app189411.view.video.PrepareView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Multi-layout adapter whose row model is NewsListBean.DataBean.ListBean. The value returned by a
 * row's getItemType() is the key into the addItemType table, and the same value selects the branch
 * in convert. Layout names do not always match their type numbers: type 17 uses
 * j_item_news_type3_1, 37 uses j_item_news_type36 and 38 uses j_item_news_type37. Keep the switch
 * and the tables in step when adding a type.
 */
public class BaseNewsAdapter extends BaseMultiItemQuickAdapter<NewsListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Static, so one value is shared by every instance of this adapter in the process. It is read
     * only when isPlayNews is true: initBaseViews highlights it in tv_title and initType28
     * highlights it in the question title. Unless it is cleared, a key set for one list also
     * shapes the next list bound.
     */
    public static String mSearchKey;
    /**
     * Receives the video rows (types 5, 26 and 34) when their player container is tapped. When it
     * is null, a tap still sends the extra-info request and tears down FM audio and the floating
     * window, but nothing is handed on to play.
     */
    private onVideoStart mOnVideoStart;
    /**
     * When true, titles in initBaseViews and initType28 pass through StringsUtlis search
     * highlighting whenever mSearchKey is non-empty. When false, plain titles are shown, and type
     * 28 uses its coloured status prefix instead.
     */
    private boolean isPlayNews;
    /**
     * Read by initType19, initType20 and initType21 to show or hide the sad_editor and sad_delete
     * buttons. It is consulted only when a row binds, so rows already on screen keep their old
     * state until they bind again.
     */
    private boolean showEdit;
    /**
     * Passed to WindowsManagerPicker2.newInstances when a video row is tapped, so the floating
     * window can be destroyed. Only the two-argument constructor sets it; with the one-argument
     * constructor it stays null.
     */
    private Activity mActivity;
    //黑白滤镜
    public static final float[] colormatrix_heibai = new float[]{
            0.8f, 1.6f, 0.2f, 0, -163.9f,
            0.8f, 1.6f, 0.2f, 0, -163.9f,
            0.8f, 1.6f, 0.2f, 0, -163.9f,
            0f, 0f, 0f, 1f, 0f,
    };

    /**
     * Contract for starting inline video. The adapter supplies the row's FrameLayout container,
     * its PrepareView cover, the media address, the title, the holder position at tap time and the
     * content id as a decimal string. Playing the media is left entirely to the implementation.
     */
    public interface onVideoStart {
        void videoPlay(FrameLayout player_container, PrepareView mPrepareView, String media, String title, int position, String contentId);
    }

    /**
     * Replaces any earlier listener. Passing null stops video taps from reaching a player without
     * changing the teardown steps that run before the callback.
     */
    public void setOnVideoStart(onVideoStart mOnVideoStart) {
        this.mOnVideoStart = mOnVideoStart;
    }

    /**
     * Registers layouts for item types without keeping an Activity, so mActivity stays null for
     * video taps. This table has no entry for type 38, which the Activity constructor maps to
     * j_item_news_type37. Types such as 7 and 29 have switch cases but no layout in either table.
     */
    public BaseNewsAdapter(List<NewsListBean.DataBean.ListBean> data) {
        super(data);
        addItemType(0, R.layout.j_item_news_type0);
        addItemType(1, R.layout.j_item_news_type1);
        addItemType(2, R.layout.j_item_news_type2);
        addItemType(3, R.layout.j_item_news_type3);
        addItemType(4, R.layout.j_item_news_type4);
        addItemType(5, R.layout.j_item_news_type5);
        addItemType(6, R.layout.j_item_news_type6);
        addItemType(8, R.layout.j_item_news_type8);
        addItemType(9, R.layout.j_item_news_type9);
        addItemType(10, R.layout.j_item_news_type10);
        addItemType(11, R.layout.j_item_news_type11);
        addItemType(14, R.layout.j_item_news_type14);
        addItemType(15, R.layout.j_item_news_type15);
        addItemType(16, R.layout.j_item_news_type16);
        addItemType(17, R.layout.j_item_news_type3_1);
        addItemType(18, R.layout.item_topic);
        addItemType(19, R.layout.j_item_lifr_service_views1);
        addItemType(20, R.layout.j_item_lifr_service_views3);
        addItemType(21, R.layout.j_item_lifr_service_views2);
        addItemType(22, R.layout.j_item_news_type17);
        addItemType(23, R.layout.j_item_news_type18);
        addItemType(25, R.layout.j_item_news_type19);
        addItemType(26, R.layout.j_item_news_type20);
        addItemType(27, R.layout.item_disclosure);
        addItemType(28, R.layout.j_item_news_type28);
        addItemType(30, R.layout.j_item_news_type30);
        addItemType(31, R.layout.j_item_news_type31);
        addItemType(32, R.layout.j_item_news_type32);
        addItemType(33, R.layout.j_item_news_type33);
        addItemType(34, R.layout.j_item_news_type34);
        addItemType(37, R.layout.j_item_news_type36);
        addItemType(40, R.layout.j_item_news_type40);
        addItemType(41, R.layout.j_item_news_type41);
        addItemType(42, R.layout.j_item_news_type42);
        addItemType(43, R.layout.j_item_news_type43);
        addItemType(44, R.layout.j_item_news_type44);
        addItemType(45, R.layout.j_item_news_type45);
        addItemType(46, R.layout.j_item_news_type46_forum);
        addItemType(47, R.layout.j_item_news_type47);
    }

    /**
     * Same layout table as the one-argument constructor, plus type 38 mapped to
     * j_item_news_type37. It also keeps the Activity used to tear down the floating window before
     * video playback.
     */
    public BaseNewsAdapter(List<NewsListBean.DataBean.ListBean> data, Activity mActivity) {
        super(data);
        this.mActivity = mActivity;
        addItemType(0, R.layout.j_item_news_type0);
        addItemType(1, R.layout.j_item_news_type1);
        addItemType(2, R.layout.j_item_news_type2);
        addItemType(3, R.layout.j_item_news_type3);
        addItemType(4, R.layout.j_item_news_type4);
        addItemType(5, R.layout.j_item_news_type5);
        addItemType(6, R.layout.j_item_news_type6);
        addItemType(8, R.layout.j_item_news_type8);
        addItemType(9, R.layout.j_item_news_type9);
        addItemType(10, R.layout.j_item_news_type10);
        addItemType(11, R.layout.j_item_news_type11);
        addItemType(14, R.layout.j_item_news_type14);
        addItemType(15, R.layout.j_item_news_type15);
        addItemType(16, R.layout.j_item_news_type16);
        addItemType(17, R.layout.j_item_news_type3_1);
        addItemType(18, R.layout.item_topic);
        addItemType(19, R.layout.j_item_lifr_service_views1);
        addItemType(20, R.layout.j_item_lifr_service_views3);
        addItemType(21, R.layout.j_item_lifr_service_views2);
        addItemType(22, R.layout.j_item_news_type17);
        addItemType(23, R.layout.j_item_news_type18);
        addItemType(25, R.layout.j_item_news_type19);
        addItemType(26, R.layout.j_item_news_type20);
        addItemType(27, R.layout.item_disclosure);
        addItemType(28, R.layout.j_item_news_type28);
        addItemType(30, R.layout.j_item_news_type30);
        addItemType(31, R.layout.j_item_news_type31);
        addItemType(32, R.layout.j_item_news_type32);
        addItemType(33, R.layout.j_item_news_type33);
        addItemType(34, R.layout.j_item_news_type34);
        addItemType(37, R.layout.j_item_news_type36);
        addItemType(38, R.layout.j_item_news_type37);
        addItemType(40, R.layout.j_item_news_type40);
        addItemType(41, R.layout.j_item_news_type41);
        addItemType(42, R.layout.j_item_news_type42);
        addItemType(43, R.layout.j_item_news_type43);
        addItemType(44, R.layout.j_item_news_type44);
        addItemType(45, R.layout.j_item_news_type45);
        addItemType(46, R.layout.j_item_news_type46_forum);
        addItemType(47, R.layout.j_item_news_type47);
    }

    /**
     * Changes take effect only for rows bound after the call. The host must refresh the list for
     * visible edit and delete buttons to change.
     */
    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    public boolean isPlayNews() {
        return isPlayNews;
    }

    /**
     * Affects title rendering in initBaseViews and initType28 from the next bind onward.
     */
    public void setPlayNews(boolean playNews) {
        isPlayNews = playNews;
    }

    public static String getmSearchKey() {
        return mSearchKey;
    }

    /**
     * Writes the shared static key. Every adapter instance, including ones bound later, highlights
     * this value while isPlayNews is true.
     */
    public static void setmSearchKey(String mSearchKey) {
        BaseNewsAdapter.mSearchKey = mSearchKey;
    }

    /**
     * Binding order matters. Types 27 and 43 return before initBaseViews because their layouts are
     * filled from getExtraContent(), not from the list item's own fields. Type 0 rows are left as
     * inflated. All other types run initBaseViews first so the type binder can override shared
     * fields afterwards: initType34 rewrites fit_text and clears tv_source, initType31 hides
     * tv_type, and case 26 hides fl_sc again after initBaseViews may have shown it.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {

        if (item.getItemType() == 27) {
            // initType27 receives only the ExtraContentBean, so none of the outer list item's
            // fields reach that layout.
            initType27(helper, item.getExtraContent());
            return;
        }

        if (item.getItemType() == 43) {
            initType43(helper, item);
            return;
        }

        if (item.getItemType() == 0) {
            return;
        }

        // Fills every shared view present in the layout. Types 1, 2, 4, 10 and 11 rely on this
        // call alone, since their switch cases do nothing.
        initBaseViews(helper, item);

        switch (item.getItemType()) {
            case 5:
                // A tap on a type 5 player runs four steps in order. It sends an extra-info
                // request, releases the FM player view, destroys the floating window if one
                // exists, and only then hands the container to mOnVideoStart. As a result, audio
                // and the floating player are gone before inline video starts.
                helper.getView(R.id.player_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Fire-and-forget GET with the content id and a fixed type of 3. The
                        // onSuccess body is empty, so the response is discarded and failures are
                        // not surfaced here.
                        OkGo.<String>get("https://app.newsapp.example/v1/contentExtraInfo/get").params("contentID", item.getContentID()).params("type", 3).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {

                            }
                        });

                        FmUtils.getInstance().viewRelease();
                        // Checks for an existing float layout first. The float layout is destroyed
                        // before the manager itself, and only when one exists.
                        if (WindowsManagerPicker2.newInstances(mActivity).getFloatLayout() != null) {
                            WindowsManagerPicker2.newInstances(mActivity).getFloatLayout().onDestroy();
                            WindowsManagerPicker2.newInstances(mActivity).onDestroy();
                        }
                        if (mOnVideoStart != null) {
                            // helper.getPosition() is read when the tap happens, not when the row
                            // was bound, so the reported position follows the row after list
                            // changes.
                            mOnVideoStart.videoPlay(helper.getView(R.id.player_container),
                                    helper.getView(R.id.prepare_view), item.getMedia(), item.getTitle(), helper.getPosition(), item.getContentID() + "");
                        }
                    }
                });

                PrepareView prepareView = helper.getView(R.id.prepare_view);
                // The cover image is loaded into the thumb ImageView inside the PrepareView, not
                // into a top-level row view, with wudang_image as both placeholder and error
                // image.
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) prepareView.findViewById(R.id.thumb));

                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                initBaseViews3(helper, item);
                break;
            case 4:
                break;
            case 6://直播
                initType6(helper, item);
                break;
            case 7:
                break;
            case 8://手动轮播的基础
                initType8(helper, item);
                break;
            case 9://手动轮播的基础
                initType9(helper, item);
                break;
            case 10:
                break;
            case 11:
                break;
            case 14://广告
                initType14(helper, item);
                break;
            case 15://电台
                initType15(helper, item);
                break;
            case 16://图片
                initType16(helper, item);
                break;
            case 17://标题便签
                initType17(helper, item);
                break;
            case 19://资讯发布
                initType19(helper, item);
                break;
            case 0://直播轮播图上的替代项
                break;
            case 20:
                initType20(helper, item);
                break;
            case 21:
                initType21(helper, item);
                break;
            case 22:
                initType22(helper, item);
                break;
            case 23:
                // Type 23 shows the thumbnail with the 3:4 fallback image. video_time is set to
                // the release time and made invisible, keeping its space, when that time is empty.
                // initBaseViews has already fixed this type's title at 16dp.
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wu_3_4).placeholder(R.mipmap.wu_3_4).into((ImageView) helper.getView(R.id.video_img));
                helper.setText(R.id.video_time, item.getReleaseTime()).setVisible(R.id.video_time, !TextUtils.isEmpty(item.getReleaseTime()));
                break;
            case 25:
                initType25(helper, item);
                break;
            case 26:
                // Runs after initBaseViews, so collect and comment are hidden for type 26 even
                // when a non-zero contentID made initBaseViews show them. Visits of "0" give an
                // empty tv_views; otherwise it reads "N人次观看".
                helper.setGone(R.id.fl_sc, false).setGone(R.id.fl_pl, false);
                helper.setText(R.id.tv_views, item.getVisits().equals("0") ? "" : (item.getVisits() + "人次观看"));

                helper.getView(R.id.player_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same tap sequence as type 5, except that the request's type parameter is
                        // the row's own getType() instead of a fixed value.
                        OkGo.<String>get("https://app.newsapp.example/v1/contentExtraInfo/get").params("contentID", item.getContentID()).params("type", item.getType()).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {

                            }
                        });

                        FmUtils.getInstance().viewRelease();
                        if (WindowsManagerPicker2.newInstances(mActivity).getFloatLayout() != null) {
                            WindowsManagerPicker2.newInstances(mActivity).getFloatLayout().onDestroy();
                            WindowsManagerPicker2.newInstances(mActivity).onDestroy();
                        }
                        if (mOnVideoStart != null) {
                            mOnVideoStart.videoPlay(helper.getView(R.id.player_container),
                                    helper.getView(R.id.prepare_view), item.getMedia(), item.getTitle(), helper.getPosition(), item.getContentID() + "");
                        }
                    }
                });

                PrepareView prepareView2 = helper.getView(R.id.prepare_view);
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) prepareView2.findViewById(R.id.thumb));

                break;
            case 28:
                initType28(helper, item);
                break;
            case 29:
                break;
            case 30:
                initType30(helper, item);
                break;
            case 31:
                initType31(helper, item);
                break;
            case 32:
                initType32(helper, item);
                break;
            case 33:
                initType33(helper, item);
                break;
            case 34:
                initType34(helper, item);
                break;
            case 37:
                initType36(helper, item);
                break;
            case 38:
                initType37(helper, item);
                break;
            case 40:
                initType40(helper, item);
                break;
            case 41:
                initType41(helper, item);
                break;
            case 42:
                initType42(helper, item);
                break;
            case 43:
                initType43(helper, item);
                break;
            case 44:
                initType44(helper, item);
                break;
            case 45:
                initType45(helper, item);
                break;
            case 46:
                initType46(helper, item);
                break;
            case 47:
                initType47(helper, item);
                break;
        }
    }

    /**
     * Acts only when the content type from getType() is 6, not the item type. In that case
     * tv_title is hidden when the title is empty and shown otherwise. For any other content type,
     * tv_title visibility is left as the layout or an earlier bind set it, which matters on
     * recycled holders.
     */
    private void initBaseViews3(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        if (item.getType() == 6) {
            if (TextUtils.isEmpty(item.getTitle())) {
                helper.getView(R.id.tv_title).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Serves every layout. Each block first asks the holder for a view and skips it when the
     * layout lacks that id, so one method fills whichever shared views exist. Visits are compared
     * with "0" through equals, so getVisits() must not be null for layouts that show visits.
     */
    private void initBaseViews(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {

        // Builds the meta line from source, optional time and visits. Source "A", time "10:00" and
        // visits "25" give "A  10:00  25浏览". With visits "0" the line ends after the time's two
        // spaces, and with an empty time the time and its separator are left out.
        if (helper.getView(R.id.fit_text) != null) {
            if (TextUtils.isEmpty(item.getTime())) {
                helper.setText(R.id.fit_text, item.getSource() + "  " + (item.getVisits().equals("0") ? "" : (item.getVisits() + "浏览")));
            } else {
                helper.setText(R.id.fit_text, item.getSource() + "  " + item.getTime() + "  " + (item.getVisits().equals("0") ? "" : (item.getVisits() + "浏览")));
            }
        }

        // The delete tap goes to the host's child-click listener. The button is visible only while
        // item.isDelete() is true.
        if (helper.getView(R.id.delete) != null) {
            helper.addOnClickListener(R.id.delete);
            helper.setGone(R.id.delete, item.isDelete());
        }

        if (helper.getView(R.id.tv_source) != null) {
            helper.setText(R.id.tv_source, item.getSource());
        }

        if (helper.getView(R.id.tv_time) != null) {
            helper.setText(R.id.tv_time, item.getTime());
        }

        // tv_time was filled just above and is now fully removed from layout (GONE) when the time
        // is empty, so no blank gap remains.
        if (helper.getView(R.id.tv_time) != null) {
            if (TextUtils.isEmpty(item.getTime())) {
                helper.getView(R.id.tv_time).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
            }
        }

        if (helper.getView(R.id.tv_views) != null) {
            helper.setText(R.id.tv_views, (item.getVisits().equals("0") ? "" : (item.getVisits() + "浏览")));
        }

        if (helper.getView(R.id.tv_title) != null) {
            // Item type 23 gets a fixed 16dp title. Every other type takes its size from
            // AppConfig.setListViewTextSize, so a user-chosen list text size applies there.
            if (item.getItemType() != 23) {
                AppConfig.setListViewTextSize(((TextView) helper.getView(R.id.tv_title)));
            } else {
                ((TextView) helper.getView(R.id.tv_title)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }

            if (isPlayNews) {
                // Highlighting needs both isPlayNews and a non-empty static key. With isPlayNews
                // true but no key, the plain title is shown.
                helper.setText(R.id.tv_title, TextUtils.isEmpty(mSearchKey) ? item.getTitle() :
                        StringsUtlis.matcherSearchText(mContext, item.getTitle(), mSearchKey));
            } else {
                helper.setText(R.id.tv_title, item.getTitle());
            }
        }

        if (helper.getView(R.id.tv_type) != null) {
            // The tag badge is set from getTag() and hidden entirely when the tag is empty.
            helper.setText(R.id.tv_type, item.getTag());
            helper.setGone(R.id.tv_type, !TextUtils.isEmpty(item.getTag()));
        }

        if (helper.getView(R.id.canyu) != null) {
            // Unlike the other visit fields, this count is not blanked for "0" and reads "0参与".
            helper.setText(R.id.canyu, item.getVisits() + "参与");
        }

        if (helper.getView(R.id.fl_sc) != null) {
            // Collect, comment and share taps all go back to the host as child clicks. Rows with
            // contentID 0 hide collect and comment, keeping share. The collect icon reflects
            // isCollection() on every bind, so recycled rows do not keep a stale state.
            helper.addOnClickListener(R.id.fl_sc).addOnClickListener(R.id.fl_pl).addOnClickListener(R.id.fl_share);
            if (item.getContentID() == 0) {
                helper.setGone(R.id.fl_sc, false).setGone(R.id.fl_pl, false);
            } else {
                helper.setGone(R.id.fl_sc, true).setGone(R.id.fl_pl, true);
            }
            helper.setImageResource(R.id.img_sc, item.isCollection() ? R.mipmap.icon_news_sc_1 : R.mipmap.icon_news_sc);
        }

        if (helper.getView(R.id.fabu) != null) {
            helper.addOnClickListener(R.id.fabu);
        }

        if (helper.getView(R.id.more) != null) {
            helper.addOnClickListener(R.id.more);
        }

        if (helper.getView(R.id.img) != null) {
            // Every item type takes the same path here: the thumbnail with wudang_image as
            // placeholder and error image.
            ImageView mView = helper.getView(R.id.img);
            if (item.getItemType() == 1) {
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mView);
            } else if (item.getItemType() == 2) {
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mView);
            } else {
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mView);
            }
        }

        // Three-image rows are filled only when ext exists, views is 4 or 11, and ext holds
        // exactly three URLs. For views 4, the OSS processing suffix for that view is appended to
        // each URL; for views 11 the suffix stays empty and URLs load unchanged. For example,
        // ["a.jpg","b.jpg","c.jpg"] with views 11 fill img1 to img3 in order, while two URLs leave
        // all three untouched.
        if (item.getExt() != null && (item.getViews() == 4 || item.getViews() == 11)) {

            String s = "";

            if (item.getViews() == 4) {
                s = APP.getImageProcessBean().getData().getBlocks().getOssProcess(item.getViews());
            }

            if (item.getExt().size() == 3) {
                Glide.with(mContext).load(item.getExt().get(0) + s).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img1));
                Glide.with(mContext).load(item.getExt().get(1) + s).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img2));
                Glide.with(mContext).load(item.getExt().get(2) + s).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img3));
            }
        }
    }

    /**
     * Live row. focus_tv2 is hidden. The visits view follows the stored preference
     * "isLiveVisitsShow", which defaults to hidden. The status badge shows getLiveStatus() with a
     * solid colour chosen from that text: 0xffee4433 for 直播, 0xff0081e1 for 预告, and 0xb3000000 for
     * an empty or unknown status.
     */
    private void initType6(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.setGone(R.id.focus_tv2, false);

        boolean isLiveVisitsShow = PrefUtils.getBoolean(APP.getmContext(), "isLiveVisitsShow", false);

        helper.getView(R.id.tv_views).setVisibility(isLiveVisitsShow ? View.VISIBLE : View.GONE);
        helper.setText(R.id.state, item.getLiveStatus());
        SuperTextView state = helper.getView(R.id.state);
        if (TextUtils.isEmpty(item.getLiveStatus())) {
            state.setSolid(0xb3000000);
        } else {
            switch (item.getLiveStatus()) {
                case "直播":
                    state.setSolid(0xffee4433);
                    break;
                case "预告":
                    state.setSolid(0xff0081e1);
                    break;
                default:
                    state.setSolid(0xb3000000);
                    break;
            }
            // When APP.getIsBlack() is true, a non-empty status is forced to the translucent black
            // as well, so the badge carries no status colour.
            if (APP.getIsBlack())
                state.setSolid(0xb3000000);
        }
    }

    /**
     * Horizontal list of entries under a header. A new layout manager and adapter are made on
     * every bind, so a recycled holder never keeps the previous row's entries. fabu and more taps
     * go to the host.
     */
    private void initType9(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title_ws, item.getTitle()).addOnClickListener(R.id.fabu).addOnClickListener(R.id.more);
        RecyclerView view = helper.getView(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layoutManager);
        BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder>(R.layout.item_iv10_child, item.getEntryList()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean.EntryListBean item) {
                String s = (APP.getIsBlack() ? "#838383" : "#ee4433");
                // The tag is wrapped as "#tag#" in red, or in #838383 when APP.getIsBlack() is
                // true, and is followed by the description in black.
                helper.setText(R.id.tv_content, Html.fromHtml("<font color='" + s + "'>#" + item.getTagCate() + "#</font><font color='#000'>" + item.getDescription() + "</font>"));
            }
        };

        view.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here item is the outer row, not the inner entry, because the inner convert's
                // parameter is out of scope. The tapped position indexes the row's entry list, and
                // that entry's outLink opens with the fixed type 18.
                ARouterUtils.getInstance().openOutLink(0, 18, item.getEntryList().get(position).getOutLink(), null);
            }
        });

    }

    /**
     * Horizontal topic cards with thumbnail, title and visits. The visits here are not blanked for
     * "0" and read "0浏览". A tap opens the topic by the tapped entry's id.
     */
    private void initType8(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.more);
        RecyclerView view = helper.getView(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layoutManager);
        BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder>(R.layout.j_item_news_type8_view, item.getEntryList()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean.EntryListBean item) {
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img));
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_views, item.getVisits() + "浏览");
            }
        };

        view.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouterUtils.getInstance().openTopic(item.getEntryList().get(position).getEntryID());
            }
        });

    }

    private void initType14(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        // Rebuilds the flipper's children on every bind. removeAllViews must come first, or a
        // recycled holder would append a second set of headlines to the previous row's.
        ViewFlipper viewFlipper = helper.getView(R.id.view_flipper);
        helper.addOnClickListener(R.id.img_24);
        viewFlipper.removeAllViews();
        // One inflated headline per entry. Each headline's own tap opens the news web page for
        // that entry, with the detail URL built from ApiConfig.NEWS_DETAIL plus the entry id's
        // link parameters. An empty entry list leaves the flipper with no children.
        for (NewsListBean.DataBean.ListBean.EntryListBean bean : item.getEntryList()) {
            View inflate = View.inflate(mContext, R.layout.j_item_news_type14_view, null);
            TextView textView = inflate.findViewById(R.id.tv_title);
            textView.setText(bean.getTitle());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouterUtils.getInstance().openNewsWebDetails(bean.getEntryID(), 1, 1, ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter(bean.getEntryID() + ""), null);
                }
            });
            viewFlipper.addView(inflate);
        }
        // Switches headlines every 3000 ms. startFlipping runs on each bind, after the new
        // children are in place.
        viewFlipper.setFlipInterval(3000);
        viewFlipper.startFlipping();
        // Only in black mode is img_24 given the colormatrix_heibai filter. The filter is set on
        // the ImageView, not on the loaded bitmap.
        if (APP.getIsBlack()) {
            ImageView img = helper.getView(R.id.img_24);
            ColorMatrix cm = new ColorMatrix(colormatrix_heibai);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            img.setColorFilter(filter);
        }
    }

    /**
     * Horizontal radio cards. A tap starts AudioDetailsActivity with the tapped entry's id under
     * the "id" extra, passed as a string.
     */
    private void initType15(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.more);
        RecyclerView view = helper.getView(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layoutManager);
        BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder>(R.layout.j_item_news_type15_view, item.getEntryList()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean.EntryListBean item) {
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img));
                helper.setText(R.id.tv_title, item.getTitle());
            }
        };
        view.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext, AudioDetailsActivity.class).putExtra("id", item.getEntryList().get(position).getEntryID() + ""));
            }
        });

    }

    private void initType16(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        // Loads the avatar through GlideCircleTransUtils, so the icon is drawn as a circle, with
        // wudang_image as placeholder and error image.
        Glide.with(mContext).load(item.getAvatar()).transform(new GlideCircleTransUtils(mContext)).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.icon_img));
    }

    /**
     * Renders the tag as a rounded badge in front of the title. With an empty tagBg the whole
     * title view is hidden, not just the badge. With tag "热点" and title "新闻", content is "热点 新闻",
     * and because the content starts with the tag, indexOf returns 0 and the span covers
     * characters 0 to 2.
     */
    private void initType17(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {

        TextView mTextView = helper.getView(R.id.tv_title);
        if (TextUtils.isEmpty(item.getTagBg())) {
            mTextView.setVisibility(View.GONE);
        } else {
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
            // Default badge colour, used only when the tag colour fails to parse.
            int bgColor = mContext.getResources().getColor(R.color.colorPrimary);
            try {
                // A tag colour that Color.parseColor rejects throws here. colorPrimary then stays,
                // and the grey override for APP.getIsBlack() below is skipped too.
                bgColor = Color.parseColor(item.getTagBg());
                if (APP.getIsBlack()) {
                    bgColor = Color.parseColor("#838383");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Badge text colour is always the white resource, whatever tagBg says.
            int txtColor = mContext.getResources().getColor(R.color.white);
            String content = item.getTag() + " " + item.getTitle();
            SpannableString spannableString = new SpannableString(content);
            int tagIndex = content.indexOf(item.getTag());//获取每个标签需要插入的开始位置
            int tagLast = tagIndex + item.getTag().length();//计算标签结束的位置

            //设置标签背景颜色的圆角弧度和颜色、文字大小
            RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(10, 10, 10, txtColor, bgColor, 17);
            spannableString.setSpan(span, tagIndex, tagLast, 0);
            mTextView.setText(spannableString);
        }

    }

    /**
     * Type 19 is a published-item row. The editor and delete buttons are visible only while
     * showEdit is true, and their taps go to the host. The avatar is cropped to a circle with
     * round_icon as fallback, and the author, title, tag and time fill their views.
     */
    private void initType19(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.setGone(R.id.sad_editor, showEdit).setGone(R.id.sad_delete, showEdit)
                .addOnClickListener(R.id.sad_editor).addOnClickListener(R.id.sad_delete);

        Glide.with(mContext).load(item.getAvatar()).error(R.mipmap.round_icon).placeholder(R.mipmap.round_icon).bitmapTransform(new CropCircleTransformation(mContext)).into((ImageView) helper.getView(R.id.icon_img));

        helper.setText(R.id.name, item.getAuthor()).setText(R.id.tv_content, item.getTitle()).setText(R.id.tv_type, item.getTag()).setText(R.id.tv_time, item.getTime());

    }

    /**
     * Same layout handling as type 19, plus one thumbnail that uses the video fallback image
     * wudang_video instead of wudang_image.
     */
    private void initType20(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {

        helper.setGone(R.id.sad_editor, showEdit).setGone(R.id.sad_delete, showEdit)
                .addOnClickListener(R.id.sad_editor).addOnClickListener(R.id.sad_delete);

        Glide.with(mContext).load(item.getAvatar()).error(R.mipmap.round_icon).placeholder(R.mipmap.round_icon).bitmapTransform(new CropCircleTransformation(mContext)).into((ImageView) helper.getView(R.id.icon_img));

        helper.setText(R.id.name, item.getAuthor()).setText(R.id.tv_content, item.getTitle()).setText(R.id.tv_type, item.getTag()).setText(R.id.tv_time, item.getTime());

        Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_video).placeholder(R.mipmap.wudang_video).into((ImageView) helper.getView(R.id.img));
    }

    /**
     * Same header handling as type 19, plus a three-image strip.
     */
    private void initType21(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.setGone(R.id.sad_editor, showEdit).setGone(R.id.sad_delete, showEdit)
                .addOnClickListener(R.id.sad_editor).addOnClickListener(R.id.sad_delete);

        Glide.with(mContext).load(item.getAvatar()).error(R.mipmap.round_icon).placeholder(R.mipmap.round_icon)
                .bitmapTransform(new CropCircleTransformation(mContext)).into((ImageView) helper.getView(R.id.icon_img));

        helper.setText(R.id.name, item.getAuthor()).setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_type, item.getTag()).setText(R.id.tv_time, item.getTime());

        // Needs getExt() to be non-null, since there is no null check here as there is in
        // initBaseViews. Images load only when there are exactly three URLs; any other count
        // leaves img1 to img3 as they were.
        if (item.getExt().size() == 3) {
            Glide.with(mContext).load(item.getExt().get(0)).error(R.mipmap.wudang_video).placeholder(R.mipmap.wudang_video).into((ImageView) helper.getView(R.id.img1));
            Glide.with(mContext).load(item.getExt().get(1)).error(R.mipmap.wudang_video).placeholder(R.mipmap.wudang_video).into((ImageView) helper.getView(R.id.img2));
            Glide.with(mContext).load(item.getExt().get(2)).error(R.mipmap.wudang_video).placeholder(R.mipmap.wudang_video).into((ImageView) helper.getView(R.id.img3));
        }
    }

    /**
     * Short-video strip. The header text is replaced only when the row has a title; otherwise the
     * layout's own text stays.
     */
    private void initType22(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.more);
        RecyclerView view = helper.getView(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layoutManager);
        TextView dy_icon_tv = helper.getView(R.id.dy_icon_tv);

        if (!TextUtils.isEmpty(item.getTitle()))
            dy_icon_tv.setText(item.getTitle());

        // Picks the grey icon in black mode. Any exception while loading or applying the drawable
        // is swallowed, leaving the header without an icon.
        try {
            int resource;
            if (!APP.getIsBlack()) {
                resource = R.mipmap.icon_douy;
            } else {
                resource = R.mipmap.icon_douy_g;
            }
            Drawable drawable = mContext.getResources().getDrawable(resource);
            // setCompoundDrawables draws with the drawable's existing bounds, unlike the
            // ...WithIntrinsicBounds variant. Without this call the icon would have empty bounds
            // and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            dy_icon_tv.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
        }
        BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder>(R.layout.j_item_news_type17_view2, item.getEntryList()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean.EntryListBean item) {
                // Each thumbnail URL gets the T_22 processing suffix from the OSS settings stored
                // in PrefUtils. Release time is shown when present and made invisible, keeping its
                // space, when empty.
                Glide.with(mContext).load(item.getThumb() + PrefUtils.getOssImageProcess(mContext).getData().getBlocks().getT_22())
                        .error(R.mipmap.wu_3_4).placeholder(R.mipmap.wu_3_4).into((ImageView) helper.getView(R.id.img));
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_time, item.getReleaseTime()).setVisible(R.id.tv_time, !TextUtils.isEmpty(item.getReleaseTime()));
            }
        };
        view.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the short-video screen at the tapped entry's id.
                ARouterUtils.getInstance().openHomeTikToActivity(item.getEntryList().get(position).getEntryID());
            }
        });
    }

    /**
     * Person card with avatar, name and position, followed by a nested ListView of that person's
     * news in the type 1 row layout with its meta line hidden.
     */
    private void initType25(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.icon);
        Glide.with(mContext).load(item.getAvatar()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(imageView);
        helper.setText(R.id.name, item.getName()).setText(R.id.tv_content, item.getPosition());
        ListView listView = helper.getView(R.id.list);
        // When news is null the adapter is cleared. Otherwise a recycled holder would still show
        // the previous person's list.
        if (item.getNews() != null) {
            listView.setAdapter(new CommonAdapter<NewsListBean.DataBean.ListBean.NewsBean>(mContext, item.getNews(), R.layout.j_item_news_type1) {
                @Override
                public void convert(ViewHolder holder, NewsListBean.DataBean.ListBean.NewsBean item1, int position) {
                    System.out.println("----------------------- 政要新闻列表 " + position);
                    holder.setText(R.id.tv_title, item1.getTitle()).setVisibility(R.id.fit_text, View.GONE);
                    Glide.with(mContext).load(item1.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) holder.getView(R.id.img));
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Every detail argument comes from the tapped news item: id, type, views,
                    // share info, and a detail URL built from ApiConfig.NEWS_DETAIL plus the id's
                    // link parameters.
                    ARouterUtils.getInstance().openNewsWebDetails(item.getNews().get(position).getContentID(),
                            item.getNews().get(position).getType(),
                            item.getNews().get(position).getViews(),
                            ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter("" + item.getNews().get(position).getContentID()),
                            item.getNews().get(position).getShareBean());

                }
            });
        } else {
            listView.setAdapter(null);
        }
    }

    /**
     * Post-style row. Content longer than 150 characters is cut to its first 150 plus "..." and
     * gets a "全文" label in #52658e. For example, 200 characters become 150 characters, "..." and
     * "全文", while 150 or fewer are shown whole with no label. getContent(), getUserInfo() and
     * getImages() must all be non-null here.
     */
    private void initType27(BaseViewHolder helper, NewsListBean.DataBean.ListBean.ExtraContentBean item) {

        String s1, s3;
        if (item.getContent().length() > 150) {
            s3 = item.getContent().substring(0, 150) + "...";
            s1 = "全文";
        } else {
            s3 = item.getContent();
            s1 = "";
        }

        String time = item.getTime();
        // With IP location "X" and time "T" the source reads "X・T". An empty location leaves just
        // the time.
        String source = TextUtils.isEmpty(item.getIPLocation()) ? time : item.getIPLocation() + "・" + item.getTime();
        String s2 = "<b> <font> " + item.getTitle() + " </font></b> " + "<font > " + s3 + " </font> <font color = '#52658e'> " + s1 + " </font>";

        // Zero likes or comments show the words 点赞 or 评论 instead of "0". The like icon follows
        // isIsLike(). The nine-grid, video and link blocks are shown only when their data exists.
        helper.setText(R.id.name, item.getUserInfo().getUsername()).setText(R.id.source, source)
                .setText(R.id.content, Html.fromHtml(s2))
                .setText(R.id.tv_zan, item.getNumberOfLikes() == 0 ? "点赞" : item.getNumberOfLikes() + "")
                .setText(R.id.tv_comments, item.getNumberOfComments() == 0 ? "评论" : item.getNumberOfComments() + "")
                .setImageResource(R.id.img_zan, item.isIsLike() ? R.mipmap.hot_zan_2 : R.mipmap.hot_zan_1)
                .setGone(R.id.nine, item.getImages().size() > 0)
                .setGone(R.id.type_video, !TextUtils.isEmpty(item.getVideo()))
                .setGone(R.id.type_link, item.getRelatedReport() != null);
        // These taps go back to the host as child clicks; handling likes, profile, link and share
        // is left to it.
        helper.addOnClickListener(R.id.img)
                .addOnClickListener(R.id.img_zan)
                .addOnClickListener(R.id.tv_zan)
                .addOnClickListener(R.id.name)
                .addOnClickListener(R.id.source)
                .addOnClickListener(R.id.type_link)
                .addOnClickListener(R.id.share);

        Glide.with(mContext).load(item.getUserInfo().getAvatar()).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.mipmap.round_icon).placeholder(R.mipmap.round_icon).bitmapTransform(new CropCircleTransformation(mContext)).into((ImageView) helper.getView(R.id.img));

        // Images take priority. The video cover is loaded only when there are no images, although
        // the type_video block's visibility was set from the video field alone.
        if (item.getImages().size() > 0) {
            setNineGrid(mContext, helper.getView(R.id.nine_grid), item.getImages());
        } else if (!TextUtils.isEmpty(item.getVideo())) {
            Glide.with(mContext).load(item.getVideoThumb()).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).bitmapTransform(new RoundedCornersTransformation(mContext, 10, 10)).into((ImageView) helper.getView(R.id.video_cover));
        }

        if (item.getRelatedReport() != null) {
            helper.setText(R.id.link_title, item.getRelatedReport().getTitle());
            Glide.with(mContext).load(item.getRelatedReport().getThumb()).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).bitmapTransform(new RoundedCornersTransformation(mContext, 10, 10)).into((ImageView) helper.getView(R.id.link_icon));
        }

        // Passes the row's comment list, its total comment count and its content id. The count
        // drives the "view all" row, and the id is used when a comment is tapped.
        setComments(mContext, helper.getView(R.id.list_view), item.getComments(), item.getNumberOfComments(), item.getContentID());
    }

    /**
     * Q&A row. Content, class name, author and time fill fixed views. The title always starts with
     * the status text and " | ".
     */
    private void initType28(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {

        String type28Text2 = "<b> <font  color = '#ee4433'> " + item.getStatusCN() + " | " + "</font></b> <font > " + item.getTitle() + " </font>";
        String type28Text = "<b> <font  color = '#6e6e6e'> " + item.getStatusCN() + " | " + "</font></b> <font > " + item.getTitle() + " </font>";

        helper.setText(R.id.ask_content, item.getContent()).setText(R.id.ask_jianyan, item.getThreadClassName()).setText(R.id.ask_yonghu, item.getAuthor()).setText(R.id.ask_shijian, item.getTime());

        TextView mTextView = helper.getView(R.id.ask_title);
        // In search mode the status and title are highlighted together as one string. Outside
        // search mode, a status of "已回复" is drawn bold in #ee4433 and any other status bold in
        // #6e6e6e. getStatusCN() must not be null for the equals call.
        if (isPlayNews) {
            // With isPlayNews set, the search key is highlighted when one exists.
            if (!TextUtils.isEmpty(mSearchKey)) {
                mTextView.setText(StringsUtlis.matcherSearchTextAsk(mContext, item.getStatusCN() + " | " + item.getTitle(), mSearchKey));
            } else {
                mTextView.setText(item.getStatusCN() + " | " + item.getTitle());
            }
        } else if (item.getStatusCN().equals("已回复")) {
            mTextView.setText(Html.fromHtml(type28Text2));
        } else {
            mTextView.setText(Html.fromHtml(type28Text));
        }

        TextView mTextView2 = helper.getView(R.id.ask_reply);
        // The reply line is removed when there is no reply. Otherwise it shows the reply author in
        // #52658e, a colon, then the reply content.
        if (item.getReply() == null) {
            mTextView2.setVisibility(View.GONE);
        } else {
            mTextView2.setVisibility(View.VISIBLE);
            mTextView2.setText(Html.fromHtml(" <font  color = '#52658e'> " + item.getReply().getAuthor() + " </font>  <font > : </font> <font > " + item.getReply().getContent() + " </font> "));
        }
    }

    /**
     * Topic strip with a badge, a scrolling title and horizontal cards.
     */
    private void initType30(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        TextView mTextView = helper.getView(R.id.tag);
        // Writes the tag and colour onto the row's bean itself, so these values stay on the data
        // object. Because tagBg is set here, the badge branch below is always the one taken.
        item.setTag("专题");
        item.setTagBg("#1E55EB");
        if (TextUtils.isEmpty(item.getTagBg())) {
            mTextView.setText(item.getTag());
        } else {
            mTextView.setVisibility(View.VISIBLE);
            int bgColor = mContext.getResources().getColor(R.color.B3EE4433);
            // In black mode the badge switches to #838383 after the parse succeeds.
            try {
                // If the colour does not parse, the fallback is the B3EE4433 colour resource, and
                // the APP.getIsBlack() grey is skipped.
                bgColor = Color.parseColor(item.getTagBg());
                if (APP.getIsBlack()) {
                    bgColor = Color.parseColor("#838383");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            int txtColor = mContext.getResources().getColor(R.color.white);
            String content = item.getTag() + " ";
            SpannableString spannableString = new SpannableString(content);
            int tagIndex = content.indexOf(item.getTag());//获取每个标签需要插入的开始位置
            int tagLast = tagIndex + item.getTag().length();//计算标签结束的位置

            //设置标签背景颜色的圆角弧度和颜色、文字大小
            RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(10, 10, 10, txtColor, bgColor, 17);
            spannableString.setSpan(span, tagIndex, tagLast, 0);
            mTextView.setText(spannableString);
        }

        TextView mTitle = helper.getView(R.id.tv_title);
        // 设置TextView属性，水平滚动,一个重要的属性必须加上
        mTitle.setFocusable(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTitle.setSingleLine(true);
        mTitle.setHorizontallyScrolling(true);
        mTitle.setMarqueeRepeatLimit(-1);
        mTitle.setSelected(true);

        helper.addOnClickListener(R.id.more);
        RecyclerView view = helper.getView(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layoutManager);
        BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder>(R.layout.j_item_news_type30_view, item.getEntryList()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean.EntryListBean item) {
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img));
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_views, item.getVisits() + "浏览");
            }
        };
        view.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped entry's outLink with type 18 and no share data.
                ARouterUtils.getInstance().openOutLink(0, 18, item.getEntryList().get(position).getOutLink(), null);
            }
        });

    }

    /**
     * Topic-tagged title row. The tag "专题" and colour "#00a4ff" are written onto the bean, then
     * drawn as a badge in front of the title using the same span steps as initType17.
     */
    private void initType31(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        initBaseViews3(helper, item);
        TextView mTextView = helper.getView(R.id.tv_title);
        item.setTag("专题");
        item.setTagBg("#00a4ff");
        if (TextUtils.isEmpty(item.getTagBg())) {
            mTextView.setText(item.getTitle());
        } else {
            mTextView.setVisibility(View.VISIBLE);
            int bgColor = mContext.getResources().getColor(R.color.colorPrimary);
            try {
                bgColor = Color.parseColor(item.getTagBg());
                if (APP.getIsBlack()) {
                    bgColor = Color.parseColor("#838383");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            int txtColor = mContext.getResources().getColor(R.color.white);
            String content = item.getTag() + " " + item.getTitle();
            SpannableString spannableString = new SpannableString(content);
            int tagIndex = content.indexOf(item.getTag());//获取每个标签需要插入的开始位置
            int tagLast = tagIndex + item.getTag().length();//计算标签结束的位置

            //设置标签背景颜色的圆角弧度和颜色、文字大小
            RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(10, 10, 10, txtColor, bgColor, 17);
            spannableString.setSpan(span, tagIndex, tagLast, 0);
            mTextView.setText(spannableString);
        }

        // Hides tv_type after initBaseViews has shown it for a non-empty tag, so the tag appears
        // only inside the title.
        helper.getView(R.id.tv_type).setVisibility(View.GONE);
    }

    /**
     * Job posting. Visits are not blanked for "0". status_img is visible only when the recruitment
     * status is exactly "完成招聘"; otherwise it is invisible but keeps its space. The equals call on
     * the literal is null-safe.
     */
    private void initType32(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        initBaseViews3(helper, item);
        TextView work_name = helper.getView(R.id.work_name);
        TextView work_salary = helper.getView(R.id.work_salary);
        TextView category = helper.getView(R.id.category);
        TextView year = helper.getView(R.id.year);
        TextView area = helper.getView(R.id.area);
        TextView position = helper.getView(R.id.position);
        TextView last_time = helper.getView(R.id.last_time);
        TextView visits = helper.getView(R.id.visits);

        work_name.setText(item.getPosition());
        work_salary.setText(item.getSalaryText());
        category.setText(item.getCategoryName());
        year.setText(item.getWorkingYearsText());
        area.setText(item.getArea());
        position.setText(item.getCompanyName());
        last_time.setText(item.getLastModified());
        visits.setText(item.getVisits() + "浏览");

        helper.setVisible(R.id.status_img, "完成招聘".equals(item.getRecruitmentStatusCN()));
    }

    /**
     * Job seeker card reusing the job-posting view ids: nickname in work_name, age plus "岁" in
     * year, and the title in the position view.
     */
    private void initType33(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        initBaseViews3(helper, item);
        TextView work_name = helper.getView(R.id.work_name);
        TextView work_salary = helper.getView(R.id.work_salary);
        TextView category = helper.getView(R.id.category);
        TextView year = helper.getView(R.id.year);
        TextView area = helper.getView(R.id.area);
        TextView position = helper.getView(R.id.position);
        TextView last_time = helper.getView(R.id.last_time);
        TextView visits = helper.getView(R.id.visits);

        work_name.setText(item.getNickname());
        work_salary.setText(item.getSalaryText());
        category.setText(item.getCategoryName());
        year.setText(item.getAge() + "岁");
        area.setText(item.getArea());
        position.setText(item.getTitle());
        last_time.setText(item.getLastModified());
        visits.setText(item.getVisits() + "浏览");
    }

    /**
     * Video row with hot tags. It overrides initBaseViews' meta line with one that has no source,
     * clears tv_source, shows fl_more and hides fl_sc. fl_more taps go to the host.
     */
    private void initType34(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        initBaseViews3(helper, item);
        ImageView tag1 = helper.getView(R.id.hot_tag1);
        ImageView tag2 = helper.getView(R.id.hot_tag2);
        ImageView tag3 = helper.getView(R.id.hot_tag3);
        tag3.setVisibility(View.VISIBLE);

        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());

        // With time "10:00" and visits "25" this reads "  10:00  25浏览". Visits of "0" leave just
        // the spaces and time.
        if (helper.getView(R.id.fit_text) != null) {
            if (TextUtils.isEmpty(item.getTime())) {
                helper.setText(R.id.fit_text, "  " + (item.getVisits().equals("0") ? "" : (item.getVisits() + "浏览")));
            } else {
                helper.setText(R.id.fit_text, "  " + item.getTime() + "  " + (item.getVisits().equals("0") ? "" : (item.getVisits() + "浏览")));
            }
        }

        helper.setText(R.id.tv_source,"");

        helper.setGone(R.id.fl_more, true);
        helper.setGone(R.id.fl_sc, false);
        helper.addOnClickListener(R.id.fl_more);


        helper.getView(R.id.player_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same teardown and callback as the type 5 player, but the extra-info request
                // carries the fixed type 30.
                OkGo.<String>get("https://app.newsapp.example/v1/contentExtraInfo/get").params("contentID", item.getContentID()).params("type", 30).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });

                FmUtils.getInstance().viewRelease();
                if (WindowsManagerPicker2.newInstances(mActivity).getFloatLayout() != null) {
                    WindowsManagerPicker2.newInstances(mActivity).getFloatLayout().onDestroy();
                    WindowsManagerPicker2.newInstances(mActivity).onDestroy();
                }
                if (mOnVideoStart != null) {
                    mOnVideoStart.videoPlay(helper.getView(R.id.player_container),
                            helper.getView(R.id.prepare_view), item.getMedia(), item.getTitle(), helper.getPosition(), item.getContentID() + "");
                }
            }
        });

        PrepareView prepareView = helper.getView(R.id.prepare_view);
        Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) prepareView.findViewById(R.id.thumb));


    }


    /**
     * Bound for item type 37. It shows a header with a tip bar, followed by circle-cropped channel
     * icons. Unlike most loads here, the icons have no placeholder or error image.
     */
    private void initType36(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title_ws, item.getTitle()).addOnClickListener(R.id.more);
        // The tip bar is colorPrimary, or super_light_grey when APP.getIsBlack() is true.
        helper.getView(R.id.iv_tip).setBackgroundColor(mContext.getResources().getColor(!APP.getIsBlack() ? R.color.colorPrimary : R.color.super_light_grey));
        RecyclerView view = helper.getView(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layoutManager);
        BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder>(R.layout.item_iv44_child, item.getEntryList()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean.EntryListBean item) {
                Glide.with(mContext).load(item.getThumb()).bitmapTransform(new CropCircleTransformation(mContext)).into((ImageView) helper.getView(R.id.icon_img));
                helper.setText(R.id.name, item.getTitle());
            }
        };

        view.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped entry through the adapter's getItem instead of the captured
                // list. The title and mpID extras for ChannelDetailActivity both come from that
                // entry.
                Intent intent = new Intent(mContext, ChannelDetailActivity.class);
                intent.putExtra("title", ((NewsListBean.DataBean.ListBean.EntryListBean) adapter.getItem(position)).getTitle());
                intent.putExtra("mpID", ((NewsListBean.DataBean.ListBean.EntryListBean) adapter.getItem(position)).getEntryID());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Bound for item type 38. It hides an empty title for content type 6 and loads the thumbnail
     * into img.
     */
    private void initType37(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        initBaseViews3(helper, item);
        Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img));
    }

    /**
     * Carousel row. The hot tag icon switches to its grey variant in black mode. Thumbnails and
     * titles are copied from the entries in order, and the first title is shown at once, so the
     * entry list must hold at least one entry or title.get(0) throws.
     */
    private void initType40(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        initBaseViews3(helper, item);
        helper.setImageResource(R.id.hot_tag01, APP.getIsBlack() ? R.mipmap.hot_tag1_g : R.mipmap.hot_tag1);
        Banner banner = helper.getView(R.id.banner);

        List<String> imageUrl = new ArrayList<String>();
        List<String> title = new ArrayList<String>();
        for (NewsListBean.DataBean.ListBean.EntryListBean entryListBean : item.getEntryList()) {
            imageUrl.add(entryListBean.getThumb());
            title.add(entryListBean.getTitle());
        }

        helper.setText(R.id.title, title.get(0));

        //设置轮播图的样式和图片
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(7);
        // Pages advance every 2000 ms. Each image is stretched with FIT_XY and given rounded
        // corners of 5 through GlideRoundTransform.
        banner.setDelayTime(2000);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context)
                        .load((String) path)
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .transform(new GlideRoundTransform(mContext, 5))
                        .into(imageView);
            }
        });
        //设置图片网址或地址的集合
        banner.setImages(imageUrl);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        // The listeners below map ViewPager item i to entry i - 1 of the row's list. An index
        // outside the list throws and is swallowed, so the caption or click simply does nothing
        // for that page.
        ViewPager viewpager = banner.findViewById(R.id.bannerViewPager);
        //设置监听
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                try {
                    NewsListBean.DataBean.ListBean.EntryListBean entryListBean = item.getEntryList().get(viewpager.getCurrentItem() - 1);
                    helper.setText(R.id.title, entryListBean.getTitle());
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Ignores the lambda's position and uses the ViewPager's current item instead. Entries
        // without an outLink do nothing; others open with the row's type and share data.
        banner.setOnBannerListener(position -> {
            //这个是点击事件
            try {
                NewsListBean.DataBean.ListBean.EntryListBean entryListBean = item.getEntryList().get(viewpager.getCurrentItem() - 1);
                if (TextUtils.isEmpty(entryListBean.getOutLink())) {
                    return;
                }
                ARouterUtils.getInstance().openOutLink(0, item.getType(), entryListBean.getOutLink(), item.getShareBean());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Opens the current banner entry's moreLink, not the row's, so the target follows the
        // visible page. An empty moreLink does nothing.
        helper.setOnClickListener(R.id.more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NewsListBean.DataBean.ListBean.EntryListBean entryListBean = item.getEntryList().get(viewpager.getCurrentItem() - 1);
                    if (TextUtils.isEmpty(entryListBean.getMoreLink())) {
                        return;
                    }
                    ARouterUtils.getInstance().openOutLink(0, item.getType(), entryListBean.getMoreLink(), item.getShareBean());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Single-image row. Content-type-6 title hiding comes first, then the image and title are
     * filled, and taps on l_41 go to the host.
     */
    private void initType41(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        initBaseViews3(helper, item);
        Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
        helper.addOnClickListener(R.id.l_41);
    }

    /**
     * Hides tv_title whenever the title is empty, for every content type, not only type 6 as in
     * initBaseViews3.
     */
    private void initType42(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        initBaseViews3(helper, item);
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same header, text and counters as initType27, taken from the row's extra content. It binds
     * no nine-grid images, video cover, linked report or comments, although it sets those blocks'
     * visibility, and its avatar fallback is round_icon_err.
     */
    private void initType43(BaseViewHolder helper, NewsListBean.DataBean.ListBean mBean) {
        NewsListBean.DataBean.ListBean.ExtraContentBean item = mBean.getExtraContent();
        String s1, s3;
        if (item.getContent().length() > 150) {
            s3 = item.getContent().substring(0, 150) + "...";
            s1 = "全文";
        } else {
            s3 = item.getContent();
            s1 = "";
        }

        String time = item.getTime();
        String source = TextUtils.isEmpty(item.getIPLocation()) ? time : item.getIPLocation() + "・" + item.getTime();
        String s2 = "<b> <font> " + item.getTitle() + " </font></b> " +
                "<font > " + s3 + " </font> <font color = '#52658e'> " + s1 + " </font>";

        helper.setText(R.id.name, item.getUserInfo().getUsername()).setText(R.id.source, source)
                .setText(R.id.content, Html.fromHtml(s2))
                .setText(R.id.tv_zan, item.getNumberOfLikes() == 0 ? "点赞" : item.getNumberOfLikes() + "")
                .setText(R.id.tv_comments, item.getNumberOfComments() == 0 ? "评论" : item.getNumberOfComments() + "")
                .setImageResource(R.id.img_zan, item.isIsLike() ? R.mipmap.hot_zan_2 : R.mipmap.hot_zan_1)
                .setGone(R.id.nine, item.getImages().size() > 0)
                .setGone(R.id.type_video, !TextUtils.isEmpty(item.getVideo()))
                .setGone(R.id.type_link, item.getRelatedReport() != null);
        helper.addOnClickListener(R.id.img)
                .addOnClickListener(R.id.img_zan)
                .addOnClickListener(R.id.tv_zan)
                .addOnClickListener(R.id.name)
                .addOnClickListener(R.id.source)
                .addOnClickListener(R.id.type_link)
                .addOnClickListener(R.id.share);
        Glide.with(mContext).load(item.getUserInfo().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.mipmap.round_icon_err)
                .placeholder(R.mipmap.round_icon_err)
                .bitmapTransform(new CropCircleTransformation(mContext))
                .into((ImageView) helper.getView(R.id.img));
    }

    /**
     * Horizontal circle icons. A tap opens the entry's outLink with type 0 and no share data, and
     * any exception from that is swallowed.
     */
    private void initType44(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title_ws, item.getTitle()).addOnClickListener(R.id.more);
        helper.getView(R.id.iv_tip).setBackgroundColor(mContext.getResources().getColor(!APP.getIsBlack() ? R.color.colorPrimary : R.color.super_light_grey));
        RecyclerView view = helper.getView(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layoutManager);
        BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder>(R.layout.item_iv44_child, item.getEntryList()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean.EntryListBean item) {
                Glide.with(mContext).load(item.getThumb()).bitmapTransform(new CropCircleTransformation(mContext)).into((ImageView) helper.getView(R.id.icon_img));
                helper.setText(R.id.name, item.getTitle());
            }
        };
        view.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    ARouterUtils.getInstance().openOutLink(0, 0, item.getEntryList().get(position).getOutLink(), null);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Four-column grid of service icons. An entry titled "报料" is labelled "新闻报料"; all others keep
     * their own title.
     */
    private void initType45(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title_ws, item.getTitle()).addOnClickListener(R.id.more);
        helper.getView(R.id.iv_tip).setBackgroundColor(mContext.getResources().getColor(!APP.getIsBlack() ? R.color.colorPrimary : R.color.super_light_grey));
        RecyclerView view = helper.getView(R.id.list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        view.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<NewsListBean.DataBean.ListBean.EntryListBean, BaseViewHolder>(R.layout.item_iv45_child, item.getEntryList()) {
            @Override
            protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean.EntryListBean item) {
                Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.icon_img));
                if ("报料".equals(item.getTitle())) {
                    helper.setText(R.id.name, "新闻报料");
                } else {
                    helper.setText(R.id.name, item.getTitle());
                }
            }
        };
        view.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    String link = item.getEntryList().get(position).getOutLink();
                    // Entries without a link show a notice dialog instead of navigating. Both of
                    // its buttons only dismiss it.
                    if (TextUtils.isEmpty(link)) {
                        CommonDialog dialog = new CommonDialog(view.getContext());
                        dialog.setMessage("正在建设中！").setTitle("提示").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        ARouterUtils.getInstance().openOutLink(0, 0, link, null);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Pinned rows get a flag image before the title. The text is two spaces plus the title: the
     * ImageSpan replaces the first space and the second leaves a gap before the title.
     */
    private void initType46(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        TextView mTextView = helper.getView(R.id.tv_title);
        if (!item.isTop()) {
            mTextView.setText(item.getTitle());
        } else {
            String data = " " + item.getTitle();
            SpannableString ss = new SpannableString(" " + data);
            Drawable d = ContextCompat.getDrawable(mTextView.getContext(), R.mipmap.top_flag);
            // The flag is 40dp wide with its height scaled by the drawable's own aspect ratio. At
            // density 3, width is 120px, and an 80x40 intrinsic image gives a height of 60px.
            int rid = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, mTextView.getContext().getResources().getDisplayMetrics());
            d.setBounds(0, 0, rid, (int) ((float) rid * d.getIntrinsicHeight() / d.getIntrinsicWidth()));
            ImageSpan span = new ImageSpan(d) {
                @Override
                public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                    Drawable b = getDrawable();
                    canvas.save();
                    // Centres the image in the line instead of using the baseline. With top 0,
                    // bottom 90 and an image height of 60, the translation is (90 - 0 - 60) / 2 +
                    // 0 = 15.
                    int transY = (bottom - top - b.getBounds().height()) / 2 + top;
                    canvas.translate(x, transY);
                    b.draw(canvas);
                    canvas.restore();
                }
            };
            ss.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new LeadingMarginSpan.Standard(0, 0), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextView.setText(ss);
        }
    }


    /**
     * Same pinned-flag title as initType46, with the collect button removed.
     */
    private void initType47(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.getView(R.id.fl_sc).setVisibility(View.GONE);
        TextView mTextView = helper.getView(R.id.tv_title);
        if (!item.isTop()) {
            mTextView.setText(item.getTitle());
        } else {
            String data = " " + item.getTitle();
            SpannableString ss = new SpannableString(" " + data);
            Drawable d = ContextCompat.getDrawable(mTextView.getContext(), R.mipmap.top_flag);
            int rid = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, mTextView.getContext().getResources().getDisplayMetrics());
            d.setBounds(0, 0, rid, (int) ((float) rid * d.getIntrinsicHeight() / d.getIntrinsicWidth()));
            ImageSpan span = new ImageSpan(d) {
                @Override
                public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                    Drawable b = getDrawable();
                    canvas.save();
                    int transY = (bottom - top - b.getBounds().height()) / 2 + top;
                    canvas.translate(x, transY);
                    b.draw(canvas);
                    canvas.restore();
                }
            };
            ss.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new LeadingMarginSpan.Standard(0, 0), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextView.setText(ss);
        }
    }

    private String initAuthor(String name) {
        String firstname = "";
        for (int i = 0; i < name.length() - 1; i++) {
            firstname = firstname + "*";
            if (2 == i) {
                break;
            }
        }
        firstname = name.charAt(0) + firstname;
        return firstname;
    }

    /**
     * 设置朋友圈形式
     *
     * @param mContext          上下文
     * @param nineGridImageView 图片
     * @param imagesBeans       数据
     */
    private void setNineGrid(
            final Context mContext,
            final NineGridImageView nineGridImageView,
            final List<DisclosureBean.DataBean.ListBean.ImagesBean> imagesBeans) {
        // Does nothing when the grid view is missing or the image list is null or empty. The
        // caller only calls this when images exist.
        if (nineGridImageView == null) {
            return;
        }
        if (imagesBeans == null) {
            return;
        }
        if (imagesBeans.size() == 0) {
            return;
        }

        // A single image is sized from its own width and height, and the ratio w / h is passed to
        // the grid.
        if (imagesBeans.size() == 1) {
            //宽
            final float w = imagesBeans.get(0).getW();
            //高
            final float h = imagesBeans.get(0).getH();
            final float v = w / h;

            // Posted so the grid has been measured before its width is read. Sizing in place would
            // see a width of 0.
            nineGridImageView.post(new Runnable() {
                @Override
                public void run() {
                    int width = nineGridImageView.getMeasuredWidth();
                    // Integer division happens first. A width of 900 gives 900 / 3 * 2 = 600, so a
                    // 1200x800 landscape image is capped at 600 with ratio 1.5, while a 600x900
                    // portrait image is capped at 900 / 2 = 450.
                    int custom_w = width / 3 * 2;
                    if (w > h) {//宽大于高
                        nineGridImageView.setSingleImgSize(Math.min(imagesBeans.get(0).getW(), custom_w));
                    } else {
                        nineGridImageView.setSingleImgSize(Math.min(imagesBeans.get(0).getW(), width / 2));
                    }
                    nineGridImageView.setImageSizeRatio(v);
                    nineGridImageView.setAdapter(new NineGridImageViewAdapter<DisclosureBean.DataBean.ListBean.ImagesBean>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, DisclosureBean.DataBean.ListBean.ImagesBean s) {
                            // Only the single-image case stretches with FIT_XY, so the image fills
                            // the size computed above.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(mContext).load(s.getUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(imageView);
                        }
                    });
                    nineGridImageView.setImagesData(imagesBeans);

                    nineGridImageView.setItemImageClickListener(new ItemImageClickListener() {
                        @Override
                        public void onItemImageClick(Context context, ImageView imageView, int index, List list) {
                            // Builds the full URL list on each tap and opens the photo viewer at
                            // the tapped index, letting the user swipe through every image of the
                            // post.
                            List<String> mUrl = new ArrayList<>();
                            for (DisclosureBean.DataBean.ListBean.ImagesBean imagesBean : imagesBeans) {
                                mUrl.add(imagesBean.getUrl());
                            }
                            ARouterUtils.getInstance().openPhoto(0, index, (ArrayList) mUrl, null);
                        }
                    });

                }
            });
        } else {
            // Several images are bound immediately, without waiting for measurement, and use the
            // grid's own cell sizing.
            nineGridImageView.setAdapter(new NineGridImageViewAdapter<DisclosureBean.DataBean.ListBean.ImagesBean>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, DisclosureBean.DataBean.ListBean.ImagesBean s) {
                    Glide.with(mContext).load(s.getUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(imageView);
                }
            });
            nineGridImageView.setImagesData(imagesBeans);

            nineGridImageView.setItemImageClickListener(new ItemImageClickListener() {
                @Override
                public void onItemImageClick(Context context, ImageView imageView, int index, List list) {
                    List<String> mUrl = new ArrayList<>();
                    for (DisclosureBean.DataBean.ListBean.ImagesBean imagesBean : imagesBeans) {
                        mUrl.add(imagesBean.getUrl());
                    }
                    ARouterUtils.getInstance().openPhoto(0, index, (ArrayList) mUrl, null);
                }
            });
        }
    }

    private void setComments(
            final Context mContext,
            final ListView listView,
            final List<DisclosureBean.DataBean.ListBean.CommentsBean> commentsBeans,
            final int sum,
            final int cid) {

        // Does nothing when the list view or the comment list is missing. An empty list clears the
        // adapter, so a recycled row shows no old comments.
        if (listView == null) {
            return;
        }

        if (commentsBeans == null) {
            return;
        }

        final List<DisclosureBean.DataBean.ListBean.CommentsBean> rows = new ArrayList<>(commentsBeans);
        if (commentsBeans.size() > 0) {
            // Five or more comments add one summary row using the total count, not the list size.
            // For example, 5 comments with a total of 12 give six rows, the last reading
            // "查看全部12条评论".
            if (commentsBeans.size() >= 5) {
                DisclosureBean.DataBean.ListBean.CommentsBean commentsBean = new DisclosureBean.DataBean.ListBean.CommentsBean();
                commentsBean.setContent("查看全部" + sum + "条评论");
                // The label row is added to a copy, so item.getComments() keeps only the
                // comments.
                rows.add(commentsBean);
            }
        } else {
            listView.setAdapter(null);
            return;
        }

        listView.setAdapter(new CommonAdapter<DisclosureBean.DataBean.ListBean.CommentsBean>(mContext,
                rows,
                R.layout.item_disclosure_comments2) {
            @Override
            public void convert(ViewHolder holder, DisclosureBean.DataBean.ListBean.CommentsBean item, int position) {
                System.out.println("------------------------- 用户回复列表加载  " + position);
                // Formats "from 回复 to: content" with both names in #52658e. With no recipient it
                // becomes "from : content", and the colon is dropped as well when the sender is
                // also empty.
                String text = " <font  color = '#52658e'> " + item.getFromNickname() +
                        " </font>  <font > " + (TextUtils.isEmpty(item.getToNickname()) ? "" : "回复") +
                        " </font><font color = '#52658e' > " + (TextUtils.isEmpty(item.getToNickname()) ?
                        (TextUtils.isEmpty(item.getFromNickname()) ? "" : ":") : item.getToNickname() + ":") +
                        " </font> <font > " + item.getContent() + " </font> ";
                TextView comments = holder.getView(R.id.comments);
                comments.setText(Html.fromHtml(text));
            }
        });

        // Every row, including the summary row, opens the comment screen for the post's content
        // id, not for the tapped comment.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ARouterUtils.getInstance().openDisclosureCommentActivity(cid);
            }
        });
    }
}
