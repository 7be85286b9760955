/*
 * Builds a two-page pager holding a TVFragment and an FMFragment, each with its own icon tab. The
 * IWorkV presenter callbacks do nothing here, so everything is set up in initView. initDatas binds
 * the layout and calls initView. initView fills mNames and mFragmentList in matching order,
 * attaches a FragmentPagerAdapter that reads both lists, and links the TabLayout to the pager. It
 * then replaces each tab with an inflated tab_top4 view, which works only after setupWithViewPager
 * has created the tabs.
 */
package com.pelmevex.app189411.fragment.home;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.pelmevex.app189411.fragment.main.FMFragment;
import com.pelmevex.app189411.fragment.main.TVFragment;
import com.pelmevex.app189411.mvp.presenter.WorkPresenter;
import com.pelmevex.app189411.mvp.view.IWorkV;
import com.pelmevex.app189411.utils.DisplayUtil;
import com.pelmevex.app189411.utils.TypefaceUtils;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 广播电视
 */
public class RadioTvFragment extends BaseDetailsFragment<WorkPresenter> implements View.OnClickListener, IWorkV {
    /**
     * Assigned in initDatas and read by initView, so it is null until the fragment's view has been
     * bound.
     */
    private FragmentRtBinding mBinding;
    /**
     * Parallel to mFragmentList: the title at index i belongs to the fragment at index i, and both
     * the adapter and the tab loop read them by that index.
     */
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Pairs the moretabIndicator with the same webPager that the TabLayout is linked to below.
     */
    private IndicatorViewPager indicatorViewPager;

    private String id = "";

    @Override
    public WorkPresenter newPresenter() {
        return new WorkPresenter(this);
    }

    @Override
    public void initDatas(View view) {
        mBinding = DataBindingUtil.bind(view);
        // initView reads mBinding, so the binding has to happen first.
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
        // Clearing both lists first keeps them from growing to four entries if initView runs again
        // on the same instance.
        mNames.clear();
        mFragmentList.clear();
        mNames.add("看电视");
        mFragmentList.add(new TVFragment());
        mNames.add("听广播");
        mFragmentList.add(new FMFragment());
        //tab的字体选中颜色变化监听
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.BLACK, 0xff889299));
        mBinding.moretabIndicator.setSplitAuto(true);
        // There are only two pages, so a limit of 2 keeps both fragments alive while the user
        // swipes between them.
        mBinding.webPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        mBinding.webPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mNames.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        //TAB 和ViewPager组合使用
        mBinding. tab.setupWithViewPager(mBinding. webPager);

        //自定页面
        for (int i = 0; i < mNames.size(); i++) {
            // Builds one custom tab view per title, in the same order as the pages.
            View tabView = View.inflate(getActivity(), R.layout.tab_top4, null);
            TextView simpleName = (TextView) tabView.findViewById(R.id.tv_tab);
            simpleName.setText(mNames.get(i));
            TypefaceUtils.setTypeface(simpleName,getActivity());
            // The size is given in pixels converted from 6dp, so on a density-3 screen the text is
            // 18px.
            simpleName.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(getContext(), 6));
            Drawable drawable = null;
            // The icon is chosen by matching the title text, so a title changed above without a
            // matching case here leaves that tab without an icon.
            switch (mNames.get(i)) {
                case "看电视":
                    drawable = getActivity().getResources().getDrawable(R.drawable.tab_tv_selector);
                    break;
                case "听广播":
                    drawable = getActivity().getResources().getDrawable(R.drawable.tab_fm_selector);
                    break;

            }
            if (null != drawable) {
                // setCompoundDrawables uses the bounds already set on the drawable, so this fixes
                // the icon at 50x50 pixels whatever the screen density.
                drawable.setBounds(0,0,50,50);//设置图片的大小

                simpleName.setCompoundDrawables(drawable, null, null, null);
            }
            // getTabAt(i) depends on setupWithViewPager having made one tab per adapter page,
            // which is the same count as mNames.
            mBinding.tab.getTabAt(i).setCustomView(tabView);
        }
    }

    /**
     * Presenter results delivered to these IWorkV callbacks are not shown on this screen.
     */
    @Override
    public void initTop(List<CooperationBean.DataBean.ChildrenBean> list) {

    }

    @Override
    public void getCategory(List<WorkJobAddCategoryBean.Category> mList) {

    }

    @Override
    public void getConFig(WorkJobAddConfigBean.DataBean mBean) {

    }

    @Override
    public void getUserInfo(WorkUserBean.DataBean mBean) {

    }

    @Override
    public int inflateCreateView() {
        return R.layout.fragment_rt;
    }

    @Override
    public void onClick(View v) {

    }
}
