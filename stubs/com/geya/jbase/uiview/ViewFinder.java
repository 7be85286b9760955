/* Part of the com.geya.jbase stand-in (not served by any registry): finds the views the bases work on (title bar, refresh layout, list, state container) by type, depth first. */
package com.geya.jbase.uiview;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {

    /** The first view of that type in root's tree (root included), or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (root == null) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
