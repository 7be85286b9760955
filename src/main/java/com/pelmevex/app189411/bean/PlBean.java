/*
 * One comment item shown in a list. It carries the author info, posting time, text and counts, and
 * holds its replies as a nested list of the same type, so a thread can go several levels deep. A
 * message listener that takes a PlBean can be attached to each item.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.other.OnMessageListener;

import java.util.List;

public class PlBean extends TypeBean {
    private int cmtid;
    private UserInfoBean userinfo;
    private String inputtime;
    private String content;
    private int zan_num;
    private int cai_num;
    private int reply_total;

    /**
     * Replies reuse PlBean, so each reply may hold its own reply_data; the field is null until
     * set.
     */
    private List<PlBean> reply_data;
    /**
     * Marked transient, so Java serialization skips it and a deserialized item has no listener.
     */
    private transient OnMessageListener<PlBean> listener;

    /**
     * The item layout resource id doubles as the view type, so every comment uses the same layout.
     */
    @Override
    public int getApiType() {
        return R.layout.item_pl;
    }

    /**
     * The id is the numeric cmtid passed through the inherited getString helper.
     */
    @Override
    public String getId() {
        return getString(getCmtid());
    }

    public OnMessageListener<PlBean> getOnMessageListener() {
        return listener;
    }

    public void setOnMessageListener(OnMessageListener<PlBean> listener) {
        this.listener = listener;
    }

    public int getCmtid() {
        return cmtid;
    }

    public void setCmtid(int cmtid) {
        this.cmtid = cmtid;
    }

    public UserInfoBean getUserInfoBean() {
        return userinfo;
    }

    public void setUserInfoBean(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getZan_num() {
        return zan_num;
    }

    public void setZan_num(int zan_num) {
        this.zan_num = zan_num;
    }

    public int getCai_num() {
        return cai_num;
    }

    public void setCai_num(int cai_num) {
        this.cai_num = cai_num;
    }

    public int getReply_total() {
        return reply_total;
    }

    public void setReply_total(int reply_total) {
        this.reply_total = reply_total;
    }

    public List<PlBean> getReply_data() {
        return reply_data;
    }

    public void setReply_data(List<PlBean> reply_data) {
        this.reply_data = reply_data;
    }
}
