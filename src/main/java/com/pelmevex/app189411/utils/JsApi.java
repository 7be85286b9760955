/*
 * Exposes native actions to web pages in a WebView. Each @JavascriptInterface method can be called
 * from JavaScript, and the variants that take a dsbridge CompletionHandler send their reply
 * through it instead of returning it. Methods build a JSON description of the device and signed-in
 * user, start activities on the host Activity, or hand work elsewhere by posting EventBus events
 * or calling ARouterUtils, and they usually reply with the literal "yes". All methods share the
 * Activity and FragmentManager passed to the constructor. playMp3 is not exposed to JavaScript and
 * starts the floating player only once overlay permission is held.
 */
package com.pelmevex.app189411.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.beans.JsApiJsonBean;
import com.pelmevex.app189411.beans.JsUserInfoBean;
import com.pelmevex.app189411.beans.RedirectBean;
import com.pelmevex.app189411.datas.RadioBean;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.event.VersionCheckingEvent;
import com.pelmevex.app189411.ui.im.WeChatCaptureActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class JsApi {
    /**
     * Sent with the overlay-settings intent in playMp3 so the Activity's onActivityResult can
     * recognise that return.
     */
    private static final int REQUEST_CODE = 100;
    private FragmentManager mFragmentManager;
    private Activity mActivity;
    /**
     * Built lazily on the first permission miss and then reused, so repeated playMp3 calls show
     * one dialog rather than stacking new ones.
     */
    private AlertDialog mOpenPermission;

    public JsApi(Activity activity, FragmentManager mFragmentManager) {
        this.mActivity = activity;
        this.mFragmentManager = mFragmentManager;
    }


    //获取用户信息
    @JavascriptInterface
    public String getUserInfo(Object msg) {
        // The argument is ignored; the reply is the JSON produced by initInfo.
        return initInfo();
    }

    @JavascriptInterface
    public void getUserInfoAsync(Object msg, CompletionHandler<String> handle) {
        // Same payload as getUserInfo, delivered through the dsbridge callback instead of a return
        // value.
        handle.complete(initInfo());
    }

    //登录
    @JavascriptInterface
    public String login(Object msg) {
        // The extras tell LoginActivity it was opened from a page; "yes" only means the screen was
        // launched, not that login succeeded.
        mActivity.startActivity(new Intent(mActivity, LoginActivity.class).putExtra("js", true).putExtra("name", "loginSuccess"));
        return "yes";
    }

    //注销
    @JavascriptInterface
    public String logout(Object msg) {
        try {
            // JavaScript interface calls arrive on a WebView background thread, so clearing the
            // stored user is posted to the main looper, and "yes" is returned before that runnable
            // runs.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    APP.saveUserInfo("");
                }
            });
        } catch (Exception e) {

        }
        return "yes";
    }

    @JavascriptInterface
    public void logoutAsync(Object msg, CompletionHandler<String> handle) {
        // Unlike logout, this clears the user directly on the calling thread before completing.
        APP.saveUserInfo("");
        handle.complete("yes");
    }

    //分享
    @JavascriptInterface
    public String share(Object object) {
        // The argument must be a JSON string; if it cannot be parsed into a bean the page gets
        // "no".
        JsApiJsonBean bean = GsonUtil.GsonToBean((String) object, JsApiJsonBean.class);
        if (bean==null){
            return "no";
        }
        // A named platform shares directly without UI, while an empty platform opens the share
        // chooser dialog instead.
        if (!TextUtils.isEmpty(bean.getSharePlatform())){
            // All callbacks are empty, so the share outcome is never reported back to the page.
            ShareUtils.onShareResults listener = new ShareUtils.onShareResults() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError() {

                }

                @Override
                public void onCancel() {

                }
            };
            // "wechat_timeline" maps to ShareUtils target "PYQ", "wechat_friend" maps to "WX", and
            // "poster" opens the poster screen. Any other value does nothing but still returns
            // "yes".
            switch (bean.getSharePlatform()){
                case "wechat_timeline":
                    ShareUtils.share("PYQ",bean.getShareTitle(),bean.getShareUrl(),bean.getShareThumb(),bean.getShareDescription(),null,listener);
                    break;
                case "wechat_friend":
                    ShareUtils.share("WX",bean.getShareTitle(),bean.getShareUrl(),bean.getShareThumb(),bean.getShareDescription(),null,listener);
                    break;
                case "poster":
                    ARouterUtils.getInstance().openPostActivityy(bean.getShareUrl(),bean.getSharePosterThumb(),bean.getShareTitle());
                    break;
                default:

                    break;
            }

        }else {
        ShareDialog shareDialog = new ShareDialog();
        ShareUtils.onShareResults listener = new ShareUtils.onShareResults() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onCancel() {

            }
        };
        shareDialog.setOnShareResults(listener);
        System.out.println("--------------- 分享 " + bean.toString());
        shareDialog.show(mFragmentManager, bean.getShareTitle(), bean.getShareUrl(), bean.getShareThumb(), bean.getShareDescription(), bean.getSharePosterThumb(), false, 1);
        }
        // "yes" is returned for every parsed bean, whatever the share result.
        return "yes";
    }

    //是否在APP内打开页面
    @JavascriptInterface
    public String inAPP(Object msg) {
        // Tells the page it is running inside the app; the reply is fixed.
        return "yes";
    }

    @JavascriptInterface
    public void inAPPAsync(Object msg, CompletionHandler<String> handle) {
        handle.complete("yes");
    }


    /**
     * 扫码
     */
    @JavascriptInterface
    public String scaning(Object msg) {
        // Only opens the scanner screen; no scan result comes back through this call.
        mActivity.startActivity(new Intent(mActivity, WeChatCaptureActivity.class));
        return "yes";
    }

    //app判断
    @JavascriptInterface
    public String os(Object msg) {
        // Built by concatenation; for example, version name 2.1.0 gives
        // {"os":"android","appVersion": "2.1.0"}.
        return "{\"os\":\"android\",\"appVersion\": \"" + APKVersionCodeUtils.getVerName(mActivity) + "\"}";
    }

    /**
     * 自定义回复评论层
     * @param obj
     */
    @JavascriptInterface
    public void commentBox(Object obj) {
        // If parsing fails these defaults remain, and optInt/optBoolean also give 0/false for
        // absent keys, so a ReplyEvent is posted in every case.
        int replyCommentID = 0,parentCommentID= 0;
        boolean isReply = false;
        try {
            JSONObject jsonObject = new JSONObject((String) obj);
            replyCommentID = jsonObject.optInt("replyCommentID");
            parentCommentID = jsonObject.optInt("parentCommentID");
            isReply = jsonObject.optBoolean("isReply");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The comment layer is opened by whichever EventBus subscriber handles ReplyEvent, not
        // here.
        EventBus.getDefault().post(new ReplyEvent(replyCommentID,isReply,parentCommentID));
    }

    /**
     * 页面跳转
     * @param object
     */
    @JavascriptInterface
    public void redirect(Object object) {
        System.out.println("---------------------- 页面跳转 "+object);
       // ARouterUtils.openOutLink chooses the destination from contentID, type, url and the share
       // bean.
       RedirectBean bean = GsonUtil.GsonToBean((String) object,RedirectBean.class);
        ARouterUtils.getInstance().openOutLink(bean.getContentID(),bean.getType(),bean.getUrl(), bean.getShareBean());

    }


    /**
     * On API 23+ without overlay permission, nothing plays: the dialog's positive button opens the
     * system overlay settings with REQUEST_CODE, and the caller must call again once permission is
     * granted.
     */
    public void playMp3(int position, List<RadioBean> list) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mActivity)) {
            if (mOpenPermission == null) {
                mOpenPermission = new AlertDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setMessage("请前往设置中心打开浮窗权限！")
                        .setNegativeButton("取消", (dialog, which) -> mOpenPermission.dismiss())
                        .setPositiveButton("确定", (dialog, which) -> {
                            mActivity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:com.pelmevex.app189411")), REQUEST_CODE);
                            mOpenPermission.dismiss();
                        }).create();
            }
            if (!mOpenPermission.isShowing()) {
                mOpenPermission.show();
            }
        } else {
            // The floating window is created first so that getFloatLayout has a layout to start;
            // position indexes into list.
            WindowsManagerPicker2.newInstances(mActivity).createFloatingWindows();
            WindowsManagerPicker2.newInstances(mActivity).getFloatLayout().startPlayMP3(position, list);
        }
    }

    @JavascriptInterface
    public String stopVoiceBroadcast(Object msg) {
        // The player is released first, and the float layout and window are torn down only if a
        // layout exists.
        FmUtils.getInstance().viewRelease();
        if (WindowsManagerPicker2.newInstances(mActivity).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(mActivity).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(mActivity).onDestroy();
        }
        return "yes";
    }

    /**
     * 图片预览
     * @param data
     */
    @JavascriptInterface
    public String previewImages(Object data) {
      // The argument is JSON carrying an index and an image list; the photo viewer opens at that
      // index.
      JsApiJsonBean bean = GsonUtil.GsonToBean((String) data,JsApiJsonBean.class);
        ARouterUtils.getInstance().openPhoto(0 , bean.getIndex(), bean.getImages(), null);
        return "yes";
    }


    /**
     * 设置字体大小
     * @param data
     */
    @JavascriptInterface
    public String setFontSizeJScallNative(Object data) {
        // Only reads the stored "fontSize" preference and returns "1" when none has been saved;
        // nothing is set here.
        return PrefUtils.getString(mActivity,"fontSize", "1");
    }


    /**
     * App更新
     * @param data
     */
    @JavascriptInterface
    public String callUpdateModel(Object data) {
        // The update check itself is done by the subscriber to VersionCheckingEvent.
        EventBus.getDefault().post(new VersionCheckingEvent());
        return "yes";
    }

    /**
     * os and device (ANDROID_ID) are always filled, and user fields only when APP holds user info.
     * The uid must be numeric text because Integer.parseInt throws otherwise. The token defaults
     * to an empty string when none is stored.
     */
    private String initInfo() {
        JsUserInfoBean bean = new JsUserInfoBean();
        bean.setOs("Android");
        String ANDROID_ID = Settings.Secure.getString(mActivity.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        bean.setDevice(ANDROID_ID);
        if (APP.getmUesrInfo() != null) {
            bean.setUserID(Integer.parseInt(APP.getmUesrInfo().getData().getUid()));
            bean.setUserName(APP.getmUesrInfo().getData().getInfo().getUsername());
            bean.setUserAvator(APP.getmUesrInfo().getData().getInfo().getAvatar());
            bean.setMobile(APP.getmUesrInfo().getData().getInfo().getMobile());
            bean.setOpenid(APP.getmUesrInfo().getData().getInfo().getOpenid());
            bean.setOpenid(APP.getmUesrInfo().getData().getInfo().getOpenid());
            bean.setJwtToken(PrefUtils.getString(mActivity, "JwtToken", ""));
        }
        return GsonUtil.GsonString(bean);
    }

}
