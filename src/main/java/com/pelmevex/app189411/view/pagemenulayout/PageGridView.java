/*
 * Builds a paged menu from a list of ItemModel. setData copies the list, makes one indicator dot
 * per page and installs a fresh PageAdapter. The adapter builds each page from the shared data on
 * demand, through createPage and createItem. A page-change listener recolours the dots through
 * showPage. WrapViewPager measures its pages so the pager takes the height of the tallest one.
 */
package com.pelmevex.app189411.view.pagemenulayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu of icon-and-name items laid out in pages of 2 rows x 4 columns that are swiped sideways,
 * with a dot per page below when there is more than one. A tap reports the item's index in the
 * whole list.
 */
public class PageGridView extends LinearLayout {

    private static final int ROWS = 2;
    private static final int COLUMNS = 4;
    /**
     * Eight items per page.
     */
    private static final int PAGE_SIZE = ROWS * COLUMNS;

    /**
     * A copy of the caller's list, filled in setData and read by the pages as they are built.
     */
    private final List<ItemModel> data = new ArrayList<>();
    private final WrapViewPager viewPager;
    private final LinearLayout indicator;
    private OnItemClickListener onItemClickListener;

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new WrapViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(6);
        addView(indicator, lp);
        // Swiping to a page marks its dot as current.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    /**
     * A null list counts as empty.
     */
    public void setData(List<? extends ItemModel> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Rounds up: 9 items give (9 + 7) / 8 = 2 pages, and 0 items give 0 pages and an empty
        // pager.
        int pages = (data.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        indicator.removeAllViews();
        // A single page gets no dots.
        if (pages > 1) {
            for (int i = 0; i < pages; i++) {
                View dot = new View(getContext());
                LayoutParams lp = new LayoutParams(dp(6), dp(6));
                lp.leftMargin = dp(3);
                lp.rightMargin = dp(3);
                indicator.addView(dot, lp);
            }
        }
        // A new adapter with the new page count makes the pager rebuild its pages from the current
        // data.
        viewPager.setAdapter(new PageAdapter(pages));
        // Colours the first dot as current.
        showPage(0);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each dot gets a new oval drawable, red for the current page and grey otherwise; a page with
     * no dot leaves them all grey.
     */
    private void showPage(int page) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == page ? 0xFFEE4433 : 0xFFDDDDDD);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * A row is made only if it holds at least one item: page 1 of 10 items starts at 8, so row 0
     * holds items 8 and 9 and row 1 is skipped.
     */
    private View createPage(int page) {
        LinearLayout pageView = new LinearLayout(getContext());
        pageView.setOrientation(VERTICAL);
        int start = page * PAGE_SIZE;
        for (int row = 0; row < ROWS && start + row * COLUMNS < data.size(); row++) {
            LinearLayout rowView = new LinearLayout(getContext());
            for (int column = 0; column < COLUMNS; column++) {
                int index = start + row * COLUMNS + column;
                // Blank views with the same weight fill the last row, so items keep a quarter of
                // the width.
                View cell = index < data.size() ? createItem(index) : new View(getContext());
                rowView.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            pageView.addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return pageView;
    }

    /**
     * The index is the item's position in the whole list, not on the page.
     */
    private View createItem(final int index) {
        ItemModel model = data.get(index);
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, dp(8), 0, dp(8));
        ImageView icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(icon, new LayoutParams(dp(48), dp(48)));
        // Glide loads the icon from the item's URL.
        Glide.with(getContext()).load(model.getItemIcon()).into(icon);
        TextView name = new TextView(getContext());
        name.setText(model.getItemName());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(0xFF333333);
        // One line keeps long names from changing an item's height.
        name.setSingleLine(true);
        name.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(4);
        item.addView(name, lp);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            }
        });
        return item;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 6dp at density 2.75 gives 16.5 + 0.5, which is 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PageAdapter extends PagerAdapter {
        /**
         * Fixed when the adapter is made, so a later setData needs a new adapter.
         */
        private final int pages;

        PageAdapter(int pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page view is its own key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are built only when the pager asks for them and are removed in destroyItem.
            View page = createPage(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * ViewPager as tall as its tallest page, so the grid can sit in a wrap_content header.
     */
    private static class WrapViewPager extends ViewPager {
        WrapViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The first pass makes the pager create its pages; they are then measured freely.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Pages get the pager's inner width exactly.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // An unspecified height lets each page report its natural height.
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // A second pass with the tallest height, fixed exactly, sets the pager's own height.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    /**
     * An item of the menu: its name and its icon's image URL.
     */
    public interface ItemModel {
        String getItemName();

        String getItemIcon();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
