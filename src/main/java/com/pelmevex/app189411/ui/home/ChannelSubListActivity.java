/*
 * Shows the subscription list fetched from user/subscribe/list as a refreshable, pageable list and
 * opens a channel's detail screen on tap. onCreate sets the layout, lets ARouter fill id from the
 * Intent, and prepares the base class's RecyclerView and swipe layout. It then issues the first
 * GET with the page number and relatedType=mp; BaseRecycleViewActivity and BaseListPresenter turn
 * the response into ChannelSubListBean.Sub rows, and initAdapter binds them. LoginEvent and
 * ChannelSubEvent posts from EventBus both call onRefresh, so the list reloads after either. On
 * first open it may also ask the user to enable notifications.
 */
package com.pelmevex.app189411.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ChannelSubListBean;
import com.pelmevex.app189411.event.ChannelSubEvent;
import com.pelmevex.app189411.event.LoginEvent;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.utils.MyDialogTool;
import com.pelmevex.app189411.utils.PrefUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRecycleViewActivity;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelSubListActivity extends BaseRecycleViewActivity<ChannelSubListBean.Sub, BaseListPresenter> implements IBaseListV,
        View.OnClickListener {

    /**
     * Filled from the Intent extra "id" by the ARouter inject call in onCreate; it stays 0 when
     * the extra is absent.
     */
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        // Runs this class's ARouter injector, which sets id from the launching Intent.
        ARouter.getInstance().inject(this);

        initBaseView();
        initRV(0, -1);
        mSwipeToLoadLayout.setRefreshEnabled(true);
        mSwipeToLoadLayout.setLoadMoreEnabled(true);

        mTitleButton.setTitles("订阅");

        HashMap<String, String> params = new HashMap<>();
        // pageParams belongs to the base class; at this point it holds its initial page number,
        // sent as text by the string concatenation.
        params.put("page", "" + pageParams.getPageNo());
        params.put("relatedType", "mp");
        requestData("GET", "https://api.example/v3/", "user/subscribe/list", ChannelSubListBean.class, params);

        initData();
        // Paired with unregister in onDestroy; without it EventBus would keep a reference to the
        // finished activity and keep delivering events to it.
        EventBus.getDefault().register(this);

    }

    /**
     * Delivered on the main thread, so onRefresh can update views directly after any login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        onRefresh();
    }

    /**
     * The mQuickAdapter check skips the refresh until the adapter exists; any non-null
     * ChannelSubEvent reloads the list whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setType(ChannelSubEvent event) {
        if (event != null && mQuickAdapter != null) {
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        /**
         * 开启通知
         */
        openNotify();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Prompts only when notifications are off and isNotifications is still false. The first
     * listener stores isNotifications=true, which stops the prompt on later visits; the second
     * calls HomeActivity.requestNotify.
     */
    private void openNotify() {
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            // Defaults to false, so the prompt keeps appearing until the first dialog listener
            // stores true.
            boolean flag = PrefUtils.getBoolean(this, "isNotifications", false);
            if (!flag) {
                MyDialogTool.TiShi(this, "是否开启通知权限？", "开启后，您才能收到相关的节目信息！", "开启",
                        "忽略", (dialog, which) -> {
                            PrefUtils.setBoolean(ChannelSubListActivity.this, "isNotifications", true);
                        }, (dialog, which) -> {
                            HomeActivity.requestNotify(ChannelSubListActivity.this);
                        }).show();
            }
        }
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return ChannelSubListBean.Sub.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<ChannelSubListBean.Sub> datas) {
        // Each row shows the media name, introduction and a circular avatar; the sub icon is set
        // to channel_unsub for every row regardless of item data.
        return new BaseQuickAdapter<ChannelSubListBean.Sub, BaseViewHolder>(R.layout.activity_channel_list_item, datas) {
            @Override
            protected void convert(BaseViewHolder holder, ChannelSubListBean.Sub item) {
                holder.setText(R.id.name, item.getMediaName());
                holder.setText(R.id.desc, item.getMediaIntroduction());
                holder.setImageResource(R.id.sub, R.mipmap.channel_unsub);
                // round_icon is both placeholder and error image, so a failed or empty avatar URL
                // still shows a round icon; CropCircleTransformation crops the loaded bitmap to a
                // circle.
                Glide.with(mContext).load(item.getMediaAvatar())
                        .error(R.mipmap.round_icon)
                        .placeholder(R.mipmap.round_icon)
                        .bitmapTransform(new CropCircleTransformation(mContext)).into((ImageView) holder.getView(R.id.img));
            }
        };
    }

    @Override
    protected void onListItemClick(ChannelSubListBean.Sub bean, int position) {
        super.onListItemClick(bean, position);

        // Passes the row's media name as "title" and its media ID as "mpID"; the super call above
        // keeps any base-class click handling.
        Intent intent = new Intent(this, ChannelDetailActivity.class);
        intent.putExtra("title", bean.getMediaName());
        intent.putExtra("mpID", bean.getMediaID());
        startActivity(intent);
    }
}
