/*
 * Drives a live-stream detail screen: a video player above a two-page pager, one page fed with
 * live info and one with comments, plus a bottom bar for back, share, comment and favourite
 * actions. initView wires the bar, builds both pages and calls initNet, which requests the live
 * detail; the returned live bean starts the player through toPlayer and initVideoUtil. While
 * resumed, a Handler chain reloads the visible page every three seconds until onPause clears the
 * refresh flag and the queue. Actions that need a user go through UserUtil.initLogin, whose
 * callback data is passed as the first request argument.
 */
package com.pelmevex.app189411.activity.api;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.bean.LiveBean;
import com.pelmevex.app189411.bean.MediaBean;
import com.pelmevex.app189411.bean.PlBean;
import com.pelmevex.app189411.bean.ZbInfoBean;
import com.pelmevex.app189411.bean.type.OksBean;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.other.OnLoadListener;
import com.pelmevex.app189411.inter.other.OnPenListener;
import com.pelmevex.app189411.inter.other.SampleListener;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.ListVideoUtil;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.UserUtil;
import com.pelmevex.app189411.view.CustomViewPager;
import com.pelmevex.app189411.view.EtBottomDialog;
import com.pelmevex.app189411.view.PLBottomView;
import com.pelmevex.app189411.view.RefreshView;
import com.pelmevex.app189411.view.ZbViewPager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ZbActivityApi<T extends ZbActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> {

    @Bind(R.id.video_full_container)
    FrameLayout videoFullContainer;
    @Bind(R.id.list_item_container)
    FrameLayout listItemContainer;
    @Bind(R.id.play_iv)
    ImageView playIv;
    /**
     * Stays null until a live bean arrives, which is why onKeyDown checks it before use.
     */
    private ListVideoUtil videoUtil;
    @Bind(R.id.view_pager)
    ZbViewPager viewPager;
    @Bind(R.id.pl_bottom_view)
    PLBottomView plBottomView;

    /**
     * Set from getInfo() in initView and used as the stream key in every request here.
     */
    private String id;
    private LiveBean liveBean;
    private RefreshView leftView;
    /**
     * The comment page; it receives comments posted from this screen as well as loaded ones.
     */
    RefreshView rightView;
    /**
     * Created only in initNet when the network is available; onRefresh does nothing while it is
     * null.
     */
    private Handler os;
    /**
     * Filled by toPlayer from the live bean and read when the play button starts playback.
     */
    private String video, title, cover;
    /**
     * Tracks the selected pager page; 1 selects the comment page, any other value the live page.
     */
    private int index;

    @Override
    public Integer getRootViewResId() {
        return R.layout.af_zb;
    }

    public ZbActivityApi(A activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();
        // id is read before initMapView because each page starts loading as soon as it is built,
        // and its load listener requests with id.
        id = getInfo();
        initMapView();
        plBottomView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        plBottomView.setShareListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        plBottomView.setPenListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pen();
            }
        });
        plBottomView.setCollectionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection(v);
            }
        });
        // eTv doubles as a retry control: tapping it runs initNet again.
        eTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet();
            }
        });
        initNet();
    }

    /**
     * Requests the live detail only when the network is available; otherwise shows eTv so the user
     * can retry. If refresh is already true, as when a retry follows an onResume that found no
     * Handler, the refresh chain starts here.
     */
    private void initNet() {
        if (NetUtils.isAvailable()) {
            ApiUtil.getLiveDetail(id, getNewCore("init"));
            os = new Handler();
            if (refresh) {
                onRefresh();
            }
            eTv.setVisibility(View.INVISIBLE);
        } else {
            eTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delay in milliseconds between reloads of the visible page.
     */
    private final int REFRESH_TIME = 3000;

    private void onRefresh() {
        // Each run schedules the next one, forming a chain. The chain ends once onPause clears
        // refresh and removes any run already queued.
        if (os != null && NetUtils.isAvailable()) {
            os.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is checked again when the run fires, so a run that is already
                    // queued does nothing once onPause has cleared it.
                    if (refresh) {
                        // Reloads whichever page index currently selects, through getRefreshView.
                        getRefreshView().toRefreshLoading();
                        onRefresh();
                    }
                }
            }, REFRESH_TIME);
        }
    }

    /**
     * 收藏
     */
    final void collection(final View v) {
        UserUtil.initLogin(getContext(), new RunApi() {
            @Override
            public void execute(Object data) {
                // The button's selected state decides the action: when selected the favourite is
                // removed, otherwise it is added with the type and views codes shown.
                boolean is = v.isSelected();
                if (is) {
                    toUnFavorite(id, "4");
                } else {
                    toFavorite(id, "4", "6");
                }
            }
        });
    }

    /**
     * 点击评论
     */
    private void pen() {
        UserUtil.initLogin(getContext(), new RunApi() {
            @Override
            public void execute(Object data) {
                new EtBottomDialog(getContext())
                        .setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
                            @Override
                            public void onConfirm(EtBottomDialog dialog, String data) {
                                // The text is posted before the dialog closes; onPenText checks
                                // login again on its own.
                                onPenText(data);
                                dialog.cancel();
                            }

                            @Override
                            public void onCancel(EtBottomDialog dialog) {
                                dialog.cancel();
                            }
                        }).show();
            }
        });
    }

    /**
     * 评论
     */
    final void onPenText(final String text) {
        UserUtil.initLogin(getContext(), new RunApi() {
            @Override
            public void execute(Object data) {
                // The login callback's data is cast to String and sent first; "live" and id tie
                // the comment to this stream.
                ApiUtil.getNewPost((String) data, "live", id, text, new CoreDispatcher() {
                    @Override
                    public void onPl(PlBean pl) {
                        super.onPl(pl);
                        // Only a non-null comment is added to the comment page and confirmed with
                        // a success message.
                        if (!TextUtils.isNull(pl)) {
                            rightView.add(pl);
                            show("评论成功");
                        }
                    }
                });
            }
        });
    }

    /**
     * 分享
     */
    protected void share() {
        UserUtil.initLogin(getContext(), new RunApi() {
            @Override
            public void execute(Object data) {
                // Sharing is skipped without notice until the live detail has loaded and set
                // liveBean.
                if (liveBean != null) {
                    share(liveBean.getTitle(), liveBean.getShare_url(),
                            liveBean.getShare_thumb(), liveBean.getShare_description());
                }
            }
        });
    }

    /**
     * 分享
     */
    private void share(String title, String titleUrl, String imageUrl, String text) {
        // titleUrl is passed twice, as the second and last OksBean arguments, and text comes
        // before imageUrl, the reverse of this method's parameter order.
        OneKeyShareUtil.show(new OksBean(title, titleUrl, text, imageUrl, titleUrl));
    }

    /**
     * 添加收藏
     */
    private void toFavorite(@NonNull final String favId, @NonNull final String type, @NonNull final String views) {
        UserUtil.initLogin(getContext(), new RunApi() {
            @Override
            public void execute(Object data) {
                ApiUtil.getFavorite((String) data, favId, type, views, new CoreDispatcher() {
                    @Override
                    public void onBaseBean(BaseBean baseBean) {
                        super.onBaseBean(baseBean);
                        // The bar's favourite state changes only when onRetcode accepts the return
                        // code, so a failed request leaves it as it was.
                        if (onRetcode(baseBean.getRetcode())) {
                            plBottomView.setCollectionSelected(true).updateCollectionSelected();
                        }
                    }
                });
            }
        });
    }

    /**
     * 取消收藏
     */
    private void toUnFavorite(@NonNull final String favId, @NonNull final String type) {
        UserUtil.initLogin(getContext(), new RunApi() {
            @Override
            public void execute(Object data) {
                ApiUtil.getUnFavorite((String) data, favId, type, new CoreDispatcher() {
                    @Override
                    public void onBaseBean(BaseBean baseBean) {
                        super.onBaseBean(baseBean);
                        // As in toFavorite, the bar is cleared only on an accepted return code.
                        if (onRetcode(baseBean.getRetcode())) {
                            plBottomView.setCollectionSelected(false).updateCollectionSelected();
                        }
                    }
                });
            }
        });
    }

    private void initMapView() {
        viewPager.getIndicator().setLayoutTag(4099);
        // getRefreshView maps index 1 to rightView and every other index to leftView.
        leftView = newRefreshView("直播");
        rightView = newRefreshView("留言");
        viewPager.setOnPageSelectedListener(new CustomViewPager.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the index is recorded; the periodic refresh reads it to pick which page to
                // reload.
                index = position;
            }
        });
        viewPager.notifyDataSetChanged();
    }

    /**
     * 得到当前选中的View
     */
    private RefreshView getRefreshView() {
        // Example: with index 1 rightView is returned; with index 0, or any other value, leftView.
        switch (index) {
            case 1:
                return rightView;
            default:
                return leftView;
        }
    }

    /**
     * NewCore
     */
    private CoreDispatcher getNewCore(final String title) {
        // One dispatcher shape serves the initial request and both pages: comments and media go to
        // rightView, live info to leftView, and a live bean starts the player. The title parameter
        // is not read inside it.
        return new CoreDispatcher() {
            @Override
            public void onPl(PlBean pl) {
                super.onPl(pl);
                rightView.add(pl);
            }

            @Override
            public void onLive(LiveBean live) {
                super.onLive(live);
                // A null live bean sets up no player, so liveBean stays null and share does
                // nothing.
                if (live != null) {
                    toPlayer(live);
                }
            }

            @Override
            public void onZbInfo(ZbInfoBean zbInfo) {
                super.onZbInfo(zbInfo);
                leftView.add(zbInfo);
            }

            @Override
            public void onMedia(MediaBean media) {
                super.onMedia(media);
                rightView.add(media);
            }
        };
    }

    private void toPlayer(LiveBean live) {
        // The fields are stored before initVideoUtil because getVideoView reads cover and the play
        // click reads title and video.
        liveBean = live;
        title = live.getTitle();
        cover = live.getDirect_images();
        video = live.getUrl();
        viewPager.setTitleText(title);
        // Each live bean that arrives builds a new ListVideoUtil.
        initVideoUtil();
    }

    /**
     * RefreshView
     */
    private RefreshView newRefreshView(final String title) {
        // The load listener chooses the request by page title, so only the exact titles "直播" and
        // "留言" load anything. toRefreshLoading at the end starts the first load as soon as the
        // page is built.
        return viewPager.getRefreshView(title)
                .setNewCore(getNewCore(title))
                .setOnLoadListener(new OnLoadListener() {
                    @Override
                    public void onLoad(boolean isRefresh, CoreDispatcher core) {
                        if (TextUtils.equals(title, "直播")) {
                            ApiUtil.getLiveInfo(id, core);
                        } else if (TextUtils.equals(title, "留言")) {
                            ApiUtil.getPlList("live", id, 30, core);
                        }
                    }
                }).toRefreshLoading();
    }

    private void initVideoUtil() {
        videoUtil = new ListVideoUtil(getActivity());
        videoUtil.setFullViewContainer(videoFullContainer);
        videoUtil.setHideStatusBar(true);
        videoUtil.setNeedLockFull(true);
        videoUtil.setShowFullAnimation(false);
        // On leaving full screen, backToProtVideo is called on the orientation helper when one
        // exists.
        videoUtil.setVideoAllCallBack(new SampleListener() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (videoUtil.orientationUtils != null) {
                    videoUtil.orientationUtils.backToProtVideo();
                }
            }
        });
        // The player is registered at position 0 with tag "tv" in listItemContainer, the same
        // position and tag the play click selects.
        videoUtil.addVideoPlayer(0, getVideoView(), "tv", listItemContainer, playIv);
        playIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A play click selects position 0 and tag "tv", releases every player, sets the
                // title as the player's object, then starts the stream URL.
                videoUtil.setPlayPositionAndTag(0, "tv");
                videoUtil.notifyDataSetChanged(listItemContainer, playIv);
                GSYVideoPlayer.releaseAllVideos();
                videoUtil.setObjects(new String[]{title});
                videoUtil.startPlay(video, false);
            }
        });
        // The simulated click starts playback right after setup, with no user input.
        playIv.performClick();
    }

    private ImageView getVideoView() {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // The cover loads into the new ImageView; playIv is passed to PicassoUtil as well.
        PicassoUtil.into(cover, iv, playIv);
        return iv;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果视频全屏了
        if (keyCode == KeyEvent.KEYCODE_BACK
                && videoUtil != null
                && videoUtil.getGsyVideoPlayer().isIfCurrentIsFullscreen()) {
            StandardGSYVideoPlayer.backFromWindowFull(getActivity());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean refresh;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before onRefresh so the chain can start; onRefresh still does nothing
        // while os is null.
        refresh = true;
        onRefresh();
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag and the queued run ends the refresh chain.
        refresh = false;
        if (os != null) {
            // Passing null removes every pending run and message on this Handler.
            os.removeCallbacksAndMessages(null);
        }
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All players are released when the screen is destroyed.
        GSYVideoPlayer.releaseAllVideos();
    }

    @Bind(R.id.eTv)
    TextView eTv;


}
