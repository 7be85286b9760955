/* Stand-in for com.google.zxing.client.android.AutoScannerView (zxing fork, not served by any registry): the scan frame
   drawn over the camera preview. The camera is not rebuilt; the view keeps the camera manager it is given and draws
   nothing. */
package com.google.zxing.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.client.android.camera.CameraManager;

public class AutoScannerView extends View {

    private CameraManager cameraManager;

    public AutoScannerView(Context context) {
        super(context);
    }

    public AutoScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
