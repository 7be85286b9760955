/*
 * Wraps a dialog D and its builder B; show and dismiss return T for chaining.
 */
package com.pelmevex.app189411.inter.api.other;

import com.leo.corelibrary.inter.api.IContextApi;

public interface IDialogApi<T extends IDialogApi, B, D> extends IContextApi<T>, IBuilderApi<B> {
    @Override
    B getBuilder();

    D getDialog();

    T show();

    T dismiss();

    void onDestroy();
}
