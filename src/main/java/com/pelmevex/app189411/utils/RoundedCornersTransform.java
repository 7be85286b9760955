/*
 * Glide transformation that draws the source bitmap through a shader clipped to a rounded
 * rectangle of the output size. The radius is given in dp and converted to pixels once, in the
 * constructor. equals, hashCode and getId all depend on that radius alone, so Glide caches and
 * reuses results separately for each distinct radius.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Radius in pixels after conversion.
     */
    private float mRadius;

    public RoundedCornersTransform(Context context, float mRadius) {
        super(context);
        this.mRadius = DisplayUtil.dip2px(context, mRadius);
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Reuses a pooled bitmap of the exact output size and allocates only when the pool has
        // none.
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // 用原图作为画笔的着色器
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // 创建一个圆角的矩形路径
        Path path = new Path();
        RectF rect = new RectF(0, 0, outWidth, outHeight);
        // Only pixels inside this path are painted, which rounds the corners.
        path.addRoundRect(rect, mRadius, mRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform
                && Float.compare(((RoundedCornersTransform) o).mRadius, mRadius) == 0;
    }

    @Override
    public String getId() {
        // For example, radius 16.0 gives ID + "16.0", so each radius gets its own cache key.
        return ID + mRadius;
    }

    @Override
    public int hashCode() {
        // Built from the same radius as equals, so equal transforms hash alike.
        return ID.hashCode() * 31 + Float.valueOf(mRadius).hashCode();
    }

    private static final String ID = "com.example.RoundedCornersTransform.1";
    private static final byte[] ID_BYTES = ID.getBytes();
    private static final int VERSION = 1;

}
