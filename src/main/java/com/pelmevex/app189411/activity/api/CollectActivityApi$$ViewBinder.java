/*
 * Binds the title bar of a CollectActivityApi after the parent binder has bound its own fields,
 * and clears that reference again on unbind.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.TitleBar2;

public class CollectActivityApi$$ViewBinder<T extends CollectActivityApi> extends RefreshActivityApi$$ViewBinder<T> {
		@Override
		public void bind(ButterKnife.Finder finder, final T target, Object source) {
			super.bind(finder, target, source);

			View view;
			// ButterKnife's findRequiredView fails if the layout has no R.id.title_bar.
			view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
			target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
		}

		@Override
		public void unbind(T target) {
			super.unbind(target);

			target.titleBar = null;
		}
	}
