/*
 * Builds a daily page with a date header, a podcast player, TV show cards with entry lists and a
 * horizontal video list. init requests the page data and creates the MediaPlayer; initAIData takes
 * the parsed AIDailyData, stores the podcast URL, starts async preparation and fills the views.
 * mp3Url and prepared together gate every play/pause click. While audio plays, a Handler loop
 * refreshes the seek bar and time label every 100 ms. onPause pauses playback and onDestroy
 * releases the player.
 */
package com.pelmevex.app189411.ui.ai;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.AIDailyData;
import com.pelmevex.app189411.databinding.ActivityAiDailyBinding;
import com.pelmevex.app189411.mvp.presenter.AIDailyPresenter;
import com.pelmevex.app189411.mvp.view.view.IAIDailyV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.DisplayUtil;
import com.pelmevex.app189411.utils.GlideRoundTransform;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.view.FitTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

import java.util.Calendar;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AIDailyActivity extends BaseDetailsActivity<AIDailyPresenter> implements IAIDailyV, View.OnClickListener {

    private MediaPlayer mediaPlayer;
    private Handler handler = new Handler();
    private final int UPDATE_PROGRESS = 1;
    private String mp3Url;
    /**
     * Becomes true only in the OnPreparedListener, so clicks made while preparation is still
     * running are ignored.
     */
    private boolean prepared;
    int id;

    private ActivityAiDailyBinding mBinding;

    private int views;

    @Override
    public AIDailyPresenter newPresenter() {
        return new AIDailyPresenter(this);
    }

    @Override
    public void init() {
        // The player is created here, and initPlayer depends on it when the data arrives, so it
        // must exist before initAIData runs.
        mPresenter.accessServers("GET", "https://app-server.example/v1/", "independentPage/aiDailyNews", AIDailyData.class, null);
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ai_daily);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March reads as 2 and is shown as "3月".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mBinding.dayTv.setText(day + "");
        mBinding.monthTv.setText(month + "月");
        mBinding.imgClose.setOnClickListener(this);
        mBinding.btnTv.setOnClickListener(this);
        mBinding.playBtn.setOnClickListener(this);
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player; the updater's own setProgress calls report
                // fromUser false, so they never feed back into seekTo. Progress is in milliseconds
                // because the max is set to the duration.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#c9cbfe"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.btn_tv:
            // The text button and the icon share one toggle, so their label and image are always
            // updated together.
            case R.id.play_btn:
                playMp3();
                break;
        }
    }

    private void playMp3() {
        // Clicks do nothing until a non-empty podcast URL has arrived and the player is prepared.
        if (TextUtils.isEmpty(mp3Url) || !prepared) return;
        try {
            // Pausing also stops the progress loop indirectly, because updateProgress reposts only
            // while isPlaying is true.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mBinding.playBtn.setImageResource(R.mipmap.rt_icon_bf);
                mBinding.btnTv.setText("立即收听");
            } else {
                mediaPlayer.start();
                // Starting playback restarts the 100 ms refresh loop that pausing ended.
                startProgressUpdater();
                mBinding.playBtn.setImageResource(R.mipmap.rt_icon_t);
                mBinding.btnTv.setText("暂停收听");
            }
        } catch (Exception e) {
            Toast.makeText(this, "音频加载失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    private void initPlayer() {
        // Without a URL the player stays unprepared, so playMp3 keeps ignoring clicks.
        if (TextUtils.isEmpty(mp3Url)) return;
        try {
            mediaPlayer.setDataSource(this, Uri.parse(mp3Url));
            // 准备播放
            mediaPlayer.prepareAsync();
            //准备完毕监听
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    // The seek bar range equals the duration in milliseconds, so positions map
                    // directly onto progress values.
                    mBinding.seekBar.setMax(mediaPlayer.getDuration());
                    String playTime = formatTime(0);
                    // For a duration of 185000 ms the label becomes "00:00/03:05".
                    playTime = playTime + "/" + formatTime(mediaPlayer.getDuration());
                    mBinding.playTime.setText(playTime);

                }
            });

            // 播放结束监听
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The completion callback may arrive off the UI thread; posting to the
                    // button's queue runs the reset on the main thread.
                    mBinding.playBtn.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.playBtn.setImageResource(R.mipmap.rt_icon_bf);
                            mBinding.btnTv.setText("立即收听");
                        }
                    });

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新进度条
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    private void startProgressUpdater() {
        // The seek bar is set at once, and the first delayed tick is queued only if playback
        // actually began.
        mBinding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
        if (mediaPlayer.isPlaying()) {
            handler.postDelayed(progressUpdater, 100);
        }
    }

    /**
     * Each tick reads the position, moves the seek bar, reposts itself while playing and rewrites
     * the "current/total" label. The null check lets a tick that was already queued finish
     * harmlessly after onDestroy has released the player.
     */
    private void updateProgress() {
        if (mediaPlayer != null) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            mBinding.seekBar.setProgress(currentPosition);
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(progressUpdater, 100);
            }
            try {
                String playTime = formatTime(currentPosition);
                playTime = playTime + "/" + formatTime(mediaPlayer.getDuration());
                mBinding.playTime.setText(playTime);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses audio and restores the idle icon and label, keeping the
        // controls in line with the player state.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mBinding.playBtn.setImageResource(R.mipmap.rt_icon_bf);
            mBinding.btnTv.setText("立即收听");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Nulling after release makes the null checks in updateProgress and the seek listener
            // skip the freed player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void initAIData(AIDailyData data) {
        // A null response or payload leaves the page unfilled and the player unprepared.
        if (data == null || data.getData() == null) return;
        mp3Url = data.getData().getAiPodcast().getPlaybackUrl();
        // The URL must be stored before this call, because initPlayer reads mp3Url.
        initPlayer();
        Log.e("AIDaily", "AIDailyActivity initAIData data " + data.toString());
        mBinding.titleTv.setText(data.getData().getAiPodcast().getTitle());
        List<AIDailyData.TvShowData> tvShows = data.getData().getTvShows();
        if (tvShows != null && !tvShows.isEmpty()) {
            for (int i = 0; i < tvShows.size(); i++) {
                // One card is inflated per TV show and appended to aiTvContainer in list order.
                View view = LayoutInflater.from(this).inflate(R.layout.activity_ai_daily_item, null, true);
                ImageView imageView = view.findViewById(R.id.image_view);
                Glide.with(this)
                        .load(tvShows.get(i).getThumb())
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .transform(new GlideRoundTransform(this, 5))
                        .into(imageView);
                TextView title_daily = view.findViewById(R.id.title_daily);
                TextView btn_tv = view.findViewById(R.id.btn_tv);
                title_daily.setText(tvShows.get(i).getTitle());
                // Each click listener captures this iteration's own URL in a local variable, so
                // every card opens its own link.
                String url = tvShows.get(i).getLinkUrl();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouterUtils.getInstance().openOutLink(0, 0, url, null);
                    }
                });
                List<AIDailyData.TvShowEntry> entryList = tvShows.get(i).getEntryList();
                LinearLayout linearLayout = view.findViewById(R.id.ai_tv_shows_container);
                if (entryList != null && !entryList.isEmpty()) {
                    // The first pass is capped at 5 entries. With 8 entries, indexes 0–4 are added
                    // now, the button shows, and a click adds 5–7 and hides the button.
                    int dateSize = entryList.size() > 5 ? 5 : entryList.size();
                    if (entryList.size() <= 5) {
                        // With 5 or fewer entries everything is already shown, so the expand
                        // button is hidden.
                        btn_tv.setVisibility(View.GONE);
                    } else {
                        btn_tv.setVisibility(View.VISIBLE);
                        btn_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initEntryData(entryList, entryList.size(), linearLayout);
                                btn_tv.setVisibility(View.GONE);
                            }
                        });
                    }
                    initEntryData(entryList, dateSize, linearLayout);
                }
                mBinding.aiTvContainer.addView(view);
                // A 15dp-high spacer follows each even-indexed card (0, 2, 4, …), so odd-indexed
                // cards get none after them.
                if (i % 2 == 0) {
                    View v = new View(this);
                    v.setMinimumHeight(DisplayUtil.dip2px(this, 15));
                    v.setMinimumWidth(DisplayUtil.dip2px(this, 1));
                    mBinding.aiTvContainer.addView(v);
                }
            }
        }

        RecyclerView recycler = mBinding.recycler;
        // 设置横向线性布局，视频列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);
        // Each video row loads its thumbnail URL with the OSS image-processing suffix from saved
        // preferences appended. The time text is hidden when it is empty.
        BaseQuickAdapter<AIDailyData.TKVideo, BaseViewHolder> adapter = new BaseQuickAdapter<AIDailyData.TKVideo, BaseViewHolder>(R.layout.activity_ai_daily_video_item, data.getData().getVideos()) {
            @Override
            protected void convert(BaseViewHolder helper, AIDailyData.TKVideo item) {
                Glide.with(mContext).load(item.getThumb() + PrefUtils.getOssImageProcess(mContext).getData().getBlocks().getT_22()).error(R.mipmap.wu_3_4).placeholder(R.mipmap.wu_3_4).into(((ImageView) helper.getView(R.id.img)));
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_time, item.getTime())
                        .setVisible(R.id.tv_time, !TextUtils.isEmpty(item.getTime()));
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same videos list that backs the adapter.
                ARouterUtils.getInstance().openOutLink(0, 0, data.getData().getVideos().get(position).getLinkUrl(), null);
            }
        });

    }

    // Adds entries up to dataSize; the first 5 are shown initially, the rest after "more" is clicked
    private void initEntryData(List<AIDailyData.TvShowEntry> entryList, int dataSize, LinearLayout linearLayout) {


        // The start index keeps repeated calls from adding duplicates. A size of 5 or less starts
        // at 0, and a larger size starts at 5, so a call with size 8 adds only indexes 5–7.
        for (int i = dataSize <= 5 ? 0 : 5; i < dataSize; i++) {
            AIDailyData.TvShowEntry tvShowEntry = entryList.get(i);
            View entryView = LayoutInflater.from(this).inflate(R.layout.activity_ai_daily_entry_item, null, true);
            Glide.with(this)
                    .load(tvShowEntry.getThumb())
                    .error(R.mipmap.wudang_image)
                    .placeholder(R.mipmap.wudang_image)
                    .bitmapTransform(new RoundedCornersTransformation(this, 20, 20))
                    .into((ImageView) entryView.findViewById(R.id.img));
            ((TextView) entryView.findViewById(R.id.tv_title)).setText(tvShowEntry.getTitle());
            ((FitTextView) entryView.findViewById(R.id.fit_text)).setText(tvShowEntry.getVisits() + "浏览");
            linearLayout.addView(entryView);
            entryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouterUtils.getInstance().openOutLink(0, 0, tvShowEntry.getLinkUrl(), null);
                }
            });
        }
    }

    /**
     * Integer division drops leftover milliseconds, and minutes do not wrap into hours. For
     * example, 125000 ms gives "02:05" and 3700000 ms gives "61:40".
     */
    private String formatTime(int milliseconds) {
        int seconds = milliseconds / 1000;
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

}
