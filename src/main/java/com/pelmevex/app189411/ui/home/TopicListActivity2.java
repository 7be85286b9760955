/*
 * Shows topics as a list. Each row shows a thumbnail, a title and a participation count. Tapping a
 * row posts a `ReplaceEvent` carrying that topic's title and id, then closes the list;
 * `ParticipateActivity.eventReplace` is a receiver of this event. The base class drives loading
 * through the presenter from `newP` and builds rows from the adapter in `initAdapter`.
 */
package com.pelmevex.app189411.ui.home;

import android.os.Bundle;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.TopicDatas;
import com.pelmevex.app189411.event.ReplaceEvent;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopicListActivity2 extends BaseRVActivity<TopicDatas.ListBean, BaseListPresenter> implements IBaseListV {
    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and `initBaseView` is called before `initRV` and the title and divider
        // setup, since those use the base views.
        setContentView(R.layout.j_live_list_activity);
        initBaseView();

        initRV(0, -1);

        mTitleButton.setTitles("话题");
        mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(this,R.drawable.search_history_solid));
    }

    /**
     * Tells the base class which item type the list holds.
     */
    @Override
    public Class setClass() {
        return TopicDatas.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<TopicDatas.ListBean> mList) {

        return new BaseQuickAdapter<TopicDatas.ListBean, BaseViewHolder>(R.layout.item_topic, mList) {
            @Override
            protected void convert(BaseViewHolder helper, TopicDatas.ListBean item) {
                // A failed or still-loading image shows the shared placeholder mipmap.
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img));

                // The star count is joined with "参与", so 12 shows as "12参与".
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.canyu, item.getStar() + "参与");


            }
        };
    }

    @Override
    protected void onListItemClick(TopicDatas.ListBean item, int position) {
        super.onListItemClick(item, position);
        // The event carries both the title and the id. The shown receiver uses only the title.
        EventBus.getDefault().post(new ReplaceEvent(item.getTitle(), item.getId()));
        finish();

    }
}
