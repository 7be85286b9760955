package com.pelmevex.app189411.impl.api.other;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pelmevex.app189411.impl.api.a.ADisplayApi;

/**
 * Converts pixels to sp, rounded to the nearest whole number, using the scaledDensity of the
 * bound context's display.
 */
public class Px2SpContextApi extends ADisplayApi<Px2SpContextApi> {

    @Override
    public Px2SpContextApi bind(@NonNull Context context) {
        super.bind(context);
        scale = getDisplayMetrics().scaledDensity;
        return this;
    }

    @Override
    public int convert(Float value) {
        return (int) (value / scale + 0.5f);
    }
}
