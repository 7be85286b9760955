/*
 * A three-label title bar built on CustomView. It names its layout and styleable set, reads the
 * left, center and right texts from XML attributes, and pushes them into the bound TextViews when
 * the view initializes. Public setters can replace each label later, from text or from a string
 * resource.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.util.TextUtils;

public class Title3TvBar<T extends Title3TvBar> extends CustomView<T> {
    @Bind(R.id.left_tv)
    public TextView leftTv;
    @Bind(R.id.center_tv)
    public TextView centerTv;
    @Bind(R.id.right_tv)
    public TextView rightTv;

    /**
     * These are read only in initView, so they hold XML values only if initStyleable has already
     * run.
     */
    private String leftText;
    private String centerText;
    private String rightText;

    public Title3TvBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.bar_3tv;
    }

    @Override
    public int[] getStyleableRes() {
        return R.styleable.Title3TvBar;
    }

    @Override
    public void initStyleable(TypedArray a) {
        super.initStyleable(a);
        // The indices are fixed positions in the styleable array: index 1 is left, 0 is center and
        // 2 is right. Reordering the attributes therefore changes which label gets which text.
        leftText = a.getString(1);
        centerText = a.getString(0);
        rightText = a.getString(2);
    }

    @Override
    public void initView() {
        super.initView();
        setLeftText(leftText);
        setCenterText(centerText);
        setRightText(rightText);
    }

    /**
     * left Text
     * @param text text
     */
    public void setLeftText(CharSequence text) {
        // Empty text leaves the label's current text in place instead of clearing it, whereas the
        // resource-id overloads always set the text.
        if(!TextUtils.isEmpty(text)) {
            leftTv.setText(text);
        }
    }

    /**
     * left Text ResId
     * @param resId
     */
    public void setLeftText(@StringRes int resId) {
        leftTv.setText(resId);
    }

    /**
     * center Text
     * @param text text
     */
    public void setCenterText(CharSequence text) {
        if(!TextUtils.isEmpty(text)) {
            centerTv.setText(text);
        }
    }

    /**
     * center text ResId
     * @param resId
     */
    public void setCenterText(@StringRes int resId) {
        centerTv.setText(resId);
    }

    /**
     * right text
     * @param text
     */
    public void setRightText(CharSequence text) {
        if(!TextUtils.isEmpty(text)) {
            rightTv.setText(text);
        }
    }

    /**
     * right text ResId
     * @param resId
     */
    public void setRightText(@StringRes int resId) {
        rightTv.setText(resId);
    }
}
