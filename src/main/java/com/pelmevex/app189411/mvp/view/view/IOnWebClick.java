/*
 * One callback taking a URL string. It does not extend IMvpView.
 */
package com.pelmevex.app189411.mvp.view.view;

public interface IOnWebClick {
    void onPl(String url );
}
