/*
 * Connects the seven @Bind fields of a TitleBar2 to the views of its inflated layout, and nulls
 * them in unbind. Each view is fetched with findRequiredView, so binding fails at once if the
 * layout lacks any of these ids. castView converts each view to the declared field type.
 */
package com.pelmevex.app189411.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class TitleBar2$$ViewBinder<T extends TitleBar2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
    view = finder.findRequiredView(source, R.id.center_tv, "field 'centerTv'");
    target.centerTv = finder.castView(view, R.id.center_tv, "field 'centerTv'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv'");
    target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'");
    view = finder.findRequiredView(source, R.id.center_iv, "field 'centerIv'");
    target.centerIv = finder.castView(view, R.id.center_iv, "field 'centerIv'");
    view = finder.findRequiredView(source, R.id.right_iv, "field 'rightIv'");
    target.rightIv = finder.castView(view, R.id.right_iv, "field 'rightIv'");
    // rootView is the FrameLayout with id bar_title2 inside the inflated layout, not the TitleBar2
    // itself.
    view = finder.findRequiredView(source, R.id.bar_title2, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.bar_title2, "field 'rootView'");
  }

  @Override public void unbind(T target) {
    target.leftTv = null;
    target.centerTv = null;
    target.rightTv = null;
    target.leftIv = null;
    target.centerIv = null;
    target.rightIv = null;
    target.rootView = null;
  }
}
