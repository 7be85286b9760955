/*
 * Shows a bottom comment-input dialog. The hint and listener are set through chained setters
 * before the dialog is shown, because onCreate applies them when it first builds the view. Taps on
 * confirm and cancel go to the OnPenListener with the dialog, and confirm also passes the text or
 * null. The soft flag links the field's focus and click listeners to the back callback, so one
 * back press hides the keyboard and the next one dismisses.
 */
package com.pelmevex.app189411.view.pl;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.BackEditText;

/**
 * Comment input sheet at the bottom of the screen: one text field with an optional hint and
 * confirm/cancel buttons. The buttons only report to the OnPenListener, which closes the dialog.
 * The back key first hides the keyboard, then closes the dialog.
 */
public class EtBottomDialog extends AlertDialog {

    /**
     * While this is null, the buttons do nothing.
     */
    private OnPenListener<EtBottomDialog, String> listener;
    private BackEditText editText;
    /**
     * Read only in onCreate, so a hint set after the first show is not used.
     */
    private String contentHint;
    /** 键盘弹起的标志 */
    private boolean soft;

    public EtBottomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Returns this so the setters can be chained.
     */
    public EtBottomDialog setOnPenListener(OnPenListener<EtBottomDialog, String> listener) {
        this.listener = listener;
        return this;
    }

    public EtBottomDialog setContentHint(String contentHint) {
        this.contentHint = contentHint;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside touches may also cancel the dialog, apart from the BackEditText
        // callback.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View view = View.inflate(getContext(), R.layout.view_pl_view, null);
        TextView confirmTv = view.findViewById(R.id.confirm_tv);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        editText = view.findViewById(R.id.back_et);
        if (!TextUtils.isEmpty(contentHint)) {
            editText.setHint(contentHint);
        }
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets null for an empty field.
                    listener.onConfirm(EtBottomDialog.this, getText());
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(EtBottomDialog.this);
                }
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Lets the keyboard attach to this dialog's window and come up with it.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    // Asks for the keyboard to stay visible while this window has focus.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    soft = true;
                }
            }
        });
        // A tap may bring the keyboard back without a focus change, so the flag is set here too.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soft = true;
            }
        });
        editText.setCallBack(new BackEditText.CallBack() {
            @Override
            public void back() {
                // The first back press only hides the keyboard, and only the next one closes the
                // dialog.
                if (soft) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                    soft = false;
                } else {
                    dismiss();
                }
            }
        });
        setContentView(view);

        // Set after setContentView, so the sheet fills the width and sits at the bottom.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
    }

    /**
     * Empty input gives null.
     */
    private String getText() {
        return TextUtils.isEmpty(editText.getText()) ? null : editText.getText().toString();
    }
}
