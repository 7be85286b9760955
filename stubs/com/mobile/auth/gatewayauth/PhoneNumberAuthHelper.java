/* Stand-in for com.mobile.auth.gatewayauth.PhoneNumberAuthHelper (Aliyun one-key login SDK, not
 * served by any registry). The carrier service is not rebuilt: the environment check and
 * getLoginToken report failure through the listener, on the main thread, unless a test handed a
 * token result in through handInToken, which getLoginToken reports as the SDK does after the user
 * confirmed on its page (CONFIRM_MS later). No auth page is shown. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {

    private static final String NOT_AVAILABLE = "{\"code\":\"-1\",\"msg\":\"一键登录服务不可用\"}";
    /** How long the user takes to confirm on the SDK's page before a handed-in token is reported. */
    private static final long CONFIRM_MS = 1500;

    private static PhoneNumberAuthHelper instance;
    private static String handedToken;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Reporter reporter = new Reporter();
    private final Map<String, AuthRegisterViewConfig> registerViews = new HashMap<>();
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    /**
     * Test hook: the environment counts as available and the next getLoginToken reports
     * tokenResult (the SDK's JSON text, e.g. with code 600000 and the token) through
     * onTokenSuccess. Null takes it back.
     */
    public static synchronized void handInToken(String tokenResult) {
        handedToken = tokenResult;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    /**
     * Reports failure unless a token was handed in; an available environment is not reported.
     */
    public void checkEnvAvailable(int type) {
        synchronized (PhoneNumberAuthHelper.class) {
            if (handedToken != null) {
                return;
            }
        }
        report(false, NOT_AVAILABLE);
    }

    public void getLoginToken(Context context, int timeout) {
        String token;
        synchronized (PhoneNumberAuthHelper.class) {
            token = handedToken;
            handedToken = null;
        }
        if (token != null) {
            // the SDK answers once the user has confirmed on its own page, a while after the tap
            final String result = token;
            new Thread(() -> {
                try {
                    Thread.sleep(CONFIRM_MS);
                } catch (InterruptedException e) {
                    return;
                }
                report(true, result);
            }).start();
        } else {
            report(false, NOT_AVAILABLE);
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void report(final boolean success, final String result) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    target.onTokenSuccess(result);
                } else {
                    target.onTokenFailed(result);
                }
            }
        });
    }

    /**
     * The SDK's log switch.
     */
    public static class Reporter {
        private boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            loggerEnable = enable;
        }
    }
}
