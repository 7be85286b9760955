/*
 * Groups the objects of one channel on a radio page. The constructor fixes its index, a
 * RecyclerViewHelper, a name, a frequency label fm and two TextViews. The programme list and
 * stream url start null and are filled later through their setters.
 */
package com.pelmevex.app189411.bean;

import android.widget.TextView;
import com.pelmevex.app189411.helper.RecyclerViewHelper;

import java.util.List;

/**
 * One channel of the two-channel radio page: list helper, frequency, button, programmes, url.
 */
public class MapViewBean {
    private int index;
    private RecyclerViewHelper helper;
    private String name;
    private String fm;
    /**
     * Holding TextView references ties the bean to the views of the page it was built for.
     */
    private TextView playView;
    private TextView clickView;
    /**
     * program and url stay null until setProgram and setUrl are called, so getProgram and getUrl
     * can return null before that.
     */
    private List<ProgramBean> program;
    private String url;

    public MapViewBean(int index, RecyclerViewHelper helper, String name, String fm, TextView playView, TextView clickView) {
        this.index = index;
        this.helper = helper;
        this.name = name;
        this.fm = fm;
        this.playView = playView;
        this.clickView = clickView;
    }

    public RecyclerViewHelper getHelper() {
        return helper;
    }

    public String getFm() {
        return fm;
    }

    public TextView getClickView() {
        return clickView;
    }

    public List<ProgramBean> getProgram() {
        return program;
    }

    public void setProgram(List<ProgramBean> program) {
        this.program = program;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
