/* Stand-in for com.google.zxing.client.android.camera.CameraManager (zxing fork, not served by any registry): the camera
   behind a capture screen. The camera is not rebuilt; it is never opened. */
package com.google.zxing.client.android.camera;

import android.content.Context;

public class CameraManager {

    public CameraManager(Context context) {
    }
}
