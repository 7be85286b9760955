/*
 * Shows the current user's paid food orders as a list with dividers. onCreate sets the shared
 * title-list layout, adds a divider decoration and requests the order endpoint with the user's
 * uid. The base list activity parses each entry as the bean type returned by setClass and binds it
 * through the adapter from initAdapter.
 */
package com.pelmevex.app189411.ui.im;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.OrderDatas;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImOrderListActiivity extends BaseRVActivity<OrderDatas.ListBean,BaseListPresenter> implements IBaseListV {
    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_base_title_list);
        initBaseView();
        initRV(0,0xffffff);
        mTitleButton.setTitles("我的订单");
        mListView.addItemDecoration(getRecyclerViewDivider(R.drawable.search_history_solid6));
        Map<String, Object> map = new HashMap<>();
        // Requires stored user info. Unlike the points screens, there is no empty-uid fallback
        // here.
        map.put("uid", APP.getmUesrInfo().getData().getUid());
        requestData("GET", "http://www.media.example/api/v2/",
                "user/index/foodorder", OrderDatas.class, map);
    }

    @Override
    public Class setClass() {
        // Element type used to parse each list entry; it must match the adapter's generic type.
        return OrderDatas.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<OrderDatas.ListBean> list) {
        return new BaseQuickAdapter<OrderDatas.ListBean,BaseViewHolder>(R.layout.j_item_order,list) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDatas.ListBean item) {
                // Only the exact pay_code "alipay" selects the Alipay text and icon; every other
                // value is shown as a WeChat payment. The price is wrapped in currency text, e.g.
                // a price of 12.5 displays as "￥12.5元".
                helper.setText(R.id.tv_order, "订单号:" + item.getOrder_sn())
                        .setText(R.id.tv_pay, item.getPay_code().equals("alipay") ? "支付宝付款" : "微信付款")
                        .setText(R.id.tv_title, item.getGoods_detail().getTitle())
                        .setText(R.id.tv_content, item.getGoods_detail().getDescribe())
                        .setText(R.id.tv_price, "￥" + item.getGoods_detail().getPrice() + "元")
                        .setText(R.id.tv_time, item.getPay_time())
                        .setImageResource(R.id.img_icon, item.getPay_code().equals("alipay") ? R.mipmap.pay_icon_zfb : R.mipmap.pay_icon_wx);
                // The same fallback image serves as the placeholder while loading and as the error
                // image if the thumbnail fails.
                Glide.with(mContext).load(item.getGoods_detail().getThumb())
                        .error(R.mipmap.wudang_image).
                        placeholder(R.mipmap.wudang_image)
                        .into((ImageView) helper.getView(R.id.img));
            }
        };
    }

    // 以给定 drawable 作为竖向列表的分割线
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawable) {
        // VERTICAL draws a line below each row; with a custom drawable, the drawable's intrinsic
        // height sets the line thickness.
        DividerItemDecoration mDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        mDecoration.setDrawable(ContextCompat.getDrawable(this, drawable));
        return mDecoration;
    }

}
