/*
 * Describes one schedule entry as a TypeBean row with layout R.layout.item_gb_yg: category name,
 * start and end times, a list of HostBean hosts and two flags.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

import java.util.List;

/**
 * Programme schedule entry; now marks the one on air and show marks a replay.
 */
public class ProgramBean extends TypeBean {
    private String cate_name;
    private String start_time;
    private String end_time;
    private List<HostBean> hosts;
    /**
     * now and show are primitive booleans, so both are false when no value was given.
     */
    private boolean now;
    private boolean show;

    @Override
    public int getApiType() {
        return R.layout.item_gb_yg;
    }

    /**
     * start_time serves as the row id, so two entries with the same start time report the same id.
     */
    @Override
    public String getId() {
        return start_time;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<HostBean> getHosts() {
        return hosts;
    }

    public boolean isNow() {
        return now;
    }

    public boolean isShow() {
        return show;
    }
}
