/*
 * Finds the views of a channel detail screen and passes them to ActivityChannelDetailBinding as
 * typed fields. Twelve views are found by id. The root LinearLayout (slot 0) and a FrameLayout
 * (slot 1) have no id entry and are located by their tags, then kept in private fields. After
 * mapping, both tags are cleared, the binding is recorded on the root, and a rebind is requested.
 * That rebind only resets the dirty flags, because there are no variables or observable fields.
 */
package com.pelmevex.app189411.databinding;

import android.view.View;

import com.pelmevex.app189411.R;

public class ActivityChannelDetailBindingImpl extends ActivityChannelDetailBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 belong to the two tag-located views.
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.icon_back, 3);
        sViewsWithIds.put(R.id.icon_logo, 4);
        sViewsWithIds.put(R.id.icon_gb, 5);
        sViewsWithIds.put(R.id.icon_share, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.sub, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.moretab_indicator, 12);
        sViewsWithIds.put(R.id.web_pager, 13);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout innerFrame;

    public ActivityChannelDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: indices 0 to 13, matching the highest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChannelDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: content is slot 7, desc slot 11 and
        // iconBack slot 3. Reordering the casts without reordering the slots would compile for
        // same-typed views but mix up which ImageView each field refers to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no public field. It is kept here only so its tag can be cleared, like the
        // root's.
        this.innerFrame = (android.widget.FrameLayout) bindings[1];
        this.innerFrame.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 1 and requests a rebind. hasPendingBindings stays true until
        // executeBindings resets the flags to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
