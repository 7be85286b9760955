/*
 * Provides the pull-up footer for the refresh layout. It inflates a loading image and a text
 * label. The image's frame animation runs only between the layout's startAnim callback and the
 * next pulling, releasing, finish or reset callback.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.helper.ViewMeasureApi;
import com.pelmevex.app189411.util.DisplayUtil;
import com.pelmevex.app189411.util.RunUtil;
import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingFooterView extends LinearLayout implements IBottomView {
    /**
     * These public static values are read during construction, so changing them affects only
     * footers created afterwards.
     */
    public static int rootViewResId = R.layout.view_footer_loading;
    public static int textTvResId = R.string.zzzr;
    /**
     * Overwritten with each new footer's measured height converted from pixels to dip, so it holds
     * the value from the most recently built instance.
     */
    public static int HEIGHT = 30;
    private AnimationDrawable animation;

    @Bind(R.id.loading_iv)
    ImageView loadingIv;
    @Bind(R.id.text_tv)
    TextView textTv;

    public LoadingFooterView(Context context) {
        super(context);
        init();
    }

    public LoadingFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(rootViewResId, this);
        // Binding must follow inflation, since the annotated fields are found among the inflated
        // children.
        ButterKnife.bind(this);
        setText(textTvResId);
        HEIGHT = DisplayUtil.px2dip(new ViewMeasureApi().bind(this).getMeasureHeight());
        // The loading image's drawable must be an AnimationDrawable or this cast throws
        // ClassCastException; a null drawable leaves animation null, which startAnim and stopAnim
        // tolerate.
        animation = (AnimationDrawable) loadingIv.getDrawable();
    }

    private void setText(@StringRes int resId) {
        RunUtil.executeNon(textTv, o -> textTv.setText(resId));
    }

    @Override
    public View getView() {
        return this;
    }

    public void startAnim( ) {
        if (animation != null) {
            animation.start();
        }
    }

    public void stopAnim( ) {
        if (animation != null) {
            animation.stop();
        }
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        // Pulling and releasing stop the animation, so it plays only while loading.
        stopAnim();
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        startAnim();
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
        stopAnim();
    }

    @Override
    public void onFinish( ) {
        stopAnim();
    }

    @Override
    public void reset() {
        stopAnim();
    }
}
