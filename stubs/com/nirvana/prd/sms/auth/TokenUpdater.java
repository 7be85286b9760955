/* Stand-in for com.nirvana.prd.sms.auth.TokenUpdater (Aliyun SMS auth SDK, not served by any
 * registry): supplies fresh credentials when the helper asks. */
package com.nirvana.prd.sms.auth;

public interface TokenUpdater {
    Tokens updateToken();
}
