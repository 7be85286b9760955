/*
 * A Glide transformation that scales each image to fit 640×360, keeping its aspect ratio, and then
 * draws it with rounded corners. transform passes the bitmap to roundCrop, which calls
 * changeBitmapSize and paints the scaled copy through a BitmapShader into a pooled or new bitmap.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 利用Glide为项目中图片添加圆角
 */
public  class GlideRoundTransform extends BitmapTransformation {

    /**
     * Held per instance and set by the constructor. getId and transform use this instance's value.
     */
    private float radius = 0f;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // The radius is in pixels, taken from the system display density: with density 3 and the
        // default 4 dp, the radius is 12.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the output size comes from changeBitmapSize alone.
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The source is first scaled to fit 640×360, keeping its aspect ratio.
        Bitmap newResult = changeBitmapSize(source);


        // A pooled bitmap of matching size is reused when Glide has one; otherwise a new one is
        // created. ARGB_4444 keeps the alpha channel that the cut-away corners need.
        Bitmap result = pool.get(newResult.getWidth(), newResult.getHeight(), Bitmap.Config.ARGB_4444);
        if (result == null) {
            result = Bitmap.createBitmap(newResult.getWidth(), newResult.getHeight(), Bitmap.Config.ARGB_4444);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(newResult, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, newResult.getWidth(), newResult.getHeight());
        // The clamped shader maps the scaled image one-to-one onto this rectangle, so only the
        // rounded corners are left out.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The rounded radius is part of the cache key, so transforms with different radii do not
        // share cached results.
        return getClass().getName() + Math.round(radius);
    }


    public static Bitmap changeBitmapSize(Bitmap bitmap) {
        int width = bitmap.getWidth();   /*原bitmap的宽度。*/
        int height = bitmap.getHeight(); /*原bitmap的高度*/
        int newWidth = 640;  /*新的宽度*/
        int newHeight = 360; /*新的高度*/
        // Both axes take the smaller factor: 1280×720 gives 0.5, 320×320 gives 1.125 (360×360).
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        float scale = Math.min(scaleWidth, scaleHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap changeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        newWidth =  changeBitmap.getWidth();
        newHeight =  changeBitmap.getHeight();
        Log.e("newWidth","newWidth" +  changeBitmap.getWidth());
        Log.e("newHeight","newHeight" +  changeBitmap.getHeight());
        return changeBitmap;
    }
}
