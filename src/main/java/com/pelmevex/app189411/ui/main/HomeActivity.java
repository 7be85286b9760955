/*
 * Runs the main screen. init builds six fixed bottom tabs over a pager, selects the requested tab,
 * starts the start-up requests and opens the optional link. Tab changes, whether tapped or asked
 * for by CurrentItemEvent, all go through one tab listener, which moves the pager and posts the
 * player stop events. The presenter reports back through detectionVersion and getMessageSync. An
 * accepted update goes from the dialog, sometimes through the install-permission settings screen,
 * to openAPK, which installs only archives signed like this app.
 */
package com.pelmevex.app189411.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.beans.CheckBean;
import com.pelmevex.app189411.beans.ImageProcessBean;
import com.pelmevex.app189411.beans.MessageSyncBean;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.databinding.JUiMainBinding;
import com.pelmevex.app189411.event.CurrentItemEvent;
import com.pelmevex.app189411.event.FloatLayoutEvent;
import com.pelmevex.app189411.event.TVStopEvent;
import com.pelmevex.app189411.event.VideoStopEvent;
import com.pelmevex.app189411.fragment.forum.ForumFragment;
import com.pelmevex.app189411.fragment.home.RadioTvFragment;
import com.pelmevex.app189411.fragment.home.ServiceFragment;
import com.pelmevex.app189411.fragment.main.HomeFragment;
import com.pelmevex.app189411.fragment.main.MyFragment;
import com.pelmevex.app189411.fragment.main.VideoSeriesFragment;
import com.pelmevex.app189411.mvp.presenter.MainPresenter;
import com.pelmevex.app189411.mvp.view.IMainV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.view.dialog.UPDataDialgo;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 首页: the bottom tabs (ARouter /syiptv/home/HomeActivity). Extras: "url" (a link to open
 * right away, empty on a normal start) and "index" (the first bottom tab).
 */
public class HomeActivity extends BaseDetailsActivity<MainPresenter> implements IMainV {

    /**
     * The largest gap in milliseconds between two back presses that still closes the screen.
     */
    private static final int BACK_PRESSED_INTERVAL = 2000;
    /**
     * Marks the result of the "install unknown apps" settings screen in onActivityResult.
     */
    private static final int REQUEST_CODE_UNKNOWN_APP = 2001;

    /**
     * The live home screen, for FloatLayout2. Set in onCreate and cleared in onDestroy.
     */
    private static Context mHomeContext;

    /**
     * Set by setContentView, and used by every method that touches the tabs, pager or unread
     * badge.
     */
    private JUiMainBinding mBinding;
    /**
     * Tab titles, kept in step with mFragmentList: index i of each list belongs to the same page.
     */
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Time of the last back press that showed the toast; 0 until the first press.
     */
    private long currentBackPressedTime = 0;
    /**
     * The downloaded APK, held so onActivityResult can install it after the permission is granted.
     */
    private File mFile;

    /**
     * Returns null before the first onCreate and after that instance's onDestroy.
     */
    public static Context getmContext() {
        return mHomeContext;
    }

    /**
     * Opens the system notification settings of this app. Callers re-check areNotificationsEnabled
     * in their onResume.
     */
    public static void requestNotify(Context context) {
        // One intent is filled in for either API branch and started at the end.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // EXTRA_APP_PACKAGE is read from API 26, app_package and app_uid before that.
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            // Below Lollipop there is no app-notification screen, so the app's details page is
            // opened instead.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent);
    }

    @Override
    public MainPresenter newPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void setContentView() {
        // The status bar is made transparent before the layout is inflated and bound.
        mImmersionBar.transparentStatusBar().init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_ui_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already set during anything super.onCreate
        // runs.
        mHomeContext = this;
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy; the @Subscribe methods
        // receive events only in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        // "index" defaults to 0, the first tab, when the extra is missing.
        initTabs(getIntent().getIntExtra("index", 0));
        initDatas();
        String url = getIntent().getStringExtra("url");
        // The link is opened only after the tabs exist and the requests have started.
        if (!TextUtils.isEmpty(url)) {
            ARouterUtils.getInstance().openOutLink(0, 5, url, null);
        }
    }

    /**
     * The bottom tabs. 广播电视 must stay at index 1: TVFragment plays only when TVStopEvent
     * carries 1.
     */
    private void initTabs(int index) {
        // HomeFragment places its "县市区" tab at the index the stored channels give.
        PrefUtils.setIntValue(this, "XS_INDEX", PrefUtils.getHomeChannel().getData().getCountiesHomeTabIndex());
        mNames.add("首页");
        mFragmentList.add(new HomeFragment());
        mNames.add("广播电视");
        mFragmentList.add(new RadioTvFragment());
        mNames.add("视频");
        mFragmentList.add(new VideoSeriesFragment());
        mNames.add("服务");
        mFragmentList.add(new ServiceFragment());
        mNames.add("圈子");
        mFragmentList.add(new ForumFragment());
        mNames.add("我的");
        mFragmentList.add(new MyFragment());

        // The limit equals the page count, so all six fragments stay alive and none is recreated
        // when tabs change.
        mBinding.myViewpager.setOffscreenPageLimit(mFragmentList.size());
        // The adapter hands out the fragments built above and never creates new ones itself.
        mBinding.myViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mNames.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });

        // The tabs are added by hand, not linked to the pager, so the pager moves only through the
        // listener below. TabLayout selects the first tab added before the listener exists, and
        // that selection posts no events.
        for (String name : mNames) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(name));
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager cannot be swiped, so the tabs are the only way to change pages.
                mBinding.myViewpager.setCurrentItem(tab.getPosition(), false);
                // Every tab change posts the new position for the TV player and a VideoStopEvent
                // for the video players.
                EventBus.getDefault().post(new TVStopEvent(tab.getPosition()));
                EventBus.getDefault().post(new VideoStopEvent());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // For index 3, tab 3 is selected, onTabSelected moves the pager and posts both events. For
        // index 0 the tab is already selected, so only onTabReselected runs: the pager stays on
        // page 0 and nothing is posted.
        selectTab(index);
    }

    private void selectTab(int index) {
        // getTabAt gives null outside 0 to 5, so an out-of-range index leaves the current tab as
        // it is.
        TabLayout.Tab tab = mBinding.tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Start-up requests. Each answer is also stored for the screens that read it from PrefUtils.
     */
    private void initDatas() {
        // Each request's answer is saved as JSON through its own PrefUtils setter in the lambda.
        mPresenter.accessServers("GET", ApiConfig.NEW_ADDRESS_V1, ApiConfig.VERSION_INFO, VersionBean.class, null, result -> {
            PrefUtils.setVersionCheck(HomeActivity.this, GsonUtil.GsonString(result));
            // The presenter opens the update check and stores the home style.
            mPresenter.serverResponseObj(result);
        });
        mPresenter.accessServers("GET", ApiConfig.NEW_ADDRESS_V1, ApiConfig.SEARCH_HOTLIST, CheckBean.class, null,
                result -> PrefUtils.setCheck(HomeActivity.this, GsonUtil.GsonString(result)));
        mPresenter.accessServers("GET", ApiConfig.NEW_ADDRESS_V1, ApiConfig.VERSION_OSSIMAGEPROCESS, ImageProcessBean.class, null,
                result -> PrefUtils.setOssImageProcess(HomeActivity.this, GsonUtil.GsonString(result)));
        mPresenter.accessServers("GET", ApiConfig.NEW_ADDRESS_V1, ApiConfig.CATEGORY_GETCOUNTIES, ChannelBean.class, null,
                result -> PrefUtils.setXSListChannel(HomeActivity.this, GsonUtil.GsonString(result)));
        // Unread messages only exist for a signed-in user.
        if (APP.getmUesrInfo() != null) {
            HashMap<String, String> params = new HashMap<>();
            // The uid is turned into text by string concatenation for the query map.
            params.put("userID", APP.getmUesrInfo().getData().getUids() + "");
            // Unlike the calls above, this request passes no lambda.
            mPresenter.accessServers("GET", ApiConfig.NEW_ADDRESS_V3, ApiConfig.MESSAGE_SYNC, MessageSyncBean.class, params);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCurrentItem(CurrentItemEvent event) {
        // Going through selectTab means the listener moves the pager and posts the stop events,
        // the same as a tap.
        selectTab(event.getIndex());
    }

    /**
     * Posted by FmUtils.showWindow while the radio plays: the radio goes on in the floating window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventFloatLayout(FloatLayoutEvent event) {
        // The floating window needs the overlay permission from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            return;
        }
        // The floating window is created before its layout is asked to play at the event's
        // position.
        WindowsManagerPicker2.newInstances(this).createFloatingWindows();
        WindowsManagerPicker2.newInstances(this).getFloatLayout().startPlayFM(event.getPosition());
    }

    @Override
    public void getMessageSync(MessageSyncBean rb) {
        // A count of 3 shows "3" on the badge. Zero or a negative count hides it.
        int count = rb.getData().getUnreadCount();
        if (count > 0) {
            mBinding.unreadCount.setText(count + "");
            mBinding.unreadCount.setVisibility(View.VISIBLE);
        } else {
            mBinding.unreadCount.setVisibility(View.GONE);
        }
    }

    /**
     * Offers the update when the server version is above versionCode; nothing is shown otherwise.
     */
    @Override
    public void detectionVersion(VersionBean.DataBean.AndroidVersionBean rb) {
        // A missing Android entry means no dialog.
        if (rb == null) {
            return;
        }
        // Both sides are compared as ints. Server "120" against versionCode 118 shows the dialog,
        // and an equal version shows nothing. A version that is not a number makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(rb.getVersion()) > getVersionCode()) {
            UPDataDialgo uPDataDialgo = new UPDataDialgo();
            Bundle bundle = new Bundle();
            bundle.putString("content", rb.getContent());
            bundle.putString("url", rb.getDownLoadUrl());
            // "bl" carries the server's force-update flag to the dialog.
            bundle.putBoolean("bl", rb.isForceUpdate());
            uPDataDialgo.setArguments(bundle);
            uPDataDialgo.show(getSupportFragmentManager(), new UPDataDialgo.PayCallBack() {
                @Override
                public void onPermission(String url) {
                }

                @Override
                public void onError() {
                    // Shown when the dialog reports a failed download.
                    ToastUtil.showShort("下载失败");
                }

                @Override
                public void installation(File file) {
                    // Kept in the field so the permission round trip can reach the same file.
                    mFile = file;
                    // From API 26 installing needs the per-app "install unknown apps" permission.
                    if (Build.VERSION.SDK_INT >= 26 && !getPackageManager().canRequestPackageInstalls()) {
                        startInstallPermissionSettingActivity();
                    } else {
                        openAPK(mFile);
                    }
                }
            });
        }
    }

    /**
     * If the package lookup fails this gives 0, so any positive server version is then offered.
     */
    private int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The answer comes back to onActivityResult with REQUEST_CODE_UNKNOWN_APP.
        startActivityForResult(intent, REQUEST_CODE_UNKNOWN_APP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen gives no useful result code, so the permission itself is checked.
        if (requestCode == REQUEST_CODE_UNKNOWN_APP && mFile != null && Build.VERSION.SDK_INT >= 26
                && getPackageManager().canRequestPackageInstalls()) {
            openAPK(mFile);
        }
    }

    /**
     * True only when the archive declares this package and has exactly this app's signers.
     */
    private boolean isSignedAsThisApp(File file) {
        if (file == null) {
            return false;
        }
        PackageManager pm = getPackageManager();
        // getPackageArchiveInfo gives null when the file cannot be parsed as a package.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // An empty archive list is refused; otherwise it would match an empty set from this
            // app.
            if (own.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            // The signers are compared as sets, so their order does not matter but each one must
            // match. Own {A} against archive {A, B} is false.
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openAPK(File file) {
        try {
            // The archive is checked before any install intent is built. A failed check shows the
            // same toast as a failed download.
            if (!isSignedAsThisApp(file)) {
                ToastUtil.showShort("下载失败");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority is this app's package name plus ".fileProvider".
                Uri uriForFile = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".fileProvider", file);
                // Without the read grant, the installer could not open the content uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed so the double-press rule also applies to it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms leaves; a first one only shows the toast.
        if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
            currentBackPressedTime = System.currentTimeMillis();
            com.leo.corelibrary.utils.ToastUtil.show(R.string.zayctccx);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The field is cleared only if it still points to this instance, so a newer HomeActivity
        // created before this one's onDestroy keeps its reference.
        if (mHomeContext == this) {
            mHomeContext = null;
        }
    }
}
