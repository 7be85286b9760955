/*
 * Binds the view_food_top layout, whose root is a LinearLayout, by running mapBindings once over a
 * 13-slot array. Slot 0 is the root, and slots 1 to 12 come from the static id table. The private
 * constructor casts those slots into ViewFoodTopBinding's parameter order. No variables or
 * observable fields exist, so the only state is the dirty-flag word, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears, each under the instance lock.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmevex.app189411.R;

public class ViewFoodTopBindingImpl extends ViewFoodTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the listed ids are looked up.
        sIncludes = null;
        // Slots run from 1 to 12, below the array size of 13. For example, R.id.gridview2 maps to
        // slot 9, which the constructor casts to MyGridView and passes sixth, as gridview2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.contents, 4);
        sViewsWithIds.put(R.id.contents2, 5);
        sViewsWithIds.put(R.id.gridview, 6);
        sViewsWithIds.put(R.id.img_icon_1, 7);
        sViewsWithIds.put(R.id.tv_title_1, 8);
        sViewsWithIds.put(R.id.gridview2, 9);
        sViewsWithIds.put(R.id.img_icon_2, 10);
        sViewsWithIds.put(R.id.tv_title_2, 11);
        sViewsWithIds.put(R.id.more, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewFoodTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewFoodTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's alphabetical parameter order, not the slot order:
        // bindings[2] (banner) comes first. A wrong type throws ClassCastException here. A local
        // field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.pelmevex.app189411.view.MyGridView) bindings[6]
            , (com.pelmevex.app189411.view.MyGridView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag puts this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the instance lock, as are the flag reads below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flags mean a rebind is still outstanding.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, which makes hasPendingBindings
            // false. No view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
