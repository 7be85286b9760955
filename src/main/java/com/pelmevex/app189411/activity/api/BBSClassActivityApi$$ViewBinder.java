/*
 * Butter Knife binder for BBSClassActivityApi. bind finds the title bar and the category list in
 * the source and writes them into the target's fields, and unbind sets both back to null.
 * findRequiredView fails at bind time if either id is missing.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.TitleBar2;

public class BBSClassActivityApi$$ViewBinder<T extends BBSClassActivityApi> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = (TitleBar2) finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.class_lv, "field 'classLv'");
        target.classLv = (ListView) finder.castView(view, R.id.class_lv, "field 'classLv'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.classLv = null;
    }
}
