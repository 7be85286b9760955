/*
 * Activity base that finishes only when back is pressed twice within BACK_PRESSED_INTERVAL
 * milliseconds; the first press shows a toast.
 */
package com.pelmevex.app189411.base;

import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.pelmevex.app189411.R;
import com.leo.corelibrary.utils.ToastUtil;

public class BaseMainActivity extends AppCompatActivity {
    private static final int BACK_PRESSED_INTERVAL = 2000;
    private long currentBackPressedTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and sent through the double-press check instead of the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: the first press at time 10000 is more than 2000 ms after the stored 0, so it
        // shows the toast. A second press at 11500 is 1500 ms later, so finish runs.
        if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
            currentBackPressedTime = System.currentTimeMillis();
            ToastUtil.show(R.string.zayctccx);
        } else {
            finish();
        }
    }
}
