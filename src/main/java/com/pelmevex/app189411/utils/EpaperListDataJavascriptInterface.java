/*
 * Bridges JavaScript in a hosted web page to native app features. Page script calls the methods
 * marked @JavascriptInterface to read user and app data, open native screens, share, pay, read
 * text aloud or post app-wide events. Results go back to the page through jsFunction, which runs a
 * named page function on the AgentWeb view with one escaped string argument, so only instances
 * built with an AgentWeb can answer. The page first registers handler-to-function names through
 * callHandler's "setCallBack", and later pushes such as the font size look names up there.
 * Callback names passed to login, share and payRequest are kept in fields so later results can be
 * routed or read back.
 */
package com.pelmevex.app189411.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.datas.JSData;
import com.pelmevex.app189411.datas.js.JsShare;
import com.pelmevex.app189411.datas.js.JsUserInfo;
import com.pelmevex.app189411.event.BroadcastEvent;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.event.TvCountEvent;
import com.pelmevex.app189411.ui.details.ZbActivity;
import com.pelmevex.app189411.ui.home.LdjActivity;
import com.pelmevex.app189411.ui.im.KbActivity;
import com.pelmevex.app189411.ui.im.WeChatCaptureActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.main.PayActivity;
import com.pelmevex.app189411.ui.tv.TvActivity;
import com.pelmevex.app189411.ui.tv.VideoDetailsActivity;
import com.pelmevex.app189411.ui.tv.WqActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.ui.web.PhotoActivity;
import com.pelmevex.app189411.utils.tts.BaiDuTTS;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.geya.jbase.uiview.ToastUtil;
import com.google.gson.Gson;
import com.just.library.AgentWeb;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class EpaperListDataJavascriptInterface {

    /**
     * Context used to start every screen and to read preferences, package info and the device's
     * ANDROID_ID.
     */
    private Context mContext;
    /**
     * Host activity, set only by the three constructors that take one. closeActivity and the "10"
     * and "tvwq" jumps finish it, and shutBroadcast passes it to WindowsManagerPicker2.
     */
    private Activity mActivity;
    private WebView mWebView;
    /**
     * AgentWeb whose view runs page callbacks and cache clearing. It is null for the first, second
     * and fourth constructors, and then those calls do nothing.
     */
    private AgentWeb mWeb;
    /**
     * Fragment manager that the share dialog is shown in.
     */
    private FragmentManager mFragmentManager;
    /**
     * Receiver for raw share JSON from the one-argument share method.
     */
    private onShareJson mShareJson;
    private jsFunctio mJsFunctio;
    /**
     * Current content id. getNewsId returns it and getUserinfo sends it as relat_mark.
     */
    private String id;
    /**
     * Content kind that getUserinfo sends as relat_type. It starts as "" rather than null.
     */
    private String tyep = "";

    public void setJsFunctio(jsFunctio mJsFunctio) {
        this.mJsFunctio = mJsFunctio;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTyep() {
        return tyep;
    }

    public void setTyep(String tyep) {
        this.tyep = tyep;
    }

    /**
     * Every constructor creates the callback map and calls BaiDuTTS.getInstance(), so the speech
     * singleton exists before sound or onDestroy use it.
     */
    public EpaperListDataJavascriptInterface(Context context) {
        this.mContext = context;
        map = new HashMap<>();
        BaiDuTTS.getInstance();
    }

    /**
     * Only this constructor sets the share receiver that share(String) forwards to.
     */
    public EpaperListDataJavascriptInterface(Context context, onShareJson shareJson) {
        this.mContext = context;
        this.mShareJson = shareJson;
        map = new HashMap<>();
        BaiDuTTS.getInstance();
    }

    public EpaperListDataJavascriptInterface(Context context, Activity activity, AgentWeb mWeb) {
        this.mContext = context;
        this.mActivity = activity;
        this.mWeb = mWeb;
        map = new HashMap<>();
        BaiDuTTS.getInstance();
    }

    /**
     * This form keeps a plain WebView but no AgentWeb, so jsFunction and clearWebCache have no
     * view to act on.
     */
    public EpaperListDataJavascriptInterface(Context context, Activity activity, WebView webView, FragmentManager fragmentManager) {
        this.mContext = context;
        this.mActivity = activity;
        this.mWebView = webView;
        this.mFragmentManager = fragmentManager;
        map = new HashMap<>();
        BaiDuTTS.getInstance();
    }

    public EpaperListDataJavascriptInterface(Context context, Activity activity, AgentWeb mWeb, FragmentManager fragmentManager) {
        this.mContext = context;
        this.mActivity = activity;
        this.mWeb = mWeb;
        this.mFragmentManager = fragmentManager;
        map = new HashMap<>();
        BaiDuTTS.getInstance();
    }

    // 获取该H5页面的HTML代码的回调接口
    @JavascriptInterface
    public void showHTML(String html) {
        // Empty or null markup is dropped, and any document parsed earlier stays in place.
        if (!TextUtils.isEmpty(html)) {
            onHTML(html);
        }
    }

    // set js数据和事件回调的map集合
    private Map<String, String> map;

    // 获取该H5页面映射的js数据和事件回调的map集合的回调接口
    public Map<String, String> getMap() {
        // Returns the live map, not a copy, so callers see and can change the handler names
        // registered through setCallBack.
        return map;
    }

    /**
     * Jsoup tree of the last non-empty page markup passed to showHTML or onHTML.
     */
    private Document document;

    public void onHTML(String html) {
        if (!TextUtils.isEmpty(html)) {
            document = Jsoup.parse(html);
        }
    }

    /**
     * 供js调用的方法
     *
     * @param message
     */
    @JavascriptInterface
    public void callHandler(String message) {

        // The message JSON is read into JSData with its function name, callback name and params.
        // When parsing yields null, the call has no effect.
        final JSData jsData = GsonUtil.GsonToBean(message, JSData.class);

        if (jsData != null) {

            String function = jsData.getFunc();

            // Each case matches one function name from the page. Names that match no case have no
            // effect.
            switch (function) {
                case "clearWebCache":
                    if (mWeb != null) {
                        // Posting moves the clear onto the web view's thread, because methods
                        // called from JavaScript do not run on the UI thread.
                        mWeb.getWebCreator().get().post(new Runnable() {
                            @Override
                            public void run() {
                                mWeb.getWebCreator().get().clearCache(true);
                            }
                        });
                    }
                    break;
                case "getUserInfo":  //获取app的用户信息
                    // A logged-out user gets an empty string rather than JSON. The result goes to
                    // the page function named in the message's callback.
                    String userInfo = "";
                    if (APP.getmUesrInfo() != null) {
                        userInfo = GsonUtil.GsonString(APP.getmUesrInfo());
                    }
                    jsFunction(jsData.getCallback(), userInfo);
                    break;
                case "setCallBack":  //注册js数据和事件回调的map集合

                    List<JSData.ParamsBean.ApiMapListBean> apiMapList = jsData.getParams().getApiMapList();

                    // Each pair maps a handler name to the page function that triggers it, and a
                    // repeated handler keeps the last trigger. After registration the stored font
                    // size (default "1") is sent to the function registered under "setFontSize".
                    // If no such handler was registered, map.get returns null and jsFunction skips
                    // the call.
                    for (JSData.ParamsBean.ApiMapListBean a : apiMapList) {
                        map.put(a.getHandler(), a.getTrigger());
                    }
                    //把当前字号传给页面
                    jsFunction(map.get("setFontSize"), PrefUtils.getString(mContext, "fontSize", "1"));
                    break;
                case "broadcast":
                    // Title and content go out as a BroadcastEvent to EventBus subscribers.
                    // Nothing is returned to the page.
                    EventBus.getDefault().post(new BroadcastEvent(jsData.getParams().getTitle(), jsData.getParams().getContent()));

                    break;
                case "urlRequest":  //跳转原生详情
                    // Opens a native screen chosen by the params' type, as urlRequestNew
                    // describes.
                    urlRequestNew(jsData.getParams().getId(), jsData.getParams());
                    break;
                case "replyComment":  //回复
                    // The reply target and comment id become a ReplyEvent whose third value is
                    // always empty here.
                    EventBus.getDefault().post(new ReplyEvent(jsData.getParams().getReplz(), jsData.getParams().getCmtid(), ""));

                    break;
                case "initComment":  //评论数
                    // The comment count from the page is posted as a TvCountEvent.
                    EventBus.getDefault().post(new TvCountEvent(jsData.getParams().getCount()));

                    break;
                case "shutBroadcast":


                    // newInstances is called with the host activity each time. The float layout
                    // and then the picker are destroyed only when a float layout exists.
                    if (WindowsManagerPicker2.newInstances(mActivity).getFloatLayout()!=null){
                        WindowsManagerPicker2.newInstances(mActivity).getFloatLayout().onDestroy();
                        WindowsManagerPicker2.newInstances(mActivity).onDestroy();
                    }
                    break;

            }
        }
    }

    /**
     * Page function names for login, share and payment results. They are kept so they can be read
     * back or used after the native flow ends.
     */
    private String mJsLogin;
    private String mJsShareName;
    private String mJsPayName;

    public String getJsLogin() {
        return mJsLogin;
    }

    @JavascriptInterface
    public void login(String s) {
        // The name is stored before LoginActivity starts and is also passed as the "name" extra,
        // with "js" set to true.
        this.mJsLogin = s;
        mContext.startActivity(new Intent(mContext, LoginActivity.class).putExtra("js", true).putExtra("name", mJsLogin));
    }

    @JavascriptInterface
    public void logout(String token) {
        // Saving an empty string clears the stored login. The argument is then used as the name of
        // the page function that receives a fixed success JSON.
        APP.saveUserInfo("");
        jsFunction(token, "{\"errmsg\": \"ok\",\"errInfo\": \"成功\"}");
    }

    @JavascriptInterface
    public void clearWebCache() {

        // Same as callHandler's "clearWebCache", and it likewise does nothing without an AgentWeb.
        if (mWeb != null) {
            mWeb.getWebCreator().get().post(new Runnable() {
                @Override
                public void run() {
                    mWeb.getWebCreator().get().clearCache(true);
                }
            });
        }
    }

    @JavascriptInterface
    public void scan(String json) {
        // The JSON argument is not read, and the scanner screen opens with no extras.
        mContext.startActivity(new Intent(mContext, WeChatCaptureActivity.class));
    }

    @JavascriptInterface
    public void link(String id) {
        // Opens a paper-type detail. Integer.parseInt throws NumberFormatException for a
        // non-numeric id, and the same id is appended to the detail URL through
        // initOutLinkParameter.
        mContext.startActivity(new Intent(mContext, NewsWebDetailsActivity.class)
                .putExtra("id", Integer.parseInt(id))
                .putExtra("type", "paper")
                .putExtra("url", ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter(id)));
    }

    @JavascriptInterface
    public String getVersion() {
        return getVersionName();
    }

    private String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        String versionName = "";
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            // Flag 0 asks only for basic package info. A NameNotFoundException leaves the result
            // as "".
            packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);

            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        return versionName;


    }

    @JavascriptInterface
    public String getNewsId() {
        // Null and empty ids both become "", so the page never receives null.
        if (TextUtils.isEmpty(id)) {
            return "";
        } else {
            return id;
        }
    }

    @JavascriptInterface
    public String getFontSize() {
        // Uses the same preference key and default "1" that setCallBack sends to the page.
        return PrefUtils.getString(mContext, "fontSize", "1");
    }

    // 详情地址取自点击的新闻id
    @JavascriptInterface
    public void onViewClick(String id) {
        // Builds the same intent as link: a paper detail with the numeric id and its detail URL.
        mContext.startActivity(new Intent(mContext, NewsWebDetailsActivity.class).putExtra("id", Integer.parseInt(id)).putExtra("type", "paper").putExtra("url", ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter(id)));
    }

    @JavascriptInterface
    public void getUserInfo(String mJsGetUserInfo) {
        // Asynchronous form: the JSON from userInfo is delivered to the named page function, so it
        // needs an AgentWeb.
        jsFunction(mJsGetUserInfo, userInfo());
    }

    @JavascriptInterface
    public String getUserinfo() {

        // Synchronous form: returns the JSON directly and adds relat_mark and relat_type taken
        // from id and tyep.
        return userInfo2();
    }

    @JavascriptInterface
    public void openImage(String imgUrl, int type) {

    }

    @JavascriptInterface
    public void closeActivity() {
        // mActivity is set only by the constructors that take an activity.
        mActivity.finish();
    }

    @JavascriptInterface
    public void share(String json, String mJsShareName) {
        // The name goes into the field, and the result listeners read that field rather than the
        // parameter. A later share call therefore redirects the results of a dialog that is still
        // open.
        this.mJsShareName = mJsShareName;
        try {
            JSONObject jsonObject = new JSONObject(json);
            ShareDialog dialog = new ShareDialog();
            dialog.setOnShareResults(new ShareUtils.onShareResults() {
                @Override
                public void onComplete() {
                    String data = jsShareData("分享成功", "");
                    jsFunction(EpaperListDataJavascriptInterface.this.mJsShareName, data);
                }

                @Override
                public void onError() {
                    String data = jsShareData("分享失败", "");
                    jsFunction(EpaperListDataJavascriptInterface.this.mJsShareName, data);

                }

                @Override
                public void onCancel() {
                    String data = jsShareData("分享取消", "");
                    jsFunction(EpaperListDataJavascriptInterface.this.mJsShareName, data);

                }
            });

            // When the page gives no poster image, one is built from picUrl through
            // initPosterThumb.
            String sharePosterThumb = jsonObject.optString("sharePosterThumb");
            if (TextUtils.isEmpty(sharePosterThumb)) sharePosterThumb = StringsUtlis.initPosterThumb(jsonObject.optString("picUrl"));
            // The dialog is shown in mFragmentManager. Malformed JSON is only logged, and the page
            // gets no callback.
            dialog.show(mFragmentManager,
                    jsonObject.optString("title"),
                    jsonObject.optString("url"),
                    jsonObject.optString("picUrl"),
                    jsonObject.optString("content"),  sharePosterThumb, false, 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void share(String data) {
        // Raw JSON goes to the receiver given to the second constructor. Without one, the call is
        // ignored.
        if (mShareJson != null)
            mShareJson.setShareJson(data);
    }

    @JavascriptInterface
    public void urlRequest(String id, int type) {
        // Type 1 opens a news detail, 2 a photo set with empty image lists, 3 a video, 4 a live
        // room, and 5 and 6 open id as a web URL. Any other type does nothing. Types 1 to 4 parse
        // id as an int.
        switch (type) {
            //新闻详情
            case 1:
                mContext.startActivity(new Intent(mContext, NewsWebDetailsActivity.class)
                        .putExtra("id", Integer.parseInt(id))
                        .putExtra("type", "news")
                        .putExtra("url", ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter(id)));

                break;
            //图集
            case 2:
                mContext.startActivity(new Intent(mContext, PhotoActivity.class)
                        .putExtra("id", Integer.parseInt(id))
                        .putStringArrayListExtra("imgs", new ArrayList<String>())
                        .putStringArrayListExtra("titles", new ArrayList<String>())
                        .putExtra("type", "image"));
                break;

            //视频
            case 3:
                mContext.startActivity(new Intent(mContext, VideoDetailsActivity.class)
                        .putExtra("id", Integer.parseInt(id))
                        .putExtra("type", "video"));
                break;

            //跳转直播间窗体
            case 4:
                mContext.startActivity(new Intent(mContext, ZbActivity.class).putExtra("id", Integer.parseInt(id)));
                break;

            //内容链接
            case 5:
                mContext.startActivity(new Intent(mContext, NewsWebDetailsActivity.class)
                        .putExtra("type", "web")
                        .putExtra("url", id));
                break;

            //内容链接
            case 6:
                // Unlike type 5, an empty URL is skipped here.
                if (!TextUtils.isEmpty(id)) {
                    mContext.startActivity(new Intent(mContext, NewsWebDetailsActivity.class)
                            .putExtra("type", "web")
                            .putExtra("url", id));
                }
                break;
        }

    }

    // 按params的type跳转原生页面
    @JavascriptInterface
    public void urlRequestNew(String id, JSData.ParamsBean params) {
        // Same targets as urlRequest, but keyed by a string type, with ids and URLs read from
        // params. "7", "kabao", "10", "tvwq" and "imgs" add more screens, and unmatched types do
        // nothing.
        switch (params.getType()) {
            case "1":
                //新闻详情
                mContext.startActivity(new Intent(mContext, NewsWebDetailsActivity.class)
                        .putExtra("id", Integer.parseInt(params.getId()))
                        .putExtra("type", "news")
                        .putExtra("url", ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter(params.getId())));
                break;
            //图集
            case "2":
                mContext.startActivity(new Intent(mContext, PhotoActivity.class).putExtra("id", Integer.parseInt(params.getId())).putExtra("type", "image")
                        .putStringArrayListExtra("imgs", new ArrayList<String>()).putStringArrayListExtra("titles", new ArrayList<String>()));
                break;

            //视频
            case "3":
                mContext.startActivity(new Intent(mContext, VideoDetailsActivity.class).putExtra("id", Integer.parseInt(params.getId())).putExtra("type", "video"));
                break;

            //跳转直播间窗体
            case "4":
                mContext.startActivity(new Intent(mContext, ZbActivity.class).putExtra("id", Integer.parseInt(params.getId())));
                break;

            //内容链接
            case "5":
                mContext.startActivity(new Intent(mContext, NewsWebDetailsActivity.class).putExtra("type", "web").putExtra("url", params.getUrl()));
                break;
            //内容链接
            case "6":
                mContext.startActivity(new Intent(mContext, NewsWebDetailsActivity.class).putExtra("type", "web").putExtra("url", params.getUrl()));
                break;
            case "7":
                // Opens LdjActivity with the name from params.
                mContext.startActivity(new Intent(mContext, LdjActivity.class).putExtra("name", params.getName()));
                break;
            case "kabao":
                mContext.startActivity(new Intent(mContext, KbActivity.class));
                break;
            case "10":
                // The host activity is finished after the TV screen starts, so the web page's
                // screen closes behind it.
                mContext.startActivity(new Intent(mContext, TvActivity.class).putExtra("id", Integer.parseInt(params.getId())));
                mActivity.finish();
                break;
            case "tvwq":
                mContext.startActivity(new Intent(mContext, WqActivity.class).putExtra("id", Integer.parseInt(params.getId())));
                mActivity.finish();
                break;
            case "imgs":
                //关键字跳转图组
                mContext.startActivity(new Intent(mContext, PhotoActivity.class)
                        .putExtra("index", params.getIndex())
                        .putStringArrayListExtra("imgs", new ArrayList<>(params.getImgs()))
                        .putStringArrayListExtra("titles", new ArrayList<String>())
                );
                break;
        }

    }

    public void onDestroy() {
        // Stops any speech still running. The host should call this when leaving the page.
        BaiDuTTS.getInstance().getSynthesizer().stop();
    }

    @JavascriptInterface
    public void goPayment(String mProductId) {
        // Without a logged-in user, a toast asks for login and the login screen opens instead of
        // payment.
        if (APP.getmUesrInfo() == null) {
            ToastUtil.showShort("请先登录");
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }

        // The user's uid is sent as "member_id" and the page's product id as "goods_id".
        mContext.startActivity(new Intent(mContext, PayActivity.class).putExtra("member_id", APP.getmUesrInfo().getData().getUid()).putExtra("goods_id", mProductId));
    }

    @JavascriptInterface
    public String getUserId() {
        // A logged-out user gets "" rather than null. getUserToken follows the same rule.
        if (APP.getmUesrInfo() == null) {
            return "";
        }
        return APP.getmUesrInfo().getData().getUid();
    }

    @JavascriptInterface
    public String getUserToken() {
        if (APP.getmUesrInfo() == null) {
            return "";
        }
        return APP.getmUesrInfo().getData().getToken();
    }

    @JavascriptInterface
    public void sound(String isStart, String str) {
        //是开始朗读
        if (isStart.equals("1")) {
            // Only "1" starts reading, and any other value stops the synthesizer.
            List<Pair<String, String>> texts = new ArrayList<Pair<String, String>>();
            // Text over 500 chars is cut into 500-char pieces with ids "a0", "a1" and so on. For
            // example, length 1234 gives i1 = 2 and i2 = 234, so the pieces are [0,500) a0,
            // [500,1000) a1 and [1000,1234) a2. Length 1000 gives exactly two pieces, since i2 is
            // 0.
            if (str.length() > 500) {

                int i1 = str.length() / 500;
                int i2 = str.length() % 500;

                int num0 = 0;
                int num1 = 500;

                for (int i = 0; i < i1; i++) {
                    String substring = str.substring(num0, num1);
                    texts.add(new Pair<String, String>(substring, "a" + i));
                    num0 = num0 + 500;
                    num1 = num1 + 500;
                }
                if (i2 != 0) {
                    String substring = str.substring(num0, str.length());
                    texts.add(new Pair<String, String>(substring, "a" + i1));
                }

            } else {
                // Text of up to 500 chars is spoken as the single piece "a0".
                texts.add(new Pair<String, String>(str, "a0"));
            }
            // All pieces are handed to the synthesizer in one batch.
            BaiDuTTS.getInstance().getSynthesizer().batchSpeak(texts);
        } else {
            BaiDuTTS.getInstance().getSynthesizer().stop();
        }

    }


    public String getJsPayName() {
        return mJsPayName;
    }

    @JavascriptInterface
    public void payRequest(String pack, String jsPayName) {
        // The callback name is stored first, even if payment is then refused, and getJsPayName
        // returns it.
        this.mJsPayName = jsPayName;


        // Without the WeChat app installed, a toast is shown and no request is sent.
        if (!isWxAppInstalledAndSupported()) {
            Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(pack);

            String appId = "YOUR_WECHAT_APP_ID";
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId, false);
            api.registerApp(appId);
            PayReq request = new PayReq();

            // The request fields come from the page's JSON by key, and a missing key gives ""
            // through optString. packageValue is fixed to "Sign=WXPay".
            request.appId = jsonObject.optString("appid");
            request.partnerId = jsonObject.optString("partnerid");
            request.prepayId = jsonObject.optString("prepayid");
            request.packageValue = "Sign=WXPay";
            request.nonceStr = jsonObject.optString("noncestr");
            request.timeStamp = jsonObject.optString("timestamp");
            request.sign = jsonObject.optString("sign");
            api.sendReq(request);
        } catch (JSONException e) {
            // A malformed pack is only logged, and the page gets no callback.
            e.printStackTrace();
        }
    }

    private boolean isWxAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        // The result depends only on isWXAppInstalled.
        boolean isPaySupported = msgApi.isWXAppInstalled();
        return isPaySupported;
    }

    // 方法名称+参数
    protected void jsFunction(final String functionName, final String json) {
        // Needs an AgentWeb and a non-null function name; otherwise the call is dropped without
        // notice.
        if (mWeb != null && functionName != null) {
            mWeb.getWebCreator().get().post(new Runnable() {
                @Override
                public void run() {
                    mWeb.getWebCreator().get().loadUrl("javascript:" + functionName + "(" + toJsStringLiteral(json) + ")");
                }
            });
        }

    }

    // 将参数编码为js字符串字面量
    public static String toJsStringLiteral(String value) {
        // A null value becomes the text "null" here.
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 2);
        sb.append('\'');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * 获取用户信息的接口
     */
    public String userInfo() {
        // Logged out: errmsg is "fail", errInfo says not logged in, and only device and os are
        // filled. Logged in: fields come from the stored user with errmsg "ok", and a null mobile
        // is sent as "".
        JsUserInfo mJsUserInfo = new JsUserInfo();
        if (APP.getmUesrInfo() == null) {
            mJsUserInfo.setUserId(null);
            mJsUserInfo.setUserName(null);
            mJsUserInfo.setUserAvator(null);
            mJsUserInfo.setMobile(null);
            mJsUserInfo.setDevice(Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            mJsUserInfo.setOs("Android");
            mJsUserInfo.setToken(null);
            mJsUserInfo.setErrmsg("fail");
            mJsUserInfo.setMethod(null);
            mJsUserInfo.setOpenid(null);
            mJsUserInfo.setUnionid(null);
            mJsUserInfo.setErrInfo("未登录");
        } else {
            mJsUserInfo.setUserId(APP.getmUesrInfo().getData().getUid());
            mJsUserInfo.setUserName(APP.getmUesrInfo().getData().getInfo().getUsername());
            mJsUserInfo.setUserAvator(APP.getmUesrInfo().getData().getInfo().getAvatar());
            mJsUserInfo.setMobile(APP.getmUesrInfo().getData().getInfo().getMobile() == null ? "" : APP.getmUesrInfo().getData().getInfo().getMobile());
            mJsUserInfo.setDevice(Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            mJsUserInfo.setOs("Android");
            mJsUserInfo.setToken(APP.getmUesrInfo().getData().getToken());
            mJsUserInfo.setMethod(APP.getmUesrInfo().getData().getInfo().getMethod());
            mJsUserInfo.setOpenid(APP.getmUesrInfo().getData().getInfo().getOpenid());
            mJsUserInfo.setUnionid(APP.getmUesrInfo().getData().getInfo().getUnionid());
            mJsUserInfo.setErrmsg("ok");
            mJsUserInfo.setErrInfo("");
        }
        Gson gson = new Gson();
        return gson.toJson(mJsUserInfo);
    }

    private String userInfo2() {
        // Same as userInfo, plus relat_mark and relat_type from id and tyep in both branches.
        JsUserInfo mJsUserInfo = new JsUserInfo();
        if (APP.getmUesrInfo() == null) {
            mJsUserInfo.setUserId(null);
            mJsUserInfo.setUserName(null);
            mJsUserInfo.setUserAvator(null);
            mJsUserInfo.setMobile(null);
            mJsUserInfo.setDevice(Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            mJsUserInfo.setOs("Android");
            mJsUserInfo.setToken(null);
            mJsUserInfo.setErrmsg("fail");
            mJsUserInfo.setMethod(null);
            mJsUserInfo.setOpenid(null);
            mJsUserInfo.setUnionid(null);
            mJsUserInfo.setErrInfo("未登录");
            mJsUserInfo.setRelat_mark(id);
            mJsUserInfo.setRelat_type(tyep);
        } else {
            mJsUserInfo.setUserId(APP.getmUesrInfo().getData().getUid());
            mJsUserInfo.setUserName(APP.getmUesrInfo().getData().getInfo().getUsername());
            mJsUserInfo.setUserAvator(APP.getmUesrInfo().getData().getInfo().getAvatar());
            mJsUserInfo.setMobile(APP.getmUesrInfo().getData().getInfo().getMobile() == null ? "" : APP.getmUesrInfo().getData().getInfo().getMobile());
            mJsUserInfo.setDevice(Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            mJsUserInfo.setOs("Android");
            mJsUserInfo.setToken(APP.getmUesrInfo().getData().getToken());
            mJsUserInfo.setMethod(APP.getmUesrInfo().getData().getInfo().getMethod());
            mJsUserInfo.setOpenid(APP.getmUesrInfo().getData().getInfo().getOpenid());
            mJsUserInfo.setUnionid(APP.getmUesrInfo().getData().getInfo().getUnionid());
            mJsUserInfo.setErrmsg("ok");
            mJsUserInfo.setErrInfo("");
            mJsUserInfo.setRelat_mark(id);
            mJsUserInfo.setRelat_type(tyep);
        }
        Gson gson = new Gson();
        return gson.toJson(mJsUserInfo);
    }

    private String jsShareData(String s, String sharePlat) {
        // userId and userName are filled only when logged in. errmsg is "ok" only for the success
        // text "分享成功" and "fail" for anything else, while s itself is sent as errInfo.
        JsShare jsShare = new JsShare();
        if (APP.getmUesrInfo() != null) {
            jsShare.setUserId(APP.getmUesrInfo().getData().getUid());
            jsShare.setUserName(APP.getmUesrInfo().getData().getInfo().getUsername());
        }
        jsShare.setDevice(Settings.Secure.getString(mContext.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        jsShare.setOs("Android");
        jsShare.setSharePlat(sharePlat);
        jsShare.setErrmsg(s.equals("分享成功") ? "ok" : "fail");
        jsShare.setErrInfo(s);
        Gson gson = new Gson();
        return gson.toJson(jsShare);
    }


    public interface jsFunctio {
        void jsFunctio(String json, String mJsName);
    }

    /**
     * Implemented by the host to receive the raw share JSON from share(String).
     */
    public interface onShareJson {
        void setShareJson(String json);
    }


}
