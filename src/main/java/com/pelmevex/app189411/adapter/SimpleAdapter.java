/*
 * RecyclerView adapter that shows the title of each ItemData in an item_group2 row. Tapping the
 * row opens a news web detail through ARouterUtils, passing the item's id, type, view count and
 * share data with a detail URL built from that id.
 */
package com.pelmevex.app189411.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.js.ItemData;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.StringsUtlis;

import java.util.ArrayList;
import java.util.List;

public class SimpleAdapter extends RecyclerView.Adapter {

    /**
     * The initial empty list is replaced by the constructor argument, so the adapter shows and
     * counts the caller's list.
     */
    private List<ItemData> mCities = new ArrayList<>();
    private Context mContext;

    public SimpleAdapter(Context context, List<ItemData> data) {
        this.mCities = data;
        this.mContext = context;
    }

    public void clearAll() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group2,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        final ViewHolder vh = (ViewHolder) holder;
        vh.mTvCity.setText(mCities.get(position).getTitle());
        // A new listener replaces the old one on every bind. The position is captured at bind
        // time, and the list is read at that index when the row is clicked.
        vh.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.getInstance().openNewsWebDetails(mCities.get(position).getId(),
                        mCities.get(position).getType(),
                        mCities.get(position).getViews(),
                        ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter("" + mCities.get(position).getId()),
                        mCities.get(position).getShareBean());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCities.size();
    }

    /**
     * Looks up the title text and clickable row container once per created view, so binds skip
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvCity;
        LinearLayout mLinearLayout;

        ViewHolder(View itemView) {
            super(itemView);
            mTvCity = (TextView) itemView.findViewById(R.id.tv);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll);
        }
    }
}
