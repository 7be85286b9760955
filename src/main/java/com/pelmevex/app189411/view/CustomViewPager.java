/*
 * Wraps a ViewPager with a BasePagerAdapter and keeps two separate stores: a data list of items of
 * type D, and the adapter's page list of views reached through api. add(D) only records an item,
 * add(V) adds a page, and notifyDataSetChanged refreshes the pager. The current index follows
 * setCurrentItem and page selection.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.base.BasePagerAdapter;
import com.pelmevex.app189411.impl.api.adapter.DataApi;

import java.util.ArrayList;
import java.util.List;

public class CustomViewPager<T extends CustomViewPager,V extends View,D> extends CustomView<T> {

    @Bind(R.id.view_view_pager)
    ViewPager viewPager;

    /**
     * These fields have no initializers because init and initView assign them during the
     * CustomView constructor; an initializer would run afterwards and overwrite them.
     */
    private BasePagerAdapter<V> adapter;
    private DataApi<DataApi,V> api;
    private List<D> data;
    /**
     * Starts at 0, which initView applies to the pager.
     */
    private int index;
    private OnPageSelectedListener onPageSelectedListener;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_view_pager;
    }

    @Override
    public void init() {
        super.init();
        data = new ArrayList<>();
    }

    @Override
    public void initView() {
        super.initView();
        initViewPager();
        getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The overridable hook runs before the external listener, so a listener that reads
                // getIndex sees the new page.
                CustomViewPager.this.onPageSelected(position);
                if (onPageSelectedListener != null) {
                    onPageSelectedListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setCurrentItem(index);
    }

    protected void onPageSelected(int position) {
        this.index = position;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public DataApi<DataApi,V> getApi() {
        return api;
    }

    /**
     * Counts pages in the adapter, not entries in data; the two differ until pages are built from
     * data.
     */
    public int getCount() {
        return api.getCount();
    }

    public int getIndex() {
        return index;
    }

    public T setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.onPageSelectedListener = listener;
        return getThis();
    }

    public T setCurrentItem(int index) {
        // Stores the requested value as given, without checking it against the page count.
        this.index = index;
        getViewPager().setCurrentItem(index);
        return getThis();
    }

    private void initViewPager() {
        adapter = new BasePagerAdapter<>();
        getViewPager().setAdapter(adapter);
        api = adapter.getApi();
    }

    /**
     * Only records the item; no page appears until a subclass turns data into views, as
     * initUrlData does.
     */
    public T add(D data) {
        this.data.add(data);
        return getThis();
    }

    public T add(V view) {
        api.add(view);
        return getThis();
    }

    @SuppressWarnings("unchecked")
    public T notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        return (T) this;
    }

    /**
     * Removes pages only; data keeps its items, and clearData does the reverse.
     */
    public T clear() {
        api.removeAll();
        return getThis();
    }

    public T clearData() {
        this.data.clear();
        return getThis();
    }

    public List<D> getData() {
        return data;
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
