/*
 * Creates the j_ui_main binding by mapping the inflated tree into a six-slot array and casting the
 * slots into the parent's view fields. The ConstraintLayout root sits in slot 0 and is kept
 * privately, while ids 1 to 5 fill the public fields. The flag methods share one long guarded by a
 * lock, which invalidateAll sets and executeBindings clears. With no variables bound, clearing
 * that long is all executeBindings does.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.R;

public class JUiMainBindingImpl extends JUiMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.bottom_fm is slot 2, which the constructor casts to FrameLayout for
        // bottomFm.
        sViewsWithIds.put(R.id.my_viewpager, 1);
        sViewsWithIds.put(R.id.bottom_fm, 2);
        sViewsWithIds.put(R.id.bottom_img_bg, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.unread_count, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public JUiMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JUiMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.pelmevex.app189411.view.NoScrolViewPager) bindings[1]
            , (com.pelmevex.app189411.view.CustomizeTabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is not one of the public fields, so it is held here, and its tag is cleared
        // before setRootTag tags the root with this binding.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single pending bit. requestRebind then asks the base class to schedule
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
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
            // Reading and zeroing under one lock pairs with invalidateAll, so a rebind request
            // made meanwhile is either seen here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
