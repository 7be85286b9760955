/*
 * Applies light status-bar mode during view setup and restores dark mode on destroy, passing back
 * the value that StatusBarLightMode returned. initView must run before onDestroy so that
 * statusType holds that value.
 */
package com.pelmevex.app189411.activity.api;

import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.StatusBarUtil;

/**
 * 透明状态栏 界面逻辑层实现Api
 */
public class StatusActivityApi<T extends StatusActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> {
    public StatusActivityApi(A activity) {
        super(activity);
    }

    private int statusType;

    @Override
    public void initView() {
        super.initView();
        statusType = StatusBarUtil.StatusBarLightMode(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StatusBarUtil.StatusBarDarkMode(getActivity(), statusType);
    }
}
