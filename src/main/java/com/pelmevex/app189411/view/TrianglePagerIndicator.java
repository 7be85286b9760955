/*
 * Builds one equal-width TextView per title and links the row to a ViewPager. Scroll callbacks
 * store the current page index and fractional offset, and dispatchDraw turns them into the
 * triangle's x position. Page selection recolours the titles. setViewPager and setTabItemTitles
 * may come in either order: titles set first are highlighted at index 0, and setViewPager later
 * highlights the given page.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Row of equal-width tab titles for a ViewPager with a small triangle under the current title.
 * The triangle follows the pager while it is dragged, and tapping a title selects its page.
 */
public class TrianglePagerIndicator extends LinearLayout {

    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFFEE4433;

    private final Paint paint;
    private final Path triangle = new Path();
    private final float triangleWidth;
    private final float triangleHeight;
    private ViewPager viewPager;
    private int position;
    private float offset;

    public TrianglePagerIndicator(Context context) {
        this(context, null);
    }

    public TrianglePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        // The triangle size of 12dp wide by 6dp high is held in pixels.
        triangleWidth = 12 * density;
        triangleHeight = 6 * density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(COLOR_SELECTED);
    }

    public void setViewPager(ViewPager pager, int pos) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // In this callback, position is the page at the left of the screen and
                // positionOffset runs from 0 up to 1 toward the next page. Storing both and
                // redrawing moves the triangle smoothly while the pager is dragged.
                TrianglePagerIndicator.this.position = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        pager.setCurrentItem(pos);
        // Set directly so the triangle starts under pos before any scroll callback arrives. offset
        // keeps its last value, which is 0 on a fresh view.
        position = pos;
        highlight(pos);
    }

    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before setViewPager is called do nothing.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
            // A width of 0 with weight 1 gives every title an equal share of the row.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        highlight(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    private void highlight(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the triangle sits on top of the titles.
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / count;
        // For example, with a width of 1000 and 4 tabs, tabWidth is 250. With position 1 and
        // offset 0.4, centerX is 250 * 1.4 + 125, which is 475.
        float centerX = tabWidth * (position + offset) + tabWidth / 2;
        float bottom = getHeight();
        triangle.reset();
        // The base lies on the bottom edge and the tip is triangleHeight above it, so the triangle
        // points up.
        triangle.moveTo(centerX - triangleWidth / 2, bottom);
        triangle.lineTo(centerX + triangleWidth / 2, bottom);
        triangle.lineTo(centerX, bottom - triangleHeight);
        triangle.close();
        canvas.drawPath(triangle, paint);
    }
}
