package com.pelmevex.app189411.inter.other;

import android.view.KeyEvent;

/**
 * key down
 */

public interface OnKeyDownListener {

    /**
     * key down
     * @return true, 表示直接消耗事件
     *          false, 表示继续向下传递,执行自己的onKeyDown()
     */
    boolean onKeyDown(int keyCode, KeyEvent event);
}
