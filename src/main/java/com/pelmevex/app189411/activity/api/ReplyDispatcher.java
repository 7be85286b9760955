/*
 * Handles the server's answer to a posted reply. A non-empty message is shown, and success sets
 * the detail page's refresh flag and closes the reply screen. On completion it closes the owning
 * screen's progress dialog.
 */
package com.pelmevex.app189411.activity.api;

import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.util.TextUtils;

class ReplyDispatcher extends CoreDispatcher {

    final ReturnBBSActivityApi outer;

    ReplyDispatcher(ReturnBBSActivityApi outer) {
        this.outer = outer;
    }

    @Override
    public void onMessage(String message) {
        super.onMessage(message);
        if (!TextUtils.isEmpty(message)) {
            show(message);
        }
    }

    @Override
    public void onRetCodeSuccess() {
        super.onRetCodeSuccess();
        BBSDetailWebActivityApi.REFRESH = true;
        outer.getActivity().finish();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        outer.dismiss();
    }
}
