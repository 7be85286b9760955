/*
 * Lets the user pick a BBS category. init sets the title and asks BbsTypePresenter to GET
 * category/getBBS as ChannelBean. initTypes receives the resulting category list and shows each
 * name in a grid cell. Tapping a cell posts that CategoriesBean on EventBus and closes the screen,
 * so the choice reaches EventBus subscribers rather than being returned as an activity result.
 */
package com.pelmevex.app189411.ui.bbs;

import android.databinding.DataBindingUtil;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.databinding.JActivityBbsTypeBinding;
import com.pelmevex.app189411.mvp.presenter.BbsTypePresenter;
import com.pelmevex.app189411.mvp.view.IbbsTypeV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BbsTypeActivity extends BaseDetailsActivity<BbsTypePresenter> implements IbbsTypeV {

    private JActivityBbsTypeBinding mBinding;

    @Override
    public BbsTypePresenter newPresenter() {
        return new BbsTypePresenter(this);
    }

    @Override
    public void init() {
        mTitleButton.setTitles("选择分类");
        mPresenter.accessServers("GET", "https://app.news-portal.example/v1/", "category/getBBS", ChannelBean.class, null);
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_activity_bbs_type);
    }

    @Override
    public void initTypes(List<ChannelBean.DataBean.CategoriesBean> list) {
        CommonAdapter adapter = new CommonAdapter<ChannelBean.DataBean.CategoriesBean>(this, list, R.layout.j_itme_bbs_type) {
            @Override
            public void convert(ViewHolder holder, ChannelBean.DataBean.CategoriesBean model, int position) {
                holder.setText(R.id.type, model.getCateName());
            }
        };
        mBinding.grid.setAdapter(adapter);
        // position indexes straight into list, because the adapter was built on that same list.
        mBinding.grid.setOnItemClickListener((parent, view, position, id) -> {
            EventBus.getDefault().post(list.get(position));
            finish();
        });
    }
}
