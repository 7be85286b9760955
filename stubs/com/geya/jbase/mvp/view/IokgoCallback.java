/* Stand-in for com.geya.jbase.mvp.view.IokgoCallback (not served by any registry): per-request result callback of BasePresenter.accessServers*, given the parsed bean instead of serverResponseObj. */
package com.geya.jbase.mvp.view;

public interface IokgoCallback {

    void onSucceed(Object result);
}
