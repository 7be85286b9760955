/*
 * Builds the forum's channel tabs: each channel saved in PrefUtils becomes a NewsRtFragment page
 * in a ViewPager driven by an indicator bar. initDatas binds the layout, registers with EventBus
 * and builds the tabs; a BbsChannelData event clears the names, fragments and channel list and
 * builds them again. mNames and mFragmentList stay index-aligned, one entry per channel, and are
 * handed together to ViewPagesAdapter. The top buttons open channel editing, search or posting,
 * and posting requires a logged-in user; becoming visible posts a VideoStopEvent.
 */
package com.pelmevex.app189411.fragment.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter;
import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.databinding.JFragmentMainBbsBinding;
import com.pelmevex.app189411.datas.BbsChannelData;
import com.pelmevex.app189411.event.VideoStopEvent;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.ui.bbs.BbsChannelActivity;
import com.pelmevex.app189411.ui.bbs.ReleaseBbsActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.PrefUtils;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.geya.jbase.uiview.ToastUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BBSFragment extends BaseDetailsFragment<TestPresenter> implements ITestV, View.OnClickListener {
    private JFragmentMainBbsBinding mBinding;
    /**
     * Tab titles, kept in the same order and size as mFragmentList.
     */
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    /**
     * Channels last read from preferences; replaced on every rebuild.
     */
    private List<ChannelBean.DataBean.CategoriesBean> list;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_main_bbs;
    }

    @Override
    public void initDatas(View view) {
        mBinding = DataBindingUtil.bind(view);
        // Paired with the unregister in onDestroyViewLazy, so channel events reach this fragment
        // only between those two calls.
        EventBus.getDefault().register(this);

        mBinding.flAdd.setOnClickListener(this);
        mBinding.flSs.setOnClickListener(this);
        mBinding.bbsFt.setOnClickListener(this);

        // Cleared before building so that a second initDatas call does not duplicate tabs.
        mNames.clear();
        mFragmentList.clear();
        initTopBar();
    }

    private void initTopBar() {
        list = PrefUtils.getBbsChannel(getActivity());
        for (ChannelBean.DataBean.CategoriesBean bean : list) {
            mNames.add(bean.getCateName());
            mFragmentList.add(initFragment(bean));
        }
        mBinding.moretabIndicator.setScrollBar(new LayoutBar
                (getActivity(), R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(0xFF333333, 0xFF889299));
        mBinding.moretabIndicator.setSplitAuto(false);
        // A limit equal to the channel count keeps every page alive; with five channels, no page
        // is recreated when swiped away.
        mBinding.webPager.setOffscreenPageLimit(list.size());
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter
                (getChildFragmentManager(), getActivity(), mNames, mFragmentList));

        // Both the first build and a rebuild start on the first channel.
        mBinding.webPager.setCurrentItem(0);

    }

    private Fragment initFragment(ChannelBean.DataBean.CategoriesBean bean) {
        NewsRtFragment newsRtFragment = new NewsRtFragment();
        Bundle bundle = new Bundle();
        // cid and type are passed as strings, e.g. a cid of 7 becomes "7".
        bundle.putString("cid", "" + bean.getCid());
        bundle.putString("type",""+bean.getType());
        newsRtFragment.setArguments(bundle);
        return newsRtFragment;
    }

    /**
     * Runs on the main thread because the rebuild touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(BbsChannelData bbsChannelData) {
        // The old tabs are dropped before initTopBar reads the channels again from preferences, so
        // the new tabs match what is saved when the event arrives.
        list.clear();
        mNames.clear();
        mFragmentList.clear();
        indicatorViewPager = null;
        list = null;
        initTopBar();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_add:
                startActivity(new Intent(getActivity(), BbsChannelActivity.class));
                break;
            case R.id.fl_ss:
                ARouterUtils.getInstance().openSearchList();
                break;
            case R.id.bbs_ft:
                // A null user info means nobody is logged in; the login screen opens and the post
                // screen does not.
                if (APP.getmUesrInfo() == null) {
                    ToastUtil.showShort("请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), ReleaseBbsActivity.class));
                break;
        }
    }


    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // The check avoids unregistering an instance that EventBus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Subscribers to VideoStopEvent are told each time this tab becomes visible to the user.
        if (isVisibleToUser) {
            EventBus.getDefault().post(new VideoStopEvent());
        }
    }

}
