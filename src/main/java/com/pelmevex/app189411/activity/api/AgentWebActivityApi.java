package com.pelmevex.app189411.activity.api;

import android.net.Uri;
import android.net.http.SslError;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.factory.RxBus;
import com.pelmevex.app189411.helper.UriHelper;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.other.OnPenListener;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.ResUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.URLUtil;
import com.pelmevex.app189411.util.UserUtil;
import com.pelmevex.app189411.view.EtBottomDialog;
import com.pelmevex.app189411.view.PLBottomView;
import com.just.library.AgentWeb;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.leo.corelibrary.utils.ToastUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import rx.Subscription;

/**
 * T is the concrete subclass type returned by the fluent setters so calls can be chained; A is the
 * hosting activity.
 */
public class AgentWebActivityApi<T extends AgentWebActivityApi, A extends ApiActivity> extends ARefreshActivityApi<T, A> {

    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.view_agent_web)
    LinearLayout rootView;
    @Bind(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.pl_bottom_view)
    PLBottomView plBottomView;
    @Bind(R.id.top_view)
    View topView;
    @Bind(R.id.eTv)
    TextView eTv;
    @Bind(R.id.nTv)
    TextView nTv;

    /**
     * Inflated in initWebView and handed to AgentWeb in initAgentWeb; getScrollView returns it, so
     * the overlay methods need it to exist.
     */
    private WebView webView;

    private AgentWeb web;

    /**
     * Set through setSuccess; when offline, toLoading shows the error text only while this is
     * false, so a page that already loaded stays on screen.
     */
    private boolean success;

    /**
     * True when the last finished page was about:blank; the next finished page then clears
     * history, and the back key finishes the activity while it holds.
     */
    private boolean blank;

    private UriHelper uriHelper;

    private Subscription refreshSubscription;

    private Document document;  // jsoup 的Document对象
    /**
     * Text of a local asset page, rewritten in place by initHTML and initJSONHTML before loadHTML
     * shows it.
     */
    private String html;

    public String getHtml() {
        return html;
    }

    public UriHelper getUriHelper() {
        // Created lazily on first use, which comes from initAppUri when an app-scheme link is
        // handled.
        if (uriHelper == null) {
            uriHelper = new UriHelper(getContext());
        }
        return uriHelper;
    }

    protected T setHTML(String html) {
        this.html = html;
        return getThis();
    }

    public AgentWebActivityApi(A activity) {
        super(activity);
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
    public void toLoading(boolean loadMore) {
        // Online shows the web content; offline always toasts, and only switches to the tappable
        // error text when no load has succeeded yet.
        if (NetUtils.isAvailable()) {
            showContentView();
        } else {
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
    protected void onRefreshInit(Object tag) {

    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_agent_web;
    }

    @Override
    public void initView() {
        // webView is created first because initAgentWeb passes it to AgentWeb through setWebView;
        // setTopViewColor(0) starts the top view with no background.
        initWebView();
        super.initView();
        setEnableOverScroll(false);
        initAgentWeb();
        initRefresh();
        setTopViewColor(0);
        initPlBottomView();
    }

    protected T initPlBottomView() {
        plBottomView.setBackListener(view -> getActivity().finish());
        // Writing and commenting first go through UserUtil.initLogin and only run onPen or
        // onComment in its callback.
        plBottomView.setPenListener(view -> UserUtil.initLogin(getContext(), uid -> onPen()));
        plBottomView.setCommentsListener(view -> UserUtil.initLogin(getContext(), uid -> onComment()));
        plBottomView.setShareListener(view -> onShare());
        plBottomView.setCollectionListener(this::onCollection);
        return getThis();
    }

    protected T setTopViewColor(int id) {
        // An id of 0 removes the background; any other value is resolved as a color resource.
        if (id == 0) {
            topView.setBackground(null);
        } else {
            topView.setBackgroundColor(ResUtil.getColor(id));
        }
        return getThis();
    }

    protected T showPlBottomView(boolean b) {
        plBottomView.setVisibility(b ? View.VISIBLE : View.GONE);
        return getThis();
    }

    protected void onCollection(View v) {  }

    protected void toFavorite(@NonNull String mid, @NonNull String title, @NonNull String pic) {
        // After login the favorite request is sent; the bottom bar is marked collected and redrawn
        // only when onRetcode accepts the returned code. toUnFavorite mirrors this and clears the
        // mark.
        UserUtil.initLogin(getContext(), uid -> ApiUtil.getFavorite(uid, mid, title, pic, new CoreDispatcher() {

            @Override
            public void onBaseBean(BaseBean bean) {
                super.onBaseBean(bean);
                if (onRetcode(bean.getRetcode())) {
                    plBottomView.setCollectionSelected(true).updateCollectionSelected();
                }
            }
        }));
    }

    protected void toUnFavorite(@NonNull String mid, @NonNull String type) {
        UserUtil.initLogin(getContext(), uid -> ApiUtil.getUnFavorite(uid, mid, type, new CoreDispatcher() {

            @Override
            public void onBaseBean(BaseBean bean) {
                super.onBaseBean(bean);
                if (onRetcode(bean.getRetcode())) {
                    plBottomView.setCollectionSelected(false).updateCollectionSelected();
                }
            }
        }));
    }

    private void onPen() {
        // On confirm the typed text goes to onPenText before the dialog closes; on cancel the
        // dialog just closes.
        new EtBottomDialog(getContext())
                .setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
                    @Override
                    public void onConfirm(EtBottomDialog bean, String content) {
                        onPenText(content);
                        bean.cancel();
                    }

                    @Override
                    public void onCancel(EtBottomDialog bean) {
                        bean.cancel();
                    }
                }).show();
    }

    protected void setPlNum(String num) {
        executeNon(plBottomView, plBottomView -> plBottomView.setPlNum(num));
    }

    protected void onPenText(String content) {

    }

    protected void onComment() {

    }

    protected void onShare() {

    }

    private void initWebView() {
        // Inflated with no parent; AgentWeb later attaches the WebView to ll.
        View view = View.inflate(getContext(), R.layout.view_web_view, null);
        webView = findViewById(view, R.id.view_web_view);
        if (webView != null) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    protected WebView getWebView() {
        return webView;
    }

    protected void loadUrl(String url) {
        // Links that checkUrl claims are handled through initAppUri as a side effect of the check,
        // so only non-empty web URLs reach the AgentWeb loader.
        if (!TextUtils.isEmpty(url) && !checkUrl(url)) {
            web.getLoader().loadUrl(url);
        }
    }

    protected boolean checkUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("://")
                && !url.startsWith("http:") && !url.startsWith("https:") && initAppUri(url);
    }

    void loadData(String html) {
        if (!TextUtils.isEmpty(html)) {
            // A null base URL and a null history URL are passed, so relative paths in the markup
            // only resolve once initHTML has rewritten them to absolute asset URLs.
            web.getLoader().loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    private void initAgentWeb() {
        // Reset before the first load so that the first finished page does not clear history.
        blank = false;
        web = AgentWeb.with(getActivity())
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setReceivedTitleCallback((webView, s) -> onWebTitle(webView, s))
                .setWebView(webView)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        ee("shouldOverrideUrlLoading url", url);
                        if (!checkUrl(url)) {
                            // The decoded form is used only for matching; the original url is the
                            // one parsed and loaded.
                            String decoded = url;
                            if (!TextUtils.isEmpty(url)) {
                                decoded = URLUtil.decode(url);
                            }
                            if (!TextUtils.isEmpty(decoded)) {
                                if (decoded.contains("syiptv/app/")) {
                                    return onRedirect(view, decoded);
                                } else if (onUrl(view, decoded)) {
                                    return true;
                                }
                            }
                            Uri uri = Uri.parse(url);
                            if (uri != null && TextUtils.equals(uri.getQueryParameter("target"), "_blank")) {
                                startActivity(url, OtherWebActivityApi.class);
                            } else {
                                loadUrl(url);
                            }
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        finishAll();
                        // Undoes the INVISIBLE set by the refresh subscription once the page is
                        // done.
                        ll.setVisibility(View.VISIBLE);
                        // blank is read before it is updated, so the page that follows about:blank
                        // is the one that clears history, removing the blank page from back
                        // navigation.
                        if (blank) {
                            view.clearHistory();
                        }
                        blank = TextUtils.equals(url, "about:blank");
                        onWebFinished(view, url);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }
                }).createAgentWeb().ready().go(getDefault());
        // Runs after AgentWeb is built, because the JavaScript holder comes from web.
        initHTMLAll();
    }

    private void initRefresh() {
        // Only a "success" string on the "refresh" tag triggers a reload, with the container
        // hidden until onPageFinished shows it; the subscription is released in onDestroy.
        refreshSubscription = RxBus.getDefault().toObservable(String.class, "refresh")
                .subscribe(s -> {
                    if (TextUtils.equals(s, "success")) {
                        ll.setVisibility(View.INVISIBLE);
                        toRefreshLoading();
                    }
                });
    }

    private boolean initAppUri(String url) {
        e("url...", url);
        getUriHelper().initUri(Uri.parse(url));
        // Always returns true, so the result of checkUrl is decided by its scheme tests alone.
        return true;
    }

    protected void onWebTitle(WebView webView, String s) {

    }

    protected String getDefault() {
        return "about:blank";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // On about:blank, back closes the activity; otherwise AgentWeb gets the key first, for
        // history navigation, and the parent only sees keys that AgentWeb does not handle. The
        // method returns true whenever the parent is not consulted.
        if (blank && keyCode == KeyEvent.KEYCODE_BACK) {
            getActivity().finish();
        } else if (web == null || !web.handleKeyEvent(keyCode, event)) {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void initData() {
        super.initData();
        toRefreshLoading();
    }

    @Override
    public void onPause() {
        // These lifecycle forwards assume web was built in initView; onDestroy unsubscribes the
        // refresh stream before destroying the WebView.
        web.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        web.getWebLifeCycle().onResume();
        LogUtil.e(this, "onResume");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        refreshSubscription.unsubscribe();
        web.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    protected boolean onRedirect(WebView view, String url) {
        // The default of false is returned directly from shouldOverrideUrlLoading, so the WebView
        // loads such URLs itself.
        return false;
    }

    protected boolean onUrl(WebView view, String url) {
        return false;
    }

    protected T initHTML(String url) {
        if (!TextUtils.isEmpty(url)) {
            setHTML(getFromAssets(url))
                    .initJSONHTML("href=\"./css/", "href=\"file:///android_asset/css/")
                    .initJSONHTML("src=\"js/", "src=\"file:///android_asset/js/")
                    .initJSONHTML("src=\"./images/", "src=\"file:///android_asset/images/")
                    .initJSONHTML("href=\"static/", "href=\"file:///android_asset/static/")
                    .initJSONHTML("src=\"static/", "src=\"file:///android_asset/static/")
                    .initJSONHTML(":url(static/", ":url(file:///android_asset/static/")
                    ;
        }
        return getThis();
    }

    protected void onWebFinished(WebView view, String url) {
        ee("onWebFinished url", url);
        // The JavaScript passes the inner HTML of the html element, wrapped in a head tag, to
        // window.android.showHTML, which leads to onHTML.
        view.loadUrl("javascript:window.android.showHTML('" +
                "<head>' + document.getElementsByTagName('html')[0].innerHTML + '</head>');");
    }

    protected void onHTML(String html) {

    }

    protected void onParam(String name, String value) {
        // The default only logs the pair; subclasses override it to use values sent through
        // showParam.
        ee(name, value);
    }

    private void initHTMLAll() {
        if (web != null) {
            web.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());
        }
    }

    protected void initDocument(String html) {
        // Empty input keeps the previously parsed document.
        if (!TextUtils.isEmpty(html)) {
            document = Jsoup.parse(html);
        }
    }

    public Document getDocument() {
        return document;
    }

    public String getDescription() {
        // Returns the content attribute of the first description meta tag, or null when no
        // document has been parsed or no such tag exists.
        Document document = getDocument();
        if (document != null) {
            Elements elements = document.select("meta[name=description]");
            if (!TextUtils.isEmpty(elements)) {
                Element element = elements.first();
                if (element != null) {
                    return element.attr("content");
                }
            }
        }
        return null;
    }

    protected String getElementString(Element element) {
        // val() gives the value of a form element, or null when the element is absent.
        return element == null ? null : element.val();
    }

    protected String getElementById(Document document, String html) {
        // The html argument is used as the element id to look up.
        return document == null || TextUtils.isEmpty(html) ? null :
                getElementString(document.getElementById(html));
    }

    protected String getElementById(String html) {
        return getElementById(getDocument(), html);
    }

    protected T initJSONHTML(String html, String url) {
        // Does nothing if the stored html or either argument is empty; initJSONObj and
        // initJSONItem use this to fill the AndroidHTMLJSONObject and AndroidHTMLJSONItem
        // placeholders.
        if (!TextUtils.isEmpty(getHtml()) && !TextUtils.isEmpty(html) && !TextUtils.isEmpty(url)) {
            setHTML(getHtml().replace(html, url));
        }
        return getThis();
    }

    protected T initJSONObj(String html) {
        return initJSONHTML("AndroidHTMLJSONObject", html);
    }

    protected T initJSONItem(String html) {
        return initJSONHTML("AndroidHTMLJSONItem", html);
    }

    protected T loadHTML() {
        // Shows whatever initHTML and the initJSON calls left in html, so it must run after them.
        if (!TextUtils.isEmpty(getHtml())) {
            loadData(getHtml());
        }
        return getThis();
    }

    @Override
    public void showContentView() {
        getScrollView().setVisibility(View.VISIBLE);
        eTv.setVisibility(View.INVISIBLE);
        nTv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setDataException(String msg) {
        getScrollView().setVisibility(View.INVISIBLE);
        eTv.setVisibility(View.VISIBLE);
        nTv.setVisibility(View.INVISIBLE);
        eTv.setText(msg);
        eTv.setOnClickListener(view -> toRefreshLoading());
    }

    @Override
    public void setDataNull(String msg) {
        getScrollView().setVisibility(View.INVISIBLE);
        eTv.setVisibility(View.INVISIBLE);
        nTv.setVisibility(View.VISIBLE);
        nTv.setText(msg);
    }

    /**
     * Registered under the name "android"; WebView calls these methods off the UI thread, and
     * empty arguments are dropped before they reach the hooks.
     */
    private final class AndroidInterface {

        @JavascriptInterface
        public void showHTML(String html) {
            if (!TextUtils.isEmpty(html)) {
                onHTML(html);
            }
        }

        @JavascriptInterface
        public void showParam(String name, String value) {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                onParam(name, value);
            }
        }
    }

}
