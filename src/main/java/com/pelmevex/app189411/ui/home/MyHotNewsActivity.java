/*
 * Shows news-clue items in four tabs (all, positive, neutral, negative), each a MyHotNewsFragment
 * given an "emotion" string argument. init builds the parallel lists mNames and mFragmentList,
 * sets the indicator's text colors and auto split, and hands both lists to ViewPagesAdapter2
 * through an IndicatorViewPager that links the indicator to the pager.
 */
package com.pelmevex.app189411.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter2;
import com.pelmevex.app189411.beans.CooperationBean;
import com.pelmevex.app189411.databinding.ActivityMyHotNewsListBinding;
import com.pelmevex.app189411.fragment.home.MyHotNewsFragment;
import com.pelmevex.app189411.mvp.presenter.MryfPresenter;
import com.pelmevex.app189411.mvp.view.IMryfV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class MyHotNewsActivity extends BaseDetailsActivity<MryfPresenter> implements IMryfV {
    @Override
    public MryfPresenter newPresenter() {
        return new MryfPresenter(this);
    }

    private ActivityMyHotNewsListBinding mBinding;
    private IndicatorViewPager indicatorViewPager;
    private List<String> mNames = new ArrayList<String>();
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        // getStringExtra returns null when the Intent has no "id" extra, which replaces the empty
        // default.
        id = getIntent().getStringExtra("id");
        mTitleButton.setTitles("新闻线索");
        mNames.clear();
        mFragmentList.clear();
        mBinding.moretabIndicator.setVisibility(View.VISIBLE);
        mNames.add("全部");
        // f2 is reused for the last three fragments; each one is added to the list before the
        // variable is reassigned.
        MyHotNewsFragment f , f2;
        f = new MyHotNewsFragment();
        Bundle b1 = new Bundle();
        // The first tab passes an empty emotion, while each of the other three passes its own tab
        // title.
        b1.putString("emotion", "");
        f.setArguments(b1);
        mFragmentList.add(f);
        mNames.add("正面");
        f2 = new MyHotNewsFragment();
        Bundle b2 = new Bundle();
        b2.putString("emotion", "正面");
        f2.setArguments(b2);
        mFragmentList.add(f2);
        mNames.add("中性");
        f2 = new MyHotNewsFragment();
        Bundle b3 = new Bundle();
        b3.putString("emotion", "中性");
        f2.setArguments(b3);
        mFragmentList.add(f2);
        mNames.add("负面");
        f2 = new MyHotNewsFragment();
        Bundle b4 = new Bundle();
        b4.putString("emotion", "负面");
        f2.setArguments(b4);
        mFragmentList.add(f2);

        // Tab text shifts between the two colors given here as the pager moves from one tab to
        // another.
        mBinding.moretabIndicator
                .setOnTransitionListener(new OnTransitionTextListener().setColor(
                        0xffee4433, 0xff889299));

        mBinding.moretabIndicator.setSplitAuto(true);
        // A limit of 4 covers all four pages, so no tab's fragment is destroyed when switching.
        mBinding.webPager.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        // The adapter reads both lists by index, so mNames and mFragmentList must be complete
        // before this call.
        indicatorViewPager.setAdapter(new ViewPagesAdapter2(getSupportFragmentManager(), MyHotNewsActivity.this, mNames, mFragmentList));
        mBinding.webPager.setCurrentItem(0);

    }

    private String id = "";

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_hot_news_list);
    }

    @Override
    public void initTop(List<CooperationBean.DataBean.ChildrenBean> list) {

    }
}
