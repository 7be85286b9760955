/*
 * Shows the views stored in a DataApi as ViewPager pages. instantiateItem adds the view at a
 * position to the container and returns it as the page key, and destroyItem removes it again.
 */
package com.pelmevex.app189411.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.impl.api.adapter.DataApi;

/**
 * Pager adapter whose pages are the views held in its DataApi.
 */
public class BasePagerAdapter<V extends View> extends PagerAdapter {

    private final DataApi<DataApi, V> api = new DataApi<>();

    public DataApi<DataApi, V> getApi() {
        return api;
    }

    @Override
    public int getCount() {
        return api.getCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so comparing by identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        V view = api.getItem(position);
        // A view can have only one parent. If it is still attached elsewhere, addView would throw
        // IllegalStateException, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt on notifyDataSetChanged, since the view list may have changed.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
