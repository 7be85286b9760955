/*
 * Binds the j_we_activity layout, whose root is a RelativeLayout, by collecting twenty-six
 * id-tagged views once and handing them to JWeActivityBinding. The public constructor calls
 * mapBindings with 27 slots. Slot 0 is the root, and slots 1 to 26 come from the static id table.
 * The private constructor casts each slot into the base class's alphabetical parameter order. No
 * variables are bound, so the only state is the dirty-flag word shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmevex.app189411.R;

public class JWeActivityBindingImpl extends JWeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, only the ids in the table are looked up.
        sIncludes = null;
        // Slot numbers are unique and run from 1 to 26, one below the 27 passed to mapBindings.
        // For example, R.id.icon_gb goes to slot 4, and the constructor casts bindings[4] to
        // ImageView and passes it ninth, as iconGb.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 1);
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.icon_logo, 3);
        sViewsWithIds.put(R.id.icon_gb, 4);
        sViewsWithIds.put(R.id.icon_share, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 7);
        sViewsWithIds.put(R.id.img_view, 8);
        sViewsWithIds.put(R.id.weather_ll, 9);
        sViewsWithIds.put(R.id.day, 10);
        sViewsWithIds.put(R.id.week, 11);
        sViewsWithIds.put(R.id.month, 12);
        sViewsWithIds.put(R.id.tp_img, 13);
        sViewsWithIds.put(R.id.temperature, 14);
        sViewsWithIds.put(R.id.tag, 15);
        sViewsWithIds.put(R.id.quality, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.img_bg, 18);
        sViewsWithIds.put(R.id.head_layout, 19);
        sViewsWithIds.put(R.id.head_img, 20);
        sViewsWithIds.put(R.id.head_title, 21);
        sViewsWithIds.put(R.id.head_btn, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.moretab_indicator, 24);
        sViewsWithIds.put(R.id.nsv, 25);
        sViewsWithIds.put(R.id.web_pager, 26);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public JWeActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private JWeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of JWeActivityBinding, not the slot numbers. A
        // mismatch in type throws ClassCastException, while a mismatch between two slots of the
        // same type goes unnoticed. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.pelmevex.app189411.view.AlignTextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (com.pelmevex.app189411.view.RoundImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[24]
            , (android.support.v4.widget.NestedScrollView) bindings[25]
            , (com.pelmevex.app189411.view.FitTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[26]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the field initializer has set all bits, so mDirtyFlags ends at 0x1 with a
        // rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This write takes the same lock as the reads in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so there is no case to handle and no change requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags together, so hasPendingBindings returns false afterwards. No
        // view values are set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
