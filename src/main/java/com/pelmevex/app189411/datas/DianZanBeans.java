package com.pelmevex.app189411.datas;

/**
 * Like reply: code 0 means the like was counted; getMessges is the older name of getMessage.
 */
public class DianZanBeans {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMessges() {
        return message;
    }
}
