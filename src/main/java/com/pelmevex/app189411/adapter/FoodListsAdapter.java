/*
 * Binds food list items to row layouts chosen by item type and fills each row from its item. The
 * constructors map types to layouts, with 0 and 5 sharing one layout and 1 and 7 sharing another.
 * convert then switches on the same type to set titles, text, prices and a Glide image. Type 2
 * rows also build a slide banner and a nested grid of shops. Taps on a banner slide or a shop
 * image go through ARouterUtils. Every Glide call uses mContext, which only the two-argument
 * constructor sets.
 */
package com.pelmevex.app189411.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.FoodListBean;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.PicassoImageLoaderApi3;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class FoodListsAdapter extends BaseMultiItemQuickAdapter<FoodListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor. It is read by every Glide call, including the one
     * inside the nested shop grid adapter.
     */
    private Context mContext;

    /**
     * Registers the same type-to-layout table as the other constructor but leaves mContext unset.
     */
    public FoodListsAdapter(List<FoodListBean.DataBean.ListBean> data) {
        super(data);

        addItemType(0, R.layout.item_new_food_v6);
        addItemType(1, R.layout.item_new_food_v2);
        addItemType(2, R.layout.item_new_food_v1);
        addItemType(3, R.layout.item_new_food_v5);
        addItemType(4, R.layout.item_new_food_v4);
        addItemType(5, R.layout.item_new_food_v6);
        addItemType(7, R.layout.item_new_food_v2);

    }

    /**
     * Types 0 and 5 both inflate item_new_food_v6, and types 1 and 7 both inflate
     * item_new_food_v2, so each pair is bound by one shared case in convert.
     */
    public FoodListsAdapter(List<FoodListBean.DataBean.ListBean> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        addItemType(0, R.layout.item_new_food_v6);
        addItemType(1, R.layout.item_new_food_v2);
        addItemType(2, R.layout.item_new_food_v1);
        addItemType(3, R.layout.item_new_food_v5);
        addItemType(4, R.layout.item_new_food_v4);
        addItemType(5, R.layout.item_new_food_v6);
        addItemType(7, R.layout.item_new_food_v2);
    }


    @Override
    protected void convert(BaseViewHolder helper, FoodListBean.DataBean.ListBean item) {

        // Each case binds only the views its own layout contains, so a type must pair with the
        // layout registered for it above.
        switch (item.getItemType()) {
            //v6里面没有内容的
            case 0:
            case 5:
                helper.setText(R.id.tv_title, item.getTitle());
                // The same drawable serves as placeholder and error image, so the row shows it
                // while loading and again if the load fails.
                Glide.with(mContext)
                        .load(item.getThumb())
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .into((ImageView) helper.getView(R.id.img));
                break;

            //v2 有内容的
            case 1:
            case 7:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getDescription());
                Glide.with(mContext)
                        .load(item.getThumb())
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .into((ImageView) helper.getView(R.id.img));
                break;

            //v1 轮播图和商家网格 type 2
            case 2:
                // addOnClickListener hands taps on the more view to the adapter's child-click
                // listener instead of handling them here.
                helper.setText(R.id.tv_title, item.getTitle())
                        .addOnClickListener(R.id.more);
                // getSlideShow and getShops are read without a null check, so type 2 items need
                // both lists present. An empty slide list skips initBanner and hides the banner.
                if (item.getSlideShow().size() > 0) {
                    // In BaseViewHolder the boolean means visible: true shows the banner and false
                    // sets it GONE.
                    helper.setGone(R.id.banner, true);
                    initBanner(item.getSlideShow(), (Banner) helper.getView(R.id.banner));
                } else {
                    helper.setGone(R.id.banner, false);
                }
                if (item.getShops().size() > 0) {
                    GridView gridView = (GridView) helper.getView(R.id.gridview);
                    // A fresh grid adapter over this item's shops is built on every bind, with
                    // each cell using the tiem_food_list_sq layout.
                    CommonAdapter<FoodListBean.DataBean.ListBean.ShopsBean> smAdapter = new CommonAdapter<FoodListBean.DataBean.ListBean.ShopsBean>(mContext, item.getShops(), R.layout.tiem_food_list_sq) {
                        @Override
                        public void convert(ViewHolder holder, FoodListBean.DataBean.ListBean.ShopsBean shopsBean, int position) {
                            Glide.with(mContext)
                                    .load(shopsBean.getThumb())
                                    .error(R.mipmap.wudang_image)
                                    .placeholder(R.mipmap.wudang_image)
                                    .into((ImageView) holder.getView(R.id.img));

                            holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The position is the cell index passed to convert, so the tap
                                    // opens the shop at that same index in this item's shop list.
                                    ARouterUtils.getInstance().openFoodDetails(item.getShops().get(position).getShopID());
                                }
                            });
                        }
                    };
                    gridView.setAdapter(smAdapter);

                } else {
                    // a recycled row drops the shops of the item it showed before
                    ((GridView) helper.getView(R.id.gridview)).setAdapter(null);
                }


                break;

            //v4 文字图片都有的
            case 4:
                // Both prices get a ￥ prefix. Only the original price is later struck through.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_price, "￥" + item.getCurrentPrice())
                        .setText(R.id.dizhi, item.getAddress())
                        .setText(R.id.tv_yuanjian, "￥" + item.getOriginalPrice());
                TextView tView = helper.getView(R.id.tv_yuanjian);
                // setFlags replaces every paint flag with exactly strike-through plus anti-alias,
                // so repeated binds always leave the same flags.
                tView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                Glide.with(mContext)
                        .load(item.getThumb())
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .into((ImageView) helper.getView(R.id.img));

                break;

            //v5
            case 3:
            // Types 3 and 6 share the v5 binding of title, description and image.
            case 6:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getDescription());
                Glide.with(mContext)
                        .load(item.getThumb())
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .into((ImageView) helper.getView(R.id.img));
                break;

            // Any other type falls through with nothing bound.
            default:
                break;
        }


    }


    /**
     * Thumbnails are collected in slide order, so a banner click position indexes straight back
     * into list. For example, position 2 reads list.get(2).
     */
    private void initBanner(final List<FoodListBean.DataBean.ListBean.SlideShowBean> list, Banner banner) {

        List<String> images = new ArrayList<>();
        for (FoodListBean.DataBean.ListBean.SlideShowBean bean : list) {
            images.add(bean.getThumb());
        }
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoaderApi3());
        //设置图片集合
        banner.setImages(images);
        // The click listener is attached after start, and it reads the final list passed in, not
        // the images copy.
        banner.start();
        //设置点击事件
        banner.setOnBannerListener(position -> {
            ARouterUtils.getInstance().openOutLink(0, 5, list.get(position).getOutLink(), null);
        });
    }


}
