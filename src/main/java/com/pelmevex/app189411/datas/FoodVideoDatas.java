package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy food video list reply.
 */
public class FoodVideoDatas {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
