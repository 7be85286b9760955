/*
 * Wraps one search keyword string exposed read-only through getKword.
 */
package com.pelmevex.app189411.bean;

/**
 * Hot search keyword.
 */
public class HotBean {
    private String kword;

    public String getKword() {
        return kword;
    }
}
