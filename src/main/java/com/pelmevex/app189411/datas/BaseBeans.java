package com.pelmevex.app189411.datas;

/**
 * Plain result reply: code 0 means success; getMessges is the older name of getMessage.
 */
public class BaseBeans {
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
