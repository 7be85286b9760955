/*
 * Empty view type that extends IMvpView and adds no members.
 */
package com.pelmevex.app189411.mvp.view;

import com.geya.jbase.mvp.view.IMvpView;

public interface ITestV extends IMvpView {
}
