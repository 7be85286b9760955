/*
 * Shows a live video screen for one content id, with a player above two tabs: a list fragment and
 * a web comment page. init() injects the id, closes any float layout and registers for EventBus,
 * then builds the tabs and sends two GET requests keyed by that id. The presenter reports back
 * through ininDatas, which sets the cover and title and starts the player, and through
 * initContentExtraInfoBean, which stores the share and comment-count data. The comment button and
 * ReplyEvent both open an input dialog that checks login and phone binding before comment() posts
 * the text. onResume, onPause and onDestroy resume, pause and release the player.
 */
package com.pelmevex.app189411.ui.details;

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
import com.pelmevex.app189411.adapter.ViewPagesAdapter;
import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.LiveBean;
import com.pelmevex.app189411.databinding.ActivityZbBinding;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.fragment.web.BaseWebFragment;
import com.pelmevex.app189411.fragment.zb.ZbListFragment;
import com.pelmevex.app189411.mvp.presenter.ZbPresenter;
import com.pelmevex.app189411.mvp.view.IZbV;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZbActivity extends BaseDetailsActivity<ZbPresenter> implements IZbV, View.OnClickListener {
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    /**
     * Package-private so the generated injector can write it. It stays 0 when the Intent has no
     * "id" extra.
     */
    int id;
    private VodControlView mVodControlView;
    /**
     * Stays null until the contentExtraInfo response arrives, and the share click checks for that.
     */
    private ContentExtraInfoBean.DataBean mBean;
    private StandardVideoController controller;
    private ActivityZbBinding mBinding;

    @Override
    public ZbPresenter newPresenter() {
        return new ZbPresenter(this);
    }

    @Override
    public void init() {
        // Must run first, because initTop and both request maps read id. Injecting later would
        // build the tabs and requests with 0.
        ARouter.getInstance().inject(this);
        FmUtils.getInstance().viewRelease();
        // When a float layout exists, it is destroyed first and the picker second;
        // newInstances(this) is called again for each step.
        if (WindowsManagerPicker2.newInstances(this).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(this).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(this).onDestroy();
        }
        // Needed for the ReplyEvent subscriber below, and undone in onDestroy.
        EventBus.getDefault().register(this);
        initTop();
        // One map serves both requests. With id 12, the live request is sent while the map holds
        // only contentID "12", and type "4" is added only before the extra-info request.
        HashMap<String, String> map = new HashMap(8);
        map.put("contentID", id + "");
        mPresenter.accessServers("GET", "https://api.example/v1/", "live/get", LiveBean.class, map);
        map.put("type", "4");
        mPresenter.accessServers("GET", "https://api.example/v1/", "contentExtraInfo/get", ContentExtraInfoBean.class, map);
    }

    @Override
    public void setContentView() {
        // Hides the status bar before the layout is inflated. onResume applies the same settings
        // again so the bar stays hidden after coming back to the screen.
        mImmersionBar.statusBarColor(R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_zb);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mImmersionBar.statusBarColor(R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        // Continues the playback that onPause stopped.
        mBinding.player.resume();
    }

    /**
     * Hides the like views and sends the comment-count text and icon, the share icon and the pen
     * button to onClick, then builds the two tabs.
     */
    private void initTop() {
        mBinding.includePl.tvZan.setVisibility(View.GONE);
        mBinding.includePl.imgZan.setVisibility(View.GONE);
        mBinding.includePl.tvLiulan.setOnClickListener(this);
        mBinding.includePl.imgLiulan.setOnClickListener(this);
        mBinding.includePl.shareIv.setOnClickListener(this);
        mBinding.includePl.penLl.setOnClickListener(this);
        // Titles pair with mFragmentList by index, so the first title belongs to ZbListFragment
        // and the second to the web fragment. Changing the add order of only one list mislabels
        // the tabs.
        mNames.add("直播");
        mNames.add("留言");
        ZbListFragment fragment2 = new ZbListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("id", id + "");
        fragment2.setArguments(bundle2);
        BaseWebFragment fragment1 = new BaseWebFragment();
        Bundle bundle = new Bundle();
        // The web tab loads the comment page for this content with type=4, the same type used by
        // the comment requests and the comment-list route.
        bundle.putString("url", ApiConfig.PL_DETAIL + "?contentID=" + id + "&type=4");
        bundle.putString("id", id + "");
        fragment1.setArguments(bundle);
        mFragmentList.add(fragment2);
        mFragmentList.add(fragment1);
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(
                new OnTransitionTextListener().setColor(0xFFEE4433, 0xFF889299)
        );
        mBinding.moretabIndicator.setSplitAuto(true);
        // The limit equals the tab count (2), so neither fragment is destroyed when the user
        // switches tabs.
        mBinding.webPager.setOffscreenPageLimit(mNames.size());
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter(getSupportFragmentManager(), this, mNames, mFragmentList, R.layout.tab_top5));
        mBinding.webPager.setCurrentItem(0);
        mBinding.webPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initImmersionBar() {
        mBinding.titleTv.post(() -> {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .fitsSystemWindows(false)
                    .init();
        });

    }

    @Override
    public void ininDatas(LiveBean.DataBean bean) {
        // The thumbnail covers the player until playback begins. The same image serves as
        // placeholder and as error fallback.
        Glide.with(this).load(bean.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mBinding.img);
        mBinding.titleTv.setText(bean.getTitle());
        initVideoUtil(bean.getMedia());
    }

    @Override
    public void initContentExtraInfoBean(ContentExtraInfoBean.DataBean bean) {
        mBean = bean;
        // The comment count from the extra-info response is shown on the tv_liulan text.
        mBinding.includePl.tvLiulan.setText(mBean.getNumberOfComments() + "");
    }

    @Override
    public void initComment(CommentBean bean) {
        ToastUtil.showShort(bean.getMessage());
        // Serialises the new comment's data to JSON and posts it on EventBus as a JsFunctionEvent2
        // named commentSuccessHandler for whichever subscriber handles that event.
        EventBus.getDefault().post(new JsFunctionEvent2("commentSuccessHandler", GsonUtil.GsonString(bean.getData())));
    }

    private void initVideoUtil(String url) {
        // Sets the URL, attaches a controller made of VodControlView and CompleteView, adds a
        // state listener, and only then starts playback.
        mBinding.player.setUrl(url);
        //创建控制器
        controller = new StandardVideoController(this);
        mVodControlView = new VodControlView(this);
        mVodControlView.setShowR(true);
        // The control view's extra image closes this screen instead of acting on the video.
        mVodControlView.getImgr().setOnClickListener(view -> ZbActivity.this.finish());
        controller.addControlComponent(mVodControlView);
        controller.addControlComponent(new CompleteView(this));
        mBinding.player.setVideoController(controller);
        mBinding.player.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int state) {
                switch (state) {
                    case VideoView.STATE_IDLE:
                        break;
                    case VideoView.STATE_PREPARING:
                        break;
                    case VideoView.STATE_PREPARED:
                        break;
                    case VideoView.STATE_PLAYING:
                        // Only the playing state does anything: the cover image is hidden once
                        // video is showing, and all other states leave it as it is.
                        mBinding.img.setVisibility(View.GONE);
                        break;
                    case VideoView.STATE_PAUSED:
                        break;
                    case VideoView.STATE_BUFFERING:
                        break;
                    case VideoView.STATE_BUFFERED:
                        break;
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        break;
                    case VideoView.STATE_ERROR:
                        break;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
            }
        });
        // Called after the controller and listener are attached, so the listener is already
        // registered when playback starts.
        mBinding.player.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player. EventBus unregister is guarded so it runs only when registration is
        // still in place.
        mBinding.player.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the count text and its icon open the comment list for this id with type 4.
            case R.id.tv_liulan:        //留言列表
            case R.id.img_liulan:
                ARouterUtils.getInstance().openPlList(id, 4);
                break;
            case R.id.pen_ll:
                pen();
                break;
            case R.id.share_iv:
                // Sharing needs the share fields from the extra-info response. Until that arrives,
                // a toast is shown and nothing opens.
                if (mBean == null) {
                    ToastUtil.showShort("数据获取中");
                    return;
                }
                ShareDialog shareDialog = new ShareDialog();
                // When the share dialog closes, the status bar is hidden again.
                shareDialog.setDismiss(() -> {
                    ImmersionBar.with(ZbActivity.this)
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .fitsSystemWindows(false)
                            .init();
                });
                shareDialog.show(getSupportFragmentManager(), mBean.getShareTitle(), mBean.getShareUrl(), mBean.getShareThumb(), mBean.getShareDescription(), mBean.getSharePosterThumb(), false);
                break;
        }
    }

    //评论
    private void pen() {
        // A failed login or phone check returns before cancel, so the dialog stays open while the
        // login or binding screen starts. Otherwise the comment is sent without a parent, the
        // dialog closes and the status bar is hidden again.
        new EtBottomDialog(this).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog dialog, String content) {
                if (APP.getmUesrInfo() == null) {
                    ToastUtil.showShort("请先登录");
                    startActivity(new Intent(ZbActivity.this, LoginActivity.class));
                    return;
                }
                if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
                    ToastUtil.showShort("请先绑定手机");
                    startActivity(new Intent(ZbActivity.this, BingdinnPhoneActivity.class));
                    return;
                }
                // The dialog closes even when comment() rejects empty content, because comment()
                // only returns and cancel runs afterwards.
                comment(content, null);
                dialog.cancel();
                ImmersionBar.with(ZbActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }

            @Override
            public void onCancel(EtBottomDialog dialog) {
                dialog.cancel();
                ImmersionBar.with(ZbActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        }).show();

    }

    /**
     * Runs on the main thread because it opens a dialog. The flow is the same as pen(), except the
     * event is passed on so the request carries its parent comment id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reply(ReplyEvent msg) {
        new EtBottomDialog(this).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog dialog, String content) {
                if (APP.getmUesrInfo() == null) {
                    ToastUtil.showShort("请先登录");
                    startActivity(new Intent(ZbActivity.this, LoginActivity.class));
                    return;
                }
                if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
                    ToastUtil.showShort("请先绑定手机");
                    startActivity(new Intent(ZbActivity.this, BingdinnPhoneActivity.class));
                    return;
                }
                comment(content, msg);
                dialog.cancel();
                ImmersionBar.with(ZbActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }

            @Override
            public void onCancel(EtBottomDialog dialog) {
                dialog.cancel();
                ImmersionBar.with(ZbActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        }).show();
    }

    /**
     * Sends nothing for empty content, or when bindingMobilePhone() returns true. Otherwise it
     * builds the request body from the content id, type 4 and the text.
     */
    private void comment(String content, ReplyEvent msg) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("内容不能为空");
            return;
        }
        if (APP.getInstance().bindingMobilePhone()) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 4);
        map.put("replyContentID", id);
        map.put("content", content);
        // Only replies get a parent. With id 12, text "hi" and parent 7, the body is {type:4,
        // replyContentID:12, content:"hi", parentCommentID:7}, and a top-level comment omits the
        // last key.
        if (msg != null) {
            map.put("parentCommentID", msg.getParentCommentID());
        }
        // The map holds Objects, unlike the String maps in init, so type and ids are sent as
        // numbers in the JSON body.
        mPresenter.accessServersObj("POST_JSON_AES", "https://api.example/v3/", "comment/create", CommentBean.class, map);
    }
}
