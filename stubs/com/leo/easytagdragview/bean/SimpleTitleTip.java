/* Stand-in for com.leo.easytagdragview.bean.SimpleTitleTip (EasyTagDragView, not served by any registry): a tag with an id and a title. */
package com.leo.easytagdragview.bean;

public class SimpleTitleTip implements Tip {

    private int id;
    private String tip;

    public void setId(int id) {
        this.id = id;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /** The title, which is what the tag's tile shows. */
    @Override
    public String toString() {
        return tip;
    }
}
