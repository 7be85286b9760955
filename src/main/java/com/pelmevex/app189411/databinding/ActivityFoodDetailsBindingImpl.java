/*
 * Ties activity_food_details to its typed holder. mapBindings fills a nine-entry array from the
 * inflated tree, and the private constructor passes the eight id-mapped views up by cast. The
 * LinearLayout root is kept in mboundView0. With no variables or observed fields, each later
 * binding pass only clears mDirtyFlags under the instance lock.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.R;

/**
 * Binding for activity_food_details. Nothing is bound by expression, so only the last bit of
 * mDirtyFlags is used by this binding itself.
 */
public class ActivityFoodDetailsBindingImpl extends ActivityFoodDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banners, 1);
        sViewsWithIds.put(R.id.tuijian, 2);
        sViewsWithIds.put(R.id.p_grid_view1, 3);
        sViewsWithIds.put(R.id.p_grid_view2, 4);
        sViewsWithIds.put(R.id.p_grid_view3, 5);
        sViewsWithIds.put(R.id.youhui, 6);
        sViewsWithIds.put(R.id.jianjie, 7);
        // list takes index 8, the highest here, which sets the array size of 9 used below.
        sViewsWithIds.put(R.id.list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFoodDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFoodDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three PageGridView casts read entries 3, 4 and 5 in that order, so p_grid_view1 must
        // stay mapped to 3. A wrong index would hand over a different grid or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ListView) bindings[8]
            , (com.pelmevex.app189411.view.pagemenulayout.PageGridView) bindings[3]
            , (com.pelmevex.app189411.view.pagemenulayout.PageGridView) bindings[4]
            , (com.pelmevex.app189411.view.pagemenulayout.PageGridView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag once mapping is done. setRootTag then records this binding
        // on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit and requests a rebind, so executeBindings runs later.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
