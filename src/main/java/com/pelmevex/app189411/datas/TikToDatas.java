package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy short video list reply.
 */
public class TikToDatas {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
