/*
 * Shows a tabbed pager of five NewsRtFragment pages with a tab indicator and a search button.
 * initDatas binds the layout, then initView fills two lists in parallel: a tab title and a
 * fragment whose arguments carry type "2" and its own "cid". ViewPagesAdapter pairs the titles and
 * fragments by index, and IndicatorViewPager links the tab strip to the pager. The search button
 * opens the search list for "video". The presenter callbacks from IWorkV and the click handler
 * have empty bodies.
 */
package com.pelmevex.app189411.fragment.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter;
import com.pelmevex.app189411.beans.CooperationBean;
import com.pelmevex.app189411.beans.WorkJobAddCategoryBean;
import com.pelmevex.app189411.beans.WorkJobAddConfigBean;
import com.pelmevex.app189411.beans.WorkUserBean;
import com.pelmevex.app189411.databinding.JFragmentVideoSeriesBinding;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.WorkPresenter;
import com.pelmevex.app189411.mvp.view.IWorkV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class VideoSeriesFragment extends BaseDetailsFragment<WorkPresenter> implements View.OnClickListener, IWorkV {


    /**
     * Parallel to mNames: the fragment at index i is the page titled by mNames at index i.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    private List<String> mNames = new ArrayList<>();

    private JFragmentVideoSeriesBinding mBinding;
    private String id = "";

    @Override
    public WorkPresenter newPresenter() {
        return new WorkPresenter(this);
    }

    @Override
    public void initDatas(View v) {
        // Bound before initView, which reads views from mBinding.
        mBinding =  DataBindingUtil.bind(v);
        initView();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
    }

    public void initView(){
        // Both lists are cleared first, so a repeated call rebuilds the tabs instead of adding to
        // them.
        mNames.clear();
        mFragmentList.clear();

        mNames.add("短视频");
        // Each tab gets a new fragment and a new Bundle, so the arguments are not shared between
        // pages.
        NewsRtFragment videoRtFragment = new NewsRtFragment();
        Bundle b = new Bundle();
        b.putString("type","2");
        b.putString("cid","113");
        videoRtFragment.setArguments(b);
        mFragmentList.add(videoRtFragment);

        mNames.add("本地视频");
        videoRtFragment = new NewsRtFragment();
        b = new Bundle();
        b.putString("type","2");
        b.putString("cid","106");
        videoRtFragment.setArguments(b);
        mFragmentList.add(videoRtFragment);


        mNames.add("看点精选");
        videoRtFragment = new NewsRtFragment();
        b = new Bundle();
        b.putString("type","2");
        b.putString("cid","107");
        videoRtFragment.setArguments(b);
        mFragmentList.add(videoRtFragment);


        mNames.add("宣传片");
        videoRtFragment = new NewsRtFragment();
        b = new Bundle();
        b.putString("type","2");
        b.putString("cid","114");
        videoRtFragment.setArguments(b);
        mFragmentList.add(videoRtFragment);


        mNames.add("公益");
        videoRtFragment = new NewsRtFragment();
        b = new Bundle();
        b.putString("type","2");
        b.putString("cid","115");
        videoRtFragment.setArguments(b);
        mFragmentList.add(videoRtFragment);



        // White for the selected tab title and the e9e9e9 colour for the others, applied by the
        // transition listener.
        int selectColor = getResources().getColor(R.color.white);
        int unSelectColor = getResources().getColor(R.color.e9e9e9);
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(getActivity(), R.layout.j_bar_img4, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor));
        mBinding.moretabIndicator.setSplitAuto(true);
        // A limit equal to the tab count (5) keeps every page alive once it has been created.
        mBinding.webPager.setOffscreenPageLimit(mNames.size());
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        // Uses the child fragment manager because the pages live inside this fragment.
        indicatorViewPager.setAdapter(new ViewPagesAdapter(getChildFragmentManager(), getActivity(), mNames, mFragmentList));
        mBinding.webPager.setCurrentItem(0);

        mBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search is opened with the "video" type.
                ARouterUtils.getInstance().openSearchList("video");
            }
        });
    }


    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_video_series;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initTop(List<CooperationBean.DataBean.ChildrenBean> list) {

    }

    @Override
    public void getUserInfo(WorkUserBean.DataBean dataBean) {

    }

    @Override
    public void getConFig(WorkJobAddConfigBean.DataBean dataBean) {

    }

    @Override
    public void getCategory(List<WorkJobAddCategoryBean.Category> categoryList) {

    }
}
