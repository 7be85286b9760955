/*
 * Declares the root-view and lifecycle hooks an implementer supplies: a root layout id or view,
 * then init, view, data, resume and destroy steps.
 */
package com.pelmevex.app189411.fragment.web;

import android.os.Bundle;
import android.view.View;

public interface IInitViewApi<T extends IInitViewApi> extends IApi<T> {
    Integer getRootViewResId();

    View getRootView();

    void init(Bundle savedInstanceState);

    void initView();

    void initData();

    void resumeView();

    void destroyView();
}
