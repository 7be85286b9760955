package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Food video page reply: the video itself and more videos.
 */
public class FoodVideDesDatas {
    private ListBean list;
    private List<Object> more;

    public ListBean getList() {
        return list;
    }

    public List<Object> getMore() {
        return more;
    }

    public static class ListBean {
    }
}
