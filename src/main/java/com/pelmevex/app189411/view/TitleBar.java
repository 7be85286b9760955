/*
 * A title bar that inflates its layout into itself and drives its children through a FindViewApi.
 * bind selects a child by id, and the chained setF methods then act on that selected child, which
 * stays selected until the next bind. XML attributes configure two rows: one holds a left icon, a
 * right icon and a center title, and the other holds a left icon, a TitleIndicator and a right
 * icon, and each part is shown or hidden. initStatusBar sizes a spacer view to the status bar
 * height.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.other.FindViewApi;
import com.pelmevex.app189411.inter.api.view.IQuickViewApi;
import com.pelmevex.app189411.util.DisplayUtil;
import com.pelmevex.app189411.util.LogUtil;

import java.lang.reflect.Field;

public class TitleBar extends FrameLayout implements IQuickViewApi<TitleBar> {
    private static final int rootViewId = R.layout.view_bar_title;
    /**
     * This holds the currently selected child, and every bind and setF call on this bar goes
     * through it.
     */
    private FindViewApi api;
    private static final String statusBarName = "com.android.internal.R$dimen";
    private View statusBarView;
    private TitleIndicator titleIndicator;
    private ImageView llRightIv;
    /**
     * This constructor skips initAttributeSet, so every part keeps the visibility and content that
     * the layout file gives it.
     */
    public TitleBar(@NonNull Context context) {
        super(context);
        init();
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttributeSet(attrs);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttributeSet(attrs);
    }

    private void init() {
        // Inflating with this view as the parent attaches the layout as a child of the bar. The
        // status bar spacer is looked up once and kept.
        api = new FindViewApi(LayoutInflater.from(getContext())
                .inflate(R.layout.view_bar_title, this));
        statusBarView = api.bind(R.id.id_status_bar_view).getFView();
    }

    private void initAttributeSet(@Nullable AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);
        try {
            // Attributes are read by fixed index into the TitleBar styleable. A resource id of 0
            // means unset and hides the matching icon.
            boolean flShow = a.getBoolean(0, false);
            int leftResId = a.getResourceId(1, 0);
            int rightResId = a.getResourceId(2, 0);
            String center = a.getString(3);
            // Each bind makes the next setFVisibility apply to that view, so each bind and its
            // setter must stay paired in this order.
            bind(R.id.fl);
            if (flShow) {
                setFVisibility(VISIBLE);
            } else {
                setFVisibility(GONE);
            }
            bind(R.id.id_left_iv);
            if (leftResId == 0) {
                setFVisibility(GONE);
            } else {
                setFVisibility(VISIBLE)
                        .setFIvBackground(leftResId);
            }
            bind(R.id.id_right_iv);
            if (rightResId == 0) {
                setFVisibility(GONE);
            } else {
                setFVisibility(VISIBLE)
                        .setFIvBackground(rightResId);
            }
            bind(R.id.id_center_tv);
            if (TextUtils.isEmpty(center)) {
                setFVisibility(GONE);
            } else {
                setFVisibility(VISIBLE)
                        .setFTvText(center);
            }

            boolean ll = a.getBoolean(4, false);
            int llLeftBack = a.getResourceId(5, 0);
            int llRightBack = a.getResourceId(6, 0);
            boolean in = a.getBoolean(7, false);
            int inItemLayoutResId = a.getResourceId(8, 0);
            bind(R.id.ll);
            if (ll) {
                setFVisibility(VISIBLE);
            } else {
                setFVisibility(GONE);
            }
            bind(R.id.id_ll_left_iv);
            if (llLeftBack == 0) {
                setFVisibility(GONE);
            } else {
                setFVisibility(VISIBLE)
                        .setFIvBackground(llLeftBack);
            }
            // bind both fetches the indicator and leaves it selected, so the visibility call below
            // applies to the indicator itself. The item layout is set only when the attribute
            // gives a non-zero id.
            titleIndicator = (TitleIndicator) bind(R.id.id_ll_center_indicator).getFView();
            if (inItemLayoutResId != 0)
                titleIndicator.setItemLayoutResId(inItemLayoutResId);
            if (in) {
                setFVisibility(VISIBLE);
            } else {
                setFVisibility(GONE);
            }
            // This follows the same pattern: the ImageView is kept for getLlRightIv and stays
            // selected for the visibility call.
            llRightIv = (ImageView) bind(R.id.id_ll_right_iv).getFView();
            if (llRightBack == 0) {
                setFVisibility(GONE);
            } else {
                setFVisibility(VISIBLE)
                        .setFIvBackground(llRightBack);
            }
        } finally {
            a.recycle();
        }
    }

    public TitleIndicator getTitleIndicator() {
        return titleIndicator;
    }

    public ImageView getLlRightIv() {
        return llRightIv;
    }

    /**
     * 初始化状态栏
     * 调用此方法使得title bar适配状态栏
     */
    @SuppressWarnings("unchecked")
    public void initStatusBar() {
        int statusBarHeight = 0;
        try {
            // Reflection reads the status_bar_height field of the platform's internal dimen class
            // as a resource id and then resolves it to pixels. Any failure is logged and leaves
            // the height at 0.
            Class clazz = Class.forName(statusBarName);
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int temp = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getContext().getResources().getDimensionPixelSize(temp);
        } catch(Exception e) {
            LogUtil.e(this, e.toString());
        }
        // A zero or negative result falls back to 24 dp converted to pixels.
        if(statusBarHeight <= 0) {
            statusBarHeight = DisplayUtil.dip2px(24);
        }
        LogUtil.i(this, "状态栏高度" + statusBarHeight);
        // LayoutParams here is FrameLayout.LayoutParams, so the cast holds only if the spacer's
        // parent gives it FrameLayout params.
        LayoutParams lp = (LayoutParams) statusBarView.getLayoutParams();
        lp.height = statusBarHeight;
        statusBarView.setLayoutParams(lp);
        // The height is applied on every version, but the spacer is shown only from KitKat on and
        // is hidden below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarView.setVisibility(VISIBLE);
        } else {
            statusBarView.setVisibility(GONE);
        }
    }

    public void closeStatusBar() {
        statusBarView.setVisibility(GONE);
    }

    @Override
    public View getFRootView() {
        return api.getFRootView();
    }

    @Override
    public View getFView() {
        return api.getFView();
    }

    @Override
    public TitleBar bind(@IdRes int resId) {
        this.api.bind(resId);
        return this;
    }

    @Override
    public TitleBar setFTvText(CharSequence sequence) {
        this.api.setFTvText(sequence);
        return this;
    }

    @Override
    public TitleBar setFTvText(@StringRes int resId) {
        this.api.setFTvText(resId);
        return this;
    }

    @Override
    public TitleBar setFIvBackground(@DrawableRes int resId) {
        this.api.setFIvBackground(resId);
        return this;
    }

    @Override
    public TitleBar setFVisibility(int vis) {
        this.api.setFVisibility(vis);
        return this;
    }

    @Override
    public TitleBar setFOnClickListener(OnClickListener listener) {
        this.api.setFOnClickListener(listener);
        return this;
    }

    @Override
    public TitleBar setFSelected(boolean selected) {
        this.api.setFSelected(selected);
        return this;
    }

    public TitleBar setTitle(String title) {
        // These helpers leave the named child selected, so a later setF call without its own bind
        // acts on that child.
        bind(R.id.id_center_tv).setFTvText(title);
        return this;
    }

    public TitleBar setLeftBack(int resId) {
        bind(R.id.id_left_iv).setFIvBackground(resId);
        return this;
    }

    public TitleBar setRightBack(int resId) {
        bind(R.id.id_right_iv).setFIvBackground(resId);
        return this;
    }

    /**
     * This covers only the center title and the two icons of the first row, leaving the row
     * containers and the second row untouched.
     */
    public TitleBar setAllVisibility(int visibility) {
        bind(R.id.id_center_tv).setFVisibility(visibility)
                .bind(R.id.id_left_iv).setFVisibility(visibility)
                .bind(R.id.id_right_iv).setFVisibility(visibility);

        return this;
    }
}
