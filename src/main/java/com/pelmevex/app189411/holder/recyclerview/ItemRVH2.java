/*
 * Shows a TvBean as a row of image, date, title and watch text, using the four Butter Knife
 * fields. onBindViewHolder sets all four on every bind, so no value from a recycled row survives.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.zj.TvBean;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.util.PicassoUtil;

public class ItemRVH2 extends RecyclerViewHolder<ItemRVH2, TvBean> {

    @Bind(R.id.image_iv)
    ImageView imageIv;
    @Bind(R.id.date_tv)
    TextView dateTv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.watch_tv)
    TextView watchTv;

    public static final int LAYOUT_ID = R.layout.item_tv_tv;

    public ItemRVH2(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
        // The whole row gets a click listener whose body is empty.
        getRootView().setOnClickListener(v -> {

        });
    }

    @Override
    public void onBindViewHolder(TvBean obj) {
        super.onBindViewHolder(obj);
        PicassoUtil.into(obj.getImgUrl(), imageIv, getRootView());

        dateTv.setText((obj.getDate()));
        // The title is wrapped in 《 》, so "News" shows as 《News》.
        titleTv.setText(String.format("《%s》", obj.getTitle()));
        watchTv.setText((obj.getWatch()));
    }

}
