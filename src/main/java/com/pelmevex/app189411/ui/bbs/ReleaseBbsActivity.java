/*
 * Shows two tabs, titled "发布帖子" and "我的发布", backed by a PushBbsFragment and an ImBbsListFragment.
 * init reads the optional int extra "index", defaulting to 0, before building the tabs, so the
 * pager can open on the requested one. The titles and fragments go into parallel lists that
 * ViewPagesAdapter pairs by index.
 */
package com.pelmevex.app189411.ui.bbs;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter;
import com.pelmevex.app189411.databinding.JActivityReleaseBbsBinding;
import com.pelmevex.app189411.fragment.bbs.ImBbsListFragment;
import com.pelmevex.app189411.fragment.bbs.PushBbsFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class ReleaseBbsActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {

    private JActivityReleaseBbsBinding mBinding;

    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;

    private int index;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        // index picks the starting tab: 0 opens "发布帖子" and 1 opens "我的发布". ViewPager clamps values
        // outside that range to the nearest tab.
        index = getIntent().getIntExtra("index", 0);
        initTop();
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_activity_release_bbs);
    }

    /**
     * Appends without clearing, so it relies on being called once from init. The titles and
     * fragments are added in matching order so that title i labels fragment i.
     */
    private void initTop() {
        mNames.add("发布帖子");
        mNames.add("我的发布");
        mFragmentList.add(new PushBbsFragment());
        mFragmentList.add(new ImBbsListFragment());
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFFEE4433, 0xFF889299));
        mBinding.moretabIndicator.setSplitAuto(false);
        // A limit of 2 (the tab count) keeps both fragments alive while the user switches between
        // them.
        mBinding.webPager.setOffscreenPageLimit(mNames.size());
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter(getSupportFragmentManager(), this, mNames, mFragmentList));
        mBinding.webPager.setCurrentItem(index);
    }
}
