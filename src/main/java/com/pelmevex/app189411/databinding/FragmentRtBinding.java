/*
 * Typed holder for the fragment_rt layout, exposing a ScrollIndicatorView, a TabLayout and a
 * MyViewPager. The root view gets no public field here. The inflate overloads build the tree from
 * fragment_rt and the bind overloads wrap an existing one. The short overloads supply
 * DataBindingUtil's default component before delegating.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * The three fields are final and are assigned once by the constructor from views the subclass has
 * found.
 */
public abstract class FragmentRtBinding extends ViewDataBinding {
	public final ScrollIndicatorView moretabIndicator;
	public final TabLayout tab;
	public final MyViewPager webPager;

	/**
	 * The field order here is the order the subclass must pass the views in.
	 */
	protected FragmentRtBinding(Object bindingComponent, View root,
			int localFieldCount, ScrollIndicatorView moretabIndicator,
			TabLayout tab, MyViewPager webPager) {
		super(bindingComponent, root, localFieldCount);
		this.moretabIndicator = moretabIndicator;
		this.tab = tab;
		this.webPager = webPager;
	}

	public static FragmentRtBinding inflate(
			android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot) {
		// Delegates with the default component.
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentRtBinding inflate(
			android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot, java.lang.Object bindingComponent) {
		// inflateInternal inflates fragment_rt into root, attaching only when attachToRoot is
		// true.
		return (FragmentRtBinding) android.databinding.ViewDataBinding
				.<FragmentRtBinding> inflateInternal(inflater,
						com.pelmevex.app189411.R.layout.fragment_rt, root,
						attachToRoot, bindingComponent);
	}

	public static FragmentRtBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentRtBinding inflate(android.view.LayoutInflater inflater,
			java.lang.Object bindingComponent) {
		// Passes a null parent with attachToRoot false, so the tree is returned unattached.
		return (FragmentRtBinding) android.databinding.ViewDataBinding
				.<FragmentRtBinding> inflateInternal(inflater,
						com.pelmevex.app189411.R.layout.fragment_rt, null,
						false, bindingComponent);
	}

	public static FragmentRtBinding bind(android.view.View view) {
		return bind(view,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentRtBinding bind(android.view.View view,
			java.lang.Object bindingComponent) {
		// The layout id fragment_rt selects this binding class for the given view.
		return (FragmentRtBinding) bind(bindingComponent, view,
				com.pelmevex.app189411.R.layout.fragment_rt);
	}
}
