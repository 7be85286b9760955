/*
 * Newspaper article row built in one constructor call: the section name, title, numeric id, type
 * and view count, plus a ShareBean made right there from the five share arguments, so callers get
 * the share data as one object.
 */
package com.pelmevex.app189411.datas.js;

import com.pelmevex.app189411.beans.ShareBean;

/**
 * Newspaper article row under its section name, with the share data for the detail page.
 */
public class ItemData {
    private String name;
    private String title;
    private int id;
    private int type;
    private int views;
    private ShareBean shareBean;

    public ItemData(String name, String title, int id, int type, int views, String shareTitle, String shareDescription, String shareThumb, String shareUrl, String sharePosterThumb) {
        this.name = name;
        this.title = title;
        this.id = id;
        this.type = type;
        this.views = views;
        // Built once per row; the constructor's share arguments go into it in the same order they
        // are passed.
        this.shareBean = new ShareBean(shareTitle, shareDescription, shareThumb, shareUrl, sharePosterThumb);
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getViews() {
        return views;
    }

    public ShareBean getShareBean() {
        return shareBean;
    }
}
