/*
 * Shows service categories as stacked AnchorView sections inside a CustomScrollView, with a
 * TabLayout kept in step in both directions. initDatas binds the views and asks ServicePresenter
 * for the service home data. initData receives the ServiceBean, builds one section and one tab per
 * category, and wires up the listeners. Tapping a tab scrolls to its section, and a scroll the
 * user starts moves the tab indicator. The isScroll flag tells the two apart, and a one-time
 * layout listener makes the last section at least as tall as the visible area.
 */
package com.pelmevex.app189411.fragment.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ServiceBean;
import com.pelmevex.app189411.databinding.FragmentServiceBinding;
import com.pelmevex.app189411.mvp.presenter.ServicePresenter;
import com.pelmevex.app189411.mvp.view.view.IServiceV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.DisplayUtil;
import com.pelmevex.app189411.view.CustomScrollView;
import com.pelmevex.app189411.view.video.AnchorView;
import com.geya.jbase.basefragment.BaseDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseDetailsFragment<ServicePresenter> implements View.OnClickListener, IServiceV {
    private FragmentServiceBinding mBinding;
    private TabLayout tabLayout;
    private CustomScrollView scrollView;
    private LinearLayout container;
    /**
     * Category names in response order; index i matches both anchorList index i and tab position
     * i.
     */
    private String tabTxt[];
    /**
     * Set true by a touch-down on the scroll view and false by a tab tap; scroll changes move the
     * indicator only while it is true.
     */
    private boolean isScroll;

    /**
     * Sections are added in initData, and the list index equals the tab position used to find a
     * section's top.
     */
    private List<AnchorView> anchorList = new ArrayList<AnchorView>();
    /**
     * Last section index passed to setScrollPos; it starts at 0 to match the first tab.
     */
    private int lastPos = 0;

    @Override
    public ServicePresenter newPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    public void initDatas(View view) {
        mBinding = DataBindingUtil.bind(view);
        // initView must set tabLayout, scrollView and container before the response reaches
        // initData, which uses all three.
        initView();
        mPresenter.accessServers("GET", "https://api.example/v3/", "servicePools/home", ServiceBean.class, null);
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
    public void initData(ServiceBean mBean) {
        // A null bean, null data or empty category list leaves the screen with no sections and no
        // tabs.
        if (null != mBean) {
            if (null != mBean.getData()) {
                if (!mBean.getData().isEmpty()) {
                    List<ServiceBean.DataBean> data = mBean.getData();
                    tabTxt = new String[data.size()];
                    for (int o = 0; o < data.size(); o++) {
                        tabTxt[o] = data.get(o).getCategoryName();
                    }
                    for(int y=0;y<tabTxt.length;y++){
                        int count=0;
                        AnchorView view=new AnchorView(getActivity());
                        List<ServiceBean.Data> list = data.get(y).getServiceList();
                        // Services are laid out four per row, and missing slots in the last row
                        // are passed as null. For example, 10 services give rows at i = 0, 4 and
                        // 8; the last row holds items 8 and 9 plus two nulls, so count ends at 3.
                        for (int i = 0; i < list.size(); i += 4) {
                            ServiceBean.Data sMajor = list.get(i);
                            ServiceBean.Data sMinor = null;
                            if (i + 1 < list.size()) {
                                sMinor = list.get(i + 1);
                            }
                            ServiceBean.Data thMajor = null;
                            if (i + 2 < list.size()) {
                                thMajor = list.get(i + 2);
                            }
                            ServiceBean.Data foMajor = null;
                            if (i + 3 < list.size()) {
                                foMajor = list.get(i + 3);
                            }
                            view.addViews(sMajor, sMinor, thMajor, foMajor);
                            count++;
                        }

                        view.setTitle(data.get(y).getCategoryName());
                        // Height is 65dp for the title plus 85dp per row. With count 3 at density
                        // 2 that is 130 + 3 × 170 = 640px.
                        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getActivity(),65)+count*(DisplayUtil.dip2px(getActivity(),85))));
                        anchorList.add(view);
                        container.addView(view);

                    }

                    // 为TabLayout初始化Tabs
                    for (int i = 0; i < tabTxt.length; i++) {
                        // 创建Tab
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(tabTxt[i]);
                        tabLayout.addTab(tab);
                    }
                    // Kept in a field so the callback can unregister itself, which means it runs
                    // only on the first layout pass.
                    listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Visible height is the screen height minus the status bar, the tab
                            // bar and a further 48 pixels.
                            int dispalyHeight = getScreenHeight() - getStatusBarHeight(getActivity()) - tabLayout.getHeight()-48;
                            // The list cannot be empty here, because this code only runs when the
                            // data list is non-empty.
                            View view = anchorList.get(anchorList.size() - 1);
                            AnchorView aView = (AnchorView) view;
                            int height = view.getHeight();
                            // The last section is only ever enlarged, so that it can scroll up to
                            // the top of the view when its tab is chosen.
                            if (height < dispalyHeight) {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.height = dispalyHeight;
                                aView.setLayoutParams(params);
                            }

                            container.getViewTreeObserver().removeOnGlobalLayoutListener(
                                    listener);
                        }
                    };
                    container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Clearing the flag stops onScrollChanged from moving the indicator
                            // while the smooth scroll runs.
                            isScroll = false;
                            int position = tab.getPosition();
                            View view = anchorList.get(position);
                            // getTop is measured inside the container, which is the same
                            // coordinate the scroll view uses for its Y offset.
                            int top = view.getTop();
                            scrollView.smoothScrollTo(0, top);
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                            isScroll = false;
                            scrollView.smoothScrollTo(0, anchorList.get(tab.getPosition()).getTop());
                        }
                    });
                    scrollView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                isScroll = true;
                            }
                            // Returning false lets the scroll view still handle the touch itself.
                            return false;
                        }
                    });
                    scrollView.setCallbacks(new CustomScrollView.Callbacks() {
                        @Override
                        public void onScrollChanged(int x, int y, int oldX, int oldY) {
                            if (isScroll) {
                                // Walks from the last section upward and picks the first one whose
                                // top is less than 10px below the scroll offset. With tops 0, 600
                                // and 1200 and y = 595, section 1 is chosen because 595 > 590.
                                for (int i = tabTxt.length - 1; i >= 0; i--) {
                                    if (y > anchorList.get(i).getTop() - 10) {
                                        setScrollPos(i);
                                        break;
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }

    }

    public void initView() {
        tabLayout = mBinding.tablayout;
        scrollView = mBinding.scrollView;
        container = mBinding.container;

        mBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search bar opens the search list through the router.
                ARouterUtils.getInstance().openSearchList("search");
            }
        });
    }

    private ViewTreeObserver.OnGlobalLayoutListener listener;


    @Override
    public void onClick(View v) {

    }

    @Override
    public int inflateCreateView() {
        return R.layout.fragment_service;
    }

    /**
     * Moves the indicator only when the section changes, so repeated scroll events within one
     * section do not call setScrollPosition again.
     */
    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            tabLayout.setScrollPosition(pos, 0f, true);
        }
        lastPos = pos;
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight() {
        // Full display height in pixels, taken from the current resources.
        return this.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Context context) {
        // Stays 0 when the platform has no status_bar_height dimension.
        int statusHeight = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusHeight = context.getResources()
                    .getDimensionPixelSize(resourceId);
        }
        return statusHeight;
    }
}
