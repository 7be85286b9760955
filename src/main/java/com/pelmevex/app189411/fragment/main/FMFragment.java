/*
 * Drives the radio home screen: channel tabs, a play/stop button, hot-search headlines and three
 * content grids. initDatas binds the layout, wires clicks and sends two requests; the hot-search
 * reply goes to initViewFlipper, and the IFmV methods here (initTop and the set*Grid methods) fill
 * the tabs and grids. Playback goes through the FmUtils singleton, while isPlay, select and fmUrl
 * mirror its state for this screen. setPlay keeps the button icon, the animated/static image pair
 * and the floating window in step with that state. Tab selection, the play button and resume all
 * go through playFM or setPlay.
 */
package com.pelmevex.app189411.fragment.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.CheckBean;
import com.pelmevex.app189411.beans.FmHomeBean;
import com.pelmevex.app189411.databinding.JFragmentFmBinding;
import com.pelmevex.app189411.datas.FmPlayData;
import com.pelmevex.app189411.event.VideoStopEvent;
import com.pelmevex.app189411.fragment.fm.GBListFragment2;
import com.pelmevex.app189411.mvp.presenter.FmPresenter;
import com.pelmevex.app189411.mvp.view.IFmV;
import com.pelmevex.app189411.ui.fm.AudioDetailsActivity;
import com.pelmevex.app189411.ui.fm.AudioListActivity;
import com.pelmevex.app189411.ui.fm.LiveLIstActivity;
import com.pelmevex.app189411.ui.fm.RadioActivity;
import com.pelmevex.app189411.ui.fm.TikToActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.DisplayUtil;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.TimeUtils;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.geya.jbase.uiview.ToastUtil;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FMFragment extends BaseDetailsFragment<FmPresenter> implements IFmV, Indicator.OnItemSelectedListener, View.OnClickListener {
    private JFragmentFmBinding mBinding;
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter mAdapter;
    private List<Fragment> mList;
    private List<String> names = new ArrayList<>();
    /**
     * Index of the tab last picked by the user; the play button passes it to playFM.
     */
    private int select;
    /**
     * Mirror of whether this screen shows the playing state; set only through setPlay.
     */
    private boolean isPlay;
    /**
     * A tab index for which playFM only clears the playing display instead of starting a stream.
     */
    private int selectType = 3;
    private List<FmHomeBean.DataBean.RadioChannelsBean> mDatas;
    /**
     * Stream URL of the current channel; playFM compares it with the chosen channel's stream to
     * avoid restarting the same one.
     */
    private String fmUrl;

    /**
     * 是否播放
     *
     * @param isplay
     */
    public void setPlay(boolean isplay) {
        // Returns early until initDatas has bound the layout, because visibility and resume
        // callbacks can arrive before that.
        if (mBinding == null) {
            return;
        }
        // 播放时，关闭floatView
        if (isplay && WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy2();
            WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
        }
        // Only the UI changes here; stopping the stream itself is left to FmUtils at the call
        // site.
        mBinding.playImg.setImageResource(isplay ? R.mipmap.gblm_stpo : R.mipmap.broadcast_live);
        isPlay = isplay;

        // Playing shows the animated image (img, loaded with a GIF in initDatas) and hides the
        // static one; stopping swaps them.
        if (isPlay) {
            mBinding.img.setVisibility(View.VISIBLE);
            mBinding.imgPng.setVisibility(View.INVISIBLE);
        } else {
            mBinding.img.setVisibility(View.INVISIBLE);
            mBinding.imgPng.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FmPresenter newPresenter() {
        return new FmPresenter(this);
    }

    @Override
    public void initDatas(View view) {
        mBinding = DataBindingUtil.bind(view);
        // Debug builds show the text icon and release builds the image icon; exactly one of the
        // two is visible.
        if (APP.isApkInDebug()) {// 测试环境
            mBinding.iconText.setVisibility(View.VISIBLE);
            mBinding.iconImg.setVisibility(View.GONE);
        } else {// 正式环境
            mBinding.iconText.setVisibility(View.GONE);
            mBinding.iconImg.setVisibility(View.VISIBLE);
        }
        Glide.with(this).load(R.mipmap.fm_gif).into(mBinding.img);
        initClick();
        // This request passes no callback here, while the hot-list one below does.
        mPresenter.accessServers("GET", "https://api.example/v1/", "radio/home", FmHomeBean.class,
                null);
        mPresenter.accessServers("GET", "https://api.example/v1/", "search/hotList", CheckBean.class,
                null, o -> {
                    // The callback checks the type before casting, so a reply of another type is
                    // ignored.
                    if (o instanceof CheckBean) {
                        initViewFlipper(((CheckBean) o).getData().getList());
                    }
                });
    }

    /**
     * Each call inflates one row per title and appends it to the flipper, so views from an earlier
     * call stay in place.
     */
    public void initViewFlipper(List<CheckBean.DataBean.ListBean> data) {
        if (getActivity().getLayoutInflater() == null)
            return;
        for (CheckBean.DataBean.ListBean string : data) {
            View textView = getActivity().getLayoutInflater().inflate(R.layout.item_home_text, null);
            ((TextView) textView.findViewById(R.id.search_tv)).setText(string.getTitle());
            mBinding.viewFlipper.addView(textView);
        }
        mBinding.viewFlipper.setFlipInterval(2000); // 间隔2秒
        mBinding.viewFlipper.startFlipping();
    }

    private void initClick() {
        mBinding.titleTv.setSelected(true);
        mBinding.playImg.setOnClickListener(this);
        mBinding.icon1.setOnClickListener(this);
        mBinding.icon2.setOnClickListener(this);
        mBinding.icon3.setOnClickListener(this);
        mBinding.icon4.setOnClickListener(this);

        //头部更多
        mBinding.allVid.setOnClickListener(this);
        mBinding.allLive.setOnClickListener(this);
        mBinding.allVideo.setOnClickListener(this);

        mBinding.llSs.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Several ids share a branch, so a header icon and its matching "more" link open the same
        // screen.
        switch (view.getId()) {
            case R.id.play_img:
                // The play button toggles: if playing, it stops FmUtils and resets the UI;
                // otherwise it plays the last selected tab.
                if (isPlay) {
                    FmUtils.getInstance().sotp();
                    setPlay(false);
                    return;
                }
                playFM(select);
                break;
            case R.id.icon_1:
                getActivity().startActivity(new Intent(getActivity(), RadioActivity.class));
                break;
            case R.id.icon_2://直播
            case R.id.all_live:
                getActivity().startActivity(new Intent(getActivity(), LiveLIstActivity.class));
                break;
            case R.id.icon_3:
            case R.id.all_video:
                getActivity().startActivity(new Intent(getActivity(), AudioListActivity.class));
                break;
            case R.id.icon_4://短视频
            case R.id.all_vid:
                // Releases the player's view before opening the short-video screen.
                FmUtils.getInstance().viewRelease();
                getActivity().startActivity(new Intent(getActivity(), TikToActivity.class));
                break;
            case R.id.ll_ss:
                ARouterUtils.getInstance().openSearchList();
                break;
        }
    }

    @Override
    public void onItemSelected(View selectItemView, int select, int preSelect) {
        // The index is stored before any branch, so a later tap on the play button uses this tab.
        this.select = select;
        System.out.println("------------------------- FM  onItemSelected ");
        // When a stream is running on another channel, playFM switches the stream and also moves
        // the pager. Otherwise only the pager moves.
        if (FmUtils.getInstance().isPlay()) {
            if (FmUtils.getInstance().getPosition() != this.select) {
                playFM(this.select);
                return;
            }
        }
        mBinding.webPager.setCurrentItem(select);
    }

    @Override
    public void initTop(final List<FmHomeBean.DataBean.RadioChannelsBean> datas) {
        // The channel list is stored even when null, so playFM's guard can report that data is
        // still loading.
        this.mDatas = datas;
        if (this.mDatas == null) {
            return;
        }
        // FmUtils gets the playlist (name, frequency, stream) before the empty check, so an empty
        // reply also clears its list.
        List<FmPlayData> playDatas = new ArrayList<>();
        for (FmHomeBean.DataBean.RadioChannelsBean fmData : this.mDatas) {
            playDatas.add(new FmPlayData(fmData.getRadioName(), fmData.getFm(), fmData.getLiveStreaming()));
        }
        FmUtils.getInstance().setFmPlayData(playDatas);
        if (this.mDatas.size() == 0) {
            return;
        }
        mList = new ArrayList<>();
        names.clear();
        // One GBListFragment2 per channel; its "position" argument matches the tab index and the
        // index into mDatas.
        for (int i = 0; i < this.mDatas.size(); i++) {
            // names is rebuilt alongside mList, and getCount reads its size.
            names.add(this.mDatas.get(i).getRadioName());
            GBListFragment2 fragment = new GBListFragment2();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            mList.add(fragment);
        }
        mAdapter = new MyAdapter(getChildFragmentManager());
        // The first channel is the default, so fmUrl and the frequency label start from index 0
        // (for example "FM" plus a frequency of 97.5 shows "FM97.5").
        fmUrl = this.mDatas.get(0).getLiveStreaming();
        mBinding.moretabIndicator.setOnTransitionListener(
                new OnTransitionTextListener().setColor(0xff333333, 0xff889299));
        mBinding.moretabIndicator.setSplitAuto(true);
        // Keeps up to three pages on each side of the current one alive.
        mBinding.webPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(mAdapter);
        // The listener is set after the adapter, and tab picks then reach onItemSelected.
        mBinding.moretabIndicator.setOnItemSelectListener(this);
        mBinding.webPager.setCurrentItem(0);
        mBinding.fmTv.setText("FM" + this.mDatas.get(0).getFm());
        System.out.println("---------------------- FM  initTop()");
    }

    @Override
    public void setZbGrid(List<FmHomeBean.DataBean.RadioLivesBean> list) {
        CommonAdapter adapter = new CommonAdapter<FmHomeBean.DataBean.RadioLivesBean>(getActivity(), list, R.layout.item_gb_zb_list3) {
            @Override
            public void convert(ViewHolder holder, FmHomeBean.DataBean.RadioLivesBean o, int position) {
                holder.setText(R.id.title, o.getTitle())
                        .setText(R.id.bofang_tv, o.getVisits() + "")
                        .setText(R.id.liulan, o.getNumberOfComments() + "");
                SuperTextView typeTv = (SuperTextView) holder.getView(R.id.type_tv);
                typeTv.setText(o.getLiveStatus());
                // Badge color follows the status text: "预告" and "直播" each get their own color, and
                // any other status gets a third.
                typeTv.setSolid("预告".equals(o.getLiveStatus()) ? 0XFF0081E1 : "直播".equals(o.getLiveStatus()) ? 0XFFEE4433 : 0XB3000000);
                Glide.with(mContext).load(o.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) holder.getView(R.id.img));
            }
        };
        mBinding.grid1.setAdapter(adapter);
        mBinding.grid1.setOnItemClickListener((parent, v, position, id) -> {
            // Items without an outside link open the in-app live page by content ID. Linked items
            // first release the player and close the floating window, then open the link with the
            // item's ID, type and share data.
            if (TextUtils.isEmpty(list.get(position).getOutLink())) {
                ARouterUtils.getInstance().openFMLive(list.get(position).getContentID());
            } else {
                FmUtils.getInstance().viewRelease();
                if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
                    WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
                    WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
                }
                ARouterUtils.getInstance().openOutLink(list.get(position).getContentID(), list.get(position).getType(), list.get(position).getOutLink(), list.get(position).getShareBean());
            }
        });

    }


    @Override
    public void setAudioGrid(List<FmHomeBean.DataBean.ShortAudioCategoriesBean> list) {
        CommonAdapter adapter = new CommonAdapter<FmHomeBean.DataBean.ShortAudioCategoriesBean>(getActivity(), list, R.layout.item_gb_audio_list) {
            @Override
            public void convert(ViewHolder holder, FmHomeBean.DataBean.ShortAudioCategoriesBean o, int position) {
                holder.setText(R.id.title, o.getCategoryName());
                Glide.with(mContext).load(o.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) holder.getView(R.id.img));
            }
        };
        mBinding.grid2.setAdapter(adapter);
        mBinding.grid2.setOnItemClickListener((parent, view, position, id) -> {
            FmUtils.getInstance().viewRelease();
            // The category ID is passed as a String extra named "id".
            getActivity().startActivity(new Intent(getActivity(), AudioDetailsActivity.class).putExtra("id", list.get(position).getCategoryID() + ""));
        });
    }

    @Override
    public void setVideoSGrid(List<FmHomeBean.DataBean.ShortVideoBean> list) {
        // Reuses the live-grid item layout with the status badge hidden.
        CommonAdapter adapter = new CommonAdapter<FmHomeBean.DataBean.ShortVideoBean>(getActivity(), list, R.layout.item_gb_zb_list3) {
            @Override
            public void convert(ViewHolder holder, FmHomeBean.DataBean.ShortVideoBean o, int position) {
                holder.setText(R.id.title, o.getTitle())
                        .setText(R.id.bofang_tv, o.getVisits() + "")
                        .setText(R.id.liulan, o.getNumberOfComments() + "")
                        .setVisibility(R.id.type_tv, View.GONE);
                Glide.with(mContext).load(o.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) holder.getView(R.id.img));
            }
        };
        mBinding.grid0.setAdapter(adapter);
        mBinding.grid0.setOnItemClickListener((parent, view, position, id) -> {
            FmUtils.getInstance().viewRelease();
            // The content ID is passed as a String extra "id" to the short-video screen.
            getActivity().startActivity(new Intent(getActivity(), TikToActivity.class).putExtra("id", list.get(position).getContentID() + ""));
        });
    }

    /**
     * 播放 FM
     *
     * @param select
     */
    private void playFM(int select) {
        // Shows a loading toast until initTop has stored a non-empty channel list.
        if (mDatas == null || mDatas.isEmpty()) {
            ToastUtil.showShort("获取数据中...");
            return;
        }
        // 播放时，关闭floatView
        if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
        }
        // Three cases: the special index only clears the playing display; a new channel, or
        // nothing playing, starts the stream; the channel already playing (same stream URL) is
        // left running. For example, with channel 1 playing and select 1, nothing restarts and
        // only the pager moves.
        if (select == selectType) {
            this.setPlay(false);
        } else if (!isPlay || !fmUrl.equals(mDatas.get(select).getLiveStreaming())) {
            // Shows the frequency of the selected channel.
            mBinding.fmTv.setText("FM" + mDatas.get(select).getFm());
            fmUrl = mDatas.get(select).getLiveStreaming();
            // Updates the current-program title from the chosen channel's schedule before playback
            // starts.
            initTitles(mDatas.get(select).getTodaySchedule());
            System.out.println("------------------------- FM playFM");
            FmUtils.getInstance().playUrl(select);
            setPlay(true);
        }
        // The pager follows the selection in all three cases.
        mBinding.webPager.setCurrentItem(select);
    }

    private void initTitles(final List<FmHomeBean.DataBean.RadioChannelsBean.TodayScheduleBean> str) {
        // Hidden first, so the title stays hidden when the schedule is null or no entry matches.
        mBinding.titleTv.setVisibility(View.INVISIBLE);
        if (str == null) {
            return;
        }
        // Only the first non-null entry that TimeUtils.isEffectiveDate accepts for its start and
        // end times is shown; the loop stops there.
        for (FmHomeBean.DataBean.RadioChannelsBean.TodayScheduleBean fmData : str) {
            if (fmData != null && TimeUtils.isEffectiveDate(fmData.getStartTime(), fmData.getEndTime())) {
                onProgram(fmData);
                break;
            }
        }
    }

    private void onProgram(FmHomeBean.DataBean.RadioChannelsBean.TodayScheduleBean fmData) {
        // An empty show name hides the title instead of showing empty brackets.
        if ("".equals(fmData.getRadioShowName())) {
            mBinding.titleTv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.titleTv.setVisibility(View.VISIBLE);
            mBinding.titleTv.setText("正在为您播出的是《" + fmData.getRadioShowName() + "》");
        }
    }


    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();

    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Syncs the play icon with the actual player state each time the screen resumes.
        setPlay(FmUtils.getInstance().isPlay());//显示播放状态
        if (FmUtils.getInstance().isPlay()) {
            // A position of -1 means the player has no channel index, so the pager is not moved.
            if (FmUtils.getInstance().getPosition() == -1) {
                return;
            }
            mBinding.webPager.setCurrentItem(FmUtils.getInstance().getPosition());
        }
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible posts VideoStopEvent so other screens can stop video, then syncs
            // the play icon.
            EventBus.getDefault().post(new VideoStopEvent());
            setPlay(FmUtils.getInstance().isPlay());//显示播放状态
            if (FmUtils.getInstance().isPlay()) {
                if (FmUtils.getInstance().getPosition() == -1) {
                    return;
                }
            }
        }
    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_fm;
    }

    /**
     * Tabs and pages come from names and mList, which initTop rebuilds together, so positions line
     * up.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses the tab view when the indicator supplies one; the layout root is cast to
            // TextView.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.tab_top2, container,
                        false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(names.get(position));
            // Width is the measured text width times 1.2 plus px2sp(8); for a 100-px label that
            // gives 120 plus the converted 8.
            textView.setWidth((int) (getTextWidth(textView) * 1.2f) + DisplayUtil.px2sp(getActivity(), 8));
            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return mList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return FragmentPagerAdapter.POSITION_NONE;//adapater.notifyDataSetChanged（）时更新所有fragment
        }
    }

    /**
     * @return 文字占用长度
     */
    private int getTextWidth(TextView tv) {
        // A null view counts as width 0.
        if (tv == null)
            return 0;
        Rect bounds = new Rect();
        String text = tv.getText().toString();
        Paint paint = tv.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // left plus width gives the right edge of the text from its drawing origin, which includes
        // any leading offset.
        return bounds.left + bounds.width();
    }
}
