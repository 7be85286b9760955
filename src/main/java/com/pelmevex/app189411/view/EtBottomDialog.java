/*
 * Shows a cancelable, full-width text-entry dialog pinned to the bottom of the screen and reports
 * its result through an OnPenListener. onCreate inflates the layout, looks up the confirm, cancel
 * and edit views, wires their handlers and then sizes the window, so those views exist only after
 * the dialog has been created. A shared soft flag records that the keyboard was brought up from
 * the edit text, and the edit text's callback reads it to decide between hiding the keyboard and
 * dismissing the dialog.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.inter.other.OnPenListener;
import com.pelmevex.app189411.util.SoftInputUtil;
import com.pelmevex.app189411.util.TextUtils;

public class EtBottomDialog extends AlertDialog{
    /**
     * Receives confirm and cancel events; neither click handler dismisses the dialog, so closing
     * it is left to the listener.
     */
    private OnPenListener<EtBottomDialog, String> listener;

    private TextView confirmTv;
    private TextView cancelTv;
    private BackEditText editText;

    /** 键盘弹起的标志 */
    private boolean soft;

    public EtBottomDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
    }

    private EtBottomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public EtBottomDialog setOnPenListener(OnPenListener<EtBottomDialog, String> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.view_pl_view, null);
        initView(view);
        initListener();
        setContentView(view);

        // Window attributes are applied after setContentView, making the dialog span the screen
        // width, wrap its content height and sit at the bottom.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(params);
    }

    private void initListener() {
        confirmTv.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onConfirm(this, getText());
            }
        });
        cancelTv.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onCancel(this);
            }
        });

        editText.setOnFocusChangeListener((v, f) -> {
            if (f) {
                // AlertDialog sets FLAG_ALT_FOCUSABLE_IM by default, which keeps the input method
                // away; clearing it once the edit text gains focus lets the keyboard show for it.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                soft = true;
            }
        });
        editText.setOnClickListener((v) -> soft = true);
        // The first call after the keyboard was raised only hides it and resets the flag; the next
        // call, or any call with no keyboard raised, dismisses the dialog.
        editText.setCallBack(() -> {
            if (soft) {
                SoftInputUtil.hidSoftInput(editText);
                soft = false;
            } else {
                dismiss();
            }
        });
    }

    private void initView(View view) {
        confirmTv = (TextView) view.findViewById(R.id.confirm_tv);
        cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        editText = (BackEditText) view.findViewById(R.id.back_et);
    }

    private String getText() {
        // Empty input yields null rather than an empty string, so onConfirm receives null when
        // nothing was typed.
        if (TextUtils.isEmpty(editText.getText())) {
            return null;
        } else {
            return editText.getText().toString();
        }
    }
}
