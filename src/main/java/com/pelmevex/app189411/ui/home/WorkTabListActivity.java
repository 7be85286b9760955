/*
 * Hosts two WorkMyListFragment tabs under a tab indicator bound to a ViewPager: the first tab is
 * created with views 32 and the second with views 33. mNames and mFragmentList are index-aligned,
 * so entry i gives tab i both its title and its page. The add button and its label both follow the
 * current page: index 0 leads to the job-posting screen and index 1 to the resume screen.
 */
package com.pelmevex.app189411.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter2;
import com.pelmevex.app189411.beans.CooperationBean;
import com.pelmevex.app189411.databinding.ActivityWorkTabListBinding;
import com.pelmevex.app189411.fragment.home.WorkMyListFragment;
import com.pelmevex.app189411.mvp.presenter.MryfPresenter;
import com.pelmevex.app189411.mvp.view.IMryfV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class WorkTabListActivity extends BaseDetailsActivity<MryfPresenter> implements IMryfV {

    private ActivityWorkTabListBinding mBinding;
    private IndicatorViewPager indicatorViewPager;
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public MryfPresenter newPresenter() {
        return new MryfPresenter(this);
    }

    /**
     * Read from the string extra "id" in init. It becomes null if the Intent lacks that extra.
     */
    private String id = "";

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        id = this.getIntent().getStringExtra("id");
        mTitleButton.setTitles("我的发布");
        // Clearing first keeps both lists at exactly two entries if init runs again on the same
        // instance.
        mNames.clear();
        mFragmentList.clear();
        mBinding.moretabIndicator.setVisibility(View.VISIBLE);

        mNames.add("我的招聘");
        WorkMyListFragment fragment1 = new WorkMyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("views", 32);
        fragment1.setArguments(bundle);
        mFragmentList.add(fragment1);
        mNames.add("我的求职");
        WorkMyListFragment fragment2 = new WorkMyListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("views", 33);
        fragment2.setArguments(bundle2);
        mFragmentList.add(fragment2);

        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(0xFFEE4433, 0xFF889299));
        mBinding.moretabIndicator.setSplitAuto(true);
        // A limit of 2 covers both pages, so neither fragment's view is torn down when the user
        // switches tabs.
        mBinding.webPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter2(getSupportFragmentManager(), this, mNames, mFragmentList));
        // Starts on the recruiting tab, which the add button's click handler treats as index 0.
        mBinding.webPager.setCurrentItem(0);

        mBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.webPager.getCurrentItem() == 0) {
                    ARouter.getInstance().build("/syiptv/home/WorkAddJobActivity").navigation();
                } else {
                    ARouter.getInstance().build("/syiptv/home/WorkAddResumeActivity").navigation();
                }
            }
        });
        // This listener is registered after setCurrentItem(0), so the first page's label comes
        // from the layout until the user changes page.
        mBinding.webPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mBinding.tvAdd.setText(i == 0 ? "我要招人才" : "我要找工作");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void setContentView() {
        // init reads mBinding, so this binding must be set before init runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_tab_list);
    }

    @Override
    public void initTop(List<CooperationBean.DataBean.ChildrenBean> categorList) {
    }
}
