/*
 * Builds the tv layout's binding from a sixteen-slot array: the root plus fifteen identified
 * views. Unlike the other bindings, it keeps no separate root field. Slot 0 is cast to
 * CoordinatorLayout and passed up as title, so title is the root itself. A dirty-flag word tracks
 * whether a binding pass is pending, and the binding hooks do no view work because the layout has
 * no variables.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.R;

public class JFragmentTvBindingImpl extends JFragmentTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order in which the views are registered. Fifteen ids plus the
        // root at slot 0 make the count of 16 passed to mapBindings.
        sViewsWithIds.put(R.id.icon_text, 1);
        sViewsWithIds.put(R.id.icon_img, 2);
        sViewsWithIds.put(R.id.ll_ss, 3);
        sViewsWithIds.put(R.id.view_flipper, 4);
        sViewsWithIds.put(R.id.progress_activity, 5);
        sViewsWithIds.put(R.id.player, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.play_btn, 8);
        sViewsWithIds.put(R.id.grid, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.line_ll, 11);
        sViewsWithIds.put(R.id.img1, 12);
        sViewsWithIds.put(R.id.img2, 13);
        sViewsWithIds.put(R.id.img3, 14);
        sViewsWithIds.put(R.id.list, 15);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public JFragmentTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JFragmentTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not the slot order. For
        // example, grid takes slot 9, iconImg takes slot 2 and iconText takes slot 1. Adding a
        // view means updating both sViewsWithIds and this list.
        super(bindingComponent, root, 0
            , (com.pelmevex.app189411.view.MyGridView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pelmevex.app189411.view.MyGridView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[6]
            , (com.geya.jbase.uiview.ProgressActivity) bindings[5]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ViewFlipper) bindings[4]
            );
        // title is the root CoordinatorLayout, so clearing its tag here is what clears the root's
        // tag before setRootTag stores this binding on it.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending pass, and requestRebind schedules it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // The flags are copied and reset atomically under the lock, so an invalidateAll made
            // during the swap is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
