/*
 * Finds the home layout's views and hands them to JFragmentMainHomeNoScrollBinding, and runs the
 * base class's rebind cycle. The static sViewsWithIds table maps each view id to a slot. The
 * public constructor asks mapBindings to walk the root and fill a 34-slot array, and the private
 * constructor casts each slot to its field type. No variables or observable fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set and clear a single dirty bit.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.R;

public class JFragmentMainHomeNoScrollBindingImpl extends JFragmentMainHomeNoScrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root; the highest slot, 33, plus the root gives
        // the array size of 34 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.bg_img, 4);
        sViewsWithIds.put(R.id.tv_bar, 5);
        sViewsWithIds.put(R.id.icon_text, 6);
        sViewsWithIds.put(R.id.icon_img, 7);
        sViewsWithIds.put(R.id.ll_ss, 8);
        sViewsWithIds.put(R.id.ss_tv, 9);
        sViewsWithIds.put(R.id.view_flipper, 10);
        sViewsWithIds.put(R.id.img_fabu, 11);
        sViewsWithIds.put(R.id.img_baoliao, 12);
        sViewsWithIds.put(R.id.top_r_btn, 13);
        sViewsWithIds.put(R.id.top_r_img, 14);
        sViewsWithIds.put(R.id.top_r_txt, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.t_ll, 17);
        sViewsWithIds.put(R.id.moretab_indicator, 18);
        sViewsWithIds.put(R.id.fl_add, 19);
        sViewsWithIds.put(R.id.iv_add, 20);
        sViewsWithIds.put(R.id.web_pager, 21);
        sViewsWithIds.put(R.id.work_bottom_view, 22);
        sViewsWithIds.put(R.id.btn_public, 23);
        sViewsWithIds.put(R.id.btn_my, 24);
        sViewsWithIds.put(R.id.fl_pop, 25);
        sViewsWithIds.put(R.id.pop, 26);
        sViewsWithIds.put(R.id.img, 27);
        sViewsWithIds.put(R.id.fl_xia1, 28);
        sViewsWithIds.put(R.id.img_xia1, 29);
        sViewsWithIds.put(R.id.img_xia1_delete, 30);
        sViewsWithIds.put(R.id.fl_xia2, 31);
        sViewsWithIds.put(R.id.img_xia2, 32);
        sViewsWithIds.put(R.id.img_xia2_delete, 33);
    }

    public JFragmentMainHomeNoScrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run first because super(...) needs the views as arguments; the array
        // it returns is only read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private JFragmentMainHomeNoScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, which matches onFieldChange never reacting. Each
        // cast assumes its slot holds that class; for example, the third argument, btnMy, takes
        // slot 24 from R.id.btn_my rather than slot 23, which is btn_public.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[24]
            , (com.coorchice.library.SuperTextView) bindings[23]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.support.v7.widget.Toolbar) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewFlipper) bindings[10]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the same root finds the existing binding.
        this.homeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the object lock, the same lock hasPendingBindings and
     * executeBindings take, then schedules a rebind; 0x1L is the only bit this class ever sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings, since only those two write
     * mDirtyFlags after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing, since the class has no variable fields, and returns true for whatever id is
     * given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock; there are no expressions to evaluate, so clearing
     * is the whole effect, and hasPendingBindings returns false afterwards.
     */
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
