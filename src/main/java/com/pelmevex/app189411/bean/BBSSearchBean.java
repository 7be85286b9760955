/*
 * Holds one forum search result, rendered with item_search and keyed by thread id; besides the id,
 * only the subject is exposed.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Forum search hit; the row shows its subject.
 */
public class BBSSearchBean extends TypeBean {
    private String tid;
    private String subject;

    @Override
    public int getApiType() {
        return R.layout.item_search;
    }

    @Override
    public String getId() {
        return tid;
    }

    public String getSubject() {
        return subject;
    }
}
