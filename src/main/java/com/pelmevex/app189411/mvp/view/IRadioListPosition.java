/*
 * Plain callback that reports a current position index; it does not extend IMvpView.
 */
package com.pelmevex.app189411.mvp.view;

public interface IRadioListPosition {
    void currentPosition(int position);
}
