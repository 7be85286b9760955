/*
 * Concrete binding for j_fragment_fm that resolves twenty-one views by id plus the root, and
 * tracks a pending binding pass. The static table gives each id a slot, and the public constructor
 * has mapBindings fill a 22-slot array. The private constructor casts slots into the parent's
 * alphabetically ordered parameters, keeps slot 0 as the root, tags the root and invalidates.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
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
 * Binding for j_fragment_fm. Nothing is bound by expression, so only bit 0 of mDirtyFlags is used.
 */
public class JFragmentFmBindingImpl extends JFragmentFmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 go to ids. Slot 0 is left for the root, which is found by its layout tag
        // rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_text, 1);
        sViewsWithIds.put(R.id.icon_img, 2);
        sViewsWithIds.put(R.id.ll_ss, 3);
        sViewsWithIds.put(R.id.view_flipper, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.img_png, 6);
        sViewsWithIds.put(R.id.play_img, 7);
        sViewsWithIds.put(R.id.fm_tv, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.moretab_indicator, 10);
        sViewsWithIds.put(R.id.web_pager, 11);
        sViewsWithIds.put(R.id.icon_1, 12);
        sViewsWithIds.put(R.id.icon_2, 13);
        sViewsWithIds.put(R.id.icon_3, 14);
        sViewsWithIds.put(R.id.icon_4, 15);
        sViewsWithIds.put(R.id.all_vid, 16);
        sViewsWithIds.put(R.id.grid0, 17);
        sViewsWithIds.put(R.id.all_live, 18);
        sViewsWithIds.put(R.id.grid1, 19);
        sViewsWithIds.put(R.id.all_video, 20);
        sViewsWithIds.put(R.id.grid2, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 22 is the 21 id slots plus the root slot.
     */
    public JFragmentFmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private JFragmentFmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a parent parameter with the slot of its id. For example, allLive is
        // first alphabetically and R.id.all_live is slot 18, so bindings[18] comes first. A view
        // whose class differs from its cast throws ClassCastException here, at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (com.pelmevex.app189411.view.MyGridView) bindings[17]
            , (com.pelmevex.app189411.view.MyGridView) bindings[19]
            , (com.pelmevex.app189411.view.MyGridView) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ViewFlipper) bindings[4]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which was only needed for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the pending state, so hasPendingBindings is true until the first executeBindings.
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

    /**
     * Every variableId is reported as set, and the value is not kept.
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
     * Takes the flags and resets them to 0 under the lock; no view is written.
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
