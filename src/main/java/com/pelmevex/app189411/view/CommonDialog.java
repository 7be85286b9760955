/*
 * The setters only store values, and refreshView copies them into the views. It runs after
 * super.show(), because onCreate, which finds the views, runs during the first show. Values set
 * while the dialog is already showing appear only on the next show(). The setters return the
 * dialog, so calls can be chained before show().
 */
package com.pelmevex.app189411.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Centered message dialog with a title and a positive button, plus a negative button unless it is
 * set to single. The buttons only report to OnClickBottomListener; dismissing is up to it.
 */
public class CommonDialog extends Dialog {

    private TextView titleTv;
    private TextView messageTv;
    private TextView negativeBn;
    private TextView positiveBn;
    private View columnLine;

    private String message;
    private String title;
    private boolean isSingle = false;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // A tap outside the dialog does not close it, so the user has to answer through the
        // buttons.
        setCanceledOnTouchOutside(false);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
        negativeBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        columnLine = findViewById(R.id.column_line);
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a button tap does nothing and the dialog stays open.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negativeBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Called after super.show() because the view fields are null until onCreate has run.
        refreshView();
    }

    private void refreshView() {
        titleTv.setText(title);
        // A null or empty title hides the title row completely, instead of leaving a blank line.
        titleTv.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        messageTv.setText(message);
        // The single mode hides both the negative button and the divider beside it, so only the
        // positive button is left.
        negativeBn.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        columnLine.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * A String argument selects this overload over Dialog's setTitle(CharSequence), so the text
     * goes to the title view, not the window title.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
