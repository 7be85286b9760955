/*
 * Concrete binding for fragment_service. The public constructor has mapBindings collect
 * twenty-five views, the root in slot 0 and twenty-four id-mapped views in slots 1 to 24,
 * according to sViewsWithIds. The private constructor then casts each slot and passes it to the
 * parent in that class's parameter order, which differs from slot order. The root LinearLayout is
 * kept in a private field. The layout has no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
 */
package com.pelmevex.app189411.databinding;

import android.view.View;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Gives each id-mapped view its slot; the numbers run 1 to 24 with none repeated, and 0 is
	 * left for the root.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// search1 takes slot 1, so slot order is independent of the field order in the parent
		// class.
		sViewsWithIds.put(com.pelmevex.app189411.R.id.search1, 1);
		sViewsWithIds.put(com.pelmevex.app189411.R.id.app_bar_layout, 2);
		sViewsWithIds.put(
				com.pelmevex.app189411.R.id.collapsing_toolbar_layout, 3);
		sViewsWithIds
				.put(com.pelmevex.app189411.R.id.head_layout, 4);
		sViewsWithIds
				.put(com.pelmevex.app189411.R.id.bg_img, 5);
		sViewsWithIds
				.put(com.pelmevex.app189411.R.id.tv_bar, 6);
		sViewsWithIds
				.put(com.pelmevex.app189411.R.id.icon_text, 7);
		sViewsWithIds
				.put(com.pelmevex.app189411.R.id.icon_img, 8);
		sViewsWithIds
				.put(com.pelmevex.app189411.R.id.ll_ss, 9);
		sViewsWithIds
				.put(com.pelmevex.app189411.R.id.search, 10);
		sViewsWithIds.put(
				com.pelmevex.app189411.R.id.view_flipper, 11);
		sViewsWithIds.put(
				com.pelmevex.app189411.R.id.img_fabu, 12);
		sViewsWithIds.put(
				com.pelmevex.app189411.R.id.img_baoliao, 13);
		sViewsWithIds.put(
				com.pelmevex.app189411.R.id.top_r_btn, 14);
		sViewsWithIds
				.put(com.pelmevex.app189411.R.id.top_r_img, 15);
		sViewsWithIds
				.put(com.pelmevex.app189411.R.id.top_r_txt, 16);
		sViewsWithIds
				.put(com.pelmevex.app189411.R.id.toolbar, 17);
		// t_ll maps to 18, which the constructor reads back as bindings[18] for tLl.
		sViewsWithIds.put(com.pelmevex.app189411.R.id.t_ll, 18);
		sViewsWithIds.put(
				com.pelmevex.app189411.R.id.moretab_indicator, 19);
		sViewsWithIds.put(
				com.pelmevex.app189411.R.id.fl_add, 20);
		sViewsWithIds.put(
				com.pelmevex.app189411.R.id.iv_add, 21);
		sViewsWithIds.put(
				com.pelmevex.app189411.R.id.tablayout, 22);
		sViewsWithIds.put(
				com.pelmevex.app189411.R.id.scrollView, 23);
		// container takes the last slot, 24, which sets the minimum array size of 25.
		sViewsWithIds.put(
				com.pelmevex.app189411.R.id.container, 24);
	}
	// views
	private final android.widget.LinearLayout mboundView0;

	public FragmentServiceBindingImpl(
			android.databinding.DataBindingComponent bindingComponent,
			View root) {
		// 25 slots: twenty-four ids plus the root; a smaller count would leave the higher slots
		// out of the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 25,
				sIncludes, sViewsWithIds));
	}

	private FragmentServiceBindingImpl(
			android.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Arguments follow the parent's field order, not slot order: appBarLayout takes
		// bindings[2], bgImg bindings[5], and container bindings[24].
		super(bindingComponent, root, 0,

				(android.support.design.widget.AppBarLayout) bindings[2],
				(android.widget.ImageView) bindings[5],
				(android.support.design.widget.CollapsingToolbarLayout) bindings[3],
				(android.widget.LinearLayout) bindings[24],
				(android.widget.FrameLayout) bindings[20],
				(android.widget.LinearLayout) bindings[4],
				(android.widget.ImageView) bindings[8],
				(android.widget.TextView) bindings[7],
				(android.widget.ImageView) bindings[13],
				(android.widget.ImageView) bindings[12],
				(android.widget.ImageView) bindings[21],
				(android.widget.LinearLayout) bindings[9],
				(com.shizhefei.view.indicator.ScrollIndicatorView) bindings[19],
				(com.pelmevex.app189411.view.CustomScrollView) bindings[23],
				(com.coorchice.library.SuperTextView) bindings[10],
				(android.widget.TextView) bindings[1],
				(android.widget.LinearLayout) bindings[18],
				(android.support.design.widget.TabLayout) bindings[22],
				(android.support.v7.widget.Toolbar) bindings[17],
				(android.widget.LinearLayout) bindings[14],
				(android.widget.ImageView) bindings[15],
				(android.widget.TextView) bindings[16],
				(android.widget.TextView) bindings[6],
				(android.widget.ViewFlipper) bindings[11]);
		// The root LinearLayout from slot 0, which the parent has no field for.
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's binding tag after mapping.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Leaves a rebind pending as soon as the binding exists.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets the one flag this binding uses, then requests a rebind.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value counts as pending, including the all-ones starting value.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout has no variables, so every id is ignored but reported as set.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// No observable fields are registered, so this never asks for a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes and clears the flags under the lock; no view is touched because nothing is
			// bound.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
