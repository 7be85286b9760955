package com.pelmevex.app189411.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sticky-news title (tv_title in j_item_news_type38): a MarqueeTextView, so the same inflated
 * view can be used as either class.
 */
public class MarqueeView extends MarqueeTextView {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
