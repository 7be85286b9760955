/*
 * Links the inflated activity_zb tree, including a nested JViewPlBottomBinding, to the fields of
 * ActivityZbBinding and keeps the two bindings in step. The constructor casts the slots that
 * mapBindings fills from sIncludes and sViewsWithIds, then calls invalidateAll, which marks both
 * bindings. A change reported for the nested binding arrives through onFieldChange as a flag bit.
 * executeBindings clears this binding's flags and then runs the nested binding's pending pass,
 * while hasPendingBindings and setLifecycleOwner also forward to it.
 */
package com.pelmevex.app189411.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.BR;
import com.pelmevex.app189411.R;

/**
 * Binding for activity_zb. The included j_view_pl_bottom bar is local field 0 (flag 0x1); flag
 * 0x2 is this binding's own.
 */
public class ActivityZbBindingImpl extends ActivityZbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, the same count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside the view at slot 0, the root, one j_view_pl_bottom include goes into slot 6,
        // which the constructor casts to JViewPlBottomBinding.
        sIncludes.setIncludes(0, 
            new String[] {"j_view_pl_bottom"},
            new int[] {6},
            new int[] {R.layout.j_view_pl_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.moretab_indicator, 4);
        sViewsWithIds.put(R.id.web_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityZbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (JViewPlBottomBinding) bindings[6]
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[4]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit; the nested binding is marked by its own
                // invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        includePl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending when either this binding or the nested one still has flags set.
        if (includePl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding uses the same lifecycle as this one.
        includePl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePl((JViewPlBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePl(JViewPlBottomBinding IncludePl, int fieldId) {
        // Only a whole-object change sets the flag and returns true; any other field id returns
        // false and leaves mDirtyFlags as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so the nested pass is the only work left.
        executeBindingsOn(includePl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePl
        flag 1 (0x2L): null
    flag mapping end*/
}
