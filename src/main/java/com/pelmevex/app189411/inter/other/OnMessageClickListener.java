package com.pelmevex.app189411.inter.other;

import android.view.View;

/**
 * message click
 */

public interface OnMessageClickListener<T> {

    /**
     * message click
     */
    void onMessageClick(View view, T t);
}
