/*
 * Concrete binding for fragment_rt. The public constructor asks mapBindings for four slots, the
 * root plus three id-mapped views. The private constructor passes slots 1 to 3 to the parent and
 * keeps the root LinearLayout privately, since the parent exposes no field for it. The dirty flag
 * only tracks whether a rebind is pending, because the layout has no variables.
 */
package com.pelmevex.app189411.databinding;

import android.view.View;

public class FragmentRtBindingImpl extends FragmentRtBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 1 to 3 for the id-mapped views; slot 0 is the root.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.pelmevex.app189411.R.id.moretab_indicator, 1);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.tab, 2);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.web_pager, 3);
	}
	// views
	private final android.widget.LinearLayout mboundView0;

	public FragmentRtBindingImpl(
			android.databinding.DataBindingComponent bindingComponent,
			View root) {
		// 4 slots: the root plus moretab_indicator, tab and web_pager.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private FragmentRtBindingImpl(
			android.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Slot numbers match the id table, e.g. R.id.tab was put at 2, so bindings[2] becomes tab.
		super(bindingComponent, root, 0,

				(com.shizhefei.view.indicator.ScrollIndicatorView) bindings[1],
				(android.support.design.widget.TabLayout) bindings[2],
				(com.pelmevex.app189411.view.MyViewPager) bindings[3]);
		// The root LinearLayout, kept privately because no public field exists for it.
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's binding tag once it has been mapped.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Leaves only bit 0x1 set and then schedules executeBindings.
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
		// Every variable id is accepted and ignored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// Returns false since no observable fields are registered.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Clearing under the lock is what makes hasPendingBindings report false afterwards.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
