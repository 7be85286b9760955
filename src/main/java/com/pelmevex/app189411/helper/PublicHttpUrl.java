/*
 * Interprets app-scheme requests delivered through IHttpUrlCodeListener callbacks and turns them
 * into screen launches, share actions, a like request, log lines or numeric messages to an
 * IMsgCallback. The listener callbacks first store the url, agreement, content path and parameter
 * map. onCompleted then switches on the stored content against the path constants under ROOT_APP
 * and reads its arguments from the parameter map by key. Navigation goes through the ActivityApi
 * given to the constructor, while send forwards codes only when a callback was supplied. Results
 * of platform shares come back to the same object as a PlatformActionListener and are only logged.
 */
package com.pelmevex.app189411.helper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.pelmevex.app189411.activity.api.LDRActivityApi;
import com.pelmevex.app189411.activity.api.NewsDetailWebActivityApi;
import com.pelmevex.app189411.activity.api.PlActivityApi;
import com.pelmevex.app189411.bean.PlTypeBean;
import com.pelmevex.app189411.bean.type.OksBean;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.other.IHttpUrlCodeListener;
import com.pelmevex.app189411.inter.other.IMsgCallback;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PublicHttpUrl implements IHttpUrlCodeListener, PlatformActionListener {

    public static final String ALL = "all";
    public static final String WECHAT = "wechat";
    public static final String WECHAT_MOMENTS = "wechat_moments";
    public static final String WEIBO = "weibo";
    public static final String QQ = "qq";

    private IMsgCallback callback;
    private ActivityApi<? extends ActivityApi, ? extends ApiActivity> api;

    public PublicHttpUrl(ActivityApi<? extends ActivityApi, ? extends ApiActivity> api) {
        this.api = api;
    }

    /**
     * Only this constructor sets the callback; with the one-argument form every send call is
     * dropped.
     */
    public PublicHttpUrl(ActivityApi<? extends ActivityApi, ? extends ApiActivity> api,
                         IMsgCallback callback
    ) {
        this.api = api;
        this.callback = callback;
    }

    private PublicHttpUrl initKey(String key) {
        // Empty input is stored as null, and getKey maps null back to an empty string.
        this.key = TextUtils.isEmpty(key) ? null : key;
        return this;
    }

    private PublicHttpUrl initContent(String content) {
        // Empty content is stored as null, the same normalisation used for the key and the
        // parameter map.
        this.content = TextUtils.isEmpty(content) ? null : content;
        return this;
    }

    private PublicHttpUrl initParam(Map<String, String> param) {
        this.param = TextUtils.isEmpty(param) ? null : param;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getAgreement() {
        return agreement;
    }

    public Map<String, String> getParam() {
        // Creates and keeps an empty map when none was delivered, so getValue can look up keys
        // without a null check and a missing key just yields null.
        if (TextUtils.isNull(param)) {
            param = new HashMap<>();
        }
        return param;
    }

    public String getContent() {
        // Returning "" for null matters because onCompleted switches on this value, and a Java
        // switch on a null String throws a NullPointerException.
        return TextUtils.isNull(content) ? "" : content;
    }

    private String getKey() {
        return TextUtils.isNull(key) ? "" : key;
    }

    public boolean check(String key) {
        // Returns false for an empty argument even when the stored key is also empty; otherwise
        // compares it with the stored key through TextUtils.equals.
        return !TextUtils.isEmpty(key) && TextUtils.equals(this.key, key);
    }

    private String getValue(String key) {
        // An empty key returns null without touching the map; for a parameter map {id=42},
        // getValue(ID) returns "42".
        return !TextUtils.isEmpty(key) ? getParam().get(key) : null;
    }

    @Override
    public void onStart(String url) {
        // Stored only for getUrl; nothing else in this class reads it.
        this.url = url;
    }

    @Override
    public void onAgreement(String agreement) {
        this.agreement = agreement;
    }

    @Override
    public void onContent(String content) {
        initContent(content);
        LogUtil.e(this, "content: " + content);
    }

    @Override
    public void onParam(Map<String, String> param) {
        initParam(param);
        LogUtil.e(this, "param: " + param);
    }

    @Override
    public void onError(Throwable t, int code, Object obj) {

    }

    // Dispatches on the path carried in the content
    @Override
    public void onCompleted() {
        // Matching is by exact string, so content "syiptv/app/refresh_finish/close_load_more"
        // reaches onCloseLoadMore rather than onFinishRefresh; an empty path, or any path without
        // a case, does nothing.
        switch (getContent()) {
            case NEWS_DETAIL:
                onNewsDetail();
                break;
            case SHARE:
                onShare();
                break;
            case SHARE_OPEN:
                onShareOpen();
                break;
            case LIKE:
                onLike();
                break;
            case PL_NUM:
                onPlNum();
                break;
            case PL_LIST:
                onPlList();
                break;
            case BBS_DETAIL:
                onBBSDetail();
                break;
            case IS_COMMENT:
                onIsComment();
                break;
            case LDR:
                onLDR();
                break;
            case LOG:
                onLog();
                break;
            case REFRESH_FINISH:
                onFinishRefresh();
                break;
            case CLOSE_LOAD_MORE:
                onCloseLoadMore();
                break;
            default:
                break;
        }
    }

    private void onCloseLoadMore() {
        // Sends 512 and 4101 through onFinishRefresh first and then 4102, so a receiver sees all
        // three in that order.
        onFinishRefresh();
        send(4102, null, null);
    }

    private void onFinishRefresh() {
        send(512, null, null);
        send(4101, null, null);
    }

    private void onLog() {
        String name = getValue(NAME);
        String text = getValue(TEXT);
        // Both values may be null; ee then logs whichever one is non-blank, or nothing.
        ee(name, text);
    }

    private void onLDR() {
        String id = getValue(ID);
        LogUtil.e(this, "id: " + id);
        // The screen is started only when an id is present.
        if (!TextUtils.isEmpty(id)) {
            api.startActivity(id, LDRActivityApi.class);
        }
    }

    private void onIsComment() {
        String isComment = getValue(IS);
        // Only the exact value "0" is forwarded; any other or missing value sends nothing.
        if (TextUtils.equals(isComment, "0")) {
            send(4099, "0", null);
        }
    }

    private void onBBSDetail() {
        String num = getValue(NUM);
        // The num value is forwarded as the message text, null when absent.
        send(4098, num, null);
    }

    private void onPlList() {
        String id = getValue(ID);
        // The id and the fixed type "news" are packed into a PlTypeBean and encoded to a string
        // that serves as the launch argument.
        api.startActivity(GsonDecodeUtil.encode(new PlTypeBean(id, "news")), PlActivityApi.class);
    }

    private void onPlNum() {
        String plNum = getValue(NUM);
        send(4097, plNum, null);
    }

    private void onLike() {
        String id = getValue(ID);
        String model = getValue(MODEL);
        // The dispatcher only logs its start event; no other result handling is attached here.
        ApiUtil.getDz(id, model, new CoreDispatcher() {
            @Override
            public void onStart(Object obj) {
                super.onStart(obj);
                ee("onStart", obj);
            }
        });
    }

    private void onNewsDetail() {
        // Passes the id value as it comes, null when absent.
        api.startActivity(getValue(ID), NewsDetailWebActivityApi.class);
    }


    private void onShare() {
        String is = getValue(IS);
        // A non-empty is value is forwarded with code 4099 before the share data is built.
        if (!TextUtils.isEmpty(is)) {
            send(4099, is, null);
        }
        String title = getValue(SHARE_TITLE);
        // The id is appended after ?id= to a fixed news page address, so id 42 ends the link with
        // ?id=42.
        String titleUrl = "http://wap.newsportal.example/news.html?id=" + getValue(ID);
        String text = getValue(SHARE_DESCRIPTION);
        String imageUrl = getValue(SHARE_THUMB);
        Platform.ShareParams sp = ShareHelper.getShareParams(title, titleUrl, imageUrl, text);
        // Code 512 goes out before 4100, and 4100 carries the built ShareParams as its object.
        send(512, null, null);
        send(4100, null, sp);
    }

    private void onShareOpen() {
        String type = getValue(SHARE_TYPE);
        String title = getValue(SHARE_TITLE);
        String titleUrl = "http://wap.newsportal.example/news.html?id=" + getValue(ID);
        String text = getValue(SHARE_DESCRIPTION);
        String imageUrl = getValue(SHARE_THUMB);
        Platform.ShareParams sp = ShareHelper.getShareParams(title, titleUrl, imageUrl, text);
        // A missing type becomes "" so the switch cannot throw, and unknown types share nothing.
        // ALL opens the one-key share sheet, while each per-platform share passes this object as
        // the listener, so its result lands in the logging callbacks below.
        switch (TextUtils.isNull(type) ? "" : type) {
            case ALL:
                share(sp.getTitle(), sp.getTitleUrl(), sp.getImageUrl(), sp.getText());
                break;
            case WECHAT:
                ShareHelper.shareWechat(sp, this);
                break;
            case WECHAT_MOMENTS:
                ShareHelper.shareWechatMoments(sp, this);
                break;
            case WEIBO:
                ShareHelper.shareSina(sp, this);
                break;
            case QQ:
                ShareHelper.shareQQ(sp, this);
                break;
            default:
                break;
        }

    }

    private void share(String title, String titleUrl, String thumb, String description) {
        // The OksBean receives the title, the link, the description, the thumb and the link again,
        // in that order.
        OneKeyShareUtil.show(new OksBean(title, titleUrl, description, thumb, titleUrl));
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        LogUtil.e(this, "分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtil.e(this, "分享失败");
        LogUtil.e(this, "i: " + i);
        LogUtil.e(this, "throwable: " + throwable.toString());
        LogUtil.e(this, "throwable: " + throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtil.e(this, "取消分享");
    }


    private void send(int what, String msg, Object obj) {
        // Without a callback every message is dropped.
        if (callback != null) {
            callback.onMsg(what, msg, obj);
        }
    }

    public void ee(String title, String text) {
        // Logs "title: text" when both are non-blank, otherwise whichever one is non-blank, and
        // nothing when both are blank.
        if (!TextUtils.isTrimEmpty(title)) {
            if (!TextUtils.isTrimEmpty(text)) {
                e(title + ": " + text);
            } else {
                e(title);
            }
        } else if (!TextUtils.isTrimEmpty(text)) {
            e(text);
        }
    }

    public void ee(String title, Object obj) {
        // Encodes the object to JSON with GsonDecodeUtil before logging, so the start object in
        // onLike is logged in its JSON form.
        ee(title, GsonDecodeUtil.encode(obj));
    }

    public void e(Object msg) {
        LogUtil.e(this, msg);
    }

    /**
     * Request state filled by the listener callbacks and read back by onCompleted and the getters;
     * content and param hold null rather than empty values.
     */
    private String url;
    private String agreement;
    private String key;
    private String content;
    private Map<String, String> param;

    private static final String ROOT = "syiptv/";

    /**
     * Every dispatched path is this prefix plus a suffix, so NEWS_DETAIL is
     * "syiptv/app/news/detail".
     */
    public static final String ROOT_APP = ROOT + "app/";
    private static final String NEWS_DETAIL = ROOT_APP + "news/detail";
    private static final String SHARE = ROOT_APP + "share";
    private static final String SHARE_OPEN = ROOT_APP + "share_open";
    private static final String LIKE = ROOT_APP + "like";
    private static final String PL_NUM = ROOT_APP + "pl_num";
    private static final String PL_LIST = ROOT_APP + "pl_list";
    private static final String BBS_DETAIL = ROOT_APP + "bbs/detail";
    private static final String IS_COMMENT = ROOT_APP + "iscomment";
    private static final String LDR = ROOT_APP + "ldr";
    private static final String LOG = ROOT_APP + "log";
    private static final String REFRESH_FINISH = ROOT_APP + "refresh_finish";
    /**
     * Built on REFRESH_FINISH, giving "syiptv/app/refresh_finish/close_load_more"; because the
     * switch matches exactly, this is a separate case and not a prefix match.
     */
    private static final String CLOSE_LOAD_MORE = REFRESH_FINISH + "/close_load_more";
    private static final String COLLECT = ROOT_APP + "collect";

    private static final String BBS = "bbs";

    /**
     * Parameter-map keys that the share handlers read through getValue.
     */
    private static final String SHARE_TITLE = "share_title";
    private static final String SHARE_DESCRIPTION = "share_description";
    private static final String SHARE_THUMB = "share_thumb";
    private static final String SHARE_TYPE = "share_type";

    private static final String NAME = "name";
    private static final String TEXT = "text";

    private static final String ID = "id";

    private static final String IS = "is";
    private static final String NUM = "num";

    private static final String MODEL = "model";

    private static final String POSITION = "position";
    private static final String SIZE = "size";

}
