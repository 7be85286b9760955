/*
 * Binds and releases the title bar of the topic detail screen on top of the bindings its parent
 * binder already handles, looking the view up by its id.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.TitleBar2;

public class ZtDetailWebActivityApi$$ViewBinder<T extends ZtDetailWebActivityApi>
		extends AgentWebActivityApi$$ViewBinder<T> {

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

		// The parent releases its own fields first, and then the title bar reference is cleared so
		// the target no longer holds the view after unbind.
		target.titleBar = null;
	}
}
