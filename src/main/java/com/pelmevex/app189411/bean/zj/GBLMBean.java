/*
 * Item model for rows using the item_gblm layout, holding six display strings given at
 * construction plus a numeric id set separately. The id overrides TypeBean's getId by passing the
 * int through the inherited getString helper.
 */
package com.pelmevex.app189411.bean.zj;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

public class GBLMBean extends TypeBean {
    private String title;
    private String riqi;
    private String shouting;
    private String pinglun;
    private String shichang;
    private String tianqian;
    /**
     * transient keeps the id out of Java serialization; it is 0 until setId is called.
     */
    private transient int id;

    @Override
    public int getApiType() {
        return R.layout.item_gblm;
    }

    public GBLMBean(String title, String riqi, String shouting, String pinglun, String shichang, String tianqian) {
        this.title = title;
        this.riqi = riqi;
        this.shouting = shouting;
        this.pinglun = pinglun;
        this.shichang = shichang;
        this.tianqian = tianqian;
    }

    /**
     * If setId was never called, getString receives 0 here.
     */
    @Override
    public String getId() {
        return getString(id);
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getRiqi() {
        return riqi;
    }

    public String getShouting() {
        return shouting;
    }

    public String getPinglun() {
        return pinglun;
    }

    public String getShichang() {
        return shichang;
    }

    public String getTianqian() {
        return tianqian;
    }
}
