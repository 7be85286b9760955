/*
 * A concrete binding for j_activity_release_bbs. mapBindings fills a four-slot array: the root
 * LinearLayout, an inner FrameLayout, and the two views with ids. Only the two views with ids go
 * to the parent; the other two are kept here. There are no variables, so a rebind only clears the
 * single dirty bit set by invalidateAll.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class JActivityReleaseBbsBindingImpl extends JActivityReleaseBbsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids start at slot 2 because slot 0 is the root and slot 1 is the FrameLayout. The
        // FrameLayout has no id and so has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moretab_indicator, 2);
        sViewsWithIds.put(R.id.webPager, 3);
    }

    // views
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;

    public JActivityReleaseBbsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 4 is the root, the FrameLayout, the indicator and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JActivityReleaseBbsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to moretabIndicator and slot 3 to webPager, matching the order of the
        // parent's parameters.
        super(bindingComponent, root, 0
            , (ScrollIndicatorView) bindings[2]
            , (MyViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Clears the FrameLayout's tag just as the root's tag is cleared, since mapBindings
        // located both views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Narrows the flags from their all-ones start to bit 0x1 and schedules the first rebind.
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
    public boolean setVariable(int variableId, Object variable) {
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
            // Reads and clears the flags in one locked step; this class has no view values to
            // apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
