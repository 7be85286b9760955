/*
 * Item model whose rows are drawn with the item_hk layout, holding title, cover, date, note and
 * num strings that are fixed after construction.
 */
package com.pelmevex.app189411.bean.zj;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

public class WQBean extends TypeBean {
    private String title;
    private String cover;
    private String date;
    private String note; //报道台网
    private String num;


    /**
     * This bean reports item_hk as its view type, so it shares that row layout rather than having
     * a layout of its own name.
     */
    @Override
    public int getApiType() {
        return R.layout.item_hk;
    }

    public WQBean(String title, String cover, String date, String note, String num) {
        this.title = title;
        this.cover = cover;
        this.date = date;
        this.note = note;
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public String getNum() {
        return num;
    }
}
