/*
 * Concrete binding for fragment_ask_politics. The public constructor has
 * ViewDataBinding.mapBindings collect the layout's views into a six-slot array, and the private
 * constructor casts each slot into the parent's typed fields. The layout declares no variables, so
 * the dirty-flag bookkeeping in invalidateAll, hasPendingBindings and executeBindings only records
 * and clears a pending rebind without touching any view.
 */
package com.pelmevex.app189411.databinding;

import android.view.View;

public class FragmentAskPoliticsBindingImpl extends FragmentAskPoliticsBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 holds the root view, which
	 * mapBindings finds through its binding tag rather than through this table.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.pelmevex.app189411.R.id.app_bar_layout, 1);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.banner, 2);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.grid, 3);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.moretab_indicator, 4);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.web_pager, 5);
	}

	public FragmentAskPoliticsBindingImpl(
			android.databinding.DataBindingComponent bindingComponent,
			View root) {
		// The 6 is the array size: five id-mapped views in slots 1 to 5 plus the root in slot 0.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private FragmentAskPoliticsBindingImpl(
			android.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// A local field count of 0 means no observable fields are tracked; the slots must match
		// sViewsWithIds, e.g. R.id.grid was put at 3, so bindings[3] becomes grid.
		super(bindingComponent, root, 0,

				(android.support.design.widget.AppBarLayout) bindings[1],
				(com.youth.banner.Banner) bindings[2],
				(com.pelmevex.app189411.view.MyGridView) bindings[3],
				(android.support.design.widget.CoordinatorLayout) bindings[0],
				(com.shizhefei.view.indicator.ScrollIndicatorView) bindings[4],
				(com.pelmevex.app189411.view.MyViewPager) bindings[5]);
		// mainContent is the root in slot 0; its binding tag is cleared once it has been mapped.
		this.mainContent.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules a rebind right after construction.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites any earlier flags with the single bit 0x1, the only flag this binding
			// uses.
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
		// No variables exist, so every id is ignored yet reported as handled.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// No fields are observed, so returning false never asks for a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and zeroing the flags under the lock makes hasPendingBindings return false
			// afterwards; with no expressions, nothing is applied to views.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
