/*
 * Keeps views keyed by a title string and creates them on first request. getRecyclerViewHelper and
 * getRefreshView look up the map; on a miss they inflate a new view, register it with putView and
 * cache it under the title. clear empties the cache before the base clear, so later calls rebuild
 * the views.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.helper.RecyclerViewHelper;
import com.pelmevex.app189411.util.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class MapView<T extends MapView> extends FCustomView<T> {

    /**
     * Created in init, so the getters rely on init having run first.
     */
    private Map<String, Object> map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        map = new HashMap<>();
    }

    private <O> O getTitleObject(String title, @NonNull Class<O> clz) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isNull(clz)) {
            Object o = map.get(title);
            // The match is on the exact class, so a subclass or an object of the other kind under
            // the same title counts as a miss. For example, getRefreshView("a") after
            // getRecyclerViewHelper("a") builds a RefreshView and replaces the cached helper.
            if (!TextUtils.isNull(o) && o.getClass().equals(clz)) {
                return (O) o;
            }
        }
        return null;
    }

    private void putObject(String title, Object obj) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isNull(obj)) {
            // Titles rejected by TextUtils.isEmpty are never cached, so each request with such a
            // title builds a new view.
            map.put(title, obj);
        }
    }

    private RecyclerView newRecyclerView( ) {
        return findViewById(inflate(getContext(), R.layout.view_recycler_view, null), R.id.view_recycler_view);
    }

    public RecyclerViewHelper getRecyclerViewHelper(String title) {
        RecyclerViewHelper helper = getTitleObject(title, RecyclerViewHelper.class);
        if (TextUtils.isNull(helper)) {
            // Each new helper gets its own freshly inflated RecyclerView with a vertical
            // LinearLayoutManager.
            helper = new RecyclerViewHelper<>(newRecyclerView(), new LinearLayoutManager(getContext()));
            putView(title, helper.getRecyclerView());
            putObject(title, helper);
        }
        return helper;
    }

    private RefreshView newRefreshView( ) {
        return findViewById(inflate(getContext(), R.layout.view_refresh_view, null), R.id.view_refresh_view);
    }

    public RefreshView getRefreshView(String title) {
        RefreshView view = getTitleObject(title, RefreshView.class);
        if (TextUtils.isNull(view)) {
            view = newRefreshView();
            putView(title, view);
            putObject(title, view);
        }
        return view;
    }

    @Override
    public T initAll( ) {
        return (T) super.initAll();
    }

    @Override
    public T clear() {
        map.clear();
        return (T) super.clear();
    }
}
