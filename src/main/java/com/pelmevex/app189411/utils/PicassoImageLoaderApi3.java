/*
 * Banner image loader that gives each slot a RoundImageView, then loads the String path with
 * Glide, stretched with FIT_XY.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.widget.ImageView;

import com.pelmevex.app189411.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class PicassoImageLoaderApi3 extends ImageLoader {

    @Override
    public ImageView createImageView(Context context) {
        // Called by the banner to make each slot's view, so every image gets the round view.
        return new RoundImageView(context);
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load((String) path).into(imageView);
    }
}
