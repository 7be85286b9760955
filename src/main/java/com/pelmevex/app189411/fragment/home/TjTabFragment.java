/*
 * Builds a two-page tab screen from a fixed set of category beans. Each category becomes one
 * NewsRtFragment, given its cid and type "5" as arguments. Those fragments feed a
 * FragmentPagerAdapter on the bound ViewPager. The TabLayout is then tied to the pager, and each
 * tab gets a custom view showing its title and, for known titles, a left icon. initDatas(View)
 * must run first, since every later step reads mBinding.
 */
package com.pelmevex.app189411.fragment.home;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.JFragmentTabBinding;
import com.pelmevex.app189411.datas.TabDatas;
import com.pelmevex.app189411.mvp.presenter.VideoTabPresenter;
import com.pelmevex.app189411.mvp.view.IVideoTabV;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class TjTabFragment extends BaseDetailsFragment<VideoTabPresenter> implements IVideoTabV {

    /**
     * Tab titles; the title at index i belongs to the fragment at index i of mFragmentList, and
     * the adapter reads both by pager position.
     */
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    List<TabDatas.CateBean> list = new ArrayList<>();
    private JFragmentTabBinding mBinding;
    private IndicatorViewPager indicatorViewPager;

    @Override
    public VideoTabPresenter newPresenter() {
        return new VideoTabPresenter(this);
    }

    @Override
    public void initDatas(View view) {
        // Binds the layout named by inflateCreateView; the tab setup below dereferences mBinding,
        // so it must be set before initDatas() runs.
        mBinding = DataBindingUtil.bind(view);
        initDatas();
    }

    private void initDatas() {
        // Only bean and bean2 go into list, so two pages are built, in the order 本地 then 精选.
        TabDatas.CateBean bean =new TabDatas.CateBean();
        bean.setCid("29");
        bean.setTitle("本地");
        TabDatas.CateBean bean2 =new TabDatas.CateBean();
        bean2.setCid("31");
        bean2.setTitle("精选");
        TabDatas.CateBean bean3 =new TabDatas.CateBean();
        bean3.setCid("2");//id 29本地 31精选 2美图
        bean3.setTitle("美图");
        list.add(bean);
        list.add(bean2);
        initTab(list);
    }

    @Override
    public void initTab(List<TabDatas.CateBean> list) {
        // Cleared first so that a repeat call to initTab replaces the pages instead of appending
        // duplicates after the old ones.
        mNames.clear();
        mFragmentList.clear();
        for (TabDatas.CateBean datas : list) {
            mNames.add(datas.getTitle());
            NewsRtFragment fragment = new NewsRtFragment();
            Bundle bundle = new Bundle();
            // The cid is passed as a string; concatenating with "" turns a null cid into the text
            // "null" instead of failing.
            bundle.putString("cid", datas.getCid() + "");
            bundle.putString("type", "5");
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }

        initTabs(list);

    }

    private void initTabs(List<TabDatas.CateBean> list) {
        // The child fragment manager is used because the pages are nested inside this fragment.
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
        //将TabLayout和ViewPager绑定在一起
        mBinding.tab.setupWithViewPager(mBinding.webPager);
        //添加图标和标题
        for (int i = 0; i < list.size(); i++) {
            // setupWithViewPager creates one tab per adapter page, so getTabAt(i) lines up with
            // list index i as long as list is the same list that was passed to initTab.
            View view = View.inflate(getActivity(), R.layout.tab_top4, null);
            TextView tv_tab = (TextView) view.findViewById(R.id.tv_tab);
            tv_tab.setText(list.get(i).getTitle());
            Drawable drawable = null;
            // The icon is chosen by exact title text; a title with no matching case leaves
            // drawable null, and that tab shows text only.
            switch (list.get(i).getTitle()) {
                case "本台":
                case "本地":
                    drawable = getActivity().getResources().getDrawable(R.drawable.bd_selector);
                    break;
                case "搞笑":
                    drawable = getActivity().getResources().getDrawable(R.drawable.gx_selector);
                    break;
                case "精选":
                    drawable = getActivity().getResources().getDrawable(R.drawable.jx_selector);
                    break;
                case "美图":
                    drawable = getActivity().getResources().getDrawable(R.drawable.mt_selector);
                    break;
            }
            if (drawable != null) {
                // setCompoundDrawables draws nothing without bounds, so the drawable is first
                // sized to its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_tab.setCompoundDrawables(drawable, null, null, null);
            }
            mBinding.tab.getTabAt(i).setCustomView(view);
        }
        // A limit of 3 is above the two pages built here, so neither page fragment is torn down
        // while swiping.
        mBinding.webPager.setOffscreenPageLimit(3);
        // Selecting page 1 and then page 0 leaves the first page shown; with only one page, the
        // first call is clamped to page 0.
        mBinding.webPager.setCurrentItem(1);
        mBinding.webPager.setCurrentItem(0);

    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_tab;
    }


}
