/*
 * Builds a tab pager of sub-channel pages for one category. initDatas binds the layout, reads the
 * "id" argument and asks MryfPresenter to fetch the category's children, sending cid only when id
 * is non-empty. The presenter answers through initTop. Each child becomes one tab: a
 * NewsRtFragment list with type "8" when its outLink is an empty string, or a DBWebFragment on
 * that link otherwise. With no children, a single untitled list for the parent id is shown and the
 * tab strip is hidden.
 */
package com.pelmevex.app189411.fragment.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter;
import com.pelmevex.app189411.beans.CooperationBean;
import com.pelmevex.app189411.databinding.JFragmentMryfBinding;
import com.pelmevex.app189411.fragment.web.DBWebFragment;
import com.pelmevex.app189411.mvp.presenter.MryfPresenter;
import com.pelmevex.app189411.mvp.view.IMryfV;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelFragment extends BaseDetailsFragment<MryfPresenter> implements IMryfV {

    /**
     * The two lists are index-aligned: the tab title at position i belongs to the page fragment at
     * position i.
     */
    private JFragmentMryfBinding mBinding;
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    private String id = "";


    @Override
    public MryfPresenter newPresenter() {
        return new MryfPresenter(this);
    }

    @Override
    public void initDatas(View rootView) {
        mBinding = DataBindingUtil.bind(rootView);
        id = getArguments().getString("id");
        HashMap<String, String> params = new HashMap<>(5);
        if (!TextUtils.isEmpty(id)) {
            params.put("cid", id);
        }
        mPresenter.accessServers("GET", "https://app.example/v1/", "category/getCooperation", CooperationBean.class, params);

    }


    @Override
    public void initTop(List<CooperationBean.DataBean.ChildrenBean> childrenList) {
        // Cleared first so that a repeated callback rebuilds the tabs instead of appending to
        // them.
        mNames.clear();
        mFragmentList.clear();
        if (childrenList.size() == 0) {
            mNames.add("");
            NewsRtFragment rtFragments = new NewsRtFragment();
            Bundle args = new Bundle();
            args.putString("cid", id);
            args.putString("type", "8");
            rtFragments.setArguments(args);
            mFragmentList.add(rtFragments);
            mBinding.moretabIndicator.setVisibility(View.GONE);
        } else {
            mBinding.moretabIndicator.setVisibility(View.VISIBLE);
            for (CooperationBean.DataBean.ChildrenBean gt : childrenList) {
                mNames.add(gt.getCateName());
                // Only an outLink that is exactly an empty string gets the native list; any other
                // value is handed to DBWebFragment.
                if ("".equals(gt.getOutLink())) {
                    NewsRtFragment rtFragment = new NewsRtFragment();
                    Bundle arg = new Bundle();
                    arg.putString("cid", gt.getCid() + "");
                    arg.putString("type", "8");
                    rtFragment.setArguments(arg);
                    mFragmentList.add(rtFragment);
                } else {
                    mFragmentList.add(new DBWebFragment(gt.getOutLink()));
                }

            }
        }
        // The two ARGB colours are the selected and unselected tab text colours.
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xffee4433, 0xff889299));
        mBinding.moretabIndicator.setSplitAuto(true);
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate them.
        mBinding.webPager.setOffscreenPageLimit(3);
        // A new IndicatorViewPager and adapter are built on every call, tying the tab strip to the
        // pager with the freshly built lists, and the first tab is selected.
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter(getChildFragmentManager(), getActivity(), mNames, mFragmentList));
        mBinding.webPager.setCurrentItem(0);
    }


    /**
     * Divides by the screen density and rounds half up. For example, 45 px at density 2.0 gives
     * 22.5 + 0.5, which truncates to 23 dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_mryf;
    }

}
