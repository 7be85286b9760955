/*
 * Shows a topic page. init reads the int "cid" extra, defaulting to 0, and requests that topic.
 * setData then fills the header with the banner, description, back, share and lottery buttons, and
 * builds one SubjectListFragment per tag behind a tab indicator and a ViewPager. setList and
 * getWeather are ISubjectListV callbacks that do nothing here. The tab lists are fields that
 * setData only appends to, so they keep the tags from every setData call on this instance.
 */
package com.pelmevex.app189411.ui.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter4;
import com.pelmevex.app189411.beans.SubjectListBean;
import com.pelmevex.app189411.beans.WeatherSpecialBean;
import com.pelmevex.app189411.databinding.JSubjectListActivityBindingImpl;
import com.pelmevex.app189411.fragment.home.SubjectListFragment;
import com.pelmevex.app189411.mvp.presenter.SubjectListPresenter;
import com.pelmevex.app189411.mvp.view.ISubjectListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ShareDialog;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.gyf.immersionbar.BarHide;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubjectListActivity extends BaseDetailsActivity<SubjectListPresenter> implements ISubjectListV {

    /**
     * Parallel to names: tab i shows names.get(i) and mList.get(i), and one loop appends to both
     * so their sizes match.
     */
    private List<Fragment> mList = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private int cid;
    private IndicatorViewPager indicatorViewPager;

    private JSubjectListActivityBindingImpl mBinding;


    @Override
    public SubjectListPresenter newPresenter() {
        return new SubjectListPresenter(this);
    }


    @Override
    public void init() {
        initViews();
        HashMap<String, String> map = new HashMap<>();
        cid = getIntent().getIntExtra("cid", 0);
        // The id is sent as text, so a missing extra sends "0".
        map.put("contentID", cid + "");
        mPresenter.accessServers("GET", "https://app.tvportal.example/v3/", "special/get", SubjectListBean.class, map);
    }

    private void initViews() {

    }

    @Override
    public void setContentView() {
        // Keeps the system bars shown; FLAG_LAYOUT_IN_SCREEN is cleared after the layout is set so
        // content is laid out below the status bar.
        mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_subject_list_activity);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bar settings are applied again on every resume, adding FORCE_NOT_FULLSCREEN and
        // clearing FULLSCREEN so the status bar stays visible each time the screen returns.
        mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void setData(SubjectListBean.DataBean data) {
        // A null reply leaves the page empty, with no tabs and no working back button.
        if (data == null)
            return;
        Glide.with(this).load(data.getBanner()).into(mBinding.headImg);
        mBinding.iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubjectListActivity.this.onBackPressed();
            }
        });
        mBinding.headTitle.setText(data.getDescription());
        // The title row is hidden for a null or empty description, so it takes no space.
        if (TextUtils.isEmpty(data.getDescription())) {
            mBinding.headTitle.setVisibility(View.GONE);
        } else {
            mBinding.headTitle.setVisibility(View.VISIBLE);
        }
        // Every tab gets the same contentID with its own tag; for example, tags ["A","B"] with
        // special id 7 give two fragments with arguments (7, A) and (7, B).
        for (int i = 0; i < data.getTags().size(); i++) {
            names.add(data.getTags().get(i));
            SubjectListFragment sf = new SubjectListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("contentID", data.getSpecialID() + "");
            bundle.putString("tag", data.getTags().get(i));
            sf.setArguments(bundle);
            mList.add(sf);
        }

        // The indicator is shown only for two or more tabs; a single tag shows just the pager.
        if (names.size() > 1) {
            mBinding.moretabIndicator.setVisibility(View.VISIBLE);
        } else {
            mBinding.moretabIndicator.setVisibility(View.GONE);
        }
        //indicator
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorPrimary), 0xFF666666));
        mBinding.moretabIndicator.setSplitAuto(true);
        //预加载fragment
        mBinding.webPager.setOffscreenPageLimit(mList.size() + 1);
        // Links the indicator to the pager so tapping a tab or swiping keeps both in step; the
        // adapter reads titles and fragments from the two parallel lists.
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter4(getSupportFragmentManager(), this, names, mList));
        mBinding.webPager.setCurrentItem(0);
        // The share listener is attached only when a share URL exists, and the click passes all
        // five share fields to share.
        if (!TextUtils.isEmpty(data.getShareUrl())) {
            mBinding.iconShare.setVisibility(View.VISIBLE);
            mBinding.iconShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(data.getShareTitle(), data.getShareUrl(), data.getShareThumb(), data.getShareDescription(), data.getSharePosterThumb());

                }
            });
        }
        // The lottery button stays in its layout state unless a lottery URL is present; when
        // tapped it opens that URL through ARouterUtils.
        if (!TextUtils.isEmpty(data.getLotteryUrl())) {
            mBinding.headBtn.setVisibility(View.VISIBLE);
            mBinding.headBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouterUtils.getInstance().openOutLink(0, 0, data.getLotteryUrl(), null);
                }
            });
        }
        // The share icon shows only when a share URL exists, matching the listener above.
        if (!TextUtils.isEmpty(data.getShareUrl())) {
            mBinding.iconShare.setVisibility(View.VISIBLE);
        } else {
            mBinding.iconShare.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new dialog on each click and passes the fields through unchanged.
     */
    private void share(String title, String url, String thumb, String description, String posterthumb) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(SubjectListActivity.this.getSupportFragmentManager(), title, url, thumb, description, posterthumb);
    }

    @Override
    public void setList() {

    }

    @Override
    public void getWeather(WeatherSpecialBean bean) {

    }


}
