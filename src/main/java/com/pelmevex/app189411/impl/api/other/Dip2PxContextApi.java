package com.pelmevex.app189411.impl.api.other;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pelmevex.app189411.impl.api.a.ADisplayApi;

/**
 * Converts a dp value to pixels, rounded to the nearest whole number, using the density of the
 * bound context's display.
 */
public class Dip2PxContextApi extends ADisplayApi<Dip2PxContextApi> {

    @Override
    public Dip2PxContextApi bind(@NonNull Context context) {
        super.bind(context);
        scale = getDisplayMetrics().density;
        return this;
    }

    @Override
    public int convert(Float value) {
        return (int) (value * scale + 0.5f);
    }
}
