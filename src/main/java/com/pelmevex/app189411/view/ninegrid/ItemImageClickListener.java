package com.pelmevex.app189411.view.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * Told which image of a NineGridImageView was tapped, with the whole image list.
 */
public interface ItemImageClickListener<T> {
    void onItemImageClick(Context context, ImageView imageView, int index, List<T> list);
}
