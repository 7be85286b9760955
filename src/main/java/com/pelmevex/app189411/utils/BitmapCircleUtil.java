/*
 * Copies a bitmap onto a new bitmap of the same size and paints only a shape whose chosen corners
 * are rounded. circleCrop builds a paint whose shader is the source image. drawRoundRect then
 * picks one drawing routine from the corner type set in the constructor. Each routine first fills
 * the image with rectangles that stop one radius short of every rounded corner. It then fills each
 * such corner with a quarter-circle wedge, so pixels outside the curves stay transparent. Radius
 * and diameter are fixed per instance, so one instance gives the same shape for every bitmap it
 * crops.
 */
package com.pelmevex.app189411.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class BitmapCircleUtil {
    /**
     * Corner radius in pixels. It is also the width of the strips each routine leaves open beside
     * a rounded corner.
     */
    private int mRadius;
    /**
     * Twice the radius: the side of the square that bounds each corner's full circle. For example,
     * a radius of 12 gives a 24 by 24 square tucked into the corner.
     */
    private int mDiameter;
    /**
     * The constructor always overwrites this default. A null type passed there makes the switch in
     * drawRoundRect throw a NullPointerException.
     */
    private CornerType mCornerType = CornerType.ALL;

    public enum CornerType {
        ALL, // 全部
        LEFT_TOP, // 左上角
        LEFT_BOTTOM, // 左下角
        RIGHT_TOP, // 右上角
        RIGHT_BOTTOM, // 右下角
        LEFT, // 左边两个
        RIGHT, // 右边两个
        BOTTOM, // 下边两个
        TOP // 上边两个
    }

    public BitmapCircleUtil(int radius, CornerType cornerType) {
        mCornerType = cornerType;
        mRadius = radius;
        // Derived once here and never recomputed; the two private fields stay in step because
        // nothing else writes them.
        mDiameter = mRadius * 2;
    }

    /**
     * 圆角重新绘制
     *
     * @param source 原图
     * @return Bitmap
     */
    public Bitmap circleCrop(Bitmap source) {
        // A null source gives null rather than an empty bitmap.
        if (source == null)
            return null;
        final int width = source.getWidth();
        final int height = source.getHeight();

        // A freshly created ARGB_8888 bitmap starts fully transparent, so any area the shapes do
        // not cover stays see-through in the result.
        Bitmap result = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Both bitmaps have the same size and no shader matrix is set, so each canvas point
        // samples the source pixel at the same coordinates. CLAMP only matters for points outside
        // the source, which the shapes do not reach while the diameter fits within the image.
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP,
                BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);

        drawRoundRect(canvas, paint, width, height);

        return result;
    }

    private void drawRoundRect(Canvas canvas, Paint paint, float width, float height) {
        // ALL and any value without its own case fall through to a single rounded rectangle.
        switch (mCornerType) {
            case LEFT_TOP:
                drawLeftTopCorner(canvas, paint, width, height);
                break;
            case LEFT_BOTTOM:
                drawLeftBottomCorner(canvas, paint, width, height);
                break;
            case RIGHT_TOP:
                drawRightTopCorner(canvas, paint, width, height);
                break;
            case RIGHT_BOTTOM:
                drawRightBottomCorner(canvas, paint, width, height);
                break;
            case LEFT:
                drawLeftCorner(canvas, paint, width, height);
                break;
            case RIGHT:
                drawRightCorner(canvas, paint, width, height);
                break;
            case BOTTOM:
                drawBottomCorner(canvas, paint, width, height);
                break;
            case TOP:
                drawTopCorner(canvas, paint, width, height);
                break;
            case ALL:
            default:
                RectF rectF = new RectF(0.0f, 0.0f, width, height);
                // Equal x and y radii give circular rather than elliptical corners on all four
                // sides.
                canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
                break;
        }
    }

    /**
     * 画左上角
     */
    private void drawLeftTopCorner(Canvas canvas, Paint paint, float width, float height) {
        // Example with radius 10 on a 100 by 60 image: rect1 spans x 10 to 100 at full height.
        // rect2 fills the left strip from y 10 down. The wedge is drawn inside the 20 by 20 square
        // at the origin.
        RectF rect1 = new RectF(mRadius, 0, width, height);
        canvas.drawRect(rect1, paint);
        RectF rect2 = new RectF(0, mRadius, mRadius, height);
        canvas.drawRect(rect2, paint);
        RectF rect3 = new RectF(0, 0, mDiameter, mDiameter);
        // Angles are in degrees, clockwise from the positive x axis, so starting at 180 and
        // sweeping 90 covers the upper-left quarter. useCenter true draws a filled pie wedge
        // instead of a chord segment, so the corner fills out to the curve.
        canvas.drawArc(rect3, 180.0f, 90.0f, true, paint);
    }

    /**
     * 画左下角
     */
    private void drawLeftBottomCorner(Canvas canvas, Paint paint, float width, float height) {
        // Everything above a bottom strip one radius tall is filled; the bottom strip itself is
        // drawn only from x equal to the radius rightwards.
        RectF rect1 = new RectF(0, 0, width, height - mRadius);
        canvas.drawRect(rect1, paint);
        RectF rect2 = new RectF(mRadius, height - mRadius, width, height);
        canvas.drawRect(rect2, paint);
        RectF rect3 = new RectF(0, height - mDiameter, mDiameter, height);
        // Start 90 (straight down) sweeping to 180 (left) is the lower-left quarter of the circle
        // whose square sits in the bottom-left corner.
        canvas.drawArc(rect3, 90.0f, 90.0f, true, paint);
    }

    /**
     * 画右上角
     */
    private void drawRightTopCorner(Canvas canvas, Paint paint, float width, float height) {
        // Mirrors the top-left case: the full-height block stops one radius from the right edge,
        // and the right strip starts one radius below the top.
        RectF rect1 = new RectF(0, 0, width - mRadius, height);
        canvas.drawRect(rect1, paint);
        RectF rect2 = new RectF(width - mRadius, mRadius, width, height);
        canvas.drawRect(rect2, paint);
        RectF rect3 = new RectF(width - mDiameter, 0, width, mDiameter);
        // 270 points straight up, so sweeping to 360 covers the upper-right quarter.
        canvas.drawArc(rect3, 270.0f, 90.0f, true, paint);
    }

    /**
     * 画右下角
     */
    private void drawRightBottomCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rect1 = new RectF(0, 0, width, height - mRadius);
        canvas.drawRect(rect1, paint);
        RectF rect2 = new RectF(0, height - mRadius, width - mRadius, height);
        canvas.drawRect(rect2, paint);
        RectF rect3 = new RectF(width - mDiameter, height - mDiameter, width, height);
        // Start 0 (right) sweeping to 90 (down) covers the lower-right quarter.
        canvas.drawArc(rect3, 0.0f, 90.0f, true, paint);
    }

    /**
     * 画左边两个角
     */
    private void drawLeftCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rect1 = new RectF(mRadius, 0, width, height);
        canvas.drawRect(rect1, paint);
        // The left strip stops one radius short of both the top and bottom edges, leaving room for
        // the two wedges.
        RectF rect2 = new RectF(0, mRadius, mRadius, height - mRadius);
        canvas.drawRect(rect2, paint);
        RectF rect3 = new RectF(0, 0, mDiameter, mDiameter);
        canvas.drawArc(rect3, 180.0f, 90.0f, true, paint);
        RectF rect4 = new RectF(0, height - mDiameter, mDiameter, height);
        canvas.drawArc(rect4, 90.0f, 90.0f, true, paint);
    }

    /**
     * 画右边两个角
     */
    private void drawRightCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rect1 = new RectF(0, 0, width - mRadius, height);
        canvas.drawRect(rect1, paint);
        // The right strip likewise stops one radius short of top and bottom so the two right-side
        // wedges fill those gaps.
        RectF rect2 = new RectF(width - mRadius, mRadius, width, height - mRadius);
        canvas.drawRect(rect2, paint);
        RectF rect3 = new RectF(width - mDiameter, 0, width, mDiameter);
        canvas.drawArc(rect3, 270.0f, 90.0f, true, paint);
        RectF rect4 = new RectF(width - mDiameter, height - mDiameter, width, height);
        canvas.drawArc(rect4, 0.0f, 90.0f, true, paint);
    }

    /**
     * 画上边两个角
     */
    private void drawTopCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rect1 = new RectF(0, mRadius, width, height);
        canvas.drawRect(rect1, paint);
        // The top strip runs between the two wedges, from x equal to the radius to width minus the
        // radius, while rect1 fills everything below it.
        RectF rect2 = new RectF(mRadius, 0, width - mRadius, mRadius);
        canvas.drawRect(rect2, paint);
        RectF rect3 = new RectF(0, 0, mDiameter, mDiameter);
        canvas.drawArc(rect3, 180.0f, 90.0f, true, paint);
        RectF rect4 = new RectF(width - mDiameter, 0, width, mDiameter);
        canvas.drawArc(rect4, 270.0f, 90.0f, true, paint);
    }

    /**
     * 画下边两个角
     */
    private void drawBottomCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rect1 = new RectF(0, 0, width, height - mRadius);
        canvas.drawRect(rect1, paint);
        // The bottom strip runs between the two bottom wedges, and rect1 covers everything above
        // it.
        RectF rect2 = new RectF(mRadius, height - mRadius, width - mRadius, height);
        canvas.drawRect(rect2, paint);
        RectF rect3 = new RectF(0, height - mDiameter, mDiameter, height);
        canvas.drawArc(rect3, 90.0f, 90.0f, true, paint);
        RectF rect4 = new RectF(width - mDiameter, height - mDiameter, width, height);
        canvas.drawArc(rect4, 0.0f, 90.0f, true, paint);
    }
}
