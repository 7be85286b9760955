/* Stand-in for com.leo.easytagdragview.widget.TipItemView (EasyTagDragView, not served by any registry): the tile of
 * one tag; in edit mode it carries a delete mark, and the current tag is drawn in red. */
package com.leo.easytagdragview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.leo.easytagdragview.bean.Tip;

public class TipItemView extends TextView {

    public interface OnSelectedListener {
        void onTileSelected(Tip entity, int position, View view);
    }

    private Tip tip;
    private boolean editing;

    public TipItemView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(14);
        setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF2F2F2);
        background.setCornerRadius(4 * density);
        setBackground(background);
    }

    public void setTip(Tip tip) {
        this.tip = tip;
        showText();
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        showText();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? 0xFFEE4433 : 0xFF333333);
    }

    private void showText() {
        String title = String.valueOf(tip);
        setText(editing ? title + " ×" : title);
    }
}
