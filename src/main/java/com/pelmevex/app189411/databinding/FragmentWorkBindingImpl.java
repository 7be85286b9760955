/*
 * Concrete binding for the work screen. It maps the root LinearLayout and fifteen id'd views out
 * of the inflated tree, casts each slot to its widget type and passes them to the parent
 * constructor. It then tags the root with this binding. There are no variables or observed fields,
 * so mDirtyFlags is the only state. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, under the instance lock.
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
 * Binding for fragment_work. Nothing is bound by expression, so only bit 0 of mDirtyFlags is used.
 */
public class FragmentWorkBindingImpl extends FragmentWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 follow the order the views appear in the layout, not field order; slot 0
        // is the root. For example, R.id.btn_my gets slot 15 and R.id.work_hot slot 8.
        sViewsWithIds.put(R.id.id_tab1, 1);
        sViewsWithIds.put(R.id.id_tab_img1, 2);
        sViewsWithIds.put(R.id.id_tab_text1, 3);
        sViewsWithIds.put(R.id.id_tab2, 4);
        sViewsWithIds.put(R.id.id_tab_img2, 5);
        sViewsWithIds.put(R.id.id_tab_text2, 6);
        sViewsWithIds.put(R.id.moretab_indicator, 7);
        sViewsWithIds.put(R.id.work_hot, 8);
        sViewsWithIds.put(R.id.work_new, 9);
        sViewsWithIds.put(R.id.work_filter, 10);
        sViewsWithIds.put(R.id.work_filter_img, 11);
        sViewsWithIds.put(R.id.work_filter_text, 12);
        sViewsWithIds.put(R.id.web_pager, 13);
        sViewsWithIds.put(R.id.btn_public, 14);
        sViewsWithIds.put(R.id.btn_my, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the 15 ids registered above. A new id'd view would need
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, so the indexes jump around.
        // btnMy comes first but reads bindings[15], and btnPublic reads bindings[14]. A wrong
        // index would fail the cast or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[7]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, leaving setRootTag to store this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock orders this write against the read-and-clear in executeBindings.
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
        // No variables are declared, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The only effect of a rebind is zeroing the flags under the lock, after which
        // hasPendingBindings returns false. No view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
