/*
 * Shows a bottom dialog that loads the comment page for one content item in an AgentWeb-managed
 * DWebView, and links that page to the host screen. bindView registers the dialog on EventBus,
 * reads the "id" and "num" arguments, then builds the web view and loads the page with a JsApi
 * bridge attached. Link taps are routed by scheme and host. Page file-chooser requests park a
 * pending ValueCallback, launch a picker, and are answered and cleared in onActivityResult.
 * ReplyEvent is passed on to the IOnWebPl listener and JsFunctionEvent2 becomes a JavaScript
 * handler call in the page, until onDismiss unregisters the dialog.
 */
package com.pelmevex.app189411.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.fragment.web.BaseWebFragment;
import com.pelmevex.app189411.mvp.view.IOnWebClick;
import com.pelmevex.app189411.mvp.view.IOnWebPl;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.FileUtils;
import com.pelmevex.app189411.utils.JsApi;
import com.coorchice.library.SuperTextView;
import com.just.library.AgentWeb;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wendu.dsbridge.DWebView;

/**
 * 从底部弹出的dialog
 */

public class TikToViewsDialgp   extends BaseBottomDialog2 implements View.OnClickListener, IOnWebClick {

    private LinearLayout mLinearLayout;
    private TextView mNum;
    private ImageView mImageView;
    private SuperTextView mSuperTextView;
    /**
     * AgentWeb wrapper around webView; its WebCreator is used for same-host loads, and it is
     * handed to the listener when the comment button is tapped.
     */
    private AgentWeb web;
    /**
     * Inflated DWebView that carries the JsApi bridge and receives callHandler calls; it stays
     * null until initWeb runs.
     */
    private DWebView webView;
    private String url;
    BaseWebFragment  fragment;
    private Context mContext;
    private  ReplyEvent mReplaceEvent;
    /**
     * Set by the host; every use checks for null, so leaving it unset makes the comment button and
     * reply events do nothing.
     */
    private IOnWebPl mIOnWebPl;
    public void setIOnWebPl(IOnWebPl mIOnWebPl) {
        this.mIOnWebPl = mIOnWebPl;
    }
    /**
     * Content id from the arguments, used in the page URL and passed to the listener.
     */
    private String id;
    @Override
    public void bindView(View view) {
        // Registration here pairs with the unregister in onDismiss; reply and gdjsFunctionMsg
        // receive events only in between.
        EventBus.getDefault().register(this);
        mLinearLayout = (LinearLayout)  view.findViewById(R.id.ll);
        mNum = (TextView)  view.findViewById(R.id.tv_num);
        mImageView = (ImageView)  view.findViewById(R.id.img_btn);
        mSuperTextView = (SuperTextView)  view.findViewById(R.id.tv_pl);
        mImageView.setOnClickListener(this);
        mSuperTextView.setOnClickListener(this);
        id=getArguments().getString("id");
        mNum.setText("共"+getArguments().getString("num")+"条");

        // Must come after mLinearLayout is found, because it is the AgentWeb parent, and after id
        // is read, because the URL is built from it.
        initWeb();
    }

    private void initWebView() {
        // The layout root must be a DWebView or the cast throws; inflating with a null parent
        // leaves it free for AgentWeb to attach.
        webView = (DWebView) View.inflate(getContext(), R.layout.view_web_view, null);
        if (webView != null) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }
    public void initWeb() {
        initWebView();
        // Attaches webView to mLinearLayout at -1 by -1 (MATCH_PARENT both ways), with a default
        // progress bar, MyWebChromeClient for file choosing and the routing client below.
        web  = AgentWeb.with(getActivity())//传入Activity or Fragment
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .setWebView(webView)
                .setWebChromeClient(new MyWebChromeClient())
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Links with this custom scheme go to the app router instead of the web
                        // view.
                        if (url.startsWith("syiptv://")) {

                            ARouterUtils.getInstance().openOutLink(0,0,url,null);
                        } else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ApiConfig.PL_DETAIL).getHost())) {
                            web.getWebCreator().get().loadUrl(url);
                        } else {
                            // another site gets no bridge: the system opens it
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                        // Every branch returns true, so WebView never loads a URL on its own; the
                        // same-host case is loaded explicitly above.
                        return true;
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
                .go(ApiConfig .PL_DETAIL+"?contentID="+id+"&type=3");

        // Exposes JsApi to page scripts under the default (null) namespace; JsApi gets the
        // activity and this dialog's child fragment manager.
        webView.addJavascriptObject(new JsApi(getActivity(), getChildFragmentManager()), null);
    }

    /**
     * Hosts a BaseWebFragment in container res with the same URL plus the id, instead of the
     * inline web view; commitAllowingStateLoss lets the add go through even after state has been
     * saved.
     */
    private void initWeb(int  res) {
        fragment =new  BaseWebFragment();
        Bundle  bundle=new Bundle();
        bundle.putString("url",ApiConfig.PL_DETAIL+"?contentID="+id+"&type=3");
        bundle.putString("id",""+id);
        fragment.setArguments(bundle);

        getChildFragmentManager().beginTransaction()
                .add(res, fragment, "fragment")
                .commitAllowingStateLoss();
    }



    /**
     * Keeps the caller's context, then shows under the tag from getFragmentTag.
     */
    public void show(FragmentManager manager, Context mContext) {
        this.mContext = mContext;
        show(manager, getFragmentTag());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The check leaves EventBus untouched when bindView never registered this dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The image button closes the dialog; the tv_pl text passes id and the AgentWeb to the
            // listener so the host can post a comment into this page.
            case R.id.img_btn:
                this.dismiss();
                break;
            case R.id.tv_pl:
                if (mIOnWebPl!=null){
                    mIOnWebPl.onPl(id,web);;
                }

                break;
        }
    }

    @Override
    public void onPl(String content) {
        if (mIOnWebPl!=null){
        }
    }
    /**
     * Request codes that tell camera and picker results apart in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CHOOSE = 2;
    /**
     * Single-Uri callback from the legacy openFileChooser hooks; non-null means a page request is
     * still waiting.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Uri-array callback from onShowFileChooser; it is answered and cleared in
     * onActivityResultAboveL.
     */
    ValueCallback<Uri[]> mUploadMessagesAboveL;
    /**
     * File Uri the camera writes to, returned for REQUEST_CAMERA results.
     */
    private Uri cameraUri;
    private void selectImage() {
        // When the storage check fails no picker opens, and any stored callback stays pending.
        if (!FileUtils.checkSDcard(getActivity())) {
            return;
        }
        chosePicture();
    }

    private void chosePicture() {
        // Asks for content from the external images collection through a system chooser; the pick
        // comes back as REQUEST_CHOOSE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(intent, null);
        startActivityForResult(chooserIntent, REQUEST_CHOOSE);
    }

    private Uri afterChosePic(Intent data) {
        if (data != null && data.getData() != null) {
            String path = data.getData().getPath();
            // a gallery pick is a content uri without an extension: its type tells
            String type = getActivity().getContentResolver().getType(data.getData());
            if (path != null && (path.endsWith(".png") || path.endsWith(".PNG") || path.endsWith(".jpg") || path.endsWith(".JPG")) || "image/png".equals(type) || "image/jpeg".equals(type)) {
                return data.getData();
            } else {
                Toast.makeText(getActivity(), "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT).show();
            }
        }
        return null;
    }
    /**
     * Builds a time-stamped .jpg path under BigMoney/Images on external storage and passes it as
     * the "output" extra, so the capture app writes the photo where cameraUri points.
     */
    private void openCarcme() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        String path = Environment.getExternalStorageDirectory().getPath() + "/BigMoney/Images/" + System.currentTimeMillis() + ".jpg";
        File file = new File(path);
        // Creates the missing parent folders for a new name; an existing file with the same name
        // is deleted first.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        } else if (file.exists()) {
            file.delete();
        }

        cameraUri = Uri.fromFile(file);
        intent.putExtra("output", cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }
    private class MyWebChromeClient extends WebChromeClient {

        /**
         * A request that arrives while one is pending is ignored, so the earlier callback is not
         * overwritten.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            if (mUploadMessage != null) {
                return;
            }
            mUploadMessage = valueCallback;
            selectImage();

        }

        /**
         * Older WebView signatures funnel into the two-argument form; acceptType and capture are
         * not used.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            this.openFileChooser(valueCallback, "");
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            this.openFileChooser(valueCallback, acceptType);
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // A new request first answers the previous one with null, because WebView waits for
            // each callback to get a value before it opens another chooser.
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL.onReceiveValue(null);
            }
            mUploadMessagesAboveL = valueCallback;
            selectImage();
            // True tells WebView the chooser is handled here and the callback will be answered
            // later.
            return true;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The array callback is answered first; the legacy callback is then answered too if it is
        // also pending.
        if (mUploadMessagesAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, intent);
        }

        // With no legacy callback the method returns here, so super.onActivityResult is not
        // reached in that case.
        if (mUploadMessage == null) {
            return;
        }

        Uri result = null;
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            result = cameraUri;
        }
        if (requestCode == REQUEST_CHOOSE && resultCode == Activity.RESULT_OK) {
            result = afterChosePic(intent);
        }
        // Cancelled or rejected picks still deliver null, which releases the page, and clearing
        // the field lets the next request through.
        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
        super.onActivityResult(requestCode, resultCode, intent);
    }
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            results = new Uri[]{cameraUri};
        }
        if (requestCode == REQUEST_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                // A picked item comes back as one Uri parsed from the data string; a cancel or an
                // empty intent leaves results null.
                String dataString = intent.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        mUploadMessagesAboveL.onReceiveValue(results);
        mUploadMessagesAboveL = null;
    }

    /**
     * 接收回复
     *
     * @param mReplaceEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reply(ReplyEvent mReplaceEvent) {
        // Keeps the latest reply event and forwards it with this dialog's id.
        this.mReplaceEvent = mReplaceEvent;
        if (mIOnWebPl!=null){
            mIOnWebPl.onReply(id,mReplaceEvent);
        }

    }
    /**
     * 接收JsFunctionEvent2
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gdjsFunctionMsg(JsFunctionEvent2 event) {
        // Forwards the event's handler name and JSON to the page.
        jsFunction2(event.getName(), event.getJson());
    }
  /**
   * 调用网页中的js方法
   */
    private void jsFunction2(String name ,String json) {
       if (webView!=null){
           // Calls the page's JavaScript handler by name with the JSON string as its only
           // argument; nothing happens before initWeb has created webView.
           webView.callHandler(name, new
                   Object[]{json});
       }
    }
    @Override
    public int getLayoutRes() {
        return R.layout.j_dialgp_tikto_views;
    }
}
