/*
 * Shows a live broadcast screen: a video player over three tabs (a live list, a comment web page
 * and a replay list), plus share and comment actions. The init method tears down any floating
 * player, registers with EventBus and injects the "id" extra, then asks the presenter for the live
 * details and the share info. The initData method receives the details, starts the player and
 * builds the tabs; initShareData stores the share info that the share buttons need. A new comment
 * goes through pen(), and a reply to a ReplyEvent goes through reply(). Both paths reach
 * comment(), which posts to the server; CommentData then shows a toast with the result and
 * broadcasts it. Because initClick touches mBinding, setContentView must run before init.
 */
package com.pelmevex.app189411.ui.fm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPageAdapter;
import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.LiveDetailsBean;
import com.pelmevex.app189411.databinding.JLiveDetailsActivityBinding;
import com.pelmevex.app189411.datas.ReplyData;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.fragment.web.BaseWebFragment;
import com.pelmevex.app189411.fragment.zb.ZbListFragment;
import com.pelmevex.app189411.mvp.presenter.LiveDetailsPresenter;
import com.pelmevex.app189411.mvp.view.ILiveDetailsV;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.pelmevex.app189411.view.pl.EtBottomDialog;
import com.pelmevex.app189411.view.pl.OnPenListener;
import com.pelmevex.app189411.view.video.VodControlView;
import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videoplayer.player.VideoView;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveDetailsActivity extends BaseDetailsActivity<LiveDetailsPresenter>
        implements ILiveDetailsV, View.OnClickListener {
    /**
     * Package-private so the injector can write it directly. It stays 0 unless the extra is
     * present, and it feeds the contentID of both requests, the tab arguments and replyContentID.
     */
    int id;
    private JLiveDetailsActivityBinding mBinding;
    private StandardVideoController controller;
    private IndicatorViewPager indicatorViewPager;
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Radio category id taken from the live details. It is empty until initData runs and is handed
     * to the replay tab.
     */
    private String tid = "";
    private VodControlView mVodControlView;
    private boolean isPlay;
    /**
     * Share info from initShareData. It is null until that call arrives, and share clicks do
     * nothing while it is null.
     */
    private ContentExtraInfoBean.DataBean mDataBean;

    @Override
    public LiveDetailsPresenter newPresenter() {
        return new LiveDetailsPresenter(this);
    }

    @Override
    public void init() {
        // Releases the FmUtils view and destroys any existing floating layout along with its
        // picker before this screen loads its own player.
        FmUtils.getInstance().viewRelease();
        if (WindowsManagerPicker2.newInstances(this).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(this)
                    .getFloatLayout()
                    .onDestroy();
            WindowsManagerPicker2.newInstances(this)
                    .onDestroy();
        }
        EventBus.getDefault().register(this);
        // Must come before the two requests because it fills id. For example, an extra id of 57
        // makes contentID "57", while a missing extra sends "0".
        ARouter.getInstance().inject(LiveDetailsActivity.this);
        Map<String, String> map = new HashMap<>(8);
        map.put("contentID", id + "");
        mPresenter.accessServers("GET", "https://app.radio-portal.example/v1/", "radio/getLive", LiveDetailsBean.class, map);
        Map<String, String> map1 = new HashMap<>(8);
        map1.put("contentID", id + "");
        // The two requests differ only in endpoint, result bean and this type "4", which is the
        // same type that comment() posts and the comment tab URL uses.
        map1.put("type", "4");
        mPresenter.accessServers("GET", "https://app.radio-portal.example/v1/", "contentExtraInfo/get", ContentExtraInfoBean.class, map1);
        initClick();
    }

    private void initClick() {
        mBinding.tvPl.setOnClickListener(this);
        mBinding.imgShare.setOnClickListener(this);
        mBinding.imgShare2.setOnClickListener(this);
    }

    @Override
    public void setContentView() {
        // Hides the status bar before the layout is inflated; onResume and the dialog callbacks
        // hide it again.
        mImmersionBar.statusBarColor(R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_live_details_activity);
    }

    @Override
    public void initData(LiveDetailsBean.DataBean bean) {
        // Must be set before initTopBar, because the replay tab's bundle reads tid when the tab is
        // built.
        tid = bean.getRadioCategoryID() + "";
        Glide.with(this)
                .load(bean.getThumb())
                .error(R.mipmap.wudang_image)
                .placeholder(R.mipmap.wudang_image)
                .into(mBinding.img);
        initVideoUtil(bean.getMedia());
        mBinding.author.setText(bean.getHosts());
        mBinding.visits.setText(bean.getVisits() + "");
        mBinding.titleTv.setText(bean.getTitle());
        mBinding.fmTv.setText(bean.getFm());
        initTopBar();
    }

    @Override
    public void initShareData(ContentExtraInfoBean.DataBean mDataBean) {
        this.mDataBean = mDataBean;
    }

    /**
     * Gives the player its URL, builds a controller from a VodControlView and a CompleteView,
     * listens for state changes and starts playback at once.
     */
    private void initVideoUtil(String path) {
        mBinding.player.setUrl(path);
        controller = new StandardVideoController(this);
        mVodControlView = new VodControlView(this);
        mVodControlView.setHumbImga("");
        mVodControlView.setShowR(true);
        // The control view's right-hand image closes the whole screen.
        mVodControlView.getImgr().setOnClickListener(v -> {
            finish();
        });
        controller.addControlComponent(mVodControlView);
        controller.addControlComponent(new CompleteView(this));
        mBinding.player.setVideoController(controller);
        mBinding.player.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // The thumbnail is hidden as soon as playback starts, and nothing here shows it
                // again.
                if (playState == VideoView.STATE_PLAYING) {
                    mBinding.img.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                //播放器模式，refer VideoView
                if (playerState == VideoView.PLAYER_NORMAL) {
                    mVodControlView.setShowR(true);
                } else if (playerState == VideoView.PLAYER_FULL_SCREEN) {
                    mVodControlView.setShowR(false);
                }
            }
        });
        mBinding.player.start();
    }

    private void initTopBar() {
        // These titles must stay in the same order as mFragmentList; index 1 is the comment page,
        // which onPageSelected relies on.
        mNames.add("直播");
        mNames.add("听友互动");
        mNames.add("直播回看");
        ZbListFragment fragment = new ZbListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + id);
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);
        BaseWebFragment baseWebFragment = new BaseWebFragment();
        Bundle bundle1 = new Bundle();
        // With id 57 this becomes PL_DETAIL + "?contentID=57&type=4".
        bundle1.putString("url", ApiConfig.PL_DETAIL + "?contentID=" + id + "&type=4");
        bundle1.putString("id", "" + id);
        baseWebFragment.setArguments(bundle1);
        mFragmentList.add(baseWebFragment);
        RadioLiveFragment baseWebFragment2 = new RadioLiveFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("tid", tid);
        baseWebFragment2.setArguments(bundle2);
        mFragmentList.add(baseWebFragment2);
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xff333333, 0xff666666));
        mBinding.moretabIndicator.setSplitAuto(true);
        // With three pages, a limit of 2 keeps every tab's fragment alive whichever tab is
        // current.
        mBinding.webPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), this, mNames, mFragmentList));
        mBinding.webPager.setCurrentItem(0);
        // Tapping a tab moves the pager, and swiping the pager calls onPageSelected below.
        mBinding.moretabIndicator.setOnItemSelectListener((selectItemView, select, preSelect) -> mBinding.webPager.setCurrentItem(select));
        // The comment input bar starts hidden because page 0 is selected. It is shown only while
        // page 1, the comment page, is current.
        mBinding.llPl.setVisibility(View.GONE);
        mBinding.webPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 1) {
                    mBinding.llPl.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llPl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: it pauses here and resumes in onResume.
        mBinding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the status bar again after the screen returns to the foreground.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        mBinding.player.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, then unregisters from EventBus only if init registered this
        // activity.
        mBinding.player.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pl:
                pen();
                break;
            case R.id.img_share:
            case R.id.img_share2:
                // Sharing needs share info that has arrived and a non-empty share URL; otherwise
                // the click is ignored.
                if (mDataBean == null) return;
                if (TextUtils.isEmpty(mDataBean.getShareUrl())) return;
                new ShareDialog().show(getSupportFragmentManager(),
                        mDataBean.getShareTitle(),
                        mDataBean.getShareUrl(),
                        mDataBean.getShareThumb(),
                        mDataBean.getShareDescription(),
                        mDataBean.getSharePosterThumb());
                break;
        }
    }

    /**
     * Checks login before the dialog opens and checks for a bound mobile number only on confirm.
     * On confirm or cancel it re-hides the status bar through initImmersionBar.
     */
    private void pen() {
        if (APP.getmUesrInfo()==null){
            ToastUtil.showShort("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        new EtBottomDialog(this)
                .setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
                    @Override
                    public void onConfirm(EtBottomDialog dialog, String content) {
                        if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
                            startActivity(new Intent(LiveDetailsActivity.this, BingdinnPhoneActivity.class));
                            ToastUtil.showShort("请先绑定手机");
                            return;
                        }
                        // A null ReplyEvent makes this a top-level comment with no
                        // parentCommentID.
                        comment(content, null);
                        dialog.cancel();
                        initImmersionBar();
                    }

                    @Override
                    public void onCancel(EtBottomDialog dialog) {
                        dialog.cancel();
                        initImmersionBar();
                    }
                })
                .show();
    }

    /**
     * Runs on the main thread for each ReplyEvent posted while the activity is registered. Unlike
     * pen(), it checks both login and mobile only when the user confirms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reply(ReplyEvent msg) {
        new EtBottomDialog(this)
                .setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
                    @Override
                    public void onConfirm(EtBottomDialog dialog, String content) {
                        if (APP.getmUesrInfo()==null){
                            ToastUtil.showShort("请先登录");
                            startActivity(new Intent(LiveDetailsActivity.this, LoginActivity.class));
                            return;
                        }
                        if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
                            ToastUtil.showShort("请先绑定手机");
                            startActivity(new Intent(LiveDetailsActivity.this, BingdinnPhoneActivity.class));
                            return;
                        }
                        // Passing msg makes comment() attach its parentCommentID, so the comment
                        // is posted as a reply.
                        comment(content, msg);
                        dialog.cancel();
                        // Re-hides the status bar straight away, whereas pen() defers this through
                        // initImmersionBar.
                        ImmersionBar.with(LiveDetailsActivity.this)
                                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                                .fitsSystemWindows(false)
                                .init();
                    }

                    @Override
                    public void onCancel(EtBottomDialog dialog) {
                        dialog.cancel();
                        ImmersionBar.with(LiveDetailsActivity.this)
                                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                                .fitsSystemWindows(false)
                                .init();
                    }
                })
                .show();
    }

    private void initImmersionBar() {
        // Posted to titleTv's message queue so it runs after the work already queued on the main
        // thread, such as the dialog's cancel.
        mBinding.titleTv.post(() -> {
            ImmersionBar.with(LiveDetailsActivity.this)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .fitsSystemWindows(false)
                    .init();
        });
    }

    @Override
    public void reply(ReplyData data) {

    }

    @Override
    public void CommentData(CommentBean data) {
        ToastUtil.showShort(data.getMessage());
        // Broadcasts the created comment as JSON under the name "commentSuccessHandler" to any
        // JsFunctionEvent2 subscriber.
        EventBus.getDefault().post(new JsFunctionEvent2("commentSuccessHandler", GsonUtil.GsonString(data.getData())));
    }

    private void comment(String content, ReplyEvent msg) {
        // Empty or null content is rejected with a toast; the caller still cancels the dialog
        // afterwards.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("内容不能为空");
            return;
        }
        // Returns without posting whenever APP.getInstance().bindingMobilePhone() returns true.
        if (APP.getInstance().bindingMobilePhone()) return;
        Map<String, Object> map = new HashMap<>();
        // Type 4 and replyContentID = id tie the comment to this live item; parentCommentID is
        // added only for replies.
        map.put("type", 4);
        map.put("replyContentID", id);
        map.put("content", content);
        if (msg != null) {
            map.put("parentCommentID", msg.getParentCommentID());
        }
        mPresenter.accessServersObj("POST_JSON_AES", "https://app.radio-portal.example/v3/", "comment/create", CommentBean.class, map);
    }
}
