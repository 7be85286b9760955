/*
 * Runs the launch screen. It shows a rotating open-screen ad taken from stored or cached version
 * info, counts down four seconds behind a skip label and then opens home. A deep-link url, the
 * agreement dialog, a stored Ali link or a tap on the ad's detail button each cancel or bypass
 * that countdown. When the agreement is already accepted it initializes the app and MobSDK and
 * saves the channel list to preferences. A FinSplashActivityEvent fetches the list and then opens
 * home whatever the outcome.
 */
package com.pelmevex.app189411.ui;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.AliJsonData;
import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.databinding.JUiSplashBinding;
import com.pelmevex.app189411.event.FinSplashActivityEvent;
import com.pelmevex.app189411.mvp.presenter.SplashPresenter;
import com.pelmevex.app189411.mvp.view.ISplashV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HttpBase;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.view.dialog.AgreementDialgo;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.Response;
import com.mob.MobSDK;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 开屏图页
 */
public class SplashActivity extends BaseDetailsActivity<SplashPresenter> implements ISplashV {

    private JUiSplashBinding mBinding;
    private CountDownTimer mCountDownTimer;
    /**
     * Set when the ad's detail button opens its link; onResume then sends the user home on return.
     */
    private boolean isStart;
    private boolean openUrl;

    @Override
    public SplashPresenter newPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void init() {
        // With version info already stored, initDatas shows the ad at once; otherwise only the
        // request is made here.
        VersionBean mVersionBean = PrefUtils.getVersionCheck(SplashActivity.this);
        if (mVersionBean == null) {
            mPresenter.accessServers("GET", "https://app.tvportal.example/v1/", "version/info", VersionBean.class, null);
        }else {
            initDatas();
        }

        mCountDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                // The pattern formats the remaining milliseconds as a Date and keeps its seconds
                // field, e.g. l = 2999 gives "2秒 跳过", so the label shows whole seconds left,
                // rounded down.
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("s秒 跳过");//设置日期格式
                mBinding.time.setText(mSimpleDateFormat.format(new Date(l)));
            }

            @Override
            public void onFinish() {
                // Reached only if nothing cancelled the timer; home opens with an empty link.
                ARouterUtils.getInstance().openHome("");
                finish();
            }
        };

        mBinding.time.setVisibility(View.VISIBLE);
        // Tapping the countdown label skips the wait, and the timer is cancelled first so onFinish
        // cannot open home a second time.
        mBinding.time.setOnClickListener(view -> {
            mCountDownTimer.cancel();
            ARouterUtils.getInstance().openHome("");
            finish();
        });

        mCountDownTimer.start();
        Uri uri = getIntent().getData();
        if (uri != null) {
            String url = uri.getQueryParameter("url");
            // A deep-link url opens home with that link. The agreement dialog and Ali link are
            // skipped; a user who already agreed still gets the SDK start and the tab refresh.
            if (!TextUtils.isEmpty(url)) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                ARouterUtils.getInstance().openHome(url);
                finish();
                if (PrefUtils.getBoolean(this, "isAgreement", false)) {
                    showAgreement();
                    initTab(false);
                }
                return;
            }
        }
        // Order matters: showAgreement may cancel the timer and show the dialog, openAliUrl may
        // cancel it and open the stored link, and the channel list is fetched only after an
        // earlier acceptance, without navigating.
        showAgreement();
        openAliUrl();
        if (PrefUtils.getBoolean(this, "isAgreement",false)) {
            initTab(false);
        }
    }

    /**
     * Fetches the channel list and stores the raw JSON only when it parses and code is 0. With
     * isFinish true, every outcome (unparsable body, nonzero code, success or network error) ends
     * by opening home and finishing; with false, nothing navigates.
     */
    private void initTab(boolean isFinish) {
        Map map = new HashMap(4);
        HttpBase.okgoGet(this, "https://app.tvportal.example/v1/category/getAPP", map, new HttpBase.OkGoResponse() {
            @Override
            public void onSuccess(Response<String> response) {
                ChannelBean bean = GsonUtil.GsonToBean(response.body(), ChannelBean.class);
                if (bean == null) {
                    if (isFinish) {
                        ARouterUtils.getInstance().openHome("");
                        finish();
                    }
                    return;
                }
                if (bean.getCode() != 0) {
                    if (isFinish) {
                        ARouterUtils.getInstance().openHome("");
                        finish();
                    }
                    return;
                }
                PrefUtils.setChannel(SplashActivity.this, response.body());
                if (isFinish) {
                    ARouterUtils.getInstance().openHome("");
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (isFinish) {
                    ARouterUtils.getInstance().openHome("");
                    finish();
                }
            }
        });
    }

    private void showAgreement() {
        // The first call ever marks the agreement as shown and resets acceptance to false, so a
        // fresh install starts unaccepted.
        boolean isAgreementShowEd = PrefUtils.getBoolean(this,"isAgreementShowEd",false);
        if (!isAgreementShowEd){
            //是否显示过同意协议
            PrefUtils.setBoolean(this,"isAgreementShowEd",true);
            PrefUtils.setBoolean(this,"isAgreement",false);
        }

        boolean isAgreement = PrefUtils.getBoolean(this,"isAgreement",false);
        if (!isAgreement) {
            // Cancelling the timer keeps the splash on screen while the dialog is up, instead of
            // opening home after four seconds.
            mCountDownTimer.cancel();
            AgreementDialgo mPay = new AgreementDialgo();
            mPay.show(getSupportFragmentManager());
        }else {
            // Accepted path: app-wide initialization and the MobSDK privacy grant run on each
            // launch that reaches here.
            APP.getInstance().initialization();//初始化App
            MobSDK.submitPolicyGrantResult(true, null);
        }
    }

    private void initPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_SETTINGS)
                .subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display with isStart false; only a return from the ad link
        // sends the user home.
        if (isStart) {
            ARouterUtils.getInstance().openHome("");
            finish();
        }
    }


    /**
     * Out link of the ad chosen by setImgClick; while it is empty the detail button stays hidden
     * and its click does nothing.
     */
    private String url = "";

    public void initDatas() {
        VersionBean mVersionBean = PrefUtils.getVersionCheck(SplashActivity.this);
        if (mVersionBean != null) {
            setImgClick(mVersionBean);
            return;
        }
        String key = "https://app.tvportal.example/v1/version/info";
        // Falls back to the OkGo cache entry stored under the full version URL; with no entry, no
        // ad is shown.
        CacheEntity<?> stringCacheEntity = CacheManager.getInstance().get(key);
        if (stringCacheEntity == null) {
            return;
        }
        mVersionBean = GsonUtil.GsonToBean((String) stringCacheEntity.getData(), VersionBean.class);
        setImgClick(mVersionBean);

    }

    private void setImgClick(VersionBean mVersionBean) {
        if (mVersionBean == null) {
            return;
        }
        // AD_THUMB holds the concatenated thumb URLs of the last ad set and AD_INDEX the index
        // shown last; together they rotate ads across launches.
        String fliter = PrefUtils.getString(this, "AD_THUMB", "");
        List<VersionBean.DataBean.OpenScreenADBean> openScreenADs = mVersionBean.getData().getOpenScreenADs();
        if (openScreenADs == null || openScreenADs.size()==0) return;
        
        int random = 0;
        StringBuilder mStringBuilder = new StringBuilder("");
        for (VersionBean.DataBean.OpenScreenADBean openScreenADBean : openScreenADs) {
            mStringBuilder.append(openScreenADBean.getThumb());
        }

        // same ad set as last time: show the next one in turn
        if (fliter.equals(mStringBuilder.toString())) {
            String indexString = PrefUtils.getString(this, "AD_INDEX", "");
            try {
                random = Integer.parseInt(indexString);
            } catch (Exception e) {
            }
            // Example with 3 ads: stored "2" becomes 3 and wraps to 0, and stored "0" gives 1; an
            // empty or unreadable index leaves 0, so index 1 is shown (0 for a single ad).
            random++;

            if (random >= openScreenADs.size()) {
                random = 0;
            }
        } else {
            // A changed set saves its new signature and starts again at index 0.
            PrefUtils.setString(this, "AD_THUMB", mStringBuilder.toString());
        }

        PrefUtils.setString(this, "AD_INDEX", ""+random);

        VersionBean.DataBean.OpenScreenADBean openScreenADBean = openScreenADs.get(random);
        if (openScreenADBean == null) return;
        url = openScreenADBean.getOutLink();
        Glide.with(this)
                .load(openScreenADBean.getThumb())
                .into(mBinding.img);

        // The image becomes visible 100 ms after Glide starts loading and the detail button is
        // decided 300 ms after, both posted on the image view.
        mBinding.img.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.img.setVisibility(View.VISIBLE);
            }
        }, 100);

        mBinding.img.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(url)) {
                    mBinding.detail.setVisibility(View.VISIBLE);
                } else {
                    mBinding.detail.setVisibility(View.GONE);
                }

            }
        }, 300);


        // The click rechecks url, cancels the countdown so home does not open underneath, and sets
        // isStart before leaving for the link.
        mBinding.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(url)) {
                    mCountDownTimer.cancel();
                    isStart = true;
                    startActivitys(openScreenADBean);
                }
            }
        });
    }

    @Override
    public void setContentView() {
        mImmersionBar.transparentStatusBar().init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_ui_splash);
    }

    private boolean startActivitys(VersionBean.DataBean.OpenScreenADBean beans) {
        ARouterUtils.getInstance().openOutLink(0, 0, beans.getOutLink(),beans.getShareBean());
        return true;
    }

    /**
     * View callback that hands a fetched VersionBean to the same ad logic; a null bean is ignored
     * there.
     */
    @Override
    public void setImgUrl(VersionBean bean) {
        setImgClick(bean);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy so the FinSplashActivityEvent
        // subscriber does not outlive the activity.
        EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(FinSplashActivityEvent mFinSplashActivityEvent) {
        // Delivered on the main thread; fetches the channel list, then opens home and finishes on
        // every outcome.
        initTab(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the timer so its onFinish cannot open home after the splash is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
    public void openAliUrl(){
        // Only a stored AliJsonData with isOpenUrl set opens its link; the countdown is cancelled
        // so home does not also open, and the splash itself is not finished here.
        AliJsonData mAli = PrefUtils.getAli();
        if(mAli == null) return;
        if(!mAli.isOpenUrl()) return;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        ARouterUtils.getInstance().openOutLink(0, 5, mAli.getUrl(),mAli.getShareBean());
    }
}
