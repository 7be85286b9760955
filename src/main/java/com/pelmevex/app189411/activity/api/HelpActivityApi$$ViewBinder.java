/*
 * Binds the two input fields, the title bar and the submit button of HelpActivityApi by id,
 * requiring each view and casting it to its field type. unbind nulls all four fields so no views
 * are held afterwards.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.TitleBar2;

public class HelpActivityApi$$ViewBinder<T extends HelpActivityApi> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.text_et, "field 'textEt'");
        target.textEt = (EditText) finder.castView(view, R.id.text_et, "field 'textEt'");
        view = (View) finder.findRequiredView(source, R.id.other_et, "field 'otherEt'");
        target.otherEt = (EditText) finder.castView(view, R.id.other_et, "field 'otherEt'");
        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = (TitleBar2) finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
        target.submitTv = (TextView) finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    }

    /**
     * Keep this list in step with bind; a field bound there but not cleared here keeps its view
     * alive.
     */
    @Override
    public void unbind(T target) {
        target.textEt = null;
        target.otherEt = null;
        target.titleBar = null;
        target.submitTv = null;
    }
}
