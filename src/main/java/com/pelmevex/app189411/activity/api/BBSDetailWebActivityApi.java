/*
 * Web screen for one forum thread, driven by the thread id from the launch info. The first render
 * loads bbs_thread_detail.html with that id and a font-size token. Responses reach a
 * CoreDispatcher: during a refresh, list results re-render the whole page, and extra pages are
 * appended through the page's add() script. The load cycle calls the page's addHTML script with a
 * page index. The static REFRESH flag forces a reload on resume. A "bbs" parameter from the page
 * supplies share data, and every redirected URL goes to HttpUrlUtil, whose codes change load-more
 * or close all activities.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.webkit.WebView;

import com.pelmevex.app189411.bean.BBSDetailBean;
import com.pelmevex.app189411.bean.ListBean;
import com.pelmevex.app189411.bean.PlIdBean;
import com.pelmevex.app189411.bean.type.OksBean;
import com.pelmevex.app189411.bean.type.ShareBean;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.HttpUrlUtil;
import com.pelmevex.app189411.util.JavaTypeUtil;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.URLUtil;
import com.pelmevex.app189411.util.UserUtil;

import java.util.List;

/**
 * com.pelmevex.app189411.activity.api.BBSDetailWebActivityApi.java
 *
 */
public class BBSDetailWebActivityApi<T extends BBSDetailWebActivityApi, A extends ApiActivity> extends DetailWebActivityApi<T, A> {
    /**
     * Static, so it is shared by every instance. When set, the next onResume starts a refresh, and
     * the refresh branch of toLoading clears it.
     */
    public static boolean REFRESH = false;

    /**
     * Set from redirect code 4098. A negative parsed message turns load-more off; otherwise it is
     * stored one higher, so a message of "3" stores 4.
     */
    private int position;
    /**
     * Page number handed to the page's addHTML script: it is reset to 1 on a refresh load and
     * incremented on each load-more.
     */
    private int index;

    private String id;

    private ShareBean bean;

    /**
     * Set by toRefreshLoading and cleared in onCompleted. While it is set, onList re-renders the
     * page even if isRefresh() reports false.
     */
    private boolean refresh;

    public BBSDetailWebActivityApi(A activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();
        id = getInfo();
        plBottomView.initBBS();
        plBottomView.setPen("写跟帖");
        // The reply action is wrapped in UserUtil.initLogin; its callback opens
        // ReturnBBSActivityApi with the thread id.
        plBottomView.setPenListener(v -> UserUtil.initLogin(getContext(), (RunApi) uid -> {
            startActivity(id, ReturnBBSActivityApi.class);
        }));
        // On the first render the raw thread id is the JSON object; later renders in onList
        // replace it with the encoded list.
        initHTML("bbs_thread_detail.html").initJSONObj(id).initJSONItem(getFontSize()).loadHTML();
    }

    @Override
    public T toRefreshLoading() {
        refresh = true;
        return super.toRefreshLoading();
    }

    private String getFontSize() {
        Integer fontSize = DataFactoryUtil.getFontSize();
        // With no stored size this falls back to 1, giving the token "fontsize1"; a stored 3 gives
        // "fontsize3".
        if (fontSize == null) {
            fontSize = 1;
        }
        return "fontsize" + fontSize;
    }

    @Override
    protected CoreDispatcher newCore() {
        return new CoreDispatcher() {
            @Override
            public void onList(ListBean bean) {
                super.onList(bean);
                ee("onList", bean);
                // Outside a refresh the list is ignored here. On a refresh it is JSON-encoded,
                // then URL-encoded, before being embedded.
                if (BBSDetailWebActivityApi.this.refresh || BBSDetailWebActivityApi.this.isRefresh()) {
                    String json = URLUtil.encode(encode(bean));
                    LogUtil.e(this, json);
                    initHTML("bbs_thread_detail.html").
                            initJSONObj(json).initJSONItem(getFontSize()).
                            loadHTML();
                }
            }

            @Override
            public void onPlId(PlIdBean bean) {
                super.onPlId(bean);
                if (bean != null) {
                    // A non-null result triggers a full refresh, so the page reloads from index 1.
                    toRefreshLoading();
                }
            }

            @Override
            public void onMessage(String type) {
                super.onMessage(type);
                // Any non-empty message except the literal "sucess" is shown to the user.
                if (!TextUtils.isEmpty(type) && !TextUtils.equals("sucess", type)) {
                    show(type);
                }
            }

            @Override
            public void onListData(List list) {
                super.onListData(list);
                // A null or empty page, or one shorter than PAGE_SIZE, turns load-more off. For
                // example, 7 items when PAGE_SIZE is 10 ends paging.
                if (TextUtils.isEmpty(list) || list.size() < CoreDispatcher.PAGE_SIZE) {
                    setEnableLoadMore(false);
                }
                if (BBSDetailWebActivityApi.this.isLoadMore()) {
                    // New items are pushed into the page as encoded JSON only while a load-more is
                    // in progress.
                    loadUrl("javascript:add(" + encode(list) + ")");
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Clearing this here stops later onList calls outside a refresh from re-rendering
                // the page.
                BBSDetailWebActivityApi.this.refresh = false;
            }
        };
    }

    @Override
    protected void onCollection(View view) {
        super.onCollection(view);
        boolean is = view.isSelected();
        // A selected view means the thread is already a favorite, so a click removes it; otherwise
        // a click adds it. Both calls use the same "8" argument.
        if (is) {
            toUnFavorite(id, "8");
        } else {
            toFavorite(id, "8", "1");
        }
    }

    @Override
    protected void onShare() {
        super.onShare();
        // Nothing is shared until onParam has built bean from the page's "bbs" parameter.
        if (bean != null) {
            share(bean.getTitle(),
                    "http://wap.forum.example/forum.php?mod=viewthread&tid=" + bean.getId(),
                    bean.getImageUrl(), bean.getText());
        }
    }

    @Override
    protected void onParam(String key, String value) {
        super.onParam(key, value);
        if (TextUtils.equals(key, "bbs")) {
            BBSDetailBean bbs = decode(value, BBSDetailBean.class);
            if (bbs != null) {
                // Share data comes from the thread's tid, subject and avatar; the other two fields
                // stay null.
                bean = new ShareBean(JavaTypeUtil.getString(bbs.getTid()), bbs.getSubject(),
                        null, bbs.getAvatar(), null);
            }
        }
    }

    private void share(String title, String titleUrl, String imageUrl, String text) {
        // The thread URL fills both the title-link slot and the last OksBean argument.
        OneKeyShareUtil.show(new OksBean(title, titleUrl, text, imageUrl, titleUrl));
    }


    @Override
    public void toLoading(boolean refresh) {
        super.toLoading(refresh);
        if (refresh) {
            index = 1;
            addHTML();
            REFRESH = false;
        } else {
            index++;
            addHTML();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (REFRESH) {
            toRefreshLoading();
        }
    }

    private void addHTML() {
        loadUrl("javascript:addHTML(" + index + ")");
    }

    @Override
    protected boolean onRedirect(WebView view, String url) {
        // Each URL is handed to HttpUrlUtil, and the method returns true for every URL. Code 4101
        // closes all activities, and code 4102 turns load-more off.
        HttpUrlUtil.onHttpUrl(this, url, (what, msg, obj) -> {
            switch (what) {
                case 4098:
                    position = JavaTypeUtil.getInt(msg);
                    if (position < 0) {
                        setEnableLoadMore(false);
                    } else {
                        position++;
                    }
                    break;
                case 4101:
                    finishAll();
                    break;
                case 4102:
                    setEnableLoadMore(false);
                    break;
            }
        });
        return true;
    }
}
