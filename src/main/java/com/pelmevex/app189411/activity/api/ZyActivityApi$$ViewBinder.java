/*
 * Binds and releases the title bar of the leader list screen, after the parent refresh binder has
 * done its own binding.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.TitleBar2;

public class ZyActivityApi$$ViewBinder<T extends ZyActivityApi>
		extends RefreshActivityApi$$ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target,
					 Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.title_bar,
				"field 'titleBar'");
		target.titleBar = finder.castView(view, R.id.title_bar,
				"field 'titleBar'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		// Runs after the parent unbind and drops the title bar reference held by the target.
		target.titleBar = null;
	}
}
