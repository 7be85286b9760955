/* Stand-in for the page counter of the com.geya.jbase list bases (not served by any registry): the page the next list request asks for, from 1. */
package com.geya.jbase.constant;

public class PageParams {

    private int pageNo = 1;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
