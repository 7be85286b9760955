/*
 * Single callback that receives a URL string through onPl; it does not extend IMvpView.
 */
package com.pelmevex.app189411.mvp.view;

public interface IOnWebClick {
    void onPl(String url);
}
