/*
 * Typed holder for the views of the fragment_ask_politics layout. The static inflate and bind
 * methods create a binding for that layout, and the generated subclass fills the six final view
 * fields from the views it finds. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the real
 * work through ViewDataBinding. Each field is set once in the constructor, so callers can read the
 * views directly after inflation.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.pelmevex.app189411.view.MyGridView;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.youth.banner.Banner;

public abstract class FragmentAskPoliticsBinding extends ViewDataBinding {
	public final AppBarLayout appBarLayout;
	public final Banner banner;
	public final MyGridView grid;
	public final CoordinatorLayout mainContent;
	public final ScrollIndicatorView moretabIndicator;
	public final MyViewPager webPager;

	/**
	 * Passes the root and the local field count to ViewDataBinding and stores each view reference
	 * as given; the subclass decides which found view goes into which parameter.
	 */
	protected FragmentAskPoliticsBinding(Object bindingComponent, View root,
			int localFieldCount, AppBarLayout appBarLayout, Banner banner,
			MyGridView grid, CoordinatorLayout mainContent,
			ScrollIndicatorView moretabIndicator, MyViewPager webPager) {
		super(bindingComponent, root, localFieldCount);
		this.appBarLayout = appBarLayout;
		this.banner = banner;
		this.grid = grid;
		this.mainContent = mainContent;
		this.moretabIndicator = moretabIndicator;
		this.webPager = webPager;
	}

	public static FragmentAskPoliticsBinding inflate(
			android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot) {
		// Forwards with the default component, so this form and the four-argument form differ only
		// in where the component comes from.
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAskPoliticsBinding inflate(
			android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot, java.lang.Object bindingComponent) {
		// inflateInternal inflates fragment_ask_politics into root, attaching only when
		// attachToRoot is true, and returns the binding for the inflated tree.
		return (FragmentAskPoliticsBinding) android.databinding.ViewDataBinding
				.<FragmentAskPoliticsBinding> inflateInternal(inflater,
						com.pelmevex.app189411.R.layout.fragment_ask_politics,
						root, attachToRoot, bindingComponent);
	}

	public static FragmentAskPoliticsBinding inflate(
			android.view.LayoutInflater inflater) {
		return inflate(inflater,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAskPoliticsBinding inflate(
			android.view.LayoutInflater inflater,
			java.lang.Object bindingComponent) {
		// Same as the parent-taking form but with a null parent and attachToRoot false, so the
		// inflated tree comes back detached.
		return (FragmentAskPoliticsBinding) android.databinding.ViewDataBinding
				.<FragmentAskPoliticsBinding> inflateInternal(inflater,
						com.pelmevex.app189411.R.layout.fragment_ask_politics,
						null, false, bindingComponent);
	}

	public static FragmentAskPoliticsBinding bind(android.view.View view) {
		return bind(view,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAskPoliticsBinding bind(android.view.View view,
			java.lang.Object bindingComponent) {
		// Creates the binding for a view already inflated from this layout; the cast relies on the
		// layout id selecting this binding class.
		return (FragmentAskPoliticsBinding) bind(bindingComponent, view,
				com.pelmevex.app189411.R.layout.fragment_ask_politics);
	}
}
