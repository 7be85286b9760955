/*
 * Wraps a reply. Most fields have fixed types, and only list uses the type parameter, so one class
 * serves every list reply while user, station and column info keep their own types.
 */
package com.pelmevex.app189411.bean;

import java.util.List;

/**
 * Common reply: retcode, message, cursor, slides, channels, station, user or column info, list.
 */
public class BaseBean<T> {
    private String retcode;
    private String message;
    private String next;
    private String server_time;
    private String model;
    private List<SlideBean> slide;
    private List<TypeTagBean> channel;
    private List<TypeTagBean> news_channel;
    private StationBean station;
    private String code;
    /**
     * data is a UserInfoBean whatever T is; items of type T come only through getList.
     */
    private UserInfoBean data;
    private GBLMInfoBean info;
    /**
     * The getters return the fields as parsed, so a reply without a list yields null, not an empty
     * list.
     */
    private List<T> list;

    public String getRetcode() {
        return retcode;
    }

    public String getMessage() {
        return message;
    }

    public String getNext() {
        return next;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getModel() {
        return model;
    }

    public List<SlideBean> getSlide() {
        return slide;
    }

    public List<TypeTagBean> getChannel() {
        return channel;
    }

    public List<TypeTagBean> getNews_channel() {
        return news_channel;
    }

    public StationBean getStation() {
        return station;
    }

    public String getCode() {
        return code;
    }

    public UserInfoBean getData() {
        return data;
    }

    public GBLMInfoBean getInfo() {
        return info;
    }

    public List<T> getList() {
        return list;
    }
}
