/*
 * An icon with a number beside it, configured from its attribute set. initStyleable stores the
 * icon resource and the number text, and initView then applies the stored values to the bound
 * children.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.util.TextUtils;

public class RightTopView<T extends RightTopView> extends CustomView<T> {

    @Bind(R.id.icon_iv)
    ImageView iconIv;

    @Bind(R.id.num_tv)
    TextView numTv;

    private int iconResId;

    private String num;

    public RightTopView(Context context) {
        super(context);
    }

    public RightTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_right_top;
    }

    @Override
    public int[] getStyleableRes() {
        return R.styleable.RightTopView;
    }

    @Override
    public void initStyleable(TypedArray typedArray) {
        super.initStyleable(typedArray);
        // styleable indices: 0 = icon resource, 1 = number text
        iconResId = typedArray.getResourceId(0, 0);
        num = typedArray.getString(1);
        // A missing or empty attribute becomes "0", so an absent number shows as 0 rather than
        // blank.
        num = TextUtils.isEmpty(num) ? "0" : num;
    }

    @Override
    public void initView() {
        super.initView();
        setIconIv(iconResId);
        setNumTv(num);
    }

    public void setIconIv(int resId) {
        // A resId of 0, which is the default when no icon attribute is given, is passed straight
        // to setImageResource.
        iconIv.setImageResource(resId);
    }


    public void setNumTv(String num) {
        numTv.setText(num);
    }
}
