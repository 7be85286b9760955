/*
 * Hosts a web page in an AgentWeb wrapper around a DWebView, taking the URL and an optional
 * callback id from the fragment arguments. initDatas decides whether to add the logged-in user's
 * details to the URL or to show a one-time login prompt first. initWeb then builds the WebView,
 * intercepts some navigations and registers two JavaScript bridges. EventBus events carry results
 * back into the page as JavaScript calls, and a login event rebuilds and reloads the page.
 * File-chooser requests from the page open the gallery, and the chosen image goes back through
 * onActivityResult to whichever upload callback is pending.
 */
package com.pelmevex.app189411.fragment.web;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.JBaseFragmentWebBinding;
import com.pelmevex.app189411.event.JsFunctionEvent;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.LoginLiveEvent;
import com.pelmevex.app189411.event.ShowExitEvent;
import com.pelmevex.app189411.event.TitleEvent;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.EpaperListDataJavascriptInterface;
import com.pelmevex.app189411.utils.FileUtils;
import com.pelmevex.app189411.utils.JsApi;
import com.pelmevex.app189411.utils.MyDialogTool;
import com.pelmevex.app189411.utils.StringsUtlis;
import com.azhon.appupdate.utils.SharePreUtil;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.just.library.AgentWeb;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wendu.dsbridge.DWebView;

public class BaseWebFragment extends BaseDetailsFragment<TestPresenter> implements ITestV {

    /**
     * Created in initWeb, so getMap and jsFunctionMsg only work after initWeb has run.
     */
    private EpaperListDataJavascriptInterface mEpaperListDataJavascriptInterface;
    private String url;
    private AgentWeb web;
    /**
     * Pending upload callback for the legacy openFileChooser path; it is non-null while a pick is
     * outstanding and is cleared once a result is delivered.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Pending upload callback for the 5.0+ onShowFileChooser path, cleared in
     * onActivityResultAboveL.
     */
    ValueCallback<Uri[]> mUploadMessagesAboveL;
    private static final int REQUEST_CAMERA = 1; //请求码 相机
    private static final int REQUEST_CHOOSE = 2; //请求码 图库
    /**
     * Target file URI handed to the camera intent and returned as the result for REQUEST_CAMERA.
     */
    private Uri cameraUri;
    private JBaseFragmentWebBinding mBinding;
    /**
     * Start of the current showExit window; its initial 0 makes the first call always open a new
     * window.
     */
    private long firstTime = 0;
    private String id; //调用js回传的id

    public AgentWeb getWeb() {
        return web;
    }

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    public Map<String, String> getMap() {
        return mEpaperListDataJavascriptInterface.getMap();
    }

    @Override
    public void initDatas(View rootView) {
        mBinding = DataBindingUtil.bind(rootView);
        // getArguments is used without a null check, so the fragment must be created with a
        // Bundle; if url is absent nothing loads.
        url = getArguments().getString("url");
        id = getArguments().getString("id");
        // Registered before any page loads so login and JS-callback events are received; it is
        // undone in onDestroyViewLazy.
        EventBus.getDefault().register(this);
        if (url != null) {
            // Only URLs containing this host string get the user parameters or the login prompt;
            // all other URLs load unchanged.
            if (url.indexOf("wx.vzan.com") != -1) {
                //直播回放
                if (APP.getmUesrInfo() != null) {
                    //不为空的时候去拼接参数

                    String uid = APP.getmUesrInfo().getData().getUid();
                    // The username bytes pass through base64Encode2String and then urlDecode
                    // before being put in the query.
                    String nickname = StringsUtlis.urlDecode(StringsUtlis.base64Encode2String(APP.getmUesrInfo().getData().getInfo().getUsername().getBytes()));
                    String avatar = APP.getmUesrInfo().getData().getInfo().getAvatar();
                    long third_ts = System.currentTimeMillis();

                    // Example: with uid 42 the URL becomes
                    // url?tuid=42&nickname=...&avatar=...&third_ts=<current millis>; each value is
                    // appended as it is.
                    url = url
                            + "?tuid=" + uid
                            + "&nickname=" + nickname
                            + "&avatar=" + avatar
                            + "&third_ts=" + third_ts;
                    initWeb(url);
                } else {
                    //是否弹出登录dialog
                    if (!showLoginDialog(url)) {
                        // Reached only when showLoginDialog returned false because the prompt was
                        // already used, so the page loads without user parameters. When the prompt
                        // does show, loading waits for its cancel button or a later
                        // LoginLiveEvent.
                        initWeb(url);
                    }
                }
            } else {
                initWeb(url);
            }


        }
    }

    /**
     * Replaced by a freshly inflated view on every initWeb call, so jsFunction2 always targets the
     * most recent page.
     */
    private DWebView webView;

    private void initWebView() {
        // The layout's root must be a DWebView, or the cast throws.
        webView = (DWebView) View.inflate(getContext(), R.layout.view_web_view, null);
        if (webView == null) {
            return;
        }
        //开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * This can run more than once (after login cancel or on a login event), each time building a
     * new WebView, AgentWeb and bridge object. The page fills mBinding.lls, so mBinding must
     * already be bound.
     */
    private void initWeb(String url) {
        initWebView();
        System.out.println("--------------------- " + "url = " + url);
        web = AgentWeb.with(getActivity())
                .setAgentWebParent(mBinding.lls, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setReceivedTitleCallback(this::onWebTitle)
                .setWebView(webView)
                .setWebChromeClient(new MyWebChromeClient())
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        //拦截内部链接：链接中含有 ILR_DomainKey 时，取 ILR_QueryKey 之后的地址直接跳转
                        String ILR_DomainKey = SharePreUtil.getString(getContext(), "ILR_DomainKey", "wdj_internal_link_redirection");
                        String ILR_QueryKey = SharePreUtil.getString(getContext(), "ILR_QueryKey", "url=");
                        Log.i("BaseWebFreamnet", "base WebView shouldOverrideUrlLoading  shouldOverrideUrlLoading 0");
                        if (url.contains(ILR_DomainKey) && !TextUtils.isEmpty(ILR_QueryKey)) {
                            //表示需要跳转
                            String extractAfter = StringsUtlis.extractAfter(url, ILR_QueryKey);
                            ARouterUtils.getInstance().openOutLink(0, 0, extractAfter, null);
                            return true;
                        }
                        //拦截应用外链接
                        if (url.startsWith("syiptv://")) {
                            ARouterUtils.getInstance().openOutLink(0,0,url,null);
                            return true;
                        }
                        Log.i("BaseWebFreamnet", "base WebView shouldOverrideUrlLoading  shouldOverrideUrlLoading 1");
                        if (url.startsWith("http://") && url.startsWith("https://")) {
                            Log.i("BaseWebFreamnet", "base WebView shouldOverrideUrlLoading  shouldOverrideUrlLoading 2");
                            showExit(2000);
                            web.getWebCreator().get().loadUrl(url);
                            return true;
                        }
                        // Anything not matched above goes to the default handling, which lets the
                        // WebView load the URL itself.
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);

        // Built after go(url) because it needs the created AgentWeb. The id from the arguments is
        // passed on when present, and the interface's JS callbacks are routed to jsFunction.
        mEpaperListDataJavascriptInterface = new EpaperListDataJavascriptInterface(getActivity(), getActivity(), web, getChildFragmentManager());
        if (!TextUtils.isEmpty(id)) {
            mEpaperListDataJavascriptInterface.setId(id);
        }
        mEpaperListDataJavascriptInterface.setJsFunctio((first, second) -> jsFunction(first, second));
        // Exposed to page scripts under the name SygdJavascriptBridge; a separate JsApi object is
        // registered on the DWebView's own bridge with no namespace.
        web.getJsInterfaceHolder().addJavaObject("SygdJavascriptBridge", mEpaperListDataJavascriptInterface);
        webView.addJavascriptObject(new JsApi(getActivity(), getChildFragmentManager()), null);


        // setMediaPlaybackRequiresUserGesture exists only from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                //自动播放
                web.getAgentWebSettings().getWebSettings().setMediaPlaybackRequiresUserGesture(false);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 登录提示dialog
     *
     * @param url
     * @return 是否弹出了登录dialog
     */
    private boolean showLoginDialog(final String url) {
        // The APP flag makes the prompt a one-time event: after it is shown the flag is cleared,
        // and later calls return false so the page loads directly.
        if (!APP.isShowLoginDialog()) return false;

        MyDialogTool.loginDialog(getActivity(), new MyDialogTool.onLoginDialog() {
            @Override
            public void cancel() {
                System.out.println("-------------- 取消");
                // Cancelling loads the original URL without user parameters.
                initWeb(url);
            }

            @Override
            public void login() {
                System.out.println("-------------- 登录");
                // Login opens LoginActivity with isLive set; the page is then loaded from
                // loginEvent when a LoginLiveEvent arrives.
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("isLive", true));
            }
        }).show();

        APP.setShowLoginDialog(false);
        return true;
    }

    /**
     * 接受登录消息 登录成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginLiveEvent event) {

        //  来去 直播回放
        if (APP.getmUesrInfo() != null) {
            //不为空的时候去拼接参数

            String uid = APP.getmUesrInfo().getData().getUid();
            // Same parameter building as in initDatas, appended to whatever url currently holds.
            String nickname = StringsUtlis.urlDecode(
                    StringsUtlis.base64Encode2String(
                            APP.getmUesrInfo().getData().getInfo().getUsername().getBytes()));
            String avatar = APP.getmUesrInfo().getData().getInfo().getAvatar();
            long third_ts = System.currentTimeMillis();

            url = url
                    + "?tuid=" + uid
                    + "&nickname=" + nickname
                    + "&avatar=" + avatar
                    + "&third_ts=" + third_ts;

        }
        // Runs whether or not user info exists, so every login event triggers a fresh page build.
        initWeb(url);

    }

    /**
     * 退出界面的控制
     *
     * @param millis
     */
    private void showExit(long millis) {
        // Two calls less than millis apart post ShowExitEvent; otherwise the call opens a new
        // window. Example with 2000: a call at 10000 stores 10000, a call at 11500 posts the
        // event, and a call at 13000 opens a new window.
        if (System.currentTimeMillis() - firstTime >= millis) {
            firstTime = System.currentTimeMillis();
        } else {
            EventBus.getDefault().post(new ShowExitEvent());
        }
    }

    /**
     * 标题
     *
     * @param view
     * @param title
     */
    protected void onWebTitle(WebView view, String title) {
        // The page title reaches the hosting screen only as a TitleEvent on EventBus.
        EventBus.getDefault().post(new TitleEvent(title));
    }


    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Undoes the registration from initDatas; the check covers the case where initDatas never
        // ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (web != null) {
            // web is null when no page was ever loaded, for example with a null url or while the
            // login prompt is waiting.
            web.destroy();
        }
    }

    /**
     * 接受传递过来的消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jsFunctionMsg(JsFunctionEvent event) {
        // The event name is looked up in the bridge's map to get the page's JavaScript function
        // name; a missing entry gives null, which jsFunction ignores.
        jsFunction(mEpaperListDataJavascriptInterface.getMap().get(event.getName()), event.getJson());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gdjsFunctionMsg(JsFunctionEvent2 event) {
        // Unlike jsFunctionMsg, the event name is used directly as the DWebView handler name.
        jsFunction2(event.getName(), event.getJson());
    }

    /**
     * 回调js函数
     *
     * @param functionName
     * @param json
     */
    private void jsFunction(final String functionName, final String json) {
        if (web != null && functionName != null) {
            // Example: function cb with json text {"a":1} loads javascript:cb(...), where the JSON
            // text goes through toJsStringLiteral and becomes the single argument.
            web.getWebCreator().get().loadUrl("javascript:" + functionName + "(" + EpaperListDataJavascriptInterface.toJsStringLiteral(json) + ")");
        }
    }

    /**
     * 回调js函数
     *
     * @param functionName
     * @param json
     */
    private void jsFunction2(final String functionName, final String json) {
        if (webView != null) {
            // Passes the JSON text as the only argument to the page handler registered under that
            // name.
            webView.callHandler(functionName, new Object[]{json});
        }
    }

    /**
     * webChromeClient 处理函数
     */
    private class MyWebChromeClient extends WebChromeClient {

        /**
         * The legacy overloads are not framework overrides and all end up here; a request that
         * arrives while another is pending is ignored.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (mUploadMessage != null) {
                return;
            }
            mUploadMessage = uploadMsg;
            selectImage();

        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            openFileChooser(valueCallback, "");
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        // 5.0以上
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A callback that is still pending gets null first so it is completed before being
            // replaced; returning true tells the WebView the chooser is handled here.
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL.onReceiveValue(null);
            }
            mUploadMessagesAboveL = filePathCallback;
            selectImage();
            return true;
        }
    }

    /**
     * 选择图片
     */
    private void selectImage() {
        // If FileUtils.checkSDcard fails, no picker is launched.
        if (!FileUtils.checkSDcard(getActivity())) {
            return;
        }
        chosePicture();
    }


    /**
     * 图库
     */
    private void chosePicture() {
        // Only the gallery is launched; its result comes back under REQUEST_CHOOSE.
        Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI); // 启动手机相册
        Intent wrapperIntent = Intent.createChooser(innerIntent, null);
        startActivityForResult(wrapperIntent, REQUEST_CHOOSE);
    }

    /**
     * 从图库返回值处理
     *
     * @param data 返回数据
     */
    private Uri afterChosePic(Intent data) {
        if (data != null && data.getData() != null) {
            String path = data.getData().getPath();
            // a gallery pick is a content uri without an extension: its type tells
            String type = getActivity().getContentResolver().getType(data.getData());
            // By operator precedence the first two operands are grouped: a pick is accepted when
            // the path ends in .png, .PNG, .jpg or .JPG, or when the resolver reports image/png or
            // image/jpeg. Anything else shows a toast and yields null.
            if (path != null && (path.endsWith(".png") || path.endsWith(".PNG") || path.endsWith(".jpg") || path.endsWith(".JPG")) || "image/png".equals(type) || "image/jpeg".equals(type)) {
                return data.getData();
            } else {
                Toast.makeText(getActivity(), "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT).show();
            }
        }
        return null;
    }

    /**
     * 打开照相机
     */
    private void openCarcme() {
        Intent intentCarmera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //创建一个文件 并且保证文件存在
        String path = Environment.getExternalStorageDirectory().getPath() + "/BigMoney/Images/" + System.currentTimeMillis() + ".jpg";
        File file = new File(path);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
        cameraUri = Uri.fromFile(file);
        intentCarmera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intentCarmera, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //5.0以上
        if (mUploadMessagesAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, data);
        }
        //5.0以下
        if (mUploadMessage == null) {
            return;
        }
        Uri result = null;
        // A cancelled or failed activity leaves result null, and null is still delivered so the
        // page's upload request completes.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            //相机
            result = cameraUri;
        }
        if (requestCode == REQUEST_CHOOSE && resultCode == Activity.RESULT_OK) {
            //图库
            result = afterChosePic(data);
        }
        mUploadMessage.onReceiveValue(result);
        // Cleared so openFileChooser accepts the next request.
        mUploadMessage = null;
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 5.0 以上
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            //相机
            results = new Uri[]{cameraUri};
        }
        // On the 5.0+ path the gallery URI is taken from the data string as it is, without the
        // png/jpg check that afterChosePic applies.
        if (requestCode == REQUEST_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            //图库
            String dataString = data.getDataString();
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};

            }
        }
        // A null array tells the page the pick was cancelled; the field is then cleared so
        // onShowFileChooser starts fresh.
        mUploadMessagesAboveL.onReceiveValue(results);
        mUploadMessagesAboveL = null;
    }

    @Override
    public int inflateCreateView() {
        // initDatas binds the root view to JBaseFragmentWebBinding and uses its lls container, so
        // this layout must match that binding.
        return R.layout.j_base_fragment_web;
    }
}
