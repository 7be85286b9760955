/*
 * Measures a view with unspecified width and height specs when it is bound, so the measured size
 * is the one the view asks for with no parent limits. The position getters read the view's current
 * layout values instead, which come from layout and not from this measure pass.
 */
package com.pelmevex.app189411.helper;

import android.view.View;

import com.pelmevex.app189411.inter.api.other.IMeasureApi;

public class ViewMeasureApi implements IMeasureApi<ViewMeasureApi, View, Integer, Float> {

    private View view;

    @Override
    public ViewMeasureApi bind(View view) {
        // bind must be called before any getter, since every getter reads this field.
        this.view = view;
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        this.view.measure(w, h);
        return this;
    }

    @Override
    public Integer getMeasureWidth() {
        return view.getMeasuredWidth();
    }

    @Override
    public Integer getMeasureHeight() {
        return view.getMeasuredHeight();
    }

    @Override
    public Float getMeasureX() {
        return view.getX();
    }

    @Override
    public Float getMeasureY() {
        return view.getY();
    }

    @Override
    public Integer getMeasureTop() {
        return view.getTop();
    }

    @Override
    public Integer getMeasureBottom() {
        return view.getBottom();
    }

    @Override
    public Integer getMeasureLeft() {
        return view.getLeft();
    }

    @Override
    public Integer getMeasureRight() {
        return view.getRight();
    }

}
