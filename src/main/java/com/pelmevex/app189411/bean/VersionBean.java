package com.pelmevex.app189411.bean;

/**
 * Version reply: app update, ads and the floating pop-up.
 */
public class VersionBean {
    private String retcode;
    private AndroidBean android;
    private AdsBean ads;
    private PopBean pop;

    public String getRetcode() {
        return retcode;
    }

    public AndroidBean getAndroid() {
        return android;
    }

    public AdsBean getAds() {
        return ads;
    }

    public PopBean getPop() {
        return pop;
    }
}
