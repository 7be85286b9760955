/*
 * Plays one video chosen by the "id" intent extra and shows its comment list in a web fragment
 * below the player. init reads the id, wires the comment bar, adds the web fragment and requests
 * the video data. When that request succeeds it stores the data bean and starts the player. New
 * comments start from the pen button. Replies start from a ReplyEvent on EventBus. Both paths
 * share the idReply flag, which later chooses the server endpoint and the JS function named in
 * plData. The lifecycle callbacks pass pause, resume, release and back presses on to the player.
 */
package com.pelmevex.app189411.ui.tv;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.databinding.JActivityTvBinding;
import com.pelmevex.app189411.datas.ReplyData;
import com.pelmevex.app189411.datas.VideoDatas;
import com.pelmevex.app189411.event.JsFunctionEvent;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.event.TvCountEvent;
import com.pelmevex.app189411.fragment.web.BaseWebFragment;
import com.pelmevex.app189411.mvp.presenter.TvDetailsPresenter;
import com.pelmevex.app189411.mvp.view.ITvDetailsV;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.pl.EtBottomDialog;
import com.pelmevex.app189411.view.pl.OnPenListener;
import com.pelmevex.app189411.view.video.VodControlView;
import com.dueeeke.videocontroller.StandardVideoController;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.mvp.view.IokgoCallback;
import com.geya.jbase.uiview.ToastUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频播放界面
 */
public class VideoActivity extends BaseDetailsActivity<TvDetailsPresenter> implements ITvDetailsV, View.OnClickListener {

    private JActivityTvBinding mBinding;
    private String id;
    private StandardVideoController controller;
    private VodControlView mVodControlView;
    /**
     * Last ReplyEvent received. showPl reads its replzl and cmtid when idReply is true, and
     * reply() always stores it before setting that flag.
     */
    private ReplyEvent mReplaceEvent;
    /**
     * True after a ReplyEvent, false after a pen click. It picks replyPl or startPl in showPl and
     * the JS function name in plData.
     */
    private boolean idReply;
    /**
     * Null until the video request succeeds. The share button does nothing while it is null.
     */
    private VideoDatas.DataBean mBean;

    @Override
    public TvDetailsPresenter newPresenter() {
        return new TvDetailsPresenter(this);
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // The same id is used in the comment page URL, the video request and both comment post
        // maps.
        id = getIntent().getStringExtra("id");

        // 初始化点击事件
        initClick();
        // 加载评论页面
        initWeb();

        // The result arrives in the callback. The instanceof test also rejects null, so mBean is
        // only set from a VideoDatas response.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        mPresenter.accessServers("GET", "http://www.media-portal.example/api/v1/",
                "news/index/video", VideoDatas.class, map, new IokgoCallback() {
                    @Override
                    public void onSucceed(Object o) {
                        if (o instanceof VideoDatas) {
                            if (o != null) {
                                mBean = ((VideoDatas) o).getData();
                                initVideoUtil(((VideoDatas) o).getData().getUrl(),((VideoDatas) o).getData().getTitle());
                            }

                        }
                    }
                });

    }

    @Override
    public void setContentView() {
        // The status bar is hidden before the layout is inflated. onResume applies the same
        // settings again on every return to the screen.
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_activity_tv);
    }


    private void initClick() {
        // The like and view-count widgets of the comment bar are hidden here. Only the pen area
        // and share icon get click handlers.
        mBinding.includePl.imgZan.setVisibility(View.GONE);
        mBinding.includePl.tvZan.setVisibility(View.GONE);
        mBinding.includePl.imgLiulan.setVisibility(View.GONE);
        mBinding.includePl.tvLiulan.setVisibility(View.GONE);

        mBinding.includePl.penLl.setOnClickListener(this);
        mBinding.includePl.shareIv.setOnClickListener(this);
    }

    private void initWeb() {
        // For example, id "42" gives comment_list.html?id=42&type=video. The URL and the id go to
        // BaseWebFragment as the "url" and "id" arguments.
        String url = "http://www.media-portal.example/apph5/comment_list.html?id="+id+"&type=video";
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("id", id);
        BaseWebFragment webFragment = new BaseWebFragment();
        webFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even if the activity state has
        // already been saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, webFragment, "fragment")
                .commitAllowingStateLoss();
    }

    private void initVideoUtil(String url, final String name) {
        // The title is shown as "正在播放:" followed by the video title from the response.
        mBinding.titleTv.setText("正在播放:" + name);
        mBinding.titleTv.setVisibility(View.VISIBLE);

        mBinding.player.setUrl(url);
        controller = new StandardVideoController(this);

        mVodControlView = new VodControlView(this);
        mVodControlView.setShowR(true);

        // The VodControlView joins the standard controller before that controller is given to the
        // player. The click listener on its getImgr() view closes the activity.
        controller.addControlComponent(mVodControlView);
        mVodControlView.getImgr().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The controller is attached before start() so playback begins with the controls in place.
        mBinding.player.setVideoController(controller);
        mBinding.player.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        // Pairs with pause() in onPause, so leaving and returning to the screen pauses and resumes
        // playback.
        mBinding.player.resume();
        System.out.println("---------------- tv onResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("---------------- tv onRestart");
    }

    @Override
    public void setTvData(ContentExtraInfoBean.DataBean data) {

    }

    @Override
    public void CommentData(CommentBean bean) {

    }

    @Override
    public void onClick(View v) {
        // A pen click always clears idReply, so the comment that follows is a new post and not a
        // reply.
        switch (v.getId()) {
            case R.id.pen_ll:
                idReply = false;
                pen();
                break;

            case R.id.share_iv:

              if(mBean == null){
                  System.out.println("---------  null ");
                  return;
              }
                ShareDialog shareDialog = new ShareDialog();
                shareDialog.setDismiss(new ShareDialog.onDismiss() {
                    @Override
                    public void dismiss() {

                       // reset() clears earlier bar settings before the hidden status bar is
                       // restored once the share dialog closes.
                       ImmersionBar.with(VideoActivity.this)
                                .reset()
                                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                                .init();
                    }
                });
                shareDialog.show(getSupportFragmentManager(), mBean.getShare_title(), mBean.getShare_url(),mBean.getShare_thumb(), mBean.getShare_description(), null);

                break;
        }
    }

    /**
     * Opens the input dialog at once and checks login only on confirm. If the user is not logged
     * in or has no mobile number, the method returns before cancel(), so the dialog stays open
     * while the login or phone-binding screen starts. It always calls startPl and never replyPl.
     */
    private void pen() {
        new EtBottomDialog(this).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog dialog, String msg) {
        if (APP.getmUesrInfo() == null) {
            ToastUtil.showShort("请先登录");
            Intent intent = new Intent(VideoActivity.this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
            ToastUtil.showShort("请先绑定手机");
            startActivity(new Intent(VideoActivity.this, BingdinnPhoneActivity.class));
            return;
        }
                startPl(msg);
                dialog.cancel();
                // After sending, the status bar is hidden again and fitsSystemWindows is turned
                // off, so the dialog does not leave the bars visible.
                ImmersionBar.with(VideoActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
            @Override
            public void onCancel(EtBottomDialog dialog) {
                dialog.cancel();
                ImmersionBar.with(VideoActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        }).show();
    }

    /**
     * Unlike pen(), this checks login and phone binding before the dialog opens. Because uid is
     * built as getUid()+"", a uid of 42 becomes "42". The isEmpty test is therefore true only when
     * there is no user info at all.
     */
    private void showPl() {

        String uid = null;
        if (APP.getmUesrInfo() != null) {
            uid = APP.getmUesrInfo().getData().getUid()+"";
        }

        if (TextUtils.isEmpty(uid)) {
            ToastUtil.showShort("请您先登录");
            startActivity(new Intent(VideoActivity.this, LoginActivity.class));
            return;
        }

        if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
            startActivity(new Intent(VideoActivity.this, BingdinnPhoneActivity.class));
            ToastUtil.showShort("请先绑定手机");
            return;
        }

        new EtBottomDialog(this).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog dialog, String msg) {
                System.out.println("------------- 评论内容 "+msg);
                // idReply is read on confirm, not on open. A pen click between opening and
                // confirming would turn this into a new post.
                if (idReply) {
                    replyPl(msg, mReplaceEvent.getReplzl(), mReplaceEvent.getCmtid());
                } else {
                    startPl(msg);
                }
                dialog.cancel();
                ImmersionBar.with(VideoActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }

            @Override
            public void onCancel(EtBottomDialog dialog) {
                dialog.cancel();
                ImmersionBar.with(VideoActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        }).show();
    }

    /**
     * An empty message only shows a toast and sends nothing. Otherwise the comment is posted for
     * type "video" and mark id, with the stored user's uid, token, nickname and avatar. The
     * response is handled by plData.
     */
    private void startPl(String msg) {

        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showShort("内容不能为空");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("relat_type", "video");
        map.put("relat_mark", id);
        map.put("content", msg);
        map.put("uid", APP.getmUesrInfo().getData().getUid() + "");
        map.put("token", APP.getmUesrInfo().getData().getToken());
        map.put("nickname", APP.getmUesrInfo().getData().getInfo().getUsername());
        map.put("avatar", APP.getmUesrInfo().getData().getInfo().getAvatar());

        mPresenter.accessServers("POST", "http://www.media-portal.example/api/v2/",
                "comments_news/newpost", ReplyData.class, map);
    }

    /**
     * Builds the same user fields as startPl and adds replz and cmtid from the ReplyEvent to
     * target the comment being answered. An empty message is rejected the same way.
     */
    private void replyPl(String msg, String replzl, String cmtid) {

        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showShort("内容不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", APP.getmUesrInfo().getData().getUid() + "");
        map.put("token", APP.getmUesrInfo().getData().getToken());
        map.put("nickname", APP.getmUesrInfo().getData().getInfo().getUsername());
        map.put("avatar", APP.getmUesrInfo().getData().getInfo().getAvatar());
        map.put("replz", replzl);
        map.put("relat_type", "video");
        map.put("relat_mark", id);
        map.put("cmtid", cmtid);
        map.put("content", msg);

        mPresenter.accessServers("POST", "http://www.media-portal.example/api/v2/",
                "comments_news/reply", ReplyData.class, map);
    }

    private void initImmersionBar() {

        mBinding.titleTv.post(new Runnable() {
            @Override
            public void run() {
                ImmersionBar.with(VideoActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released and EventBus is unregistered here. The isRegistered check keeps
        // unregister from running for a subscriber that is not registered.
        mBinding.player.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode makes the text update run on the UI thread whichever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewPageMsg(TvCountEvent event) {
        mBinding.includePl.tvLiulan.setText(event.getCount());
    }

    /**
     * The event is stored and the flag is set before showPl, so its confirm handler can reach the
     * target comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reply(ReplyEvent replyEvent) {
        mReplaceEvent = replyEvent;
        idReply = true;
        showPl();
    }

    /**
     * 提交评论回调
     *
     * @param replyData
     */
    @Override
    public void plData(ReplyData replyData) {
        // Shows the server message, then posts a JsFunctionEvent with the whole ReplyData as JSON.
        // The function name is "Comment_renderReply" when idReply is true and
        // "Comment_renderNewPost" otherwise.
        ToastUtil.showShort(replyData.getMessage());
        EventBus.getDefault().post(new JsFunctionEvent(idReply ? "Comment_renderReply" : "Comment_renderNewPost", GsonUtil.GsonString(replyData)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.player.pause();
    }

    @Override
    public void onBackPressed() {
        // The activity's own back handling runs only when the player's onBackPressed returns
        // false.
        if (!mBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

}
