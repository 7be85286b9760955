/*
 * Copies the image pager's views from an inflated layout into a CustomImgView's fields and clears
 * them again. bind lets the parent binder fill viewPager first, then looks up each id under source
 * and casts the found view to the field's declared type. unbind mirrors this: parent fields first,
 * then these nine.
 */
package com.pelmevex.app189411.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class CustomImgView$$ViewBinder<T extends com.pelmevex.app189411.view.CustomImgView> extends com.pelmevex.app189411.view.CustomViewPager$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent call must stay first so that viewPager is also set when a CustomImgView is bound;
    // skipping it would leave that field null.
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from
    // source, so every listed view must exist in the layout.
    view = finder.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv'");
    target.cancelIv = finder.castView(view, R.id.cancel_iv, "field 'cancelIv'");
    view = finder.findRequiredView(source, R.id.write_comment, "field 'writeComment'");
    target.writeComment = finder.castView(view, R.id.write_comment, "field 'writeComment'");
    view = finder.findRequiredView(source, R.id.liuyan_tv, "field 'liuyanTv'");
    target.liuyanTv = finder.castView(view, R.id.liuyan_tv, "field 'liuyanTv'");
    view = finder.findRequiredView(source, R.id.shoucang_iv, "field 'shoucangIv'");
    target.shoucangIv = finder.castView(view, R.id.shoucang_iv, "field 'shoucangIv'");
    view = finder.findRequiredView(source, R.id.fenxiang_tv, "field 'fenxiangTv'");
    target.fenxiangTv = finder.castView(view, R.id.fenxiang_tv, "field 'fenxiangTv'");
    view = finder.findRequiredView(source, R.id.ma_tv, "field 'maTv'");
    target.maTv = finder.castView(view, R.id.ma_tv, "field 'maTv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.bottom_ll, "field 'bottomLl'");
    target.bottomLl = finder.castView(view, R.id.bottom_ll, "field 'bottomLl'");
    view = finder.findRequiredView(source, R.id.through_view_group, "field 'throughViewGroup'");
    target.throughViewGroup = finder.castView(view, R.id.through_view_group, "field 'throughViewGroup'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the views so they are not used after unbinding.
    super.unbind(target);
    target.cancelIv = null;
    target.writeComment = null;
    target.liuyanTv = null;
    target.shoucangIv = null;
    target.fenxiangTv = null;
    target.maTv = null;
    target.titleTv = null;
    target.bottomLl = null;
    target.throughViewGroup = null;
  }
}
