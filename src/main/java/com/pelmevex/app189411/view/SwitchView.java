/*
 * Draws a two-state switch from three bitmap resources (an on background, an off background and a
 * knob), which are decoded once at construction. A click flips the checked flag, passes the new
 * state to the optional listener and schedules a redraw. onDraw then picks the background and the
 * knob position from that flag. Unless the parent fixes a size, the view measures to its bitmaps.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelmevex.app189411.R;

public class SwitchView extends View {
    private Paint paint;
    private Bitmap backgroundOn, backgroundOff, item;
    private boolean isChecked;
    /**
     * These hold the larger of the two backgrounds in each dimension, and serve as the measured
     * size when the parent does not impose an exact one.
     */
    private int backgroundWidth, backgroundHeight;
    // left
    private int offsetX = 5;
    //top
    private int offsetY = 0;
    private OnCheckedChangeListener listener;

    public SwitchView(Context context) {
        super(context);
        init();
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * This changes state without notifying the listener, since only a click does that. Because it
     * uses postInvalidate, it may be called off the UI thread.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        postInvalidate();
    }

    public boolean isChecked() {
        return isChecked;
    }

    private int getBackgroundOnResId() {
        return R.mipmap.wifi_button_selected;
    }

    private int getBackgroundOffResId() {
        return R.mipmap.wifi_button_uncheck;
    }

    private int getItemResId() {
        return R.mipmap.wifi_round;
    }

    private void init() {
        paint = new Paint();
        // The check runs before any decoding, so a zero id stops construction with a
        // RuntimeException.
        if (getBackgroundOnResId() == 0
                || getBackgroundOffResId() == 0
                || getItemResId() == 0) {
            throw new RuntimeException("资源无效!");
        }
        backgroundOn = getBitmap(getBackgroundOnResId());
        backgroundOff = getBitmap(getBackgroundOffResId());
        item = getBitmap(getItemResId());
        backgroundWidth = backgroundOn.getWidth() > backgroundOff.getWidth() ? backgroundOn.getWidth() : backgroundOff.getWidth();
        backgroundHeight = backgroundOn.getHeight() > backgroundOff.getHeight() ? backgroundOn.getHeight() : backgroundOff.getHeight();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the listener call, so the listener sees the new state:
                // false becomes true, and onCheckedChanged receives true.
                isChecked = !isChecked;
                if (listener != null && v instanceof SwitchView) {
                    listener.onCheckedChanged((SwitchView) v, isChecked);
                }
                postInvalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only EXACTLY uses the parent's size, and AT_MOST and UNSPECIFIED both get the background
        // size. For example, an on bitmap of 120x60 and an off bitmap of 100x64 give 120x64.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : backgroundWidth;
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : backgroundHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSwitch(canvas);
    }

    private void drawSwitch(Canvas canvas) {
        if (isChecked) {
            drawSwitchOn(canvas);
        } else {
            drawSwitchOff(canvas);
        }
    }

    private void drawSwitchOn(Canvas canvas) {
        canvas.drawBitmap(backgroundOn, 0, 0, paint);
        // The knob sits at the right end of the off background, pushed offsetX further right. An
        // off width of 100, a knob of 40 and an offset of 5 give left = 65.
        int left = backgroundOff.getWidth() - item.getWidth() + offsetX;
        canvas.drawBitmap(item, left, offsetY, paint);
    }

    private void drawSwitchOff(Canvas canvas) {
        canvas.drawBitmap(backgroundOff, 0, 0, paint);
        // In the off state the knob starts offsetX pixels left of the view's edge, mirroring the
        // on position.
        canvas.drawBitmap(item, -offsetX, offsetY, paint);
    }

    private Bitmap getBitmap(int id) {
        return BitmapFactory.decodeResource(getResources(), id);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchView view, boolean isChecked);
    }
}
