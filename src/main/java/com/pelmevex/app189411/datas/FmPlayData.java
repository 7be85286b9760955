/*
 * Radio channel entry whose name, frequency subtitle and stream URL are set once by the
 * constructor and never changed, since the class has only getters.
 */
package com.pelmevex.app189411.datas;

/**
 * Radio channel to play: name, frequency and stream url.
 */
public class FmPlayData {
    private String title;
    private String subTitle;
    private String url;

    public FmPlayData(String title, String subTitle, String url) {
        this.title = title;
        this.subTitle = subTitle;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }
}
