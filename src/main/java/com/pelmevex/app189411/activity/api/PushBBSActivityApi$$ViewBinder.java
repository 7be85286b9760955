/*
 * Fills the six view fields of a PushBBSActivityApi from its layout by resource id when bound, and
 * clears them again when unbound. bind must run before the target touches any of those fields, and
 * after unbind each of them is null.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.CameraMufiView;
import com.pelmevex.app189411.view.Title3TvBar;

public class PushBBSActivityApi$$ViewBinder<T extends PushBBSActivityApi> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up by id in the given source and cast to the field's type. The
   * string names the field, so a failed lookup or cast reports which field it was.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.title_et, "field 'titleEt'");
    target.titleEt = finder.castView(view, R.id.title_et, "field 'titleEt'");
    view = finder.findRequiredView(source, R.id.fenlei_tv, "field 'fenleiTv'");
    target.fenleiTv = finder.castView(view, R.id.fenlei_tv, "field 'fenleiTv'");
    view = finder.findRequiredView(source, R.id.fenlei_ll, "field 'fenleiLl'");
    target.fenleiLl = finder.castView(view, R.id.fenlei_ll, "field 'fenleiLl'");
    view = finder.findRequiredView(source, R.id.text_tv, "field 'textTv'");
    target.textTv = finder.castView(view, R.id.text_tv, "field 'textTv'");
    view = finder.findRequiredView(source, R.id.camera_mufi_view, "field 'cameraMufiView'");
    target.cameraMufiView = finder.castView(view, R.id.camera_mufi_view, "field 'cameraMufiView'");
  }

  /**
   * Sets back to null every field that bind filled.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.titleEt = null;
    target.fenleiTv = null;
    target.fenleiLl = null;
    target.textTv = null;
    target.cameraMufiView = null;
  }
}
