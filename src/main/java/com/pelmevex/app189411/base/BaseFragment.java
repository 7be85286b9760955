/*
 * Fragment base that routes lifecycle callbacks to the IInitViewApi hooks, each of which is empty
 * here and meant to be overridden. onCreate calls init. onCreateView inflates the layout from
 * getRootViewResId, binds ButterKnife views to it, and then runs initView and initData in that
 * order. onResume calls resumeView, and onDestroyView calls destroyView after the superclass has
 * run.
 */
package com.pelmevex.app189411.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelmevex.app189411.inter.api.view.IInitViewApi;

public class BaseFragment extends Fragment implements IInitViewApi {
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With the default null resource id, nothing is inflated or bound, and the superclass view
        // is returned instead.
        if (getRootViewResId() != null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getRootViewResId(), container, false);
        }
        if (getRootView() != null) {
            ButterKnife.bind(this, getRootView());
        }
        initView();
        initData();
        return getRootView() != null ? getRootView() : super.onCreateView(inflater, container, savedInstanceState);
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

    }
}
