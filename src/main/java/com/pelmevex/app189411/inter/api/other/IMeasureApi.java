package com.pelmevex.app189411.inter.api.other;

import com.leo.corelibrary.inter.api.IApi;

public interface IMeasureApi<T extends IMeasureApi, I, R, R1> extends IApi<T> {
    /**
     * Bind the view first, and the getters then report its size, edges and position.
     */
    T bind(I view);

    R getMeasureWidth();

    R getMeasureHeight();

    R getMeasureLeft();

    R getMeasureTop();

    R getMeasureRight();

    R getMeasureBottom();

    R1 getMeasureX();

    R1 getMeasureY();
}
