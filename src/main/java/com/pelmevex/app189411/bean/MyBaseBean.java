package com.pelmevex.app189411.bean;

/**
 * Reply envelope whose data is handed on whatever the retcode.
 */
public class MyBaseBean<T> {
    private String retcode;
    private String code;
    private String message;
    private T data;

    public String getRetcode() {
        return retcode;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
