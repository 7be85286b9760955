/*
 * Works only with an ItemAdapter; with any other adapter getLetters returns null and nothing is
 * reserved or drawn. getItemOffsets reserves itemHeight of space above the first row of each
 * letter run. onDraw paints a bar into that gap, and onDrawOver paints the first visible row's bar
 * over the rows.
 */
package com.pelmevex.app189411.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Letter headers for an ItemAdapter list: a title bar above the first row of each letter group,
 * and the current group's bar pinned at the top, pushed up by the next group's bar as it arrives.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    private final TitleAttributes attributes;
    private final Paint bgPaint;
    private final Paint textPaint;

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        bgPaint = new Paint();
        bgPaint.setColor(attributes.backgroundColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(attributes.textColor);
        textPaint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position gives -1; getLetters returns null for it, so no space is
        // reserved.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, isGroupStart(parent, position) ? attributes.itemHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(parent, position)) {
                // child.getTop does not include the decoration offset, so the reserved gap runs
                // from bottom - itemHeight to bottom.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - attributes.itemHeight, getLetters(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String letters = getLetters(parent, position);
        if (letters == null) {
            return;
        }
        // A top of 0 pins the bar to the top edge of the RecyclerView's canvas.
        int top = 0;
        // When the first visible row is the last of its group, the pinned bar moves up with it.
        String next = getLetters(parent, position + 1);
        if (next != null && !next.equals(letters) && first.getBottom() < attributes.itemHeight) {
            // For example, with itemHeight 90 and first.getBottom() 40, top is -50. The pinned
            // bar's bottom then meets the row's bottom, where the next group's bar begins.
            top = first.getBottom() - attributes.itemHeight;
        }
        drawTitle(c, parent, top, letters);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letters) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + attributes.itemHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically; fm.top is negative, so this puts the baseline below the
        // bar's middle.
        float baseline = top + (attributes.itemHeight - fm.bottom - fm.top) / 2;
        c.drawText(letters, parent.getPaddingLeft() + attributes.textPadding, baseline, textPaint);
    }

    private boolean isGroupStart(RecyclerView parent, int position) {
        String letters = getLetters(parent, position);
        // A row starts a group when it is row 0 or its letters differ from the row above. This
        // gives one bar per letter only if the list is sorted so that each letter forms a single
        // run.
        return letters != null && (position == 0 || !letters.equals(getLetters(parent, position - 1)));
    }

    private String getLetters(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Positions outside the list and adapters of other types both yield null, which callers
        // treat as having no group.
        if (!(adapter instanceof ItemAdapter) || position < 0 || position >= adapter.getItemCount()) {
            return null;
        }
        return ((ItemAdapter) adapter).getSortLetters(position);
    }

    /**
     * Look of the letter bars: 30dp high, light grey, with 14sp dark grey text 15dp from the left.
     */
    public static class TitleAttributes {
        /**
         * These fields are package-visible, so code in this package can change them after
         * construction and before the decoration is built.
         */
        int itemHeight;
        int textPadding;
        float textSize;
        int textColor = 0xFF666666;
        int backgroundColor = 0xFFF2F2F2;

        public TitleAttributes(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // The cast truncates: 30dp at density 1.5 gives 45px.
            itemHeight = (int) (30 * density);
            textPadding = (int) (15 * density);
            textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        }
    }
}
