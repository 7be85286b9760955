/*
 * A three-slot title bar (left, center, right) that holds a text view and an image view in each
 * slot. The constructor inflates the layout and binds the fields. When an AttributeSet is present,
 * it then reads XML attributes and applies them through the same public setters that callers use.
 * Each text or image setter shows its view only when given a non-empty value and otherwise hides
 * it. Most listener setters attach only to views that are visible at call time, so contents should
 * be set before listeners. All setters return this for chaining.
 */
package com.pelmevex.app189411.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.util.ResUtil;

/**
 * 标题栏（左按，中间，右按）
 */
public class TitleBar2 extends FrameLayout {
    /**
     * Read only by init() in the constructor, so a value set afterwards through setRootResId does
     * not re-inflate the bar. setRootResId ignores 0.
     */
    @LayoutRes
    private int rootResId = R.layout.bar_title2;

    @Bind(R.id.bar_title2)
    FrameLayout rootView;

    @Bind(R.id.left_tv)
    TextView leftTv;

    @Bind(R.id.center_tv)
    TextView centerTv;

    @Bind(R.id.right_tv)
    TextView rightTv;

    @Bind(R.id.left_iv)
    ImageView leftIv;

    @Bind(R.id.center_iv)
    ImageView centerIv;

    @Bind(R.id.right_iv)
    ImageView rightIv;


    //--------- attr -------------
    private int rootBc;
    private String leftText;
    private String rightText;
    private String centerText;
    private float rightTvSize;
    private int leftResId;
    private int centerResId;
    private int rightResId;


    public TitleBar2(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * The layout must be inflated and bound before init(attrs), because applying the attributes
     * writes into the bound views.
     */
    public TitleBar2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        init(attrs);
    }

    public void setRootResId(@LayoutRes int rootResId) {
        if (rootResId != 0) {
            this.rootResId = rootResId;
        }
    }

    @SuppressLint("InflateParams")
    private void init() {
        LayoutInflater.from(getContext()).inflate(rootResId, this);
        ButterKnife.bind(this);
    }

    @SuppressLint("Recycle")
    private void init(@Nullable AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar2);

        try {
            // These are raw indices into the TitleBar2 styleable array, so they must match that
            // styleable's declared attribute order. An absent attribute yields null text, resource
            // id 0, size 0 and background code 0.
            rootBc = ta.getInt(1, 0);
            leftText = ta.getString(2);
            centerText = ta.getString(0);
            rightText = ta.getString(3);

            leftResId = ta.getResourceId(5, 0);
            centerResId = ta.getResourceId(6, 0);
            rightResId = ta.getResourceId(7, 0);
            rightTvSize = ta.getDimension(4, 0f);

        } finally {
            // Recycling happens in finally, so the TypedArray is returned even if a read throws.
            ta.recycle();
        }

        // Passing the read values through the setters hides every slot whose text or image is
        // unset in XML.
        setRootBc(rootBc);
        setLeftText(leftText);
        setCenterText(centerText);
        setRightText(rightText);

        setLeftImageResource(leftResId);
        setCenterImageResource(centerResId);
        setRightImageResource(rightResId);

        setRightTextSize(rightTvSize);
    }

    //----------- public interface -----------

    public TitleBar2 setRootBc(int bc) {
        // Code 1 selects white, code 0 selects EE4433, and any other value keeps colorPrimary. For
        // example, a missing attribute gives getInt's default of 0, so the background becomes
        // EE4433.
        int bcRes = R.color.colorPrimary;
        switch (bc) {
            case 1:
                bcRes = R.color.white;
                break;

            case 0:
                bcRes = R.color.EE4433;
                break;

            default:
                break;
        }
        rootView.setBackgroundColor(ResUtil.getColor(bcRes));
        return this;
    }

    /**
     * Null or empty text hides the left text view, using GONE so it takes no space.
     */
    public TitleBar2 setLeftText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            leftTv.setVisibility(VISIBLE);
            leftTv.setText(text);
        } else {
            leftTv.setVisibility(GONE);
        }
        return this;
    }

    public TitleBar2 setCenterText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            centerTv.setVisibility(VISIBLE);
            centerTv.setText(text);
        } else {
            centerTv.setVisibility(GONE);
        }
        return this;
    }

    public TitleBar2 setRightText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            rightTv.setVisibility(VISIBLE);
            rightTv.setText(text);
        } else {
            rightTv.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Sets visibility directly and skips the empty-text check that setRightText applies.
     */
    public TitleBar2 setRightTvVisibilily(int visibily) {
        rightTv.setVisibility(visibily);
        return this;
    }


    /**
     * A boxed Integer, so null is accepted and, like 0, hides the image view.
     */
    public TitleBar2 setLeftImageResource(@DrawableRes Integer resId) {
        if (resId != null && resId != 0) {
            leftIv.setVisibility(VISIBLE);
            leftIv.setImageResource(resId);
        } else {
            leftIv.setVisibility(GONE);
        }
        return this;
    }

    public TitleBar2 setCenterImageResource(@DrawableRes Integer resId) {
        if (resId != null && resId != 0) {
            centerIv.setVisibility(VISIBLE);
            centerIv.setImageResource(resId);
        } else {
            centerIv.setVisibility(GONE);
        }
        return this;
    }

    public TitleBar2 setRightImageResource(@DrawableRes Integer resId) {
        if (resId != null && resId != 0) {
            rightIv.setVisibility(VISIBLE);
            rightIv.setImageResource(resId);
        } else {
            rightIv.setVisibility(GONE);
        }
        return this;
    }


    /**
     * A listener passed while the view is hidden is dropped, not deferred, and it is not attached
     * if the view becomes visible later.
     */
    public TitleBar2 setLeftTvListener(OnClickListener listener) {
        if (leftTv.getVisibility() == VISIBLE) {
            leftTv.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * Unlike the other listener setters, this attaches regardless of visibility.
     */
    public TitleBar2 setCenterTvListener(OnClickListener listener) {
        centerTv.setOnClickListener(listener);
        return this;
    }

    public TitleBar2 setRightTvListener(OnClickListener listener) {
        if (rightTv.getVisibility() == VISIBLE) {
            rightTv.setOnClickListener(listener);
        }
        return this;
    }

    public TitleBar2 setLeftIvListener(OnClickListener listener) {
        if (leftIv.getVisibility() == VISIBLE) {
            leftIv.setOnClickListener(listener);
        }
        return this;
    }

    public TitleBar2 setCenterIvListener(OnClickListener listener) {
        if (centerIv.getVisibility() == VISIBLE) {
            centerIv.setOnClickListener(listener);
        }
        return this;
    }

    public TitleBar2 setRightIvListener(OnClickListener listener) {
        if (rightIv.getVisibility() == VISIBLE) {
            rightIv.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * The size is applied in pixels because getDimension already converts to pixels. For example,
     * 16sp at a scaled density of 2 arrives as 32 and is set as 32px. A size of 0 or less leaves
     * the layout's own text size.
     */
    public TitleBar2 setRightTextSize(float tvSize) {
        if (tvSize > 0) {
            rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize); //[px]
        }
        return this;
    }

}
