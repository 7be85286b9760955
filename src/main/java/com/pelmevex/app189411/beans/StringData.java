package com.pelmevex.app189411.beans;

/**
 * A reply whose data is a single string.
 */
public class StringData {
    private String data;

    public String getData() {
        return data;
    }
}
