/*
 * Shows a full-screen player for the radio item held by the floating window's layout and drives
 * that layout for play/pause, previous, next, list picks and sharing. Setup runs only when
 * WindowsManagerPicker2 already has a float layout, and every later action reads the current item
 * back from that layout. A handler tick refreshes the seek bar from RadioUtils once a second, and
 * dragging suspends that refresh until the player is sought to the new spot. Leaving through the
 * title button or back key makes the floating view visible again, and onDestroy removes the tick.
 */
package com.pelmevex.app189411.ui.fm;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.JPlayActivityBinding;
import com.pelmevex.app189411.datas.RadioBean;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.IPlayRadio;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.RadioUtils;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.utils.StringsUtlis;
import com.pelmevex.app189411.view.dialog.BottomBtnDialgp;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class PlayActivity extends BaseDetailsActivity<TestPresenter> implements ITestV, View.OnClickListener, SeekBar.OnSeekBarChangeListener, IPlayRadio {
    private JPlayActivityBinding mBinding;
    /**
     * Runs on the thread that creates the activity, so the progress tick touches the views on that
     * thread; onDestroy clears everything posted to it.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Cleared while the user drags the seek bar so the tick does not pull the thumb back to the
     * player position mid-drag.
     */
    private boolean isUP = true;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        mTitleButton.setMainColor(-1);
        mTitleButton.setrImgSrc(R.mipmap.icon_xia);
        // finish() comes first and the floating view is then re-shown, the same order
        // onBackPressed uses.
        mTitleButton.setBackClickListener(v -> {
            finish();
            if (WindowsManagerPicker2.newInstances(this).getFloatLayout() != null) {
                WindowsManagerPicker2.newInstances(this).getFloatLayout().isShowView(true);
            }
        });
        // Without a float layout there is no item to show, so the views, click listeners and seek
        // bar are all left unset.
        if (WindowsManagerPicker2.newInstances(this).getFloatLayout() != null) {
            initViews(WindowsManagerPicker2.newInstances(this).getFloatLayout().getRadioBean());
            initClick();
            // The first seek bar setup waits one second; if the duration is still zero then, the
            // tick below calls initSeekBar again on each pass until a non-zero max is set.
            handler.postDelayed(() -> initSeekBar(), 1000);

        }
    }

    @Override
    public void setContentView() {
        ImmersionBar.with(this).statusBarDarkFont(true, .2f).statusBarColor(R.color.colorWhlite).init();
        mBinding = (JPlayActivityBinding) DataBindingUtil.setContentView(this, R.layout.j_play_activity);
    }

    private void initClick() {
        mBinding.imgPlay.setOnClickListener(this);
        mBinding.imgUp.setOnClickListener(this);
        mBinding.imgUnder.setOnClickListener(this);
        mBinding.liulan.setOnClickListener(this);
        mBinding.fenxiang.setOnClickListener(this);
        mBinding.menu.setOnClickListener(this);
    }

    private void initViews(RadioBean data) {
        Glide.with(this).load(data.getLogo())
                .error(R.mipmap.wudang_video)
                .placeholder(R.mipmap.wudang_video)
                .into(mBinding.img);
        mBinding.title.setText(data.getTitle());
        mBinding.subTitle.setText(data.getTime());
    }

    /**
     * Labels are formatted as mm:ss from RadioUtils' position and duration, and both are cast to
     * int to become the seek bar's max and progress.
     */
    private void initSeekBar() {
        mBinding.time.setText(StringsUtlis.formattingTime(RadioUtils.getInstance().getCurrentPosition(), "mm:ss"));
        mBinding.timeMax.setText(StringsUtlis.formattingTime(RadioUtils.getInstance().getDuration(), "mm:ss"));
        mBinding.progress.setMax((int) RadioUtils.getInstance().getDuration());
        mBinding.progress.setProgress((int) RadioUtils.getInstance().getCurrentPosition());
        mBinding.progress.setOnSeekBarChangeListener(this);
        // The null check keeps a single tick alive, because the tick itself calls initSeekBar
        // again while the max is 0.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (isUP) {
                        if (mBinding.progress.getMax() == 0) {
                            initSeekBar();
                        }
                        mBinding.progress.setProgress((int) RadioUtils.getInstance().getCurrentPosition());
                    }
                    // Reposts itself even while isUP is false, so the tick keeps running until
                    // onDestroy removes it.
                    handler.postDelayed(this, 1000);
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }


    /**
     * Chooses the button image from the state passed in, so callers read RadioUtils after acting
     * to show the real state.
     */
    private void setPlay(boolean isPlay) {
        mBinding.imgPlay.setImageResource(isPlay ? R.mipmap.icon_play : R.mipmap.radio_choose);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_play:
                WindowsManagerPicker2.newInstances(this).getFloatLayout().radioPlay();
                // Reads the playing state after radioPlay() so the icon matches whatever state the
                // player ended up in.
                setPlay(RadioUtils.getInstance().isPlay());
                break;
            case R.id.fenxiang:
                RadioBean data = WindowsManagerPicker2.newInstances(this).getFloatLayout().getRadioBean();
                new ShareDialog().show(getSupportFragmentManager(),
                        data.getShare_title(),
                        data.getShare_url(),
                        data.getShare_thumb(),
                        data.getShare_description(),
                        data.getSharePosterThumb()
                );
                break;
            case R.id.img_up:
                WindowsManagerPicker2.newInstances(this).getFloatLayout().radioTop();
                // The next and previous buttons both refresh the header from the layout's item
                // after the move, because the layout decides which item is current.
                initViews(WindowsManagerPicker2.newInstances(this).getFloatLayout().getRadioBean());
                break;
            case R.id.img_under:
                WindowsManagerPicker2.newInstances(this).getFloatLayout().radioUnder();
                initViews(WindowsManagerPicker2.newInstances(this).getFloatLayout().getRadioBean());
                break;
            case R.id.menu:
                BottomBtnDialgp bottomBtnDialgp = new BottomBtnDialgp();
                // Registers this activity as the dialog's callback; picks from it arrive in
                // onListClick.
                bottomBtnDialgp.setPlayRadio(this);
                bottomBtnDialgp.show(getSupportFragmentManager());
                break;
            case R.id.liulan:
                // Integer.parseInt throws NumberFormatException if the item's id is not a decimal
                // integer.
                int id = Integer.parseInt(WindowsManagerPicker2.newInstances(this).
                        getFloatLayout().getRadioBean().getId());
                ARouterUtils.getInstance().openPlList(id, 15);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for both the one-second tick and user drags, so the time label follows the thumb
        // while dragging.
        mBinding.time.setText(StringsUtlis.formattingTime(progress, "mm:ss"));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isUP = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to the thumb's final value, which uses the same units as the RadioUtils duration
        // set as max, then lets the tick resume.
        RadioUtils.getInstance().setSeekTo(seekBar.getProgress());
        isUP = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onListClick(int position, List<RadioBean> radioBeans) {
        // Switches the layout to the chosen index, then redraws the header from the item it now
        // holds.
        WindowsManagerPicker2.newInstances(this).getFloatLayout().playPosition(position);
        initViews(WindowsManagerPicker2.newInstances(this).getFloatLayout().getRadioBean());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (WindowsManagerPicker2.newInstances(this).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(this).getFloatLayout().isShowView(true);
        }
    }
}
