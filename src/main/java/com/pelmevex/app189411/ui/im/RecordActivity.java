/*
 * Lists the user's points exchanges, grouped under sticky date headers. onCreate attaches a
 * PowerfulStickyDecoration whose group name and header view both come from each entry's pay_time.
 * It then requests the record endpoint, sending an empty uid when no user is stored. getDatas
 * turns off load-more after every response, so the list stays at what a single request returns.
 */
package com.pelmevex.app189411.ui.im;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.RecordDatas;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.geya.jbase.baseactivity.BaseRVActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分兑换记录
 */
public class RecordActivity extends BaseRVActivity<RecordDatas.DataBean, BaseListPresenter> implements IBaseListV {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_base_title_list);
        initBaseView();
        mTitleButton.setTitles("兑换记录");
        initRV(0, -1);
        final PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // Positions at or beyond mList.size() get null, meaning no group.
                        // Consecutive rows with equal pay_time strings share one header, e.g.
                        // three rows with the same time form one group.
                        if (mList.size() > position) {
                            return mList.get(position).getPay_time();
                        }
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        if (mList.size() > position) {
                            // A new header view is inflated without a parent for each call and
                            // filled with that row's pay_time.
                            View view = getLayoutInflater().inflate(R.layout.j_recrd_top, null, false);
                            ((TextView) view.findViewById(R.id.title)).setText(mList.get(position).getPay_time());
                            return view;
                        }

                        return null;
                    }
                })
                .build();
        mListView.addItemDecoration(decoration);
        Map<String, Object> map = new HashMap<>();
        if (APP.getmUesrInfo() == null) {
            map.put("uid", "");
        } else {
            map.put("uid", APP.getmUesrInfo().getData().getUid());
        }
        requestData("GET", "http://www.media.example/api/v4/",
                "mall/index/record", RecordDatas.class, map);
    }

    @Override
    public void getDatas(String datas, String state) {
        super.getDatas(datas, state);
        // Runs after super, so it has the last word on load-more for each response.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return RecordDatas.DataBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<RecordDatas.DataBean> list) {
        return new BaseQuickAdapter<RecordDatas.DataBean, BaseViewHolder>(R.layout.j_item_record, list) {
            @Override
            protected void convert(BaseViewHolder helper, RecordDatas.DataBean item) {
                Glide.with(mContext).load(item.getCover())
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .into((ImageView) helper.getView(R.id.img));
                helper.setText(R.id.title, item.getGoods_name())
                        .setText(R.id.price, "-" + item.getTotal_price());
            }
        };
    }


    /**
     * Converts dp to pixels and rounds to nearest for positive values: 10.3 dp at density 3.0
     * gives 30.9 + 0.5 = 31.4, which truncates to 31.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
