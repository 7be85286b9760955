package com.pelmevex.app189411.payment;

import android.app.Activity;

/**
 * Alipay payment of a signed order string. The Alipay SDK is not part of this build, so no
 * payment can be made: every order is reported as not paid (onError), on the main thread.
 */
public class Payment {

    private final Activity activity;
    private onPayResult onPayResult;

    public Payment(Activity activity) {
        this.activity = activity;
    }

    public void setOnPayResult(onPayResult onPayResult) {
        this.onPayResult = onPayResult;
    }

    /**
     * Pays orderInfo; the result goes to the onPayResult listener.
     */
    public void alipay(String orderInfo) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (onPayResult != null) {
                    onPayResult.onError();
                }
            }
        });
    }

    public interface onPayResult {
        void onSucceed();

        void onError();
    }
}
