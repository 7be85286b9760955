/*
 * Shows a list of past items for one category, filtered by a chosen day, and opens an item when it
 * is tapped. onCreate binds the layout and injects the category id from the intent. It then
 * requests the list with an empty date and, separately, fetches the extra info that the share
 * dialog needs. Picking a date in the top picker updates the three date labels and requests the
 * list again with that date. Rows are drawn by the adapter built in initAdapter.
 */
package com.pelmevex.app189411.ui.tv;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ExtraInfoBean;
import com.pelmevex.app189411.beans.TvWqBean;
import com.pelmevex.app189411.databinding.ActivityWqBinding;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.pelmevex.app189411.utils.MyDialogTool;
import com.pelmevex.app189411.utils.ShareDialog;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;
import com.geya.jbase.uiview.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 往期视频
 */
public class WqActivity extends BaseRVActivity<TvWqBean.DataBean.ListBean,BaseListPresenter> implements IBaseListV {
    /**
     * Category id, filled by ARouter injection from the "id" extra (0 if absent) and sent as
     * categoryID in every request.
     */
    int id;
    private ActivityWqBinding mBinding;
    private TimePickerView mTimePickerView;
    /**
     * Date filter in yyyy-MM-dd form; it stays empty until a date is picked, so the first list
     * request sends an empty date.
     */
    private String time = "";
    /**
     * Share data from the extra-info response; it is null until that request succeeds, and the
     * share button checks for that.
     */
    private ExtraInfoBean.DataBean dataBean;

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_wq);
        mBinding = (ActivityWqBinding) binding;
        // Injection must come before the requests below, because they read id.
        ARouter.getInstance().inject(this);
        initBaseView();
        mTitleButton.setTitles("往期");
        initRV(0, -1);
        mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(this, com.pelmevex.app189411.R.drawable.search_history_solid7));

        initTop();

        HashMap<String, String> map = new HashMap<>(8);
        map.put("categoryID", id + "");
        map.put("date", time);
        // Initial load for the current category, with the empty date filter.
        requestData("GET", "https://app.tv-service.example/v1/", "tv/list", TvWqBean.class, map);
        HashMap<String, String> map1 = new HashMap<>(8);
        map1.put("name", "tvShow");
        map1.put("categoryID", id + "");
        // Runs independently of the list request; only a non-null ExtraInfoBean with non-null data
        // replaces dataBean, so a failed or empty response leaves the previous value (null at
        // first).
        mPresennter.accessServers("GET", "https://app.tv-service.example/v1/", "listExtraInfo/get", ExtraInfoBean.class, map1, result -> {
            if (result == null) return;
            if (result instanceof ExtraInfoBean) {
                ExtraInfoBean bean = (ExtraInfoBean) result;
                if (bean.getData() != null) dataBean = bean.getData();
            }
        });

        mTitleButton.setRButtonImg(R.mipmap.icon_news_dian);

        mTitleButton.setRButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the extra-info response arrives only shows a toast.
                if (dataBean == null) {
                    ToastUtil.showShort("获取数据中...");
                    return;
                }

                new ShareDialog().show(getSupportFragmentManager(),
                        dataBean.getShareTitle(),
                        dataBean.getShareUrl(),
                        dataBean.getShareThumb(),
                        dataBean.getShareDescription(),
                        dataBean.getSharePosterThumb());

            }
        });
    }

    /**
     * Wires the date row and shows today's date in the three labels; the picker is built on the
     * first tap and reused on later taps.
     */
    private void initTop() {
        mBinding.llWq.setOnClickListener(view -> {
            if (mTimePickerView == null) {
                // The chosen date is formatted as yyyy-MM-dd and split on '-' into year, month and
                // day labels; the pattern pads month and day to two digits, unlike the unpadded
                // labels set at startup.
                mTimePickerView = MyDialogTool.dateSelectionView(this, mBinding.itemFl, (date) -> {
                    String initTime = initTime(date, "yyyy-MM-dd");
                    String[] split = initTime.split("-");
                    mBinding.tvTime1.setText(split[0] + "年");
                    mBinding.tvTime2.setText(split[1] + "月");
                    mBinding.tvTime3.setText(split[2] + "日");
                    time = initTime;
                    HashMap<String, String> map = new HashMap<>(8);
                    map.put("categoryID", id + "");
                    map.put("date", time);
                    // Requests the list again with the same category and the new date.
                    requestData("GET", "https://app.tv-service.example/v1/", "tv/list", TvWqBean.class, map);
                });
            }
            mTimePickerView.show();
        });

        Calendar calendar = Calendar.getInstance();
        mBinding.tvTime1.setText(calendar.get(Calendar.YEAR) + "年");
        // Calendar.MONTH is zero-based, hence the +1.
        mBinding.tvTime2.setText((calendar.get(Calendar.MONTH) + 1) + "月");
        mBinding.tvTime3.setText(calendar.get(Calendar.DAY_OF_MONTH) + "日");
    }

    /**
     * Builds a new formatter on each call; the pattern decides the output, so yyyy-MM-dd gives a
     * four-digit year and a two-digit month and day joined by hyphens.
     */
    public static String initTime(Date date, String type) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(type);
        return simpleDateFormat.format(date);
    }

    @Override
    public Class setClass() {
        // Tells the base list activity which item type the list holds.
        return TvWqBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<TvWqBean.DataBean.ListBean> list) {
        // Each row shows the title, the visit count as text and the thumbnail; the same image is
        // used as the placeholder while loading and on error.
        return new BaseQuickAdapter<TvWqBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_tv_wq, list) {
            @Override
            protected void convert(BaseViewHolder helper, TvWqBean.DataBean.ListBean item) {
                helper.setText(R.id.tv_text, item.getTitle())
                        .setText(R.id.tv_num, item.getVisits() + "");

                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img));

            }
        };
    }

    @Override
    protected void onListItemClick(TvWqBean.DataBean.ListBean bean, int position) {
        super.onListItemClick(bean, position);
        // Opens the tapped item by its content id.
        ARouterUtils.getInstance().openTv(bean.getContentID());
    }
}
