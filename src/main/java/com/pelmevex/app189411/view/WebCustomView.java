/*
 * A refreshable web page view: initView creates a WebView, hands it to AgentWeb inside the ll
 * container and loads about:blank. After each page finishes, injected JavaScript sends the page
 * markup back through the android interface to onHTML, which subclasses can override. Jsoup
 * helpers read values from a Document parsed by initDocument. Subclasses can fill placeholders in
 * a stored HTML template with initJSONObj or initJSONItem and then show it with loadHTML. Network
 * state and the success flag decide whether the page, an error label or an empty label is shown.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.content.Intent;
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
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.ResUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.URLUtil;
import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.leo.corelibrary.utils.ToastUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * T is the concrete subclass, so chained setters such as setTopViewColor return it through
 * getThis.
 */
class WebCustomView<T extends WebCustomView> extends ARefreshView<T> {
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.view_agent_web)
    LinearLayout rootView;
    @Bind(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.top_view)
    View topView;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.eTv)
    TextView eTv;
    @Bind(R.id.nTv)
    TextView nTv;
    private AgentWeb web;
    /**
     * Stored HTML template; initJSONHTML edits it, and it is shown only by loadHTML.
     */
    private String html;
    /**
     * success records that content has loaded, so a later network failure keeps the page instead
     * of the error label; blank is true while the last finished page is about:blank.
     */
    private boolean success, blank;
    private WebView webView;
    /**
     * Set only by initDocument; the Jsoup helpers return null until then.
     */
    private Document document;

    public WebCustomView(Context context) {
        super(context);
    }

    public WebCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public String getHtml() {
        return html;
    }

    protected T setHTML(String html) {
        this.html = html;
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
    public void toLoading(boolean isPullDownToRefresh) {
        // Pull-down does not reload the page; with network available it only restores the content
        // view.
        if (NetUtils.isAvailable()) {
            showContentView();
        } else {
            // Without an earlier success the error label replaces the page; the toast shows either
            // way.
            if (!success) {
                setDataException("点击屏幕，重新加载");
            }
            ToastUtil.show("当前网络不给力,请稍后重试");
        }
    }

    public void setSuccess(boolean success) {
        this.success = success;
        showContentView();
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_agent_web;
    }

    @Override
    public void initView() {
        // The WebView is created first so that getScrollView returns it by the time super.initView
        // runs, and it must exist before AgentWeb is given it.
        initWebView();
        super.initView();
        setEnableOverScroll(false);
        initAgentWeb();
        // Passing 0 clears the top bar's background instead of looking up a colour.
        setTopViewColor(0);
    }

    protected T setTopViewColor(int resId) {
        if (resId == 0) {
            topView.setBackground(null);
        } else {
            topView.setBackgroundColor(ResUtil.getColor(resId));
        }
        return getThis();
    }

    private void initWebView() {
        // Inflated without a parent; AgentWeb later places the WebView inside ll.
        View view = View.inflate(getContext(), R.layout.view_web_view, null);
        webView = findViewById(view, R.id.view_web_view);
    }

    protected WebView getWebView() {
        return webView;
    }

    protected void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            web.getLoader()
                    .loadUrl(url);
        }
    }

    void loadData(String html) {
        if (!TextUtils.isEmpty(html)) {
            web.getLoader()
                    .loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    private void initAgentWeb() {
        blank = false;
        // AgentWeb is built with the WebView from initWebView and starts on getDefault(), which is
        // about:blank unless overridden.
        web = AgentWeb.with(getActivity())
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        onWebTitle(view, title);
                    }
                })
                .setWebView(webView)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Schemes other than http and https, such as tel: or mailto:, are handed
                        // to the system as a browsable VIEW intent; returning true keeps the
                        // WebView from loading them.
                        if (!url.startsWith("http:") && !url.startsWith("https:")) {
                            try {
                                // 非http链接交给系统处理
                                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                getActivity()
                                        .startActivity(intent);
                                return true;
                            } catch (Exception e) {
                                // 无法处理时按普通链接继续
                            }
                        }
                        if (!TextUtils.isEmpty(url)) {
                            // The decoded URL is what gets logged and passed to the default
                            // handling.
                            url = URLUtil.decode(url);
                        }
                        DataFactoryUtil.ee("url", url);
                        if (!TextUtils.isEmpty(url)) {
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // History is cleared on the page that follows about:blank, so the initial
                        // blank page is not kept as a back target.
                        if (blank) {
                            view.clearHistory();
                        }
                        // blank now records whether this page is about:blank; onKeyDown then
                        // closes the activity instead of going back.
                        blank = TextUtils.equals(url, "about:blank");
                        onWebFinished(view, url);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getDefault());
        // The JavaScript object is registered as android, which is the name the script in
        // onWebFinished calls.
        initHTMLAll();
    }

    protected void onWebTitle(WebView view, String title) {

    }

    protected String getDefault() {
        return "about:blank";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (blank) {
            getActivity().finish();
            return true;
        }
        // Other keys, and back while a real page is showing, go to AgentWeb first; only keys it
        // does not handle reach the parent.
        if (web != null && web.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onWebFinished(WebView view, String url) {
        DataFactoryUtil.ee("onWebFinished url", url);
        // Wraps the html element's inner markup in head tags and passes it to showHTML; every
        // finished page, about:blank included, triggers this.
        view.loadUrl("javascript:window.android.showHTML('<head>'+" + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
    }

    protected void onHTML(String html) {

    }

    private final class AndroidInterface {
        /**
         * WebView calls this on its own background thread, not the UI thread, so onHTML overrides
         * must post any view changes.
         */
        @JavascriptInterface
        public void showHTML(String html) {
            // Empty markup is dropped before it reaches onHTML.
            if (!TextUtils.isEmpty(html)) {
                onHTML(html);
            }
        }
    }

    private void initHTMLAll() {
        if (web != null) {
            web.getJsInterfaceHolder()
                    .addJavaObject("android", new AndroidInterface());
        }
    }

    /**
     * 初始化JSOUP
     */
    protected void initDocument(String html) {
        if (!TextUtils.isEmpty(html)) {
            document = Jsoup.parse(html);
        }
    }

    public Document getDocument() {
        return document;
    }

    public String getDescription() {
        Document document = getDocument();
        if (document != null) {
            // Takes the content attribute of the first meta tag named description; null when there
            // is no document or no such tag.
            Elements description = document.select("meta[name=description]");
            if (!TextUtils.isEmpty(description)) {
                Element element = description.first();
                if (element != null) {
                    return element.attr("content");
                }
            }
        }
        return null;
    }

    protected String getElementString(Element element) {
        // val() gives a form element's value, for example "x" for an input with id k and value x.
        return element == null ? null : element.val();
    }

    protected String getElementById(Document document, String key) {
        // Null when there is no document, the key is empty, or no element has that id.
        return document == null || TextUtils.isEmpty(key) ? null : getElementString(document.getElementById(key));
    }

    protected String getElementById(String key) {
        return getElementById(getDocument(), key);
    }

    /**
     * 设置key对位替换的json
     */
    protected T initJSONHTML(String key, String value) {
        // String.replace swaps every occurrence of key: var o = AndroidHTMLJSONObject; with value
        // {"a":1} becomes var o = {"a":1};. An empty html, key or value leaves the template
        // unchanged.
        if (!TextUtils.isEmpty(getHtml()) && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            setHTML(getHtml().replace(key, value));
        }
        return (T) getThis();
    }

    /**
     * 替换特定的全局json
     */
    protected T initJSONObj(String value) {
        // The placeholder text must appear verbatim in the template for anything to change.
        return initJSONHTML("AndroidHTMLJSONObject", value);
    }

    /**
     * 替换特定的数组json
     */
    protected T initJSONItem(String value) {
        return initJSONHTML("AndroidHTMLJSONItem", value);
    }

    /**
     * 替换好之后要进行load页面
     */
    protected T loadHTML() {
        // Loads the template as it stands now, so replacements must come before this call.
        if (!TextUtils.isEmpty(getHtml())) {
            loadData(getHtml());
        }
        return (T) getThis();
    }

    @Override
    public void showContentView() {
        // INVISIBLE keeps each hidden view's space, so switching between page, error and empty
        // states does not shift the layout.
        getScrollView().setVisibility(VISIBLE);
        eTv.setVisibility(INVISIBLE);
        nTv.setVisibility(INVISIBLE);
    }

    @Override
    public void setDataException(String error) {
        getScrollView().setVisibility(INVISIBLE);
        eTv.setVisibility(VISIBLE);
        nTv.setVisibility(INVISIBLE);
        eTv.setText(error);
    }

    @Override
    public void setDataNull(String error) {
        // Same switch as setDataException, but shows the empty label nTv with the given text.
        getScrollView().setVisibility(INVISIBLE);
        eTv.setVisibility(INVISIBLE);
        nTv.setVisibility(VISIBLE);
        nTv.setText(error);
    }
}
