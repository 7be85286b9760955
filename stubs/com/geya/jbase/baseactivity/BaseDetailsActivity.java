/*
 * Stand-in for com.geya.jbase.baseactivity.BaseDetailsActivity (not served by any registry): base
 * of the detail screens. onCreate creates the presenter (newPresenter), lets the subclass set its
 * content (setContentView(), usually through DataBindingUtil), takes the TopTitleButton of that
 * content as mTitleButton and calls init(). Errors reported by the presenter close the progress
 * dialog (showProgress) and are toasted.
 */
package com.geya.jbase.baseactivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.geya.jbase.constant.RequestType;
import com.geya.jbase.mvp.presenter.BasePresenter;
import com.geya.jbase.mvp.view.IMvpView;
import com.geya.jbase.uiview.ToastUtil;
import com.geya.jbase.uiview.TopTitleButton;
import com.geya.jbase.uiview.ViewFinder;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseDetailsActivity<P extends BasePresenter> extends AppCompatActivity implements IMvpView {

    protected Context mContext;
    protected P mPresenter;
    protected ImmersionBar mImmersionBar;
    protected TopTitleButton mTitleButton;
    private ProgressDialog mProgressDialog;

    public abstract P newPresenter();

    /** Sets the content view. */
    public abstract void setContentView();

    /** Runs once the content view is set. */
    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mImmersionBar = ImmersionBar.with(this);
        if (RequestType.getInstance().getMainColor() != 0) {
            mImmersionBar.statusBarColor(RequestType.getInstance().getMainColor()).statusBarDarkFont(true).init();
        }
        mPresenter = newPresenter();
        setContentView();
        mTitleButton = ViewFinder.find(findViewById(android.R.id.content), TopTitleButton.class);
        init();
    }

    /** Shows or hides a modal loading dialog. */
    public void showProgress(boolean show) {
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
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
