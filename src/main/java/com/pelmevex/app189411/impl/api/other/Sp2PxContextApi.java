package com.pelmevex.app189411.impl.api.other;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pelmevex.app189411.impl.api.a.ADisplayApi;

/**
 * Converts a sp value to pixels, rounded to the nearest whole number, using the scaledDensity of
 * the bound context's display.
 */
public class Sp2PxContextApi extends ADisplayApi<Sp2PxContextApi> {

    @Override
    public Sp2PxContextApi bind(@NonNull Context context) {
        super.bind(context);
        scale = getDisplayMetrics().scaledDensity;
        return this;
    }

    @Override
    public int convert(Float value) {
        return (int) (value * scale + 0.5f);
    }
}
