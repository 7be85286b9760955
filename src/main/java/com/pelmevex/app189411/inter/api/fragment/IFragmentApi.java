/*
 * Declares the Android fragment lifecycle, attach through detach, as interface methods for a
 * fragment-like object, along with back-press handling, context and activity access, and
 * visibility hints; key-down and configuration-change events arrive through its two listener
 * parents. Overrides of the @CallSuper methods must call the super version.
 */
package com.pelmevex.app189411.inter.api.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.inter.other.OnConfigurationChangedListener;
import com.pelmevex.app189411.inter.other.OnKeyDownListener;
import com.leo.corelibrary.inter.api.IApi;

public interface IFragmentApi<T extends IFragmentApi>
        extends IApi<T>, OnKeyDownListener, OnConfigurationChangedListener {

    @CallSuper
    void onAttach(Context context);

    @CallSuper
    void onCreate(@Nullable Bundle savedInstanceState);

    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @CallSuper
    void onActivityCreated(@Nullable Bundle savedInstanceState);

    @CallSuper
    void onStart();

    @CallSuper
    void onResume();

    @CallSuper
    void onPause();

    @CallSuper
    void onStop();

    @CallSuper
    void onDestroy();

    @CallSuper
    void onDestroyView();

    @CallSuper
    void onDetach();

    void onBackPressed();

    Context getContext();

    Activity getActivity();

    void setUserVisibleHint(boolean isVisibleToUser);

    void setMenuVisibility(boolean menuVisible);
}
