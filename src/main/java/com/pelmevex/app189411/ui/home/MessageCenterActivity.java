/*
 * Shows system and user messages as two pages in a ViewPager under a tab bar. setContentView binds
 * the layout, and init fills the parallel lists mNames and mFragmentList with one title and one
 * fragment per page, then calls initTabs. initTabs attaches a FragmentPagerAdapter that reads both
 * lists, links the tab bar to the pager, and gives each tab a custom view with its title and an
 * icon chosen by that title.
 */
package com.pelmevex.app189411.ui.home;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CooperationBean;
import com.pelmevex.app189411.databinding.ActivityMessageCenterTabListBinding;
import com.pelmevex.app189411.datas.TabDatas;
import com.pelmevex.app189411.fragment.home.MessageSystemFragment;
import com.pelmevex.app189411.fragment.home.MessageUserFragment;
import com.pelmevex.app189411.mvp.presenter.MryfPresenter;
import com.pelmevex.app189411.mvp.view.IMryfV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseDetailsActivity<MryfPresenter> implements IMryfV {
    @Override
    public MryfPresenter newPresenter() {
        return new MryfPresenter(this);
    }

    /**
     * Set in setContentView; init and initTabs read it, so the layout must be bound before init
     * runs.
     */
    private ActivityMessageCenterTabListBinding mBinding;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Entry i of mNames titles page i of mFragmentList, so both lists must stay the same length
     * and order.
     */
    private List<String> mNames = new ArrayList<String>();
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private boolean myDpi;

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        mTitleButton.setTitles("我的消息");
        // Clearing first lets init run again without doubling the pages.
        mNames.clear();
        mFragmentList.clear();
        mBinding.moretabIndicator.setVisibility(View.GONE);
        mNames.add("系统消息");
        MessageSystemFragment fragment1 = new MessageSystemFragment();
        Bundle b1 = new Bundle();
        fragment1.setArguments(b1);
        mFragmentList.add(fragment1);
        mNames.add("用户消息");
        MessageUserFragment fragment2 = new MessageUserFragment();
        Bundle b2 = new Bundle();
        fragment2.setArguments(b2);
        mFragmentList.add(fragment2);


        initTabs(null);

    }

    List<TabDatas.CateBean> list = new ArrayList<>();

    private void initTabs(List<TabDatas.CateBean> cate) {
        // This local title list drives the custom tab views, and tab i gets entry i, so its order
        // must match the pages.
        List<TabDatas.CateBean> list = new ArrayList<>();
        TabDatas.CateBean tab = new TabDatas.CateBean();
        tab.setTitle("系统消息");
        list.add(tab);
        tab = new TabDatas.CateBean();
        tab.setTitle("用户消息");
        list.add(tab);

        mBinding.webPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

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
        // setupWithViewPager creates one tab per adapter page from getPageTitle; the loop below
        // then replaces each tab's content.
        mBinding.tab.setupWithViewPager(mBinding.webPager);
        for (int i = 0; i < list.size(); i++) {
            View view = View.inflate(this, R.layout.tab_top4, null);

            TextView tv1 = (TextView) view.findViewById(R.id.tv_tab);
            tv1.setText(list.get(i).getTitle());
            // Text is 12sp when myDpi is true, otherwise 15sp.
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, myDpi ? 12 : 15);
            Drawable drawable = null;
            // A title matching neither case leaves drawable null, and that tab shows text without
            // an icon.
            switch (list.get(i).getTitle()) {
                case "系统消息":
                    drawable = getResources().getDrawable(R.drawable.bd_message_center_system);
                    break;
                case "用户消息":
                    drawable = getResources().getDrawable(R.drawable.bd_message_center_user);
                    break;
            }
            if (drawable != null) {
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv1.setCompoundDrawables(drawable, null, null, null);
            }

            // getTabAt(i) returns null past the adapter's page count, so this list must not be
            // longer than mFragmentList.
            mBinding.tab.getTabAt(i).setCustomView(view);
        }
        // A limit of 3 exceeds the two pages, so both fragments stay alive while switching tabs.
        mBinding.webPager.setOffscreenPageLimit(3);
        // The pager ends on page 0, the system-messages tab, after first moving to page 1.
        mBinding.webPager.setCurrentItem(1);
        mBinding.webPager.setCurrentItem(0);
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_center_tab_list);
    }

    @Override
    public void initTop(List<CooperationBean.DataBean.ChildrenBean> list) {

    }
}
