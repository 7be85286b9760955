/*
 * Shows a list of food entries for the category whose id and title arrive in the launching intent,
 * fetched from a remote "morearea" endpoint. Each row has a title, an introduction and a logo, and
 * tapping a row opens FoodActivity for that entry. The base activity supplies requestData,
 * mListView and mTitleButton, while this class supplies the presenter, the row type and the
 * adapter.
 */
package com.pelmevex.app189411.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.FoodListDatas;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;

import java.util.HashMap;
import java.util.List;

public class FoodSqListActivity extends BaseRVActivity<FoodListDatas.ListBean, BaseListPresenter> implements IBaseListV {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_food_sq_list);
        // Called after setContentView so that the base class works on the views of the inflated
        // layout.
        initBaseView();

        initRV(0, 0xffffff);
        // Separates the rows with a custom drawable instead of the default list divider.
        mListView.addItemDecoration(getRecyclerViewDivider(R.drawable.search_history_solid3));
        mTitleButton.setTitles(getIntent().getStringExtra("title"));

        HashMap<String, Object> params = new HashMap<>();
        // The "id" intent extra becomes the cate_id query parameter; if the extra is absent, a
        // null value is put into the map.
        params.put("cate_id", getIntent().getStringExtra("id"));
        requestData("GET", "http://www.tvapp.example/api/v4/", "food/index/morearea", FoodListDatas.class, params);
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return FoodListDatas.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<FoodListDatas.ListBean> mList) {
        return new BaseQuickAdapter<FoodListDatas.ListBean, BaseViewHolder>(R.layout.item_new_food_v2, mList) {
            @Override
            protected void convert(BaseViewHolder helper, FoodListDatas.ListBean item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getIntroduce());

                // The same mipmap is used as the placeholder while the logo loads and as the image
                // when loading fails.
                Glide.with(mContext).load(item.getLogo())
                        .error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image)
                        .into((ImageView) helper.getView(R.id.img));
            }
        };
    }

    @Override
    protected void onListItemClick(FoodListDatas.ListBean listBean, int position) {
        super.onListItemClick(listBean, position);
        // The id is turned into a string by concatenation, so FoodActivity receives it as a String
        // extra under "id".
        startActivity(new Intent(this, FoodActivity.class)
                .putExtra("id",listBean.getId()+""));
    }

    /**
     * RecyclerView 自定义分割线
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableResId) {
        // Draws the given drawable as a line between rows of a vertical list.
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, drawableResId));
        return divider;
    }

}
