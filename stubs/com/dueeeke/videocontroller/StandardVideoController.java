/* Stand-in for com.dueeeke.videocontroller.StandardVideoController (DKPlayer, not served by any registry): the usual
   controller; a tap on the video shows or hides the controls. */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.View;

import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController {

    public StandardVideoController(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    hide();
                } else {
                    show();
                }
            }
        });
    }

    /**
     * Completion, error and title layers, and for a non-live source the gesture layer.
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        addControlComponent(new CompleteView(getContext()));
        addControlComponent(new ErrorView(getContext()));
        TitleView titleView = new TitleView(getContext());
        titleView.setTitle(title);
        addControlComponent(titleView);
        if (!isLive) {
            addControlComponent(new GestureView(getContext()));
        }
    }
}
