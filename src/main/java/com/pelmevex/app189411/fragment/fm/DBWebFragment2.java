/*
 * Hosts a web page in an AgentWeb view and exposes a JavaScript object to it. Through that object
 * the page reads the logged-in user's details as JSON, reads the "id" argument, opens the login
 * screen and submits replies. onCreateView reads the "url" and "id" arguments and builds the view
 * with initWeb, and the lifecycle methods pause the underlying WebView, resume it with a reload
 * and destroy it. Replies pass login and phone checks before reaching the onWebClick listener set
 * through setOnWebClick, and links to other hosts open outside the fragment.
 */
package com.pelmevex.app189411.fragment.fm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.js.JsUserInfo2;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.google.gson.Gson;
import com.just.library.AgentWeb;

public class DBWebFragment2 extends Fragment {

    private AgentWeb web;
    private String url;
    private String id;
    private LinearLayout mLinearLayout;
    /**
     * Receives reply text from the page; reply only reaches it for a logged-in user who has a
     * phone number.
     */
    private onWebClick mOnWebClick;

    public void setOnWebClick(onWebClick onWebClick) {
        mOnWebClick = onWebClick;
    }

    public AgentWeb getWeb() {
        return web;
    }

    /**
     * Builds the web view first when none exists yet, then loads the new address into it.
     */
    public void setUrl(String url) {
        this.url = url;
        if (web == null) {
            initWeb();
        }
        web.getLoader().loadUrl(this.url);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_db_web, null);
        mLinearLayout = (LinearLayout) view.findViewById(R.id.ll);
        url = getArguments().getString("url");
        id = getArguments().getString("id");
        initWeb();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (web != null) {
            web.getWebCreator().get().onResume();
            // Reloading on every resume means the page loads again after LoginActivity returns.
            // getUserinfo reads the login state at call time, so it then reports the new state.
            web.getWebCreator().get().reload();
        }
    }

    @Override
    public void onPause() {
        if (web != null) {
            // The WebView is paused before the fragment's own pause and destroyed before the
            // fragment's view is torn down.
            web.getWebCreator().get().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (web != null) {
            web.getWebCreator().get().destroy();
        }
        super.onDestroyView();
    }

    public void reloadWeb() {
        if (web != null) {
            web.getWebCreator().get().reload();
        }
    }

    public void initWeb() {
        // The view fills mLinearLayout, since -1 is MATCH_PARENT. The host comparison below reads
        // the url field when a link is followed, so a later setUrl changes which host stays in the
        // view.
        web = AgentWeb.with(getActivity())
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String link) {
                        // the bridge hands out the user's token: only this page's site stays in the view
                        if (TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(url).getHost())) {
                            return false;
                        }
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        return true;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        // Page scripts reach the AndroidInterface methods under the name SygdJavascriptBridge.
        web.getJsInterfaceHolder().addJavaObject("SygdJavascriptBridge", new AndroidInterface());
        ViewGroup.LayoutParams layoutParams = web.getWebCreator().get().getLayoutParams();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        layoutParams.width = displayMetrics.widthPixels;
        // The view is resized to the full screen width and to 300 pixels less than the screen
        // height, e.g. 1080 by 1620 on a 1080 by 1920 display.
        layoutParams.height = displayMetrics.heightPixels - 300;
        web.getWebCreator().get().setLayoutParams(layoutParams);
    }

    /**
     * Both branches send the device ANDROID_ID, the os "Android", the "id" argument as relat_mark
     * and "live" as relat_type. Only the identity fields and the status differ: "fail" with null
     * identity fields when nobody is logged in, and "ok" with the stored user's fields otherwise.
     */
    private String userInfo() {
        JsUserInfo2 jsUserInfo = new JsUserInfo2();
        if (APP.getmUesrInfo() == null) {
            jsUserInfo.setUserId(null);
            jsUserInfo.setUserName(null);
            jsUserInfo.setUserAvator(null);
            jsUserInfo.setMobile(null);
            jsUserInfo.setDevice(Settings.Secure.getString(getActivity().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            jsUserInfo.setOs("Android");
            jsUserInfo.setToken(null);
            jsUserInfo.setErrmsg("fail");
            jsUserInfo.setErrInfo("未登录");
            jsUserInfo.setRelat_mark(getArguments().getString("id"));
            jsUserInfo.setRelat_type("live");
        } else {
            jsUserInfo.setUserId(APP.getmUesrInfo().getData().getUid());
            jsUserInfo.setUserName(APP.getmUesrInfo().getData().getInfo().getUsername());
            jsUserInfo.setUserAvator(APP.getmUesrInfo().getData().getInfo().getAvatar());
            jsUserInfo.setMobile(APP.getmUesrInfo().getData().getInfo().getMobile());
            jsUserInfo.setDevice(Settings.Secure.getString(getActivity().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            jsUserInfo.setOs("Android");
            jsUserInfo.setToken(APP.getmUesrInfo().getData().getToken());
            jsUserInfo.setErrmsg("ok");
            jsUserInfo.setErrInfo("");
            jsUserInfo.setRelat_mark(getArguments().getString("id"));
            jsUserInfo.setRelat_type("live");
        }
        // Gson leaves out null fields by default, so a logged-out result carries no userId,
        // userName, userAvator, mobile or token keys.
        return new Gson().toJson(jsUserInfo);
    }


    private final class AndroidInterface {
        @JavascriptInterface
        public String getUserinfo() {
            return userInfo();
        }

        @JavascriptInterface
        public void login(String str) {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }

        @JavascriptInterface
        public String getId() {
            return id;
        }

        @JavascriptInterface
        public void reply(String str) {
            if (APP.getmUesrInfo() == null) {
                ToastUtil.showShort("请您先登录");
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
                    ToastUtil.showShort("请先绑定手机号");
                } else {
                    mOnWebClick.onPl(str);
                }
            }
        }
    }

    /**
     * Callback for reply text coming from the page.
     */
    public interface onWebClick {
        void onPl(String str);
    }
}
