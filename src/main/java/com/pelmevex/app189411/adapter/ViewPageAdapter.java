/*
 * Builds the tab strip and the pages for an IndicatorViewPager from two parallel lists: position i
 * shows names[i] on its tab and mList[i] as its page.
 */
package com.pelmevex.app189411.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.utils.TypefaceUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * Tabs over fragments: one name and one fragment per position, each tab a TextView from
 * tab_top3.
 */
public class ViewPageAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Activity mContext;
    private List<String> names;
    private List<Fragment> mList;

    public ViewPageAdapter(FragmentManager fragmentManager, Activity context, List<String> names,
                           List<Fragment> mList) {
        super(fragmentManager);
        this.mContext = context;
        this.names = names;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // The count comes from names alone, so mList must hold at least as many fragments, or
        // getFragmentForPage throws IndexOutOfBoundsException.
        return names.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused as it is, and only a null one is inflated. Inflation uses
        // attachToRoot false because the view is handed back to the caller.
        if (convertView == null) {
            convertView = mContext.getLayoutInflater().inflate(R.layout.tab_top3, container, false);
        }
        // The cast needs the root of tab_top3 to be a TextView. The typeface is applied again on
        // every call, reused views included.
        TextView textView = (TextView) convertView;
        TypefaceUtils.setTypeface(textView, mContext);
        textView.setText(names.get(position));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return mList.get(position);
    }

    /**
     * Pages are rebuilt on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
