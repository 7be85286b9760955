/*
 * Shows a paged, refreshable list of channels, each row with avatar, name, introduction and a
 * subscribe icon. A tap on a row opens ChannelDetailActivity for that channel. onCreate sets up
 * the list, requests the first page and loads share info for the title-bar button. The subscribe
 * icon on a row only creates subscriptions. Each attempt posts a ChannelSubEvent. When such an
 * event comes back from this screen or the detail screen, setType updates the matching row. A
 * LoginEvent triggers a full refresh.
 */
package com.pelmevex.app189411.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ChannelListBean;
import com.pelmevex.app189411.beans.ExtraInfoBean;
import com.pelmevex.app189411.event.ChannelSubEvent;
import com.pelmevex.app189411.event.LoginEvent;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.utils.MyDialogTool;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.utils.ShareDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRecycleViewActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Rows are ChannelListBean.MP items. The list presenter is reached as mPresennter.
 */
public class ChannelListActivity extends BaseRecycleViewActivity<ChannelListBean.MP, BaseListPresenter>
        implements IBaseListV, View.OnClickListener {

    @Autowired
    int id;

    /**
     * Share fields for the title-bar button; null until the listExtraInfo reply is stored by
     * initData.
     */
    private ExtraInfoBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before injection and before initBaseView, which fills views such as
        // mSwipeToLoadLayout and mTitleButton that the following lines use.
        setContentView(R.layout.activity_channel_list);
        ARouter.getInstance().inject(this);
        initBaseView();
        initRV(0, -1);
        mSwipeToLoadLayout.setRefreshEnabled(true);
        mSwipeToLoadLayout.setLoadMoreEnabled(true);
        mTitleButton.setTitles("广电号");
        mTitleButton.setRButtonImg(R.mipmap.icon_news_dian);
        mTitleButton.setRButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean == null) {
                    ToastUtil.showShort("获取数据中...");
                    return;
                }
                new ShareDialog().show(getSupportFragmentManager(), dataBean.getShareTitle(), dataBean.getShareUrl(), dataBean.getShareThumb(), dataBean.getShareDescription(), dataBean.getSharePosterThumb());
            }
        });
        Map<String, String> map = new HashMap<>();
        // Requests the page number currently held in pageParams together with the mp/list
        // endpoint.
        map.put("page", "" + pageParams.getPageNo());
        //v3/mp/list
        requestData("GET", "https://api.media.example/v3/", "mp/list", ChannelListBean.class, map);
        initData();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {

        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setType(ChannelSubEvent event) {
        if (event == null || mQuickAdapter == null) {
            return;
        }
        for (int i = 0; i < mQuickAdapter.getItemCount(); i++) {
            try {
                if (event.getId() == ((ChannelListBean.MP) mQuickAdapter.getItem(i)).getMpID()) {
                    ((ChannelListBean.MP) mQuickAdapter.getItem(i)).setSubscribed(event.isSubscribed());
                    mQuickAdapter.notifyDataSetChanged();
                    return;
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for list-level share info with name "mp". Only a non-null ExtraInfoBean reply is
     * stored; a failure while reading it leaves dataBean unchanged.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>(8);
        map.put("name", "mp");
        mPresennter.accessServers("GET", "https://api.media.example/v1/", "listExtraInfo/get", ExtraInfoBean.class, map, data -> {
            if (data == null) {
                return;
            }
            if (data instanceof ExtraInfoBean) {
                try {
                    dataBean = ((ExtraInfoBean) data).getData();
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The call has no effect, so clicks routed here do nothing.
        v.getId();
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    /**
     * Gives the base list the item class, for parsing rows from the mp/list reply.
     */
    @Override
    public Class setClass() {
        return ChannelListBean.MP.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<ChannelListBean.MP> mData) {
        return new BaseQuickAdapter<ChannelListBean.MP, BaseViewHolder>(R.layout.activity_channel_list_item, mData) {
            @Override
            protected void convert(BaseViewHolder helper, ChannelListBean.MP item) {
                helper.setText(R.id.name, item.getMpName());
                helper.setText(R.id.desc, item.getMpIntroduction());

                // A subscribed row shows channel_unsub, matching the detail screen's icon rule.
                helper.setImageResource(R.id.sub, item.isSubscribed() ? R.mipmap.channel_unsub : R.mipmap.channel_sub);
                Glide.with(mContext).load(item.getMpAvatar()).error(R.mipmap.round_icon).placeholder(R.mipmap.round_icon).bitmapTransform(new CropCircleTransformation(mContext)).into(((ImageView) helper.getView(R.id.img)));
                helper.setOnClickListener(R.id.sub, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on an already subscribed row are ignored, so this list cannot
                        // unsubscribe.
                        if (item.isSubscribed()) {
                            return;
                        }
                        if (APP.getmUesrInfo() == null) {
                            ToastUtil.showShort("请先登录");
                            startActivity(new Intent(ChannelListActivity.this, LoginActivity.class));
                            return;
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("relatedType", "mp");
                        map.put("relatedID", item.getMpID());
                        mPresennter.accessServersObj("POST_JSON", "https://api.media.example/v3/", "user/subscribe/create", BaseData.class, map, data -> {
                            if (data == null) {
                                return;
                            }
                            if (data instanceof BaseData) {
                                BaseData baseData = (BaseData) data;
                                // The flag is flipped only when the reply reports success, and the
                                // icon follows success. On success the flag becomes true, the icon
                                // becomes channel_unsub, the event carries true and the
                                // notification prompt follows. On failure the flag stays false and
                                // the event carries false.
                                if (baseData.isSuccess()) {
                                    item.setSubscribed(!item.isSubscribed());
                                }
                                helper.setImageResource(R.id.sub, baseData.isSuccess() ? R.mipmap.channel_unsub : R.mipmap.channel_sub);
                                ToastUtil.showShort(baseData.getMessage());
                                EventBus.getDefault().post(new ChannelSubEvent(item.getMpID(), item.isSubscribed()));
                                if (item.isSubscribed()) {
                                    openNotify();
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Shown only when system notifications are off and the user has not chosen "忽略" before.
     */
    private void openNotify() {
        // Choosing "开启" calls HomeActivity.requestNotify. Choosing "忽略" stores true under
        // "isNotifications", which blocks this prompt on both channel screens.
        if (!NotificationManagerCompat.from(ChannelListActivity.this).areNotificationsEnabled()) {
            if (!PrefUtils.getBoolean(this, "isNotifications", false)) {
                DialogInterface.OnClickListener negativeListener = (dialog, which) -> PrefUtils.setBoolean(this, "isNotifications", true);

                DialogInterface.OnClickListener positiveListener = (dialog, which) -> HomeActivity.requestNotify(this);

                MyDialogTool.TiShi(ChannelListActivity.this, "是否开启通知权限？", "开启后，您才能收到相关的节目信息！", "开启", "忽略", negativeListener, positiveListener).show();
            }
        }
    }

    @Override
    protected void onListItemClick(ChannelListBean.MP stringBaseQuickAdapter, int position) {
        super.onListItemClick(stringBaseQuickAdapter, position);
        Intent intent = new Intent(this, ChannelDetailActivity.class);
        intent.putExtra("title", stringBaseQuickAdapter.getMpName());
        intent.putExtra("mpID", stringBaseQuickAdapter.getMpID());
        startActivity(intent);
    }
}
