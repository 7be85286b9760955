/* Stand-in for com.geya.jbase.constant.BaseData (not served by any registry): the plain response envelope {code, message}, parsed by Gson. */
package com.geya.jbase.constant;

public class BaseData {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The new API reports success as code 0. */
    public boolean isSuccess() {
        return code == 0;
    }
}
