package com.pelmevex.app189411.datas;

/**
 * Share target shown in the share dialog: icon and label.
 */
public class ShareIconData {
    private int imgId;
    private String name;

    public ShareIconData(int imgId, String name) {
        this.imgId = imgId;
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }
}
