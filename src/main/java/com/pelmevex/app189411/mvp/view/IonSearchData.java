/*
 * One callback taking a search key. It does not extend IMvpView.
 */
package com.pelmevex.app189411.mvp.view;

public interface IonSearchData {
    void onInitiating(String key);
}
