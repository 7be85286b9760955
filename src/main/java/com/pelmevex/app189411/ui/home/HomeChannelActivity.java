/*
 * Lets the user reorder home channel categories by dragging them in a four-column grid. init loads
 * the saved list from PrefUtils.getChannel and then hands that list to an ItemDragAdapter wired to
 * an ItemTouchHelper. The net button wraps mList in a new ChannelBean, keeping the previously
 * saved identifier and tab index. It saves the bean as JSON through PrefUtils.setHomeChannel,
 * posts it on the default EventBus and closes the screen. The exit button closes the screen
 * without saving.
 */
package com.pelmevex.app189411.ui.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ItemDragAdapter;
import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.databinding.JActivityHomeChannelBinding;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.PrefUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeChannelActivity extends BaseDetailsActivity<TestPresenter> implements ITestV, View.OnClickListener {

    private JActivityHomeChannelBinding mBinding;
    /**
     * The categories shown in the grid. The same list object is given to the adapter and later
     * written into the saved bean.
     */
    private List<ChannelBean.DataBean.CategoriesBean> mList;
    private ItemDragAdapter mAdapter;

    @Override
    public void init() {
        // init uses mBinding, so setContentView must have inflated the layout before init runs.
        mBinding.net.setOnClickListener(this);
        mBinding.exit.setOnClickListener(this);
        // initDatas has to come first so mList is loaded before the adapter is built from it.
        initDatas();
        initAdapter();
    }

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void setContentView() {
        mImmersionBar.statusBarColor(R.color.f3f5f7).init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_activity_home_channel);
    }

    private void initDatas() {
        mList = PrefUtils.getChannel(this);
    }

    private void initAdapter() {
        mBinding.list.setLayoutManager(new GridLayoutManager(this, 4));
        final OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // A drag start triggers a short vibration and recolours the title.
                // getSystemService may return null, so the vibrator is checked first.
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(100);
                }
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                holder.setTextColor(R.id.title, 0xFFFF0000);
                // Calls setBl(true) on every drag start, and nothing in this file sets it back to
                // false.
                mAdapter.setBl(true);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                // Restores the title colour when the drag ends.
                holder.setTextColor(R.id.title, 0xFF666666);
            }
        };
        mAdapter = new ItemDragAdapter(mList);
        mAdapter.setOnItemDragListener(listener);
        // 创建拖拽处理的Callback
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        // The same ItemTouchHelper is attached to the list and passed to enableDragItem below,
        // which ties the gestures to the adapter.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // 把ItemTouchHelper和ItemTouchHelper.Callback绑定
        itemTouchHelper.attachToRecyclerView(mBinding.list);
        // 设置侧滑的方向支持
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        mAdapter.enableDragItem(itemTouchHelper);
        mBinding.list.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit:
                finish();
                break;
            case R.id.net:
                // The saved bean holds the current order of mList plus the identifier and tab
                // index copied below.
                ChannelBean channelBean = new ChannelBean();
                channelBean.getData().setCategories(mList);
                // A new bean carries no identifier nor county tab index, so the previously saved
                // ones are copied over to keep them across saves.
                if (TextUtils.isEmpty(channelBean.getData().getIdentifier())) {
                    try {
                        channelBean.getData().setIdentifier(PrefUtils.getHomeChannel().getData().getIdentifier());
                        channelBean.getData().setCountiesHomeTabIndex(PrefUtils.getHomeChannel().getData().getCountiesHomeTabIndex());
                    } catch (Exception e) {
                        // 没有已保存的频道时不设置标识
                    }
                }
                // Saving comes before the post and before finish(), so the preference already
                // holds the new order when subscribers receive channelBean.
                PrefUtils.setHomeChannel(GsonUtil.GsonString(channelBean));
                EventBus.getDefault().post(channelBean);
                finish();
                break;
        }
    }
}
