/*
 * Plays one TV content item and hosts its comment area. On init the content id is injected from
 * the Intent, a web fragment showing the detail page is added, and the presenter is asked for
 * extra info. The presenter answers through setTvData, which either plays the media directly or
 * first plays a pre-roll ad whose completion or skip hands over to initVideoUtil. Writing a
 * comment goes through showPl and comment. The fields idReply and mReplaceEvent are shared between
 * the pen button, the ReplyEvent subscriber and the result callbacks, and those callbacks forward
 * results to the web page as EventBus events.
 */
package com.pelmevex.app189411.ui.tv;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.databinding.JActivityTvBinding;
import com.pelmevex.app189411.datas.ReplyData;
import com.pelmevex.app189411.event.JsFunctionEvent;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.event.TvCountEvent;
import com.pelmevex.app189411.fragment.web.BaseWebFragment;
import com.pelmevex.app189411.mvp.presenter.TvDetailsPresenter;
import com.pelmevex.app189411.mvp.view.ITvDetailsV;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.pelmevex.app189411.view.pl.EtBottomDialog;
import com.pelmevex.app189411.view.pl.OnPenListener;
import com.pelmevex.app189411.view.tikto.ProxyVideoCacheManager;
import com.pelmevex.app189411.view.video.AdControlView;
import com.pelmevex.app189411.view.video.VodControlView;
import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videoplayer.player.VideoView;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TvActivity extends BaseDetailsActivity<TvDetailsPresenter> implements ITvDetailsV, View.OnClickListener {


    private JActivityTvBinding mBinding;
    /**
     * Filled by ARouter injection in init and still 0 when the extra is missing; it is used by the
     * web URL, the info request, the comment list and each new comment.
     */
    int id;
    private VodControlView mVodControlView;
    /**
     * Null until setTvData runs, so the share clicks return early before then.
     */
    private ContentExtraInfoBean.DataBean mBean;
    /**
     * advertisement always builds a new controller, while initVideoUtil builds one only when none
     * exists, so after an ad the ad's controller is reused with its components replaced.
     */
    private StandardVideoController controller;
    private AdControlView adControlView;
    private ReplyEvent mReplaceEvent;

    /**
     * True when the open dialog answers a ReplyEvent and false for a new top-level comment; it
     * decides both whether comment gets the reply target and which script function plData names.
     */
    private boolean idReply;

    @Override
    public TvDetailsPresenter newPresenter() {
        return new TvDetailsPresenter(this);
    }

    @Override
    public void setContentView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_activity_tv);
    }

    @Override
    public void init() {
        // Any floating player window is torn down before this screen plays its own video.
        FmUtils.getInstance().viewRelease();
        if (WindowsManagerPicker2.newInstances(this).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(this).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(this).onDestroy();
        }
        // Must run before initWeb and the request below, since both read id.
        ARouter.getInstance().inject(this);
        // Subscribes viewPageMsg and reply; onDestroy undoes this.
        EventBus.getDefault().register(this);
        initClick();
        initWeb();
        HashMap<String, String> map = new HashMap<>(8);
        map.put("contentID", id + "");
        map.put("type", "10");
        // The answer arrives in setTvData; contentID is id turned into text, so id 42 is sent as
        // "42".
        mPresenter.accessServers("GET", "https://app.tvportal.example/v1/", "contentExtraInfo/get", ContentExtraInfoBean.class, map);
    }

    private void initClick() {
        mBinding.includePl.imgZan.setVisibility(View.GONE);
        mBinding.includePl.tvZan.setVisibility(View.GONE);
        mBinding.includePl.penLl.setOnClickListener(this);
        mBinding.includePl.shareIv.setOnClickListener(this);
        mBinding.includePl.tvLiulan.setOnClickListener(this);
        mBinding.includePl.imgLiulan.setOnClickListener(this);
        mBinding.imgShare.setOnClickListener(this);
    }

    private void initWeb() {
        BaseWebFragment mFragment = new BaseWebFragment();
        Bundle arg = new Bundle();
        // With id 42 the page URL is TV_DETAIL followed by "?contentID=42".
        arg.putString("url", ApiConfig.TV_DETAIL + "?contentID=" + id);
        mFragment.setArguments(arg);
        // commitAllowingStateLoss lets the add go through even after the activity's state was
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mFragment, "fragment").commitAllowingStateLoss();
    }

    /**
     * Releases the previous source before setting media, replaces every control component with a
     * fresh VodControlView and CompleteView, and starts playback; reached from setTvData or when
     * the pre-roll ad ends or is skipped.
     */
    private void initVideoUtil(String media) {
        mBinding.player.release();
        mBinding.player.setUrl(media);
        if (controller == null) {
            controller = new StandardVideoController(this);
        }
        mVodControlView = new VodControlView(this);
        mVodControlView.setShowR(true);
        // Needs mBean, which setTvData assigns before any path that reaches here.
        mVodControlView.setHumbImga(mBean.getThumb());
        mVodControlView.getImgr().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow leaves full screen when the player is full screen and otherwise
                // closes the activity.
                if (mVodControlView.isFull()) {

                    mVodControlView.toggleFullScreen();
                } else {
                    finish();
                }

            }
        });
        // Also drops the ad control view that advertisement attached to this same controller.
        controller.removeAllControlComponent();
        controller.addControlComponent(mVodControlView);
        CompleteView completeView = new CompleteView(this);
        controller.addControlComponent(completeView);
        mBinding.player.setVideoController(controller);
        // Earlier state listeners, including the ad one, are dropped before a new one is added.
        mBinding.player.clearOnStateChangeListeners();
        mBinding.player.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_PLAYING) {
                    // The cover stays up while the video buffers and is hidden only once playback
                    // really starts.
                    mBinding.img.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }
        });
        // Shown again because advertisement hides it while the ad runs.
        mBinding.imgShare.setVisibility(View.VISIBLE);
        mBinding.player.start();
        mVodControlView.setSpeedVisibility(View.VISIBLE);
        mVodControlView.setSpeedListener(new VodControlView.SpeedListener() {
            @Override
            public void onSpeedChanged(float speed) {
                mBinding.player.setSpeed(speed);
            }
        });
    }

    /**
     * Plays the ad at url with only the ad control view attached, and keeps media so the main
     * video can start once the ad completes or is skipped.
     */
    private void advertisement(String url, String media) {
        controller = new StandardVideoController(this);
        adControlView = new AdControlView(this);
        adControlView.setListener(new AdControlView.AdControlListener() {
            /**
             * 点击了广告
             */
            @Override
            public void onAdClick() {
            }

            /**
             * 跳过了广告
             */
            @Override
            public void onSkipAd() {
                System.out.println("-------------------------  跳过 onSkipAd()");
                initVideoUtil(media);
            }
        });
        // Built here so startVisibility can attach it after the ad; initVideoUtil builds its own
        // instead.
        mVodControlView = new VodControlView(this);
        mVodControlView.setShowR(true);
        mVodControlView.setHumbImga(mBean.getThumb());
        mVodControlView.getImgr().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVodControlView.isFull()) {

                    mVodControlView.toggleFullScreen();
                } else {
                    finish();
                }

            }
        });
        controller.addControlComponent(adControlView);
        // Only the ad URL is routed through the local caching proxy; the main media URL is set as
        // given.
        String proxyUrl = ProxyVideoCacheManager.getProxy(this).getProxyUrl(url);
        mBinding.player.setUrl(proxyUrl);
        mBinding.player.setVideoController(controller);
        mBinding.player.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // initVideoUtil(media) drops this listener, so only the ad's completion gets here.
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    System.out.println("------------------------- onPlayStateChanged() 播放完毕");
                    initVideoUtil(media);
                }
            }
        });
        mBinding.img.setVisibility(View.GONE);
        // The cover is hidden at once and sharing is hidden while the ad plays.
        mBinding.imgShare.setVisibility(View.INVISIBLE);
        mBinding.player.start();
    }

    /**
     * Hands over from ad to main video while keeping the current controller, swapping
     * adControlView for mVodControlView; it needs advertisement to have run first so the
     * controller and both views exist.
     */
    private void startVisibility(String media) {
        mBinding.player.release();
        controller.removeControlComponent(adControlView);
        controller.addControlComponent(mVodControlView);
        CompleteView completeView = new CompleteView(this);
        controller.addControlComponent(completeView);
        mBinding.player.setUrl(media);
        mBinding.imgShare.setVisibility(View.VISIBLE);
        mBinding.player.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The hidden status bar is applied again each time the screen comes back to the front.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
        mBinding.player.resume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pen_ll:
                // The pen button always starts a new top-level comment, clearing any earlier reply
                // mode.
                idReply = false;
                showPl();
                break;
            case R.id.img_share:
            case R.id.share_iv:
                if (mBean == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog();
                shareDialog.setDismiss(new ShareDialog.onDismiss() {
                    @Override
                    public void dismiss() {
                        //刷新状态栏
                        ImmersionBar.with(TvActivity.this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
                    }
                });
                shareDialog.show(getSupportFragmentManager(), mBean.getShareTitle(), mBean.getShareUrl(), mBean.getShareThumb(), mBean.getShareDescription(), mBean.getSharePosterThumb());

                break;
            case R.id.img_liulan:
            case R.id.tv_liulan:
                // Opens the comment list for this content with type 10, the same type sent with
                // new comments.
                ARouterUtils.getInstance().openPlList(id, 10);
                break;
        }
    }

    private void showPl() {
        // uid is null when there is no user info and otherwise the uid as text, so the empty check
        // below covers the logged-out case.
        String uid = APP.getmUesrInfo() != null ? "" + APP.getmUesrInfo().getData().getUid() : null;
        if (TextUtils.isEmpty(uid)) {
            ToastUtil.showShort("请您先登录");
            startActivity(new Intent(TvActivity.this, LoginActivity.class));
            return;
        }
        // A logged-in user without a bound mobile number is sent to binding instead of the dialog.
        if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
            startActivity(new Intent(TvActivity.this, BingdinnPhoneActivity.class));
            ToastUtil.showShort("请先绑定手机");
            return;
        }
        EtBottomDialog etBottomDialog = new EtBottomDialog(this);
        etBottomDialog.setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog etBottomDialog, String input) {
                // The reply target is chosen when the user confirms, from whatever idReply holds
                // then.
                if (idReply) {
                    comment(input, mReplaceEvent);
                } else {
                    comment(input, null);
                }
                etBottomDialog.cancel();
                //刷新状态栏
                ImmersionBar.with(TvActivity.this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
            }

            @Override
            public void onCancel(EtBottomDialog etBottomDialog) {
                etBottomDialog.cancel();
                //刷新状态栏
                ImmersionBar.with(TvActivity.this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
            }
        }).show();
    }

    /**
     * Stops with a toast on empty text and stops silently when bindingMobilePhone returns true;
     * otherwise it sends type 10, this content's id and the text to the presenter.
     */
    private void comment(String text, ReplyEvent replyEvent) {
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showShort("内容不能为空");
            return;
        }
        if (APP.getInstance().bindingMobilePhone()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 10);
        map.put("replyContentID", id);
        map.put("content", text);
        // Only replies carry parentCommentID, taken from the stored ReplyEvent.
        if (replyEvent != null) {
            map.put("parentCommentID", replyEvent.getParentCommentID());
        }
        mPresenter.accessServersObj("POST_JSON_AES", "https://app.tvportal.example/v3/", "comment/create", CommentBean.class, map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released here so it does not outlive the activity.
        mBinding.player.release();
        // Guarded so unregister only runs for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, for example to leave full screen, and the activity
        // closes only when the player does not consume it.
        if (!mBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the resume call in onResume.
        mBinding.player.pause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewPageMsg(TvCountEvent event) {
        mBinding.includePl.tvLiulan.setText(event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reply(ReplyEvent replaceEvent) {
        // The target is stored before showPl so the dialog's confirm handler can send it as the
        // parent comment.
        mReplaceEvent = replaceEvent;
        idReply = true;
        showPl();
    }

    @Override
    public void setTvData(ContentExtraInfoBean.DataBean bean) {
        mBean = bean;
        mBinding.imgShare.setVisibility(View.VISIBLE);
        Glide.with(this).load(bean.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mBinding.img);
        // Concatenating with "" passes text to setText; an int there would be taken as a resource
        // id.
        mBinding.includePl.tvLiulan.setText("" + bean.getNumberOfComments());
        // An empty pre-roll ad field plays the media at once, and any other value plays the ad
        // first.
        if (TextUtils.isEmpty(bean.getPreMovieAdverts())) {
            initVideoUtil(bean.getMedia());
        } else {
            advertisement(bean.getPreMovieAdverts(), bean.getMedia());
        }
    }

    @Override
    public void plData(ReplyData data) {
        ToastUtil.showShort(data.getMessage());
        // Tells the page to render either a reply or a new post, based on idReply, and passes the
        // reply data as JSON.
        EventBus.getDefault().post(new JsFunctionEvent(idReply ? "Comment_renderReply" : "Comment_renderNewPost", GsonUtil.GsonString(data)));
    }

    @Override
    public void CommentData(CommentBean cbean) {
        ToastUtil.showShort(cbean.getMessage());
        // Calls the page's commentSuccessHandler with the comment data as JSON.
        EventBus.getDefault().post(new JsFunctionEvent2("commentSuccessHandler", GsonUtil.GsonString(cbean.getData())));
    }

}
