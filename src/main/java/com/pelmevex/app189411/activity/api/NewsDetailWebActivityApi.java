/*
 * Shows one news item, whose id comes from getInfo, in a local HTML page and handles the detail
 * toolbar actions around it. A refresh load builds the page from the id and a font-size token.
 * Load-more is switched off at start and again after each pull refresh. Comments are posted after
 * a login check, and the page is then told to reload its comments. Messages the page sends through
 * redirects set the success flag, the comment count, whether comments are allowed, and the share
 * parameters that onShare later uses.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.webkit.WebView;

import cn.sharesdk.framework.Platform;

import com.pelmevex.app189411.bean.PlBean;
import com.pelmevex.app189411.bean.PlTypeBean;
import com.pelmevex.app189411.bean.type.OksBean;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.HttpUrlUtil;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.UserUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class NewsDetailWebActivityApi<T extends NewsDetailWebActivityApi, A extends ApiActivity> extends DetailWebActivityApi<T, A> {
    private String id;
    /**
     * Filled only from a redirect message carrying Platform.ShareParams. Until one arrives,
     * onShare does nothing.
     */
    private Platform.ShareParams sp;

    public NewsDetailWebActivityApi(A activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();
        setEnableLoadMore(false);
        id = getInfo();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Set again after super so load-more stays off after every pull refresh, whatever the
        // parent does.
        setEnableLoadMore(false);
    }

    @Override
    public void toLoading(boolean isRefresh) {
        super.toLoading(isRefresh);
        if (isRefresh) {
            initHTML("news_detail.html").initJSONObj(id).initJSONItem(getFontSize()).loadHTML();
        }
    }


    /**
     * Falls back to 1 when no size is stored. For example, null gives "fontsize1" and a stored 3
     * gives "fontsize3".
     */
    private String getFontSize() {
        Integer font = DataFactoryUtil.getFontSize();
        if (font == null) {
            font = 1;
        }
        return "fontsize" + font;
    }

    @Override
    protected void onPenText(String text) {
        super.onPenText(text);
        ee("评论", text);
        UserUtil.initLogin(getContext(), o -> ApiUtil.getNewPost(o, "news", id, text, new CoreDispatcher() {
            @Override
            public void onPl(PlBean bean) {
                super.onPl(bean);
                ee("onPl", bean);
                // Only a non-null result makes the page rerun its initComments function and shows
                // the toast.
                if (!TextUtils.isNull(bean)) {
                    loadUrl("javascript:initComments()");
                    show("评论成功");
                }
            }
        }));
    }

    @Override
    protected void onComment() {
        super.onComment();
        // Passes the id with the "news" type, encoded, so the comment list screen receives this
        // item.
        startActivity(encode(new PlTypeBean(id, "news")), PlActivityApi.class);
    }

    @Override
    protected void onCollection(View v) {
        super.onCollection(v);
        // The view's selected state picks the call: selected leads to toUnFavorite, otherwise
        // toFavorite with the same id.
        boolean is = v.isSelected();
        if (is) {
            toUnFavorite(id, "1");
        } else {
            toFavorite(id, "1", "1");
        }
    }

    @Override
    protected void onShare() {
        super.onShare();
        if (sp != null) {
            share(sp.getTitle(), sp.getTitleUrl(), sp.getImageUrl(), sp.getText());
        }
    }

    @Override
    protected boolean onRedirect(WebView view, String url) {
        // HttpUrlUtil reports back a code, a message and an object. Each case handles one code,
        // and unknown codes are ignored.
        HttpUrlUtil.onHttpUrl(this, url, (what, msg, obj) -> {
            switch (what) {
                case 512:
                    setSuccess(true);
                    break;
                case 4097:
                    if (!TextUtils.isEmpty(msg)) {
                        setPlNum(msg);
                    }
                    break;
                case 4099:
                    // Comments are turned off only when the message is exactly "0"; any other
                    // value leaves the bottom view as it is.
                    if (TextUtils.equals(msg, "0")) {
                        plBottomView.setCommentsEnabled(false);
                    }
                    break;
                case 4100:
                    if (obj instanceof Platform.ShareParams) {
                        sp = (Platform.ShareParams) obj;
                    }
                    break;
            }
        });
        // Returns true for every URL, whether or not HttpUrlUtil produced a callback.
        return true;
    }

    private void share(String title, String titleUrl, String thumb, String description) {
        // titleUrl fills both the second and last OksBean arguments, and description comes before
        // thumb, unlike this method's parameter order.
        OneKeyShareUtil.show(new OksBean(title, titleUrl, description, thumb, titleUrl));
    }
}
