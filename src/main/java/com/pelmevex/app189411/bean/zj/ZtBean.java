/*
 * Item model for rows in the item_iv1 layout, with several constructors for different data shapes:
 * a single image, an image list, a date, a start time or an image count. Each constructor passes
 * the type label through setTypeInt, which records its index in TYPE, and getIconResId then turns
 * that index into a badge drawable. Fields that a constructor does not take stay null.
 */
package com.pelmevex.app189411.bean.zj;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

import java.util.List;

public class ZtBean extends TypeBean {
    public static final int API_TYPE = 949203619;
    /**
     * Index 0 is null so that a null type maps to 0; indexes 1 to 3 line up with the cases in
     * getIconResId.
     */
    private static final String[] TYPE = {null, "直播", "预告", "回看"}; //保证包含所有datatype
    private String type;//类型
    private String date;
    private String startTime; //开始播放
    private String imgNum;
    private String title; //标题
    private Object image; //图片
    private String source; //来源
    private String time; //时间
    private int typeInt;
    private String focus; //关注量
    private List<String> images;

    /**
     * The title serves as the identity, so two beans with equal titles report the same id, and a
     * null title gives a null id.
     */
    @Override
    public String getId() {
        return getTitle();
    }

    @Override
    public int getApiType() {
        return R.layout.item_iv1;
    }

    public ZtBean(String title, String type, Object image, String source, String time, String focus) {
        this.title = title;
        setTypeInt(type);
        this.image = image;
        this.source = source;
        this.time = time;
        this.focus = focus;
    }

    public ZtBean(String title, String type, Object image, String source, String time, String focus, String date) {
        this.title = title;
        setTypeInt(type);
        this.image = image;
        this.source = source;
        this.time = time;
        this.focus = focus;
        this.date = date;
    }

    /**
     * When the third argument is a literal null, Java picks this List overload as the more
     * specific one, so images is set and image stays null.
     */
    public ZtBean(String title, String type, List<String> images, String source, String time, String focus) {
        this.title = title;
        setTypeInt(type);
        this.images = images;
        this.source = source;
        this.time = time;
        this.focus = focus;
    }

    /**
     * t decides where text goes: 1 stores it as imgNum and any other value stores it as date, so
     * t=0 fills date and leaves imgNum null.
     */
    public ZtBean(String title, String type, Object image, String source, String time, String focus, String text, int t) {
        this.title = title;
        setTypeInt(type);
        this.image = image;
        this.source = source;
        this.time = time;
        this.focus = focus;
        switch (t) {
            case 1:
                imgNum = text;
                break;
            default:
                date = text;
                break;
        }
    }

    /**
     * This constructor takes no source or time, so those getters return null for beans built this
     * way.
     */
    public ZtBean(String title, String type, Object image, String startTime, String focus) {
        this.title = title;
        setTypeInt(type);
        this.image = image;
        this.startTime = startTime;
        this.focus = focus;
    }

    /**
     * An unknown label matches nothing and leaves typeInt at 0 on a new object, so it gets no
     * icon. The loop does not stop at a match, but the labels are distinct, so the label at index
     * 2, for example, sets typeInt to 2.
     */
    private void setTypeInt(String type) {
        this.type = type;
        if (type == null) {
            typeInt = 0;
        } else {
            for (int i = 0; i < TYPE.length; i++) {
                if (type.equals(TYPE[i])) {
                    typeInt = i;
                }
            }
        }
    }

    /**
     * Returns 0 rather than a drawable for typeInt 0 (a null or unmatched type), so callers must
     * treat 0 as no icon.
     */
    public int getIconResId() {
        switch (typeInt) {
            case 1: return R.drawable.icon_zb_bg;
            case 2: return R.drawable.icon_yg_bg;
            case 3: return R.drawable.icon_hk_bg;
        }
        return 0;
    }

    public String getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getImgNum() {
        return imgNum;
    }

    public String getDate() {
        return date;
    }

    public List<String> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public Object getImage() {
        return image;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    public String getFocus() {
        return focus;
    }
}
