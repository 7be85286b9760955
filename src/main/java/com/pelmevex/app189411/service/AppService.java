/*
 * Runs the app's startup setup off the main thread as a JobIntentService. start wraps an explicit
 * intent and enqueues it under a fixed job id, and onHandleWork ignores the intent and calls
 * performInit, which initializes the OSS helper singleton and then the Bugly upgrade module. Each
 * enqueued intent reruns the whole setup, and unlike InitializeService no router is initialized
 * here.
 */
package com.pelmevex.app189411.service;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.JobIntentService;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jpush.android.api.JPushInterface;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.OssServiceUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class AppService extends JobIntentService {

    /**
     * JobIntentService ties enqueued work to one job id per service class, so this value must stay
     * unique among the app's jobs.
     */
    private static final int JOB_ID = 1000;

    public static void start(Context context) {
        Intent intent = new Intent(context, AppService.class);
        enqueueWork(context, intent);
    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AppService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
            performInit();
    }

    private void performInit() {
        System.out.println("---------------- AppService 初始化");
        OssServiceUtil.getInstance().init();
        initBugly();
    }

    private void initJiGuang() {
        JPushInterface.setDebugMode(false); // 关闭 JPush 的 Debug 模式
        JPushInterface.init(this);          // 初始化 JPush
        JPushInterface.setBadgeNumber(getApplicationContext(), 0);

        JMLinkAPI.getInstance().setDebugMode(false);
        JMLinkAPI.getInstance().init(this);
    }

    private void initBugly() {
        // All Beta fields are assigned before Bugly.init so the upgrade module starts with them;
        // InitializeService.initBugly sets the same values, so a change here usually belongs there
        // too.
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        Beta.initDelay = 1000;
        Beta.largeIconId = R.mipmap.icon_wdj;
        Beta.smallIconId = R.mipmap.icon_wdj;
        Beta.defaultBannerId = R.mipmap.icon_wdj;
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = false;
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        // Upgrade prompts are allowed only while one of these two activities is showing.
        Beta.canShowUpgradeActs.add(HomeActivity.class);
        Beta.canShowUpgradeActs.add(NewsWebDetailsActivity.class);

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        System.out.println("------------------- Bugly 控件初始化");
    }
}
