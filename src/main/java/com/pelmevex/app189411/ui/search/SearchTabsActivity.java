/*
 * Search results screen with six tabs, each a NewsRtFragment built with its own type code and the
 * injected keyword mKey, paged through an IndicatorViewPager. The injected channel selects which
 * tab is shown first. A new query typed here does not rebuild the tabs. Instead it is saved to
 * history and posted as a SearchsEvent on the default EventBus for subscribers to pick up.
 */
package com.pelmevex.app189411.ui.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPageAdapter;
import com.pelmevex.app189411.databinding.JSearchTabActivityBinding;
import com.pelmevex.app189411.event.SearchsEvent;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.PrefUtils;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 搜索tab列表
public class SearchTabsActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {
    private IndicatorViewPager indicatorViewPager;
    /**
     * Tab titles, matched by index with mList. Add or reorder both lists together.
     */
    private List<String> names = new ArrayList<>();
    private List<Fragment> mList;
    /**
     * mKey and channel are filled by ARouter.inject in init, before initViewPage reads them.
     */
    String mKey;
    String channel;
    private JSearchTabActivityBinding mBinding;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        // The current keyword is shown as the hint, so the box starts empty.
        mBinding.etContent.setHint(mKey);
        mBinding.tvExit.setOnClickListener(v -> finish());
        mBinding.etContent.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hintKbTwo();
                // Empty input is ignored, but the action is still consumed by returning true.
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    PrefUtils.addHistory(this, v.getText().toString());
                    initiating(v.getText().toString());
                }
                return true;
            }
            return false;
        });

        initViewPage();
    }

    private void initiating(String toString) {
        // The event goes to the subscribers registered on the default bus. The fragments' own key
        // arguments keep the original mKey.
        EventBus.getDefault().post(new SearchsEvent(toString));
    }

    @Override
    public void setContentView() {
        mImmersionBar.statusBarColor(R.color.ef).init();
        // init reads mBinding, so this must run before it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_search_tab_activity);
    }

    private void initViewPage() {

        names.add("综合");
        names.add("视频");
        names.add("直播");
        names.add("美图");
        names.add("留言板");
        names.add("服务");


        mList = new ArrayList<>();
        NewsRtFragment newsRtFragment = new NewsRtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "ss_zh");
        bundle.putString("key", mKey);
        // Every tab turns lazy loading off with this flag. All six bundles carry the same three
        // arguments, and only type differs.
        bundle.putBoolean("intent_boolean_lazyLoad", false);
        newsRtFragment.setArguments(bundle);


        NewsRtFragment newsRtFragment1 = new NewsRtFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "ss_sp");
        bundle1.putString("key", mKey);
        bundle1.putBoolean("intent_boolean_lazyLoad", false);
        newsRtFragment1.setArguments(bundle1);

        NewsRtFragment newsRtFragment2 = new NewsRtFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "ss_zb");
        bundle2.putString("key", mKey);
        bundle2.putBoolean("intent_boolean_lazyLoad", false);
        newsRtFragment2.setArguments(bundle2);

        NewsRtFragment newsRtFragment3 = new NewsRtFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "ss_mt");
        bundle3.putString("key", mKey);
        bundle3.putBoolean("intent_boolean_lazyLoad", false);
        newsRtFragment3.setArguments(bundle3);

        NewsRtFragment newsRtFragment4 = new NewsRtFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", "ss_ask");
        bundle4.putString("key", mKey);
        bundle4.putBoolean("intent_boolean_lazyLoad", false);
        newsRtFragment4.setArguments(bundle4);

        NewsRtFragment newsRtFragment5 = new NewsRtFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("type", "ss_search");
        bundle5.putString("key", mKey);
        bundle5.putBoolean("intent_boolean_lazyLoad", false);
        newsRtFragment5.setArguments(bundle5);


        // This order must match names. Index 0 pairs 综合 with ss_zh, and so on through index 5,
        // which pairs 服务 with ss_search.
        mList.add(newsRtFragment);
        mList.add(newsRtFragment1);
        mList.add(newsRtFragment2);
        mList.add(newsRtFragment3);
        mList.add(newsRtFragment4);
        mList.add(newsRtFragment5);

        mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF333333, 0xFF666666));
        mBinding.moretabIndicator.setSplitAuto(true);
        // A limit of 5 with six pages keeps every other page alive, so all six fragments stay
        // attached while the screen is shown.
        mBinding.viewPager.setOffscreenPageLimit(5);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.viewPager);
        indicatorViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), this, names, mList));
        // The default tab is index 0. Channel "search" jumps to the last tab (index 5), "video"
        // jumps to index 1, and any other value stays on 0.
        mBinding.viewPager.setCurrentItem(0);
        if ("search".equals(channel)) {
            mBinding.viewPager.setCurrentItem(mList.size() - 1);

        } else if ("video".equals(channel)) {
            mBinding.viewPager.setCurrentItem(1);

        }
    }

    /**
     * Same keyboard-hiding guard as in SearchListActivity: it acts only when the IME is active and
     * the focused view has a window token.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
