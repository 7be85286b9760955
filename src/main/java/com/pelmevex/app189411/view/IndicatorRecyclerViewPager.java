/*
 * A pager whose pages are created on demand by title and listed by a title indicator. Each get
 * method looks its title up in a map and, on a miss, builds the page (a RecyclerView wrapped in a
 * RecyclerViewHelper, an inflated layout, or a RefreshView) and hands it to putObject. putObject
 * stores the page, appends the title, adds the page through add() and refreshes both the indicator
 * and the pager. The map and the ordered title list are the state these methods share, and the
 * title list is what the indicator displays.
 */
package com.pelmevex.app189411.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.helper.RecyclerViewHelper;
import com.pelmevex.app189411.util.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndicatorRecyclerViewPager<T extends IndicatorRecyclerViewPager, D> extends CustomViewPager<T, View, D> {
    @Bind(R.id.indicator)
    TitleIndicator indicator;
    @Bind(R.id.view_view_pager)
    ViewPager viewPager;

    private Map<String, Object> map;
    /**
     * Titles in the order pages were put; the whole list is passed to the indicator on each put.
     */
    private List<String> data;

    public IndicatorRecyclerViewPager(Context context) {
        super(context);
    }

    public IndicatorRecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.l_gb_yg;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    public TitleIndicator getIndicator() {
        return indicator;
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public void init() {
        super.init();
        this.map = new HashMap<>();
        this.data = new ArrayList<>();
    }

    @Override
    public void initView() {
        super.initView();
        // Ties the indicator to the same pager that getViewPager() returns.
        indicator.setViewPager(getViewPager());
    }

    private RecyclerView newRecyclerView() {
        // Returns the RecyclerView found inside the inflated layout, not the layout's root view.
        View view = inflate(getContext(), R.layout.view_recycler_view, null);
        return (RecyclerView) findViewById(view, R.id.view_recycler_view);
    }

    @Nullable
    protected <O> O getTitleObject(String title, @NonNull Class<O> clz) {
        if (TextUtils.isEmpty(title) || TextUtils.isNull(clz)) {
            return null;
        }

        Object obj = map.get(title);
        // The object must be an instance of the class. Otherwise null is returned, and the
        // get methods then create and put a new object for that title.
        if (!TextUtils.isNull(obj) && clz.isInstance(obj)) {
            return (O) obj;
        } else {
            return null;
        }
    }

    protected void putObject(String title, Object obj) {
        if (TextUtils.isEmpty(title) || TextUtils.isNull(obj)) {
            return;
        }

        map.put(title, obj);
        data.add(title);

        // A helper contributes its RecyclerView as the page; an object that is neither a helper
        // nor a View is stored and titled but adds no page.
        if (obj instanceof RecyclerViewHelper) {
            RecyclerViewHelper helper = (RecyclerViewHelper) obj;
            add(helper.getRecyclerView());
        } else if (obj instanceof View) {
            View view = (View) obj;
            add(view);
        }

        indicator.setData(data);
        notifyDataSetChanged();
    }

    public RecyclerViewHelper getRecyclerViewHelper(String title) {
        RecyclerViewHelper helper = getTitleObject(title, RecyclerViewHelper.class);
        if (TextUtils.isNull(helper)) {
            // Each new helper gets its own RecyclerView and a LinearLayoutManager, which lays
            // items out vertically by default.
            helper = new RecyclerViewHelper<>(newRecyclerView(), new LinearLayoutManager(getContext()));
            putObject(title, helper);
        }
        return helper;
    }

    public View getLayoutView(String title, @LayoutRes int id) {
        View view = getTitleObject(title, View.class);
        if (TextUtils.isNull(view)) {
            view = inflate(getContext(), id, null);
            putObject(title, view);
        }
        return view;
    }

    private RefreshView newRefreshView() {
        View view = inflate(getContext(), R.layout.view_refresh_view, null);
        return (RefreshView) findViewById(view, R.id.view_refresh_view);
    }

    public RefreshView getRefreshView(String title) {
        RefreshView view = getTitleObject(title, RefreshView.class);
        if (TextUtils.isNull(view)) {
            view = newRefreshView();
            putObject(title, view);
        }
        return view;
    }

    @Override
    public T clear() {
        // Only the title-to-object map is emptied; the title list and the added pages stay, so a
        // later get for a cleared title builds a new page and appends its title again.
        map.clear();
        return (T) getThis();
    }

    @Override
    public T notifyDataSetChanged() {
        // The indicator is refreshed first, then the superclass refresh runs and its result is
        // returned.
        indicator.notifyDataSetChanged();
        return super.notifyDataSetChanged();
    }
}
