/*
 * Builds a tabbed pager of sub-categories for one parent category. initDatas reads the "id"
 * argument and asks the presenter for that category's cooperation children. The result comes back
 * through initTop, which fills the paired title and fragment lists and connects them to the tab
 * indicator and the ViewPager. Each child becomes either a native news list or a web page,
 * depending on its out link.
 */
package com.pelmevex.app189411.fragment.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter2;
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

public class MRYFFragment extends BaseDetailsFragment<MryfPresenter> implements IMryfV {
    private JFragmentMryfBinding mBinding;
    /**
     * Tab titles. Entry i pairs with the fragment at index i in mFragmentList, and the adapter
     * relies on the two lists staying aligned.
     */
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    private String id="";
    @Override
    public MryfPresenter newPresenter() {
        return new MryfPresenter(this);
    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_mryf;
    }

    @Override
    public void initDatas(View inflate) {
        mBinding = DataBindingUtil.bind(inflate);
        // Kept in the field so that initTop can reuse it for the fallback tab when the server
        // returns no children.
        id = getArguments().getString("id");

        HashMap<String, String> params = new HashMap<>(5);
        // The cid filter is added only when an id was passed. Otherwise the request goes out with
        // an empty parameter map.
        if (!TextUtils.isEmpty(id)) {
            params.put("cid", id);
        }
        mPresenter.accessServers("GET", "https://app.newsclient.example/v1/",
                "category/getCooperation", CooperationBean.class, params);

    }

    @Override
    public void initTop(List<CooperationBean.DataBean.ChildrenBean> list) {
        // Both lists are cleared first, so a second callback rebuilds the tabs instead of
        // appending duplicates.
        mNames.clear();
        mFragmentList.clear();
        // When there are no children, a single untitled news tab for the parent id is shown and
        // the indicator is hidden, so the pager still has one page.
        if (list.size() == 0) {
            mNames.add("");
            NewsRtFragment mFragment = new NewsRtFragment();
            Bundle args = new Bundle();
            args.putString("cid", id);
            args.putString("type", "8");
            mFragment.setArguments(args);
            mFragmentList.add(mFragment);
            mBinding.moretabIndicator.setVisibility(View.GONE);
        } else {
            mBinding.moretabIndicator.setVisibility(View.VISIBLE);
            for (CooperationBean.DataBean.ChildrenBean childrenBean : list) {
                mNames.add(childrenBean.getCateName());
                // Only an exactly empty out link gives a native news list. A null out link fails
                // this test and goes to the web branch.
                if ("".equals(childrenBean.getOutLink())) {
                    NewsRtFragment mFragment = new NewsRtFragment();
                    Bundle args = new Bundle();
                    args.putString("cid", childrenBean.getCid() + "");
                    args.putString("type", "8");
                    mFragment.setArguments(args);
                    mFragmentList.add(mFragment);
                } else {
                    mFragmentList.add(new DBWebFragment(childrenBean.getOutLink()));
                }
            }
        }
        // The selected tab text uses the primary color and the other tabs use the fixed ARGB
        // value.
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorPrimary), 0xff889299));
        mBinding.moretabIndicator.setSplitAuto(true);

        // Keeps up to three pages on each side of the current one alive, so moving between nearby
        // tabs does not recreate them.
        mBinding.webPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter2(getChildFragmentManager(), getActivity(), mNames, mFragmentList));
        mBinding.webPager.setCurrentItem(0);
    }


    /**
     * Converts pixels to density-independent pixels, rounding half up for non-negative input. For
     * example, 30 px at density 2.0 gives 15 + 0.5 = 15.5, which truncates to 15.
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
