/*
 * Implements the activity_ai_daily binding, which has no variables or expressions. The public
 * constructor has mapBindings walk the root into a 14-slot array using the id-to-slot table. The
 * private constructor casts each slot to its view type and passes it to the superclass, keeps slot
 * 0 as the root LinearLayout, and then invalidates. mDirtyFlags, guarded by the instance lock,
 * links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmevex.app189411.R;

public class ActivityAiDailyBindingImpl extends ActivityAiDailyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Each put links a view id to its slot in the mapBindings array. For example,
        // R.id.seek_bar maps to 9, so bindings[9] is cast to SeekBar for the seekBar field; a
        // changed number here must be matched in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.ll_1, 3);
        sViewsWithIds.put(R.id.day_tv, 4);
        sViewsWithIds.put(R.id.month_tv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.btn_tv, 7);
        sViewsWithIds.put(R.id.play_btn, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
        sViewsWithIds.put(R.id.play_time, 10);
        sViewsWithIds.put(R.id.ai_tv_container, 11);
        sViewsWithIds.put(R.id.video_top, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }
    // status bit map, this is not used if there are only mDirtyFlags to track invalidation but when using invalidateAll, each bit represents the Binding locally referenced.
    private long mDirtyFlags = -1L;

    public ActivityAiDailyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is one root slot plus the 13 table entries, and sIncludes is null because no included
        // layouts are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAiDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so nothing is observed. The first argument, aiTvContainer, reads
        // slot 11, because the order follows the superclass parameters rather than the table.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.support.v7.widget.RecyclerView) bindings[13]
                , (android.widget.SeekBar) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then stores this binding on root for
        // later lookups through bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit, replacing the initial -1L, before requestRebind queues
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is reported as set; there is no field to store it in.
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
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a concurrent
            // invalidateAll is not overwritten between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
