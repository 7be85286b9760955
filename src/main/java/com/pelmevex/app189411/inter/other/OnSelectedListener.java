package com.pelmevex.app189411.inter.other;

import android.view.View;
import android.widget.TextView;

/**
 * Selected Listener
 */

public interface OnSelectedListener<V extends View> {

    /**
     * 选中状态改变
     */
    void onSelected(TextView v, boolean selected);
}
