/*
 * Typed holder for the fragment_service layout, exposing twenty-four views: an AppBarLayout with
 * collapsing toolbar, header images and texts, search views, a ViewFlipper, tab controls, a
 * CustomScrollView and a container LinearLayout. The root LinearLayout gets no public field here;
 * the generated subclass keeps it privately. The inflate overloads build the view tree from
 * fragment_service and the bind overloads wrap a tree already inflated from it. Both go through
 * ViewDataBinding, which creates the subclass whose constructor sets every field once. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated ones.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pelmevex.app189411.view.CustomScrollView;
import com.coorchice.library.SuperTextView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public abstract class FragmentServiceBinding extends ViewDataBinding {
	public final AppBarLayout appBarLayout;
	public final ImageView bgImg;
	public final CollapsingToolbarLayout collapsingToolbarLayout;
	public final LinearLayout container;
	public final FrameLayout flAdd;
	public final LinearLayout headLayout;
	public final ImageView iconImg;
	public final TextView iconText;
	public final ImageView imgBaoliao;
	public final ImageView imgFabu;
	public final ImageView ivAdd;
	public final LinearLayout llSs;
	public final ScrollIndicatorView moretabIndicator;
	/**
	 * A CustomScrollView, so any scroll behaviour added by that class applies to this field.
	 */
	public final CustomScrollView scrollView;
	/**
	 * A SuperTextView, unlike search1, which is a plain TextView.
	 */
	public final SuperTextView search;
	public final TextView search1;
	public final LinearLayout tLl;
	public final TabLayout tablayout;
	public final Toolbar toolbar;
	public final LinearLayout topRBtn;
	public final ImageView topRImg;
	public final TextView topRTxt;
	public final TextView tvBar;
	public final ViewFlipper viewFlipper;

	/**
	 * Takes the twenty-four views in the same order as the field list; a subclass that swaps two
	 * arguments of the same type, such as two ImageViews, would compile but bind the wrong views.
	 */
	protected FragmentServiceBinding(Object bindingComponent, View root,
			int localFieldCount,
			AppBarLayout appBarLayout,
			ImageView bgImg,
			CollapsingToolbarLayout collapsingToolbarLayout,
			LinearLayout container, FrameLayout flAdd, LinearLayout headLayout,
			ImageView iconImg, TextView iconText, ImageView imgBaoliao,
			ImageView imgFabu, ImageView ivAdd, LinearLayout llSs,
			ScrollIndicatorView moretabIndicator, CustomScrollView scrollView,
			SuperTextView search, TextView search1, LinearLayout tLl,
			TabLayout tablayout,
			Toolbar toolbar, LinearLayout topRBtn,
			ImageView topRImg, TextView topRTxt, TextView tvBar,
			ViewFlipper viewFlipper) {
		// Only the root, component and field count go to ViewDataBinding; the views are stored
		// here.
		super(bindingComponent, root, localFieldCount);
		this.appBarLayout = appBarLayout;
		this.bgImg = bgImg;
		this.collapsingToolbarLayout = collapsingToolbarLayout;
		this.container = container;
		this.flAdd = flAdd;
		this.headLayout = headLayout;
		this.iconImg = iconImg;
		this.iconText = iconText;
		this.imgBaoliao = imgBaoliao;
		this.imgFabu = imgFabu;
		this.ivAdd = ivAdd;
		this.llSs = llSs;
		this.moretabIndicator = moretabIndicator;
		this.scrollView = scrollView;
		this.search = search;
		this.search1 = search1;
		this.tLl = tLl;
		this.tablayout = tablayout;
		this.toolbar = toolbar;
		this.topRBtn = topRBtn;
		this.topRImg = topRImg;
		this.topRTxt = topRTxt;
		this.tvBar = tvBar;
		this.viewFlipper = viewFlipper;
	}

	public static FragmentServiceBinding inflate(
			android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot) {
		// Delegates with the default component.
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentServiceBinding inflate(
			android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot, java.lang.Object bindingComponent) {
		// inflateInternal inflates fragment_service into root, attaching only when attachToRoot is
		// true.
		return (FragmentServiceBinding) android.databinding.ViewDataBinding
				.<FragmentServiceBinding> inflateInternal(inflater,
						com.pelmevex.app189411.R.layout.fragment_service, root,
						attachToRoot, bindingComponent);
	}

	public static FragmentServiceBinding inflate(
			android.view.LayoutInflater inflater) {
		// Delegates with the default component to the parent-less form.
		return inflate(inflater,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentServiceBinding inflate(
			android.view.LayoutInflater inflater,
			java.lang.Object bindingComponent) {
		// A null parent with attachToRoot false returns a detached tree.
		return (FragmentServiceBinding) android.databinding.ViewDataBinding
				.<FragmentServiceBinding> inflateInternal(inflater,
						com.pelmevex.app189411.R.layout.fragment_service, null,
						false, bindingComponent);
	}

	public static FragmentServiceBinding bind(android.view.View view) {
		// Uses the default component for binding an existing view.
		return bind(view,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentServiceBinding bind(android.view.View view,
			java.lang.Object bindingComponent) {
		// The fragment_service id selects this binding class for the view.
		return (FragmentServiceBinding) bind(bindingComponent, view,
				com.pelmevex.app189411.R.layout.fragment_service);
	}
}
