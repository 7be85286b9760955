/*
 * Connects the j_fragment_video_series layout to the typed view fields of
 * JFragmentVideoSeriesBinding. The static id table gives each view a slot. mapBindings fills a
 * 22-slot array from the inflated root, and the private constructor casts those slots into the
 * superclass fields, keeping slot 0 as the root CoordinatorLayout. The only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it under the same
 * lock, with no view updates in between.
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
 * Binding for j_fragment_video_series. Nothing is bound by expression, so only bit 0 of
 * mDirtyFlags is used.
 */
public class JFragmentVideoSeriesBindingImpl extends JFragmentVideoSeriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that no included layouts need their own binding objects.
        sIncludes = null;
        // Slots run from 1 to 21 in layout order, and slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.bg_img, 4);
        sViewsWithIds.put(R.id.tv_bar, 5);
        sViewsWithIds.put(R.id.icon_text, 6);
        sViewsWithIds.put(R.id.icon_img, 7);
        sViewsWithIds.put(R.id.ll_ss, 8);
        sViewsWithIds.put(R.id.search, 9);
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
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public JFragmentVideoSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot in sViewsWithIds. A smaller count would leave no
        // room for slot 21, web_pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private JFragmentVideoSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which agrees with onFieldChange never reacting.
        // The view arguments follow the superclass parameter order, not slot order: app_bar_layout
        // at slot 1 is the first view argument, while fl_add at slot 19 is the fourth.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.support.v7.widget.Toolbar) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewFlipper) bindings[10]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[21]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's own tag comes before setRootTag, which then stores this binding as
        // the root view's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the first rebind request sees fully built
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Right after construction the value is 1, so this returns true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is held here. The id and value are ignored, and true comes back for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so no field change is ever registered to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset share the lock used by invalidateAll, so an invalidate that arrives
        // afterwards sets the bit again rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
