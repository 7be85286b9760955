/*
 * Shows one video item: a player area, the item's HTML content in a web view, a title line and a
 * bottom bar for back, share, writing a comment, favoriting and opening the comment list. initView
 * wires the listeners; a caller then passes an item id to toVideo, which stores it in a field that
 * every bar action reuses. When the network check passes, the detail response fills detailBean,
 * title, cover and video, loads the content into the web view and builds the player through
 * initVideoUtil, which starts playback at once. Each user action first goes through
 * UserUtil.initLogin and does its work inside that callback with the user id. The host is expected
 * to forward lifecycle calls and key events to onResume, onPause, onDestroy and toKeyDown.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.api.PlActivityApi;
import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.bean.PlBean;
import com.pelmevex.app189411.bean.PlTypeBean;
import com.pelmevex.app189411.bean.SpDetailBean;
import com.pelmevex.app189411.bean.type.OksBean;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.api.other.ToLoading;
import com.pelmevex.app189411.inter.other.OnPenListener;
import com.pelmevex.app189411.inter.other.SampleListener;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.ListVideoUtil;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.UserUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SpWebView<T extends SpWebView> extends CustomView<T>{
    @Bind(R.id.video_full_container)
    FrameLayout videoFullContainer;
    @Bind(R.id.list_item_container)
    FrameLayout listItemContainer;
    @Bind(R.id.play_iv)
    ImageView playIv;
    @Bind(R.id.view_web_view)
    AgentWebView viewWebView;

    @Bind(R.id.pl_bottom_view)
    PLBottomView plBottomView;
    @Bind(R.id.title_tv)
    TextView titleTv;

    @Bind(R.id.eFl)
    ViewGroup eFl;

    /**
     * Built anew by initVideoUtil after each successful detail load; it stays null until then,
     * which toKeyDown checks.
     */
    private ListVideoUtil videoUtil;
    /**
     * Id from the last toVideo call, shared by retry, comments, posting and favorites; null before
     * the first call.
     */
    private String id;

    /**
     * Detail from the last response; share does nothing while it is null.
     */
    SpDetailBean detailBean;

    public SpWebView(Context context) {
        super(context);
    }

    public SpWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_sp_webview;
    }

    @Override
    public void initView() {
        super.initView();
        // The retry overlay starts hidden; toVideo shows it only when the network check fails.
        eFl.setVisibility(GONE);

        eFl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the stored id, so a tap before any toVideo call passes null.
                toVideo(id);
            }
        });

        viewWebView.setEnableLoadMore(false);
        plBottomView.setBackListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        plBottomView.setShareListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        plBottomView.setPenListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pen();
            }
        });
        plBottomView.setCollectionListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collection(v);
            }
        });
        plBottomView.setCommentsListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtil.initLogin(getContext(), new RunApi<String>() {
                    @Override
                    public void execute(String uid) {
                        // Opens the comment list screen with an encoded PlTypeBean carrying the
                        // current id and the type video.
                        startActivity(GsonDecodeUtil.encode(new PlTypeBean(id, "video")), PlActivityApi.class);
                    }
                });

            }
        });
    }

    protected void share() {
        UserUtil.initLogin(getContext(), new RunApi<String>() {
            @Override
            public void execute(String uid) {
                // Guards against a share tap that comes before any detail has loaded.
                if(detailBean != null){
                    share(detailBean.getTitle(), "http://wap.share-site.example/video.html?id=" + detailBean.getId(), detailBean.getCover(), detailBean.getDescribe());
                }
            }
        });

    }

    private void share(String title, String titleUrl, String thumb, String description){
        // The same URL fills both link slots; OksBean takes description before thumb, unlike this
        // method's parameter order.
        OneKeyShareUtil.show(new OksBean(title,titleUrl,description,thumb,titleUrl));
    }

    private void pen() {
        UserUtil.initLogin(getContext(), new RunApi<String>() {
            @Override
            public void execute(String uid) {
                // Confirm posts the text and then closes the dialog; cancel only closes it.
                new EtBottomDialog(getContext()).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
                    @Override
                    public void onConfirm(EtBottomDialog sender, String text) {
                        onPenText(text);
                        sender.cancel();
                    }

                    @Override
                    public void onCancel(EtBottomDialog sender) {
                        sender.cancel();
                    }
                }).show();
            }
        });
    }

    /**
     * Posts text as a comment on the current id under the type video; the success toast appears
     * only when TextUtils.isNull does not flag the response bean.
     */
    final void onPenText(final String text){
        UserUtil.initLogin(getContext(), new RunApi<String>() {
            @Override
            public void execute(String uid) {
                ApiUtil.getNewPost(uid, "video", id, text, new CoreDispatcher(){
                    @Override
                    public void onPl(PlBean bean) {
                        super.onPl(bean);
                        if(!TextUtils.isNull(bean)) {
                            show("评论成功");
                        }
                    }
                });
            }
        });

    }


    final void collection(final View view) {
        UserUtil.initLogin(getContext(), new RunApi<String>() {
            @Override
            public void execute(String uid) {
                // The button's selected state picks the direction: selected means it is already a
                // favorite and the tap removes it, otherwise the tap adds it.
                boolean selected = view.isSelected();
                if (selected) {
                    toUnFavorite(id, "3");

                } else {
                    toFavorite(id, "3", "5");
                }
            }
        });

    }

    /**
     * The bar's selected state changes only after the response passes onRetcode, so a rejected
     * request leaves the button as it was.
     */
    private void toFavorite(@NonNull final String favId, @NonNull final String type, @NonNull final String views) {
        UserUtil.initLogin(getContext(), new RunApi<String>() {
            @Override
            public void execute(String uid) {
                ApiUtil.getFavorite(uid, favId, type, views, new CoreDispatcher() {

                    @Override
                    public void onBaseBean(BaseBean bean) {
                        super.onBaseBean(bean);
                        if (onRetcode(bean.getRetcode())) {
                            plBottomView.setCollectionSelected(true).updateCollectionSelected();
                        }
                    }
                });
            }
        });

    }

    /**
     * Mirror of toFavorite: the button is deselected only when onRetcode accepts the response.
     */
    private void toUnFavorite(@NonNull final String favId, @NonNull final String type) {
        UserUtil.initLogin(getContext(), new RunApi<String>() {
            @Override
            public void execute(String uid) {
                ApiUtil.getUnFavorite(uid, favId, type, new CoreDispatcher() {

                    @Override
                    public void onBaseBean(BaseBean bean) {
                        super.onBaseBean(bean);
                        if (onRetcode(bean.getRetcode())) {
                            plBottomView.setCollectionSelected(false).updateCollectionSelected();
                        }
                    }
                });
            }
        });

    }

    /**
     * Copied from the last detail response and read later by the player for its title, poster
     * image and play URL.
     */
    String title;
    String cover;
    String video;
    public void toVideo(String id) {
        this.id = id;
        boolean available = NetUtils.isAvailable();
        // Online the overlay is made INVISIBLE and the request is sent; offline it is made VISIBLE
        // so a tap can retry, and nothing is requested.
        eFl.setVisibility(available ? INVISIBLE : VISIBLE);
        if(available){
            ApiUtil.getVideoDetail(id , new CoreDispatcher(){

                @Override
                public void onSpDetail(final SpDetailBean bean) {
                    super.onSpDetail(bean);
                    // These fields must be set before initVideoUtil runs, because the player and
                    // its poster read cover, title and video.
                    detailBean = bean;
                    title = bean.getTitle();
                    cover = bean.getCover();
                    video = bean.getUrl();
                    titleTv.setText(String.format("正在播放: %s", title));
                    viewWebView.setLoading(new ToLoading() {
                        @Override
                        public void toLoading(Object o, boolean isGet) {
                            // The refresh callback loads the content of this response, captured as
                            // bean, not whatever detailBean holds later.
                            viewWebView.loadData(bean.getContent());
                        }
                    }).toRefreshLoading();

                    // Text zoom is a percentage, so 300 draws page text at three times its normal
                    // size.
                    viewWebView.getWebView().getSettings().setTextZoom(300);
                    initVideoUtil();
                }
            });
        }

    }

    final void initVideoUtil() {
        // Each detail response replaces any earlier util with a new one bound to the current
        // activity.
        videoUtil = new ListVideoUtil(getActivity());
        videoUtil.setFullViewContainer(videoFullContainer);
        videoUtil.setHideStatusBar(true);
        videoUtil.setNeedLockFull(true);
        videoUtil.setShowFullAnimation(false);
        videoUtil.setVideoAllCallBack(new SampleListener() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // On leaving fullscreen, calls backToProtVideo only when orientationUtils exists.
                if (videoUtil.orientationUtils != null)
                    videoUtil.orientationUtils.backToProtVideo();
            }
        });
        // Registers the poster image at position 0 with the tag tv; the click handler below
        // selects the same pair before playing.
        videoUtil.addVideoPlayer(0, getVideoView(), "tv", listItemContainer, playIv);
        playIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                videoUtil.setPlayPositionAndTag(0, "tv");
                videoUtil.notifyDataSetChanged(listItemContainer, playIv);
                // Releases any other player first, so only this video plays.
                GSYVideoPlayer.releaseAllVideos();
                videoUtil.setObjects(new String[]{title});
                videoUtil.startPlay(video, false);
            }
        });
        // Triggers the handler above straight away, so playback starts without a user tap.
        playIv.performClick();
    }

    private ImageView getVideoView() {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // Loads the cover into the new image; playIv is passed along to PicassoUtil as well.
        PicassoUtil.into(cover, playIv, iv);
        return iv;
    }

    /**
     * Returns true only for Back while the player is fullscreen, after leaving fullscreen;
     * otherwise false so the host handles the key, e.g. Back before any video has loaded returns
     * false.
     */
    public boolean toKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && videoUtil != null) {
            if (videoUtil.getGsyVideoPlayer().isIfCurrentIsFullscreen()) {
                StandardGSYVideoPlayer.backFromWindowFull(getActivity());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        e("isAvailable: " + NetUtils.isAvailable());
        viewWebView.onResume();
        // Forwards the lifecycle to both the web view and the shared video manager.
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewWebView.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewWebView.onDestroy();
        // Releases every player through the static call, not only this view's.
        GSYVideoPlayer.releaseAllVideos();
    }

}
