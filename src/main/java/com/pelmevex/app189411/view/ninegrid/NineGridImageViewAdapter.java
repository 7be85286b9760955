/*
 * Subclasses supply onDisplayImage to load each item into its cell, and generateImageView makes
 * the cells, center-cropped unless overridden.
 */
package com.pelmevex.app189411.view.ninegrid;

import android.content.Context;
import android.widget.ImageView;

/**
 * Makes and fills the image cells of a NineGridImageView.
 */
public abstract class NineGridImageViewAdapter<T> {

    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
