/*
 * Supplies images to the banner library's ImageLoader. createImageView makes a view that fills the
 * width, wraps the height and keeps the image's aspect ratio. displayImage loads the path through
 * PicassoUtil.intoRes with the x750 and y1334 dimension resources.
 */
package com.pelmevex.app189411.impl.api.other;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.inter.api.other.IImageLoaderApi;
import com.pelmevex.app189411.util.PicassoUtil;
import com.youth.banner.loader.ImageLoader;

public class PicassoImageLoaderApi extends ImageLoader implements IImageLoaderApi {
    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        imageView.setAdjustViewBounds(true);
        return imageView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        PicassoUtil.intoRes(R.dimen.x750, R.dimen.y1334, path, imageView, imageView);
    }
}
