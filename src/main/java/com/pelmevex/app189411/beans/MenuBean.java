package com.pelmevex.app189411.beans;

/**
 * One target of the poster share menu.
 */
public class MenuBean {
    private int icon;
    private String name;

    public MenuBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
