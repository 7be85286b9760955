package com.pelmevex.app189411.utils;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

/**
 * List dividers.
 */
public class ItemDecorationUtil {

    /**
     * A divider drawn with the given drawable between the rows of a vertical list.
     */
    public static RecyclerView.ItemDecoration getRecyclerViewDivider(Context context,
                                                                     @DrawableRes int drawable) {
        DividerItemDecoration decoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, drawable));
        return decoration;
    }
}
