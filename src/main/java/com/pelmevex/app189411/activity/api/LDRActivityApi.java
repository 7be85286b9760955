/*
 * Provides a pull-to-refresh list screen whose title bar's left icon closes the activity and whose
 * data is fetched with an id read through getInfo in initView. Each load runs the parent's
 * toLoading first and then requests data through the dispatcher returned by getCore. newCore
 * supplies that dispatcher, which adds each received BgjItemBean to the list.
 */
package com.pelmevex.app189411.activity.api;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.BgjItemBean;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.view.TitleBar2;

/**
 * 通用 （列表 下拉刷新）
 */
public class LDRActivityApi<T extends LDRActivityApi, A extends ApiActivity> extends RefreshActivityApi<T, A> {


    @Bind(R.id.title_bar)
    TitleBar2 titleBar;

    private String id;

    LDRActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.af_ldr;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setLeftIvListener(v -> getActivity().finish());
        id = getInfo();
    }

    @Override
    protected CoreDispatcher newCore() {
        return new CoreDispatcher() {
            @Override
            public void onBgjItem(BgjItemBean bean) {
                super.onBgjItem(bean);
                // Each item is added as it arrives.
                LDRActivityApi.this.add(bean);
            }
        };
    }

    @Override
    public void toLoading(boolean refresh) {
        super.toLoading(refresh);
        // The same id is sent on every load, whether or not it is a refresh.
        ApiUtil.getBgjData(id, getCore());
    }

}
