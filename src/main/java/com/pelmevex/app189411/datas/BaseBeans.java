package com.pelmevex.app189411.datas;

/**
 * Plain result reply: code 0 means success; messges is the legacy API's message field.
 */
public class BaseBeans {
    private int code;
    private String message;
    private String messges;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMessges() {
        return messges;
    }
}
