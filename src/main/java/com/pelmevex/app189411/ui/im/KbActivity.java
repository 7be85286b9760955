/*
 * Shows the user's card wallet of coupons. Each row shows the merchant logo cropped to a circle,
 * the coupon details and a status button. Tapping the row opens the coupon's H5 detail page.
 * Tapping the status button on an unused coupon marks it used on the server and reloads the list.
 */
package com.pelmevex.app189411.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.KbData;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class KbActivity extends BaseRVActivity<KbData.DataBean, BaseListPresenter> implements IBaseListV {

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return KbData.DataBean.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_base_title_list);
        initBaseView();
        mTitleButton.setTitles("我的卡包");
        initRV(0,-1);
        Map<String, Object> map = new HashMap<>();
        // Sent under the key appuid rather than uid. Stored user info is required here.
        map.put("appuid", APP.getmUesrInfo().getData().getUid());
        requestData("GET", "http://www.media.example/api/v7/",
                "card/index", KbData.class, map);
    }


    @Override
    public BaseQuickAdapter initAdapter(List<KbData.DataBean> list) {
        return new BaseQuickAdapter<KbData.DataBean, BaseViewHolder>(R.layout.item_kabao, list) {
            @Override
            protected void convert(BaseViewHolder helper, KbData.DataBean item) {
                Glide.with(mContext).load(item.getBusiness_url())
                        .error(R.mipmap.round_icon)
                        .placeholder(R.mipmap.round_icon)
                        .bitmapTransform(new CropCircleTransformation(mContext))
                        .into((ImageView) helper.getView(R.id.img));
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.name, item.getBusiness())
                        .setText(R.id.shijian, item.getInvalid_time())
                        .setText(R.id.net, item.getUsed()==0?"立即使用":item.getUsed()==1?"已使用":"已过期")
                        .addOnClickListener(R.id.net);
            }
        };
    }

    @Override
    protected void onListItemClick(KbData.DataBean item, int position) {
        super.onListItemClick(item, position);
        ARouterUtils.getInstance().openNewsWebDetails(
                0,
                5,
                1, "http://www.media.example/apph5/coupon_detail.html?id="+item.getId(), null);
    }

    @Override
    protected void OnListChildClickListener(KbData.DataBean item, BaseQuickAdapter adapter, View view, int position) {
        super.OnListChildClickListener(item, adapter, view, position);
        // Only the status view reacts, and only for unused coupons (used == 0); used or expired
        // ones are ignored.
        if (view.getId()!=R.id.net)return;
        if (item.getUsed()!=0)return;
        Map<String, String> param = new HashMap<>();
        // The param map holds strings, so the numeric id is concatenated into text, e.g. 42
        // becomes "42".
        param.put("id",""+item.getId());
        mPresennter.accessServers("POST",
                "http://www.media.example/api/v7/",
                "card/used",
                BaseData.class, param, (result) -> {
                    // Only a BaseData result shows its message and calls onRefresh, which
                    // refetches the list so the coupon shows its new status.
                    if (result instanceof BaseData){
                        ToastUtil.showShort(((BaseData) result).getMessage());
                        onRefresh();
                    }
                });
    }
}
