/*
 * onDraw paints the rounded fill, and optionally a border, and then lets TextView draw the text on
 * top. state, progress and showBorder each come from a setter that invalidates. progress is drawn
 * only in STATE_DOWNLOADING; in any other state the whole button is filled.
 */
package com.pelmevex.app189411.view.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Rounded button that doubles as a download progress bar. In STATE_NORMAL it is a filled button
 * with its current text; in STATE_DOWNLOADING the fill covers the downloaded share of its width
 * and the text shows the percentage.
 */
public class DownloadProgressButton extends TextView {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNLOADING = 1;

    private static final int COLOR_MAIN = 0xFFEE4433;
    private static final int COLOR_TRACK = 0xFFE0E0E0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean showBorder = true;
    private int state = STATE_NORMAL;
    private float progress;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // White text reads on the main fill colour.
        setTextColor(0xFFFFFFFF);
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    /**
     * progress is a percentage (0 to 100); the text reads text followed by the whole percent.
     */
    public void setProgressText(String text, float progress) {
        // Out-of-range values are clamped, so 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        // The cast truncates, so ("Downloading ", 42.7) gives "Downloading 42%".
        setText(text + (int) this.progress + "%");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes both ends semicircular.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setStyle(Paint.Style.FILL);
        if (state == STATE_DOWNLOADING) {
            paint.setColor(COLOR_TRACK);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.save();
            // Clipping the full rounded rectangle keeps its left end rounded. For example, with a
            // width of 300 and progress 40, the left 120px show the main colour and the rest show
            // the track.
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            paint.setColor(COLOR_MAIN);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restore();
        } else {
            paint.setColor(COLOR_MAIN);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        if (showBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(COLOR_MAIN);
            // Insetting by half the 2px stroke keeps the border inside the view's bounds.
            rect.inset(1, 1);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        // The text is drawn last so it sits above the fill.
        super.onDraw(canvas);
    }
}
