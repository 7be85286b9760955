/*
 * Shows the area list. onCreate sets the title from the intent's "title" extra, then requests
 * food/areaList with no query parameters through the base class into a RecyclerView. Rows are
 * drawn by a single FoodListsAdapter. Tapping a row routes by the item's views value either to a
 * category list or to shop details.
 */
package com.pelmevex.app189411.ui.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.FoodListsAdapter;
import com.pelmevex.app189411.beans.FoodListBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.geya.jbase.baseactivity.BaseRVActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美食
 */
public class FoodListXSActivity extends BaseRVActivity<FoodListBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {

    private FoodListsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_food_list_activity);
        // 依赖注入
        ARouter.getInstance().inject(this);
        initBaseView();
        initRV(2, 0xFFFFFF);
        mListView.addItemDecoration(getRecyclerViewDivider(R.drawable.search_history_solid3));
        // The title is read straight from the intent and is null if the extra is absent.
        mTitleButton.setTitles(getIntent().getStringExtra("title"));
        Map<String, Object> map = new HashMap<>(8);
        // The map stays empty, so no query parameters are sent with the request.
        requestData("GET", "https://api.backend.example/v1/", "food/areaList", FoodListBean.class, map);
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return FoodListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<FoodListBean.DataBean.ListBean> list) {
        // Created on the first call and reused afterwards.
        if (mAdapter == null) {
            mAdapter = new FoodListsAdapter(list, this);
        }
        return mAdapter;
    }

    @Override
    protected void onListItemClick(FoodListBean.DataBean.ListBean item, int position) {
        super.onListItemClick(item, position);
        // views 0 or 5 calls openFoodList with the item's title and categoryID plus 0 and 4. Views
        // 1, 3 or 4 opens the shop details by shopID, and other values are ignored.
        switch (item.getViews()) {
            case 0:
            case 5:
                ARouterUtils.getInstance().openFoodList(item.getTitle(), item.getCategoryID(), 0, 4);
                break;
            case 1:
            case 3:
            case 4:
                ARouterUtils.getInstance().openFoodDetails(item.getShopID());
                break;
            default:
                break;
        }
    }

    /**
     * Builds a vertical divider drawn with the given drawable between rows.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(int mDrawableId) {
        DividerItemDecoration divider = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, mDrawableId));
        return divider;
    }

}
