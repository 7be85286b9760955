/*
 * Fetches the radio channel list, takes the categories of the channel at the "position" argument
 * and shows them in a grid that scrolls sideways and snaps. onCreateView starts load, and a parsed
 * response hands the categories to initRecyclerView. Tapping a category, in either the grid or the
 * ListView built by initAdapter, opens RadioListActivity with that category's id as the "tid"
 * extra.
 */
package com.pelmevex.app189411.fragment.fm;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.HomeGbBeans;
import com.pelmevex.app189411.ui.fm.RadioListActivity;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HttpBase;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.List;

public class GBListFragment2 extends Fragment {

    private ListView mListView;
    private CommonAdapter<HomeGbBeans.DataBean.CategoriesBean> mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Index into the response's channel list, read from the "position" argument when the view is
     * created.
     */
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.gb_list_fragment2, null);
        mListView = (ListView) view.findViewById(R.id.list);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        position = getArguments().getInt("position");
        load();
        return view;
    }

    private void load() {
        HttpBase.okgoGet(getActivity(), "https://api.example/v1/radio/getChannels", null, new HttpBase.OkGoResponse() {
            @Override
            public void onSuccess(Response<String> response) {
                HomeGbBeans beans = GsonUtil.GsonToBean(response.body(), HomeGbBeans.class);
                if (beans != null) {
                    // A null parse result is skipped; otherwise the channel at position supplies
                    // the categories.
                    initRecyclerView(beans.getData().get(position).getCategories());
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    public void initAdapter(List<HomeGbBeans.DataBean.CategoriesBean> bean) {
        // Binds each category's name, description and thumbnail to an item_gb3 row in the
        // ListView.
        mAdapter = new CommonAdapter<HomeGbBeans.DataBean.CategoriesBean>(getContext(), bean, R.layout.item_gb3) {
            @Override
            public void convert(ViewHolder holder, HomeGbBeans.DataBean.CategoriesBean s, int position) {
                holder
                        .setText(R.id.title_tv, s.getCategoryName())
                        .setText(R.id.intro_tv, s.getDescription())
                        .setImgUrl(R.id.icon_iv, s.getThumb());
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setFocusable(false);
        // The lambda's position is the tapped row index, not the position field, so
        // bean.get(position) picks the tapped category.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            getActivity().startActivity(new Intent(getActivity(), RadioListActivity.class).putExtra("tid", bean.get(position).getCategoryID() + ""));
        });
    }

    private void initRecyclerView(List<HomeGbBeans.DataBean.CategoriesBean> beans) {
        // With four spans and horizontal orientation, the grid has four rows and scrolls sideways,
        // filling each column top to bottom; 10 categories give columns of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<HomeGbBeans.DataBean.CategoriesBean, BaseViewHolder>(R.layout.item_gb3, beans) {
            @Override
            protected void convert(BaseViewHolder helper, HomeGbBeans.DataBean.CategoriesBean item) {
                helper.setText(R.id.title_tv, item.getCategoryName()).setText(R.id.intro_tv, item.getDescription());
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.icon_iv));
            }
        };
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener((baseQuickAdapter1, view, position) -> {
            // The category id is sent as a string, e.g. 12 becomes "12". As in the ListView,
            // position here is the tapped item index.
            getActivity().startActivity(new Intent(getActivity(), RadioListActivity.class).putExtra("tid", beans.get(position).getCategoryID() + ""));
        });
        SnapHelper snapHelper = new LinearSnapHelper();
        // LinearSnapHelper settles a fling so that the column nearest the centre stops there.
        snapHelper.attachToRecyclerView(mRecyclerView);
    }


}
