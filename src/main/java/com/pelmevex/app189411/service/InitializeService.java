/*
 * Does startup setup on the single worker thread of an IntentService. start sends an explicit
 * intent carrying a private action, and onHandleIntent runs performInit only for a non-null intent
 * with that exact action, initializing ARouter, the OSS helper singleton and the Bugly upgrade
 * module in that order. Any other intent skips the setup but still prints the log line, and each
 * queued start call reruns the full setup.
 */
package com.pelmevex.app189411.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.OssServiceUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class InitializeService extends IntentService {
    /**
     * This action is the only thing onHandleIntent checks, so any intent started without it
     * performs no initialization.
     */
    private static final String ACTION_INIT_WHEN_APP_CREATE = "com.pelmevex.app189411.service.action.INIT";

    public InitializeService() {
        // The name is used for the worker thread that IntentService creates.
        super("InitializeService");
    }

    /**
     * Starts this service to perform the initialization. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT_WHEN_APP_CREATE);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_INIT_WHEN_APP_CREATE.equals(action)) {
                performInit();
            }
        }
        System.out.println("------------------- InitializeService onHandleIntent 控件初始化");
    }

    /**
     * 初始化需要在子线程中运行的代码
     */
    private void performInit() {
        // ARouter.init takes the Application, so getApplication is passed rather than the service
        // itself.
        ARouter.init(getApplication());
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
        // Beta fields are assigned before Bugly.init so the upgrade module starts with them;
        // AppService.initBugly sets identical values, so changes belong in both.
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        Beta.initDelay = 1000;
        Beta.largeIconId = R.mipmap.icon_wdj;
        Beta.smallIconId = R.mipmap.icon_wdj;
        Beta.defaultBannerId = R.mipmap.icon_wdj;
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = false;
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        Beta.canShowUpgradeActs.add(HomeActivity.class);
        Beta.canShowUpgradeActs.add(NewsWebDetailsActivity.class);

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
