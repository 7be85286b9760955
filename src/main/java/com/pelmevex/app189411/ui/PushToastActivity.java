/*
 * Shows a short-lived push message on screen. init copies the title, content, type, id and url
 * extras from the launching intent into fields, fills two text views and starts a 5-second timer
 * that closes the activity. Each onResume builds a PushToastDialgo from the same fields. The
 * dialog's callback clears notification 5, routes to the push target and finishes. The window does
 * not take focus, and closing slides out with down_out.
 */
package com.pelmevex.app189411.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.ActivityPushToastBinding;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.NotifyUtil;
import com.pelmevex.app189411.view.dialog.PushToastDialgo;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

/**
 * @desc 3D模态弹框
 */
public class PushToastActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {

    private ActivityPushToastBinding mBinding;
    private CountDownTimer mCountDownTimer;
    private String tvTitle;
    private String tvContent;
    private String type;
    private String id;
    private String url;


    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    /**
     * Reads mBinding, so setContentView() must already have inflated the layout; fields stay null
     * for missing extras and are passed on to the dialog unchanged.
     */
    @Override
    public void init() {
        tvTitle = getIntent().getStringExtra("title");
        tvContent = getIntent().getStringExtra("content");
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        mBinding.tvTitle.setText(tvTitle);
        mBinding.tvContent.setText(tvContent);
        mBinding.llPushContent.setOnClickListener(v -> {

        });

        // Runs 5000 ms with 1000 ms ticks that do nothing; only onFinish matters, closing the
        // toast if nothing else has closed it first.
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this activity shows another dialog built from
        // the stored fields.
        testFun();
    }

    private void testFun(){
        PushToastDialgo mPay = new PushToastDialgo();
        Bundle mBundle = new Bundle();
        mBundle.putString("title",tvTitle);
        mBundle.putString("content",tvContent);
        mBundle.putString("type",type);
        mBundle.putString("id",id);
        mBundle.putString("url",url);
        mPay.setArguments(mBundle);
        mPay.setPayCallBack(new PushToastDialgo.PayCallBack() {
            @Override
            public void startPushActivity(String title, String text,String type) {
                startPushActivitys(title, text,type);
            }
        });
        mPay.show(getSupportFragmentManager());
    }

    @Override
    public void setContentView() {
        mImmersionBar.transparentStatusBar().init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_push_toast);
        Window win = this.getWindow();
        // FLAG_NOT_FOCUSABLE keeps this window from taking input focus.
        win.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void startPushActivitys(String id, String content, String url) {
        NotifyUtil mNotifyUtil = new NotifyUtil(this,5);
        mNotifyUtil.clear(5);
        // The dialog callback passes (title, text, type) into (id, content, url), so content holds
        // the text argument and must be a decimal integer; any other text throws
        // NumberFormatException before finish() runs.
        ARouterUtils.getInstance().openPush(id, Integer.parseInt(content), url);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so both the timer and the dialog callback leave with no enter
        // animation and down_out as the exit animation.
        overridePendingTransition(0, R.anim.down_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so onFinish cannot fire after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
