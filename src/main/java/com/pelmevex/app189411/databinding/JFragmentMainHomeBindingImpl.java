/*
 * Builds the binding for j_fragment_main_home in one walk of the view tree, putting each view
 * whose id appears in sViewsWithIds into the slot given there. Slot 0 is the root, which becomes
 * homeLayout, and slots 1 to 33 reach the parent constructor by position. Rebinding is tracked by
 * one dirty-flag word under synchronized(this). The constructor's invalidateAll sets it and
 * requests a pass, and executeBindings clears it, with no variables or observed fields to apply in
 * between.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.R;

public class JFragmentMainHomeBindingImpl extends JFragmentMainHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Slot numbers here must match the constructor's bindings indexes. For example,
        // R.id.btn_my maps to 24, and bindings[24] is passed third, as btnMy.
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

    public JFragmentMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 entries hold slot 0 plus slots 1 to 33. An id mapped above 33 would need a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private JFragmentMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed local field count is 0, matching onFieldChange, which never reports a
        // change.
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
        // homeLayout is bindings[0], the root view. Clearing its tag releases the marker used
        // while mapping.
        this.homeLayout.setTag(null);
        // Stores this binding on the root view so that later lookups for the same view return it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, since only invalidateAll sets
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, because no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen in one locked step, so an invalidateAll racing with this pass
            // leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
