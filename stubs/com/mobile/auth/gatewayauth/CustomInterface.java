/* Stand-in for com.mobile.auth.gatewayauth.CustomInterface (Aliyun one-key login SDK, not served
 * by any registry): click on a view the app adds to the auth page. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
