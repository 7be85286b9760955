/*
 * Builds the concrete binding for the job-detail head view. mapBindings fills thirteen slots from
 * the inflated tree, and the private constructor casts twelve of them into the parent's fields and
 * keeps slot 0 as the LinearLayout root. No variables or observables exist, so the remaining
 * overrides only maintain mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests, each under the lock on this.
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
 * Binding for activity_work_job_detail_head_view. Nothing is bound by expression, so only the last bit of
 * mDirtyFlags is used by this binding itself.
 */
public class ActivityWorkJobDetailHeadViewBindingImpl extends ActivityWorkJobDetailHeadViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the ids registered here, and each cast in the private constructor
        // must use the same number. Moving an id to another slot without changing its cast would
        // hand the wrong view to the parent, or throw a ClassCastException for tip_desc, since a
        // LinearLayout cannot be cast to TextView.
        sViewsWithIds.put(R.id.job_head_title, 1);
        sViewsWithIds.put(R.id.head_title1, 2);
        sViewsWithIds.put(R.id.job_head_name, 3);
        sViewsWithIds.put(R.id.head_title2, 4);
        sViewsWithIds.put(R.id.job_head_year, 5);
        sViewsWithIds.put(R.id.job_head_category, 6);
        sViewsWithIds.put(R.id.job_head_salary, 7);
        sViewsWithIds.put(R.id.job_head_address, 8);
        sViewsWithIds.put(R.id.job_head_phone, 9);
        sViewsWithIds.put(R.id.tip_desc, 10);
        sViewsWithIds.put(R.id.desc_title_tip, 11);
        sViewsWithIds.put(R.id.job_head_desc, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkJobDetailHeadViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWorkJobDetailHeadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. For example,
        // bindings[11] comes first because desc_title_tip maps to 11 and descTitleTip is the first
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this the flags equal 1, so hasPendingBindings answers true until executeBindings
        // runs.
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
