/*
 * Stand-in for com.geya.jbase.basefragment.BaseDetailsFragment (not served by any registry): base
 * of the detail fragments. onCreateView inflates the layout inflateCreateView() names and creates
 * the presenter (newPresenter); initDatas(view) runs lazily, once the fragment is first visible
 * (see LazyFragment). Errors reported by the presenter close the progress dialog (showProgress)
 * and are toasted.
 */
package com.geya.jbase.basefragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.geya.jbase.mvp.presenter.BasePresenter;
import com.geya.jbase.mvp.view.IMvpView;
import com.geya.jbase.uiview.ToastUtil;

public abstract class BaseDetailsFragment<P extends BasePresenter> extends LazyFragment implements IMvpView {

    protected Context mContext;
    protected P mPresenter;
    private ProgressDialog mProgressDialog;

    public abstract P newPresenter();

    /** The layout resource of the fragment. */
    public abstract int inflateCreateView();

    /** Runs once, when the fragment is first visible; view is the inflated layout. */
    public abstract void initDatas(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView != null) {
            // the view lives as long as the fragment, as in BaseRecycleViewFragment
            if (mRootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
            return mRootView;
        }
        mRootView = inflater.inflate(inflateCreateView(), container, false);
        mPresenter = newPresenter();
        return mRootView;
    }

    private View mRootView;

    @Override
    protected void onLazyInit() {
        initDatas(getView());
    }

    public Context getApplicationContext() {
        return mContext.getApplicationContext();
    }

    /** Shows or hides a modal loading dialog. */
    public void showProgress(boolean show) {
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setMessage("加载中...");
            }
            mProgressDialog.show();
        } else if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void getDatas(String datas, String tag) {
    }

    @Override
    public void showNetworkError(int code, String msg, String url) {
        showProgress(false);
        ToastUtil.showShort(msg);
    }

    @Override
    public void showServerError(int code, String msg) {
        showProgress(false);
        ToastUtil.showShort(msg);
    }
}
