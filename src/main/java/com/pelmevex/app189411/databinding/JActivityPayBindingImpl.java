/*
 * A concrete binding for j_activity_pay. The static table gives the seven views with ids slots 1
 * to 7. mapBindings fills an eight-slot array with the root at slot 0, and the constructor passes
 * those slots to the parent in parameter order. Because there are no variables, invalidateAll sets
 * one dirty bit and executeBindings only clears it.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.coorchice.library.SuperTextView;

public class JActivityPayBindingImpl extends JActivityPayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the order in which the ids are added here, not the field names. For
        // example, tv_price is slot 2 while img_wx is slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_r, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.ll_wx, 3);
        sViewsWithIds.put(R.id.img_wx, 4);
        sViewsWithIds.put(R.id.ll_zfb, 5);
        sViewsWithIds.put(R.id.img_zfb, 6);
        sViewsWithIds.put(R.id.pay, 7);
    }

    // views
    private final LinearLayout mboundView0;

    public JActivityPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 8 is one root slot plus seven slots for views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the parent's parameters: imgR 1, imgWx 4, imgZfb 6, llWx 3,
        // llZfb 5, pay 7, tvPrice 2. A wrong index would put a view in the wrong field or fail the
        // cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (SuperTextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used during mapping before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in this class's mapping; requestRebind then schedules
                // executeBindings.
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
            // The read and the reset happen under the lock together, so a flag set at the same
            // moment is kept for the next pass.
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
