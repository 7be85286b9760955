/*
 * Typed holder for the seven views of the fragment_db layout: a root LinearLayout, three
 * TextViews, a plain View, a RecyclerView and a MyViewPager. Callers obtain an instance through
 * inflate, which builds the view tree, or through bind, which wraps a tree already inflated from
 * this layout. Both paths pass the layout id fragment_db to ViewDataBinding, which hands back the
 * generated subclass whose constructor fills these final fields.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.view.MyViewPager;

public abstract class FragmentDbBinding extends ViewDataBinding {
	/**
	 * Typed only as View, so callers need a cast for any widget-specific calls.
	 */
	public final View eView;
	public final LinearLayout ll;
	public final RecyclerView rv;
	public final TextView tvBanman;
	public final TextView tvLeibiao;
	public final TextView tvWangqi;
	public final MyViewPager webPager;

	/**
	 * Stores each reference exactly as passed; the parameter order must match the subclass's
	 * argument list.
	 */
	protected FragmentDbBinding(Object bindingComponent, View root,
			int localFieldCount, View eView, LinearLayout ll, RecyclerView rv,
			TextView tvBanman, TextView tvLeibiao, TextView tvWangqi,
			MyViewPager webPager) {
		super(bindingComponent, root, localFieldCount);
		this.eView = eView;
		this.ll = ll;
		this.rv = rv;
		this.tvBanman = tvBanman;
		this.tvLeibiao = tvLeibiao;
		this.tvWangqi = tvWangqi;
		this.webPager = webPager;
	}

	public static FragmentDbBinding inflate(
			android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot) {
		// Uses DataBindingUtil's default component and delegates to the deprecated overload.
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentDbBinding inflate(
			android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot, java.lang.Object bindingComponent) {
		// inflateInternal inflates fragment_db under root, attaching only if attachToRoot is true.
		return (FragmentDbBinding) android.databinding.ViewDataBinding
				.<FragmentDbBinding> inflateInternal(inflater,
						com.pelmevex.app189411.R.layout.fragment_db, root,
						attachToRoot, bindingComponent);
	}

	public static FragmentDbBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentDbBinding inflate(android.view.LayoutInflater inflater,
			java.lang.Object bindingComponent) {
		// With a null parent and attachToRoot false, the returned tree is not attached anywhere.
		return (FragmentDbBinding) android.databinding.ViewDataBinding
				.<FragmentDbBinding> inflateInternal(inflater,
						com.pelmevex.app189411.R.layout.fragment_db, null, false,
						bindingComponent);
	}

	public static FragmentDbBinding bind(android.view.View view) {
		return bind(view,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentDbBinding bind(android.view.View view,
			java.lang.Object bindingComponent) {
		// The fragment_db id tells ViewDataBinding which binding class to create for the given
		// view.
		return (FragmentDbBinding) bind(bindingComponent, view,
				com.pelmevex.app189411.R.layout.fragment_db);
	}
}
