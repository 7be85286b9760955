/*
 * Binds list rows of many bean types to a single RecyclerView holder, filling whichever title,
 * image, tag, date and count views the row's layout has and setting what a click on the row opens.
 * init looks up every widget id used by any of the item layouts, and onBindViewHolder picks one
 * private binder per item by instanceof. Binders chain setters that return the holder's own type
 * T. The share, comment and favourite handlers read the currently bound item through getTypeObj()
 * when clicked, and favourite toggling goes through the server before the icons change. Video rows
 * need a ListVideoUtil, and optionally the adapter, injected through setters before binding.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.api.BBSDetailWebActivityApi;
import com.pelmevex.app189411.activity.api.BgjActivityApi;
import com.pelmevex.app189411.activity.api.HKActivityApi;
import com.pelmevex.app189411.activity.api.ImgsActivityApi;
import com.pelmevex.app189411.activity.api.NewsDetailWebActivityApi;
import com.pelmevex.app189411.activity.api.OtherWebActivityApi;
import com.pelmevex.app189411.activity.api.PlActivityApi;
import com.pelmevex.app189411.activity.api.ZbActivityApi;
import com.pelmevex.app189411.activity.api.ZbListActivityApi;
import com.pelmevex.app189411.activity.api.ZtDetailWebActivityApi;
import com.pelmevex.app189411.activity.api.ZyActivityApi;
import com.pelmevex.app189411.bean.BBSBean;
import com.pelmevex.app189411.bean.BBSMyBean;
import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.bean.BgjItemBean;
import com.pelmevex.app189411.bean.BottomBean;
import com.pelmevex.app189411.bean.CollectBean;
import com.pelmevex.app189411.bean.LrImgBean;
import com.pelmevex.app189411.bean.MediaBean;
import com.pelmevex.app189411.bean.PlBean;
import com.pelmevex.app189411.bean.PlTypeBean;
import com.pelmevex.app189411.bean.RtHomeBean;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.bean.RtHomeBean2;
import com.pelmevex.app189411.bean.SpBean;
import com.pelmevex.app189411.bean.SpHomeBean;
import com.pelmevex.app189411.bean.TpHomeBean;
import com.pelmevex.app189411.bean.TvBean;
import com.pelmevex.app189411.bean.UserInfoBean;
import com.pelmevex.app189411.bean.ZbHomeBean;
import com.pelmevex.app189411.bean.ZbInfoBean;
import com.pelmevex.app189411.bean.ZtBean;
import com.pelmevex.app189411.bean.ZyBean;
import com.pelmevex.app189411.bean.type.KVBean;
import com.pelmevex.app189411.bean.type.ShareBean;
import com.pelmevex.app189411.bean.zj.HKBean;
import com.pelmevex.app189411.helper.UriHelper;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.RecyclerViewAdapter;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.inter.other.Callback;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataUtil;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.HelpUtil;
import com.pelmevex.app189411.util.JavaTypeUtil;
import com.pelmevex.app189411.util.ListVideoUtil;
import com.pelmevex.app189411.util.NumUtil;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.UserUtil;
import com.pelmevex.app189411.view.CircleImageView;
import com.leo.corelibrary.utils.DateUtil;
import com.leo.corelibrary.utils.ToastUtil;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

import java.util.List;

/**
 * T is the concrete holder type, so every protected setter can return (T) this and calls chain
 * without casts; D is the bound item type.
 */
public class ItemRVH<T extends ItemRVH, D extends TypeBean> extends RecyclerViewHolder<T, D> {

    /**
     * Besides naming layouts, LAYOUT_GD_ID, LAYOUT_RT_ID and LAYOUT_TP_ID double as
     * BBSBean.getApiType() values, which onBBS uses to decide which views to fill.
     */
    public static final int LAYOUT_TP3_ID = R.layout.item_iv2;
    public static final int LAYOUT_RT_ID = R.layout.item_iv1;
    public static final int LAYOUT_TP_ID = R.layout.item_iv4;
    public static final int LAYOUT_SP_ID = R.layout.item_iv3;
    public static final int LAYOUT_ZB_ID = R.layout.item_iv5;
    public static final int LAYOUT_GG_ID = R.layout.item_iv6;
    public static final int LAYOUT_TV_ID = R.layout.item_tv_tv;
    public static final int LAYOUT_PL_ID = R.layout.item_pl;
    public static final int LAYOUT_ZB_INFO_ID = R.layout.item_zb;
    public static final int LAYOUT_GD_ID = R.layout.item_gd_bbs;
    public static final int LAYOUT_ZY_ID = R.layout.item_zy;
    public static final int LAYOUT_LR_IMG_ID = R.layout.item_lr_img;
    public static final int LAYOUT_ZT_ID = R.layout.item_zt;

    private TextView titleTv;
    private TextView typeTv;
    private TextView sourceTv;
    private TextView timeTv;
    private TextView focusTv;
    private TextView watchTv;

    private TextView startTv;

    private ImageView imageIv;
    private ImageView imageIv1;
    private ImageView imageIv2;
    private ImageView imageIv3;

    /**
     * Each action has an icon and a container view; initFL gives both the same handler, and
     * setFavoriteSelected keeps the two favourite views in the same selected state.
     */
    private ImageView shoucangIv;
    private ImageView liuyanIv;
    private ImageView fenxiangIv;

    private ViewGroup fenxiangVg;
    private ViewGroup liuyanVg;
    private ViewGroup shoucangVg;

    private TextView textTv;
    private TextView numTv;
    private TextView userNameTv;
    private TextView dateTv;

    private ImageView likeIv;

    /**
     * iconIv shows a comment author's avatar in onPl; circleIv shows a forum author's avatar in
     * onBBS and onBBSMy.
     */
    private CircleImageView iconIv;
    private CircleImageView circleIv;

    private TextView otherTv;
    private TextView repliesTv;
    private ViewGroup layoutLl;

    /**
     * listItemContainer and playIv are used only by initVideoPlayer, which does nothing unless
     * both are non-null; imageOutVg is only measured in setImage1's callback.
     */
    private ViewGroup listItemContainer;
    private View playIv;
    private ViewGroup imageOutVg;

    public ItemRVH(View itemView) {
        super(itemView);
    }

    /**
     * Looks up every id any of the item layouts may carry. Later code checks likeIv, shoucangIv,
     * shoucangVg, imageOutVg, listItemContainer and playIv for null before use.
     */
    @Override
    public void init() {
        super.init();
        titleTv = findViewById(R.id.title_tv);
        typeTv = findViewById(R.id.type_tv);
        sourceTv = findViewById(R.id.source_tv);
        timeTv = findViewById(R.id.time_tv);
        focusTv = findViewById(R.id.focus_tv);
        imageIv = findViewById(R.id.image_iv);
        imageIv1 = findViewById(R.id.image_iv1);
        imageIv2 = findViewById(R.id.image_iv2);
        imageIv3 = findViewById(R.id.image_iv3);
        liuyanIv = findViewById(R.id.liuyan_iv);
        shoucangIv = findViewById(R.id.shoucang_iv);
        liuyanVg = findViewById(R.id.liuyan_vg);
        shoucangVg = findViewById(R.id.shoucang_vg);
        fenxiangVg = findViewById(R.id.fenxiang_vg);
        dateTv = findViewById(R.id.date_tv);
        startTv = findViewById(R.id.start_tv);
        watchTv = findViewById(R.id.watch_tv);
        iconIv = findViewById(R.id.icon_iv);
        circleIv = findViewById(R.id.circle_iv);
        userNameTv = findViewById(R.id.user_name_tv);
        textTv = findViewById(R.id.text_tv);
        likeIv = findViewById(R.id.like_iv);
        otherTv = findViewById(R.id.other_tv);
        numTv = findViewById(R.id.num_tv);
        repliesTv = findViewById(R.id.replies_tv);
        layoutLl = findViewById(R.id.layout_ll);
        listItemContainer = findViewById(R.id.list_item_container);
        imageOutVg = findViewById(R.id.image_out_vg);
        playIv = findViewById(R.id.play_iv);
    }

    @Override
    public void onBindViewHolder(D obj) {
        // A different item starts unfavourited and unliked; a rebind of the same item keeps them.
        if (getTypeObj() != obj) {
            setFavoriteSelected(false);
            if (likeIv != null) {
                likeIv.setSelected(false);
            }
        }
        // The identity check above is placed ahead of this call, so it compares the incoming item
        // against getTypeObj() as it stood before this binding.
        super.onBindViewHolder(obj);
        // Only the first matching instanceof branch runs. An item of none of these types gets only
        // the base class binding.
        if (obj instanceof RtHomeBean) {
            onRt(((RtHomeBean) obj));
        }
        else if (obj instanceof RtHomeBean1) {
            onRt1(((RtHomeBean1) obj));
        }
        else if (obj instanceof RtHomeBean2) {
            onRt2(((RtHomeBean2) obj));
        }
        else if (obj instanceof SpHomeBean) {
            onSpHome(((SpHomeBean) obj));
        }
        else if (obj instanceof ZbHomeBean) {
            onZb(((ZbHomeBean) obj));
        }
        else if (obj instanceof TpHomeBean) {
            onTp(((TpHomeBean) obj));
        }
        else if (obj instanceof TvBean) {
            onTv(((TvBean) obj));
        }
        else if (obj instanceof BBSBean) {
            onBBS(((BBSBean) obj));
        }
        else if (obj instanceof PlBean) {
            onPl(((PlBean) obj));
        }
        else if (obj instanceof BBSMyBean) {
            onBBSMy(((BBSMyBean) obj));
        }
        else if (obj instanceof SpBean) {
            onSp(((SpBean) obj));
        }
        else if (obj instanceof ZbInfoBean) {
            onZbInfo(((ZbInfoBean) obj));
        }
        else if (obj instanceof ZyBean) {
            onZy(((ZyBean) obj));
        }
        else if (obj instanceof BgjItemBean) {
            onBgjItem(((BgjItemBean) obj));
        }
        else if (obj instanceof CollectBean) {
            onCollect(((CollectBean) obj));
        }
        else if (obj instanceof LrImgBean) {
            onLrImg(((LrImgBean) obj));
        }
        else if (obj instanceof ZtBean) {
            onZt((ZtBean) obj);
        }
    }

    /**
     * The two-argument form always passes true as the third argument. Callers that need false,
     * such as setBottom1, onZy and onSp, call the three-argument form directly.
     */
    @Override
    public T setViewText(TextView tv, CharSequence text) {
        return (T) setViewText(tv, text, true);
    }

    protected T setTitle(String title) {
        return (T) setViewText(titleTv, title);
    }

    /**
     * Loads url into the main imageIv through the base helper, passing the root view along with
     * it.
     */
    protected T setImage(String url) {
        return (T) setImage(imageIv, getRootView(), url);
    }

    /**
     * Loads url into imageIv at the x750 by y1334 dimension size. When the loader reports code 200
     * and imageOutVg exists, it logs the url and both measured heights if the image came out
     * shorter than imageOutVg; any other code does nothing. Used for views "2" in onRt1 and for
     * picture rows in onTp.
     */
    protected T setImage1(String url) {
        PicassoUtil.intoRes(R.dimen.x750, R.dimen.y1334, url, imageIv, getRootView(), new Callback() {
            @Override
            public void onCall(int code, Object obj) {
                if (imageOutVg != null) {
                    switch (code) {
                        case 200:
                            if (imageIv.getMeasuredHeight() < imageOutVg.getMeasuredHeight()) {
                                e("url: " + url);
                                e("imageIv: " + imageIv.getMeasuredHeight());
                                e("imageOutVg: " + imageOutVg.getMeasuredHeight());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        return (T) this;
    }

    /**
     * Same load with a caller-chosen size from two dimension resources; onTv passes x750 by y420.
     */
    protected T setImage(int widthResId, int heightResId, String url) {
        PicassoUtil.intoRes(widthResId, heightResId, url, imageIv, getRootView());
        return (T) this;
    }

    protected T setWatch(String watch) {
        return (T) setViewText(watchTv, watch);
    }

    /**
     * typeTv is styled and filled only for rt rows or when type is "专辑" or "专题". Example: rt=true
     * with type "置顶" gets red_shape and EE4433 text, while rt=false with type "专题" gets tag_shape
     * and C4B8ED1. In every other case typeTv is left as is and sourceTv is coloured C4B8ED1
     * instead.
     */
    protected T setBottom(boolean rt, String type, String source, String time, String focus) {
        if (rt || TextUtils.orEquals(type, "专辑", "专题")) {
            if (TextUtils.equals("置顶", type)) {
                setResBg(typeTv, R.drawable.red_shape);
                setTextColor(typeTv, R.color.EE4433);
            }
            else {
                setResBg(typeTv, R.drawable.tag_shape);
                setTextColor(typeTv, R.color.C4B8ED1);
            }
            setViewText(typeTv, type);
        }
        else {
            setTextColor(sourceTv, R.color.C4B8ED1);
        }
        setViewText(sourceTv, source)
                .setViewText(timeTv, time)
                .setViewText(focusTv, getStringFormat("%s浏览", true, new KVBean<>(NumUtil.getDefualtNumText(focus), null)))
        ;
        return (T) this;
    }

    /**
     * Live-style bottom row. setStatusBg runs before the status text is set so the background
     * matches the status. The start time and participant count are placed into the "开始时间: %s" and
     * "%s人参与" patterns.
     */
    protected T setBottom1(String title, String status, String start, String focus) {
        setViewText(titleTv, title)
                .setStatusBg(status)
                .setViewText(typeTv, status, false)
                .setViewText(startTv, getStringFormat("开始时间: %s", true, new KVBean<>(start, null)), false)
                .setViewText(focusTv, getStringFormat("%s人参与", true, new KVBean<>(focus, null)))
        ;
        return (T) this;
    }

    protected T setBottomTv(String date, String watch) {
        setViewText(dateTv, date)
                .setViewText(watchTv, watch);
        return (T) this;
    }

    protected T setDate(String date) {
        setViewText(dateTv, date);
        return (T) this;
    }

    /**
     * Fills the three small image views from indexes 0, 1 and 2 of data; entries past index 2 are
     * ignored.
     */
    protected T setImages(List<String> data) {
        return (T) setImage(imageIv1, getRootView(), TextUtils.getItem(data, 0))
                .setImage(imageIv2, getRootView(), TextUtils.getItem(data, 1))
                .setImage(imageIv3, getRootView(), TextUtils.getItem(data, 2));
    }

    /**
     * Wires share, comment and favourite on both the icon and the container. Every handler calls
     * getTypeObj() at click time instead of capturing the item, so it acts on whatever is bound
     * when clicked. The comment and favourite actions run inside UserUtil.initLogin's callback.
     */
    protected T initFL() {
        return (T) setOnClickListener(fenxiangIv, v -> OneKeyShareUtil.show(getTypeObj()))
                .setOnClickListener(liuyanIv, v -> UserUtil.initLogin(getContext(), o -> {
                    // Only SpHomeBean and RtHomeBean1 rows open comments. Both pass a JSON-encoded
                    // PlTypeBean of the item id and "video" to PlActivityApi; other item types do
                    // nothing.
                    TypeBean tb = getTypeObj();
                    if (tb instanceof SpHomeBean) {
                        SpHomeBean bean = (SpHomeBean) tb;
                        startActivity(GsonDecodeUtil.encode(new PlTypeBean(bean.getId(), "video")), PlActivityApi.class);
                    }
                    else if (tb instanceof RtHomeBean1) {
                        RtHomeBean1 bean = (RtHomeBean1) tb;
                        startActivity(GsonDecodeUtil.encode(new PlTypeBean(bean.getId(), "video")), PlActivityApi.class);
                    }
                }))
                .setOnClickListener(shoucangIv, v -> UserUtil.initLogin(getContext(), o -> {
                    // The clicked view's selected state picks the request: selected unfavourites,
                    // unselected favourites. For SpHomeBean the type and views values are the
                    // fixed "3" and "5"; for RtHomeBean1 they come from the bean.
                    boolean is = v.isSelected();
                    String id = null, type = null, views = null;
                    TypeBean obj = getTypeObj();
                    if (obj instanceof RtHomeBean1) {
                        id = obj.getId();
                        type = ((RtHomeBean1) obj).getType();
                        views = ((RtHomeBean1) obj).getViews();
                    }
                    else if (obj instanceof SpHomeBean) {
                        id = obj.getId();
                        type = "3";
                        views = "5";
                    }
                    if (is) {
                        toUnFavorite(v, id, type);
                    }
                    else {
                        toFavorite(v, id, type, views);
                    }
                }))
                .setOnClickListener(fenxiangVg, v -> OneKeyShareUtil.show(getTypeObj()))
                .setOnClickListener(liuyanVg, v -> UserUtil.initLogin(getContext(), o -> {
                    TypeBean tb = getTypeObj();
                    if (tb instanceof SpHomeBean) {
                        SpHomeBean bean = (SpHomeBean) tb;
                        startActivity(GsonDecodeUtil.encode(new PlTypeBean(bean.getId(), "video")), PlActivityApi.class);
                    }
                    else if (tb instanceof RtHomeBean1) {
                        RtHomeBean1 bean = (RtHomeBean1) tb;
                        startActivity(GsonDecodeUtil.encode(new PlTypeBean(bean.getId(), "video")), PlActivityApi.class);
                    }

                }))
                .setOnClickListener(shoucangVg, v -> UserUtil.initLogin(getContext(), o -> {
                    boolean is = v.isSelected();
                    String id = null, type = null, views = null;
                    TypeBean obj = getTypeObj();
                    if (obj instanceof RtHomeBean1) {
                        id = obj.getId();
                        type = ((RtHomeBean1) obj).getType();
                        views = ((RtHomeBean1) obj).getViews();
                    }
                    else if (obj instanceof SpHomeBean) {
                        id = obj.getId();
                        type = "3";
                        views = "5";
                    }
                    if (is) {
                        toUnFavorite(v, id, type);
                    }
                    else {
                        toFavorite(v, id, type, views);
                    }
                }))
        ;
    }

    /**
     * Sends the favourite request with the value initLogin hands to its callback. Only when
     * onRetcode accepts the returned retcode do the clicked view and both favourite views become
     * selected and the success toast appear; otherwise the icons stay unselected.
     */
    private void toFavorite(View view, @NonNull String favId, @NonNull String type, @NonNull String views) {
        UserUtil.initLogin(getContext(), o -> {
            ApiUtil.getFavorite(o,
                    favId,
                    type,
                    views,
                    new CoreDispatcher() {
                        @Override
                        public void onBaseBean(BaseBean bean) {
                            // The base dispatcher handling runs first, before the retcode is
                            // checked.
                            super.onBaseBean(bean);
                            if (onRetcode(bean.getRetcode())) {
                                view.setSelected(true);
                                setFavoriteSelected(true);
                                ToastUtil.show("收藏成功");
                            }
                        }
                    }
            );
        });
    }

    /**
     * Mirror of toFavorite: a response accepted by onRetcode deselects the clicked view and both
     * favourite views and shows the cancelled toast.
     */
    private void toUnFavorite(View view, @NonNull String favId, @NonNull String type) {
        UserUtil.initLogin(getContext(), o -> {
            ApiUtil.getUnFavorite(o,
                    favId,
                    type,
                    new CoreDispatcher() {
                        @Override
                        public void onBaseBean(BaseBean bean) {
                            super.onBaseBean(bean);
                            if (onRetcode(bean.getRetcode())) {
                                view.setSelected(false);
                                setFavoriteSelected(false);
                                ToastUtil.show("已取消收藏");
                            }
                        }
                    });
        });
    }

    /**
     * Both views are updated because either one may be clicked next, and the handler reads the
     * clicked view's own selected state.
     */
    private void setFavoriteSelected(boolean selected) {
        if (shoucangIv != null) {
            shoucangIv.setSelected(selected);
        }
        if (shoucangVg != null) {
            shoucangVg.setSelected(selected);
        }
    }

    /**
     * Maps "预告", "直播" and "回看" to their status backgrounds on typeTv. Any other status, including
     * null, leaves the current background.
     */
    protected T setStatusBg(String status) {
        if (TextUtils.equals(status, "预告")) {
            setResBg(typeTv, R.mipmap.trailer_green_bg);
        }
        else if (TextUtils.equals(status, "直播")) {
            setResBg(typeTv, R.mipmap.trailer_bg);
        }
        else if (TextUtils.equals(status, "回看")) {
            setResBg(typeTv, R.mipmap.back_gray_bg);
        }
        return (T) this;
    }

    /**
     * A click passes the whole bean, encoded as JSON, to BgjActivityApi.
     */
    private void onZy(ZyBean bean) {
        setImage(bean.getImage())
                .setViewText(titleTv, bean.getTitle(), false)
                .setViewText(textTv, bean.getContent(), false)
                .setOnClickListener(v -> {
                    startActivity(GsonDecodeUtil.encode(bean), BgjActivityApi.class);
                });
    }

    /**
     * Visits goes through JavaTypeUtil.getString because setBottom takes a String. rt is false, so
     * a tag shows only when it is "专辑" or "专题".
     */
    private void onBgjItem(BgjItemBean bean) {
        setTitle(bean.getTitle())
                .setImage(bean.getThumb())
                .setBottom(false, bean.getTags(), bean.getSource(), DataUtil.getDateTime(bean.getCreated_at()), getString(bean.getVisits()))
                .setOnClickListener(v -> toDetail(bean.getId()));
    }

    private String getString(Object obj) {
        return JavaTypeUtil.getString(obj);
    }

    /**
     * onRt and onRt2 map their beans the same way: thumb image, star as the view count, and a
     * click that opens the news detail by id.
     */
    private void onRt(RtHomeBean bean) {
        setTitle(bean.getTitle())
                .setImage(bean.getThumb())
                .setBottom(false, bean.getTag(), bean.getSource(), DataUtil.getDateTime(bean.getTime()), bean.getStar())
                .setOnClickListener(v -> toDetail(bean.getId()));
    }

    private void onRt2(RtHomeBean2 bean) {
        setTitle(bean.getTitle())
                .setImage(bean.getThumb())
                .setBottom(false, bean.getTag(), bean.getSource(), DataUtil.getDateTime(bean.getTime()), bean.getStar())
                .setOnClickListener(v -> toDetail(bean.getId()));
    }

    /**
     * Views selects what the row shows and type selects what a click opens. Both feed string
     * switches, which throw NullPointerException on a null selector, so they first pass through
     * JavaTypeUtil.getDefaultNon.
     */
    private void onRt1(RtHomeBean1 bean) {
        String views = JavaTypeUtil.getDefaultNon(bean.getViews());
        String type = JavaTypeUtil.getDefaultNon(bean.getType());
        String id = bean.getId();
        String title = bean.getTitle();
        String thumb = bean.getThumb();
        String media = bean.getMedia();
        String url = bean.getUrl();
        // Views "6" rows skip the standard title, bottom row and share/comment/favourite wiring,
        // because case "6" below fills the title through setBottom1 instead.
        if (!TextUtils.orEquals(views, "6")) {
            setTitle(title)
                    .setBottom(bean.isRt(), bean.getTag(), bean.getSource(), DataUtil.getDateTime(bean.getTime()), bean.getStar())
                    .initFL();
        }
        // "1" and "3" show the single thumbnail, "2" uses the tall setImage1 load, "4" uses the
        // first three ext images, "5" builds an inline player with apiId as its list position, and
        // "6" shows the thumbnail with a live-style bottom row that uses updated_at as the start
        // time. Any other value sets no image here.
        switch (views) {
            case "1":
                setImage(thumb);
                break;
            case "2":
                setImage1(thumb);
                break;
            case "3":
                setImage(thumb);
                break;
            case "4"://三图
                setImages(bean.getExt());
                break;
            case "5"://视频
                initVideoPlayer(bean.getApiId(), id, title, thumb, media);
                break;
            case "6":
                setImage(thumb)
                        .setBottom1(title, bean.getStatus(), bean.getUpdated_at(), bean.getStar());
                break;
        }
        // Type values not listed here, such as "3" or "9", set no row click listener in this
        // method.
        switch (type) {
            case "1":   //文章新闻页面跳转
                setOnClickListener(v -> toDetail(id));
                break;
            case "2":   //图集页面跳转
                setOnClickListener(v -> startActivity(id, ImgsActivityApi.class));
                break;
            case "4":   //直播页面跳转
                setOnClickListener(v -> {
                    if (TextUtils.checkUrl(url)) {
                        startActivity(url, OtherWebActivityApi.class);
                    }
                    else if (!checkScheme(url)) {
                        startActivity(id, ZbActivityApi.class);
                    }
                });
                break;
            case "5"://内部 scheme 或外链跳转
                setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(url) && !checkScheme(url)) {
                        startActivity(url, OtherWebActivityApi.class);
                    }
                });
                break;
            case "6":
                // The two fixed titles open ZyActivityApi keyed by title. Otherwise a non-empty,
                // non-scheme url sends the whole bean as JSON, not just the url, to
                // OtherWebActivityApi.
                setOnClickListener(v -> {
                    if (TextUtils.orEquals(title, "十堰市领导报道集", "十堰市离任领导集")) {
                        startActivity(title, ZyActivityApi.class);
                    }
                    else {
                        if (!TextUtils.isEmpty(url) && !checkScheme(url)) {
                            startActivity(GsonDecodeUtil.encode(bean), OtherWebActivityApi.class);
                        }
                    }
                });
                break;
            case "7":
                setOnClickListener(v -> startActivity(title, ZyActivityApi.class));
                break;
            case "8"://社区项目
                setOnClickListener(v -> startActivity(id, BBSDetailWebActivityApi.class));
                break;
            case "10"://回看跳转
                setOnClickListener(v -> startActivity(id, HKActivityApi.class));
                break;
        }
        // When views is empty the views switch matched no case, so plain article rows still get
        // their thumbnail here.
        if (TextUtils.isEmpty(views) && TextUtils.equals(type, "1")) {
            setImage(thumb);
        }
    }

    private boolean checkScheme(String url) {
        boolean is = false;
        e("scheme url", url);
        if (!TextUtils.isEmpty(url) && url.startsWith("syiptv://")) {
            getUriHelper(getContext()).initUri(Uri.parse(url));
            is = true;
        }
        return is;
    }

    /**
     * Created lazily from the first context that needs it and then reused for this holder's
     * lifetime.
     */
    private UriHelper uriHelper;

    private UriHelper getUriHelper(@NonNull Context context) {
        if (uriHelper == null) {
            uriHelper = new UriHelper<>(context);
        }
        return uriHelper;
    }

    /**
     * Opens the news detail web page with the id as the start argument.
     */
    private void toDetail(String id) {
        startActivity(id, NewsDetailWebActivityApi.class);
    }

    /**
     * Input and output patterns are both "yyyy-MM-dd HH:mm".
     */
    private String getDateFormat(String text) {
        return DateUtil.getFormatDate(text, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");
    }

    /**
     * Injected by the owner. Without it initVideoPlayer returns immediately and video rows get no
     * player.
     */
    private ListVideoUtil videoUtil;

    public void setVideoUtil(ListVideoUtil videoUtil) {
        this.videoUtil = videoUtil;
    }

    /**
     * Optional. notifyDataSetChanged is a no-op until this is set.
     */
    private RecyclerViewAdapter adapter;

    public void setAdapter(RecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void ee(String key, Object value) {
        e(key + ": " + (value == null ? "null" : value.toString()));
    }

    /**
     * Each bind builds a new CENTER_CROP cover ImageView, loads imageUrl into it and registers it
     * with videoUtil under the given position and the current play tag. The position comes from
     * the bean's apiId.
     */
    protected T initVideoPlayer(int position, String id, String title, String imageUrl, String media) {
        if (videoUtil != null) {
            if (listItemContainer != null && playIv != null) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                PicassoUtil.into(imageUrl, iv, listItemContainer);
                videoUtil.addVideoPlayer(position, iv, videoUtil.getPlayTAG(), listItemContainer, playIv);
                if (!TextUtils.isEmpty(media)) {
                    // On click, every row is rebound and all GSY players are released before the
                    // new position, tag and title are set, so only this item plays. The "video"
                    // visit is recorded after playback starts.
                    setOnClickListener(listItemContainer, v -> {
                        notifyDataSetChanged();
                        GSYVideoPlayer.releaseAllVideos();
                        videoUtil.setPlayPositionAndTag(position, "RecyclerViewHelper");
                        videoUtil.setObjects(new String[]{title});
                        videoUtil.startPlay(media);
                        visit("video", id);
                    });
                }
                else {
                    // Without media the listener is cleared, so a recycled container does not keep
                    // the previous item's play action.
                    listItemContainer.setOnClickListener(null);
                }
            }
        }
        return (T) this;
    }

    /**
     * setDate(null) is passed for the date view while the bottom row shows updated_at. initFL runs
     * last, so share, comment and favourite are active for these rows.
     */
    private void onSpHome(SpHomeBean bean) {
        setTitle(bean.getTitle())
                .initVideoPlayer(bean.getApiId(), bean.getId(), bean.getTitle(), bean.getCover(), bean.getMeida())
                .setDate(null)
                .setBottom(false, bean.getTag(), bean.getSource(), DataUtil.getDateTime(bean.getUpdated_at()), bean.getVisits())
                .initFL();
    }

    /**
     * The play count falls back to "0" in the "%s次播放" pattern. A click opens HKActivityApi with
     * the item id.
     */
    private void onSp(SpBean bean) {
        setImage(imageIv, getRootView(), bean.getImage())
                .setViewText(titleTv, bean.getTitle(), false)
                .setViewText(otherTv, bean.getDescription(), false)
                .setViewText(numTv, getStringFormat("%s次播放", false, new KVBean<>(JavaTypeUtil.getString(bean.getVisits()), "0")), false)
                .setViewText(dateTv, getDateFormat(bean.getCreated_at()), true)
                .setOnClickListener(v -> {
                    GsonDecodeUtil.encode(new HKBean(bean.getId(), bean.getTid(), null, bean.getTitle(), bean.getImage(),
                            bean.getUrl(), bean.getTitle()));
                    startActivity(bean.getId(), HKActivityApi.class);
                });
    }

    /**
     * Click routing: an outlink that checkUrl accepts opens in the web activity. Otherwise a count
     * above 1 (for example "3") opens ZbListActivityApi for cate_id, and a count of "1" opens
     * ZbActivityApi for this id.
     */
    private void onZb(ZbHomeBean bean) {
        setImage(bean.getThumb())
                .setBottom1(bean.getTitle(), bean.getStatus(), bean.getStart_time(), bean.getVisits())
                .setOnClickListener(v -> {
                    if (TextUtils.checkUrl(bean.getOutlink())) {
                        startActivity(bean.getOutlink(), OtherWebActivityApi.class);
                    }
                    else if (JavaTypeUtil.getInt(bean.getCount()) > 1) {
                        startActivity(bean.getCate_id(), ZbListActivityApi.class);
                    }
                    else {
                        startActivity(bean.getId(), ZbActivityApi.class);
                    }
                });
    }

    private void onZbInfo(ZbInfoBean bean) {
        setViewText(titleTv, getStringFormat("[主持人] %s", true, new KVBean<>(bean.getHost(), null)))
                .setViewText(timeTv, bean.getCreated_at(), false)
                .setViewText(textTv, bean.getContent());
        // The container is cleared on each bind; otherwise a recycled holder would keep the
        // previous item's images and add more.
        layoutLl.removeAllViews();

        if (!TextUtils.isEmpty(bean.getMedia_list())) {
            for (MediaBean media : bean.getMedia_list()) {
                // Only non-null entries with file type "image/jpeg" and a non-empty file url get
                // an image view.
                if (media != null && TextUtils.equals("image/jpeg", media.getFile_type()) && !TextUtils.isEmpty(media.getFile_url())) {
                    ImageView iv = getZbInfoIv();
                    PicassoUtil.into(media.getFile_url(), iv, iv);
                    layoutLl.addView(iv);
                }
            }
        }
    }

    /**
     * Inflates a fresh view_zb_iv layout for each image and returns the ImageView found in it by
     * id.
     */
    private ImageView getZbInfoIv() {
        View view = View.inflate(getContext(), R.layout.view_zb_iv, null);
        view.getLayoutParams();
        return (ImageView) findViewById(view, R.id.view_zb_iv);
    }

    /**
     * No tag is passed, so typeTv is left as is. Pictures use the tall setImage1 load and open
     * ImgsActivityApi by id.
     */
    private void onTp(TpHomeBean bean) {
        setTitle(bean.getTitle())
                .setImage1(bean.getUrl())
                .setBottom(false, null, bean.getSource(), getDateFormat(bean.getCreated_at()), bean.getVisits())
                .setOnClickListener(v -> startActivity(bean.getId(), ImgsActivityApi.class));
    }

    /**
     * Only title, thumbnail and created time are filled; source and view count are passed as null.
     */
    private void onCollect(CollectBean bean) {
        setTitle(bean.getTitle())
                .setImage(bean.getThumb())
                .setBottom(false, null, null, DataUtil.getDateTime(bean.getCreated_time()), null)
                .setOnClickListener(v -> toDetail(bean.getId()));
    }

    /**
     * The image is shown only when checkUrl accepts the url and the loader reports code 200; a
     * rejected url or any other code hides it with GONE. Visibility is set on every path because
     * the holder may be recycled from a hidden row.
     */
    private void onLrImg(LrImgBean bean) {
        String image = bean.getImage();
        if (TextUtils.checkUrl(image)) {
            PicassoUtil.intoNo(image, imageIv, imageIv, new Callback() {
                @Override
                public void onCall(int code, Object obj) {
                    switch (code) {
                        case 200:
                            imageIv.setVisibility(View.VISIBLE);
                            break;
                        default:
                            imageIv.setVisibility(View.GONE);
                            break;
                    }
                }
            });
        }
        else {
            imageIv.setVisibility(View.GONE);
        }
    }

    /**
     * typeTv always reads "专题", and the time is shown with the "yyyy-MM-dd" pattern on both sides.
     */
    private void onZt(ZtBean bean) {
        setTitle(bean.getTitle())
                .setImage(bean.getImage())
                .setViewText(typeTv, "专题")
                .setViewText(timeTv, DateUtil.getFormatDate(bean.getTime(), "yyyy-MM-dd", "yyyy-MM-dd"))
                .setOnClickListener(v -> startActivity(bean.getId(), ZtDetailWebActivityApi.class));
    }

    /**
     * Bottom and left-right image rows are drawn without the divider line.
     */
    @Override
    public boolean isShowLine() {
        return !(getTypeObj() instanceof BottomBean) && !(getTypeObj() instanceof LrImgBean);
    }

    /**
     * A click records a "tv" visit with the tid, then opens HKActivityApi with the item id.
     */
    private void onTv(TvBean bean) {
        setTitle(bean.getTitle())
                .setImage(R.dimen.x750, R.dimen.y420, bean.getThumb())
                .setWatch(bean.getVisits())
                .setOnClickListener(v -> {
                    visit("tv", bean.getTid());
                    GsonDecodeUtil.encode(new HKBean(
                            bean.getId(),
                            bean.getTid(),
                            bean.getChannel(),
                            bean.getTitle(),
                            bean.getThumb(),
                            bean.getMedia(),
                            bean.getTitle()));
                    startActivity(bean.getId(), HKActivityApi.class);
                });
    }

    /**
     * Records a visit of the given type and id; the callback is empty, so the outcome does not
     * affect the UI.
     */
    private void visit(String type, String id) {
        HelpUtil.visit(type, id, o -> {
        });
    }

    /**
     * The layout id stored in apiType decides the binding, and any other apiType binds nothing.
     * The GD layout shows avatar, reply count and a view count converted to String. The RT and TP
     * layouts differ only in how the time is formatted. Every case opens the forum detail by tid.
     */
    private void onBBS(BBSBean bean) {
        switch (bean.getApiType()) {
            case LAYOUT_GD_ID:
                setImage(circleIv, getRootView(), bean.getAvatar())
                        .setTitle(bean.getSubject())
                        .setViewText(repliesTv, String.format("%s回帖", bean.getReplies()))
                        .setBottom(false, null, bean.getAuthor(), DataUtil.getDateTime(bean.getTime()), JavaTypeUtil.getString(bean.getViews()))
                        .setOnClickListener(v -> startActivity(JavaTypeUtil.getString(bean.getTid()), BBSDetailWebActivityApi.class));
                break;
            case LAYOUT_RT_ID:
                setTitle(bean.getSubject())
                        .setImage(bean.getImage())
                        .setBottom(false, null, bean.getAuthor(), DataUtil.getDateTime(bean.getTime()), bean.getViews())
                        .setOnClickListener(v -> startActivity(JavaTypeUtil.getString(bean.getTid()), BBSDetailWebActivityApi.class));
                break;
            case LAYOUT_TP_ID:
                setTitle(bean.getSubject())
                        .setImage(bean.getImage())
                        .setBottom(false, null, bean.getAuthor(), getDateFormat(bean.getTime()), bean.getViews())
                        .setOnClickListener(v -> startActivity(JavaTypeUtil.getString(bean.getTid()), BBSDetailWebActivityApi.class));
                break;
        }
    }

    private String getEncodeBBSBean(BBSBean bean) {
        return bean != null
                ? GsonDecodeUtil.encode(new ShareBean(bean.getTid(), bean.getSubject(), null, bean.getImage(), null))
                : null;
    }

    /**
     * Same layout as the GD case in onBBS, filled from this bean's total_replies, pub_time and
     * total_views.
     */
    private void onBBSMy(BBSMyBean bean) {
        setImage(circleIv, getRootView(), bean.getAvatar())
                .setTitle(bean.getSubject())
                .setViewText(repliesTv, String.format("%s回帖", bean.getTotal_replies()))
                .setBottom(false, null, bean.getAuthor(), DataUtil.getDateTime(bean.getPub_time()), JavaTypeUtil.getString(bean.getTotal_views()))
                .setOnClickListener(v -> startActivity(JavaTypeUtil.getString(bean.getTid()), BBSDetailWebActivityApi.class));
    }

    private void onPl(PlBean bean) {
        UserInfoBean info = bean.getUserInfoBean();
        // Avatar and nickname are set only when user info is present.
        if (!TextUtils.isNull(info)) {
            setImage(iconIv, getRootView(), info.getAvatar())
                    .setViewText(userNameTv, info.getNickname(), false);
        }
        // Content is rendered as HTML through Html.fromHtml. The comment icon forwards the bean to
        // its own listener, if one is set.
        setViewText(timeTv, bean.getInputtime())
                .setViewText(textTv, Html.fromHtml(bean.getContent()))
                .setOnClickListener(liuyanIv, v -> {
                    if (bean.getOnMessageListener() != null) {
                        bean.getOnMessageListener().OnMessage(bean);
                    }
                })
                .setOnClickListener(likeIv, v -> {
                    // The like tap only flips the icon locally and shows a toast for the new
                    // state: an unselected icon becomes selected with "点赞成功", and a selected one
                    // becomes unselected with "取消点赞".
                    if (checkLike()) {
                        boolean is = v.isSelected();
                        v.setSelected(!is);
                        show(is ? "取消点赞" : "点赞成功");
                    }
                });
    }

    private boolean checkLike() {
        return true;
    }
}
