/* Stand-in for com.google.zxing.client.android.BaseCaptureActivity (zxing fork, not served by any registry): the base of a
   scan screen. The camera and decoder are not rebuilt: nothing is ever decoded by itself. handleDecode is where a
   decoded result comes in (a test can hand one in); it goes to the subclass's dealDecode, as a real decode would. */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.view.SurfaceView;

import com.google.zxing.Result;
import com.google.zxing.client.android.camera.CameraManager;

public abstract class BaseCaptureActivity extends Activity {

    private static final long VIBRATE_DURATION = 200L;

    protected CameraManager cameraManager;

    /**
     * A new camera manager each time the screen comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cameraManager = new CameraManager(getApplication());
    }

    public abstract SurfaceView getSurfaceView();

    public abstract void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor);

    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        dealDecode(rawResult, barcode, scaleFactor);
    }

    /**
     * The beep is a device sound and is not rebuilt; vibrating asks the system vibrator.
     */
    public void playBeepSoundAndVibrate(boolean playBeep, boolean vibrate) {
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }
}
