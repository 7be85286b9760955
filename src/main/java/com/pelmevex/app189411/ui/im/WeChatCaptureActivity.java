/*
 * Runs a camera screen that scans codes, built on the ZXing-based BaseCaptureActivity. It supplies
 * the layout's preview surface, hands the base class's camera manager to the scanner overlay on
 * every resume, and handles a decoded result by beeping, opening the decoded text as an external
 * link and closing.
 */
package com.pelmevex.app189411.ui.im;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.google.zxing.Result;
import com.google.zxing.client.android.AutoScannerView;
import com.google.zxing.client.android.BaseCaptureActivity;

public class WeChatCaptureActivity extends BaseCaptureActivity {
    private static final String TAG = WeChatCaptureActivity.class.getSimpleName();
    private RelativeLayout mLayout;
    private SurfaceView surfaceView;

    private AutoScannerView autoScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_capture);
        surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        autoScannerView = (AutoScannerView) findViewById(R.id.autoscanner_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The overlay gets the camera manager after super.onResume has run.
        autoScannerView.setCameraManager(cameraManager);
    }

    @Override
    public SurfaceView getSurfaceView() {
        // Falls back to a view lookup if this is called before onCreate has cached the surface.
        return (surfaceView == null) ? (SurfaceView) findViewById(R.id.preview_view) : surfaceView;
    }

    @Override
    public void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        Log.i(TAG, "dealDecode ~~~~~ "+rawResult.getText()+" "+barcode+" "+scaleFactor);
        // The two flags passed to the base class choose the feedback given for the decode.
        playBeepSoundAndVibrate(true, false);
        // The decoded text goes to openOutLink unchanged, and the screen then closes, so one scan
        // opens one link.
        ARouterUtils.getInstance().openOutLink(0,5,rawResult.getText(),null);
        finish();
    }
}
