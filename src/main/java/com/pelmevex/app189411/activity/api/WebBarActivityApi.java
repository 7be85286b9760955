/*
 * Adds a TitleBar2 above the web page that OutWebActivityApi provides; the bar's left icon
 * finishes the activity, and setTitle changes its centre text.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.view.TitleBar2;

public class WebBarActivityApi<T extends WebBarActivityApi, A extends ApiActivity>
        extends OutWebActivityApi<T, A> {

    @Bind(R.id.title_bar)
    TitleBar2 titleBar;

    public WebBarActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.af_bar_web;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    // 设置title
    protected T setTitle(String title) {
        titleBar.setCenterText(title);
        // Returns this API cast to T so subclasses can chain further calls.
        return (T) getThis();
    }
}
