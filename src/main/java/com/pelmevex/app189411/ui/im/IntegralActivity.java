/*
 * Lists goods that can be bought with points, under a header showing the user's point balance.
 * onCreate requests the goods list and sends an empty uid when no user is stored. Tapping an item
 * opens a bundled H5 page whose query string carries the user, token, goods id and app version.
 * The header arrives through setViewTop, is built only once, and links to the exchange record and
 * earning-rules screens.
 */
package com.pelmevex.app189411.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.IntegralDatas;
import com.pelmevex.app189411.mvp.presenter.IntegralPresenter;
import com.pelmevex.app189411.mvp.view.IIntegralV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.PackageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralActivity extends BaseRVActivity<IntegralDatas.DataBean.GoodsBean,IntegralPresenter> implements IIntegralV {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_base_title_list);
        initBaseView();
        mTitleButton.setTitles("积分商城");
        initRV(2,0xfff2f2f2);
        Map<String, Object> map = new HashMap<>();
        // A missing user still loads the mall, with uid sent as an empty string.
        if (APP.getmUesrInfo() == null) {
            map.put("uid", "");
        } else {
            map.put("uid", APP.getmUesrInfo().getData().getUid());
        }
        requestData("GET", "http://www.media.example/api/v4/",
                "mall/index/list",
                IntegralDatas.class, map);
    }


    @Override
    public IntegralPresenter newP() {
        return new IntegralPresenter(this);
    }

    @Override
    public Class setClass() {
        return IntegralDatas.DataBean.GoodsBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<IntegralDatas.DataBean.GoodsBean> list) {
        return new BaseQuickAdapter<IntegralDatas.DataBean.GoodsBean,BaseViewHolder>(R.layout.j_item_integral,list) {
            @Override
            protected void convert(BaseViewHolder helper, IntegralDatas.DataBean.GoodsBean item) {
                Glide.with(mContext).load(item.getThumb())
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .into((ImageView) helper.getView(R.id.img));
                // The point cost and the points label get separate font colors, e.g. a cost of 300
                // renders as a colored 300 followed by a grey label.
                helper.setText(R.id.title, item.getExchange_name())
                        .setText(R.id.price, Html.fromHtml("<font color='#ee4433'>" + item.getExchange_point() + "</font>" + "<font color='#656565'> 积分</font>"));
            }
        };
    }


    @Override
    protected void onListItemClick(IntegralDatas.DataBean.GoodsBean item, int position) {
        super.onListItemClick(item, position);
        // Without a stored user, uid and token both become empty strings, so the page URL is still
        // built, e.g. "?uid=&os=android&token=&goodsId=7…".
        Object uid = APP.getmUesrInfo() == null ? "" : APP.getmUesrInfo().getData().getUid();
        Object token = APP.getmUesrInfo() == null ? "" : APP.getmUesrInfo().getData().getToken();
        String url = "file:///android_asset/h5/integral_mall.html?uid=" + uid + "&os=android&token=" + token + "&goodsId=" + item.getId() + "&appversion=" + PackageUtils.getVersionName(this);

        ARouterUtils.getInstance().openNewsWebDetails(0,
                5,
                0, url,null);
    }

    /**
     * Inflated header, kept so that setViewTop builds it only once.
     */
    private View header;

    @Override
    public void setViewTop(String intger, IntegralDatas.DataBean.AdvBean advBean) {
        // Any later call returns here, so the balance and banner stay as first shown even after
        // new data arrives.
        if (header != null) return;
        // Inflated against the list's parent with attachToRoot false, so the layout params come
        // from that parent while the adapter does the attaching.
        header = getLayoutInflater().inflate(R.layout.j_integral_top, (ViewGroup) mListView.getParent(), false);
        ImageView img = header.findViewById(R.id.img);
        TextView jifen = header.findViewById(R.id.jifen);
        LinearLayout ll_icon2 = header.findViewById(R.id.ll_icon2);
        LinearLayout ll_icon3 = header.findViewById(R.id.ll_icon3);
        Glide.with(this).load(advBean.getUrl())
                .error(R.mipmap.wudang_image)
                .placeholder(R.mipmap.wudang_image)
                .into(img);
        jifen.setText(Html.fromHtml("<font color='#656565'> 积分 </font>" + "<font color='#ee4433'>" + intger + "</font>"));
        ll_icon2.setOnClickListener(v -> {
            startActivity(new Intent(this,RecordActivity.class));
        });
        ll_icon3.setOnClickListener(v -> {
            startActivity(new Intent(this,RulesActivity.class));
        });
        img.setOnClickListener(v -> {
        });
        // Existing headers are cleared first so the adapter holds exactly one header.
        mQuickAdapter.removeAllHeaderView();
        mQuickAdapter.addHeaderView(header);
        // Scrolls back so the header at position 0 is visible.
        mListView.scrollToPosition(0);
    }
}
