/*
 * Shows a person's report album. init injects name, sets the title and requests page 1 of
 * politicianNewsAlbum/list for that name. The response callback fills the header with the name,
 * position and avatar and keeps the resume text. initTop then builds two tabs: a news list
 * fragment given the name, and an introduction fragment given the resume. Tab labels and fragments
 * are paired by index and shown through an IndicatorViewPager.
 */
package com.pelmevex.app189411.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter;
import com.pelmevex.app189411.beans.LdjInfoBean;
import com.pelmevex.app189411.databinding.ActivityLdjBinding;
import com.pelmevex.app189411.fragment.home.LdjNewsListFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.ui.fm.IntroduceFragment;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LdjActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {
    /**
     * Set from the intent extra by injection. It is sent as the query name and also passed to the
     * news fragment.
     */
    String name;
    private List<String> mNames = new ArrayList<>();//名字
    private List<Fragment> mFragmentList = new ArrayList<>();//fragment
    private ActivityLdjBinding mBinding;
    private IndicatorViewPager indicatorViewPager;
    private String tvContent;//个人简介

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        // 依赖注入
        ARouter.getInstance().inject(this);
        // If no name extra was passed, name is null and the title reads "null" followed by the
        // suffix.
        mTitleButton.setTitles(name + "活动报道专辑");
        mBinding.top.nte.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>(8);
        map.put("page", "1");
        map.put("name", name);
        mPresenter.accessServers("GET", "https://api.backend.example/v1/", "politicianNewsAlbum/list", LdjInfoBean.class, map, response -> {
            // Only an LdjInfoBean response is handled; any other response leaves the header and
            // tabs unbuilt.
            if (response instanceof LdjInfoBean) {
                LdjInfoBean ldjInfo = (LdjInfoBean) response;
                tvContent = ldjInfo.getData().getPolitician().getResume();
                mBinding.top.name.setText(ldjInfo.getData().getPolitician().getName());
                mBinding.top.tvContent.setText(ldjInfo.getData().getPolitician().getPosition());
                // The same image serves as the placeholder while loading and as the fallback on
                // error.
                Glide.with(this).load(ldjInfo.getData().getPolitician().getAvatar()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mBinding.top.img);
                // The tabs are built only after the data arrives, because the resume tab needs
                // tvContent.
                initTop(tvContent);
            }
        });
    }


    private void initTop(String tvContent) {
        // mNames and mFragmentList must keep the same length and order: index 0 is the news list
        // and index 1 is the resume. Both tabs stay loaded because the offscreen limit is set to
        // the tab count.
        mNames.add("相关报道");
        mNames.add("个人履历");
        LdjNewsListFragment ldjNewsListFragment = new LdjNewsListFragment();
        Bundle dataBundle1 = new Bundle();
        dataBundle1.putString("name", name);
        ldjNewsListFragment.setArguments(dataBundle1);

        IntroduceFragment introduceFragment = new IntroduceFragment();
        Bundle dataBundle22 = new Bundle();
        dataBundle22.putString("content", tvContent);
        introduceFragment.setArguments(dataBundle22);

        mFragmentList.add(ldjNewsListFragment);
        mFragmentList.add(introduceFragment);
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorPrimary), 0xFF889299));
        mBinding.moretabIndicator.setSplitAuto(true);
        //设置预加载页面的个数
        mBinding.webPager.setOffscreenPageLimit(mNames.size());
        // Links the indicator to the pager. The adapter takes labels from mNames and fragments
        // from mFragmentList, using the tab_top5 layout.
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter(getSupportFragmentManager(), this, mNames, mFragmentList, R.layout.tab_top5));
        // Opens on the news tab.
        mBinding.webPager.setCurrentItem(0);
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ldj);

    }

}
