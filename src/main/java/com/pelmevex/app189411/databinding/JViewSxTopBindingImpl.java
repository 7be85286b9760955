/*
 * Binds a layout whose root is a ConstraintLayout by finding fourteen id-tagged child views once
 * and passing them, cast to their widget types, to the superclass constructor. The public
 * constructor runs mapBindings over the root to fill a fifteen-slot array. Slot 0 is the root, and
 * slots 1 to 14 come from the id table in the static block. No variables or observable fields are
 * bound, so the only state is a dirty-flag word: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.R;

public class JViewSxTopBindingImpl extends JViewSxTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings looks up only the ids listed below.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and every slot must be
        // below the size 15 given to mapBindings. For example, R.id.list goes to slot 3, which the
        // constructor casts to GridView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.tv_cities, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.img_view, 4);
        sViewsWithIds.put(R.id.weather_ll, 5);
        sViewsWithIds.put(R.id.day, 6);
        sViewsWithIds.put(R.id.week, 7);
        sViewsWithIds.put(R.id.month, 8);
        sViewsWithIds.put(R.id.tp_img, 9);
        sViewsWithIds.put(R.id.temperature, 10);
        sViewsWithIds.put(R.id.tag, 11);
        sViewsWithIds.put(R.id.quality, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.img_bg, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public JViewSxTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private JViewSxTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The views are passed in
        // the alphabetical order of their ids, not in slot order: bindings[1] (card) comes first,
        // then bindings[6] (day). A slot holding a view of another type would throw
        // ClassCastException at these casts.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.pelmevex.app189411.view.RoundImageView) bindings[4]
            , (android.widget.GridView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.pelmevex.app189411.view.FitTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value with 0x1
        // and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes take the instance lock, the same lock used by hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so after construction this returns true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so hasPendingBindings returns false
        // afterwards. No view is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
