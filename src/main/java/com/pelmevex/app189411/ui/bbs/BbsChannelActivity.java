/*
 * Lets the user reorder saved BBS channel categories by dragging them in a four-column grid. init
 * wires the two buttons, loads the list from PrefUtils and builds the drag adapter on that same
 * list, so drags reorder mList itself. Pressing net writes a ChannelBean holding the reordered
 * categories back to preferences as JSON, posts a BbsChannelData event on EventBus so subscribers
 * can reload, and closes the screen. Pressing exit closes the screen without saving.
 */
package com.pelmevex.app189411.ui.bbs;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ItemDragAdapter2;
import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.databinding.JActivityHomeChannelBinding;
import com.pelmevex.app189411.datas.BbsChannelData;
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

public class BbsChannelActivity extends BaseDetailsActivity<TestPresenter> implements ITestV, View.OnClickListener {

    private JActivityHomeChannelBinding mBinding;
    private ItemDragAdapter2 mAdapter;
    private List<ChannelBean.DataBean.CategoriesBean> mList;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        mBinding.net.setOnClickListener(this);
        mBinding.exit.setOnClickListener(this);
        // initDatas must run first, because initAdapter builds the adapter on mList.
        initDatas();
        initAdapter();
    }

    @Override
    public void setContentView() {
        mImmersionBar.statusBarColor(R.color.f3f5f7).init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_activity_home_channel);
    }

    private void initDatas() {
        mList = PrefUtils.getBbsChannel(this);
    }

    private void initAdapter() {
        mBinding.list.setLayoutManager(new GridLayoutManager(this, 4));
        OnItemDragListener listener = new OnItemDragListener() {
            // While an item is held, its title turns red, and it returns to gray (0xFF666666) when
            // the drag ends.
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {
                ((BaseViewHolder) holder).setTextColor(R.id.title, 0xFFFF0000);
                mAdapter.setBl(true);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
                ((BaseViewHolder) holder).setTextColor(R.id.title, 0xFF666666);
            }
        };
        mAdapter = new ItemDragAdapter2(mList);
        mAdapter.setOnItemDragListener(listener);
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        // The ItemTouchHelper turns touch gestures on the grid into drag moves that the callback
        // passes to the adapter.
        mItemTouchHelper.attachToRecyclerView(mBinding.list);
        mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        mAdapter.enableDragItem(mItemTouchHelper);
        mBinding.list.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit:
                finish();
                break;
            case R.id.net:
                // A new ChannelBean is filled in place. When its identifier is empty, it takes the
                // identifier from the previously saved channel data, so the saved record keeps
                // that identifier.
                ChannelBean channelBean = new ChannelBean();
                if (TextUtils.isEmpty(channelBean.getData().getIdentifier())) {
                    channelBean.getData().setIdentifier(PrefUtils.getBbsChannel().getData().getIdentifier());
                }
                // The adapter reorders this same list object, so the saved order is the order the
                // user dragged into.
                channelBean.getData().setCategories(mList);
                PrefUtils.setBbsChannel(GsonUtil.GsonString(channelBean));
                EventBus.getDefault().post(new BbsChannelData());
                finish();
                break;
        }
    }
}
