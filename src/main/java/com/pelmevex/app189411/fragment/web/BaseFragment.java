/*
 * Base fragment that turns lifecycle callbacks into IInitViewApi hooks. onCreate calls init,
 * onCreateView inflates the layout named by getRootViewResId and then runs initView and initData,
 * onResume calls resumeView, and onDestroyView calls destroyView. Subclasses override the empty
 * hooks, and the inflated root view is kept so getRootView can return it.
 */
package com.pelmevex.app189411.fragment.web;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends Fragment implements IInitViewApi {

    /**
     * 根视图
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化view
        if (getRootViewResId() != null) {
            rootView = inflater.inflate(getRootViewResId(), container, false);
        }
        //初始化View
        initView();
        //初始化数据
        initData();
        // When getRootViewResId returns null nothing is inflated and rootView stays null, so
        // initView and initData run without a root view and the platform default view is returned.
        if (getRootView() != null) {
            return getRootView();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeView();
    }

    @Override
    public Integer getRootViewResId() {
        return null;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void destroyView() {

    }

    @Override
    public void resumeView() {

    }
}
