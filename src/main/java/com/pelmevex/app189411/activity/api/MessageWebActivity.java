/*
 * Shows the user's messages in a web page. On a refresh load it goes through UserUtil.initLogin,
 * fetches messages with the stored token, and loads a local HTML page with the encoded list
 * injected as its JSON object. Links the page tries to open go to OtherWebActivityApi when they
 * are HTTP URLs.
 */
package com.pelmevex.app189411.activity.api;

import android.webkit.WebView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.ResUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.UserUtil;

import java.util.List;

public class MessageWebActivity<T extends MessageWebActivity, A extends ApiActivity> extends WebBarActivityApi<T, A> {
    public MessageWebActivity(A activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(ResUtil.getString(R.string.wdxx));
    }

    @Override
    public void toLoading(boolean isRefresh) {
        super.toLoading(isRefresh);
        if (isRefresh) {
            // Only refresh loads fetch data; a non-refresh load does nothing beyond super. The
            // value o supplied by initLogin is passed as the first argument of getMessage.
            UserUtil.initLogin(getContext(), o -> ApiUtil.getMessage(o, DataFactoryUtil.getUserToken(), new CoreDispatcher() {
                @Override
                public void onBaseData(List data) {
                    super.onBaseData(data);
                    e("data: " + encode(data));
                    initHTML("我的消息.html").initJSONObj(encode(data)).loadHTML();
                }
            }));
        }
    }

    @Override
    protected boolean onRedirect(WebView view, String url) {
        if (TextUtils.isHttpUrl(url)) {
            startActivity(url, OtherWebActivityApi.class);
        }
        // True is returned for every URL, including non-HTTP ones that are not opened anywhere.
        return true;
    }
}
