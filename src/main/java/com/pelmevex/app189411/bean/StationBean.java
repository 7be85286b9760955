package com.pelmevex.app189411.bean;

/**
 * TV station entry, stored under its id.
 */
public class StationBean {
    private String id;

    public String getId() {
        return id;
    }
}
