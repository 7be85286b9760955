/*
 * Shows categories ranked by reply rate. onCreate sets up the base list screen, turns off
 * pull-refresh and load-more, and asks BaseListPresenter to GET the category rank endpoint as
 * CategoryRankBean. When a reply comes through getDatas, super.getDatas runs first, then initTop
 * takes the first three entries of mList into a podium header, and the rest stay as RecyclerView
 * rows. Tapping a podium slot or a row opens the category info screen for that entry's typeID.
 */
package com.pelmevex.app189411.ui.ask_politics;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CategoryRankBean;
import com.pelmevex.app189411.databinding.ViewRankingBinding;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRecycleViewActivity;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends BaseRecycleViewActivity<CategoryRankBean.DataBean, BaseListPresenter> implements IBaseListV, View.OnClickListener {

    private ViewRankingBinding mBinding;
    /**
     * Holds the three podium entries in rank order at indexes 0 to 2. initTop fills it and onClick
     * reads it.
     */
    List<CategoryRankBean.DataBean> list = new ArrayList<>();

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return CategoryRankBean.DataBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<CategoryRankBean.DataBean> mData) {
        return new BaseQuickAdapter<CategoryRankBean.DataBean, BaseViewHolder>(R.layout.j_item_ranking, mData) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryRankBean.DataBean map) {
                // getPosition is the layout position, which counts the podium header. The first
                // row therefore sits at position 1 and shows 1 + 3 = 4, continuing the numbering
                // after the top three.
                helper.setText(R.id.ranking, (helper.getPosition() + 3) + "")
                        .setText(R.id.percentage, map.getPercentage() + "%")
                        .setText(R.id.name, map.getName());
                ProgressBar progressBar = helper.getView(R.id.progress);
                progressBar.setProgress(map.getPercentage());
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_base_title_list);
        ARouter.getInstance().inject(this);
        initBaseView();
        initRV(0, 0);
        mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(this, R.drawable.search_history_solid8));
        // Refresh and load-more are off, so the ranking comes only from the single request made
        // below.
        mSwipeToLoadLayout.setRefreshEnabled(false);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
        mTitleButton.setTitles("回复率排行榜");
        mPresennter.accessServers("GET", "https://app.news-portal.example/v1/", "askForPolitics/category/rank", CategoryRankBean.class, null);
    }

    @Override
    public void getDatas(String url, String bean) {
        super.getDatas(url, bean);
        // initTop runs after the superclass has handled the reply, because it reads and trims
        // mList.
        initTop();
    }

    // Moves the first three entries out of the list into a podium header view
    protected void initTop() {
        // With no list, or fewer than three entries, no header is built and every entry stays a
        // plain row.
        if (mList == null) {
            return;
        }
        if (mList.size() < 3) {
            return;
        }
        // mBinding is null only until the header is built once. Later calls therefore leave mList
        // alone and never pull out a second top three.
        if (mBinding == null) {
            list.clear();
            list.add(mList.get(0));
            list.add(mList.get(1));
            list.add(mList.get(2));
            // Removing index 0 three times drops the original items 0, 1 and 2, because each
            // removal shifts the rest left; for example, [A,B,C,D] becomes [D].
            mList.remove(0);
            mList.remove(0);
            mList.remove(0);
            // Inflating against the list's parent with attachToRoot false gives the header that
            // parent's layout params without adding it there. The adapter attaches it as a header
            // below.
            View view = getLayoutInflater().inflate(R.layout.view_ranking, (ViewGroup) mListView.getParent(), false);
            mBinding = DataBindingUtil.bind(view);
            mBinding.name1.setText(list.get(0).getName());
            mBinding.name2.setText(list.get(1).getName());
            mBinding.name3.setText(list.get(2).getName());
            mBinding.percentage1.setText(list.get(0).getPercentage() + "%");
            mBinding.percentage2.setText(list.get(1).getPercentage() + "%");
            mBinding.percentage3.setText(list.get(2).getPercentage() + "%");
            mBinding.ll1.setOnClickListener(this);
            mBinding.ll2.setOnClickListener(this);
            mBinding.ll3.setOnClickListener(this);
            // Clearing existing headers first keeps the podium as the only header view.
            mQuickAdapter.removeAllHeaderView();
            mQuickAdapter.addHeaderView(view);
            mQuickAdapter.notifyDataSetChanged();
            mListView.scrollToPosition(0);
        }
    }

    @Override
    protected void onListItemClick(CategoryRankBean.DataBean dataBean, int position) {
        super.onListItemClick(dataBean, position);
        ARouterUtils.getInstance().openCategoryInfoActivityy(dataBean.getTypeID());
    }

    @Override
    public void onClick(View view) {
        // Taps that arrive before three entries have been stored in list are ignored.
        if (list.size() < 3) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll1:
                ARouterUtils.getInstance().openCategoryInfoActivityy(list.get(0).getTypeID());
                break;
            case R.id.ll2:
                ARouterUtils.getInstance().openCategoryInfoActivityy(list.get(1).getTypeID());
                break;
            case R.id.ll3:
                ARouterUtils.getInstance().openCategoryInfoActivityy(list.get(2).getTypeID());
                break;
        }
    }
}
