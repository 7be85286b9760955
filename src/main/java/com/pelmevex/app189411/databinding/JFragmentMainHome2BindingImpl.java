/*
 * Builds the binding for j_fragment_main_home2 by walking the inflated view tree once and putting
 * each view into a slot chosen by its id. The static table sViewsWithIds gives each id a slot from
 * 1 to 23, and slot 0 is the root. The private constructor then passes those slots by position to
 * the parent's constructor. A single dirty-flag word, guarded by synchronized(this), records
 * whether a rebind is due: invalidateAll sets it and executeBindings clears it. The layout has no
 * variables or observed fields for a rebind to apply.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.R;

public class JFragmentMainHome2BindingImpl extends JFragmentMainHome2Binding  {

    /**
     * Null because no included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings. Each slot must equal the bindings index read in the
        // private constructor; for example, R.id.webPager maps to 14, so bindings[14] becomes the
        // webPager field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.bg_img, 4);
        sViewsWithIds.put(R.id.tv_bar, 5);
        sViewsWithIds.put(R.id.icon_text, 6);
        sViewsWithIds.put(R.id.icon_img, 7);
        sViewsWithIds.put(R.id.ll_ss, 8);
        sViewsWithIds.put(R.id.view_flipper, 9);
        sViewsWithIds.put(R.id.img_fabu, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.moretab_indicator, 12);
        sViewsWithIds.put(R.id.fl_add, 13);
        sViewsWithIds.put(R.id.webPager, 14);
        sViewsWithIds.put(R.id.fl_pop, 15);
        sViewsWithIds.put(R.id.pop, 16);
        sViewsWithIds.put(R.id.img, 17);
        sViewsWithIds.put(R.id.fl_xia1, 18);
        sViewsWithIds.put(R.id.img_xia1, 19);
        sViewsWithIds.put(R.id.img_xia1_delete, 20);
        sViewsWithIds.put(R.id.fl_xia2, 21);
        sViewsWithIds.put(R.id.img_xia2, 22);
        sViewsWithIds.put(R.id.img_xia2_delete, 23);
    }
    /**
     * Slot 0 holds the root FrameLayout, which the parent class exposes as no field, so the
     * reference is kept here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public JFragmentMainHome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 entries: slot 0 for the root plus slots 1 to 23 from the table. The
        // count must be at least one more than the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private JFragmentMainHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which fits onFieldChange returning false for
        // every change.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.support.v7.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewFlipper) bindings[9]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for mapping, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it instead
        // of mapping the tree again.
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags has already been set to all
        // ones. This call replaces that with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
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
        // Accepts any variable id and stores nothing, because the class holds no variable fields.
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
        // Reading and resetting the flags under the lock that invalidateAll uses means an
        // invalidation that lands after the reset stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
