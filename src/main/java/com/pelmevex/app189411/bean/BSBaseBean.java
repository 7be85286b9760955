/*
 * Generic response holder with a return code string, a list of slide items and a list of payload
 * items whose element type T the caller chooses; it has plain accessors and no checks.
 */
package com.pelmevex.app189411.bean;

import java.util.List;

public class BSBaseBean<T> {
    private String retcode;
    private List<BBSSlideBean> slide;
    private List<T> list;

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<BBSSlideBean> getSlide() {
        return slide;
    }

    public void setSlide(List<BBSSlideBean> slide) {
        this.slide = slide;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

}
