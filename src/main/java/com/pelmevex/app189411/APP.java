/*
 * Android Application subclass that holds the app-wide static state: context, saved login,
 * colour-mode flags and OkGo's shared request headers. onCreate stores the instance and context
 * first, then registers routes, restores login through keepLogin and sets up networking and
 * analytics, so anything reading mContext must run after that point. saveUserInfo and keepLogin
 * rebuild the user object and headers from preferences, and push and device IDs are attached only
 * once the agreement flag is set. initialization() starts the push SDK, media utilities and the
 * lifecycle callbacks, whose counter tracks foreground and background switches.
 */
package com.pelmevex.app189411;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.beans.ImageProcessBean;
import com.pelmevex.app189411.datas.js.UserInfo;
import com.pelmevex.app189411.event.ListRefreshEvent;
import com.pelmevex.app189411.main.MainActivity;
import com.pelmevex.app189411.service.AppService;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ActivityStackManager;
import com.pelmevex.app189411.utils.ApiDns;
import com.pelmevex.app189411.utils.DeviceIdUtil;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.LocationUtils;
import com.pelmevex.app189411.utils.MediaLoader;
import com.pelmevex.app189411.util.AppUtil;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.utils.RadioUtils;
import com.pelmevex.app189411.utils.notify.MediaNotify;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.azhon.appupdate.utils.SharePreUtil;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.example.windows.WindowsManagerPicker;
import com.geya.jbase.constant.RequestType;
import com.geya.jbase.uiview.ToastUtil;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.quick.qt.analytics.QtTrackAgent;
import com.quick.qt.commonsdk.QtConfigure;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class APP extends Application {
    public static APP app;
    /**
     * Number of activities started but not yet stopped; 0 means no activity is visible, which the
     * lifecycle callbacks treat as being in the background.
     */
    private int activityAount = 0;
    private boolean isForeground = true;
    private static boolean showLoginDialog = true; //默认弹出登录提示
    /**
     * -1 means not set; the getters treat only 1 as true, so -1 and 0 both read as false.
     */
    private static int  isBlack = -1;
    private static int  isRed = -1;
    private static Context mContext;
    private static ImageProcessBean imageProcessBean;
    private static UserInfo mUesrInfo;
    /**
     * Time the app last went to the background. It starts at 0, so the first onActivityStarted
     * after launch always finds at least 5 minutes gone and posts a refresh.
     */
    private long endTiem;

    public static APP getInstance() {
        return app;
    }

    public static boolean isShowLoginDialog() {
        return showLoginDialog;
    }

    public static void setShowLoginDialog(boolean showLoginDialog) {
        APP.showLoginDialog = showLoginDialog;
    }
    /**
     * A stored IS_BLACK preference of true wins; otherwise the in-memory flag must equal 1.
     * Example: preference false with isBlack -1 returns false.
     */
    public static boolean getIsBlack() {
        boolean isBlack = SharePreUtil.getBoolean(getmContext(), "IS_BLACK",false);
        if(isBlack){
            return isBlack;
        }
        if(APP.isBlack==1){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Same rule as getIsBlack, using the IS_RED preference and the isRed flag.
     */
    public static boolean getIsRed() {
        boolean isRed = SharePreUtil.getBoolean(getmContext(),"IS_RED",false);
        if(isRed){
            return isRed;
        }
        if(APP.isRed==1){
            return true;
        }
        return false;
    }

    public static void setIsBlack(int isBlack) {
        APP.isBlack =  isBlack;
    }

    public static void setIsRed(int isRed) {
        APP.isRed = isRed;
    }

    public static UserInfo getmUesrInfo() {
        return mUesrInfo;
    }

    public static ImageProcessBean getImageProcessBean() {
        return imageProcessBean;
    }
    /**
     * Saves the JSON first, then reloads it through keepLogin, so mUesrInfo and the request
     * headers reflect the new login at once.
     */
    public static void saveUserInfo(String info) {
        PrefUtils.setString(mContext, "config", "info", info);
        keepLogin();
    }
    /**
     * Needs mContext to be set, because every read here goes through preferences.
     */
    public static void keepLogin() {
        imageProcessBean = PrefUtils.getOssImageProcess(mContext);
        String info = PrefUtils.getString(mContext, "config", "info", "");
        String mobile = PrefUtils.getString(mContext, "mobile", "");
        if (PrefUtils.getVersionCheck(mContext) != null) {
            // Overwrites any value passed to setIsBlack whenever a cached version check exists.
            isBlack = PrefUtils.getVersionCheck(mContext).getData().isIsBlack() ? 1 : 0;
        }
        // An empty saved string means logged out, which clears the user so getHttpParams falls
        // back to empty uid and utoken.
        if (!info.equals("")) {
            mUesrInfo = GsonUtil.GsonToBean(info, UserInfo.class);
            if(!TextUtils.isEmpty(mobile)){
                // A separately stored mobile number replaces the one inside the saved JSON.
                mUesrInfo.getData().getInfo().setMobile(mobile);
            }
        } else {
            mUesrInfo = null;
        }
        HttpHeaders headers = new HttpHeaders();
        headers.put("sygd-build", "" + DeviceIdUtil.getVersionCode(mContext));
        headers.put("sygd-platform", "android");
        // With no saved token this sends "Bearer " with nothing after it.
        headers.put("Authorization", "Bearer " + PrefUtils.getString(mContext, "JwtToken", ""));

        // The push registration ID and device ID are only sent once the agreement flag is set.
        if(PrefUtils.getBoolean(mContext, "isAgreement",false)) {
            String jpush_id = JPushInterface.getRegistrationID(getmContext());
            if(TextUtils.isEmpty(jpush_id)){
                // Falls back to the registration ID cached in preferences when the SDK returns an
                // empty one.
                jpush_id=SharePreUtil.getString(getmContext(), "registrationId",null);
            }
            if (!TextUtils.isEmpty(jpush_id)) {
                headers.put("jpush-registrationID", jpush_id);
            }
            headers.put("deviceID", getAndroidId());
            Log.e("APP", "JPUSH jiguang keepLogin jpush_id-" + jpush_id);
        }
        // Adds these entries to the headers OkGo sends on each later request.
        OkGo.getInstance().addCommonHeaders(headers);
    }
    /**
     * Reads ANDROID_ID from the system once and caches it; an empty result is not stored, so the
     * next call asks the system again.
     */
    public static String getAndroidId(){
        String ANDROID_ID = PrefUtils.getString(mContext, "config", "ANDROID_ID", "");
        if(TextUtils.isEmpty(ANDROID_ID)){
            ANDROID_ID = Settings.Secure.getString(getmContext().getContentResolver(),Settings.Secure.ANDROID_ID);
            if(!TextUtils.isEmpty(ANDROID_ID)){
                PrefUtils.setString(mContext, "config", "ANDROID_ID", ANDROID_ID);
            }
        }
        return ANDROID_ID;
    }
    public static void initWebView(){
        // setDataDirectorySuffix needs API 28, so older versions keep the shared WebView data
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
    /**
     * Unlike keepLogin, this does not check the agreement flag; deviceID is always added, and the
     * registration ID only when one is found.
     */
    public static void putJPushId() {

        HttpHeaders headers = new HttpHeaders();
        String jpush_id = JPushInterface.getRegistrationID(getmContext());
        if(TextUtils.isEmpty(jpush_id)){
            jpush_id=SharePreUtil.getString(getmContext(), "registrationId",null);
            Log.e("JPush", "JPush jiguang jpush_id - " + jpush_id);
        }
        String android_id = getAndroidId();
        if (!TextUtils.isEmpty(jpush_id)) {
            headers.put("jpush-registrationID", jpush_id);
            headers.put("deviceID", android_id);
            OkGo.getInstance().addCommonHeaders(headers);
        }else{
            headers.put("deviceID", android_id);
            OkGo.getInstance().addCommonHeaders(headers);
        }
    }
    public static Interceptor appInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String url = request.url().url().toString();
                // Passes every request through unchanged.
                return chain.proceed(request);
            }
        };
    }
    public static void inintHttpParams() {
    }

    /**
     * Example: uid 42 and token abc give "uid=42&utoken=abc".
     */
    public static String getHttpParams() {
        if (getmUesrInfo() == null) {
            return "uid=&utoken=";
        } else {
            return "uid=" + mUesrInfo.getData().getUid() + "&utoken=" + mUesrInfo.getData().getToken();
        }
    }

    public static Context getmContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        //初始化尚未同意协议，请先禁用再初始化，这样更安全些。
        if (!PrefUtils.getBoolean(this, "isAgreement", false)){
            JCollectionAuth.setAuth(this,false);
        }

        super.onCreate();
        // These two assignments must come before keepLogin, which reads preferences through
        // mContext.
        app = this;
        mContext = this;
        // Routes are registered before ARouter.init so they exist once routing starts.
        ARouterUtils.registerRoutes(this);
        ARouter.init(this);
        keepLogin();
        initBase();

        initQtConfigure();

    }

    private void initQtConfigure() {

        String channel = "huawei";
        if (TextUtils.isEmpty(channel)) {
            channel = "yingyongbao";
        }
        String API_URL = "https://quickaplus-server-api-cn-zhangjiakou.aliyuncs.com";
        String API_KEY = "YOUR_QT_APP_KEY";
        QtConfigure.setCustomDomain(API_URL, null);
        QtConfigure.setLogEnabled(true);
        // preInit always runs, but full init waits for the agreement flag; enableSDK is called in
        // both cases.
        QtConfigure.preInit(this, API_KEY, channel);
        QtTrackAgent.disableActivityPageCollection();//关闭activity默认采集
        //判断是否同意隐私政策
        if (PrefUtils.getBoolean(this, "isAgreement", false)) {
            //注册青藤统计
            QtConfigure.init(this, API_KEY, channel, 1, "");
        }
        //启用青藤统计
        QtTrackAgent.enableSDK();
    }

    private void initWebViewProcessDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            // The main process keeps the default WebView data directory; other processes get their
            // own suffix.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
    /**
     * Foreground counting only starts when the callbacks are registered at the end of this method,
     * so activities started before that are not counted.
     */
    public void initialization() {
        Log.i("APP","APP initialization ------------------- 第三方控件初始化");
        AppService.start(this);
        initUtils();
        initJiGuang();
        initRegisterActivityLifecycleCallbacks();

    }

    private void initJiGuang() {
        System.out.println("------------------- 极光控件初始化");

        // Turns collection back on before JPushInterface.init, since onCreate turns it off until
        // the agreement is accepted.
        JCollectionAuth.setAuth(this,true);
        // 初始化 JPush
        JPushInterface.init(this);
        // 调用JPush API设置角标 0
        JPushInterface.setBadgeNumber(mContext, 0);


        // 关闭调试模式，须在init之前调用
        JMLinkAPI.getInstance().setDebugMode(false);//初始化前
        JMLinkAPI.getInstance().init(this);

        // 使用注解方式注册
        JMLinkAPI.getInstance().registerWithAnnotation();
    }

    /**
     * All Beta fields are assigned before Bugly.init, so the upgrade settings are in place when it
     * starts.
     */
    private void initBugly() {

        // 设置是否自动初始化升级模块
        Beta.autoInit = true;

        //设置是否自动检查升级
        Beta.autoCheckUpgrade = true;

        //设置检查升级的延迟时间，单位毫秒（ms）
        Beta.initDelay = 1000;

        //设置通知栏大图标，largeIconId为项目中的图片资源；
        Beta.largeIconId = R.mipmap.icon_wdj;

        //设置状态栏小图标，smallIconId为项目中的图片资源Id;
        Beta.smallIconId = R.mipmap.icon_wdj;

        //设置更新弹窗默认展示的banner，defaultBannerId为项目中的图片资源Id;
        Beta.defaultBannerId = R.mipmap.icon_wdj;

        //设置sd卡的Download为更新资源保存目录;
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        Beta.showInterruptedStrategy = false;

        // 设置更新弹框布局文件
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;

        //添加可显示弹窗的Activity
        Beta.canShowUpgradeActs.add(HomeActivity.class);
        // The upgrade dialog may only appear over these two activities.
        Beta.canShowUpgradeActs.add(NewsWebDetailsActivity.class);

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initRegisterActivityLifecycleCallbacks() {
        // activity 生命周期管理
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Keeps ActivityStackManager in step with created and destroyed activities.
                ActivityStackManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A count of 0 before this start means the app is coming back from the background.
                // Example: stopped at t and restarted at t+6 min gives 360000 ≥ 300000, so a
                // refresh is posted; at t+2 min no refresh is posted.
                if (activityAount == 0) {
                    isForeground = true;
                    // 在后台停留至少5分钟后回到前台时刷新列表
                    if (System.currentTimeMillis() - endTiem >= 1000 * 60 * 5) {
                        EventBus.getDefault().post(new ListRefreshEvent(0));
                    }

                    // Removes the media notification with ID 5 that may have been shown when the
                    // app went to the background.
                    MediaNotify.getInstance().getNotifyUtil().clear(5);
                }
                activityAount = activityAount + 1;

            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStackManager.getInstance().setCurrentActivity(activity);
                // The resumed activity is recorded both as current and as top.
                ActivityStackManager.getInstance().setTopActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.v("Application", "--------------------- onActivityStopped");
                // When the count reaches 0, the app has left the foreground.
                activityAount = activityAount - 1;
                if (activityAount == 0) {
                    isForeground = false;
                    Log.v("Application", "--------------------- onActivityStopped  APP 切换至后台");

                    // 记录当前结束的时间
                    endTiem = System.currentTimeMillis();



                    // The notification is only shown while FM playback is running; any exception
                    // is swallowed so the lifecycle callback still finishes.
                    if (FmUtils.getInstance().isPlaying()) {
                        try {
                            MediaNotify.getInstance().show(FmUtils.getInstance().getTitle(), FmUtils.getInstance().getSubTitle());
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStackManager.getInstance().removeActivity(activity);
                // An activity destroyed while nothing is visible also clears the media
                // notification.
                if (activityAount == 0) {
                    MediaNotify.getInstance().getNotifyUtil().clear(5);
                }
            }
        });
    }

    /**
     * On API 26+ the builder needs a channel ID, so the high-importance "heads_up" channel is
     * created first. Posting again with ID 2 replaces the earlier notification.
     */
    public static void createNotificationChannel2() {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("heads_up", "悬挂通知", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId("heads_up");
        }
//        	将通知的点击动作设置为打开网页
        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.jianshu.com/p/82e249713f1b"));
        // FLAG_IMMUTABLE is only used on API 23+; earlier versions pass 0.
        builder.setContentIntent(PendingIntent.getActivity(mContext, 0, intent1, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
//        	设置通知的小图标，大图标等
        builder.setSmallIcon(R.mipmap.icon_wdj);
        builder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_wdj));
        builder.setAutoCancel(true);
        builder.setContentTitle("悬挂通知");
        builder.setContentText("通知详情");
//        	新建所要开启页面
        Intent fullScreenIntent = new Intent();
        // NEW_TASK is set because this intent is started from the application context rather than
        // an activity.
        fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fullScreenIntent.setClass(mContext, MainActivity.class);
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(mContext, 0, fullScreenIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // Passing true asks the system to show the notification as high priority when it is set.
        builder.setFullScreenIntent(fullScreenPendingIntent, true);
        notificationManager.notify(2, builder.build());
    }

    private void initUtils() {

        //初始化播放器
        VideoViewConfig videoViewConfig = VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .setPlayOnMobileNetwork(true)
                .build();
        // The global player config is set before VideoViewManager.instance() is used on the next
        // line.
        VideoViewManager.setConfig(videoViewConfig);
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        RadioUtils.getInstance().init(this);

        //初始化相册
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new MediaLoader())
                .build());

        //悬浮窗口
        WindowsManagerPicker.init(this);
        WindowsManagerPicker2.init(this);

        //百度地图 初始化控制
        LocationUtils.initLocation(APP.getmContext());
        System.out.println("-------------------  百度地图 locationService 控件初始化");

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here so secondary dex classes are loaded before onCreate uses
        // them.
        MultiDex.install(this);
    }

    private void initBase() {
        ToastUtils.init(this);
        // One OkHttp client with 60-second read, write and connect timeouts, cookies kept in a
        // database, and DNS lookups done through ApiDns.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //全局的读取超时时间
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        //使用数据库保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));

        builder.dns(new ApiDns());
        OkGo.getInstance()
                .init(this)//必须调用初始化
                .setOkHttpClient(builder.build());
        HttpHeaders headers = new HttpHeaders();
        OkGo.getInstance().addCommonHeaders(headers);
        // Sets the response field names, success code, re-login code and base address that the
        // shared request layer reads.
        RequestType.getInstance().init(this).setPageIndex("page")
                .setPageSize("")
                .setIsString(true).setIntCodes(200)
                .setIsSuccess("retcode")
                .setMessage("message")
                .setListDatas("data")
                .setAgainLogin("-888")
                .setMainColor(R.color.white)
                .setTopBarColor(-1)
                .setTitleColor(-13421773)
                .setSubheadingColor(-13421773)
                .setImgDrawable(R.mipmap.wu_info)
                .setImgBack(R.mipmap.icon_new_back)
                .setAddress("https://www.app-server.example/api/v1");
        FmUtils.getInstance().init(this);
        // the older generation's share panel and push switch work on the application
        OneKeyShareUtil.init(this);
        AppUtil.init(this);
    }

    /**
     * Sends the badge count to a launcher content provider; when the provider is missing, the
     * exception is only printed.
     */
    public static void setBadgeNum(int number, Context context) {
        try {
            Bundle extra = new Bundle();

            extra.putString("package", "com.pelmevex.app189411");
            extra.putString("class", "com.pelmevex.app189411.ui.SplashActivity");

            extra.putInt("badgenumber", number);

            Uri uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/");
            context.getContentResolver().call(uri, "change_badge", null, extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否为可调试的安装包
     */
    public static boolean isApkInDebug() {
        // Stays false if reading the application info throws.
        boolean isDebug = false;
        try {
            ApplicationInfo info = mContext.getApplicationInfo();
            isDebug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }

        return isDebug;
    }

    /**
     * Returns null when the process list is null or no entry matches this process's PID.
     */
    private String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if (processInfoList == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == android.os.Process.myPid() && processInfo.processName != null) {
                return processInfo.processName;
            }
        }
        return null;
    }
    /**
     * Returns true only for a logged-in user without a mobile number, and opens the phone-binding
     * screen in that case; returns false both when logged out and when a mobile number is present.
     */
    public boolean bindingMobilePhone(){
        if(mUesrInfo==null){
            return false;
        }
        if(TextUtils.isEmpty(mUesrInfo.getData().getInfo().getMobile())){
            ToastUtil.showShort("请先绑定手机");
            ARouterUtils.getInstance().openBingdinnPhoneActivity();
            return true;
        }
        return false;
    }
    public void startLogin(){
        ToastUtil.showShort("请先登录");
        // NEW_TASK is required because the application context, not an activity, starts
        // LoginActivity.
        startActivity(new Intent(this, LoginActivity.class).addFlags( Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
