/*
 * Adds no methods to IMvpView. IBasePlListV and IDisclosureView extend it as a shared parent.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.geya.jbase.mvp.view.IMvpView;

public interface IBaseListV extends IMvpView {
}
