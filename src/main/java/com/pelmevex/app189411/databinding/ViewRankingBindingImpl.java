/*
 * Builds the view_ranking binding. The public constructor scans the root once with mapBindings,
 * which uses sViewsWithIds to store each row's container, name and percentage in consecutive
 * slots. The private constructor casts them and passes them to the superclass. The root occupies
 * slot 0 and is kept here. Nothing is bound by expression, so the rebind cycle only sets and
 * clears one dirty bit.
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
 * Binding for view_ranking. Nothing is bound by expression, so only bit 0 of mDirtyFlags is used.
 */
public class ViewRankingBindingImpl extends ViewRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run row by row, three per row: row 1 uses slots 1 to 3, row 2 uses 4 to 6 and row
        // 3 uses 7 to 9.
        sViewsWithIds.put(R.id.ll1, 1);
        sViewsWithIds.put(R.id.name1, 2);
        sViewsWithIds.put(R.id.percentage1, 3);
        sViewsWithIds.put(R.id.ll2, 4);
        sViewsWithIds.put(R.id.name2, 5);
        sViewsWithIds.put(R.id.percentage2, 6);
        sViewsWithIds.put(R.id.ll3, 7);
        sViewsWithIds.put(R.id.name3, 8);
        sViewsWithIds.put(R.id.percentage3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments regroup the slots from row order into the superclass grouping. For
        // example, ll2 comes from slot 4 as the second argument, and percentage1 from slot 3 as
        // the seventh.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding for this view
        // returns this instance.
        setRootTag(root);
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
            // True from construction until the first executeBindings pass, since the constructor
            // calls invalidateAll.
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
