/*
 * Drag-reorderable list of channel categories showing each category name. Like ItemDragAdapter, it
 * pairs a select-mode flag with a guard that limits refreshes to one until the guard is reset.
 */
package com.pelmevex.app189411.adapter;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ChannelBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ItemDragAdapter2 extends BaseItemDraggableAdapter<ChannelBean.DataBean.CategoriesBean, BaseViewHolder> {


    /**
     * 是否处于选择模式
     */
    private boolean selectMode;

    /**
     * 是否已经通知
     */
    private boolean selectModeNotified;


    /**
     * Uses the same row layout as ItemDragAdapter, and the raw data list must hold CategoriesBean
     * elements.
     */
    public ItemDragAdapter2(List data) {
        super(R.layout.list_area_dialgo2, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelBean.DataBean.CategoriesBean item) {
        helper.setText(R.id.title, item.getCateName());

    }


    public boolean isBl() {
        return selectMode;
    }

    /**
     * Refreshes the whole list only when selectModeNotified is false, then sets it. Later calls
     * just store the flag until setBl2(false) clears the guard.
     */
    public void setBl(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectModeNotified) {
            notifyDataSetChanged();
            selectModeNotified = true;
        }
    }

    public boolean isBl2() {
        return selectModeNotified;
    }

    /**
     * 是否已经更新适配器，防止过多次数去刷新
     *
     * @param selectModeNotified
     */
    public void setBl2(boolean selectModeNotified) {
        this.selectModeNotified = selectModeNotified;
    }
}
