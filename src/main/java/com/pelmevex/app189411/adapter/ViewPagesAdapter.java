/*
 * Supplies fragment pages and tab views to an indicator view pager. names gives the page count and
 * tab texts, and mList gives the fragment for each position, so mList needs at least as many
 * entries as names. Each tab is a TextView from the default tab_top3 layout or the custom layout,
 * given the app typeface and then its text.
 */
package com.pelmevex.app189411.adapter;

import android.app.Activity;
import android.graphics.Rect;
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

public class ViewPagesAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Activity mContext;
    private List<String> names;
    private List<Fragment> mList;
    private int layout = -1; //-1说明没有自定义布局

    public ViewPagesAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public ViewPagesAdapter(FragmentManager fragmentManager, Activity context, List<String> names, List<Fragment> mList) {
        super(fragmentManager);
        mContext = context;
        this.names = names;
        this.mList = mList;
    }

    public ViewPagesAdapter(FragmentManager fragmentManager, Activity context, List<String> names, List<Fragment> mList, int layout) {
        super(fragmentManager);
        mContext = context;
        this.names = names;
        this.mList = mList;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Inflated only when no tab view is handed back for reuse; the layout's root must be a
            // TextView because of the cast below.
            convertView = mContext.getLayoutInflater().inflate(layout == -1 ? R.layout.tab_top3 : layout, container, false);
        }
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
     * Measures the view's current text with its paint and returns bounds.left plus the bounds
     * width; a null view gives 0.
     */
    private int getTextWidth(TextView tv) {
        if (tv == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = tv.getText().toString();
        tv.getPaint().getTextBounds(text, 0, text.length(), bounds);
        return bounds.left + bounds.width();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on each data set change, so
        // replaced fragments appear.
        return PagerAdapter.POSITION_NONE;
    }
}
