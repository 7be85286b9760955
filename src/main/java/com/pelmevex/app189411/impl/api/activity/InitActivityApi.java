/*
 * Template for activity setup: onCreate runs init, installs the content view, binds views, then
 * calls initView and initData, while resume and destroy forward to resumeView and destroyView
 * after the parent's handling. Subclasses override the empty hooks and one of the two root-view
 * getters.
 */
package com.pelmevex.app189411.impl.api.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.api.view.IInitViewApi;

public class InitActivityApi<T extends InitActivityApi, A extends ApiActivity>
        extends ActivityApi<T, A>
        implements IInitViewApi<T> {

    public InitActivityApi(A activity) {
        super(activity);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init(savedInstanceState);
        // A layout resource id takes priority over a view object; when both are null no content is
        // set and view binding is skipped, so bound fields stay null.
        if(this.getRootViewResId() != null){
            getAttach().setContentView(this.getRootViewResId());
            bindButterKnife();
        }else if(this.getRootView() != null){
            getAttach().setContentView(this.getRootView());
            bindButterKnife();
        }
        // Runs after binding so that these hooks can use bound views.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyView();
    }

    @Nullable
    @Override
    public Integer getRootViewResId() {
        return null;
    }

    @Nullable
    @Override
    public View getRootView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // empty
    }

    @Override
    public void initView() {
        // empty
    }

    @Override
    public void initData() {
        // empty
    }

    @Override
    public void resumeView() {
        // empty
    }

    @Override
    public void destroyView() {
        // empty
    }

}
