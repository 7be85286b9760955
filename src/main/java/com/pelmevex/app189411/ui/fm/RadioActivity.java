/*
 * Lists broadcast channels as tabs and plays the selected channel's live stream through FmUtils.
 * init sends a GET for the channel list, and setData builds one GbListFragment per channel with
 * its index as "position". fmUrl, fmUrlM3U8 and select track the current channel and start at
 * channel 0. setPlay keeps isPlay, the play button image and the animated versus still image in
 * step. Whenever playback starts it tears down the floating window player, and onResume syncs the
 * button with FmUtils' playing state.
 */
package com.pelmevex.app189411.ui.fm;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.HomeGbBeans;
import com.pelmevex.app189411.databinding.JGbActivityBinding;
import com.pelmevex.app189411.fragment.fm.GbListFragment;
import com.pelmevex.app189411.mvp.presenter.RadioPresenter;
import com.pelmevex.app189411.mvp.view.IRadioV;
import com.pelmevex.app189411.utils.DateUtil;
import com.pelmevex.app189411.utils.DisplayUtil;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.TimeUtils;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RadioActivity extends BaseDetailsActivity<RadioPresenter> implements IRadioV, View.OnClickListener, Indicator.OnItemSelectedListener {
    private JGbActivityBinding mBinding;
    private IndicatorViewPager indicatorViewPager;
    private List<Fragment> mList;
    private MyAdapter mAdapter;
    private List<String> names = new ArrayList<>();
    private List<HomeGbBeans.DataBean> mDatas;
    /**
     * Index of the last tab selected; the play button starts this channel with fmUrl.
     */
    private int select;
    /**
     * Mirrors the button state set by setPlay, and playFM uses it to decide whether a tab change
     * must restart the stream.
     */
    private boolean isPlay;
    private String fmUrl, fmUrlM3U8;


    @Override
    public RadioPresenter newPresenter() {
        return new RadioPresenter(this);
    }

    @Override
    public void init() {

        mTitleButton.setTitles("听广播");
        Glide.with(this).load(R.mipmap.fm_gif).into(mBinding.img);
        // Shows the stopped state until the server data or FmUtils says otherwise.
        setPlay(false);
        initClick();
        mPresenter.accessServers("GET", "https://radio-api.example/v1/",
                "radio/getChannels",
                HomeGbBeans.class, null);

    }

    @Override
    public void setContentView() {
        mBinding = (JGbActivityBinding) DataBindingUtil.setContentView(this, R.layout.j_gb_activity);
    }

    private void initClick() {
        mBinding.playImg.setOnClickListener(this);
    }

    @Override
    public void setData(List<HomeGbBeans.DataBean> dataBeans) {
        // dataBeans must be non-null; an empty list keeps the reference but builds no tabs, so
        // fmUrl stays null.
        this.mDatas = dataBeans;
        if (this.mDatas.size() != 0)
            initTopBar();
    }


    /**
     * Tab titles, fragments and the adapter count all come from mDatas in the same order, so tab
     * i, page i and mDatas.get(i) refer to the same channel.
     */
    private void initTopBar() {
        mList = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            names.add(mDatas.get(i).getRadioName());
            GbListFragment fragment = new GbListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            mList.add(fragment);
        }
        mAdapter = new MyAdapter(getSupportFragmentManager());
        fmUrl = mDatas.get(0).getLiveStreaming();
        fmUrlM3U8 = mDatas.get(0).getLiveStreamingM3U8();
        mBinding.moretabIndicator.setOnTransitionListener(
                new OnTransitionTextListener().setColor(0xff333333, 0xff889299));
        mBinding.moretabIndicator.setSplitAuto(true);
        mBinding.webPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(mAdapter);
        mBinding.moretabIndicator.setOnItemSelectListener(this);


        // The frequency label starts fixed and is replaced by the channel's own value when playFM
        // starts a channel.
        mBinding.webPager.setCurrentItem(0);
        mBinding.fmTv.setText("FM101.9");

        // A position other than -1 in FmUtils resumes that channel's tab here; playFM restarts it
        // only if the button state is stopped or its URL differs from fmUrl.
        if (FmUtils.getInstance().getPosition() != -1) {
            FmUtils.getInstance().getPosition();
            setPlay(FmUtils.getInstance().isPlay());
            playFM(FmUtils.getInstance().getPosition());
        }
    }


    @Override
    public void onItemSelected(View selectItemView, int select, int preSelect) {
        // Stored so a later play button tap starts the channel whose tab is showing.
        this.select = select;
        playFM(this.select);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.play_img) {
            if (isPlay) {
                FmUtils.getInstance().viewRelease();
                setPlay(false);
            } else {
                // The M3U8 address is handed to FmUtils before playUrl, so the start call sees the
                // stream addresses of the same channel.
                FmUtils.getInstance().setUrlM3U8(fmUrlM3U8);
                FmUtils.getInstance().playUrl(fmUrl, select);
                setPlay(true);
            }
        }
    }


    /**
     * Passing true also destroys the floating window's layout and the window itself if a layout
     * exists, so a broadcast start removes any floating player.
     */
    public void setPlay(boolean b) {
        mBinding.playImg.setImageResource(b ? R.mipmap.gblm_stpo : R.mipmap.broadcast_live);
        isPlay = b;
        if (isPlay) {
            if (WindowsManagerPicker2.newInstances(this).getFloatLayout() != null) {
                WindowsManagerPicker2.newInstances(this).getFloatLayout().onDestroy2();
                WindowsManagerPicker2.newInstances(this).onDestroy();
            }
        }
        if (isPlay) {
            mBinding.img.setVisibility(View.VISIBLE);
            mBinding.imgPng.setVisibility(View.INVISIBLE);
        } else {
            mBinding.img.setVisibility(View.INVISIBLE);
            mBinding.imgPng.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Position 3 always stops playback. Any other tab restarts only when nothing plays or its URL
     * differs from fmUrl. Example: channel 1 playing and tab 1 chosen again leaves the stream
     * running and only moves the pager.
     */
    private void playFM(int position) {
        if (position == 3) {
            FmUtils.getInstance().viewRelease();
            setPlay(false);
        } else {
            if (!isPlay || !fmUrl.equals(mDatas.get(position).getLiveStreaming())) {
                // Label, both URLs and the current-program line are updated before playback so
                // they all describe the new channel.
                mBinding.fmTv.setText(mDatas.get(position).getFm());
                fmUrl = mDatas.get(position).getLiveStreaming();
                fmUrlM3U8 = mDatas.get(position).getLiveStreamingM3U8();
                initTitles(mDatas.get(position).getTodaySchedule());
                FmUtils.getInstance().playUrl(position);
                setPlay(true);
                WindowsManagerPicker2.newInstances(this).onDestroy();
            }
        }
        // Runs on every path, so the pager follows the channel even when playback does not change.
        mBinding.webPager.setCurrentItem(position);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // FmUtils may have started or stopped playback while this screen was hidden, so its state
        // overrides isPlay on return.
        setPlay(FmUtils.getInstance().isPlay());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private class MyAdapter extends
            com.shizhefei.view.indicator.IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses convertView when one is supplied and inflates the tab layout otherwise.
            TextView textView = (TextView) (convertView == null ? getLayoutInflater().inflate(
                    R.layout.tab_top2, container, false) : convertView);
            textView.setText(names.get(position));
            // Width is 1.1 times the measured text width plus px2sp of 8. Example: text measuring
            // 100 px gives 110 plus that margin.
            textView.setWidth((int) (getTextWidth(textView) * 1.1f) + DisplayUtil.px2sp(RadioActivity.this, 8));
            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return mList.get(position);
        }


        /**
         * Returns the right edge of the drawn glyphs (bounds.left + width), and 0 for a null view.
         */
        private int getTextWidth(TextView textView) {
            if (textView == null) {
                return 0;
            }
            Rect bounds = new Rect();
            String text = textView.getText().toString();
            Paint paint = textView.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);
            return bounds.left + bounds.width();
        }

        @Override
        public int getItemPosition(Object object) {
            // 这是ViewPager适配器的特点,有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED，
            // 表示数据没变化不用更新.notifyDataChange的时候重新调用getViewForPage
            return PagerAdapter.POSITION_NONE;
        }
    }

    private void initTitles(List<HomeGbBeans.DataBean.TodayScheduleBean> todaySchedule) {
        // Hidden first, so a channel with no schedule or no current program shows no program line.
        mBinding.titleTv.setVisibility(View.INVISIBLE);
        if (todaySchedule == null) return;
        for (HomeGbBeans.DataBean.TodayScheduleBean bean : todaySchedule) {
            // Only the first entry whose start and end times TimeUtils.isEffectiveDate accepts is
            // shown; null entries are skipped.
            if (bean != null && TimeUtils.isEffectiveDate(bean.getStartTime(), bean.getEndTime())) {
                onProgram(bean);
                break;
            }

        }

    }

    private void onProgram(HomeGbBeans.DataBean.TodayScheduleBean bean) {


        // An empty show name hides the line; the name must be non-null because equals is called on
        // it.
        if (bean.getRadioShowName().equals("")) {
            mBinding.titleTv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.titleTv.setVisibility(View.VISIBLE);
            mBinding.titleTv.setText("正在为您播出的是《" + bean.getRadioShowName() + "》");
        }

    }

    private String getDateFormat(String dateTime) {
        String finalDateFormat = null;
        String initialDateFormat = "HH:mm";
        finalDateFormat = "HH:mm";
        return DateUtil.getFormatDate(dateTime, initialDateFormat, finalDateFormat);
    }

    private Date getFormatDate(String dateTime) {
        String initialDateFormat = "HH:mm:ss";
        return DateUtil.getFormatDate(dateTime, initialDateFormat);
    }

    private long getLongSecondTime(Date dateTime) {
        return DateUtil.getLongSecondTime(dateTime);
    }

    private long getLongSecondTime(String dateTime) {
        return getLongSecondTime(getFormatDate(dateTime));
    }

    private long getNowLongSecondTime() {
        String hms = DateUtil.getFormatString(DateUtil.getNowDate(), "HH:mm:ss");
        return getLongSecondTime(hms);

    }
}
