/*
 * One callback reports a current position as an int. It is not an IMvpView.
 */
package com.pelmevex.app189411.mvp.view.view;

public interface IRadioListPosition {
    void currentPosition(int position);
}
