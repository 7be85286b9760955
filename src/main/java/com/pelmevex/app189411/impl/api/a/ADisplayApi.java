/*
 * Display helper base that caches the window manager and default display when bound to a context,
 * then reports screen size and display metrics from them; subclasses supply the float-to-int
 * conversion.
 */
package com.pelmevex.app189411.impl.api.a;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.pelmevex.app189411.inter.api.other.IDisplayApi;

public abstract class ADisplayApi<T extends IDisplayApi> implements IDisplayApi<T, Float, String,Integer> {


    private Context context;
    private WindowManager manager;
    private Display display;
    protected float scale;

    /**
     * Must run before the other methods, since context and display stay null until it sets them.
     */
    @Override
    public T bind(@NonNull Context context) {
        this.context = context;
        manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = manager.getDefaultDisplay();
        return (T) this;
    }

    public DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }



    @Override
    public ScreenDispaly getWindowScreenDispaly() {
        return  new ScreenDispaly(display.getWidth(), display.getHeight());
    }

    public abstract int convert(Float value);
}
