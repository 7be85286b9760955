/*
 * Shows a web page in an AgentWeb view built on a dsbridge DWebView and links it to the rest of
 * the app through EventBus. initDatas reads the url and id arguments, registers for events and
 * calls initWeb, which loads the page and installs two bridges: EpaperListDataJavascriptInterface
 * under the name SygdJavascriptBridge, and a JsApi object on the DWebView. Events come back as
 * calls into the page: JsFunctionEvent runs a JavaScript function through loadUrl, and
 * JsFunctionEvent2 runs a dsbridge handler. Page titles leave as TitleEvent. MyWebChromeClient
 * stores the page's file-upload callback and opens the image picker, and onActivityResult hands
 * the picked image back through that callback.
 */
package com.pelmevex.app189411.fragment.web;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.JBaseFragmentWeb2Binding;
import com.pelmevex.app189411.event.JsFunctionEvent;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.TitleEvent;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.EpaperListDataJavascriptInterface;
import com.pelmevex.app189411.utils.FileUtils;
import com.pelmevex.app189411.utils.JsApi;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.just.library.AgentWeb;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wendu.dsbridge.DWebView;

public class BaseWebFragment2 extends BaseDetailsFragment<TestPresenter> implements ITestV {
    private JBaseFragmentWeb2Binding mBinding;
    private String url;
    private String id;
    /**
     * Inflated by initWebView and handed to AgentWeb; jsFunction2 and the JsApi bridge use it
     * directly.
     */
    private DWebView webView;
    /**
     * Set in initWeb; jsFunction skips its work while this is still null.
     */
    private AgentWeb web;
    private EpaperListDataJavascriptInterface mEpaperListDataJavascriptInterface;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(BaseWebFragment2.this);
    }

    /**
     * Delegates to the bridge object that initWeb creates, so before initDatas has run the field
     * is still null.
     */
    public Map<String, String> getMap(){
        return mEpaperListDataJavascriptInterface.getMap();
    }
    @Override
    public void initDatas(View rootView) {
        // Binding comes first because initWeb attaches the web view to mBinding.lls.
        mBinding = DataBindingUtil.bind(rootView);

        url = getArguments().getString("url");
        id=getArguments().getString("id");
        // Registered before the page starts loading; onDestroyViewLazy removes the registration.
        EventBus.getDefault().register(this);
        initWeb(url);
    }

    private void initWebView() {
        // Inflated without a parent so AgentWeb can place it in its own container.
        webView = (DWebView) View.inflate(getContext(), R.layout.view_web_view,null);
        if (null!=webView){
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

    }

    private void initWeb(String url) {
        // The DWebView must exist before setWebView receives it below.
        initWebView();
        web = AgentWeb.with(getActivity())
                .setAgentWebParent(mBinding.lls, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()
                .defaultProgressBarColor() // 使用默认进度条颜色
                .setReceivedTitleCallback(this::onWebTitle)
                .setWebView(webView)
                .setWebChromeClient(new MyWebChromeClient())//WebChromeClient, WebViewClient
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if(url.startsWith("syiptv://")){
                            ARouterUtils.getInstance().openOutLink(0,0,url,null);
                        }else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(BaseWebFragment2.this.url).getHost())) {
                            web.getWebCreator().get().loadUrl(url);
                        }else {
                            // another site gets no bridge: the system opens it
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // 默认处理：取消加载证书无效的页面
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
        // Both the context and activity arguments are the host activity; the bridge also gets the
        // AgentWeb and the child fragment manager.
        mEpaperListDataJavascriptInterface = new EpaperListDataJavascriptInterface(getActivity(),getActivity(),web,getChildFragmentManager());
        // The id is passed on only when the argument was present and non-empty.
        if (!TextUtils.isEmpty(id)){
            mEpaperListDataJavascriptInterface.setId(id);
        }
        // The bridge calls back with a function name and JSON text, and jsFunction runs that
        // function in the page.
        mEpaperListDataJavascriptInterface.setJsFunctio((s, s2) -> jsFunction(s,s2));
        web.getJsInterfaceHolder().addJavaObject("SygdJavascriptBridge", mEpaperListDataJavascriptInterface);
        // A second bridge through dsbridge, registered with a null namespace.
        webView.addJavascriptObject(new JsApi(getActivity(),getChildFragmentManager()),null);
        ViewGroup.LayoutParams viewParams = web.getWebCreator().get().getLayoutParams();
        // Width is the screen width in pixels and height is the screen height minus 300 px, so a
        // 1080x1920 screen gives 1080x1620.
        viewParams.width = getResources().getDisplayMetrics().widthPixels;// 设置宽度
        viewParams.height = getResources().getDisplayMetrics().heightPixels - 300; // 设置高度
        web.getWebCreator().get().setLayoutParams(viewParams);
        // Clears the layer type on the WebView that AgentWeb holds.
        web.getWebCreator().get().setLayerType(View.LAYER_TYPE_NONE, null);
    }
    /**
     * Called through setReceivedTitleCallback for each title the page reports, and broadcasts it
     * as a TitleEvent.
     */
    protected  void onWebTitle(WebView view, String title){
        EventBus.getDefault().post(new TitleEvent(title));
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // The check keeps unregister from running for an object EventBus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The web field is set in initWeb, so this relies on initDatas having run.
        web.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jsFunctionMsg(JsFunctionEvent event){
        Map<String, String> map = mEpaperListDataJavascriptInterface.getMap();
        jsFunction(map.get(event.getName()),event.getJson());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gdjsFunctionMsg(JsFunctionEvent2 event){
        jsFunction2(event.getName(),event.getJson());
    }

    /**
     * Builds javascript:name(arg), where arg is the JSON passed through toJsStringLiteral, and
     * posts the loadUrl to the WebView so it runs on the UI thread whatever thread called.
     */
    private void jsFunction(String name,String json) {
        if (null!=web && null!=name){
            web.getWebCreator().get().post(()-> web.getWebCreator().get().loadUrl("javascript:"+name+"("+EpaperListDataJavascriptInterface.toJsStringLiteral(json)+")"));
        }
    }
    private void jsFunction2(String name,String json) {
        // Calls the page handler with the JSON text as its one argument; nothing happens while
        // webView is null.
        if (null!=webView){
            webView.callHandler(name,new Object[]{json});
        }
    }


    /**
     * =======文件操作=====
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CHOOSE = 2;
    private Uri cameraUri;

    /**
     * Pending callback from the openFileChooser path; set by MyWebChromeClient and cleared once
     * onActivityResult answers it.
     */
    ValueCallback<Uri> mUploadMessage;// 表单的数据信息
    /**
     * Pending callback from onShowFileChooser; answered and cleared in onActivityResultAboveL.
     */
    ValueCallback<Uri[]> mUploadMessagesAboveL;// 表单的数据信息（多选）

    private void selectImage() {
        // When FileUtils.checkSDcard fails, no picker opens and the stored upload callback stays
        // pending.
        if(!FileUtils.checkSDcard(getActivity())){
            return;
        }
        chosePicture();
    }


    /**
     * 图库选取图片
     */
    private void chosePicture() {
        // Asks for content from the image collection; the result returns to onActivityResult with
        // REQUEST_CHOOSE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(i, null);
        startActivityForResult(chooserIntent, REQUEST_CHOOSE);
    }

    /**
     * 检测图库选取的文件
     */
    private Uri afterChosePic(Intent intent) {
        // Returns the picked uri only for PNG or JPEG, and otherwise shows a toast and returns
        // null.
        if (null != intent && null != intent.getData()) {
            String path = intent.getData().getPath();
            // a gallery pick is a content uri without an extension: its type tells
            String type = getActivity().getContentResolver().getType(intent.getData());
            // Because && binds tighter than ||, the test passes on an extension match with a
            // non-null path, or on a MIME type of image/png or image/jpeg. A content uri ending in
            // a number whose type is image/jpeg passes on its type.
            if (path != null && (path.endsWith(".png") || path.endsWith(".PNG") ||
                    path.endsWith(".jpg") || path.endsWith(".JPG")) || "image/png".equals(type) || "image/jpeg".equals(type)) {
                return intent.getData();
            } else {
                Toast.makeText(getActivity(), "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT).show();
            }
        }
        return null;
    }

    private void openCarcme() {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String path = Environment.getExternalStorageDirectory().getPath()
                + "/BigMoney/Images/"
                + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(path);
        if (!imageFile.exists()) {
            imageFile.getParentFile().mkdirs();
        } else if (imageFile.exists()) {
            imageFile.delete();
        }

        cameraUri = Uri.fromFile(imageFile);

        camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(camera, REQUEST_CAMERA);
    }

    /**
     * The array callback is answered first by onActivityResultAboveL. The single callback then
     * gets the camera uri on a camera RESULT_OK, the filtered pick on a choose RESULT_OK, and null
     * for a cancel or any other request. It is then cleared so the next chooser request is
     * accepted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (mUploadMessagesAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, intent);
        }

        if (mUploadMessage == null) {
            return;
        }
        Uri result = requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK ? cameraUri
                : null;
        if (requestCode == REQUEST_CHOOSE && resultCode == Activity.RESULT_OK) {
            result = afterChosePic(intent);
        }
        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
        super.onActivityResult(requestCode, resultCode, intent);

    }

    /**
     * Unlike afterChosePic, the picked uri is not type-checked; a cancel or a missing data string
     * sends null, and at most one uri is returned.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode,
                                        Intent intent) {
        Uri[] results = null;
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            results = new Uri[]{cameraUri};
        }
        if (requestCode == REQUEST_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Answered even with null so the page's chooser is released, then cleared so
        // onShowFileChooser starts fresh.
        mUploadMessagesAboveL.onReceiveValue(results);
        mUploadMessagesAboveL = null;
    }
    private class MyWebChromeClient extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            openFileChooser(valueCallback, "");
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback,
                                    String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType) {
            // While a single-file request is pending, a new one is ignored.
            if (mUploadMessage != null) {
                return;
            }
            mUploadMessage = uploadMsg;
            selectImage();
        }

        /**
         * Any earlier array callback is answered with null before it is replaced. Returning true
         * tells the WebView that the app will answer uploadMsg.
         */
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL.onReceiveValue(null);
            }
            mUploadMessagesAboveL = uploadMsg;
            selectImage();
            return true;
        }

    }

    @Override
    public int inflateCreateView() {
        // The layout bound in initDatas; it must contain the lls container that initWeb uses.
        return R.layout.j_base_fragment_web2;
    }
}
