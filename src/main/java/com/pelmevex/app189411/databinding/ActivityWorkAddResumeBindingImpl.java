/*
 * Finds the twelve resume-form views of activity_work_add_resume in one pass over the inflated
 * tree and passes them to the abstract parent. Slots come from sViewsWithIds, and slot 0 is the
 * root LinearLayout. With no variables and no observed fields, mDirtyFlags is the only state.
 * invalidateAll in the constructor sets it to 0x1 and requests a rebind, and executeBindings
 * clears it.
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
 * Binding for activity_work_add_resume. Nothing is bound by expression, so only the last bit of
 * mDirtyFlags is used by this binding itself.
 */
public class ActivityWorkAddResumeBindingImpl extends ActivityWorkAddResumeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 12, leaving 0 for the root.
        sViewsWithIds.put(R.id.status_cn, 1);
        sViewsWithIds.put(R.id.status_txt, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.age, 4);
        sViewsWithIds.put(R.id.job_title, 5);
        sViewsWithIds.put(R.id.job_type, 6);
        sViewsWithIds.put(R.id.job_salary, 7);
        sViewsWithIds.put(R.id.job_address, 8);
        sViewsWithIds.put(R.id.job_phone, 9);
        sViewsWithIds.put(R.id.job_desc, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkAddResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 13 covers the root plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWorkAddResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: age is bindings[4], name is
        // bindings[3], jobTitle is bindings[5] and submit is bindings[12]. A mismatched widget
        // type in the layout fails at these casts.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's marker tag that mapBindings used, then setRootTag stores this binding
        // on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is all this binding tracks, so it is assigned rather than ORed.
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
            // No variables are held; the value is ignored and true comes back for any id.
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
            // Once the flags are zeroed under the lock, hasPendingBindings returns false; there is
            // nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
