/*
 * Extends the binder of OtherWebActivityApi. bind first lets the parent bind its views, then finds
 * and casts the input bar, URL field and go button. unbind clears the parent's fields first, then
 * these three. Every lookup is required, so a layout lacking one of these ids fails binding.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class TestWebActivityApi$$ViewBinder<T extends TestWebActivityApi> extends OtherWebActivityApi$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.input_vg, "field 'inputVg'");
    target.inputVg = finder.castView(view, R.id.input_vg, "field 'inputVg'");

    view = finder.findRequiredView(source, R.id.input_et, "field 'inputEt'");
    target.inputEt = finder.castView(view, R.id.input_et, "field 'inputEt'");

    view = finder.findRequiredView(source, R.id.go_tv, "field 'goTv'");
    target.goTv = finder.castView(view, R.id.go_tv, "field 'goTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.inputVg = null;

    target.inputEt = null;

    target.goTv = null;
  }
}
