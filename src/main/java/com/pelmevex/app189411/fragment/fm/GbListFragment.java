/*
 * Lists radio categories through the shared BaseRvFragment flow and opens a category's programme
 * list on tap. doRequest passes the "position" argument to the presenter before requesting the
 * channel list with no parameters. Each delivered result turns off load-more, so no further page
 * is requested. Taps send the category id as the "tid" extra to RadioListActivity.
 */
package com.pelmevex.app189411.fragment.fm;

import android.content.Intent;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.HomeGbBeans;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.ui.fm.RadioListActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRvFragment;

import java.util.List;

/**
 * 广播列表Fragment
 */
public class GbListFragment extends BaseRvFragment<HomeGbBeans.DataBean.CategoriesBean, BaseListPresenter> implements IBaseListV {


    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_view_list);
    }

    @Override
    public void doRequest() {
        // Set before requestData, so the presenter already holds the position when the response
        // arrives.
        mPresennter.setPosition(getArguments().getInt("position"));
        requestData("GET", "https://api.example/v1/", "radio/getChannels", HomeGbBeans.class, null);
    }

    @Override
    public void getDatas(String tag, String str) {
        super.getDatas(tag, str);
        // Runs after the base handling, so it applies on every delivered result.
        isLoadMoreEnabled(false);
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        // Tells the base class which item type to build from the response.
        return HomeGbBeans.DataBean.CategoriesBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<HomeGbBeans.DataBean.CategoriesBean> list) {
        return new BaseQuickAdapter<HomeGbBeans.DataBean.CategoriesBean, BaseViewHolder>(R.layout.item_gb3, list) {
            @Override
            protected void convert(BaseViewHolder helper, HomeGbBeans.DataBean.CategoriesBean item) {
                helper.setText(R.id.title_tv, item.getCategoryName()).setText(R.id.intro_tv, item.getDescription());
                // The placeholder and the error image are the same wudang_video picture.
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_video).placeholder(R.mipmap.wudang_video).into((ImageView) helper.getView(R.id.icon_iv));
            }
        };
    }

    @Override
    protected void onListItemClick(HomeGbBeans.DataBean.CategoriesBean item, int position) {
        super.onListItemClick(item, position);
        getActivity().startActivity(new Intent(getActivity(), RadioListActivity.class).putExtra("tid", item.getCategoryID() + ""));
    }
}
