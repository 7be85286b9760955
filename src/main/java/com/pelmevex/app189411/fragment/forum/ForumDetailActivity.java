/*
 * Shows one forum's detail screen, with the header filled from launch-intent extras (thumb, title,
 * fid, id). A tab list for that forum is then fetched and turned into a swipeable pager of
 * NewsRtFragment pages. The base activity calls setContentView, which sets mBinding, before init
 * uses it. init starts getTab, whose success callback hands the parsed response to initViewPage.
 * names and mList are parallel lists: entry i of names is the tab title for fragment i of mList,
 * and both go to ViewPageAdapter together.
 */
package com.pelmevex.app189411.fragment.forum;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPageAdapter;
import com.pelmevex.app189411.beans.ForumTabData;
import com.pelmevex.app189411.databinding.ForumDetailActivityBinding;
import com.pelmevex.app189411.event.SearchsEvent;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HttpBase;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

public class ForumDetailActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {

    private ForumDetailActivityBinding mBinding;
    private List<String> names = new ArrayList<>();
    private List<Fragment> mList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    /**
     * Stays 0 when the intent carries no "fid". It is sent as the "fid" query parameter of the tab
     * request and copied into every tab fragment's arguments.
     */
    int fid =0;
    String title;
    int id;
    String thumb;

    /**
     * Filled by ARouter.getInstance().inject in init from the intent extras "mKey" and "channel";
     * a missing extra leaves null.
     */
    @Autowired(name = "mKey")
    String mKey;
    @Autowired(name = "channel")
    String channel;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.white)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .fitsSystemWindows(false)
                .init();

        // Read straight from the intent. Missing string extras give null, and missing ints fall
        // back to the default 0 passed here.
        thumb = getIntent().getStringExtra("thumb");
        title = getIntent().getStringExtra("title");
        fid = getIntent().getIntExtra("fid",0);
        id = getIntent().getIntExtra("id",0);

        // Injection only touches mKey and channel, so it does not overwrite the four values read
        // just above.
        ARouter.getInstance().inject(this);

        mBinding.tvTitle.setText(title);

        mBinding.back.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // A null or failing thumb URL shows round_icon, which is also shown while loading.
        // CropCircleTransformation crops whatever loads into a circle.
        Glide.with(this).load(thumb).error(R.mipmap.round_icon)
                .placeholder(R.mipmap.round_icon)
                .bitmapTransform(new CropCircleTransformation(ForumDetailActivity.this))
                .into(mBinding.img);

        // Name and description lines both show the forum title; no separate description is read
        // from the intent.
        mBinding.tvName.setText(title);
        mBinding.tvDesc.setText(title);
        // The tabs load asynchronously, so the pager stays empty until the request succeeds and
        // initViewPage runs.
        getTab();


    }

    /**
     * Posts the string on the default EventBus inside a SearchsEvent; any registered subscriber
     * for that event receives it.
     */
    private void initiating(String string){
        EventBus.getDefault().post(new SearchsEvent(string));
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.forum_detail_activity);
    }


    private void getTab() {

        // Fixed "0" user IDs and source "android" go with the forum ID as text. For example, fid
        // 12 is sent as "12".
        Map<String, String> params = new HashMap<>();
        params.put("syttUID","0");
        params.put("bbsUID","0");
        params.put("fid",fid+"");
        params.put("source","android");

        HttpBase.okgoGet(this, "https://forum-api.example/v1/bbs/forum/tabs", params, new HttpBase.OkGoResponse() {
            @Override
            public void onSuccess(Response<String> response) {

                // An unparsable body or a non-zero code returns quietly, and onError does nothing.
                // In both cases the pager stays without tabs.
                ForumTabData mRes = GsonUtil.GsonToBean(response.body(), ForumTabData.class);
                if (mRes == null) return;
                if (mRes.getCode() != 0) return;

                Log.e("FORUM_TAB", "data toString ->" + mRes.toString());
                initViewPage(mRes);
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    private void initViewPage(ForumTabData mRes) {

        // Each tab yields one title in names and one fragment in mList at the same index. Its
        // query parameters become that fragment's arguments.
        List<ForumTabData.ForumTab> mListD = mRes.getData().getTabs();
        for (int i = 0; i < mListD.size(); i++) {
            ForumTabData.ForumTab forumTab = mListD.get(i);
            ForumTabData.QueryParams queryParams = forumTab.getQueryParams();
            names.add(forumTab.getName());
            NewsRtFragment fragment = new NewsRtFragment();

            Bundle bundle = new Bundle();
            bundle.putString("OrderBy", queryParams.getOrderBy());
            bundle.putString("Filter", queryParams.getFilter());
            bundle.putString("Price", queryParams.getPrice());
            // The fixed type "FORUM_THREAD_LIST" plus the forum ID go to every tab. Only OrderBy,
            // Filter and Price differ per tab.
            bundle.putString("type", "FORUM_THREAD_LIST");
            bundle.putString("fid",fid+"");
            fragment.setArguments(bundle);
            mList.add(fragment);
        }
        // The bar layout is centred under the selected tab. Tab text colour moves between
        // 0xFF333333 for the selected tab and 0xFF666666 for the others.
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(ForumDetailActivity.this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF333333, 0xFF666666));
        mBinding.moretabIndicator.setSplitAuto(true);
        // Keeps up to five pages on each side of the current one attached, so switching between
        // nearby tabs does not recreate their fragments.
        mBinding.viewPager.setOffscreenPageLimit(5);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.viewPager);
        // The adapter receives the same names and mList instances built above; this method only
        // appends to them and never clears them.
        indicatorViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), ForumDetailActivity.this, names, mList));
        mBinding.viewPager.setCurrentItem(0);

    }


    /**
     * 隐藏软键盘
     */
    private void hintKbTwo() {
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists. HIDE_NOT_ALWAYS leaves a keyboard that was shown explicitly.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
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
