/*
 * Lists food entries in a RecyclerView. onCreate injects the intent fields, then uses views to
 * pick an endpoint and filter, and requests a FoodListBean list through the base class. Rows are
 * drawn by a single FoodListsAdapter. Tapping a row routes by that item's own views value, either
 * to another list or to the shop detail screen. Tapping a row's "more" child opens a list with
 * last argument 1.
 */
package com.pelmevex.app189411.ui.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
public class FoodListActivity extends BaseRVActivity<FoodListBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {
    private FoodListsAdapter mAdapter;
    int categoryID;
    int areaID;
    /**
     * Chooses the request: 5 filters food/shop/list by areaID, and 1 or 4 filter it by categoryID.
     * 2 sends categoryID to food/businessDistrictList. 3 and any other value send nothing.
     */
    int views;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_food_list_activity);
        // 依赖注入
        ARouter.getInstance().inject(this);
        initBaseView();
        initRV(0, 0xFFFFFF);
        mListView.addItemDecoration(getRecyclerViewDivider(R.drawable.search_history_solid3));
        // title was set by the injection above, so it is null when the caller passed no "title"
        // extra.
        mTitleButton.setTitles(title);
        Map<String, Object> map = new HashMap<>(8);
        switch (views) {
            case 5://益智健身
                map = new HashMap<>(8);
                // A zero areaID means none was given, so no request is sent.
                if (areaID != 0) {
                    map.put("areaID", areaID + "");
                    requestData("GET", "https://api.backend.example/v1/", "food/shop/list", FoodListBean.class, map);
                }
                break;
            case 1://美食主列表
            case 4://益智健身
                map = new HashMap<>(8);
                // The same zero check applies to categoryID: a 0 here sends no request.
                if (categoryID != 0) {
                    map.put("categoryID", categoryID + "");
                    requestData("GET", "https://api.backend.example/v1/", "food/shop/list", FoodListBean.class, map);
                }
                break;
            case 2://商圈列表
                map = new HashMap<>(8);
                if (categoryID != 0) {
                    map.put("categoryID", categoryID + "");
                    requestData("GET", "https://api.backend.example/v1/", "food/businessDistrictList", FoodListBean.class, map);
                }
                break;
            // views 3 sends no request from this screen.
            case 3://活动列表
                break;
            default:
                break;
        }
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
        // The adapter is built only on the first call, and later calls return that same instance
        // whatever list is passed in.
        if (mAdapter == null) {
            mAdapter = new FoodListsAdapter(list, this);
        }
        return mAdapter;
    }

    @Override
    protected void onListItemClick(FoodListBean.DataBean.ListBean item, int position) {
        super.onListItemClick(item,position);
        // Routing uses the tapped item's views, not this activity's. An item with 0 or 5 calls
        // openFoodList with its title, its categoryID, 0 and 4. An item with 1, 3 or 4 opens the
        // details by shopID, and any other value is ignored.
        switch (item.getViews()) {
            case 0:// 美食主列表
            case 5:// 益智健身
                ARouterUtils.getInstance().openFoodList(item.getTitle(), item.getCategoryID(), 0, 4);
                break;
            case 1://美食子列表
            case 4://益智健身子列表
            case 3://活动条目跳
                ARouterUtils.getInstance().openFoodDetails(item.getShopID());
                break;
            default:
                break;
        }
    }

    @Override
    protected void OnListChildClickListener(FoodListBean.DataBean.ListBean item, BaseQuickAdapter adapter, View view, int position) {
        super.OnListChildClickListener(item,adapter,view,position);
        switch (view.getId()) {
            // Only the child with id more reacts; it calls openFoodList with the item's title and
            // categoryID, 0 and 1.
            case R.id.more:
                ARouterUtils.getInstance().openFoodList(item.getTitle(), item.getCategoryID(), 0, 1);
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
