/*
 * A pager of full-page images built from drawable ids, with each page inflated from its own small
 * layout.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.util.TextUtils;

public class SplashViewPager<T extends SplashViewPager, V extends View, D> extends CustomViewPager<T, V, D> {


    public SplashViewPager(Context context) {
        super(context);
    }

    public SplashViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public View newView(@DrawableRes int resId) {
        // Inflated with a null parent, so the root's XML layout parameters are not applied here.
        View view = View.inflate(getContext(), R.layout.view_splash_view, null);
        ImageView iv = findViewById(view, R.id.content_iv);
        iv.setImageResource(resId);
        return view;
    }

    public void initData(Integer... resId) {
        // An empty argument list leaves the existing pages untouched. Otherwise all old pages are
        // cleared and replaced by one inflated view per id, in order, followed by a single
        // notifyDataSetChanged.
        if (!TextUtils.isEmpty(resId)) {
            clear();
            for (Integer i : resId) {
                add((V) newView(i));
            }
            notifyDataSetChanged();
        }
    }

}
