/*
 * Looks up the eighteen id-bearing views of fragment_ai_main via mapBindings and passes them to
 * the parent constructor in its parameter order. Unlike the other layouts, the root held in
 * mboundView0 is a ScrollView. mDirtyFlags, guarded by this object's monitor, records whether a
 * rebind is pending, and executeBindings only clears it.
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
 * Binding for fragment_ai_main. Nothing is bound by expression, so only the last bit of
 * mDirtyFlags is used by this binding itself.
 */
public class FragmentAiMainBindingImpl extends FragmentAiMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 18 in the order listed, and slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_big_img, 1);
        sViewsWithIds.put(R.id.ai_img_l, 2);
        sViewsWithIds.put(R.id.ai_img_r, 3);
        sViewsWithIds.put(R.id.ai_daily_ll, 4);
        sViewsWithIds.put(R.id.ai_daily_icon, 5);
        sViewsWithIds.put(R.id.ai_daily_more, 6);
        sViewsWithIds.put(R.id.ai_daily_container, 7);
        sViewsWithIds.put(R.id.ai_assistant_icon, 8);
        sViewsWithIds.put(R.id.ai_assistant_more, 9);
        sViewsWithIds.put(R.id.ai_assistant_title, 10);
        sViewsWithIds.put(R.id.ai_assistant_desc, 11);
        sViewsWithIds.put(R.id.ai_assistant_container, 12);
        sViewsWithIds.put(R.id.ai_tools_icon, 13);
        sViewsWithIds.put(R.id.ai_tools_list, 14);
        sViewsWithIds.put(R.id.ai_weather_icon, 15);
        sViewsWithIds.put(R.id.ai_weather_more, 16);
        sViewsWithIds.put(R.id.ai_weather_img, 17);
        sViewsWithIds.put(R.id.ai_weather_container, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAiMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAiMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order. headBigImg is slot 1
        // (R.id.head_big_img) but is passed last, and aiAssistantContainer is slot 12 but is
        // passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            );
        // The root must be a ScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and asks for a rebind, so one bindings pass follows construction.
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
            // Returns true for any id, and the value is discarded.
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
            // Clearing under the same lock as invalidateAll ensures that a concurrent invalidation
            // is either cleared here or stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
