/*
 * Shows one ColumnBean as a list row. onBindViewHolder fills the icon, name and description, and
 * init makes a tap on the row open GBLMActivityApi for the bound column's id. The view fields are
 * filled by ItemGBRVH$$ViewBinder before init uses them.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.api.GBLMActivityApi;
import com.pelmevex.app189411.bean.ColumnBean;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.util.PicassoUtil;

public class ItemGBRVH extends RecyclerViewHolder<ItemGBRVH, ColumnBean> {
    public static final int LAYOUT_ID = R.layout.item_gb;
    @Bind(R.id.title_tv)
    TextView  titleTv;
    @Bind(R.id.intro_tv)
    TextView  introTv;
    @Bind(R.id.icon_iv)
    ImageView iconIv;

    public ItemGBRVH(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTypeObj is called inside the listener, so the id is read when the tap
                // happens, not when init runs.
                startActivity(getTypeObj().getId(), GBLMActivityApi.class);
            }
        });
    }

    @Override
    public void onBindViewHolder(ColumnBean obj) {
        super.onBindViewHolder(obj);
        // The thumbnail is loaded into iconIv through PicassoUtil, with the root view passed as
        // well.
        PicassoUtil.into(obj.getThumb(), iconIv, getRootView());
        titleTv.setText(obj.getName());
        introTv.setText(obj.getDescription());
    }
}
