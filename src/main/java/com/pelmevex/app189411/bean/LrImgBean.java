package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Header image row above a list; it hides itself when the image does not load.
 */
public class LrImgBean extends TypeBean {
    private String image;

    public LrImgBean(String image) {
        this.image = image;
    }

    @Override
    public int getApiType() {
        return R.layout.item_lr_img;
    }

    @Override
    public String getId() {
        return image;
    }

    public String getImage() {
        return image;
    }
}
