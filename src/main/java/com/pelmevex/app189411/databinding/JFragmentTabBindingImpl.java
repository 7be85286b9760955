/*
 * Builds the tab layout's binding from an array of four slots: a LinearLayout root plus three
 * identified views. A dirty-flag word tracks whether a binding pass is pending. No variables or
 * observables exist, so the binding hooks accept input but update nothing. executeBindings only
 * resets the flag that the constructor's invalidateAll sets.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.R;

public class JFragmentTabBindingImpl extends JFragmentTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 is the root LinearLayout. Three ids plus the root make
        // the count of 4 given to mapBindings.
        sViewsWithIds.put(R.id.moretab_indicator, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.webPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public JFragmentTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JFragmentTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows sViewsWithIds: 1 is moretabIndicator, 2 is tab and 3 is webPager.
        // The local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root after the root LinearLayout's tag has been
        // cleared, so a later bind on that root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used to mean a pass is pending. The lock pairs with the read and reset
        // in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // The flags are swapped to zero under the lock, so a concurrent invalidateAll either
            // lands before this swap or leaves a new pending pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
