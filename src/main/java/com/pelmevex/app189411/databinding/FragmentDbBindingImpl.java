/*
 * Concrete binding for fragment_db. mapBindings gathers seven views, the root in slot 0 and six
 * id-mapped views, and the private constructor hands them to the parent in its parameter order.
 * With no variables or observed fields, invalidateAll only sets a dirty bit and requests a rebind,
 * and executeBindings only clears that bit.
 */
package com.pelmevex.app189411.databinding;

import android.view.View;

public class FragmentDbBindingImpl extends FragmentDbBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slot numbers 1 to 6 for the id-mapped views; slot 0 is reserved for the root.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.pelmevex.app189411.R.id.tv_banman, 1);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.tv_leibiao, 2);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.tv_wangqi, 3);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.e_view, 4);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.web_pager, 5);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.rv, 6);
	}

	public FragmentDbBindingImpl(
			android.databinding.DataBindingComponent bindingComponent, View root) {
		// 7 slots: six ids from sViewsWithIds plus the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
				sIncludes, sViewsWithIds));
	}

	private FragmentDbBindingImpl(
			android.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The ll field is the root LinearLayout from slot 0; e.g. R.id.e_view was put at 4, so
		// bindings[4] becomes eView, and R.id.rv at 6 gives rv.
		super(bindingComponent, root, 0,

				(android.view.View) bindings[4],
				(android.widget.LinearLayout) bindings[0],
				(android.support.v7.widget.RecyclerView) bindings[6],
				(android.widget.TextView) bindings[1],
				(android.widget.TextView) bindings[2],
				(android.widget.TextView) bindings[3],
				(com.pelmevex.app189411.view.MyViewPager) bindings[5]);
		// Clears the root's binding tag after mapping.
		this.ll.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets the single used flag, replacing the all-ones starting value.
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
		// Accepts and ignores any variable id.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// Nothing is observed, so no change ever triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Consumes the pending flag; no view is updated because the layout has no expressions.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
