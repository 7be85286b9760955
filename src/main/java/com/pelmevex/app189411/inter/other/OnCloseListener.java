/*
 * No-argument callback fired when a window is being closed.
 */
package com.pelmevex.app189411.inter.other;

/**
 * 关闭窗口
 */

public interface OnCloseListener {

    void onClose();
}
