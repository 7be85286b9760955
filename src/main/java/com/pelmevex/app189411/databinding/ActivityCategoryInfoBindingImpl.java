/*
 * Finds the eight id-bearing views of a category info screen and passes them, together with the
 * root CoordinatorLayout, to ActivityCategoryInfoBinding. Unlike layouts with a separate root
 * field, the root here is also the public mainContent field, so its tag is cleared through that
 * field. No variables or observable fields exist: setVariable accepts any id, and executeBindings
 * only clears the dirty flags that invalidateAll set.
 */
package com.pelmevex.app189411.databinding;

import android.view.View;

import com.pelmevex.app189411.R;

public class ActivityCategoryInfoBindingImpl extends ActivityCategoryInfoBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Child views take slots 1 to 8. Slot 0 is the root, which mapBindings finds by its tag
        // rather than an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.moretab_indicator, 7);
        sViewsWithIds.put(R.id.web_pager, 8);
    }

    public ActivityCategoryInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes mainContent. Note that info comes from slot 5 and
        // name from slot 4, following parameter order.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[8]
            );
        // mainContent was set by the superclass constructor just above, so it can be used here.
        // Its binding tag is cleared once mapping has used it.
        this.mainContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind. Because nothing is bound, the later
        // executeBindings only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
