/*
 * Two-button confirmation dialog: show stores an optional OnMiniProgram listener, and bindView
 * routes both buttons to onClick. Confirm notifies the listener and then dismisses; cancel only
 * dismisses.
 */
package com.pelmevex.app189411.view.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.pelmevex.app189411.R;
import com.coorchice.library.SuperTextView;

public class MiniProgramDialgo extends BaseBottomDialog implements View.OnClickListener {

    private SuperTextView cancel;
    private SuperTextView confirm;
    private OnMiniProgram onMiniProgram;

    public void bindView(View v) {
        cancel = (SuperTextView) v.findViewById(R.id.cancel);
        confirm = (SuperTextView) v.findViewById(R.id.confirm);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    /**
     * The listener is stored before showing, so it is in place before any click can reach onClick.
     * Null is allowed because confirm checks for it.
     */
    public void show(FragmentManager manager, OnMiniProgram onMiniProgram) {
        this.onMiniProgram = onMiniProgram;
        show(manager, getFragmentTag());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by view id; a click from any other view falls through with no
        // action.
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                if (onMiniProgram != null)
                    onMiniProgram.onConfirm();
                dismiss();
                break;
        }
    }

    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_mini_program;
    }

    public interface OnMiniProgram {
        void onConfirm();
    }
}
