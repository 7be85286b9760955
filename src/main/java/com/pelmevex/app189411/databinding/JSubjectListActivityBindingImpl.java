/*
 * Builds the concrete binding for j_subject_list_activity by walking the inflated tree once and
 * handing the views it finds to the parent constructor. The static table maps each view id to a
 * slot in the array that mapBindings fills. The private constructor casts those slots into the
 * parent's fields, and the dirty-flag methods give the base class its rebind bookkeeping. No
 * variables or observable fields are bound, so executeBindings only consumes the pending flag.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmevex.app189411.R;

public class JSubjectListActivityBindingImpl extends JSubjectListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1. For example, R.id.icon_back maps to
        // 2, and bindings[2] is what the constructor passes as iconBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 1);
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.icon_logo, 3);
        sViewsWithIds.put(R.id.icon_gb, 4);
        sViewsWithIds.put(R.id.icon_share, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 7);
        sViewsWithIds.put(R.id.head_layout, 8);
        sViewsWithIds.put(R.id.head_img, 9);
        sViewsWithIds.put(R.id.head_title, 10);
        sViewsWithIds.put(R.id.head_btn, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.moretab_indicator, 13);
        sViewsWithIds.put(R.id.nsv, 14);
        sViewsWithIds.put(R.id.web_pager, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public JSubjectListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 is the fifteen id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JSubjectListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order. A layout view
        // whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pelmevex.app189411.view.AlignTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[13]
            , (android.support.v4.widget.NestedScrollView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[12]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it. setRootTag then attaches this binding to
        // the root so the library can find the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending bind, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It is written under the same lock that executeBindings uses
                // to read and clear it.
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
        boolean variableSet = true;
            // Reports true for every id without storing the value.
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
            // Copies and zeroes the flags in one locked step, so an invalidateAll made meanwhile
            // is not lost. Afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
