/*
 * Shows a web page inside the activity and loads it with request headers built from the stored
 * user id, token and device id. initView reads the page address from getInfo() before the parent
 * sets up the view, and a refresh reloads that address. onHTML reads share fields from each loaded
 * page into this object, and onUrl uses them when the page follows a share link.
 */
package com.pelmevex.app189411.activity.api;

import android.webkit.WebView;

import com.pelmevex.app189411.config.AppConfig;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.AppUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.JavaTypeUtil;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class OutWebActivityApi<T extends OutWebActivityApi, A extends ApiActivity> extends
		AgentWebActivityApi<T, A> {
	private String url;
	private String shareThumb;
	private String shareTitle;
	private String shareDescription;
	private String shareUrl;
	private boolean onceLoad;

	public OutWebActivityApi(A activity) {
		super(activity);
	}

	@Override
	public void initView() {
		url = getInfo();
		super.initView();
		setEnableLoadMore(false);
	}

	@Override
	public void onRefresh(TwinklingRefreshLayout refreshLayout) {
		super.onRefresh(refreshLayout);
		setEnableLoadMore(false);
	}

	@Override
	protected String getDefault() {
		return url;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * When there is no user id the token is dropped as well, so a signed-out session never sends a
	 * token on its own; every value goes through JavaTypeUtil.getDefaultNon before being put in
	 * the map.
	 */
	private Map<String, String> getHead() {
		String userId = DataFactoryUtil.getUserId();
		String userToken = DataFactoryUtil.getUserToken();
		if (TextUtils.isEmpty(userId)) {
			userToken = null;
		}
		String id = AppConfig.ANDROID_ID;
		Map<String, String> map = new HashMap<>();
		map.put("uuid", JavaTypeUtil.getDefaultNon(userId));
		map.put("utoken", JavaTypeUtil.getDefaultNon(userToken));
		map.put("uos", "Android");
		map.put("udervice", JavaTypeUtil.getDefaultNon(id));
		map.put("usalt", JavaTypeUtil.getDefaultNon(AppUtil.getSalt(userId, userToken, id)));
		return map;
	}

	@Override
	protected void loadUrl(String url) {
		getWebView().loadUrl(url, getHead());
	}

	@Override
	public void toLoading(boolean isRefresh) {
		super.toLoading(isRefresh);
		// Only a refresh with a non-empty address reloads the page, so the request goes through
		// loadUrl and carries the headers from getHead.
		if (isRefresh && !TextUtils.isEmpty(getUrl())) {
			loadUrl(getUrl());
		}
	}

	@Override
	public void initData() {
		super.initData();
		onceLoad = true;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected boolean onUrl(WebView view, String url) {
		ee("onUrl", url);
		// Returning true claims the login and share links so the WebView does not navigate to
		// them; any other address is handled by the parent.
		if (url.contains("app_web_login")) {
			startActivity(LoginActivityApi.class);
		} else if (url.contains("app_web_share")) {
			// These fields stay null until onHTML has parsed a page that has a document.
			OneKeyShareUtil.show(shareTitle, shareUrl, shareDescription, shareThumb);
		} else {
			return super.onUrl(view, url);
		}
		return true;
	}

	@Override
	protected void onHTML(String html) {
		super.onHTML(html);
		initDocument(html);
		if (getDocument() != null) {
			shareTitle = getElementById("share_title");
			shareThumb = getElementById("share_thumb");
			shareDescription = getElementById("share_description");
			shareUrl = getElementById("share_url");
		}
	}
}
