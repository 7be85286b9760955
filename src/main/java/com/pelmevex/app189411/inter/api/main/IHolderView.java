/*
 * Returns the View for a given layout id.
 */
package com.pelmevex.app189411.inter.api.main;

import android.view.View;

public interface IHolderView {
    View getHolderView(int layoutId);
}
