/*
 * Builds the j_view_pl_bottom binding from one pass over the inflated tree into eight slots: the
 * root LinearLayout in slot 0 and seven views with ids in slots 1 to 7. The private constructor
 * casts each slot into the parent's parameter order, so slot and parameter positions differ; for
 * instance, slot 5 goes first, as imgLiulan. A single long guarded by a lock tracks whether a bind
 * is pending. invalidateAll sets it, and executeBindings clears it and binds nothing else.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.R;

public class JViewPlBottomBindingImpl extends JViewPlBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pen_ll is slot 1, so the constructor casts bindings[1] to LinearLayout for penLl.
        sViewsWithIds.put(R.id.pen_ll, 1);
        sViewsWithIds.put(R.id.pen_iv, 2);
        sViewsWithIds.put(R.id.img_zan, 3);
        sViewsWithIds.put(R.id.tv_zan, 4);
        sViewsWithIds.put(R.id.img_liulan, 5);
        sViewsWithIds.put(R.id.tv_liulan, 6);
        sViewsWithIds.put(R.id.share_iv, 7);
    }

    public JViewPlBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JViewPlBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root is exposed as ll, so its tag is cleared through that field before setRootTag
        // tags the root with this binding.
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock, then asks the base class to schedule a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending, including the initial 0x1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for every id, and the value is not kept.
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
            // After this snapshot-and-clear the flags are zero, so hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
