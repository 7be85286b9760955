/*
 * Builds a tabbed pager of newspapers, one web page per paper. initDatas requests the full
 * newspaper list through the presenter. The result arrives in getData, which fills paired title
 * and fragment lists and hands them to the indicator and the ViewPager. An empty list falls back
 * to one untitled news tab with the indicator hidden.
 */
package com.pelmevex.app189411.fragment.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter2;
import com.pelmevex.app189411.beans.NewDBData;
import com.pelmevex.app189411.databinding.JFragmentMryfBinding;
import com.pelmevex.app189411.fragment.web.BaseWebFragment;
import com.pelmevex.app189411.mvp.presenter.NewDbPresenter;
import com.pelmevex.app189411.mvp.view.view.INewDbV;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewDBFragment extends BaseDetailsFragment<NewDbPresenter> implements INewDbV {
    private JFragmentMryfBinding mBinding;
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    /**
     * Never assigned in this class, so the fallback tab always gets an empty cid.
     */
    private String id="";

    @Override
    public NewDbPresenter newPresenter() {
        return new NewDbPresenter(this);
    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_mryf;
    }

    @Override
    public void initDatas(View inflate) {
        mBinding = DataBindingUtil.bind(inflate);

        // The request carries no parameters; the map is passed empty.
        HashMap<String, String> params = new HashMap<>(5);
        mPresenter.accessServers("GET", "https://papers.newsclient.example/v1/",
                "newspaper/getAll", NewDBData.class, params);

    }


    /**
     * Pixel to dp conversion with half-up rounding for non-negative input. For example, 10 px at
     * density 1.5 gives 6.67 + 0.5 = 7.17, which truncates to 7.
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void getData(NewDBData newDBData) {
        // Logs the whole response at error level on every callback.
        Log.e("NewDB", "NewDB getData data "+newDBData.toString());
        List<NewDBData.DBData> data = newDBData.getData();
        // A null list leaves the pager untouched, keeping any tabs built earlier, or none on the
        // first call.
        if (data == null) {
            return;
        }

        // Cleared so that repeated callbacks replace the tabs rather than adding to them.
        mNames.clear();
        mFragmentList.clear();
        if (data.size() == 0) {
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
            for (NewDBData.DBData childrenBean : data) {
                mNames.add(childrenBean.getName());
                // Each paper's URL and id reach its web fragment through the arguments bundle,
                // with the id as a string.
                BaseWebFragment mFragment = new BaseWebFragment();
                Bundle args = new Bundle();
                args.putString("url", childrenBean.getUrl());
                args.putString("id", childrenBean.getId()+"");
                mFragment.setArguments(args);
                mFragmentList.add(mFragment);
            }
        }
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorPrimary), 0xff889299));
        mBinding.moretabIndicator.setSplitAuto(true);

        // Up to three pages on either side of the current one stay alive, so nearby tabs are not
        // recreated on swipe.
        mBinding.webPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter2(getChildFragmentManager(), getActivity(), mNames, mFragmentList));
        // Always starts on the first tab after the adapter is replaced.
        mBinding.webPager.setCurrentItem(0);
    }
}
