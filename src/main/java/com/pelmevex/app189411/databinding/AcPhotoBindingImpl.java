/*
 * Implements the ac_photo binding, which has no layout variables or expressions. The static table
 * maps each view id to a slot index. The public constructor has mapBindings walk the root view
 * into a 15-slot array, with slot 0 for the root and slots 1 to 14 from the table. The private
 * constructor then casts those slots into the superclass fields. Dirty state lives in mDirtyFlags
 * under the instance lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;

public class AcPhotoBindingImpl extends AcPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. For example, R.id.pager maps to 1, so
        // bindings[1] is cast to MyViewPager and becomes the pager field. These slot numbers must
        // stay in step with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.function, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.ll_pl, 7);
        sViewsWithIds.put(R.id.pen_ll, 8);
        sViewsWithIds.put(R.id.pen_iv, 9);
        sViewsWithIds.put(R.id.img_zan, 10);
        sViewsWithIds.put(R.id.tv_zan, 11);
        sViewsWithIds.put(R.id.img_liulan, 12);
        sViewsWithIds.put(R.id.tv_liulan, 13);
        sViewsWithIds.put(R.id.share_iv, 14);
    }
    // status bit map, this is not used if there are only mDirtyFlags to track invalidation but when using invalidateAll, each bit represents the Binding locally referenced.
    private long mDirtyFlags = -1L;

    public AcPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the array length: one slot for the root plus the 14 ids in sViewsWithIds.
        // sIncludes is null because the table lists no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AcPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false. Arguments follow the superclass parameter order rather than slot order; back
        // comes first but reads slot 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (MyViewPager) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then records this binding
        // on the root, so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind means hasPendingBindings already returns true
            // while the rebind is queued. It also replaces the starting value of -1L with a single
            // bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any variableId and stores nothing, since this class holds no variable
        // fields.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so an invalidateAll on another thread
            // either lands before the clear or sets the flag again afterwards. No expressions
            // follow, so no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
