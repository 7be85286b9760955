/* Stand-in for com.shizhefei.view.indicator.Indicator (shizhefei ViewPagerIndicator, not served by any registry):
 * a row of tabs built from an adapter, with one selected tab and a listener told when a tab is clicked. */
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    /** The listener is told about tab clicks; it replaces the one IndicatorViewPager sets to turn the pager. */
    void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener);

    void setCurrentItem(int item, boolean anim);

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    interface OnTransitionListener {
        /** selectPercent is 1 for the selected tab and 0 for the others. */
        void onTransition(View view, int position, float selectPercent);
    }

    abstract class IndicatorAdapter {
        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);
    }
}
