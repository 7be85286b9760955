/*
 * Concrete binding for the live details layout. mapBindings fills a thirteen-slot array from the
 * view tags: twelve slots feed the superclass fields, and slot 0, the root LinearLayout, stays in
 * this class. The only state is mDirtyFlags, under the instance lock. invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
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
 * Binding for j_live_details_activity. Nothing is bound by expression, so only bit 0 of
 * mDirtyFlags is used.
 */
public class JLiveDetailsActivityBindingImpl extends JLiveDetailsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 12 follow these puts. Slot 0 is the root, which is why mapBindings
        // below gets 13. Adding a view means a new slot here and a larger size there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.img_share, 4);
        sViewsWithIds.put(R.id.author, 5);
        sViewsWithIds.put(R.id.visits, 6);
        sViewsWithIds.put(R.id.fm_tv, 7);
        sViewsWithIds.put(R.id.img_share2, 8);
        sViewsWithIds.put(R.id.moretab_indicator, 9);
        sViewsWithIds.put(R.id.web_pager, 10);
        sViewsWithIds.put(R.id.ll_pl, 11);
        sViewsWithIds.put(R.id.tv_pl, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JLiveDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private JLiveDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass parameter order, so slots appear out of sequence: slot 5
        // (author) comes first, slot 1 (player) eighth and slot 10 (web_pager) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.shizhefei.view.indicator.ScrollIndicatorView) bindings[9]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.pelmevex.app189411.view.MyViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag is cleared once mapping is done, and setRootTag stores this
        // binding on the root for later lookup.
        setRootTag(root);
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
        // Stores nothing. The result is true for any id and value.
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
