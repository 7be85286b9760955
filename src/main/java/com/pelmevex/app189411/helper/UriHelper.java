/*
 * Routes an incoming Uri to an activity: the host picks the section and the path segments supply
 * an argument, which reaches ContextClzHelper through startActivity. For news, image, live, video,
 * tv and bbs, the path must be exactly "show" followed by one value, and that value is passed as a
 * string with the target activity class. The user host opens login or registration depending on
 * its first segment. The url, host and segments are logged before dispatch, and an unknown host or
 * an empty path is ignored.
 */
package com.pelmevex.app189411.helper;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.pelmevex.app189411.activity.api.BBSDetailWebActivityApi;
import com.pelmevex.app189411.activity.api.HKActivityApi;
import com.pelmevex.app189411.activity.api.ImgsActivityApi;
import com.pelmevex.app189411.activity.api.LoginActivityApi;
import com.pelmevex.app189411.activity.api.NewsDetailWebActivityApi;
import com.pelmevex.app189411.activity.api.RegisterActivityApi;
import com.pelmevex.app189411.activity.api.VideoActivityApi;
import com.pelmevex.app189411.activity.api.ZbActivityApi;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.impl.api.other.ThisApi;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.leo.corelibrary.utils.ToastUtil;

import java.util.List;

public class UriHelper<T extends UriHelper> extends ThisApi<T> {

    private ContextClzHelper helper;

    private Context context;

    public UriHelper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Created on the first startActivity call and reused after that.
     */
    protected ContextClzHelper getHelper() {
        if (helper == null) {
            helper = new ContextClzHelper();
        }
        return helper;
    }

    public T startActivity(Class<? extends ActivityApi>... item) {
        getHelper().startActivity(getContext(), item);
        return getThis();
    }

    /**
     * The string goes to ContextClzHelper together with the activity classes; this class only
     * passes it along.
     */
    public T startActivity(String s, Class<? extends ActivityApi>... item) {
        getHelper().startActivity(getContext(), s, item);
        return getThis();
    }

    public T show(@NonNull CharSequence msg) {
        ToastUtil.show(msg);
        return getThis();
    }

    public T show(@StringRes int msg) {
        ToastUtil.show(msg);
        return getThis();
    }

    public void initUri(Uri uri) {
        if (uri != null) {
            String url = uri.toString();
            ee("url", url);
            String host = uri.getHost();
            ee("host", host);
            List<String> pathSegments = uri.getPathSegments();
            ee("pathSegments", pathSegments);
            // For example, host "news" with segments ["show", "42"] reaches initNews, which starts
            // NewsDetailWebActivityApi with "42". An empty host or path stops here, which lets
            // initUser and initShare read get(0) without checking the size.
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(pathSegments)) {
                switch (host) {
                    case "news":
                        initNews(pathSegments);
                        break;
                    case "image":
                        initImage(pathSegments);
                        break;
                    case "live":
                        initLive(pathSegments);
                        break;
                    case "video":
                        initVideo(pathSegments);
                        break;
                    case "tv":
                        initTv(pathSegments);
                        break;
                    case "bbs":
                        initBBS(pathSegments);
                        break;
                    case "user":
                        initUser(pathSegments);
                        break;
                    case "share":
                        initShare(pathSegments);
                        break;
                }
            }
        }
    }

    /**
     * Returns the second segment only when there are exactly two segments and the first is "show".
     * ["show"] or ["show", "1", "x"] give null, and the callers then start nothing.
     */
    private String checkShow(List<String> pathSegments) {
        if (!TextUtils.isEmpty(pathSegments) && pathSegments.size() == 2 && TextUtils.equals(pathSegments.get(0), "show")) {
            return pathSegments.get(1);
        }
        return null;
    }

    private void initNews(List<String> pathSegments) {
        String s = checkShow(pathSegments);
        if (!TextUtils.isEmpty(s)) {
            startActivity(s, NewsDetailWebActivityApi.class);
        }
    }

    private void initImage(List<String> pathSegments) {
        String s = checkShow(pathSegments);
        if (!TextUtils.isEmpty(s)) {
            startActivity(s, ImgsActivityApi.class);
        }
    }

    private void initLive(List<String> pathSegments) {
        String s = checkShow(pathSegments);
        if (!TextUtils.isEmpty(s)) {
            startActivity(s, ZbActivityApi.class);
        }
    }

    private void initVideo(List<String> pathSegments) {
        String s = checkShow(pathSegments);
        if (!TextUtils.isEmpty(s)) {
            startActivity(s, VideoActivityApi.class);
        }
    }

    private void initTv(List<String> pathSegments) {
        String s = checkShow(pathSegments);
        if (!TextUtils.isEmpty(s)) {
            startActivity(s, HKActivityApi.class);
        }
    }

    private void initBBS(List<String> pathSegments) {
        String s = checkShow(pathSegments);
        if (!TextUtils.isEmpty(s)) {
            startActivity(s, BBSDetailWebActivityApi.class);
        }
    }

    private void initUser(List<String> pathSegments) {
        //user/login/
        String s = pathSegments.get(0);
        if (TextUtils.equals("login", s)) {
            startActivity(LoginActivityApi.class);
        }
        else if (TextUtils.equals("register", s)) {
            startActivity(RegisterActivityApi.class);
        }
    }

    private void initShare(List<String> pathSegments) {
        String s = pathSegments.get(0);
        if (TextUtils.equals("weixin", s) || TextUtils.equals("qq", s)) {

        }
        else if (TextUtils.equals("weibo", s)) {

        }
    }

    @Override
    public String encode(Object msg) {
        return GsonDecodeUtil.encode(msg);
    }

}
