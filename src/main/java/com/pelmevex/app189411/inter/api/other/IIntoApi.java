/*
 * Configures an image load through setters that return T for chaining; into then loads an Object
 * source into an ImageView alongside a loading View, and one overload also reports through a
 * Callback<Object>.
 */
package com.pelmevex.app189411.inter.api.other;

import android.view.View;
import android.widget.ImageView;

import com.pelmevex.app189411.inter.other.Callback;
import com.leo.corelibrary.inter.api.IApi;

public interface IIntoApi<T extends IIntoApi> extends IApi<T> {
    T setTag(int tag);//NOSONAR

    T setNoDefault(boolean noDefault);//NOSONAR

    T setWifiOut(boolean isOut);//NOSONAR

    T set(int defaultId, int errorId);//NOSONAR

    T setDefaultError(int width, int height);//NOSONAR

    T into(Object o, ImageView imageView, View loading);//NOSONAR

    T into(Object o, ImageView imageView, View loading, Callback<Object> callback);//NOSONAR
}
