/*
 * Wires activity_ldj to its views and keeps the included item_ldj binding in step with this one.
 * The constructor fills a four-slot array from the view tree, passes slots 1 to 3 to the base
 * class, then calls invalidateAll, which marks this binding dirty, invalidates the header and
 * schedules a rebind. mDirtyFlags is only touched under the instance lock. Bit 0x2 is this
 * binding's own, bit 0x1 records a whole-object change of the header, and executeBindings clears
 * both before flushing the header.
 */
package com.pelmevex.app189411.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.BR;
import com.pelmevex.app189411.R;

/**
 * Binding for activity_ldj. The included item_ldj header is local field 0 (flag 0x1); flag
 * 0x2 is this binding's own.
 */
public class ActivityLdjBindingImpl extends ActivityLdjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Registered on slot 0, the root: the item_ldj include found there becomes slot 1, built
        // from R.layout.item_ldj.
        sIncludes.setIncludes(0, 
            new String[] {"item_ldj"},
            new int[] {1},
            new int[] {R.layout.item_ldj});
        // Slots 2 and 3 are found by id and must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moretab_indicator, 2);
        sViewsWithIds.put(R.id.web_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLdjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLdjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[2]
            , (ItemLdjBinding) bindings[1]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow super(), which assigns top, because invalidateAll calls top.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a pending header bit is dropped; the header is
                // invalidated directly below instead.
                mDirtyFlags = 0x2L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((ItemLdjBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(ItemLdjBinding Top, int fieldId) {
        // Only a whole-object change of the header (BR._all) sets its bit; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change flagged while bindings run sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
