/* Stand-in for com.mobile.auth.gatewayauth.TokenResultListener (Aliyun one-key login SDK, not
 * served by any registry): receives results as JSON text. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
