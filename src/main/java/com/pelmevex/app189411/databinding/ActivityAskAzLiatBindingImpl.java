/*
 * Implements the activity_ask_az_liat binding, which has no variables or expressions. mapBindings
 * fills a three-slot array: the root ConstraintLayout in slot 0, the RecyclerView in slot 1 and
 * the AZSideBarView in slot 2. The private constructor passes these into the superclass fields and
 * then invalidates. mDirtyFlags, under the instance lock, tracks whether a rebind is pending.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.azlist.AZSideBarView;

public class ActivityAskAzLiatBindingImpl extends ActivityAskAzLiatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor; R.id.bar_list maps to
        // 2, which the constructor casts to AZSideBarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.bar_list, 2);
    }
    // status bit map, this is not used if there are only mDirtyFlags to track invalidation but when using invalidateAll, each bit represents the Binding locally referenced.
    private long mDirtyFlags = -1L;

    public ActivityAskAzLiatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAskAzLiatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // barList comes first in the superclass parameters, so slot 2 is passed before slot 1. A
        // localFieldCount of 0 means no fields are observed.
        super(bindingComponent, root, 0
                , (com.pelmevex.app189411.view.azlist.AZSideBarView) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Once mapBindings has read the tag it is cleared, and setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with one bit before the rebind is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variableId and stores nothing.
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
        synchronized (this) {
            // Takes and clears the flags in a single locked step, so a concurrent invalidateAll is
            // not overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
