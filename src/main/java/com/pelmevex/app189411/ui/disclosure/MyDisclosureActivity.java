/*
 * Shows a user's report list under a header with that user's name and avatar. User info comes as a
 * JSON string in the "json" extra and is parsed into a UserInfoBean. A single DisclosureFragment
 * is placed in a ViewPager linked to a tab indicator, and it receives the user id when the info
 * could be parsed.
 */
package com.pelmevex.app189411.ui.disclosure;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPageAdapter;
import com.pelmevex.app189411.beans.DisclosureBean;
import com.pelmevex.app189411.databinding.ActivityMyDisclosureBinding;
import com.pelmevex.app189411.fragment.disclosure.DisclosureFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.gyf.immersionbar.BarHide;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MyDisclosureActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {

    private IndicatorViewPager indicatorViewPager;
    /**
     * names and mList are filled together, one tab title per fragment, and handed to
     * ViewPageAdapter.
     */
    private List<Fragment> mList = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private DisclosureBean.DataBean.ListBean.UserInfoBean userInfoBean;
    private ActivityMyDisclosureBinding mBinding;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        // When parsing gives null, the header keeps its layout defaults and the fragment gets no
        // uid.
        userInfoBean = GsonUtil.GsonToBean(getIntent().getStringExtra("json"), DisclosureBean.DataBean.ListBean.UserInfoBean.class);
        if (userInfoBean != null) {
            mBinding.name.setText(userInfoBean.getUsername());
            // The avatar falls back to R.mipmap.round_icon while loading or on error, and is
            // cropped to a circle.
            Glide.with(this)
                    .load(userInfoBean.getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(R.mipmap.round_icon)
                    .placeholder(R.mipmap.round_icon)
                    .bitmapTransform(new CropCircleTransformation(MyDisclosureActivity.this))
                    .into(mBinding.img);
        }
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setNavigation();
    }

    @Override
    public void setContentView() {
        // mBinding is assigned here and init() reads it, so this has to run before init(). The
        // status bar is hidden before the layout is set.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_disclosure);
    }

    public void setNavigation() {
        // The single tab has an empty title, so the indicator shows only the bar drawn from
        // R.layout.j_bar_img.
        names.add("");
        DisclosureFragment fragment;
        fragment = new DisclosureFragment();
        Bundle bundle = new Bundle();
        if (userInfoBean != null) {
            // The uid argument is set only when user info exists. Without it, the fragment's
            // arguments hold no uid.
            bundle.putInt("uid", userInfoBean.getUserID());
        }
        fragment.setArguments(bundle);
        mList.add(fragment);

        mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        // Colors the tab text by selection state: colorPrimary for the selected tab and 0xFF666666
        // for the others.
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorPrimary), 0xFF666666));
        mBinding.moretabIndicator.setSplitAuto(true);
        mBinding.webPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), this, names, mList));
        mBinding.webPager.setCurrentItem(0);

    }

}
