package com.pelmevex.app189411.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a tag: the text in its own colour and size (sp) on a rounded rectangle of the
 * background colour, with horizontal padding on both sides.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private final int radius;
    private final int leftPadding;
    private final int rightPadding;
    private final int textColor;
    private final int bgColor;
    private final float textSize;

    public RoundBackgroundColorSpan(int radius, int leftPadding, int rightPadding, int textColor, int bgColor, int textSizeSp) {
        this.radius = radius;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.textSize = textSizeSp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(textSize);
        return (int) (leftPadding + tagPaint.measureText(text, start, end) + rightPadding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(textSize);
        float textWidth = tagPaint.measureText(text, start, end);
        Paint.FontMetrics fm = tagPaint.getFontMetrics();
        // The tag text sits on the line's baseline; the background hugs the tag text's height.
        RectF rect = new RectF(x, y + fm.ascent, x + leftPadding + textWidth + rightPadding, y + fm.descent);
        tagPaint.setColor(bgColor);
        tagPaint.setAntiAlias(true);
        canvas.drawRoundRect(rect, radius, radius, tagPaint);
        tagPaint.setColor(textColor);
        canvas.drawText(text, start, end, x + leftPadding, y, tagPaint);
    }
}
