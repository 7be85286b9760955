/*
 * Stand-in for com.geya.jbase.mvp.view.IMvpView (not served by any registry): what a
 * BasePresenter calls on its view. getDatas takes a list as JSON (the list bases parse it); the
 * two errors come from BasePresenter: showNetworkError for an HTTP or parse failure,
 * showServerError for a response whose code reports failure.
 */
package com.geya.jbase.mvp.view;

public interface IMvpView {

    void getDatas(String datas, String tag);

    void showNetworkError(int code, String msg, String url);

    void showServerError(int code, String msg);
}
