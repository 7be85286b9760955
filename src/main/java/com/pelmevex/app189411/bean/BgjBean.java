/*
 * Plain holder of four strings read by getters; it does not extend TypeBean and gives no row
 * layout.
 */
package com.pelmevex.app189411.bean;

/**
 * Leader profile shown on the report-album page.
 */
public class BgjBean {
    private String avatar;
    private String name;
    private String jobtit;
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getJobtit() {
        return jobtit;
    }

    public String getContent() {
        return content;
    }
}
