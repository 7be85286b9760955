package com.pelmevex.app189411.beans;

/**
 * The user's profile reply; no screen reads its fields.
 */
public class UserGetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
