/*
 * Hosts a web page in an AgentWeb view and bridges it to native code. init reads the title, url
 * and a white-theme flag from the intent, sets up the title bar with a hidden share button and
 * creates a Handler. It then loads the page and attaches a JavaScript object. When the page hands
 * over share JSON through that object, the Handler reveals the share button, which opens a share
 * dialog built from the JSON. A broadcast receiver for the PAY action reports login or payment
 * results back to JavaScript functions on the page.
 */
package com.pelmevex.app189411.ui.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.JBaseTitleWebBinding;
import com.pelmevex.app189411.datas.js.JsPay;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.EpaperListDataJavascriptInterface;
import com.pelmevex.app189411.utils.ShareDialog;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.google.gson.Gson;
import com.just.library.AgentWeb;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseWebActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {

    /**
     * Created in init before initWeb, because the JS callback posts to it to reveal the share
     * button.
     */
    private Handler mHandler = null;
    private JBaseTitleWebBinding mBinding;
    private AgentWeb web;
    /**
     * Share JSON from the page; while it is empty, tapping the share button does nothing.
     */
    private String shareJson;
    private EpaperListDataJavascriptInterface mEpaperListDataJavascriptInterface;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    /***
     *  title
     * url
     * white
     */
    @Override
    public void init() {
        registerBoradcastReceiver();
        // White mode sets a white status bar with dark font and a white title bar. Both branches
        // otherwise set the title and keep the share button hidden until the page supplies share
        // data.
        if (getIntent().getBooleanExtra("white", false)) {
            mImmersionBar
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
            mTitleButton.setMainColor(Color.WHITE);
            mTitleButton.setrImgSrc(R.mipmap.grey_back);

            mTitleButton.setTitles(getIntent().getStringExtra("title"));

            mTitleButton.setRButtonImg(R.mipmap.gblm_share);

            mTitleButton.setRButtonClickListener((v) -> {
                if (!TextUtils.isEmpty(shareJson))
                    share(shareJson);
            });
            mTitleButton.getRButton().setVisibility(View.INVISIBLE);
            //监听jsInterface
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // The handler is bound to the looper of the thread that ran init, so this
                    // visibility change runs there whichever thread sent the message.
                    mTitleButton.getRButton().setVisibility(View.VISIBLE);
                }
            };

        } else {
            mTitleButton.setTitles(getIntent().getStringExtra("title"));

            mTitleButton.setRButtonImg(R.mipmap.player_share);

            mTitleButton.setRButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(shareJson))
                        share(shareJson);
                }
            });
            mTitleButton.getRButton().setVisibility(View.INVISIBLE);
            //监听jsInterface
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    mTitleButton.getRButton().setVisibility(View.VISIBLE);
                }
            };
        }
        //加载页面
        initWeb(getIntent().getStringExtra("url"));

    }

    @Override
    public void setContentView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.j_base_title_web);
        mBinding = (JBaseTitleWebBinding) binding;
    }

    public AgentWeb initWeb(String url) {
        // A size of -1 in both directions is MATCH_PARENT, so the web view fills the lls
        // container.
        web = AgentWeb.with(this).setAgentWebParent(mBinding.lls, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready().go(url);
        // Each share JSON from the page replaces shareJson and sends message 0, which reveals the
        // share button.
        mEpaperListDataJavascriptInterface = new EpaperListDataJavascriptInterface(this, (c) -> {
            shareJson = c;
            mHandler.sendEmptyMessage(0);
        });
        // Page scripts reach this object under the name SygdJavascriptBridge.
        web.getJsInterfaceHolder().addJavaObject("SygdJavascriptBridge", mEpaperListDataJavascriptInterface);
        return web;
    }


    public void share(String json) {

        try {
            // optString turns missing keys into empty strings; malformed JSON is only logged, and
            // no dialog opens.
            JSONObject jsonObject = new JSONObject(json);
            new ShareDialog().show(getSupportFragmentManager(),
                    jsonObject.optString("title"),
                    jsonObject.optString("url"),
                    jsonObject.optString("picUrl"),
                    jsonObject.optString("content"),
                    jsonObject.optString("sharePosterThumb"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("PAY");//只有持有相同的action的接受者才能接收此广播
        //注册广播
        registerReceiver(mReceiver, myIntentFilter);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When ISLOGIN is true, the user info string goes to the page's login function.
            // Otherwise a payment result is sent, with the code taken from bayResult (1 when
            // absent) and errmsg fixed to "ok".
            if (intent.getBooleanExtra("ISLOGIN", false)) {
                String s = mEpaperListDataJavascriptInterface.userInfo();
                jsFunction(mEpaperListDataJavascriptInterface.getJsLogin(), s);
            } else {
                JsPay jsLogins = new JsPay();
                jsLogins.setCode(intent.getIntExtra("bayResult", 1));
                jsLogins.setErrmsg("ok");
                jsLogins.setErrInfo("");
                // The result is serialized with Gson and passed to the page function named by
                // getJsPayName.
                String toJsons = new Gson().toJson(jsLogins);
                jsFunction(mEpaperListDataJavascriptInterface.getJsPayName(), toJsons);
            }
        }
    };

    /**
     * js交互
     */
    private void jsFunction(String function, String toJsons) {
        // Calls made before the web view exists are dropped.
        if (web != null) {
            // escape the argument so it stays inside the single-quoted JS string literal
            String arg = toJsons == null ? null : toJsons.replace("\\", "\\\\").replace("'", "\\'");
            // A null argument is concatenated as the text null inside the quotes, so the function
            // receives the string "null".
            web.getLoader().loadUrl("javascript:" + function + "('" + arg + "')");
        }
    }

}
