/*
 * Builds the forum section's two-page screen: "推荐" shows a ForumHomeFragment and "最新" shows a
 * NewsRtFragment of type FORUM_FORUM_LATEST. initDatas binds the root view and then calls
 * initView. initView fills the parallel title and fragment lists, gives them to a
 * FragmentPagerAdapter on webPager, and links the tab layout with a custom view per tab. The
 * IWorkV callbacks from WorkPresenter are implemented empty, so presenter results do not change
 * this screen.
 */
package com.pelmevex.app189411.fragment.forum;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CooperationBean;
import com.pelmevex.app189411.beans.WorkJobAddCategoryBean;
import com.pelmevex.app189411.beans.WorkJobAddConfigBean;
import com.pelmevex.app189411.beans.WorkUserBean;
import com.pelmevex.app189411.databinding.FragmentRtBinding;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.WorkPresenter;
import com.pelmevex.app189411.mvp.view.IWorkV;
import com.pelmevex.app189411.utils.DisplayUtil;
import com.pelmevex.app189411.utils.TypefaceUtils;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class ForumFragment extends BaseDetailsFragment<WorkPresenter> implements View.OnClickListener, IWorkV {
    private FragmentRtBinding mBinding;
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    private String id = "";

    @Override
    public WorkPresenter newPresenter() {
        return new WorkPresenter(this);
    }

    @Override
    public void initDatas(View rootView) {
        // Binding has to come first, because initView reads mBinding for every view it touches.
        mBinding = DataBindingUtil.bind(rootView);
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

    @Override
    public void onClick(View v) {
    }

    public void initView() {
        // Clearing both lists first means each initView call leaves exactly two titles and two
        // fragments instead of adding to earlier ones.
        mNames.clear();
        mFragmentList.clear();
        // Titles and fragments are added in pairs, so index 0 is the recommended page and index 1
        // the latest page.
        mNames.add("推荐");
        mFragmentList.add(new ForumHomeFragment());
        mNames.add("最新");
        NewsRtFragment mFragment = new NewsRtFragment();
        Bundle bundle = new Bundle();
        // Only the type argument is set, so this NewsRtFragment gets no forum ID, unlike the
        // per-forum tabs in ForumDetailActivity.
        bundle.putString("type", "FORUM_FORUM_LATEST");
        mFragment.setArguments(bundle);
        mFragmentList.add(mFragment);

        // Selected tab text is black (0xFF000000) and unselected text is grey (0xFF889299).
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF000000, 0xFF889299));
        mBinding.moretabIndicator.setSplitAuto(true);
        // With two pages a limit of 2 covers the neighbour, so both fragments stay attached while
        // swiping.
        mBinding.webPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        // The adapter is set on webPager directly. Its getItem, getCount and getPageTitle read the
        // two lists when called, through the child fragment manager because the pages are nested
        // in this fragment.
        mBinding.webPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mNames.get(position);
            }
        });
        // Linking creates one tab per adapter page, titled by getPageTitle. This must happen
        // before the loop, because getTabAt(i) only returns tabs that already exist.
        mBinding.tab.setupWithViewPager(mBinding.webPager);
        for (int i = 0; i < mNames.size(); i++) {
            View inflate = View.inflate(getActivity(), R.layout.tab_top4, null);
            TextView tabText = inflate.findViewById(R.id.tv_tab);
            tabText.setText(mNames.get(i));
            TypefaceUtils.setTypeface(tabText, getActivity());
            // Size is given in pixels, converted from 6 dp by DisplayUtil.dip2px, so it scales
            // with screen density.
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(getContext(), 6));
            mBinding.tab.getTabAt(i).setCustomView(inflate);
        }
    }

    @Override
    public int inflateCreateView() {
        return R.layout.fragment_rt;
    }


    /**
     * The IWorkV callbacks here are empty, so config, category, top list and user info results are
     * ignored.
     */
    @Override
    public void getConFig(WorkJobAddConfigBean.DataBean body) {

    }

    @Override
    public void getCategory(List<WorkJobAddCategoryBean.Category> categories) {

    }

    @Override
    public void initTop(List<CooperationBean.DataBean.ChildrenBean> childrenBeans) {

    }

    @Override
    public void getUserInfo(WorkUserBean.DataBean body) {

    }
}
