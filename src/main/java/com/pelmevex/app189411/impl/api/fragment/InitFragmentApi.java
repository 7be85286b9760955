/*
 * Connects a fragment's lifecycle to overridable hooks. onCreate calls init. The first
 * onCreateView inflates the layout named by getRootViewResId, binds ButterKnife to it, and then
 * runs initView and initData. onResume calls resumeView. onDestroyView calls destroyView, which
 * removes the cached root view from its parent. Subclasses override the empty hooks and the layout
 * id.
 */
package com.pelmevex.app189411.impl.api.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.inter.api.view.IInitViewApi;

/**
 * Fragment初始化
 */

public class InitFragmentApi<T extends InitFragmentApi, F extends ApiFragment> extends FragmentApi<T, F> implements IInitViewApi<T> {

    /**
     * Cached root view. It is kept after onDestroyView, so a later onCreateView returns the same
     * instance without inflating again or re-running initView and initData.
     */
    private View rootView;

    public InitFragmentApi(F fragment) {
        super(fragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds anything. After that, the cached view is returned unchanged.
        if (getRootView() == null) {
            // A null id means no layout is inflated. initView and initData still run, and
            // onCreateView then returns null.
            if (getRootViewResId() != null) {
                rootView = inflater.inflate(getRootViewResId(), container, false);
            }
            if (getRootView() != null) {
                ButterKnife.bind(this, getRootView());
            }
            initView();
            initData();
        }
        return getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyView();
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
    public void resumeView() {

    }

    @Override
    public void destroyView() {
        // Detaching the cached view from its old container lets the same instance be returned
        // again by the next onCreateView.
        if (getRootView() != null) {
            ((ViewGroup) getRootView().getParent()).removeView(getRootView());
        }
    }
}
