/*
 * Wraps a single host name string exposed read-only through getName.
 */
package com.pelmevex.app189411.bean;

/**
 * Programme host.
 */
public class HostBean {
    private String name;

    public String getName() {
        return name;
    }
}
