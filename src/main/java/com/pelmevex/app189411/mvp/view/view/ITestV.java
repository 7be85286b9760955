/*
 * Adds no methods to IMvpView, so an implementer takes on only the base view contract.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.geya.jbase.mvp.view.IMvpView;

public interface ITestV extends IMvpView {
}
