/*
 * Supplies tab views and fragments to a shizhefei IndicatorViewPager: tab i shows names.get(i) in
 * a TextView inflated from R.layout.tab_top, and page i is mList.get(i). The page count comes only
 * from names, so mList must hold at least as many fragments as there are names. Only the
 * four-argument constructor sets the activity and both lists that every other method reads.
 */
package com.pelmevex.app189411.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.utils.DisplayUtil;
import com.pelmevex.app189411.utils.TypefaceUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class ViewPagesAdapter4 extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<Fragment> mList;
    private List<String> names;
    private Activity mContext;
    public ViewPagesAdapter4(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
    public ViewPagesAdapter4(FragmentManager fragmentManager, Activity context, List<String> names, List<Fragment> list) {
        super(fragmentManager);
        this.mContext = context;
        this.names=names;
        this.mList= list;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The root view of tab_top must be a TextView, because the result is cast to TextView
            // below.
            convertView = mContext.getLayoutInflater().inflate(R.layout.tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(names.get(position));
        TypefaceUtils.setTypeface(textView, mContext);
        // The tab width is the text's measured right edge plus 20dp converted by
        // DisplayUtil.dip2px; for example, a right edge of 82px and a dip2px result of 40 give
        // 122px. The 15dp text size on the next line is applied after this measurement.
        textView.setWidth(((int) (1.0f * getTextWidth(textView)))  + DisplayUtil.dip2px(mContext, 20));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return mList.get(position);
    }

    /**
     * Returns bounds.left + bounds.width(), the right edge of the glyph bounds, or 0 for a null
     * view.
     */
    private int getTextWidth(TextView textView) {
        int w = 0;
        if (textView == null) {
            return 0;
        } else {
            Rect bounds = new Rect();
            String text1 = textView.getText().toString();
            Paint paint = textView.getPaint();
            paint.getTextBounds(text1, 0, text1.length(), bounds);
            w = bounds.left + bounds.width();
        }
        return w;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
