/*
 * Supplies a base for fragment-bound extensions: every lifecycle, key and configuration callback
 * is an empty override that subclasses fill in, while the attached ApiFragment supplies context,
 * activity, visibility and arguments. When attached, it registers itself with the host activity so
 * that activity's key-down and configuration-change events reach its own onKeyDown and
 * onConfigurationChanged. Helpers start activities through a lazily built ContextClzHelper, log
 * objects as Gson-encoded JSON, and run data callbacks through RunUtil. Every chaining method
 * returns getThis() so calls can be strung together.
 */
package com.pelmevex.app189411.impl.api.main;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.helper.ContextClzHelper;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.inter.api.fragment.IFragmentApi;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.other.ISetUserVisibleHint;
import com.pelmevex.app189411.inter.other.OnConfigurationChangedListener;
import com.pelmevex.app189411.inter.other.OnDataApi;
import com.pelmevex.app189411.inter.other.OnKeyDownListener;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.RunUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.util.List;

/**
 * Fragment扩展接口管理
 */
public class FragmentApi<T extends FragmentApi, F extends ApiFragment> extends AttachApi<T, F> implements IFragmentApi<T>, ISetUserVisibleHint {

    /**
     * Created on first use by getHelper and then reused by all three startActivity overloads.
     */
    private ContextClzHelper helper;

    protected ContextClzHelper getHelper() {
        if (this.helper == null) {
            this.helper = new ContextClzHelper();
        }
        return this.helper;
    }

    /**
     * Cache for the fragment's "classFragmentInfo" argument; it stays empty until getInfo first
     * reads it.
     */
    private String info;

    public FragmentApi(@NonNull F attach) {
        super(attach);
    }

    @Override
    public T attach(@NonNull F activity) {
        return super.attach(activity);
    }

    /**
     * Registers this object with the host activity as a listener; if the host is not an
     * ApiActivity, nothing is registered and key and configuration events never arrive here.
     */
    @Override
    public void onAttach(Context context) {
        addOnKeyDownListener(this);
        addOnConfigurationChangedListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Returning null gives the fragment no view of its own unless a subclass overrides this.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Returning false reports the key as not consumed, so the activity's other handling goes on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    public Context getContext() {
        return this.getAttach().getContext();
    }

    public Activity getActivity() {
        return this.getAttach().getActivity();
    }

    /**
     * Searches the whole activity view tree, not just this fragment's view, so it depends on an
     * attached activity.
     */
    protected <V extends View> V getView(@IdRes int id) {
        return getActivity().findViewById(id);
    }

    protected boolean getVisible() {
        return this.getAttach().getUserVisibleHint();
    }

    /**
     * The argument is re-read only while the cached value is empty; once it is non-empty it is
     * never refreshed.
     */
    protected String getInfo() {
        if (TextUtils.isEmpty(info)) {
            this.info = this.getAttach().getArguments().getString("classFragmentInfo");
        }
        return info;
    }

    /**
     * Each overload forwards to ContextClzHelper with the fragment's context and returns getThis()
     * for chaining.
     */
    protected T startActivity(Class<? extends ActivityApi>... item) {
        this.getHelper().startActivity(this.getContext(), item);
        return this.getThis();
    }

    protected T startActivity(String title, Class<? extends ActivityApi>... item) {
        this.getHelper().startActivity(this.getContext(), title, item);
        return this.getThis();
    }

    protected T startActivity(Class<? extends ApiActivity> activity, Class<? extends ActivityApi>... item) {
        this.getHelper().startActivity(this.getContext(), activity, item);
        return this.getThis();
    }

    /**
     * Returns getThis() even when the host is not an ApiActivity and the listener is dropped.
     */
    private T addOnKeyDownListener(OnKeyDownListener listen) {
        Activity activity = this.getActivity();
        if (activity instanceof ApiActivity) {
            ((ApiActivity) activity).addOnKeyDownListener(listen);
        }
        return this.getThis();
    }

    private T addOnConfigurationChangedListener(OnConfigurationChangedListener listen) {
        Activity activity = this.getActivity();
        if (activity instanceof ApiActivity) {
            ((ApiActivity) activity).addOnConfigurationChangedListener(listen);
        }
        return this.getThis();
    }

    /**
     * Marked synchronized on this instance, so decode and executeNon calls on the same object run
     * one at a time.
     */
    protected synchronized <R> R decode(String data, Class<R> clz) {
        return GsonDecodeUtil.decode(data, clz);
    }

    protected synchronized <D> void executeNon(D d, RunApi<D> run) {
        RunUtil.executeNon(d, run);
    }

    protected T e(Object log) {
        LogUtil.e(this, log);
        return this.getThis();
    }

    /**
     * For example, ee("net", obj) logs "net: " followed by obj's JSON, while a tag that
     * TextUtils.isTrimEmpty reports as empty logs the JSON alone.
     */
    public T ee(String tag, Object obj) {
        return TextUtils.isTrimEmpty(tag) ? e(encode(obj)) : e(tag + ": " + encode(obj));
    }

    protected String encode(Object obj) {
        return GsonDecodeUtil.encode(obj);
    }

    /**
     * Compares against the cached "classFragmentInfo" value from getInfo.
     */
    protected boolean check(String info) {
        return TextUtils.equals(getInfo(), info);
    }

    /**
     * Hands the whole list to api.onData inside RunUtil.executeNon, then returns getThis().
     */
    protected <D> T onApiData(final OnDataApi<D> api, final List<D> data) {
        this.executeNon(api, new RunApi<OnDataApi<D>>() {
            @Override
            public void execute(OnDataApi<D> dOnDataApi) {
                dOnDataApi.onData(data);
            }
        });
        return this.getThis();
    }
}
