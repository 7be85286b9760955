/* Stand-in for com.shizhefei.view.indicator.ScrollIndicatorView (shizhefei ViewPagerIndicator, not served by any registry):
 * a horizontally scrolling strip of tabs. The selected tab is marked selected, gets the transition listener's look, has the
 * scroll bar drawn behind it and is scrolled into the middle; with split auto on, tabs that fit share the width equally. */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final TabStrip tabStrip;
    private IndicatorAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private OnTransitionListener onTransitionListener;
    private ScrollBar scrollBar;
    private boolean splitAuto;
    private int currentItem;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new TabStrip(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        tabStrip.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        requestLayout();
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        tabStrip.invalidate();
    }

    public void setOnTransitionListener(OnTransitionListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
        updateTabs();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        tabStrip.removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, null, tabStrip);
            ViewGroup.LayoutParams lp = tab.getLayoutParams();
            if (!(lp instanceof LinearLayout.LayoutParams)) {
                tab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int preSelect = currentItem;
                    setCurrentItem(position, true);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(v, position, preSelect);
                    }
                }
            });
            tabStrip.addView(tab);
        }
        if (currentItem >= count) {
            currentItem = 0;
        }
        updateTabs();
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        if (adapter == null || item < 0 || item >= tabStrip.getChildCount()) {
            return;
        }
        currentItem = item;
        updateTabs();
        scrollToTab(anim);
    }

    private void updateTabs() {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == currentItem);
            if (onTransitionListener != null) {
                // The listener only ever gets 1 or 0 here, once a tab is selected; the library's
                // ScrollIndicatorView also calls it with in-between percentages while the pager is
                // being dragged, so tab looks fade rather than switch.
                onTransitionListener.onTransition(tab, i, i == currentItem ? 1f : 0f);
            }
        }
        tabStrip.invalidate();
    }

    private void scrollToTab(final boolean anim) {
        post(new Runnable() {
            @Override
            public void run() {
                View tab = tabStrip.getChildAt(currentItem);
                if (tab == null) {
                    return;
                }
                int x = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
                if (anim) {
                    smoothScrollTo(x, 0);
                } else {
                    scrollTo(x, 0);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!splitAuto) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // measure the tabs at their own widths; if they fit, measure again with the width shared out
        setTabWeights(false);
        setFillViewport(false);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (tabStrip.getChildCount() > 0 && tabStrip.getMeasuredWidth() <= getMeasuredWidth()) {
            setTabWeights(true);
            setFillViewport(true);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void setTabWeights(boolean split) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabStrip.getChildAt(i).getLayoutParams();
            lp.width = split ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.weight = split ? 1 : 0;
        }
    }

    /** The row of tabs; it draws the scroll bar behind the selected tab. */
    private class TabStrip extends LinearLayout {

        TabStrip(Context context) {
            super(context);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            View tab = getChildAt(currentItem);
            if (scrollBar != null && tab != null) {
                View slide = scrollBar.getSlideView();
                int width = scrollBar.getWidth(tab.getWidth());
                int height = scrollBar.getHeight(tab.getHeight());
                slide.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                slide.layout(0, 0, width, height);
                // The bar is always centred on the selected tab here and jumps when the selection
                // changes, whereas the library places it by the scroll bar's gravity (top, bottom,
                // centre and so on) and slides it along as the pager scrolls.
                int left = tab.getLeft() + (tab.getWidth() - width) / 2;
                int top = tab.getTop() + (tab.getHeight() - height) / 2;
                canvas.save();
                canvas.translate(left, top);
                slide.draw(canvas);
                canvas.restore();
            }
            super.dispatchDraw(canvas);
        }
    }
}
