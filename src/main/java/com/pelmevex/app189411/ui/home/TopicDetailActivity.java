/*
 * Shows one topic. A header area is filled from an extra-info request, and a web fragment loaded
 * from a topic URL carries the body. The topic id is injected from the intent and then used both
 * for the request and for the web URL. The join button opens `ParticipateActivity`, and the share
 * button opens a share dialog. EventBus events drive the rest: `TvCountEvent` updates the
 * participation and read counts, and `ReplyEvent` opens a comment dialog whose result is sent back
 * to the page as JavaScript function events. Immersion bar styling is reapplied after each dialog
 * closes.
 */
package com.pelmevex.app189411.ui.home;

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
import com.pelmevex.app189411.databinding.JActivityTopicDetailBinding;
import com.pelmevex.app189411.datas.ReplyData;
import com.pelmevex.app189411.event.JsFunctionEvent;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.event.TvCountEvent;
import com.pelmevex.app189411.fragment.web.BaseWebFragment2;
import com.pelmevex.app189411.mvp.presenter.TopicDetailPresenter;
import com.pelmevex.app189411.mvp.view.ITopicDetailV;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.MD5;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.utils.StringsUtlis;
import com.pelmevex.app189411.view.pl.EtBottomDialog;
import com.pelmevex.app189411.view.pl.OnPenListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDetailActivity extends BaseDetailsActivity<TopicDetailPresenter> implements ITopicDetailV, View.OnClickListener {
    private JActivityTopicDetailBinding mBinding;
    private String visits = "";
    /**
     * Set only in `reply` and never cleared. It picks the JS render function in `plData` and
     * decides whether `onConfirm` attaches the reply parent.
     */
    private boolean idReply;
    /**
     * Holds the latest `ReplyEvent`; `comment` reads it for `parentCommentID`.
     */
    private ReplyEvent mReplaceEvent;
    /**
     * Stays null until `initDatas` runs, and the join and share clicks do nothing until then.
     */
    private ContentExtraInfoBean.DataBean mBean;

    /**
     * Kept non-private so the ARouter injector class can write it directly from the intent.
     */
    int id;

    @Override
    public TopicDetailPresenter newPresenter() {
        return new TopicDetailPresenter(this);
    }

    @Override
    public void init() {
        // Must come before the request and `initWeb`, because both read `id`; without it they
        // would use 0.
        ARouter.getInstance().inject(this);

        MD5.initStatusBar(mBinding.tvBar);
        MD5.initStatusBar(mBinding.tvBar2);

        EventBus.getDefault().register(this);

        mBinding.flBack.setOnClickListener(this);
        mBinding.flShare.setOnClickListener(this);
        mBinding.imgCy.setOnClickListener(this);


        // Field values are strings here, unlike the `Object` map in `comment`. The response is
        // parsed as `ContentExtraInfoBean`, whose data `initDatas` takes.
        HashMap<String, String> map = new HashMap<>(8);
        map.put("contentID", "" + id);
        map.put("type", "16");
        mPresenter.accessServers("GET", "https://api.example/v1/", "contentExtraInfo/get", ContentExtraInfoBean.class, map);


        initWeb();

    }


    @Override
    public void setContentView() {
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        // Styling is applied before inflating, and it is applied again in `onResume`.
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_activity_topic_detail);
    }

    private void initWeb() {
        BaseWebFragment2 fragment = new BaseWebFragment2();
        Bundle mBundle = new Bundle();

        // The topic id goes through `initOutLinkParameter` and is appended to the base
        // topic-detail URL.
        mBundle.putString("url", ApiConfig.TOPIC_DETAIL + StringsUtlis.initOutLinkParameter(id + ""));
        fragment.setArguments(mBundle);

        // The tag "fragment" names the web fragment. `commitAllowingStateLoss` keeps the commit
        // from throwing if state has already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment, "fragment")
                .commitAllowingStateLoss();

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Resets the bar style each time the screen returns, for example after coming back from
        // `ParticipateActivity` or from login.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cy:
                if (mBean == null) return;
                // Without a logged-in user, the login screen opens instead of
                // `ParticipateActivity`.
                if (APP.getmUesrInfo() == null) {
                    ToastUtil.showShort("请先登录");
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Passes the same "title" and "id" extras that `ParticipateActivity.init`
                    // reads.
                    startActivity(new Intent(this, ParticipateActivity.class).putExtra("title", mBean.getTitle()).putExtra("id", id));
                }
                break;
            case R.id.fl_share:
                if (mBean == null) return;
                ShareDialog mShareDialog = new ShareDialog();
                // When the share dialog closes, the bar is restored with the status bar hidden.
                // This differs from the style applied in `onResume`.
                mShareDialog.setDismiss(new ShareDialog.onDismiss() {
                    @Override
                    public void dismiss() {
                        ImmersionBar.with(TopicDetailActivity.this)
                                .reset()
                                .statusBarDarkFont(true)
                                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                                .init();
                    }
                });
                mShareDialog.show(getSupportFragmentManager(), mBean.getShareTitle(), mBean.getShareUrl(), mBean.getShareThumb(),
                        mBean.getShareDescription(), mBean.getSharePosterThumb());
                break;
            case R.id.fl_back:
                finish();
                break;
        }
    }


    /**
     * 要展示在界面上的数据
     *
     * @param mBean
     */
    @Override
    public void initDatas(ContentExtraInfoBean.DataBean mBean) {
        this.mBean = mBean;
        mBinding.tvTitle.setText(mBean.getTitle());
        // Stored for `viewPageMsg`. Until this runs `visits` is empty, so a count of 5 shows as
        // "5参与 • 阅读".
        visits = String.valueOf(mBean.getViews());

        Glide.with(this)
                .load(mBean.getThumb())
                .bitmapTransform(new BlurTransformation(this, 25), new CenterCrop(this))
                .error(R.mipmap.wudang_image)
                .placeholder(R.mipmap.wudang_image)
                .into(mBinding.img);


    }


    @Override
    public void plData(ReplyData data) {
        ToastUtil.showShort(data.getMessage());
        // The reply flag picks between the reply and new-post render functions. The whole
        // `ReplyData` is passed to the page as a Gson string.
        EventBus.getDefault().post(new JsFunctionEvent(idReply ? "Comment_renderReply" : "Comment_renderNewPost", GsonUtil.GsonString(data)));

    }

    @Override
    public void CommentData(CommentBean bean) {
        ToastUtil.showShort(bean.getMessage());

        // Only the bean's data part is serialized for the page's success handler.
        EventBus.getDefault().post(new JsFunctionEvent2("commentSuccessHandler", GsonUtil.GsonString(bean.getData())));
    }

    private void showPl() {
        // Login is checked first, then a bound mobile number; either one missing opens the
        // matching screen instead of the dialog.
        if (APP.getmUesrInfo() == null) {
            ToastUtil.showShort("请您先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
            startActivity(new Intent(this, BingdinnPhoneActivity.class));
            ToastUtil.showShort("请先绑定手机");
            return;
        }


        // `showPl` is reached only from `reply`, so `idReply` is always true here and the reply
        // parent is sent.
        new EtBottomDialog(this).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog dialog, String t) {
                if (idReply) {
                    comment(t, mReplaceEvent);
                } else
                    comment(t, null);
                // The dialog is cancelled whether or not `comment` rejected empty text.
                dialog.cancel();
                ImmersionBar.with(TopicDetailActivity.this)
                        .reset()
                        .statusBarDarkFont(true)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .init();

            }

            @Override
            public void onCancel(EtBottomDialog dialog) {
                dialog.cancel();
                ImmersionBar.with(TopicDetailActivity.this)
                        .reset()
                        .statusBarDarkFont(true)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .init();
            }
        }).show();
    }

    private void comment(String content, ReplyEvent mReplaceEvent) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("内容不能为空");
            return;
        }

        if (APP.getInstance().bindingMobilePhone()) return;

        HashMap<String, Object> map = new HashMap<>();
        // Builds the same request as `ParticipateActivity.comment`. Here the parent id can be
        // present.
        map.put("type", 16);
        map.put("replyContentID", id);
        map.put("content", content);
        if (mReplaceEvent != null)
            map.put("parentCommentID", mReplaceEvent.getParentCommentID());
        mPresenter.accessServersObj("POST_JSON_AES", "https://api.example/v3/", "comment/create", CommentBean.class, map);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewPageMsg(TvCountEvent event) {
        // With a count of 12 and `visits` "340", this shows "12参与 • 340阅读".
        mBinding.tvLiulan.setText(event.getCount() + "参与 • " + visits + "阅读");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reply(ReplyEvent mReplaceEvent) {
        // Stores the event so that `comment` can send its parent comment id once the dialog is
        // confirmed.
        this.mReplaceEvent = mReplaceEvent;
        idReply = true;
        showPl();

    }
}
