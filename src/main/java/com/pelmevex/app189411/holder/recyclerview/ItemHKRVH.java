/*
 * Shows one media item in a list row and handles its comment, favourite and share groups.
 * onBindViewHolder picks a filler by the bound object's runtime type: SpBean, TvBean or
 * RtHomeBean1. Each filler chains setImage and setViewText to set the thumbnail, title, subtitle,
 * play count and date. The TvBean and RtHomeBean1 fillers also set a row click that records a
 * visit and opens HKActivityApi. The selected flag on shoucangVg is the shared favourite state:
 * its click reads it to choose between adding and removing, and successful server replies set or
 * clear it.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.api.HKActivityApi;
import com.pelmevex.app189411.activity.api.PlActivityApi;
import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.bean.PlTypeBean;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.bean.SpBean;
import com.pelmevex.app189411.bean.TvBean;
import com.pelmevex.app189411.bean.type.KVBean;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.HelpUtil;
import com.pelmevex.app189411.util.JavaTypeUtil;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.util.UserUtil;
import com.leo.corelibrary.utils.DateUtil;
import com.leo.corelibrary.utils.ToastUtil;

/**
 * 视屏
 */
public class ItemHKRVH extends RecyclerViewHolder<ItemHKRVH, TypeBean> {
    /**
     * Layout for this row. It must contain all eight ids that ItemHKRVH$$ViewBinder binds.
     */
    public static final int LAYOUT_ID = R.layout.item_hk;
    @Bind(R.id.image_iv)
    ImageView     imageIv;
    @Bind(R.id.title_tv)
    TextView      titleTv;
    @Bind(R.id.other_tv)
    TextView      otherTv;
    @Bind(R.id.num_tv)
    TextView      numTv;
    @Bind(R.id.date_tv)
    TextView      dateTv;
    @Bind(R.id.liuyan_vg)
    FrameLayout   liuyanVg;
    @Bind(R.id.shoucang_vg)
    FrameLayout   shoucangVg;
    @Bind(R.id.fenxiang_vg)
    FrameLayout   fenxiangVg;

    public ItemHKRVH(View itemView) {
        super(itemView);
    }

    /**
     * Reparses a timestamp given as year-month-day hour:minute and keeps only the year-month-day
     * part.
     */
    private String getDateFormat(String text) {
        return DateUtil.getFormatDate(text, "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
    }

    @Override
    public void init() {
        super.init();
        // A comment tap encodes a PlTypeBean made of the item id and "tv" through GsonDecodeUtil,
        // and passes that string to PlActivityApi.
        liuyanVg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GsonDecodeUtil.encode(new PlTypeBean(getTypeObj().getId(), "tv")), PlActivityApi.class);
            }
        });
        shoucangVg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag is read only inside the login callback. toFavorite and
                // toUnFavorite then each run their own login check again before calling the API.
                UserUtil.initLogin(getContext(), new RunApi<String>() {
                    @Override
                    public void execute(String uid) {
                        // v is the tapped shoucangVg, so its selected flag says whether the item
                        // is already a favourite. The type code "10" is sent in both directions.
                        boolean is = v.isSelected();
                        if (is) {
                            toUnFavorite(getTypeObj().getId(), "10");
                        } else {
                            toFavorite(getTypeObj().getId(), "10", "8");
                        }
                    }
                });
            }
        });
        fenxiangVg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing hands the whole bound object to OneKeyShareUtil.
                OneKeyShareUtil.show(getTypeObj());
            }
        });

    }

    @Override
    public void onBindViewHolder(TypeBean obj) {
        // A different item starts unfavourited; a rebind of the same item keeps its state.
        if (getTypeObj() != obj)
            shoucangVg.setSelected(false);
        super.onBindViewHolder(obj);
                // A TypeBean of any other subtype matches no branch, so no view is set here for
                // it.
                if (obj instanceof SpBean) {
                    onSp((SpBean) obj);
                }else if(obj instanceof TvBean){
                    onTv((TvBean)obj);
                }else if (obj instanceof RtHomeBean1){
                    onRtHome1((RtHomeBean1)obj);
                }
    }

    /**
     * Unlike onTv and onRtHome1, this sets no row click listener. The play count is the visits
     * value converted to a string by JavaTypeUtil.
     */
    private void onSp(SpBean bean) {
        setImage(imageIv, getRootView(), bean.getImage())
                .setViewText(titleTv, bean.getTitle())
                .setViewText(otherTv, bean.getDescription())
                .setViewText(numTv, getStringFormat("%s次播放", false, new KVBean<>(JavaTypeUtil.getString(bean.getVisits()), "0")))
                .setViewText(dateTv, getDateFormat(bean.getCreated_at()), true);
    }

    /**
     * TvBean supplies no subtitle here, so otherTv gets null and the date formatter is given null.
     */
    private void onTv(final TvBean bean) {
        setImage(imageIv, getRootView(), bean.getThumb())
                .setViewText(titleTv, bean.getTitle())
                .setViewText(otherTv, null)
                .setViewText(numTv, getStringFormat("%s次播放", false, new KVBean<>(JavaTypeUtil.getString(bean.getVisits()), "0")))
                .setViewText(dateTv, getDateFormat(null), true).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // visit is called before startActivity, and nothing waits on its callback.
                        visit("tv", bean.getId());
                        startActivity(bean.getId(), HKActivityApi.class);
                    }
                });
    }

    /**
     * Works like onTv, except the play-count slot shows getStar, passed as is without JavaTypeUtil
     * conversion.
     */
    private void onRtHome1(final RtHomeBean1 bean) {
        setImage(imageIv, getRootView(), bean.getThumb())
                .setViewText(titleTv, bean.getTitle())
                .setViewText(otherTv, null)
                .setViewText(numTv, getStringFormat("%s次播放", false, new KVBean<>(bean.getStar(), "0")))
                .setViewText(dateTv, getDateFormat(null), true).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        visit("tv", bean.getId());
                        startActivity(bean.getId(), HKActivityApi.class);
                    }
                });
    }

    /**
     * Passes the type and id to HelpUtil.visit with a callback that does nothing.
     */
    private void visit(String type, String id) {
        HelpUtil.visit(type, id, new RunApi<Object>() {
            @Override
            public void execute(Object obj) {
                // the visit result is not used
            }
        });
    }

    /**
     * Adds the item to the logged-in user's favourites. The views argument goes straight to
     * ApiUtil.getFavorite, and the favourite click passes "8".
     */
    private void toFavorite(@NonNull final String favId, @NonNull final String type, @NonNull final String views) {
        UserUtil.initLogin(getContext(), new RunApi<String>() {
            @Override
            public void execute(String userId) {
                ApiUtil.getFavorite(userId, favId, type, views, new CoreDispatcher() {
                    @Override
                    public void onBaseBean(BaseBean bean) {
                        super.onBaseBean(bean);
                        // Only a return code accepted by onRetcode marks the group selected and
                        // shows the success toast. Otherwise the selected state stays as it was.
                        if (onRetcode(bean.getRetcode())) {
                            shoucangVg.setSelected(true);
                            ToastUtil.show("收藏成功");
                        }
                    }
                });
            }
        });
    }

    /**
     * Works like toFavorite but without the views argument. A successful reply clears the selected
     * state, so the next tap favourites the item again.
     */
    private void toUnFavorite(@NonNull final String favId, @NonNull final String type) {
        UserUtil.initLogin(getContext(), new RunApi<String>() {
            @Override
            public void execute(String userId) {
                ApiUtil.getUnFavorite(userId, favId, type, new CoreDispatcher() {
                    @Override
                    public void onBaseBean(BaseBean bean) {
                        super.onBaseBean(bean);
                        if (onRetcode(bean.getRetcode())) {
                            shoucangVg.setSelected(false);
                            ToastUtil.show("已取消收藏");
                        }
                    }
                });
            }
        });
    }
}
