/*
 * Hosts three NewsRtFragment pages for fixed video categories under icon tabs. It uses smaller tab
 * text when the current display density is above the density the device started with.
 * initDatas(View) binds the layout, sets myDpi and then builds the category list. That list goes
 * through initTab, which fills mNames and mFragmentList, and then initTabs, which attaches the
 * adapter and the custom tab views. myDpi is read only while the tab views are built, so it must
 * be set before initTabs runs. When the fragment stops, the pager goes back to its first page.
 */
package com.pelmevex.app189411.fragment.home;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.JFragmentTabBinding;
import com.pelmevex.app189411.datas.TabDatas;
import com.pelmevex.app189411.mvp.presenter.VideoTabPresenter;
import com.pelmevex.app189411.mvp.view.IVideoTabV;
import com.pelmevex.app189411.utils.TypefaceUtils;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TabFragment extends BaseDetailsFragment<VideoTabPresenter> implements IVideoTabV {

    private JFragmentTabBinding mBinding;
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    private IndicatorViewPager indicatorViewPager;

    @Override
    public VideoTabPresenter newPresenter() {
        return new VideoTabPresenter(this);
    }

    @Override
    public void initDatas(View view) {
        mBinding = DataBindingUtil.bind(view);
        // -1 means the initial density could not be read; in that case myDpi stays false and the
        // larger text size is used.
        if(getDefaultDisplayDensity()!=-1){
            Configuration configuration= getActivity().getResources().getConfiguration();
            // For example, an initial density of 420 and a current density of 480 sets myDpi,
            // giving 12dp tab text instead of 15dp.
            if(getDefaultDisplayDensity()<configuration.densityDpi){
                myDpi=true;
            }
        }
        initDatas();
        System.out.println("----------------- dpi = "+getDefaultDisplayDensity());

        // Only logs the current density, and only on API levels above 23.
        if (Build.VERSION.SDK_INT > 23) {
            Configuration configuration= getActivity().getResources().getConfiguration();
            System.out.println("-----------------修改后  dpi2 = "+ configuration.densityDpi );
        }
    }

    /**
     * Reads the display's initial density through reflection on WindowManagerGlobal and the window
     * manager service it returns. Because getWindowManagerService is static, the receiver passed
     * to invoke is ignored. Any exception along the way is caught and turns into -1.
     */
    public static int getDefaultDisplayDensity() {
        try {
            Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            Method method = clazz.getMethod("getWindowManagerService");
            method.setAccessible(true);
            Object iwm = method.invoke(clazz);
            Method getInitialDisplayDensity = iwm.getClass()
                    .getMethod("getInitialDisplayDensity", int.class);
            getInitialDisplayDensity.setAccessible(true);
            Object density = getInitialDisplayDensity.invoke(iwm,
                    android.view.Display.DEFAULT_DISPLAY);
            return (int) density;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * Category list rebuilt by initDatas(); it is cleared before filling, so repeat calls still
     * give exactly three entries.
     */
    List<TabDatas.CateBean> list = new ArrayList<>();

    private void initDatas(){
        //初始化数据
        TabDatas.CateBean cateBean = new TabDatas.CateBean();
        // The cid values are passed unchanged to each page as its "cid" argument.
        cateBean.setCid("113");
        cateBean.setTitle("源视频");
        TabDatas.CateBean cateBean1 = new TabDatas.CateBean();
        cateBean1.setCid("106");
        cateBean1.setTitle("本地微视");
        TabDatas.CateBean cateBean2 = new TabDatas.CateBean();
        cateBean2.setCid("107");
        cateBean2.setTitle("看点精选");
        list.clear();
        list.add(cateBean);
        list.add(cateBean1);
        list.add(cateBean2);
        // The built list takes the same initTab path that the IVideoTabV callback uses.
        initTab(list);
    }

    private boolean myDpi;
    @Override
    public void initTab(List<TabDatas.CateBean> mBean) {
        mNames.clear();
        mFragmentList.clear();
        //设置tablayout
        for (TabDatas.CateBean bean : mBean) {
            mNames.add(bean.getTitle());
            NewsRtFragment fragment = new NewsRtFragment();
            Bundle bundle = new Bundle();
            // Each page gets its category's cid and type "2". Concatenating with "" turns a null
            // cid into the text "null".
            bundle.putString("cid", "" + bean.getCid());
            bundle.putString("type", "2");
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        // mNames and mFragmentList must be filled before initTabs attaches the adapter that reads
        // them.
        initTabs(mBean);
    }

    private void initTabs(List<TabDatas.CateBean> mBean) {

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
        for (int i = 0; i < mBean.size(); i++) {
            View tabView = View.inflate(getActivity(), R.layout.tab_top4, null);
            TextView simpleName = (TextView) tabView.findViewById(R.id.tv_tab);
            TypefaceUtils.setTypeface(simpleName,getActivity());
            simpleName.setText(mBean.get(i).getTitle());
            // The text size is 12dp when the density has been raised and 15dp otherwise.
            simpleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (myDpi)?12:15);
            Drawable drawable = null;
            // The icon is chosen by the title text; several titles share one selector, and titles
            // not listed get no icon.
            switch (mBean.get(i).getTitle()){
                case "本地":
                case "抖看视频":
                case "源视频":
                case "本台":
                    drawable = getActivity().getResources().getDrawable(R.drawable.bd_selector2);
                    break;
                case "本地微视":
                case "精选":
                    drawable = getActivity().getResources().getDrawable(R.drawable.jx_selector2);
                    break;
                case "搞笑":
                    drawable = getActivity().getResources().getDrawable(R.drawable.jx_selector);
                    break;
                case "看点精选":
                    drawable = getActivity().getResources().getDrawable(R.drawable.jx_selector);
                    break;
                case "美图":
                    drawable = getActivity().getResources().getDrawable(R.drawable.mt_selector);
                    break;

            }
            if (null != drawable) {
                // Uses the drawable's own minimum size for its bounds, which setCompoundDrawables
                // needs before it will draw the icon.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());//设置图片的大小

                simpleName.setCompoundDrawables(drawable, null, null, null);
            }
            // Works only because setupWithViewPager has already created one tab for each page.
            mBinding.tab.getTabAt(i).setCustomView(tabView);
        }

        // A limit of 3 keeps every page alive, since there are only three.
        mBinding.webPager.setOffscreenPageLimit(3);
        // Selecting page 1 and then page 0 leaves the pager, and the linked tab, on the first
        // page.
        mBinding.webPager.setCurrentItem(1);
        mBinding.webPager.setCurrentItem(0);
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("-----------------  setUserVisibleHint "+isVisibleToUser);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        // These checks skip the reset if the stop comes before initTabs has run or before the view
        // is bound; otherwise the pager jumps to page 0 without animation.
        if(mFragmentList!=null){
            if(mFragmentList.size()>0){
                if(mBinding!=null) mBinding.webPager.setCurrentItem(0,false);
            }
        }
        System.out.println("------------------ onFragmentStopLazy()");
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        System.out.println("------------------ onPauseLazy()");
    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_tab;
    }
}
