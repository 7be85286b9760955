/*
 * Stand-in for com.geya.jbase.uiview.ProgressActivity (not served by any registry): a container
 * whose children are the content. showEmpty hides them and shows an image, a text and an optional
 * button (the empty or error state); showContent brings the content back.
 */
package com.geya.jbase.uiview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ProgressActivity extends RelativeLayout {

    private LinearLayout stateView;
    private ImageView stateImage;
    private TextView stateText;
    private Button stateButton;
    private final List<View> hidden = new ArrayList<>();

    public ProgressActivity(Context context) {
        super(context);
    }

    public ProgressActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        if (stateView != null) {
            stateView.setVisibility(GONE);
        }
        for (View view : hidden) {
            view.setVisibility(VISIBLE);
        }
        hidden.clear();
    }

    /** buttonText null hides the button. */
    public void showEmpty(Drawable drawable, String text, String buttonText, OnClickListener listener) {
        if (stateView == null) {
            stateView = new LinearLayout(getContext());
            stateView.setOrientation(LinearLayout.VERTICAL);
            stateView.setGravity(Gravity.CENTER);
            stateImage = new ImageView(getContext());
            stateText = new TextView(getContext());
            stateText.setGravity(Gravity.CENTER);
            stateButton = new Button(getContext());
            stateView.addView(stateImage);
            stateView.addView(stateText);
            stateView.addView(stateButton);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView && child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                hidden.add(child);
            }
        }
        stateImage.setImageDrawable(drawable);
        stateText.setText(text);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(listener);
        stateButton.setVisibility(buttonText == null ? GONE : VISIBLE);
        stateView.setVisibility(VISIBLE);
    }
}
