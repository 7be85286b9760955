/* Stand-in for com.gavin.com.library.PowerfulStickyDecoration (StickyDecoration, not served by any registry): a
 * RecyclerView.ItemDecoration that leaves room above the first row of each group (consecutive positions with the same
 * group name) and draws the group's header view there; the header of the group at the top sticks to the top of the
 * list until the next group pushes it away. */
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashMap;
import java.util.Map;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener listener;
    private final int groupHeight;
    /** Header views by group name, so each is made once. */
    private final Map<String, View> headers = new HashMap<>();

    private PowerfulStickyDecoration(PowerGroupListener listener, int groupHeight) {
        this.listener = listener;
        this.groupHeight = groupHeight;
    }

    public static class Builder {

        private final PowerGroupListener listener;
        private int groupHeight = -1;

        private Builder(PowerGroupListener listener) {
            this.listener = listener;
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        /** Header height in px; without it each header is as tall as its view wants. */
        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(listener, groupHeight);
        }
    }

    private boolean isFirstInGroup(int position) {
        String name = listener.getGroupName(position);
        if (name == null) {
            return false;
        }
        return position == 0 || !name.equals(listener.getGroupName(position - 1));
    }

    private View getHeader(int position, int width) {
        String name = listener.getGroupName(position);
        View header = headers.get(name);
        if (header == null) {
            header = listener.getGroupView(position);
            if (header == null) {
                return null;
            }
            headers.put(name, header);
        }
        int heightSpec = groupHeight >= 0
                ? View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private int headerHeight(RecyclerView parent, int position) {
        View header = getHeader(position, parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight());
        return header == null ? 0 : header.getMeasuredHeight();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = groupHeight >= 0 ? groupHeight : headerHeight(parent, position);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int width = parent.getWidth() - left - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || listener.getGroupName(position) == null) {
                continue;
            }
            boolean top = i == 0;
            if (!top && !isFirstInGroup(position)) {
                continue;
            }
            View header = getHeader(position, width);
            if (header == null) {
                continue;
            }
            int height = header.getMeasuredHeight();
            int bottom = top ? Math.max(height + parent.getPaddingTop(), child.getTop()) : child.getTop();
            if (top && position + 1 < itemCount && isFirstInGroup(position + 1) && child.getBottom() < bottom) {
                bottom = child.getBottom();
            }
            c.save();
            c.translate(left, bottom - height);
            header.draw(c);
            c.restore();
        }
    }
}
