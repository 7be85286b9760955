/*
 * Immutable holder of seven strings for one video entry: two ids, channel, column, cover, video
 * and title. Unlike its sibling beans it does not extend TypeBean, so it reports no view type.
 */
package com.pelmevex.app189411.bean.zj;

public class HKBean {
    private String id;
    private String tid;
    private String channel;
    private String column;
    private String cover;
    private String video;
    private String title;

    /**
     * Fields are set only here and have no setters, so an instance never changes after
     * construction; nulls are stored as given.
     */
    public HKBean(String id, String tid, String channel, String column, String cover, String video, String title) {
        this.id = id;
        this.tid = tid;
        this.channel = channel;
        this.column = column;
        this.cover = cover;
        this.video = video;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getChannel() {
        return channel;
    }

    public String getColumn() {
        return column;
    }

    public String getCover() {
        return cover;
    }

    public String getVideo() {
        return video;
    }

    public String getTitle() {
        return title;
    }
}
