/*
 * Drives a video screen that loads a detail record and a list of related items by id and plays the
 * current video in a player placed in listItemContainer. The user can pick another item, toggle
 * its favorite state, share it or open comments. initView reads the starting id, builds the list
 * and starts a refresh, and toLoading then requests data for id. The callbacks of the dispatcher
 * from newCore fill the shared fields id, title, video, cover and shareBean from the first detail
 * and build the player. Later items arrive through onSp and appear on onCompleted.
 */
package com.pelmevex.app189411.activity.api;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.bean.PlTypeBean;
import com.pelmevex.app189411.bean.SpBean;
import com.pelmevex.app189411.bean.TvDetailBean;
import com.pelmevex.app189411.bean.type.ShareBean;
import com.pelmevex.app189411.helper.RecyclerViewHelper;
import com.pelmevex.app189411.holder.recyclerview.ItemHKRVH;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.inter.other.SampleListener;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.FormatUtil;
import com.pelmevex.app189411.util.HelpUtil;
import com.pelmevex.app189411.util.ListVideoUtil;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.UserUtil;
import com.pelmevex.app189411.view.TitleBar2;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.leo.corelibrary.utils.ToastUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频页面
 */

public class HKActivityApi<T extends HKActivityApi, A extends ApiActivity> extends ARefreshActivityApi<T, A> implements View.OnClickListener {

    @Bind(R.id.video_full_container)
    FrameLayout videoFullContainer;
    @Bind(R.id.title_bar)
    TitleBar2 titleBar;
    @Bind(R.id.list_item_container)
    FrameLayout listItemContainer;
    @Bind(R.id.play_iv)
    ImageView playIv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.view_recycler_view)
    RecyclerView viewRecyclerView;
    @Bind(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.eTv)
    TextView eTv;
    @Bind(R.id.nTv)
    TextView nTv;
    @Bind(R.id.liuyan_vg)
    FrameLayout liuyanVg;
    @Bind(R.id.shoucang_vg)
    FrameLayout shoucangVg;
    @Bind(R.id.fenxiang_vg)
    FrameLayout fenxiangVg;
    /**
     * Built only in initVideoUtil after the first detail arrives, so it is null until then;
     * onKeyDown checks for that.
     */
    private ListVideoUtil videoUtil;

    public HKActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.huikan;
    }

    @Override
    public TextView getHeadTextView() {
        return null;
    }

    @Override
    public View getScrollView() {
        return viewRecyclerView;
    }

    /**
     * Empties the list before a refresh so items added again by onSp do not pile onto the previous
     * ones; this is skipped while helper has not yet been built in initView.
     */
    @Override
    protected void onRefreshInit(Object obj) {
        if (helper != null) {
            helper.getDataApi().removeAll();
        }
    }

    @Override
    public TwinklingRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void initView() {
        super.initView();
        // once is set to true here so that the first detail response, and only that one, sets up
        // the header and the player.
        id = getInfo();
        once = true;
        titleBar.setLeftIvListener(v -> getActivity().finish());
        titleBar.setRightTvListener(v -> getHelper().startSearch(getActivity(), v, "tv"));
        initOnClickListener(this, liuyanVg, fenxiangVg, shoucangVg);
        // Each row becomes an ItemHKRVH; tapping a row whose bound object is an SpBean switches
        // playback to that item.
        helper = new RecyclerViewHelper<>((RecyclerView) getScrollView(),
                new LinearLayoutManager(getContext()))
                .setApi((holderView, type) -> {
                    ItemHKRVH rvh = new ItemHKRVH(holderView
                            .getHolderView(type));
                    rvh.setOnClickListener(v ->
                    {
                        TypeBean bean = rvh.getTypeObj();
                        if (bean instanceof SpBean) {
                            SpBean sp = (SpBean) bean;
                            // These shared fields are overwritten so that the play button,
                            // sharing, favoriting and later loads all refer to the chosen item.
                            title = sp.getTitle();
                            video = sp.getUrl();
                            cover = sp.getImage();
                            id = sp.getId();
                            // The favorite state of the new item is not known here, so the button
                            // starts unselected.
                            shoucangVg.setSelected(false);
                            shareBean = new ShareBean(((SpBean) bean).getId(), ((SpBean) bean).getShare_title(), ((SpBean) bean).getShare_url(),
                                    ((SpBean) bean).getShare_thumb(), ((SpBean) bean).getShare_description());
                            titleTv.setText(String.format("正在播放: %s", title));
                            videoUtil.setObjects(new String[]{title});
                            videoUtil.startPlay(video, false);
                            // once is already false at this point, so a later detail response does
                            // not rebuild the player, and any later toLoading requests data for
                            // the newly chosen id.
                            visit("tv", id);
                        }
                    });
                    return rvh;
                });
        startRefresh();
    }

    @Override
    protected boolean isEmpty() {
        // toLoading uses this to replace the list with the retry message only when nothing is
        // loaded yet.
        return helper.getDataApi().getCount() == 0;
    }

    /**
     * Builds a single player at list position 0 with tag "tv". It uses playIv as its start button
     * and the cover image as its placeholder, and plays full screen in videoFullContainer.
     */
    private void initVideoUtil() {
        videoUtil = new ListVideoUtil(getActivity());
        videoUtil.setFullViewContainer(videoFullContainer);
        videoUtil.setHideStatusBar(true);
        videoUtil.setNeedLockFull(true);
        videoUtil.setShowFullAnimation(false);
        videoUtil.setVideoAllCallBack(new SampleListener() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (videoUtil.orientationUtils != null) {
                    videoUtil.orientationUtils.backToProtVideo();
                }
            }
        });
        videoUtil.addVideoPlayer(0, getVideoView(), "tv", listItemContainer, playIv);
        // Each tap selects position 0, stops any other video and plays whatever the video and
        // title fields hold at that moment, so a newly chosen item plays without rebuilding the
        // player.
        playIv.setOnClickListener(v -> {
            videoUtil.setPlayPositionAndTag(0, "tv");
            videoUtil.notifyDataSetChanged(listItemContainer, playIv);
            GSYVideoPlayer.releaseAllVideos();
            videoUtil.setObjects(new String[]{title});
            videoUtil.startPlay(video, false);
        });
        // Fires the click handler above so that playback starts as soon as the player is built.
        playIv.performClick();
    }

    private void visit(String type, String id) {
        HelpUtil.visit(type, id, o -> toRefreshLoading());
    }

    @NonNull
    private ImageView getVideoView() {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        PicassoUtil.into(cover, iv, playIv);
        return iv;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool;
        // Pressing Back while in full screen only leaves full screen and consumes the key instead
        // of passing it on. The null check covers the time before the first detail has arrived.
        if (keyCode == KeyEvent.KEYCODE_BACK && videoUtil != null && videoUtil.getGsyVideoPlayer().isIfCurrentIsFullscreen()) {
            StandardGSYVideoPlayer.backFromWindowFull(getActivity());
            bool = true;
        } else {
            bool = super.onKeyDown(keyCode, event);
        }
        return bool;
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoPlayer.releaseAllVideos();
    }

    /**
     * Set in initView and cleared by the first onTvDetail, so the header text and the player are
     * set up once per screen.
     */
    private boolean once;
    private RecyclerViewHelper<RecyclerViewHelper> helper;
    private String id;
    private String cover;
    private String title;
    private String video;
    private ShareBean shareBean;

    @Override
    protected CoreDispatcher newCore() {
        return new CoreDispatcher() {
            @Override
            public void onTvDetail(TvDetailBean bean) {
                super.onTvDetail(bean);
                if (once) {
                    once = false;
                    id = bean.getId();
                    title = bean.getTitle();
                    video = bean.getUrl();
                    cover = bean.getImage();
                    shareBean =
                            new ShareBean(id,
                                    bean.getShare_title(),
                                    bean.getShare_url(),
                                    bean.getShare_thumb(),
                                    bean.getShare_description());
                    titleBar.setCenterText(FormatUtil.getBookName(title));
                    titleTv.setText(String.format("正在播放: %s", title));
                    // The player can be built only now, because getVideoView and the play handler
                    // read the cover, video and title fields that were just filled.
                    initVideoUtil();
                }
            }

            @Override
            public void onSp(SpBean bean) {
                super.onSp(bean);
                // Items collect in helper here and become visible only when onCompleted notifies
                // the list.
                helper.add(bean);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                helper.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void toLoading(boolean refresh) {
        // With no network, the error view replaces the list only when nothing is loaded yet;
        // otherwise the current list stays and only a toast is shown.
        if (NetUtils.isAvailable()) {
            showContentView();
            ApiUtil.getTvShow(id, getCore());
        } else {
            if (isEmpty()) {
                setDataException("点击屏幕，重新加载");
            }
            ToastUtil.show("当前网络不给力,请稍后重试");
        }
    }

    @Override
    public void showContentView() {
        // The list and the two message views take turns: this shows the list and hides both
        // messages, while setDataException and setDataNull each show one message instead.
        getScrollView().setVisibility(View.VISIBLE);
        eTv.setVisibility(View.INVISIBLE);
        nTv.setVisibility(View.INVISIBLE);
    }

    //网络异常
    @Override
    public void setDataException(String msg) {
        getScrollView().setVisibility(View.INVISIBLE);
        eTv.setVisibility(View.VISIBLE);
        nTv.setVisibility(View.INVISIBLE);
        eTv.setText(msg);
        eTv.setOnClickListener(v -> toRefreshLoading());
    }

    //暂无数据
    @Override
    public void setDataNull(String msg) {
        getScrollView().setVisibility(View.INVISIBLE);
        eTv.setVisibility(View.INVISIBLE);
        nTv.setVisibility(View.VISIBLE);
        nTv.setText(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.liuyan_vg:
                //留言
                startActivity(encode(new PlTypeBean(id, "tv")), PlActivityApi.class);
                break;
            case R.id.shoucang_vg:
                //收藏
                UserUtil.initLogin(getContext(), uid -> {
                    if (v.isSelected()) {
                        toUnFavorite(id, "10");
                    } else {
                        toFavorite(id, "10", "8");
                    }
                });
                break;
            case R.id.fenxiang_vg:
                //分享
                OneKeyShareUtil.show(shareBean);
                break;
        }
    }

    private void toFavorite(@NonNull String favId, @NonNull String type, @NonNull String views) {
        // The button becomes selected only when onRetcode accepts the returned code, so a failed
        // request leaves it unchanged.
        UserUtil.initLogin(getContext(), o -> ApiUtil.getFavorite(o, favId, type, views, new CoreDispatcher() {
            @Override
            public void onBaseBean(BaseBean bean) {
                super.onBaseBean(bean);
                if (onRetcode(bean.getRetcode())) {
                    shoucangVg.setSelected(true);
                    ToastUtil.show("收藏成功");
                }
            }
        }));
    }

    private void toUnFavorite(@NonNull String favId, @NonNull String type) {
        // Works like toFavorite, except that an accepted code clears the selected state.
        UserUtil.initLogin(getContext(), o -> ApiUtil.getUnFavorite(o, favId, type, new CoreDispatcher() {
            @Override
            public void onBaseBean(BaseBean bean) {
                super.onBaseBean(bean);
                if (onRetcode(bean.getRetcode())) {
                    shoucangVg.setSelected(false);
                    ToastUtil.show("已取消收藏");
                }
            }
        }));
    }
}
