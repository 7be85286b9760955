/*
 * Shows one piece of content in a web fragment and adds native actions around it: sharing,
 * favorites, font size, likes, comments, lottery entries, a floating voice-broadcast window and
 * in-app updates. init reads the launch extras through ARouter, registers with EventBus, adds a
 * BaseWebFragment and, for a non-zero id, asks the presenter for the content's extra info. That
 * info arrives in the INewsDetailV callback setDetailsmarkData, which stores it in mBean, sets the
 * bottom bar's visibility and schedules read tasks. Page events arrive through the @Subscribe
 * methods, and results go back to the page as JsFunctionEvent or JsFunctionEvent2 posts. Delayed
 * task calls run through readHandler as messages with what 200.
 */
package com.pelmevex.app189411.ui.web;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.LotteryBean;
import com.pelmevex.app189411.beans.ShareBean;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.databinding.ActivityUrlWebBinding;
import com.pelmevex.app189411.datas.DianZanBeans;
import com.pelmevex.app189411.datas.RefreshListData;
import com.pelmevex.app189411.datas.ReplyData;
import com.pelmevex.app189411.event.BroadcastEvent;
import com.pelmevex.app189411.event.JsFunctionEvent;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.event.ShowExitEvent;
import com.pelmevex.app189411.event.TitleEvent;
import com.pelmevex.app189411.event.VersionCheckingEvent;
import com.pelmevex.app189411.event.WinningEvent;
import com.pelmevex.app189411.event.ZanListEvent;
import com.pelmevex.app189411.fragment.web.BaseWebFragment;
import com.pelmevex.app189411.mvp.presenter.NewsDeatailPresenter;
import com.pelmevex.app189411.mvp.view.INewsDetailV;
import com.pelmevex.app189411.ui.bbs.ReplyBbsActivity;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.AppConfig;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.CommonDialog;
import com.pelmevex.app189411.view.dialog.UpdateDialog;
import com.pelmevex.app189411.view.dialog.WinningDialgo;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.pelmevex.app189411.view.pl.EtBottomDialog;
import com.pelmevex.app189411.view.pl.OnPenListener;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.view.IokgoCallback;
import com.geya.jbase.uiview.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 详情
 */
public class NewsWebDetailsActivity extends BaseDetailsActivity<NewsDeatailPresenter> implements INewsDetailV, View.OnClickListener {
    /**
     * Request code for the overlay-permission settings screen opened from broadcast.
     * onActivityResult never checks it; it only forwards the result to the fragments.
     */
    private static final int REQUEST_CODE = 100;

    // 弹出窗
    private AlertDialog dialog;
    /**
     * Overlay-permission prompt, built on first need and then reused. It is shown only when it is
     * not already showing, so repeated taps never stack dialogs.
     */
    private AlertDialog mOpenPermission;
    /**
     * Index into AppConfig.FONT_SIZE, saved as a string under the "fontSize" preference. When
     * nothing is saved, the default "1" selects the second entry.
     */
    private Integer fontSize;
    /**
     * Set whenever the share dialog opens. onResume reads it to run share tasks and the share
     * lottery once after the user comes back, then clears it.
     */
    private boolean isShare;

    @Override
    public NewsDeatailPresenter newPresenter() {
        return new NewsDeatailPresenter(this);
    }

    /**
     * Assigned in initWeb. The back handlers in init and onKeyDown dereference it, so they assume
     * init has already run.
     */
    BaseWebFragment fragment;
    /**
     * Set only after a like succeeds, so a second tap on img_zan shows a warning instead of
     * sending another request. It is not saved, so a new instance of the activity allows another
     * like.
     */
    private boolean isZan;

    /**
     * Null until setDetailsmarkData runs. The share, broadcast and lottery paths skip or return
     * while it is still null.
     */
    private ContentExtraInfoBean.DataBean mBean;
    /**
     * Target of the next reply. Used only when idReply is true.
     */
    private ReplyEvent mReplaceEvent;
    /**
     * True after a reply request from the page, false after a tap on the pen or the write-comment
     * field. showPl uses it to choose reply or new post, and plData uses it to choose how the page
     * renders the result.
     */
    private boolean idReply;
    private ActivityUrlWebBinding mBinding;

    /**
     * Title, url, id, type, views and shareBean are package-private so the generated injector can
     * assign them directly from the intent.
     */
    String title;//标题

    String url;//url

    int id;

    int type;

    int views;

    ShareBean shareBean;

    @Override
    public void init() {
        // Must come first. It fills title, url, id, type, views and shareBean, which every later
        // step in init reads.
        ARouter.getInstance().inject(this);
        // Lets the @Subscribe methods below receive events. onDestroy unregisters only if
        // registration is still present.
        EventBus.getDefault().register(this);
        // Without a title the logo is shown. eventInitTitle can later replace it with a title sent
        // by the page for some types.
        if (!TextUtils.isEmpty(title)) {
            mTitleButton.setTitles(title);
        } else {
            mBinding.iconLogo.setVisibility(View.VISIBLE);
        }
        // The title bar's right image acts as a back button. It steps back through web history and
        // closes the activity only at the first page. If the web view does not exist yet, the tap
        // does nothing.
        mTitleButton.getrImg().setOnClickListener(v -> {
            if (fragment.getWeb() != null) {
                if (fragment.getWeb().getWebCreator().get().canGoBack()) {
                    fragment.getWeb().getWebCreator().get().goBack();
                } else {
                    finish();
                }
            }
        });
        initClick();
        initWeb();
        // With id 0 no extra-info request is sent, so mBean stays null and setDetailsmarkData
        // never adjusts the bottom bar.
        if (id != 0) {
            HashMap map = new HashMap();
            map.put("contentID", id + "");
            map.put("type", type + "");
            mPresenter.accessServers("GET", "https://api.newsportal.example/v1/", "contentExtraInfo/get", ContentExtraInfoBean.class, map);
        }
        // Shows the top share icon when the intent carried a shareBean. setDetailsmarkData later
        // sets that icon's visibility again from its own result.
        urlIsShare();
        System.out.println("------------------------ type = " + type);
    }


    /**
     * Lottery op waiting for the user to log in. It is stored when the user confirms the login
     * prompt inside lottery, and onResume replays it.
     */
    private String fromLottery;

    /**
     * Enters the content's lottery with op ("share" or "like" in this class). Nothing happens
     * without mBean, a lottery name or an op. A user without an openid gets a prompt instead;
     * confirming it opens LoginActivity and stores op so that onResume calls this method again.
     */
    private void lottery(String op) {
        if (mBean != null && !TextUtils.isEmpty(mBean.getLotteryName()) && !TextUtils.isEmpty(op)) {
            // The pending op is cleared before each attempt. A retry from onResume therefore runs
            // at most once, unless the user is sent to login again.
            if (!TextUtils.isEmpty(fromLottery)) {
                fromLottery = null;
            }
            if (APP.getmUesrInfo() == null || APP.getmUesrInfo().getData() == null || APP.getmUesrInfo().getData().getInfo() == null
                    || TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getOpenid())) {
                final CommonDialog dialog = new CommonDialog(NewsWebDetailsActivity.this);
                dialog.setMessage("请微信登录并关注《样例频道》公众号，参与抽奖！").setTitle("提示").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        startActivity(new Intent(NewsWebDetailsActivity.this, LoginActivity.class));
                        NewsWebDetailsActivity.this.fromLottery = op;
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
                return;
            }
            // Request body: userID comes from getUids, contentID is the int id, and op names the
            // action being entered.
            HashMap<String, Object> map = new HashMap<>();
            map.put("userID", APP.getmUesrInfo().getData().getUids());
            map.put("lotteryName", mBean.getLotteryName());
            map.put("contentID", id);
            map.put("op", op);

            mPresenter.accessServersObj("POST_JSON", "https://events.newsportal.example/v1/", "portal/chineseNewYear/lottery/partIn", LotteryBean.class, map, new IokgoCallback() {
                @Override
                public void onSucceed(Object o) {
                    // A complete result shows the winning dialog. Any other result toasts the
                    // server's message.
                    if (o instanceof LotteryBean) {
                        LotteryBean bean = (LotteryBean) o;
                        if (bean.getData().isComplete()) {
                            WinningDialgo dialgo = new WinningDialgo();
                            dialgo.show(getSupportFragmentManager());
                        } else {
                            ToastUtil.showShort(bean.getData().getMsg());
                        }
                    }
                }
            });
        }

    }


    private void urlIsShare() {
        if (shareBean != null) {
            mBinding.iconShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every title and bottom-bar icon shares the same onClick handler, which switches on the view
     * id.
     */
    private void initClick() {
        mBinding.iconBack.setOnClickListener(this);
        mBinding.iconGb.setOnClickListener(this);
        mBinding.iconShare.setOnClickListener(this);
        mBinding.penLl.setOnClickListener(this);
        mBinding.imgZan.setOnClickListener(this);
        mBinding.imgLiulan.setOnClickListener(this);
        mBinding.shareIv.setOnClickListener(this);
        mBinding.writeCommentTv.setOnClickListener(this);
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_url_web);
    }

    /**
     * The fragment receives url and id as strings in its arguments. commitAllowingStateLoss lets
     * the add go through even if the activity state was already saved.
     */
    private void initWeb() {
        fragment = new BaseWebFragment();
        Bundle b = new Bundle();
        b.putString("url", url);
        b.putString("id", id + "");
        fragment.setArguments(b);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment, "fragment").commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.icon_share:
                // Uses the shareBean from the intent or, if present, the one built from extra
                // info. The views flag is true only when extra info reports a non-zero view count.
                share(shareBean.getShareTitle(), shareBean.getShareUrl(), shareBean.getShareThumb(), shareBean.getShareDescription(), mBean != null && mBean.getViews() != 0, shareBean.getSharePosterThumb());
                break;
            case R.id.share_iv:
                // The bottom share button needs extra info, so it does nothing until mBean has
                // loaded.
                if (mBean == null) return;
                share(mBean.getShareTitle(), mBean.getShareUrl(), mBean.getShareThumb(), mBean.getShareDescription(), mBean.getViews() != 0, mBean.getSharePosterThumb());
                break;
            case R.id.pen_ll:
                // For type 26 or 8, the pen opens ReplyBbsActivity after a login check. For any
                // other type, the case falls through to write_comment_tv and opens the comment
                // input for a new post.
                if (type == 26 || type == 8) {
                    if (APP.getmUesrInfo() == null) {
                        ToastUtil.showShort("请先登录");
                        startActivity(new Intent(this, LoginActivity.class));
                        return;
                    }
                    startActivity(new Intent(this, ReplyBbsActivity.class).putExtra("id",id));
                    return;
                }
            case R.id.write_comment_tv:
                idReply = false;
                showPl();
                break;
            case R.id.img_zan:
                // A like request is sent only once per activity instance. zan sends the request,
                // and addZan sets isZan on success.
                if (isZan) {
                    ToastUtil.showShort("不可重复点赞");
                    return;
                }
                zan();
                break;

            case R.id.icon_gb:
                // The broadcast comes from the last BroadcastEvent. If none has arrived, it is
                // built from mBean's title and content; if neither exists, the tap does nothing.
                // After a broadcast starts, the page is told through startVoiceBroadcast.
                if (mBroadcastEvent == null && mBean != null) {
                    mBroadcastEvent = new BroadcastEvent(mBean.getTitle(), mBean.getContent());
                }
                if (mBroadcastEvent != null) {
                    broadcast(mBroadcastEvent.getTitle(), mBroadcastEvent.getContent());
                    EventBus.getDefault().post(new JsFunctionEvent2("startVoiceBroadcast", ""));
                }
                break;
            case R.id.img_liulan:
                ARouterUtils.getInstance().openPlList(id, type);
                break;
        }
    }

    private BroadcastEvent mBroadcastEvent;

    /**
     * Shows the floating broadcast window with the given title and content. With empty content,
     * the window is created, filled and destroyed straight away. Otherwise, on Android M and later
     * without overlay permission, a dialog offers the settings screen. With the permission, or on
     * older versions, the window is shown and stays open.
     */
    public void broadcast(String title, String content) {
        if (content.equals("")) {
            WindowsManagerPicker2.newInstances(NewsWebDetailsActivity.this).createFloatingWindows();
            WindowsManagerPicker2.newInstances(NewsWebDetailsActivity.this).getFloatLayout().setPosition(title, content);
            WindowsManagerPicker2.newInstances(NewsWebDetailsActivity.this).onDestroy();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    if (mOpenPermission == null) {
                        mOpenPermission = new AlertDialog.Builder(this).setTitle("提示")
                                .setMessage("请前往设置中心打开浮窗权限！")
                                .setNegativeButton("取消",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                mOpenPermission.dismiss();
                                            }
                                        })
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Opens the system overlay-permission screen for
                                                // this package. The result returns under
                                                // REQUEST_CODE and is only forwarded to the
                                                // fragments.
                                                startActivityForResult(new Intent("android" +
                                                                ".settings" +
                                                                ".action" +
                                                                ".MANAGE_OVERLAY_PERMISSION",
                                                        Uri.parse("package:com.pelmevex.app189411")), REQUEST_CODE);
                                                mOpenPermission.dismiss();
                                            }
                                        }).create();
                    }
                    if (!mOpenPermission.isShowing()) {
                        mOpenPermission.show();
                    }
                } else {
                    WindowsManagerPicker2.newInstances(NewsWebDetailsActivity.this).createFloatingWindows();
                    WindowsManagerPicker2.newInstances(NewsWebDetailsActivity.this).getFloatLayout().setPosition(title, content);
                    if (content.equals("")) {
                        WindowsManagerPicker2.newInstances(NewsWebDetailsActivity.this).onDestroy();
                    }
                }
            } else {
                WindowsManagerPicker2.newInstances(NewsWebDetailsActivity.this).createFloatingWindows();
                WindowsManagerPicker2.newInstances(NewsWebDetailsActivity.this).getFloatLayout().setPosition(title, content);
                if (content.equals("")) {
                    WindowsManagerPicker2.newInstances(NewsWebDetailsActivity.this).onDestroy();
                }
            }
        }
    }

    /**
     * Opens the share dialog and sets isShare so onResume can run share tasks afterwards. The
     * dialog's callbacks either add a favorite or open a single-choice font-size picker.
     */
    private void share(String title, String url, String image, String description, boolean showViews, String sharePoster) {
        isShare = true;
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setCallback(new ShareDialog.ClickCallback() {
            @Override
            public void collection() {
                favorite();
            }

            @Override
            public void contentSize() {
                // The saved value must parse as an int that is a valid index into
                // AppConfig.FONT_SIZE. It reads "1" when nothing has been saved.
                fontSize = Integer.parseInt(PrefUtils.getString(NewsWebDetailsActivity.this, "fontSize", "1"));
                dialog = new AlertDialog.Builder(NewsWebDetailsActivity.this, R.style.AppTheme_Photo_Dialog)
                        .setTitle("字体大小")
                        .setSingleChoiceItems(AppConfig.FONT_SIZE,
                                fontSize, (dialog, which) -> {
                                    // The chosen index is saved first, then posted to list
                                    // subscribers as RefreshListData(0) and to the page through
                                    // setFontSizeNativeCallJS.
                                    NewsWebDetailsActivity.this.fontSize = which;
                                    PrefUtils.setString(NewsWebDetailsActivity.this,
                                            "fontSize", "" + fontSize);
                                    EventBus.getDefault().post(new RefreshListData(0));
                                    EventBus.getDefault().post(new JsFunctionEvent2("setFontSizeNativeCallJS",
                                            "" + fontSize));
                                    dialog.dismiss();
                                }).setNegativeButton("取消", null).create();
                dialog.show();
            }

        });
        shareDialog.show(getSupportFragmentManager(), title, url, image, description, sharePoster, showViews, type);
    }

    /**
     * Adds the content to the user's favorites. Without a logged-in user it opens login instead.
     * The JSON body goes through ParameterPackUtil.sort() and is sent as POST_JSON_AES, and the
     * server's message is toasted.
     */
    private void favorite() {
        if (APP.getmUesrInfo() == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            ToastUtil.showShort("请先登录");
            return;
        }
        HashMap map = new HashMap();
        // getUid must be a numeric string, or parseInt throws.
        map.put("userID", Integer.parseInt(APP.getmUesrInfo().getData().getUid()));
        map.put("contentID", id);
        map.put("type", type);
        // A views count of 0 is sent as 1. For example, 0 becomes 1 and 57 stays 57.
        map.put("views", views == 0 ? 1 : views);

        ParameterPackUtil packUtil = new ParameterPackUtil(JSON.toJSONString(map));
        mPresenter.accessServersObj("POST_JSON_AES", "https://api.newsportal.example/v2/", "user/favorite/create", BaseData.class, packUtil.sort(), new IokgoCallback() {
            @Override
            public void onSucceed(Object o) {
                if (o instanceof BaseData) {
                    BaseData data = (BaseData) o;
                    ToastUtil.showShort(data.getMessage());
                }
            }
        });
    }


    /**
     * Opens the comment input only for a logged-in user with a bound mobile number; other users
     * are sent to login or phone binding. On confirm, the text is sent as a reply to mReplaceEvent
     * when idReply is set, or as a new comment otherwise.
     */
    private void showPl() {
        if (APP.getmUesrInfo() == null) {
            ToastUtil.showShort("请您先登录");
            startActivity(new Intent(NewsWebDetailsActivity.this, LoginActivity.class));
            return;
        }
        // Assumes getData and getInfo are non-null whenever a user is logged in.
        if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
            ToastUtil.showShort("请先绑定手机");
            startActivity(new Intent(NewsWebDetailsActivity.this, BingdinnPhoneActivity.class));
            return;
        }
        EtBottomDialog dialog = new EtBottomDialog(this);
        dialog.setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog bottomDialog, String s) {
                if (idReply) {
                    comment(s, mReplaceEvent);
                } else {
                    comment(s, null);
                }
                bottomDialog.cancel();
            }

            @Override
            public void onCancel(EtBottomDialog bottomDialog) {
                bottomDialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Empty text is rejected with a toast. When APP's bindingMobilePhone returns true, nothing is
     * sent. A reply adds parentCommentID from the event; a new comment leaves it out.
     */
    private void comment(String s, ReplyEvent replyEvent) {
        if (TextUtils.isEmpty(s)) {
            ToastUtil.showShort("内容不能为空");
            return;
        }
        if (APP.getInstance().bindingMobilePhone()) {
            return;
        }
        HashMap map = new HashMap<>();
        map.put("type", type);
        map.put("replyContentID", id);
        map.put("content", s);
        if (replyEvent != null) {
            map.put("parentCommentID", replyEvent.getParentCommentID());
        }
        mPresenter.accessServersObj("POST_JSON_AES", "https://api.newsportal.example/v3/", "comment/create", CommentBean.class, map);
    }

    /**
     * The like is sent as a GET to contentLike/get with contentID and type as strings.
     */
    private void zan() {
        HashMap map = new HashMap();
        map.put("contentID", id + "");
        map.put("type", type + "");
        mPresenter.accessServers("GET", "https://api.newsportal.example/v1/", "contentLike/get", DianZanBeans.class, map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBroadcast(BroadcastEvent event) {
        this.mBroadcastEvent = event;
        mBinding.iconGb.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventVersionCheckingEvent(VersionCheckingEvent event) {
        // Requests version info with no parameters.
        mPresenter.accessServers("GET", "https://api.newsportal.example/v1/", "version/info", VersionBean.class, null);
    }

    @Override
    public void detectionVersion(VersionBean.DataBean.AndroidVersionBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getVersion())) {
            return;
        }
        int version = 0;
        try {
            version = Integer.parseInt(bean.getVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (version > getVersionCode()) {
            if (bean != null && !TextUtils.isEmpty(bean.getDownLoadUrl())) {
                showUpdateDialog(bean);
            }
        }

    }


    /**
     * 获取软件版本号
     */
    private int getVersionCode() {
        // Returns 0 when the package cannot be found, so any positive server version then counts
        // as newer.
        PackageManager pm = getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Shows the update dialog; tapping outside closes it only when the update is not forced.
     * Storage permission is requested before the download starts. Installing on Android O and
     * later first checks the unknown-sources permission and opens its settings screen if it is
     * missing.
     */
    private void showUpdateDialog(VersionBean.DataBean.AndroidVersionBean bean) {
        UpdateDialog dialog = new UpdateDialog(NewsWebDetailsActivity.this, R.style.UpdateDialog);
        if (bean == null) return;
        dialog.setData(bean);
        dialog.setCanceledOnTouchOutside(!bean.isForceUpdate());
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.show(new UpdateDialog.PayCallBack() {
            @Override
            public void installation(File f) {
                // Kept so that onActivityResult can retry the install after the unknown-sources
                // settings screen returns.
                mFile = f;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!getPackageManager().canRequestPackageInstalls()) {
                        startInstallPermissionSettingActivity();
                    } else {
                        checkIsAndroidO(mFile);
                    }
                } else {
                    checkIsAndroidO(mFile);
                }
            }

            @Override
            public void onPermission(String permission) {
                RxPermissions rxPermissions = new RxPermissions(NewsWebDetailsActivity.this);
                rxPermissions.setLogging(true);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // All request are accepted
                                if (dialog != null) {
                                    dialog.startDownload();
                                }
                            }
                        });
            }

            @Override
            public void onError() {
                ToastUtil.showShort("下载失败");
            }
        });
    }

    private File mFile;
    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_UNKNOWN_APP = 2001;

    //安装未知来源
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        startActivityForResult(intent, REQUEST_CODE_UNKNOWN_APP);
    }

    //android版本判断
    private void checkIsAndroidO(File file) {
        // Every branch ends in openAPK with the given file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                openAPK(file);
            } else {
                openAPK(file);
            }
        } else {
            openAPK(file);
        }
    }

    private void openAPK(File file) {
        // From API 24, the APK is passed through the FileProvider authority packageName +
        // ".fileProvider" with read permission granted. Older versions pass a plain file Uri. Any
        // failure is printed and otherwise ignored.
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                Uri fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileProvider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                startActivity(intent);

            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventInitTitle(TitleEvent event) {
        // Only the listed content types accept a title from the page. A non-empty title replaces
        // the logo.
        if (type == 6 || type == 5 || type == 4 || type == 5 || type == 0) {
            if (!TextUtils.isEmpty(event.getTitle())) {
                mTitleButton.setTitles(event.getTitle());
                mBinding.iconLogo.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reply(ReplyEvent event) {
        mReplaceEvent = event;
        idReply = true;
        showPl();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void winning(WinningEvent event) {
        WinningDialgo dialgo = new WinningDialgo();
        dialgo.show(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showExit(ShowExitEvent event) {
        // Shows an exit icon in the title bar that closes the activity without walking back
        // through web history.
        mTitleButton.setImgReturn(R.mipmap.icon_exits, v -> finish());
        mTitleButton.setImgReturnVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending task messages so no delayed request runs after the activity is destroyed.
        if (readHandler != null) {
            readHandler.removeMessages(200);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // retry the lottery that was interrupted by the login prompt
        if (!TextUtils.isEmpty(fromLottery)) {
            lottery(fromLottery);
        }
        // After a share, each task whose trigger type is "share" is scheduled after its time
        // requirement in seconds. For example, 15 gives a 15000 ms delay.
        if (isShare) {
            if (mBean != null && mBean.getTasks() != null && !mBean.getTasks().isEmpty()) {
                for (int i = 0; i < mBean.getTasks().size(); i++) {
                    if ("share".equals(mBean.getTasks().get(i).getTaskTriggerType())) {
                        Message message = new Message();
                        message.what = 200;
                        message.obj = mBean.getTasks().get(i).getApiURL();
                        readHandler.sendMessageDelayed(message, mBean.getTasks().get(i).getTimeRequirement() * 1000);
                    }
                }
            }
        }
        // The share lottery runs, and isShare is cleared so each share is handled only once.
        if (isShare) {
            lottery("share");
            if (mBean != null) {
                HashMap<String, String> params = new HashMap<>(8);
                params.put("url", "");
                params.put("action", "");
                params.put("", "");
            }
            isShare = false;
        }
    }

    @Override
    public void setDetailsmarkData(ContentExtraInfoBean.DataBean data) {
        if (data == null) return;
        if (views == 0) {
            views = data.getViews();
        }
        mBean = data;
        mBinding.tvZan.setText("" + data.getNumberOfLikes());
        mBinding.tvLiulan.setText("" + data.getNumberOfComments());
        // The bottom bar appears if comments, sharing or likes are allowed. For example, allowing
        // only likes still shows the bar with just the like button. Type 5 hides it either way.
        if (data.isAllowComments() || data.isAllowShare() || data.isAllowLike()) {
            mBinding.llPl.setVisibility(View.VISIBLE);
        }
        if (type == 5) {
            mBinding.llPl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getShareUrl())) {
            shareBean = new ShareBean(data.getShareTitle(), data.getShareDescription(), data.getShareThumb(), data.getShareUrl(), data.getSharePosterThumb());
        }
        mBinding.shareIv.setVisibility(data.isAllowShare() ? View.VISIBLE : View.GONE);
        mBinding.iconShare.setVisibility(shareBean == null ? View.GONE : View.VISIBLE);
        mBinding.penLl.setVisibility(data.isAllowComments() ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvLiulan.setVisibility(data.isAllowComments() ? View.VISIBLE : View.GONE);
        mBinding.imgLiulan.setVisibility(data.isAllowComments() ? View.VISIBLE : View.GONE);
        mBinding.tvZan.setVisibility(data.isAllowLike() ? View.VISIBLE : View.GONE);
        mBinding.imgZan.setVisibility(data.isAllowLike() ? View.VISIBLE : View.GONE);
        mBinding.iconGb.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        mBinding.iconGb.setVisibility(View.GONE);
        // Assumes getShareType is never null. The "bbs" share type hides the comment-list button
        // and its count.
        if (data.getShareType().equals("bbs")) {
            mBinding.imgLiulan.setVisibility(View.GONE);
            mBinding.tvLiulan.setVisibility(View.GONE);
        }
        if (mBean != null && mBean.getTasks() != null && !mBean.getTasks().isEmpty()) {
            for (int i = 0; i < mBean.getTasks().size(); i++) {
                if ("read".equals(mBean.getTasks().get(i).getTaskTriggerType())) {
                    Message message = new Message();
                    message.what = 200;
                    message.obj = mBean.getTasks().get(i).getApiURL();
                    readHandler.sendMessageDelayed(message, mBean.getTasks().get(i).getTimeRequirement() * 1000);
                }
            }
        }

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void plData(ReplyData data) {
        // Tells the page to render the new comment. idReply chooses between reply and new-post
        // rendering, so it must still hold the mode that was used when sending.
        ToastUtil.showShort(data.getMessage());
        EventBus.getDefault().post(new JsFunctionEvent(idReply ? "Comment_renderReply" : "Comment_renderNewPost", GsonUtil.GsonString(data)));
    }

    @Override
    public void addZan(String msg) {
        ToastUtil.showShort(msg);
        if (TextUtils.isEmpty(mBinding.tvZan.getText().toString())) {
            return;
        }
        lottery("like");
        EventBus.getDefault().post(new ZanListEvent(id));
        int parseInt = Integer.parseInt(mBinding.tvZan.getText().toString());
        mBinding.tvZan.setText("" + (parseInt + 1));
        isZan = true;
    }

    @Override
    public void CommentData(CommentBean bean) {
        ToastUtil.showShort(bean.getMessage());
        EventBus.getDefault().post(new JsFunctionEvent2("commentSuccessHandler", GsonUtil.GsonString(bean.getData())));
    }

    /**
     * Runs delayed task calls. Each message with what 200 carries a full API URL, which is fetched
     * with GET. A response code of 0 or 29999 shows the server's message; other codes are silent.
     * The handler is an activity field, so it uses the looper of the thread that creates the
     * activity.
     */
    Handler readHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                if (msg.obj != null) {
                    String url = (String) msg.obj;
                    // A missing presenter or an empty URL drops the task.
                    if (mPresenter == null || TextUtils.isEmpty(url)) {
                        return;
                    }

                    mPresenter.accessServers("GET", url, "", BaseData.class, null, new IokgoCallback() {
                        @Override
                        public void onSucceed(Object o) {
                            if (o == null) return;
                            if (o instanceof BaseData) {
                                BaseData data = (BaseData) o;
                                if (data.getCode() == 0 || data.getCode() == 29999) {
                                    ToastUtil.showShort(data.getMessage());
                                }
                            }
                        }
                    });
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().getFragments();
        // Every result is forwarded to all attached fragments. A return from the unknown-sources
        // screen then retries the install of the saved file.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragm : getSupportFragmentManager().getFragments()) {
                fragm.onActivityResult(requestCode, resultCode, data);
            }
        }

        if (requestCode == REQUEST_CODE_UNKNOWN_APP) {
            if (mFile != null) {
                checkIsAndroidO(mFile);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through web history first. Default back handling runs only at
        // the first page or before the web view exists.
        if (fragment.getWeb() != null && keyCode == KeyEvent.KEYCODE_BACK && fragment.getWeb().getWebCreator().get().canGoBack()) {
            fragment.getWeb().getWebCreator().get().goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
