/*
 * Shows the weather special page, using the same presenter and view interface as the topic page.
 * init reads the int "cid" extra, defaulting to 0, and requests the weather special endpoint with
 * WeatherSpecialBean as the response type. getWeather builds the header and tag tabs as the topic
 * page does, then fills a weather card from getWeatherInfo. The card shows images, the temperature
 * range, today's month and day from the device clock, the weekday, the conditions and the air
 * quality. setData and setList do nothing here.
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
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.beans.SubjectListBean;
import com.pelmevex.app189411.beans.WeatherSpecialBean;
import com.pelmevex.app189411.databinding.JWeActivityBindingImpl;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class WeatherActivity extends BaseDetailsActivity<SubjectListPresenter> implements ISubjectListV {

    private List<Fragment> mList = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private int cid;
    private IndicatorViewPager indicatorViewPager;

    private JWeActivityBindingImpl mBinding;


    @Override
    public SubjectListPresenter newPresenter() {
        return new SubjectListPresenter(this);
    }


    @Override
    public void init() {
        initViews();
        HashMap<String, String> map = new HashMap<>();
        cid = getIntent().getIntExtra("cid", 0);
        map.put("contentID", cid + "");
        // The reply type is WeatherSpecialBean, so the page is filled through getWeather rather
        // than setData.
        mPresenter.accessServers("GET", "https://wdj-app.tvportal.example/v1/", "independentPage/weatherSpecial", WeatherSpecialBean.class, map);
    }

    private void initViews() {

    }

    @Override
    public void setContentView() {
        // Keeps the system bars shown and clears FLAG_LAYOUT_IN_SCREEN after the layout is set,
        // the same window setup the topic page uses.
        mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_we_activity);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume so the status bar stays visible each time the screen
        // returns to the foreground.
        mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    @Override
    public void setData(SubjectListBean.DataBean data) {

    }

    @Override
    public void setList() {

    }

    @Override
    public void getWeather(WeatherSpecialBean bean) {
        // Only the outer bean is checked; getData and getWeatherInfo are used directly below.
        if (bean == null)
            return;
        WeatherSpecialBean.DataBean data=bean.getData();
        Glide.with(this).load(data.getBanner()).into(mBinding.headImg);
        mBinding.iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeatherActivity.this.onBackPressed();
            }
        });
        mBinding.headTitle.setText(data.getDescription());
        // One SubjectListFragment per tag, all sharing the special id as contentID and each with
        // its own tag, appended to the same parallel lists that the adapter reads.
        for (int i = 0; i < data.getTags().size(); i++) {
            names.add(data.getTags().get(i));
            SubjectListFragment sf = new SubjectListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("contentID", data.getSpecialID() + "");
            bundle.putString("tag", data.getTags().get(i));
            sf.setArguments(bundle);
            mList.add(sf);
        }
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorPrimary), 0xFF666666));
        mBinding.moretabIndicator.setSplitAuto(true);
        //预加载fragment
        mBinding.webPager.setOffscreenPageLimit(mList.size() + 1);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter4(getSupportFragmentManager(), this, names, mList));
        mBinding.webPager.setCurrentItem(0);
        // The check runs after the adapter is set and hides the tab strip for zero or one tab; for
        // example, a single tag leaves only the pager visible.
        if (mList.size() <= 1) {
            mBinding.moretabIndicator.setVisibility(View.GONE);
        } else {
            mBinding.moretabIndicator.setVisibility(View.VISIBLE);
        }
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
        // When a lottery URL is present the header button is shown, and tapping it opens that URL
        // through ARouterUtils.
        if (!TextUtils.isEmpty(data.getLotteryUrl())) {
            mBinding.headBtn.setVisibility(View.VISIBLE);
            mBinding.headBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouterUtils.getInstance().openOutLink(0, 0, data.getLotteryUrl(), null);
                }
            });
        }
        // Final share icon visibility depends on the share URL, the same condition under which
        // the listener above is set.
        if (!TextUtils.isEmpty(data.getShareUrl())) {
            mBinding.iconShare.setVisibility(View.VISIBLE);
        } else {
            mBinding.iconShare.setVisibility(View.GONE);
        }
       // The weather fields come typed as NewsListBean.DataBean.WeatherBean and feed every text
       // and image of the card below.
       NewsListBean.DataBean.WeatherBean bean1=  bean.getData().getWeatherInfo();
        // tp_bg is shown if the background fails to load; the weather icon has no such fallback.
        Glide.with(this).load(bean1.getBackground()).error(R.mipmap.tp_bg).into(mBinding.imgView);
        Glide.with(this).load(bean1.getBigWeatherIcon()).into(mBinding.tpImg);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the third month returns 2 and is shown as "3月"; the day
        // is the device's current day of the month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Shows the range as min～max, for example 5 and 12 give "5～12°C".
        mBinding.temperature.setText(bean1.getMinTemperature() + "～" + bean1.getMaxTemperature() + "°C");
        mBinding.month.setText(month + "月");
        mBinding.day.setText(day + "");
        mBinding.week.setText(bean1.getWeekDay());
        // Weekday, weather and wind are joined with single spaces into one line.
        mBinding.tvContent.setText(bean1.getWeekDay()+" "+bean1.getWeather()+" "+bean1.getWind());
        mBinding.quality.setText(bean1.getPm2d5() + " " + bean1.getQuality());

    }


    /**
     * Builds a new dialog on each click and passes the five share fields through unchanged.
     */
    private void share(String title, String url, String thumb, String description, String posterthumb) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(WeatherActivity.this.getSupportFragmentManager(), title, url, thumb, description, posterthumb);
    }
}
