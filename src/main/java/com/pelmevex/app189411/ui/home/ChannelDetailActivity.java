/*
 * Shows one channel: a header with name, introduction, circular avatar and a subscribe toggle, and
 * below it a pager with one ChannelDetailFragment per menu entry. init reads "mpID" from the
 * Intent and sends two GET requests through the presenter, one for share info and one for the
 * channel itself. Their results come back through getExtraInfoBean and getTitleData, which fill
 * the dataBean and detailData fields. The share button and the subscribe button read those fields.
 * A LoginEvent re-sends the channel request so the page is rebuilt for the logged-in user. A
 * subscription change is posted as a ChannelSubEvent so other screens can update.
 */
package com.pelmevex.app189411.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter2;
import com.pelmevex.app189411.beans.ChannelDetailBean;
import com.pelmevex.app189411.beans.ExtraInfoBean;
import com.pelmevex.app189411.databinding.ActivityChannelDetailBinding;
import com.pelmevex.app189411.event.ChannelSubEvent;
import com.pelmevex.app189411.event.LoginEvent;
import com.pelmevex.app189411.fragment.home.ChannelDetailFragment;
import com.pelmevex.app189411.mvp.presenter.ChannelDetailPresenter;
import com.pelmevex.app189411.mvp.view.IChannelDetailV;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.utils.MyDialogTool;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.utils.ShareDialog;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter from newPresenter is reached as mPresenter. This class is both the presenter's
 * view callback and the click handler for the subscribe button.
 */
public class ChannelDetailActivity extends BaseDetailsActivity<ChannelDetailPresenter> implements IChannelDetailV, View.OnClickListener {
    private ActivityChannelDetailBinding mBinding;
    /**
     * Filled from the "id" extra by ARouter injection in setContentView; the channel requests use
     * mpID instead.
     */
    @Autowired
    int id;


    private List<String> mNames = new ArrayList();
    private List<Fragment> mFragmentList = new ArrayList();

    /**
     * Channel key sent as "mpID" or "contentID" in every request and passed to each tab fragment;
     * it is 0 when the Intent has no "mpID" extra.
     */
    int mpID;

    @Override
    public ChannelDetailPresenter newPresenter() {
        return new ChannelDetailPresenter(this);
    }

    @Override
    public void init() {
        mpID = getIntent().getIntExtra("mpID", 0);
        Map<String, String> map = new HashMap<>(8);
        map.put("type", "31");
        map.put("contentID", String.valueOf(mpID));
        // Share info for this channel; type "31" is sent together with the channel key as
        // contentID.
        mPresenter.accessServers("GET", "https://api.media.example/v1/", "contentExtraInfo/get", ExtraInfoBean.class, map);

        mTitleButton.setRButtonImg(R.mipmap.icon_news_dian);
        mTitleButton.setRButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dataBean stays null until share info has arrived, so an early tap only shows a
                // loading toast.
                if (dataBean == null) {
                    ToastUtil.showShort("获取数据中...");
                    return;
                }
                new ShareDialog().show(getSupportFragmentManager(), dataBean.getShareTitle(), dataBean.getShareUrl(), dataBean.getShareThumb(), dataBean.getShareDescription(), dataBean.getSharePosterThumb());
            }
        });
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; re-fetching after login lets getTitleData redraw the subscribe icon
     * and the tabs with the new user's state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        getData();
    }

    /**
     * Also called again from loginEvent, so getTitleData must cope with being run more than once.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>(8);
        map.put("mpID", mpID + "");
        mPresenter.accessServers("GET", "https://api.media.example/v3/", "mp/get", ChannelDetailBean.class, map);
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_channel_detail);
        // Injection runs right after the layout is bound, so id is set before any later setup
        // reads it.
        ARouter.getInstance().inject(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sub:
                //订阅
                sub();
                break;
            default:
                break;
        }
    }

    /**
     * Prompts only when system notifications are off for the app and "Ignore" was not chosen
     * before. "Ignore" stores true, and
     * "Enable" hands off to HomeActivity.requestNotify.
     */
    private void openNotify() {
        if (!NotificationManagerCompat.from(ChannelDetailActivity.this).areNotificationsEnabled()) {
            if (!PrefUtils.getBoolean(ChannelDetailActivity.this, "isNotifications", false)) {
                DialogInterface.OnClickListener negativeListener = (dialog, which) -> PrefUtils.setBoolean(this, "isNotifications", true);

                DialogInterface.OnClickListener positiveListener = (dialog, which) -> HomeActivity.requestNotify(this);

                MyDialogTool.TiShi(ChannelDetailActivity.this, "是否开启通知权限？", "开启后，您才能收到相关的节目信息！", "开启", "忽略", negativeListener, positiveListener).show();
            }
        }
    }

    /**
     * Needs detailData to be non-null; the button only gets this listener in getTitleData after
     * detailData is assigned. A user who is not logged in is sent to LoginActivity instead.
     */
    private void sub() {
        if (APP.getmUesrInfo() == null) {
            ToastUtil.showShort("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("relatedType", "mp");
        map.put("relatedID", mpID);
        String methodName = "user/subscribe/create";
        String postMethod = "POST_JSON";
        // Picks the call from the current flag. Not subscribed gives POST_JSON to
        // user/subscribe/create. Subscribed gives Delete_AES to user/subscribe/delete. Both send
        // relatedType "mp" and this mpID.
        if (detailData.isSubscribed()) {
            //已订阅 去取消
            methodName = "user/subscribe/delete";
            postMethod = "Delete_AES";
        }
        mPresenter.accessServersObj(postMethod, "https://api.media.example/v3/", methodName, BaseData.class, map, data -> {
            if (data == null) {
                return;
            }
            if (data instanceof BaseData) {
                ToastUtil.showShort(((BaseData) data).getMessage());
                // Any non-null BaseData reply shows its message and flips the local flag. The icon
                // and the posted ChannelSubEvent both follow the new flag, which lets
                // ChannelListActivity.setType update its matching row.
                detailData.setSubscribed(!detailData.isSubscribed());
                mBinding.sub.setImageResource(detailData.isSubscribed() ? R.mipmap.channel_unsub : R.mipmap.channel_sub);
                EventBus.getDefault().post(new ChannelSubEvent(detailData.getMpID(), detailData.isSubscribed()));
                // The notification prompt appears only after subscribing, not after unsubscribing.
                if (detailData.isSubscribed()) {
                    openNotify();
                }

            }
        });
    }

    /**
     * Share fields for the title-bar button; null until getExtraInfoBean receives a non-null bean.
     */
    private ExtraInfoBean.DataBean dataBean;

    @Override
    public void getExtraInfoBean(ExtraInfoBean bean) {
        if (bean == null) {
            return;
        }
        dataBean = bean.getData();
    }

    /**
     * Current channel shown in the header; sub reads and flips its subscribed flag.
     */
    private ChannelDetailBean.DataBean detailData;

    private IndicatorViewPager indicatorViewPager;

    /**
     * A null response or null data returns early, leaving any earlier header and tabs as they are.
     */
    @Override
    public void getTitleData(ChannelDetailBean data) {
        if (data == null || data.getData() == null) {
            return;
        }
        detailData = data.getData();
        mBinding.name.setText(detailData.getMpName());
        mBinding.desc.setText(detailData.getMpIntroduction());

        mBinding.sub.setVisibility(View.VISIBLE);
        mBinding.sub.setOnClickListener(this);
        // A subscribed channel shows the channel_unsub image, so the icon offers the opposite
        // action.
        mBinding.sub.setImageResource(detailData.isSubscribed() ? R.mipmap.channel_unsub : R.mipmap.channel_sub);
        Glide.with(this).load(detailData.getMpAvatar()).error(R.mipmap.round_icon).placeholder(R.mipmap.round_icon).bitmapTransform(new CropCircleTransformation(this)).into(mBinding.img);

        // With no menu only the header is filled, and the pager is neither built nor changed.
        if (detailData.getMpMenu() == null) {
            return;
        }

        // Clearing first stops a repeat call, such as after login, from adding duplicate tabs.
        mFragmentList.clear();
        mNames.clear();

        // One menu entry gives a single fragment with an empty title and a hidden indicator.
        // Otherwise each entry becomes a named tab; for example, three entries give three titles
        // and three fragments. Each fragment gets its entry's type and relatedID plus this mpID.
        if (detailData.getMpMenu().size() == 1) {
            mNames.add("");
            ChannelDetailFragment mHomeFragment = new ChannelDetailFragment();
            Bundle mr = new Bundle();
            mr.putString("type", data.getData().getMpMenu().get(0).getType());
            mr.putInt("relatedID", data.getData().getMpMenu().get(0).getRelatedID());
            mr.putInt("mpID", mpID);
            mHomeFragment.setArguments(mr);
            mFragmentList.add(mHomeFragment);
            mBinding.moretabIndicator.setVisibility(View.GONE);
        } else {
            mBinding.moretabIndicator.setVisibility(View.VISIBLE);
            for (ChannelDetailBean.MPMenu mpMenu : data.getData().getMpMenu()) {
                mNames.add(mpMenu.getName());
                ChannelDetailFragment mHomeFragment = new ChannelDetailFragment();
                Bundle mr = new Bundle();
                mr.putString("type", mpMenu.getType());
                mr.putInt("relatedID", mpMenu.getRelatedID());
                mr.putInt("mpID", mpID);
                mHomeFragment.setArguments(mr);
                mFragmentList.add(mHomeFragment);
            }
        }

        // Errors while styling the indicator are printed and ignored, so the pager is still built.
        if (mBinding.moretabIndicator != null) {
            try {
                mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFFEE4433, 0xFF889299));
                mBinding.moretabIndicator.setSplitAuto(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Keeps up to two pages on each side of the current one alive.
        mBinding.webPager.setOffscreenPageLimit(2);
        // A new indicator pager and adapter are made on every call, replacing the earlier ones and
        // showing the lists just rebuilt.
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter2(this.getSupportFragmentManager(), this, mNames, mFragmentList));
        mBinding.webPager.setCurrentItem(0);
    }
}
