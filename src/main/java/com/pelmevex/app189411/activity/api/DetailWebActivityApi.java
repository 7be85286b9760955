/*
 * Switches the status bar to light mode when the web detail view is built and restores the mode
 * saved then when it is destroyed.
 */
package com.pelmevex.app189411.activity.api;

import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.StatusBarUtil;

public class DetailWebActivityApi<T extends DetailWebActivityApi, A extends ApiActivity> extends AgentWebActivityApi<T, A> {

    /**
     * 进入时的状态栏模式，销毁时恢复
     */
    private int statusType;

    public DetailWebActivityApi(A attach) {
        super(attach);
    }

    @Override
    public void initView() {
        super.initView();
        // The returned mode is kept so that onDestroy can pass it back to StatusBarDarkMode.
        statusType = StatusBarUtil.StatusBarLightMode(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StatusBarUtil.StatusBarDarkMode(getActivity(), statusType);
    }
}
