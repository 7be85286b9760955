/*
 * Shows one ask-for-politics category. setContentView hides the status bar, binds the layout and
 * runs ARouter injection, which fills typeID, so that injection must happen before init reads
 * typeID. init sends typeID to the category info endpoint. On a code-0 reply with data, it fills
 * the name and statistics header and builds one tab per sub-category. Each tab is a NewsRtFragment
 * carrying type "17", the same typeID and that sub-category's tag, and an IndicatorViewPager pages
 * the tabs over the shared name and fragment lists.
 */
package com.pelmevex.app189411.ui.ask_politics;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter2;
import com.pelmevex.app189411.beans.CategoryInfoBean;
import com.pelmevex.app189411.databinding.ActivityCategoryInfoBinding;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HttpBase;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.gyf.immersionbar.BarHide;
import com.lzy.okgo.model.Response;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryInfoActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {
    private ActivityCategoryInfoBinding mBinding;

    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;

    // Filled from the intent extra "typeID" by the generated ARouter syringe
    int typeID;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Query values are strings, so typeID is sent as its decimal text; for example, 42 becomes
        // "42".
        HashMap<String, String> map = new HashMap<>();
        map.put("typeID",typeID+"");
        HttpBase.okgoGet(this, "https://app.news-portal.example/v1/askForPolitics/category/info", map, new HttpBase.OkGoResponse() {
            @Override
            public void onSuccess(Response<String> response) {
                CategoryInfoBean categoryInfoBean = GsonUtil.GsonToBean(response.body(), CategoryInfoBean.class);
                // A nonzero code or a null data block leaves the header and tabs as they were.
                // onError has no body, so a failed request changes nothing on screen.
                if (categoryInfoBean.getCode() == 0) {
                    if (categoryInfoBean.getData()==null) {
                        return;
                    }
                    if (categoryInfoBean.getData().getThreadClassInfo() != null) {
                        mBinding.name.setText(categoryInfoBean.getData().getThreadClassInfo().getName());
                        // For 12 threads and a percentage of 85, the line reads "主题数：12
                        // 回复率：85%", with four spaces between the two parts.
                        mBinding.info.setText("主题数：" + categoryInfoBean.getData().getThreadClassInfo().getNumberOfThread() + "    "
                                + "回复率：" + categoryInfoBean.getData().getThreadClassInfo().getPercentage() + "%");
                    }
                    initTabs(categoryInfoBean.getData().getAskForPoliticsCategories());
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    @Override
    public void setContentView() {
        mImmersionBar
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_info);
        ARouter.getInstance().inject(this);
    }

    /**
     * Rebuilds the titles and fragments in step, so mNames[i] labels mFragmentList[i]. Clearing
     * first keeps a repeated call from appending duplicate tabs. categories must not be null, and
     * an empty list yields no tabs. Each call makes a new IndicatorViewPager and adapter over the
     * refilled lists.
     */
    private void initTabs(List<CategoryInfoBean.DataBean.AskForPoliticsCategoriesBean> categories) {
        mNames.clear();
        mFragmentList.clear();
        for (CategoryInfoBean.DataBean.AskForPoliticsCategoriesBean category : categories) {
            mNames.add(category.getTitle());
            mFragmentList.add(initFragment(category));
        }
        System.out.println("--------------------------------- 顶部tab " + mNames.toString());
        // The indicator bar layout depends on APP.getIsBlack(): j_bar_img2 when it is true,
        // j_bar_img3 otherwise.
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, APP.getIsBlack() ? R.layout.j_bar_img2 : R.layout.j_bar_img3, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF333333, 0xFF889299));
        mBinding.moretabIndicator.setSplitAuto(true);
        // With the offscreen limit equal to the tab count, every tab's fragment stays alive once
        // created, so switching tabs does not rebuild them.
        mBinding.webPager.setOffscreenPageLimit(mNames.size());
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter2(getSupportFragmentManager(), this, mNames, mFragmentList));
        mBinding.webPager.setCurrentItem(0);
    }

    /**
     * Every tab gets the fixed type "17" and the activity's typeID. Only the tag differs between
     * tabs.
     */
    private Fragment initFragment(CategoryInfoBean.DataBean.AskForPoliticsCategoriesBean category) {
        NewsRtFragment newsRtFragment = new NewsRtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "17");
        bundle.putInt("typeID", typeID);
        bundle.putString("tag", category.getTag());
        newsRtFragment.setArguments(bundle);
        return newsRtFragment;
    }
}
