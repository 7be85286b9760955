/* Stand-in for com.nirvana.prd.sms.auth.Ret (Aliyun SMS auth SDK, not served by any registry):
 * the result code and message of a request. */
package com.nirvana.prd.sms.auth;

public class Ret {

    private final String code;
    private final String msg;

    public Ret(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
