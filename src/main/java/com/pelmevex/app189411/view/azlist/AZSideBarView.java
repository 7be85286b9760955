/*
 * Splits its height, less padding, into one equal slot per entry of LETTERS and draws each letter
 * centred in its slot. onTouchEvent maps the touch y back to a slot. The selected field is shared:
 * onTouchEvent sets it and onDraw highlights it.
 */
package com.pelmevex.app189411.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z and # index bar. Touching or sliding over it reports each newly touched letter to
 * the OnLetterChangeListener; the touched letter is highlighted until the finger lifts.
 */
public class AZSideBarView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint;
    /**
     * A value of -1 means no letter is highlighted.
     */
    private int selected = -1;
    private OnLetterChangeListener onLetterChangeListener;

    public AZSideBarView(Context context) {
        this(context, null);
    }

    public AZSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? 0xFFEE4433 : 0xFF666666);
            // Centres the text in its slot; fm.top is negative. For example, with itemHeight 30,
            // top -10 and bottom 3, the baseline sits (30 - 3 + 10) / 2 = 18.5 below the slot top.
            float baseline = getPaddingTop() + itemHeight * i + (itemHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        // For example, with a height of 270 and no padding, each slot is 10 high, so y = 55 gives
        // index 5, which is "F".
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        // Touches above the bar resolve to "A" and touches below it resolve to "#".
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the slot changes, so sliding within one letter does
                // not repeat the callback.
                if (index != selected) {
                    selected = index;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true on ACTION_DOWN keeps the following MOVE and UP events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
