/*
 * Item model for rows in the item_tv_tv layout, holding channel, image address, date, title and
 * watch text, all set once in the constructor.
 */
package com.pelmevex.app189411.bean.zj;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

public class TvBean extends TypeBean{
    private String channel;
    private String imgUrl;

    @Override
    public int getApiType() {
        return R.layout.item_tv_tv;
    }

    private String date;
    private String title;
    private String watch;

    /**
     * There are no setters, so these values stay fixed after construction; null arguments are kept
     * as given.
     */
    public TvBean(String channel, String imgUrl, String date, String title, String watch) {
        this.channel = channel;
        this.imgUrl = imgUrl;
        this.date = date;
        this.title = title;
        this.watch = watch;
    }

    public String getChannel() {
        return channel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getWatch() {
        return watch;
    }
}
