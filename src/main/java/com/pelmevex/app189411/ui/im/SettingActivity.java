/*
 * Builds the settings screen: every row of the bound layout gets a title and a click handler, and
 * the font size, cache size, notification state and app version are read when the screen opens. A
 * version check goes through the presenter, whose reply arrives in detectionVersion. If the
 * server's version code is higher, an update dialog downloads the archive and hands the file back;
 * it is kept in mFile. From API 26 the install can wait for the unknown-sources permission and
 * resume in onActivityResult. openAPK starts the installer only for an archive whose package name
 * and signature set match this app.
 */
package com.pelmevex.app189411.ui.im;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.MessageSyncBean;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.databinding.JActivitySettingBinding;
import com.pelmevex.app189411.datas.RefreshListData;
import com.pelmevex.app189411.mvp.presenter.MainPresenter;
import com.pelmevex.app189411.mvp.view.IMainV;
import com.pelmevex.app189411.ui.login.LogoutActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.AppConfig;
import com.pelmevex.app189411.utils.DataCleanManager;
import com.pelmevex.app189411.utils.MyDialogTool;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.view.dialog.UPDataDialgo;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseDetailsActivity<MainPresenter> implements IMainV {
    private JActivitySettingBinding mBinding;
    /**
     * Index into AppConfig.FONT_SIZE, stored as text under the "fontSize" preference; when nothing
     * is stored the default "1" gives index 1.
     */
    private int fontSize;
    private AlertDialog dialog;

    /**
     * Request code that onActivityResult matches to spot a return from the unknown-sources
     * settings screen.
     */
    private static final int REQUEST_CODE_UNKNOWN_APP = 2001;
    /**
     * Downloaded update archive, held between installation() and onActivityResult so the install
     * can resume after the permission screen.
     */
    private File mFile;

    @Override
    public MainPresenter newPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void init() {
        mTitleButton.setTitles("设置");
        initViews();
    }

    @Override
    public void setContentView() {
        // initViews and onResume both read mBinding, so it has to be assigned before either of
        // them runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_activity_setting);
    }

    private void initViews() {
        // With no stored user info, the logout button and the account cancellation row are both
        // hidden.
        if (APP.getmUesrInfo() == null) {
            mBinding.net.setVisibility(View.GONE);
            mBinding.icon7.ll.setVisibility(View.GONE);
        } else {
            mBinding.net.setVisibility(View.VISIBLE);
            mBinding.icon7.ll.setVisibility(View.VISIBLE);
            mBinding.net.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logout clears the stored JWT token and the saved user info, then closes the
                    // screen; no server call is made here.
                    PrefUtils.setString(SettingActivity.this, "JwtToken", "");
                    APP.saveUserInfo("");
                    finish();
                }
            });
        }
        mBinding.icon1.title.setText("字号调整");
        mBinding.icon2.title.setText("定位信息");
        mBinding.icon3.title.setText("版权说明");
        mBinding.icon4.title.setText("清除缓存");
        mBinding.icon5.title.setText("关于我们");
        mBinding.icon6.title.setText("版本检测");
        mBinding.icon7.title.setText("注销账号");
        mBinding.icon8.title.setText("推送通知");
        mBinding.icon9.title.setText("隐私政策");
        mBinding.icon10.title.setText("举报投诉反馈制度");
        try {
            // Shows the notification state as on/off; if the lookup throws, the row keeps its
            // layout text.
            boolean isOpened = NotificationManagerCompat.from(APP.getmContext()).areNotificationsEnabled();
            mBinding.icon8.tvContent.setText(isOpened ? "开" : "关");
        }catch (Exception e){

        }

        // The location row is always hidden, whatever the login state.
        mBinding.icon2.ll.setVisibility(View.GONE);

        try {
            mBinding.icon4.tvContent.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.icon6.tvContent.setText(getVersionName() + "");
        fontSize = Integer.parseInt(PrefUtils.getString(SettingActivity.this, "fontSize", "1"));
        // getFontSize maps the index to its label and falls back to the first label for an index
        // out of range.
        mBinding.icon1.tvContent.setText(getFontSize(fontSize));

        mBinding.icon1.ll.setOnClickListener(v -> {
            // The dialog preselects the current index. Picking an item stores it at once, posts
            // RefreshListData(0) on the default EventBus so subscribers can redraw, and closes the
            // dialog. Cancel changes nothing.
            dialog = new AlertDialog.Builder(SettingActivity.this, R.style.AppTheme_Photo_Dialog)
                    .setTitle("字体大小").setSingleChoiceItems(AppConfig.FONT_SIZE, fontSize, (dialog1, which) -> {
                        fontSize = which;
                        mBinding.icon1.tvContent.setText(getFontSize(fontSize));
                        PrefUtils.setString(this, "fontSize", fontSize + "");
                        EventBus.getDefault().post(new RefreshListData(0));
                        dialog1.dismiss();
                    }).setNegativeButton("取消", null).create();
            dialog.show();
        });
        mBinding.icon3.ll.setOnClickListener(v -> ARouterUtils.getInstance().openNewsWebDetails(0, 5, 0, "https://www.tvstation.example/wap/statement/wdj-copyright", null));
        mBinding.icon4.ll.setOnClickListener(v -> clearAllCache());
        mBinding.icon5.ll.setOnClickListener(v -> ARouterUtils.getInstance().openNewsWebDetails(0, 5, 0, ApiConfig.ABOUT_DETAIL, null));
        mBinding.icon6.ll.setOnClickListener(v -> {
            // Asks the server for version info; the presenter passes the parsed Android version to
            // detectionVersion.
            mPresenter.accessServers("GET", "https://app.tvstation.example/v1/", "version/info", VersionBean.class, null);
        });
        mBinding.icon7.ll.setOnClickListener(v -> logout());
        mBinding.icon8.ll.setOnClickListener(v -> setNotice());
        mBinding.icon9.ll.setOnClickListener(v -> privacyHtml());
        mBinding.icon10.ll.setOnClickListener(v -> privacyHtml10());
    }


    private void privacyHtml() {
        ARouterUtils.getInstance().openNewsWebDetails(0, 5, 0, "https://www.tvstation.example/wap/statement/wdj-privacy", null);
    }private void privacyHtml10() {
        ARouterUtils.getInstance().openNewsWebDetails(0, 5, 0, "https://www.tvstation.example/wap/statement/wdj-feed-guide", null);
    }

    private void setNotice() {
        // Delegates the prompt to HomeActivity.requestNotify; the on/off label is refreshed in
        // onResume when the user comes back.
        HomeActivity.requestNotify(this);
    }

    @Override
    protected void onResume() {
        // Re-read on every resume because the user may toggle notifications in system settings and
        // then return here.
        super.onResume();
        try {
            boolean isOpened = NotificationManagerCompat.from(APP.getmContext()).areNotificationsEnabled();
            mBinding.icon8.tvContent.setText(isOpened ? "开" : "关");
        }catch (Exception e){

        }
    }

    /**
     * Returns 0 when the package lookup fails, so any server version above 0 then counts as newer.
     */
    private int getVersionCode() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            return packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Shown in the version row; an empty string is returned if the package lookup fails.
     */
    private String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        return packInfo.versionName;
    }

    private void logout() {
        // Checked again here as well as by hiding the row, so a logged-out user only gets a
        // "please log in" toast.
        if (APP.getmUesrInfo() != null) {
            startActivity(new Intent(SettingActivity.this,LogoutActivity.class));
        } else {
            ToastUtil.showShort("请先登录，谢谢！");
        }
    }

    private void clearAllCache() {
        // Of the two handlers passed, the first does nothing. The second clears the caches, shows
        // a success toast and recomputes the size label so the row shows the new total.
        MyDialogTool.TiShi(this, "", "是否清除应用缓存？", "确定", "取消",
                (dialog, which) -> {

                }, (dialog, which) -> {
                    DataCleanManager.clearAllCache(this);
                    ToastUtil.showShort("缓存清除成功");
                    try {
                        mBinding.icon4.tvContent.setText(DataCleanManager.getTotalCacheSize(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).show();
    }

    private int getFont(Integer index) {
        // A null index maps to 1, the same default used for the stored font size.
        if (index == null) {
            return 1;
        }
        return index;
    }

    private String getFontSize(int index) {
        // For example, -1 or FONT_SIZE.length both return FONT_SIZE[0] instead of throwing
        // ArrayIndexOutOfBoundsException.
        if (index < 0 || index >= AppConfig.FONT_SIZE.length) {
            return AppConfig.FONT_SIZE[0];
        }
        return AppConfig.FONT_SIZE[index];
    }


    /**
     * 开启设置安装未知来源应用权限界面
     */
    private void startInstallPermissionSettingActivity() {
        // Opens the system screen where the user can let this app install packages; the result
        // returns under REQUEST_CODE_UNKNOWN_APP.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        startActivityForResult(intent, REQUEST_CODE_UNKNOWN_APP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resumes only when this is the permission request, a file is pending and the permission
        // is now granted. Coming back without granting it leaves mFile set and installs nothing.
        if (requestCode == REQUEST_CODE_UNKNOWN_APP && mFile != null
                && Build.VERSION.SDK_INT >= 26 && getPackageManager().canRequestPackageInstalls()) {
            checkIsAndroidO(mFile);
        }
    }

    /**
     * 判断Android 版本
     *
     * @param file
     */
    private void checkIsAndroidO(File file) {
        // Every branch ends in openAPK, which runs the signature check before starting the
        // installer.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                //安装应用
                openAPK(file);
            }else {
                openAPK(file);
            }

        } else {
            //安装应用
            openAPK(file);
        }
    }


    /**
     * Accepts the file only when the archive parses, declares this app's package name and has
     * signatures equal as a set to those of the installed app. Both sides are put into HashSets,
     * so order and duplicates do not matter.
     */
    private boolean isSignedAsThisApp(File file) {
        if (file == null) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // An empty archive signature array is rejected outright rather than left to the set
            // comparison.
            if (own.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openAPK(File file) {
        try {
            // An archive that fails the signature check gets a "download failed" toast and is
            // never offered to the installer.
            if (!isSignedAsThisApp(file)) {
                ToastUtil.showShort("下载失败");
                return;
            }
            // 通过Intent安装APK文件
            if (Build.VERSION.SDK_INT >= 24) {
                Uri uriForFile = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".fileProvider",
                        file);
                //安装Intent
                Intent intent = new Intent(Intent.ACTION_VIEW);
                //7.0设置
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read grant lets the installer open the content URI, which it could not read
                // otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Below API 24 the plain file URI is accepted.
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        } catch (Exception e) {
            // Any failure, for example FileProvider rejecting a path outside its configured roots,
            // is only logged.
            e.printStackTrace();
        }

    }


    @Override
    public void getMessageSync(MessageSyncBean rb) {

    }

    @Override
    public void detectionVersion(VersionBean.DataBean.AndroidVersionBean rb) {
        int version = getVersionCode();
        // The server's version string is parsed and compared with versionCode. For example, server
        // "12" against installed 11 opens the update dialog, while "11" shows the up-to-date
        // toast. A string that is not a number makes parseInt throw.
        if (Integer.parseInt(rb.getVersion()) > version) {
            //升级

            UPDataDialgo uPDataDialgo = new UPDataDialgo();
            // The dialog reads the changelog under "content", the download address under "url" and
            // the force-update flag under "bl".
            Bundle bundle = new Bundle();
            bundle.putString("content", rb.getContent());
            bundle.putString("url", rb.getDownLoadUrl());
            bundle.putBoolean("bl", rb.isForceUpdate());
            uPDataDialgo.setArguments(bundle);
            uPDataDialgo.show(getSupportFragmentManager(), new UPDataDialgo.PayCallBack() {
                @Override
                public void onPermission(String url) {
                }

                @Override
                public void onError() {
                    // Download failures reported by the dialog surface as the same "download
                    // failed" toast that openAPK uses.
                    ToastUtil.showShort("下载失败");
                }

                @Override
                public void installation(File file) {
                    mFile = file;
                    // From API 26 installing needs the per-app "install unknown apps" permission.
                    // Without it the user is sent to that settings screen, and onActivityResult
                    // installs once it is granted.
                    if (Build.VERSION.SDK_INT >= 26) {
                        boolean b = getPackageManager().canRequestPackageInstalls();
                        if (b) {
                            //安装应用
                            checkIsAndroidO(mFile);
                        } else {
                            startInstallPermissionSettingActivity();
                        }

                    } else {
                        checkIsAndroidO(mFile);
                    }

                }
            });


        } else {
            ToastUtil.showShort("已是最新版");
        }

    }
}
