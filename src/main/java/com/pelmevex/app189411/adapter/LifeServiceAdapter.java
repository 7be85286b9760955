/*
 * Binds life-service posts to one of three layouts by item type: 0 has no image, 1 has one image
 * and 3 has three. Every row shows the poster's name, title, tag, time and a circle-cropped
 * avatar. Its delete button shows only when isDelete is true, and taps on it go to the adapter's
 * child-click listener. When no constructor supplied a context, convert takes it from the first
 * bound item view.
 */
package com.pelmevex.app189411.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.LifeServiceListData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class LifeServiceAdapter extends BaseMultiItemQuickAdapter<LifeServiceListData.DataBean.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Stays false unless the three-argument constructor sets it, so only that constructor shows
     * delete buttons.
     */
    private  boolean isDelete;
    /**
     * Leaves mContext null, and convert fills it in on the first bind.
     */
    public LifeServiceAdapter(List<LifeServiceListData.DataBean.ListBean> data) {
        super(data);
        addItemType(0, R.layout.j_item_lifr_service_views1);
        addItemType(1, R.layout.j_item_lifr_service_views3);
        addItemType(3, R.layout.j_item_lifr_service_views2);
    }


    /**
     * convert passes mContext to Glide; without one from a constructor it takes the item view's.
     */
    public LifeServiceAdapter(List<LifeServiceListData.DataBean.ListBean> mDatas, Context mContext) {
         super(mDatas);
        this.mContext=mContext;
        addItemType(0, R.layout.j_item_lifr_service_views1);
        addItemType(1, R.layout.j_item_lifr_service_views3);
        addItemType(3, R.layout.j_item_lifr_service_views2);
    }

    /**
     * The only constructor that can make the delete button visible.
     */
    public LifeServiceAdapter(List<LifeServiceListData.DataBean.ListBean> mDatas,
                              Context mContext, boolean isDelete) {
        super(mDatas);
        this.mContext=mContext;
        this.isDelete=isDelete;
        addItemType(0, R.layout.j_item_lifr_service_views1);
        addItemType(1, R.layout.j_item_lifr_service_views3);
        addItemType(3, R.layout.j_item_lifr_service_views2);
    }


    @Override
    protected void convert(BaseViewHolder helper, LifeServiceListData.DataBean.ListBean item) {
        // Filled once and then kept for every later row.
        if (mContext == null) {
            mContext = helper.itemView.getContext();
        }

        // getUserinfo is read with no null check, so every item needs user info. setGone with
        // isDelete true shows the delete view and false hides it.
        helper.setText(R.id.name, item.getUserinfo().getName())
                .setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_type, item.getTag_cate())
                .setText(R.id.tv_time, item.getInputtime())
                .setGone(R.id.delete,isDelete)
                .addOnClickListener(R.id.delete)
        ;
        Glide.with(mContext)
                .load(item.getUserinfo().getHeadimg())
                .error(R.mipmap.round_icon)
                .placeholder(R.mipmap.round_icon)
                .bitmapTransform(new CropCircleTransformation(mContext))
                .into((ImageView) helper.getView(R.id.icon_img));
        switch (item.getItemType()) {
            // Type 0 rows bind only the shared fields above.
            case 0:
                break;
            // Reads index 0 of image_list, so a type 1 item needs at least one image.
            case 1:
                Glide.with(mContext).load(item.getImage_list().get(0).getUrl())
                        .error(R.mipmap.wudang_video)
                        .placeholder(R.mipmap.wudang_video)
                        .into((ImageView) helper.getView(R.id.img));
                break;
            // Reads indices 0, 1 and 2 into img1, img2 and img3, so a type 3 item needs at least
            // three images.
            case 3:
                Glide.with(mContext)
                        .load(item.getImage_list().get(0).getUrl())
                        .error(R.mipmap.wudang_video)
                        .placeholder(R.mipmap.wudang_video)
                        .into((ImageView) helper.getView(R.id.img1));
                Glide.with(mContext).load(item.getImage_list().get(1).getUrl())
                        .error(R.mipmap.wudang_video)
                        .placeholder(R.mipmap.wudang_video)
                        .into((ImageView) helper.getView(R.id.img2));
                Glide.with(mContext).load(item.getImage_list().get(2).getUrl())
                        .error(R.mipmap.wudang_video)
                        .placeholder(R.mipmap.wudang_video)
                        .into((ImageView) helper.getView(R.id.img3));
                break;
        }

    }



}
