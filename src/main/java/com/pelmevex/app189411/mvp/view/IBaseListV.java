/*
 * View type with no members of its own; IBasePlListV and IDisclosureView extend it.
 */
package com.pelmevex.app189411.mvp.view;

import com.geya.jbase.mvp.view.IMvpView;

public interface IBaseListV extends IMvpView {
}
