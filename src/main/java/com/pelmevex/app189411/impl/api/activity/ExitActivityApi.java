/*
 * Turns the back key into a double-press exit: onKeyDown consumes the key and calls onBackPressed,
 * which toasts on a first press and finishes the activity on a second press within two seconds.
 */
package com.pelmevex.app189411.impl.api.activity;

import android.view.KeyEvent;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.leo.corelibrary.utils.ToastUtil;

public class ExitActivityApi<T extends ExitActivityApi, A extends ApiActivity>
        extends ActivityApi<T, A> {

    private static final int BACK_PRESSED_INTERVAL = 2000;
    private long currentBackPressedTime = 0;


    public ExitActivityApi(A activity) {
        super(activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    @Override
    public void onBackPressed() {
        // With the stored time at 0 the first press always toasts; e.g. presses at 10000 and 11500
        // ms differ by 1500, under 2000, so the second one finishes.
        if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
            currentBackPressedTime = System.currentTimeMillis();
            ToastUtil.show(R.string.zayctccx);
        } else {
            getAttach().finish();
        }
    }
}
