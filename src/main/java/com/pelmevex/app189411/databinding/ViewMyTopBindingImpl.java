/*
 * Builds the view_my_top binding. The public constructor maps the root's view tree once with
 * mapBindings into a 21-slot array: slot 0 holds the root, and slots 1 to 20 hold the ids listed
 * in sViewsWithIds. The private constructor casts those slots and passes them to the superclass.
 * No expression is bound, so state is limited to the dirty flags: invalidateAll sets bit 0 and
 * requests a rebind, executeBindings clears them, and hasPendingBindings reports whether a rebind
 * is still outstanding.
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
 * Binding for view_my_top. Nothing is bound by expression, so only bit 0 of mDirtyFlags is used.
 */
public class ViewMyTopBindingImpl extends ViewMyTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 20, one per id, so they fit the 21-element array built below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_sys, 1);
        sViewsWithIds.put(R.id.btn_qd, 2);
        sViewsWithIds.put(R.id.btn_sz, 3);
        sViewsWithIds.put(R.id.user_ll, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.ll_info, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_jf, 8);
        sViewsWithIds.put(R.id.ll_login, 9);
        sViewsWithIds.put(R.id.btn_edit, 10);
        sViewsWithIds.put(R.id.iv_edit, 11);
        sViewsWithIds.put(R.id.tv_edit, 12);
        sViewsWithIds.put(R.id.ll3, 13);
        sViewsWithIds.put(R.id.ll_icon1, 14);
        sViewsWithIds.put(R.id.ll_icon2, 15);
        sViewsWithIds.put(R.id.ll_icon3, 16);
        sViewsWithIds.put(R.id.ll_icon3_1, 17);
        sViewsWithIds.put(R.id.unread_count, 18);
        sViewsWithIds.put(R.id.ll_icon4, 19);
        sViewsWithIds.put(R.id.ll_icon4_1, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMyTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the 20 mapped ids; adding an id to sViewsWithIds means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewMyTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's parameter order, not slot order. For example, slot 10
        // (btn_edit) is passed first and slot 1 (btn_sys) third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root is kept in slot 0 and read as a LinearLayout; the cast fails if the layout's
        // top element is another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass through requestRebind, which leaves it pending until
        // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so no field change ever schedules a
        // rebind here.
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
