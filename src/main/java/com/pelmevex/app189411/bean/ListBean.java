package com.pelmevex.app189411.bean;

import java.util.List;

/**
 * Forum thread reply: the thread subject and its posts.
 */
public class ListBean {
    private SubjectBean subject;
    private List<Object> list;

    public SubjectBean getSubject() {
        return subject;
    }

    public List<Object> getList() {
        return list;
    }
}
