package com.pelmevex.app189411.datas;

/**
 * County area choice; isbl marks the selected one.
 */
public class AreaData {
    private String title;
    private boolean isbl;

    public AreaData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIsbl() {
        return isbl;
    }

    public void setIsbl(boolean isbl) {
        this.isbl = isbl;
    }
}
