/*
 * Displays an image from a path of type P in an ImageView and creates ImageViews for a context.
 */
package com.pelmevex.app189411.inter.api.other;

import android.content.Context;
import android.widget.ImageView;

import com.leo.corelibrary.inter.api.IApi;

public interface IImageLoaderApi<T extends IImageLoaderApi, P> extends IApi {
    void displayImage(Context context, P path, ImageView imageView);

    ImageView createImageView(Context context);
}
