/*
 * Wraps an AlertDialog for a bound Context. getBuilder starts a fresh builder, and show closes any
 * current dialog before showing one from the latest builder. dismiss and onDestroy close the
 * dialog only while it is showing. bind must run before getBuilder or show, because the builder is
 * made from the context.
 */
package com.pelmevex.app189411.impl.api.other;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.pelmevex.app189411.inter.api.other.IDialogApi;

public class DialogApi<T extends DialogApi> extends ThisApi<T> implements IDialogApi<T, AlertDialog.Builder, AlertDialog> {

    private Context context;

    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    @Override
    public T bind(@NonNull Context context) {
        this.context = context;
        return getThis();
    }

    @Override
    public AlertDialog getDialog() {
        // A dialog is created from the held builder only when none exists yet, so after show this
        // returns the shown dialog.
        if (dialog == null && builder != null)
            dialog = builder.create();
        return dialog;
    }

    @Override
    public AlertDialog.Builder getBuilder() {
        // Each call replaces the held builder, dropping settings made on an earlier one.
        builder = new AlertDialog.Builder(context);
        return builder;
    }

    @Override
    public T show() {
        // Every show closes the held dialog and replaces it with one from the current builder.
        dismiss();
        dialog = (builder != null ? builder : getBuilder()).show();
        return getThis();
    }

    @Override
    public T dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        return getThis();
    }

    @Override
    public void onDestroy() {
        dismiss();
    }
}
