/*
 * Implements the activity_ai_daily_item binding, which has no variables or expressions.
 * mapBindings walks the root into a six-slot array, with the root in slot 0 and slots 1 to 5 from
 * the id table. The private constructor casts the slots into the five superclass fields and keeps
 * the root LinearLayout. Afterwards, mDirtyFlags under the instance lock tracks whether a rebind
 * is pending.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

public class ActivityAiDailyItemBindingImpl extends ActivityAiDailyItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // This maps view ids to slot indexes. For example, R.id.player_container maps to 1, and
        // bindings[1] becomes the FrameLayout playerContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.title_daily, 3);
        sViewsWithIds.put(R.id.ai_tv_shows_container, 4);
        sViewsWithIds.put(R.id.btn_tv, 5);
    }
    // status bit map, this is not used if there are only mDirtyFlags to track invalidation but when using invalidateAll, each bit represents the Binding locally referenced.
    private long mDirtyFlags = -1L;

    public ActivityAiDailyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above. No included layouts are listed, hence the
        // null sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAiDailyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow superclass parameter order, so aiTvShowsContainer comes first but
        // reads slot 4. The 0 disables field observation.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping, and setRootTag attaches this binding to root so bind
        // can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the pending state is visible
            // as soon as the rebind is queued.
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
        // Returns true for every variableId without storing anything.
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
            // Reads and zeroes the flags atomically with respect to invalidateAll. After this,
            // hasPendingBindings returns false until the next invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
