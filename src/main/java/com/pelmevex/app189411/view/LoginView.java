/*
 * Implements an input row with a text field, an action label, a left hint label and a centre
 * label, configured from six styleable attributes. initStyleable reads the attributes; initView
 * then applies the input type and length limit, sets the texts and wires the action label to
 * validate the input. A failed check puts rl into the selected state and shows the left hint.
 * Typing any text or passing the check clears that state. Validation uses the listener from
 * setCheckListener when one is set and otherwise only requires non-empty text.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.inter.other.ICheckListener;

public class LoginView<T extends LoginView> extends CustomView<T> {

    @Bind(R.id.text_et)
    EditText textEt;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.push_yzm_tv)
    TextView pushYzmTv;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.view_login_view)
    RelativeLayout rootView;
    @Bind(R.id.center_tv)
    TextView centerTv;
    private String hint;
    private String prompt;
    private String leftHint;
    private String centerHint;
    private int inputType;
    private int textLength;
    private ICheckListener<String> listener;

    public LoginView(Context context) {
        super(context);
    }

    public LoginView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public void setCheckListener(ICheckListener<String> listener) {
        this.listener = listener;
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_login_view;
    }

    @Override
    public int[] getStyleableRes() {
        return R.styleable.LoginView;
    }

    @Override
    public void initStyleable(TypedArray typedArray) {
        super.initStyleable(typedArray);
        // Attributes are read by index, so positions 0 to 5 of the LoginView styleable must be
        // hint, prompt, left hint, centre hint, input type and length, in that order.
        hint = typedArray.getString(0);
        prompt = typedArray.getString(1);
        leftHint = typedArray.getString(2);
        centerHint = typedArray.getString(3);
        inputType = typedArray.getInt(4, inputType);
        // Yields -1 when the attribute is absent, which leaves the field without a length filter.
        textLength = typedArray.getInt(5, -1);
    }

    @Override
    public void initView() {
        super.initView();
        textEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty change clears the error state; clearing the text leaves the state
                // as it is.
                if (!TextUtils.isEmpty(s)) {
                    eliminate();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Android input type codes: 1 is plain text, 3 is phone with an 11-character cap, 0x81 is
        // a text password, 2 is a number, and any other attribute value sets 0, TYPE_NULL.
        switch (inputType) {
            case 0: {
                textEt.setInputType(1);
                break;
            }
            case 1: {
                textEt.setLines(1);
                textEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                textEt.setInputType(3);
                break;
            }
            case 2: {
                textEt.setLines(1);
                textEt.setInputType(0x00000081);
                break;
            }
            case 3: {
                textEt.setLines(1);
                textEt.setInputType(2);
                break;
            }
            default: {
                textEt.setInputType(0);
                break;
            }
        }
        if (textLength >= 0) {
            // setFilters replaces the whole filter array, so an explicit length overrides the
            // phone cap. For example, inputType 1 with textLength 6 allows only 6 characters, and
            // textLength 0 blocks all input.
            textEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        }
        // The divider view copies pushYzmTv's visibility as it is at this moment, and leftTv
        // starts invisible until an error is shown.
        setTextHint(textEt, hint)
                .setViewText(pushYzmTv, prompt)
                .setOnClickListener(pushYzmTv, v -> {
                    if (check()) {
                        eliminate();
                    } else {
                        onError(null);
                    }
                })
                .setVisibility(view, pushYzmTv.getVisibility())
                .setViewText(leftTv, leftHint).setVisibility(leftTv, View.INVISIBLE)
                .setViewText(centerTv, centerHint)
        ;

    }

    public void initTextHint(String hint, String prompt) {
        // Clears the current text, then resets hint and prompt and resyncs the divider with
        // pushYzmTv's visibility.
        setViewText(textEt, null)
                .setTextHint(textEt, hint)
                .setViewText(pushYzmTv, prompt)
                .setVisibility(view, pushYzmTv.getVisibility())
        ;
    }

    private void eliminate() {
        boolean selectedBefore = pushYzmTv.isSelected();
        // Selecting rl can pass down to its children, so pushYzmTv's own selected state is saved
        // and restored around the change.
        rl.setSelected(false);
        boolean selectedAfter = pushYzmTv.isSelected();
        if (selectedBefore != selectedAfter) {
            pushYzmTv.setSelected(selectedBefore);
        }
        leftTv.setVisibility(INVISIBLE);
    }

    public boolean check() {
        // The listener receives the raw text; without one, the check only rejects empty text.
        return listener != null ? listener.check(textEt.getText().toString()) : !TextUtils.isEmpty(getText());
    }

    public void onError(String error) {
        boolean selectedBefore = pushYzmTv.isSelected();
        rl.setSelected(true);
        boolean selectedAfter = pushYzmTv.isSelected();
        if (selectedBefore != selectedAfter) {
            pushYzmTv.setSelected(selectedBefore);
        }
        if (!TextUtils.isEmpty(error)) {
            // A non-empty error replaces leftHint for good, so a later onError(null) shows the
            // last error again rather than the styled hint.
            leftHint = error;
        }
        setViewText(leftTv, leftHint);
    }

    public TextView getPushYzmTv() {
        return pushYzmTv;
    }

    public String getText() {
        return textEt.getText().toString();
    }
}
