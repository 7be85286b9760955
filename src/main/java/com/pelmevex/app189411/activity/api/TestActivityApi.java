/*
 * Test screen logic that only supplies the ac_test layout and runs the parent's view setup. DEBUG
 * is a public constant fixed at true.
 */
package com.pelmevex.app189411.activity.api;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;

/**
 * 测试界面逻辑层实现Api
 */
public class TestActivityApi<T extends TestActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> {
    public TestActivityApi(A activity) {
        super(activity);
    }

    public static final boolean DEBUG = true;

    @Override
    public Integer getRootViewResId() {
        return R.layout.ac_test;
    }

    @Override
    public void initView() {
        super.initView();
    }
}
