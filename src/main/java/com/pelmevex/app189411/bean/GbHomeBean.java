package com.pelmevex.app189411.bean;

import java.util.List;

/**
 * One radio channel: id, live stream url, its columns and today's programme schedule.
 */
public class GbHomeBean {
    private String id;
    private String url;
    private List<ColumnBean> list;
    private List<ProgramBean> today_column;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public List<ColumnBean> getList() {
        return list;
    }

    public List<ProgramBean> getToday_column() {
        return today_column;
    }
}
