/* Stand-in for com.nirvana.prd.sms.auth.SmsAuthHelper (Aliyun SMS auth SDK, not served by any
 * registry). The SMS service is not rebuilt: sendVerifyCode reports a failure Ret on the main
 * thread unless a test handed a result in through handInResult. */
package com.nirvana.prd.sms.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SmsAuthHelper {

    private static Ret handedResult;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appKey;
    private TokenUpdater tokenUpdater;

    /**
     * Test hook: the next sendVerifyCode reports ret. Null takes it back.
     */
    public static synchronized void handInResult(Ret ret) {
        handedResult = ret;
    }

    public SmsAuthHelper(Context context, String appKey) {
        this.appKey = appKey;
    }

    public void setTokenUpdater(TokenUpdater tokenUpdater) {
        this.tokenUpdater = tokenUpdater;
    }

    public void sendVerifyCode(int countryCode, String phoneNumber, final ResultListener listener, long timeout) {
        Ret ret;
        synchronized (SmsAuthHelper.class) {
            ret = handedResult;
            handedResult = null;
        }
        final Ret result = (ret != null) ? ret : new Ret("-1", "短信服务不可用");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * Receives the outcome of sendVerifyCode.
     */
    public interface ResultListener {
        void onResult(Ret ret);
    }
}
