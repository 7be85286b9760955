/*
 * One entry of a home list. It carries a title, thumbnail, media, status, start time, visit count,
 * creation time, category id, an optional outlink and a count. It derives a display label from the
 * status and a group flag from the count. All fields are strings, even the numeric ones.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.util.JavaTypeUtil;
import com.pelmevex.app189411.util.TextUtils;

public class ZbHomeBean extends TypeBean {

    private String id;
    private String title;
    private String thumb;
    private String media;
    private String status;
    private String start_time;
    private String visits;
    private String created_at;
    private String cate_id;

    private String outlink;
    private String count;

    /**
     * The item_iv5 layout resource id serves as the view type for every entry.
     */
    @Override
    public int getApiType() {
        return R.layout.item_iv5;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * True only when count converts to an int above 1: a count that gives 2 returns true, and one
     * that gives 1 or 0 returns false.
     */
    public boolean isZbList() {
        return JavaTypeUtil.getInt(getCount()) > 1;
    }

    /**
     * Maps each of three recognised status values to a longer label by exact string match. Any
     * other status returns null, so callers must check before displaying the label.
     */
    public String getStatusBing() {
        if (TextUtils.equals(getStatus(), "预告")) {
            return "直播预告";
        } else if (TextUtils.equals(getStatus(), "直播")) {
            return "正在直播";
        } else if (TextUtils.equals(getStatus(), "回看")) {
            return "直播回放";
        }
        return null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getVisits() {
        return visits;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getOutlink() {
        return outlink;
    }

    public void setOutlink(String outlink) {
        this.outlink = outlink;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
