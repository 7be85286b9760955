/*
 * Inflates a layout holding an image and a panel into this frame, and lets each tap on the image
 * slide the panel out or back in. The expanded flag records the panel's current state, and the
 * click handler reads and flips it on every tap.
 */
package com.example.windows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class FloatLayout extends FrameLayout {
	/**
	 * Starts true, so the first tap hides the panel.
	 */
	private boolean expanded = true;
	private float mTouchStartX;
	private float mTouchStartY;
	private LinearLayout mLayout;
	private ImageView mImageView;
	private final  WindowManager mWindowManager;
	private Context mContext;
	private WindowManager.LayoutParams mWmParams;
	private long startTime;
	private long endTime;
	private boolean isclick;

    public FloatLayout(final Context context,AttributeSet attrs) {
		super(context, attrs);
		mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Passing this as the root attaches the inflated children to this frame, which the
		// findViewById calls below rely on.
		LayoutInflater.from(context).inflate(R.layout.float_littlemonk_layout, this);

		mImageView = (ImageView) findViewById(R.id.img);
		mLayout = (LinearLayout) findViewById(R.id.ll);

		// Tapping the image toggles the panel with a slide-out / slide-in animation
		mImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(expanded){
					// The flag flips before the animation runs, so a tap during the slide-out
					// starts the slide-in at once.
					expanded = false;
					Animation outAnimation = AnimationUtils.makeOutAnimation(context, false);
					outAnimation.setAnimationListener(new Animation.AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {
							// Switching to GONE only after the slide ends frees the panel's layout
							// space; during the animation it stays INVISIBLE and keeps its space.
							mLayout.setVisibility(View.GONE);
						}
					});
					mLayout.setAnimation(outAnimation);
					mLayout.setVisibility(View.INVISIBLE);
				}else {
					expanded = true;
					// A true argument slides the panel in from the left, the side the out
					// animation left toward.
					mLayout.setAnimation(AnimationUtils.makeInAnimation(context, true));
					mLayout.setVisibility(View.VISIBLE);
				}
			}
		});

	}

    public FloatLayout(Context context) {
		this(context, null);
		mContext=context;
    }

	/**
	 * Gives callers the image view that toggles the panel.
	 */
	public ImageView getImageView() {
		return mImageView;
	}
}
