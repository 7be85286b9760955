/*
 * Finds the four id-bearing views under a LinearLayout root and passes them to
 * ActivityBingdinPhoneBinding as net, phone, tvYzm and yzm. No variables or observable fields are
 * bound, so rebinding only clears the dirty flags.
 */
package com.pelmevex.app189411.databinding;

import android.view.View;

import com.pelmevex.app189411.R;

public class ActivityBingdinPhoneBindingImpl extends ActivityBingdinPhoneBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are array indices: R.id.tv_yzm is stored at 3, so after mapping bindings[3]
        // holds that TextView, which becomes tvYzm.
        sViewsWithIds.put(R.id.phone, 1);
        sViewsWithIds.put(R.id.yzm, 2);
        sViewsWithIds.put(R.id.tv_yzm, 3);
        sViewsWithIds.put(R.id.net, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ActivityBingdinPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots cover the root at 0 plus slots 1 to 4 above. A missing view leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBingdinPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the superclass parameter order, so slot 4 (net) is passed first and slot 1
        // (phone) second.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 1 and requests a rebind. hasPendingBindings then reports true
        // until executeBindings runs.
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
        // Any variable id is reported as set, and nothing is stored.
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
