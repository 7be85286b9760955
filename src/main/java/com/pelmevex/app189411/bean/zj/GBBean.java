/*
 * Item model for a list row drawn with the item_gb layout: it carries a title, intro, host and
 * time from the constructor, and three further text fields that fall back to fixed labels when
 * they are null.
 */
package com.pelmevex.app189411.bean.zj;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

public class GBBean extends TypeBean {
    private String title;
    private String intro;
    private String host;
    private String time;
    private String num;
    private String fenlei;
    private String qishu;

    @Override
    public int getApiType() {
        return R.layout.item_gb;
    }

    public GBBean(String title, String intro, String host, String time) {
        this.title = title;
        this.intro = intro;
        this.host = host;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getHost() {
        return host;
    }

    public String getTime() {
        return time;
    }

    /**
     * The constructor never sets num, fenlei or qishu and there are no setters, so unless
     * something else fills these fields, each of these three getters returns its fallback text.
     */
    public String getNum() {
        return num == null ? "54.1万人" : num;
    }

    public String getFenlei() {
        return fenlei == null ? "生活" : fenlei;
    }

    public String getQishu() {
        return qishu == null ? "324期" : qishu;
    }
}
