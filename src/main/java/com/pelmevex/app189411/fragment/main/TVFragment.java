/*
 * Runs a live TV page: initDatas asks the presenter for the home data, and the presenter answers
 * through inintTop (channels) or showNetworkError. inintTop builds a one-row channel grid and a
 * list of the selected channel's shows, and sets up a single VideoView. The player starts on a
 * channel's live address and retries once on that channel's M3U8 address after an error. The
 * selected channel (mBean) and the address fields are shared by the click handlers and the player
 * listener. Lifecycle callbacks, visibility changes and TVStopEvent pause or release the player
 * and bring back the cover image and play button.
 */
package com.pelmevex.app189411.fragment.main;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.TvHomeBean;
import com.pelmevex.app189411.databinding.JFragmentTvBinding;
import com.pelmevex.app189411.event.TVStopEvent;
import com.pelmevex.app189411.event.VideoStopEvent;
import com.pelmevex.app189411.mvp.presenter.TvPresenter;
import com.pelmevex.app189411.mvp.view.ITvV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.pelmevex.app189411.view.video.TvVodControlView;
import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videoplayer.player.VideoView;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TVFragment extends BaseDetailsFragment<TvPresenter> implements ITvV {


    /**
     * Null until initDatas binds the view; setUserVisibleHint can run earlier, which is why
     * several methods null-check it.
     */
    private JFragmentTvBinding mBinding;
    private CommonAdapter<TvHomeBean.DataBean.TvShowCategoriesBean> mColumnsBeanCommonAdapter;
    /**
     * Backs the show adapter; setList refills this same list in place, so the adapter created once
     * always shows the current channel's shows.
     */
    private List<TvHomeBean.DataBean.TvShowCategoriesBean> mList = new ArrayList<>();
    private StandardVideoController controller;
    private boolean isVisible;
    /**
     * Live address last started by mOnPageSelected, or the first channel's at load; onResumeLazy
     * replays it.
     */
    private String tvUrl;
    /**
     * M3U8 address of the selected channel, read by the error fallback in the player listener.
     */
    private String tvUrlM3U8;
    /**
     * Address the cover image click plays; the grid click sets it to the chosen channel's
     * getLiveStreaming, and initVideoUtil sets it to the first channel's.
     */
    private String playUrlM3U8;
    /**
     * M3U8 address already tried after an error on the current stream; cleared on each switch.
     */
    private String fallbackUrl;

    private TvVodControlView mVodControlView;
    /**
     * Selected channel; supplies the cover thumbnail and the share dialog fields.
     */
    private TvHomeBean.DataBean mBean;
    private CommonAdapter<TvHomeBean.DataBean> mAdapter;
    /**
     * Last index received through TVStopEvent; resume replays only when it is 1.
     */
    private int mainIndex;
    /**
     * Becomes true once the cover is tapped; it gates autostart in initVideoUtil and replay in
     * onResumeLazy.
     */
    private boolean isPlayDefault = false;

    @Override
    public TvPresenter newPresenter() {
        return new TvPresenter(this);
    }

    @Override
    public void initDatas(View v) {
        // Bind first: the request's callbacks all use mBinding.
        mBinding =  DataBindingUtil.bind(v);
        mPresenter.accessServers("GET", "https://app.tvstation.example/v3/", "tv/home", TvHomeBean.class, null);
    }

    @Override
    public void inintTop(List<TvHomeBean.DataBean> list) {
        mBinding.progressActivity.showContent();
        if(mAdapter == null){
            // Marks the first channel as selected so the grid highlights it and the click guard
            // ignores it; its addresses then go to initVideoUtil.
            list.get(0).setBl(true);
            tvUrl = list.get(0).getLiveStreaming();
            tvUrlM3U8 = list.get(0).getLiveStreamingM3U8();
            mBean = list.get(0);

            //初始化视频模块
            initVideoUtil(tvUrl);

            mAdapter = new CommonAdapter<TvHomeBean.DataBean>(getActivity(),list,R.layout.j_item_tv_grid) {
                @Override
                public void convert(ViewHolder holder, TvHomeBean.DataBean t, final int position) {
                    int color = getResources().getColor(t.isBl() ? R.color.colorPrimary : R.color.black);
                    holder.setText(R.id.name, t.getChannelName())
                            .setTextColor(R.id.name, color);
                    ImageView view = (ImageView) holder.getView(R.id.img);
                    switch(t.getTvChannelID()){
                        case 1:
                            view.setImageResource(t.isBl()?R.mipmap.channel_news_selected:R.mipmap.channel_news_nomal);
                            break;
                        case 2:
                            view.setImageResource(t.isBl()?R.mipmap.channel_gg_selected:R.mipmap.channel_gg_nomal);
                            break;
                        case 3:
                            view.setImageResource(t.isBl()?R.mipmap.channel_jj_selected:R.mipmap.channel_jj_nomal);
                            break;
                        default:
                            view.setImageResource(t.isBl()?R.mipmap.channel_def_selected:R.mipmap.channel_def_nomal);
                            break;
                    }
                }
            };
            // Column count equals channel count, so every channel sits in one row.
            mBinding.grid.setNumColumns(mAdapter.getCount());
            mBinding.grid.setAdapter(mAdapter);
            mBinding.grid.setOnItemClickListener((parent, view, position, id) -> {
              // Tapping the channel that is already selected does nothing, so the current stream
              // is not restarted.
              if(list.get(position).isBl()){
                  return;
              }
                // Only the first three positions have indicator images; for example, position 1
                // shows img2, hides img1 and removes img3.
                mBinding.img1.setVisibility(position==0?View.VISIBLE:View.INVISIBLE);
                mBinding.img2.setVisibility(position==1?View.VISIBLE:View.INVISIBLE);
                mBinding.img3.setVisibility(position==2?View.VISIBLE:View.GONE);
                // Afterwards exactly one channel has isBl set, and convert draws it highlighted
                // after notifyDataSetChanged.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setBl(i==position);
                }
                mBean = list.get(position);
                tvUrlM3U8 = mBean.getLiveStreamingM3U8();
                playUrlM3U8 = list.get(position).getLiveStreaming();
                // If a stream is playing it switches at once; otherwise the cover and play button
                // show the new channel, and a tap plays playUrlM3U8.
                if(mBinding.player.isPlaying()){
                    mOnPageSelected(list.get(position).getLiveStreaming());
                }else {
                    mBinding.img.setVisibility(View.VISIBLE);
                    mBinding.playBtn.setVisibility(View.VISIBLE);
                    setScreenImg();
                }
                mAdapter.notifyDataSetChanged();
                // Replaces the show list with the chosen channel's shows.
                setList(list.get(position).getTvShowCategories());
            });
            setList(list.get(0).getTvShowCategories());
        }

        mBinding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until an address has been recorded; sets isPlayDefault so later
                // resumes replay the stream.
                if(!TextUtils.isEmpty(playUrlM3U8)){
                    isPlayDefault = true;
                    mOnPageSelected(playUrlM3U8);
                }
            }
        });

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void setList(List<TvHomeBean.DataBean.TvShowCategoriesBean> tvShowCategories) {
        // addAll throws on a null list, so each channel needs a non-null show list.
        mList.clear();
        mList.addAll(tvShowCategories);
        if(mColumnsBeanCommonAdapter == null){
            // The adapter and click listener are created once; later calls only notify.
            mColumnsBeanCommonAdapter = new CommonAdapter<TvHomeBean.DataBean.TvShowCategoriesBean>(getActivity(),mList,R.layout.j_item_tv_grid2) {
                @Override
                public void convert(ViewHolder holder, TvHomeBean.DataBean.TvShowCategoriesBean t, int position) {

                    Glide.with(mContext)
                            .load(t.getThumb())
                            .error(R.mipmap.wudang_image)
                            .placeholder(R.mipmap.wudang_image)
                            .into((ImageView) holder.getView(R.id.img));
                    holder.setText(R.id.tv_title,t.getTvShowName());
                }
            };
            mBinding.list.setAdapter(mColumnsBeanCommonAdapter);
            mBinding.list.setOnItemClickListener((parent, view, position, id) -> {
                // Reads mList when clicked, so it opens the latest content id of a show from the
                // current channel.
                ARouterUtils.getInstance().openTv(mList.get(position).getLatestContentID());
            });
        }
        mColumnsBeanCommonAdapter.notifyDataSetChanged();
    }


    private void initVideoUtil(String playUrl) {
        // Hides the cover, stops any player held through FmUtils or the floating window, sets the
        // address, builds the controller with share and completion views, adds the error fallback,
        // then either starts or shows the cover.
        mBinding.playBtn.setVisibility(View.GONE);
        mBinding.img.setVisibility(View.GONE);

        FmUtils.getInstance().viewRelease();

        if(WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null){
            WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
        }
        mBinding.player.setUrl(playUrl);
        controller = new StandardVideoController(getActivity());
        mVodControlView = new TvVodControlView(getActivity());
        mVodControlView.setShowR(true);
        // Uses mBean at click time, so it shares the currently selected channel; dismissing hides
        // the status bar again.
        mVodControlView.getImgr().setOnClickListener(view -> {
            if(mBean != null){
                ShareDialog dialog = new ShareDialog();
                dialog.setDismiss(() -> ImmersionBar.with(getActivity())
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init());
                dialog.show(getChildFragmentManager(), mBean.getShareTitle(), mBean.getShareUrl(), mBean.getShareThumb(), mBean.getShareDescription(), mBean.getSharePosterThumb());
            }
        });
        controller.addControlComponent(mVodControlView);
        controller.addControlComponent(new CompleteView(getActivity()));


        mBinding.player.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int i) {
                //[PLAYER_FULL_SCREEN, PLAYER_NORMAL, PLAYER_TINY_SCREEN]表示播放器状态：全屏、正常、小窗口
                Log.e("TVFragment", "OnStateChangeListener onPlayerStateChanged i -> " + i);

            }

            @Override
            public void onPlayStateChanged(int i) {
                Log.i("TVFragment", "OnStateChangeListener onPlayStateChanged i -> " + i);
                // On a playback error the player restarts on the current channel's M3U8 address;
                // nothing happens when that address is empty or was already tried.
                if(i == VideoView.STATE_ERROR && !TextUtils.isEmpty(tvUrlM3U8) && !tvUrlM3U8.equals(fallbackUrl)){
                    Log.e("TVFragment", "onPlayStateChanged VideoView.STATE_ERROR");
                    // Recorded before restarting: if the M3U8 address also fails, the equals check
                    // stops a second retry. Example: live address errors, the M3U8 plays; if it
                    // errors too, nothing more happens until mOnPageSelected clears this field.
                    fallbackUrl = tvUrlM3U8;
                    mBinding.player.release();
                    mBinding.player.setUrl(tvUrlM3U8);
                    mBinding.player.start();
                }
            }
        });

        mBinding.player.setVideoController(controller);
        // When false, the address is saved for the cover click and the cover is shown instead of
        // starting playback.
        if(isPlayDefault){
            mBinding.player.start();
            isPlayDefault = true;
        }else {
            playUrlM3U8 = playUrl;
            setScreenImg();
            mBinding.img.setVisibility(View.VISIBLE);
            mBinding.playBtn.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Does nothing before the binding and a channel exist, e.g. while data is still loading.
     */
    private void setScreenImg() {
        if(mBinding != null && mBean != null){
            Glide.with(this).load(mBean.getThumb())
                    .error(R.mipmap.wudang_image)
                    .placeholder(R.mipmap.wudang_image)
                    .into(mBinding.img);
        }
    }


    /**
     * Hides the cover, stops other players, records the address for resume and restarts the
     * VideoView on it; release comes before setUrl so the new address replaces the old stream.
     */
    private void mOnPageSelected(String liveStreaming) {
        mBinding.img.setVisibility(View.GONE);
        mBinding.playBtn.setVisibility(View.GONE);
        FmUtils.getInstance().viewRelease();

        if(WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null){
            WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
        }

        tvUrl = liveStreaming;
        // Cleared so the new channel's M3U8 address gets its own single retry.
        fallbackUrl = null;
        mBinding.player.release();
        mBinding.player.setUrl(liveStreaming);
        mBinding.player.start();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        Log.e("","TV onResumeLazy");
        // Replays only when the page is visible, the last TVStopEvent index is 1, the cover was
        // tapped and an address exists.
        if(isVisible && mainIndex == 1 && isPlayDefault && !TextUtils.isEmpty(tvUrl)){
            mOnPageSelected(tvUrl);
        }

        // Releases the player and shows the cover; any exception here, such as a null binding, is
        // swallowed.
        try {
            mBinding.player.release();
            mBinding.img.setVisibility(View.VISIBLE);
            mBinding.playBtn.setVisibility(View.VISIBLE);
            setScreenImg();
        }catch (Exception e){

        }


    }

    @Override
    protected void onPauseLazy() {
        Log.e("","TV onPauseLazy");
        super.onPauseLazy();
        // Pauses only while this page is visible, then the block below releases the player and
        // shows the cover.
        if(isVisible){
            mBinding.player.pause();
        }


        try {
            mBinding.player.release();
            mBinding.img.setVisibility(View.VISIBLE);
            mBinding.playBtn.setVisibility(View.VISIBLE);
            setScreenImg();
        }catch (Exception e){

        }
    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_tv;
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        if(mBinding != null && mBinding.player != null){
            // Releases only a player that is still playing.
            if(mBinding.player.isPlaying()){
                mBinding.player.release();
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void eventMsg(TVStopEvent message) {
        if(message != null){
            mainIndex = message.getIndex();
            try {
                if(mainIndex != 1){
                    mBinding.player.pause();
                    mBinding.img.setVisibility(View.VISIBLE);
                    mBinding.playBtn.setVisibility(View.VISIBLE);
                    setScreenImg();
                }else {
                    mBinding.player.release();
                }
            }catch (Exception e){

            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in inintTop.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FmUtils.getInstance().viewRelease();
        this.isVisible = isVisibleToUser;
        if(isVisibleToUser){
            EventBus.getDefault().post(new VideoStopEvent());
            if(mBinding != null){
                mBinding.img.setVisibility(View.VISIBLE);
                mBinding.playBtn.setVisibility(View.VISIBLE);
                setScreenImg();
            }

        }else{
            if(mBinding != null && mBinding.player != null){
                mBinding.player.release();
            }
        }
    }

    @Override
    public void showNetworkError(int reTryWhat, String url, String error) {
        super.showNetworkError(reTryWhat, url, error);
        // Shows the empty state with the url as text and a retry button that repeats the same
        // request as initDatas.
        mBinding.progressActivity.showEmpty(getResources().getDrawable(R.mipmap.wu_info), url,
                "点击重试", view -> mPresenter.accessServers("GET", "https://app.tvstation.example/v3/", "tv/home", TvHomeBean.class, null));
    }

    @Override
    public void showServerError(int reTryWhat, String error) {
        // Server errors go only to the base class; the empty state is not shown.
        super.showServerError(reTryWhat, error);
    }
}
