/*
 * Logic object attached to an ApiActivity that receives that activity's lifecycle callbacks. It
 * keeps a list of added IApi objects and forwards resume and info events to the ones of type
 * IResumeApi or IInfoApi. The dialog and permissions helpers are created lazily and are the only
 * targets for destroy and permission-result events. It also offers activity starting through
 * ContextClzHelper, permission checks, file download, Gson encoding and decoding, and logging.
 * Most of these return getThis so calls can be chained.
 */
package com.pelmevex.app189411.impl.api.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.activity.api.AgentWebActivityApi;
import com.pelmevex.app189411.helper.ContextClzHelper;
import com.pelmevex.app189411.impl.api.other.DialogApi;
import com.pelmevex.app189411.impl.api.other.FileDownloadApi;
import com.pelmevex.app189411.impl.api.other.PermissionsApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.api.activity.IActivityApi;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.api.other.IDialogApi;
import com.pelmevex.app189411.inter.api.other.IInfoApi;
import com.pelmevex.app189411.inter.api.other.IPermissionsApi;
import com.pelmevex.app189411.inter.api.other.IResumeApi;
import com.pelmevex.app189411.inter.other.OnDataApi;
import com.pelmevex.app189411.util.ClassBindUtil;
import com.pelmevex.app189411.util.FileUtil;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.PermissionsUtil;
import com.pelmevex.app189411.util.RunUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.leo.corelibrary.inter.api.IApi;
import com.leo.corelibrary.inter.api.IContextApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity Api类
 */
public class ActivityApi<T extends ActivityApi, A extends ApiActivity> extends ContextApi<T, A> implements IActivityApi<T> {

    /**
     * Created lazily by getDialogApi. It stays null until that is called, so onDestroy only
     * reaches a dialog helper that was actually used.
     */
    private IDialogApi dialogApi;
    private ContextClzHelper helper;
    /**
     * Sub-APIs registered through addApi. They are the targets of execute(Class, RunApi).
     */
    private List<IApi> apiData = new ArrayList<>();
    /**
     * Set lazily by getPermissionsApi. Permission results are only forwarded once a permission
     * check or lookup has created it.
     */
    private IPermissionsApi permissionsApi;
    /**
     * Read once in the constructor. Attaching another activity later does not refresh it.
     */
    private String info;

    public ActivityApi(A activity) {
        super(activity);
        // The activity's intent must already exist here. The value is null when the "classInfo"
        // extra is absent.
        info = getActivity().getIntent().getStringExtra("classInfo");
    }

    protected ContextClzHelper getHelper() {
        if (helper == null) {
            helper = new ContextClzHelper();
        }
        return helper;
    }

    @Override
    public T attach(@NonNull A activity) {
        return (T) super.attach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        // Resume is forwarded through RunUtil to the registered APIs of type IResumeApi.
        execute(IResumeApi.class, IResumeApi::onResume);
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // dialogApi is passed as it stands, possibly null if getDialogApi was never called.
        executeNon(dialogApi, IDialogApi::onDestroy);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        executeNon(permissionsApi, item -> item
                .onRequestPermissionsResult(requestCode, permissions, grantResults));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onInfo(int requestCode, int code, String message, Class clz, Object obj, Throwable t) {
        // super runs AttachApi's empty onInfo. The event then goes to the registered APIs of type
        // IInfoApi.
        super.onInfo(requestCode, code, message, clz, obj, t);
        execute(IInfoApi.class, item -> item
                .onInfo(requestCode, code, message, clz, obj, t));
    }

    protected final <V extends View> V findViewById(@IdRes int resId) {
        // The search starts at the window's decor view, so any view in the activity window can be
        // found. An id of 0 gives null.
        return findViewById(getActivity().getWindow().getDecorView(), resId);
    }

    protected T bindButterKnife() {
        // Binds this object's annotated fields against the activity's views, so the content view
        // must be set first.
        ButterKnife.bind(this, getActivity());
        return getThis();
    }

    public A getActivity() {
        return (A) getAttach();
    }

    public IDialogApi getDialogApi() {
        if (dialogApi == null) {
            dialogApi = getContextApi(DialogApi.class);
        }
        return dialogApi;
    }

    /**
     * All four overloads delegate to ContextClzHelper using this context. They differ only in the
     * optional info string and the optional activity class.
     */
    public T startActivity(Class<? extends ActivityApi>... item) {
        getHelper().startActivity(getContext(), item);
        return getThis();
    }

    public T startActivity(Class<? extends ApiActivity> clz, Class<? extends ActivityApi>... item) {
        getHelper().startActivity(getContext(), clz, item);
        return getThis();
    }

    public T startActivity(String info, Class<? extends ActivityApi>... item) {
        getHelper().startActivity(getContext(), info, item);
        return getThis();
    }

    public T startActivity(String info, Class<? extends ApiActivity> clz, Class<? extends ActivityApi>... item) {
        getHelper().startActivity(getContext(), info, clz, item);
        return getThis();
    }

    public T startWebActivity(String web) {
        // The URL travels as the info string of an AgentWebActivityApi-backed activity.
        return startActivity(web, AgentWebActivityApi.class);
    }

    private IPermissionsApi getPermissionsApi() {
        if (permissionsApi == null) {
            // Obtained through ClassBindUtil without a context, unlike the dialog helper.
            permissionsApi = getApi(PermissionsApi.class);
        }
        return permissionsApi;
    }

    /**
     * 权限申请
     *
     * @param requestCode 请求Code
     * @param permissions 权限
     * @return
     */
    public T startPermissions(int requestCode, String... permissions) {
        // This api is passed as the caller so the permission helper can act on its activity.
        getPermissionsApi().checkPermissions(getThis(), requestCode,
                permissions);
        return getThis();
    }

    /**
     * 权限申请 注:这里请求的权限要在PermissionsUtil屏蔽类中添加
     *
     * @param requestCode 请求Code
     * @return
     */
    public T startPermissions(int requestCode) {
        // The permission list comes from PermissionsUtil, keyed by the request code.
        getPermissionsApi().checkPermissions(getThis(), requestCode,
                PermissionsUtil.getPermissions(requestCode));
        return getThis();
    }

    /**
     * 判断权限集合
     *
     * @param permissions 权限
     * @return
     */
    public boolean lacksPermissions(String... permissions) {
        return getPermissionsApi().lacksPermissions(permissions);
    }

    /**
     * 判断权限 注:这里请求的权限要在PermissionsUtil屏蔽类中添加
     *
     * @param requestCode 请求Code
     * @return
     */
    public boolean lacksPermissions(int requestCode) {
        return getPermissionsApi().lacksPermissions(PermissionsUtil.getPermissions(requestCode));
    }

    public String getInfo() {
        return info;
    }

    /**
     * 添加Api
     *
     * @param api Api
     */
    public T addApi(IApi api) {
        // Null is ignored, so apiData never holds null entries.
        if (api != null) {
            apiData.add(api);
        }
        return getThis();
    }

    /**
     * 下载文件
     *
     * @param url URL
     */
    public void uploadFile(String url) {
        // Nothing happens unless TextUtils.checkUrl accepts the URL. Otherwise the file is
        // downloaded into FileUtil's directory for this context with a null second argument.
        if (TextUtils.checkUrl(url)) {
            getApi(FileDownloadApi.class).setActivityApi(this).setFileDir(FileUtil.getFilePath(getContext())).downloadFile(url, null);
        }
    }

    /**
     * In to Object
     *
     * @param in  IN
     * @param clz Object Class
     * @param <R> Type
     * @return Object
     */
    public synchronized <R> R decode(String in, Class<R> clz) {
        // Synchronized on this api instance, like the other decode and execute methods.
        return GsonDecodeUtil.decode(in, clz);
    }

    /**
     * In to Object
     *
     * @param in  IN
     * @param clz Object Class
     * @param <R> Type
     * @return Object
     */
    public synchronized <R> R decode(Object in, Class<R> clz) {
        return GsonDecodeUtil.decode(in, clz);
    }

    /**
     * 执行Run
     *
     * @param t   Object
     * @param run Run
     * @param <D> Type
     */
    @Override
    public synchronized <D> void executeNon(D t, RunApi<D> run) {
        // Overrides AttachApi's protected version and widens it to public.
        RunUtil.executeNon(t, run);
    }

    /**
     * 执行Run
     *
     * @param data List
     * @param run  Run
     * @param <D>  Type
     */
    public synchronized <D> void execute(List<D> data, RunApi<D> run) {
        RunUtil.execute(data, run);
    }

    /**
     * 执行Run
     *
     * @param data List
     * @param clz  Type Class
     * @param run  Run
     * @param <D>  Type
     * @param <S>  Type
     */
    public synchronized <D, S extends D> void execute(List<D> data, Class<S> clz, RunApi<S> run) {
        RunUtil.execute(data, clz, run);
    }

    /**
     * 执行Run
     *
     * @param clz Type Class
     * @param run Run
     * @param <S> Type
     */
    public synchronized <S extends IApi> void execute(Class<S> clz, RunApi<S> run) {
        // Runs over this instance's apiData list with the given type filter.
        RunUtil.execute(apiData, clz, run);
    }

    /**
     * 异常日志输出
     *
     * @param o
     */
    public T e(Object o) {
        LogUtil.e(this, o);
        return getThis();
    }

    /**
     * The key is omitted when blank, and nothing is logged when both parts are blank. For example,
     * key "id" with value "5" logs "id: 5", and a blank key with "5" logs "5".
     */
    public T ee(String key, String value) {
        if (!TextUtils.isTrimEmpty(key)) {
            if (TextUtils.isTrimEmpty(value)) {
                e(key);
            } else {
                e(key + ": " + value);
            }
        } else if (!TextUtils.isTrimEmpty(value)) {
            e(value);
        }
        return getThis();
    }

    public T ee(String key, Object value) {
        // The object is turned into a JSON string first, so it is logged in its Gson form.
        return ee(key, encode(value));
    }

    public String encode(Object c) {
        return GsonDecodeUtil.encode(c);
    }

    /**
     * 获取Api类
     *
     * @param clz Class
     * @param <I> Type
     * @return
     */
    protected <I extends IApi> I getApi(Class<I> clz) {
        return ClassBindUtil.getApi(clz);
    }

    /**
     * 创建Api
     *
     * @param clz     Class
     * @param <I>     Type
     * @return
     */
    protected <I extends IContextApi> I getContextApi(Class<I> clz) {
        // Unlike getApi, this passes the current context so the created api is bound to it.
        return ClassBindUtil.getApi(getContext(), clz);
    }

    protected <D> T onApiData(final OnDataApi<D> api, List<D> data) {
        // The listener receives the whole list in one onData call.
        executeNon(api, item -> item.onData(data));
        return getThis();
    }
}
