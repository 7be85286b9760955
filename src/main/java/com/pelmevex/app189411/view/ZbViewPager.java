package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * The live-detail pager: an IndicatorRecyclerViewPager (title indicator over the pages) with the
 * live show's title above it.
 */
public class ZbViewPager extends IndicatorRecyclerViewPager<ZbViewPager, Object> {

    public ZbViewPager(Context context) {
        super(context);
    }

    public ZbViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_zb_view_pager;
    }

    public void setTitleText(String title) {
        TextView titleTv = findViewById(R.id.zb_title);
        titleTv.setText(title);
    }
}
