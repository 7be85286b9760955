/*
 * Hosts a refreshable web page inside an AgentWeb container and reports the loaded page's markup
 * back to Java. initView builds the WebView, the AgentWeb wrapper and a JavaScript bridge named
 * android. initData triggers a refresh, and toLoading chooses between the content view and an
 * error view by network state before handing over to a ToLoading callback. Each finished page
 * calls finishAll and injects script that returns the page HTML to onHTML, while link clicks are
 * routed to onRedirect, onUrl or UriHelper. Subclasses can also build a page from an asset file,
 * rewrite its paths and placeholders, and load it as data.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.helper.UriHelper;
import com.pelmevex.app189411.inter.api.other.ToLoading;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.URLUtil;
import com.just.library.AgentWeb;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.leo.corelibrary.utils.ToastUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * T is the concrete subclass type, so setters return getThis() typed as that subclass for
 * chaining.
 */
public class AgentWebView<T extends AgentWebView> extends ARefreshView<T> {

    @Bind(R.id.head_tv)
    TextView headTv;

    @Bind(R.id.eTv)
    TextView eTv;

    @Bind(R.id.nTv)
    TextView nTv;

    @Bind(R.id.ll)
    LinearLayout ll;

    @Bind(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Whether content has loaded at least once, set through setSuccess; while false, an offline
     * toLoading also shows the retry error view.
     */
    private boolean success;

    private WebView webView;

    private AgentWeb web;

    /**
     * Working markup for asset-based pages: initHTML fills it, each initJSONHTML call replaces it
     * with a rewritten copy, and loadHTML loads it.
     */
    private String html;

    /**
     * Set only by initDocument; empty input keeps the previous value.
     */
    private Document document;

    private ToLoading<AgentWebView> loading;

    public T setLoading(ToLoading<AgentWebView> loading) {
        this.loading = loading;
        return getThis();
    }

    @Override
    public TextView getHeadTextView() {
        return headTv;
    }

    @Override
    public TwinklingRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public View getScrollView() {
        return webView;
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_agent_web_view;
    }

    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public String getHtml() {
        return html;
    }

    /**
     * Created on first use by getUriHelper and then reused for every non-http link.
     */
    private UriHelper uriHelper;

    public UriHelper getUriHelper() {
        if (null == uriHelper) {
            uriHelper = new UriHelper<>(getContext());
        }
        return uriHelper;
    }

    protected T setHTML(String html) {
        this.html = html;
        return getThis();
    }

    @Override
    public void toLoading(boolean isRefresh) {
        // When online, the page is shown. When offline, a page that has already loaded stays
        // visible, but the retry message replaces it if nothing has loaded yet. The toast appears
        // in both offline cases.
        if (NetUtils.isAvailable()) {
            showContentView();
        } else {
            if (!success) {
                setDataException("点击屏幕，重新加载");
            }
            ToastUtil.show("当前网络不给力,请稍后重试");
        }
        // Runs whether or not the network is available, so the callback decides itself whether to
        // load.
        if (null != loading) {
            loading.toLoading(this, isRefresh);
        }
    }

    /**
     * Records the outcome but always reveals the WebView, even when success is false.
     */
    public void setSuccess(boolean success) {
        this.success = success;
        showContentView();
    }

    @Override
    public void initView() {
        // The WebView is created before the base setup, so getScrollView returns it instead of
        // null from here on.
        initWebView();
        super.initView();
        setEnableOverScroll(false);
        // AgentWeb is attached to ll and given the WebView from initWebView, so both must exist by
        // now.
        initAgentWeb();
    }

    @Override
    public void initData() {
        super.initData();
        toRefreshLoading();
    }

    private void initWebView() {
        View v = View.inflate(getContext(), R.layout.view_web_view, null);
        webView = findViewById(v, R.id.view_web_view);
    }

    protected WebView getWebView() {
        return webView;
    }

    protected void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            web.getLoader().loadUrl(url);
        } else {
            finishAll();
        }
    }

    public void loadData(String data) {
        if (!TextUtils.isEmpty(data)) {
            web.getLoader().loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } else {
            finishAll();
        }
    }

    private void initAgentWeb() {
        // Reset so that the first about:blank finish does not clear history.
        blank = false;
        // -1 is MATCH_PARENT, so the page fills ll both ways; the chain ends by loading
        // getDefault().
        web = AgentWeb.with(getActivity())
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setReceivedTitleCallback((view, title) -> onWebTitle(view, title))
                .setWebView(webView)
                .setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        DataFactoryUtil.ee("url", url);

                        boolean b;

                        // Only http and https links reach the hooks below. Every other scheme goes
                        // to UriHelper and is reported as handled, so the WebView never navigates
                        // to it.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            if (!TextUtils.isEmpty(url)) {
                                url = URLUtil.decode(url);
                            }

                            if (!TextUtils.isEmpty(url)) {
                                // Matching uses the decoded url, and onRedirect's answer is
                                // returned as is, so onUrl and the default handling are skipped
                                // for these links.
                                if (url.contains("syiptv/app/")) {
                                    return onRedirect(view, url);
                                } else {
                                    // A true from onUrl consumes the link; false falls through to
                                    // the default WebViewClient handling.
                                    if (onUrl(view, url)) {
                                        return true;
                                    }
                                }
                            }

                            b = super.shouldOverrideUrlLoading(view, url);
                        } else {
                            // Non-http schemes are handled as in-app links
                            b = initAppUri(url);
                        }

                        return b;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        finishAll();

                        // blank still describes the previous page here. Example: the about:blank
                        // start page finishes and blank becomes true; when the next real page
                        // finishes, history is cleared so Back cannot reach the blank page, and
                        // blank becomes false.
                        if (blank) {
                            view.clearHistory();
                        }

                        blank = TextUtils.equals(url, "about:blank");

                        onWebFinished(view, url);
                    }

                })
                .createAgentWeb()
                .ready()
                .go(getDefault());

        initHTMLAll();
    }

    /**
     * Returns true so the WebView does not try to load the non-http scheme itself.
     */
    private boolean initAppUri(String url) {
        getUriHelper().initUri(Uri.parse(url));
        return true;
    }

    protected void onWebTitle(WebView webView, String title) {
    }

    /**
     * First page loaded by initAgentWeb; override to start on a real url.
     */
    protected String getDefault() {
        return "about:blank";
    }

    /**
     * True while the most recently finished page is about:blank; read by onKeyDown and the next
     * onPageFinished.
     */
    private boolean blank;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // On the blank page, Back closes the activity. Otherwise AgentWeb may consume the key, and
        // only unhandled keys reach the base class.
        if (blank) {
            getActivity().finish();
            b = true;
        } else {
            if (null != web && web.handleKeyEvent(keyCode, event)) {
                b = true;
            } else {
                b = super.onKeyDown(keyCode, event);
            }
        }
        return b;
    }

    /**
     * Forwards lifecycle events to AgentWeb, so initView must have created web first.
     */
    @Override
    public void onPause() {
        web.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        web.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        web.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    protected boolean onRedirect(WebView view, String url) {
        return false;
    }

    protected boolean onUrl(WebView view, String url) {
        return false;
    }

    protected T initHTML(String assets) {

        if (!TextUtils.isEmpty(assets)) {
            setHTML(getFromAssets(assets)).initJSONHTML("href=\"./css/", "href=\"file:///android_asset/css/")
                    .initJSONHTML("src=\"js/", "src=\"file:///android_asset/js/")
                    .initJSONHTML("src=\"./images/", "src=\"file:///android_asset/images/")
                    .initJSONHTML("href=\"static/", "href=\"file:///android_asset/static/")
                    .initJSONHTML("src=\"static/", "src=\"file:///android_asset/static/")
                    .initJSONHTML(":url(static/", ":url(file:///android_asset/static/");
        }

        return getThis();
    }

    /**
     * Uses the platform default charset and joins lines without their line breaks, so lines "a"
     * and "b" give "ab". Any read failure returns null rather than partial text.
     */
    public String getFromAssets(String fileName) {
        String result = null;
        BufferedReader bufReader = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(getContext().getApplicationContext().getResources().getAssets().open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            result = "";
            while ((line = bufReader.readLine()) != null)
                result += line;
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        } finally {
            if (null != bufReader) {
                try {
                    bufReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * The injected script calls the bridge registered in initHTMLAll, which passes non-empty
     * markup to onHTML.
     */
    private void onWebFinished(WebView view, String url) {

        DataFactoryUtil.ee("onWebFinished url", url);

        // Passes the page's markup back to AndroidInterface.showHTML
        view.loadUrl("javascript:window.android.showHTML('<head>'+"
                + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
    }

    /**
     * Receives the html element's inner markup wrapped in head tags; does nothing by default.
     */
    protected void onHTML(String html) {

    }

    /**
     * Reached from showParam only when both strings are non-empty; by default it only logs them.
     */
    protected void onParam(String name, String msg) {
        DataFactoryUtil.ee(name, msg);

    }

    /**
     * Exposes AndroidInterface to page scripts as window.android; skipped if AgentWeb was not
     * created.
     */
    private void initHTMLAll() {
        if (null != web) {
            web.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());
        }
    }

    protected void initDocument(String html) {
        if (!TextUtils.isEmpty(html)) {
            document = Jsoup.parse(html);
        }
    }

    public Document getDocument() {
        return document;
    }

    /**
     * Returns the content attribute of the first meta tag named description, or null when there is
     * no document or no such tag.
     */
    public String getDescription() {
        Document document = getDocument();
        if (null != document) {
            Elements metas = document.select("meta[name=description]");

            if (!TextUtils.isEmpty(metas)) {
                Element element = metas.first();

                if (null != element) {
                    return element.attr("content");
                }
            }
        }
        return null;
    }

    /**
     * val() gives the element's form value rather than its text, so it suits input fields.
     */
    protected String getElementString(Element element) {
        return null == element ? null : element.val();
    }

    /**
     * Returns null for a missing document, an empty id or an id with no matching element.
     */
    protected String getElementById(Document document, String name) {
        return null == document || TextUtils.isEmpty(name) ? null : getElementString(document.getElementById(name));
    }

    protected String getElementById(String name) {
        return getElementById(getDocument(), name);
    }

    /**
     * Page scripts call these methods on a WebView background thread, so onHTML and onParam run
     * off the UI thread.
     */
    private final class AndroidInterface {
        @JavascriptInterface
        public void showHTML(String html) {
            if (!TextUtils.isEmpty(html)) {
                onHTML(html);
            }
        }

        @JavascriptInterface
        public void showParam(String name, String msg) {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(msg)) {
                onParam(name, msg);
            }
        }
    }

    /**
     * Replaces every occurrence of html in the markup with jsonObj, and does nothing if any of the
     * three is empty. Example: var d=AndroidHTMLJSONObject; becomes var d={}; after
     * initJSONObj("{}").
     */
    protected T initJSONHTML(String html, String jsonObj) {

        if (!TextUtils.isEmpty(getHtml())
                && !TextUtils.isEmpty(html)
                && !TextUtils.isEmpty(jsonObj)) {
            setHTML(getHtml().replace(html, jsonObj));
        }

        return getThis();
    }

    protected T initJSONObj(String jsonObj) {
        return initJSONHTML("AndroidHTMLJSONObject", jsonObj);
    }

    protected T initJSONItem(String jsonItem) {
        return initJSONHTML("AndroidHTMLJSONItem", jsonItem);
    }

    /**
     * Uses a null base url; empty markup loads nothing and, unlike loadData, does not call
     * finishAll.
     */
    protected T loadHTML() {

        if (!TextUtils.isEmpty(getHtml())) {
            loadData(getHtml());
        }

        return getThis();
    }

    /**
     * getScrollView is the WebView, so this needs initView to have run.
     */
    @Override
    public void showContentView() {
        getScrollView().setVisibility(VISIBLE);
        eTv.setVisibility(INVISIBLE);
        nTv.setVisibility(INVISIBLE);
    }

    @Override
    public void setDataException(String msg) {
        getScrollView().setVisibility(INVISIBLE);
        eTv.setVisibility(VISIBLE);
        nTv.setVisibility(INVISIBLE);

        eTv.setText(msg);

        // Tapping the error text calls toRefreshLoading to try again.
        eTv.setOnClickListener(v -> toRefreshLoading());
    }

    /**
     * Shows the empty-data message without a retry listener.
     */
    @Override
    public void setDataNull(String msg) {
        getScrollView().setVisibility(INVISIBLE);
        eTv.setVisibility(INVISIBLE);
        nTv.setVisibility(VISIBLE);

        nTv.setText(msg);

    }
}
