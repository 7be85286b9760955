package com.pelmevex.app189411.inter.api.other;

import android.content.Context;
import android.support.annotation.NonNull;

import com.leo.corelibrary.inter.api.IApi;

/**
 * Display helper bound to a Context: unit conversion of V values and the window's size.
 */
public interface IDisplayApi<T extends IDisplayApi, V, S, I> extends IApi<T> {

    @Override
    T bind(@NonNull Context context);

    ScreenDispaly getWindowScreenDispaly();

    /**
     * Width and height of the window in pixels.
     */
    class ScreenDispaly {

        private int width;
        private int height;

        public ScreenDispaly(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
