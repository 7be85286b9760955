package com.pelmevex.app189411.bean.type;

import java.util.List;

/**
 * Tapped picture index and the pictures, handed to the image viewer as JSON.
 */
public class Message {
    private int index;
    private List<String> images;

    public Message(int index, List<String> images) {
        this.index = index;
        this.images = images;
    }
}
