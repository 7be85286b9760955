/*
 * Each row is a padded TextView built in code that shows the category name of the wrapped bean.
 * AZTitleDecoration calls getSortLetters per position to place letter bars.
 * getSortLettersFirstPosition turns a side-bar letter into a row index to jump to. Clicks go to
 * OnItemClickListener with the row's bean and position.
 */
package com.pelmevex.app189411.view.azlist;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app189411.beans.CategoryRankBean;

import java.util.List;

/**
 * Rows of the department A-Z list: each shows a category's name. The list must already be sorted
 * by letter (LettersComparator2).
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {

    /**
     * The list is kept as passed in, so changes the caller makes to it show after the usual notify
     * calls.
     */
    private final List<AZItemEntity<CategoryRankBean.DataBean>> data;
    private OnItemClickListener onItemClickListener;

    public ItemAdapter(List<AZItemEntity<CategoryRankBean.DataBean>> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Position of the first row filed under letter, or -1 if none is.
     */
    public int getSortLettersFirstPosition(String letter) {
        // This is a linear scan that returns the first match. That match is the start of the group
        // only when the list is sorted by letter.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSortLetters().equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    public String getSortLetters(int position) {
        return data.get(position).getSortLetters();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        // Each row has 15dp of padding on all sides, converted to pixels.
        int padding = (int) (15 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(0xFF333333);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(tv);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final CategoryRankBean.DataBean bean = data.get(position).getValue();
        holder.name.setText(bean.getName());
        // Each bind replaces the previous click listener on the recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the click happens, not when the row was bound, so
                    // rows moved since binding report where they are now.
                    int pos = holder.getAdapterPosition();
                    onItemClickListener.onItemClick(v, data.get(pos).getValue(), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ItemHolder(TextView itemView) {
            super(itemView);
            // The row view is the TextView itself, so the holder keeps it as name.
            name = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CategoryRankBean.DataBean beans, int pos);
    }
}
