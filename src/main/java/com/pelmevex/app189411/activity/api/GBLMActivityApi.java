/*
 * Drives a screen that shows one program's header details, a paged list of its entries and a text
 * detail tab. initView reads the id and builds a refreshing list whose loads call
 * ApiUtil.getHomeGBLM and deliver results to the dispatcher from newCore. onGBLMInfo fills the
 * header and detail text and records the title, while onGBLM stamps that title on entries and
 * appends them to the list. The playing item is tracked in selected, and close stops all video
 * playback and deselects it whenever the screen resumes or pauses.
 */
package com.pelmevex.app189411.activity.api;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.GBLMBean;
import com.pelmevex.app189411.bean.GBLMInfoBean;
import com.pelmevex.app189411.holder.recyclerview.ItemGBLMRVH;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.IndicatorRecyclerViewPager;
import com.pelmevex.app189411.view.RefreshView;
import com.pelmevex.app189411.view.TitleBar2;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

import java.util.List;

public class GBLMActivityApi<T extends GBLMActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> {
    @Bind(R.id.title_bar)
    TitleBar2 titleBar;
    @Bind(R.id.image_iv)
    ImageView imageIv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.zhubo_tv)
    TextView zhuboTv;
    @Bind(R.id.bofang_tv)
    TextView bofangTv;
    @Bind(R.id.qishu_tv)
    TextView qishuTv;
    @Bind(R.id.zhubo)
    TextView zhubo;
    @Bind(R.id.bofang)
    TextView bofang;
    @Bind(R.id.qishu)
    TextView qishu;
    @Bind(R.id.indicator_pager_view)
    IndicatorRecyclerViewPager indicatorPagerView;

    /**
     * The list inside the first pager tab; onGBLM appends each received entry to it.
     */
    private RefreshView refreshView;
    /**
     * The item whose play button was pressed last; null until any play button is pressed.
     */
    private ItemGBLMRVH selected;
    /**
     * Name from the last onGBLMInfo call; it is null before that, so entries handled earlier get a
     * null title.
     */
    private String title;
    private String id;
    private TextView detailTv;

    @Override
    public Integer getRootViewResId() {
        return R.layout.l_gblm;
    }

    public GBLMActivityApi(A activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();
        id = getInfo();
        titleBar.setLeftIvListener(v -> getActivity().finish());
        indicatorPagerView.getIndicator().setLayoutTag(4099);
        // The factory only knows R.layout.item_gblm; any other view type yields a null holder.
        refreshView = indicatorPagerView.getRefreshView("节目").setApi((holderView, type) -> {
            switch (type) {
                case R.layout.item_gblm:
                    ItemGBLMRVH item = new ItemGBLMRVH(holderView.getHolderView(type));
                    // Play button toggles this item and deselects the previously selected one
                    item.setPlayOnClickListerer(v -> {
                        // Tapping the same item again flips its state, for example from playing to
                        // stopped. Tapping a different item stops the old one and starts the new
                        // one. Either way, the tapped item becomes selected.
                        if (selected == item) {
                            item.setSelected(!item.isSelected());
                        } else {
                            if (selected != null) {
                                selected.setSelected(false);
                            }
                            item.setSelected(true);
                        }
                        selected = item;
                    });
                    return item;
                default:
                    return null;
            }
        }).setNewCore(newCore()).setOnLoadListener((refresh, core) -> ApiUtil.getHomeGBLM(id, core)).toRefreshLoading();
        View detailView = indicatorPagerView.getLayoutView("详情", R.layout.other_gblm_detail);

        detailTv = (TextView) findViewById(detailView, R.id.center_tv);
        // Called after both tabs are added so the pager shows the program page and the detail
        // page.
        indicatorPagerView.notifyDataSetChanged();

    }

    /**
     * Releases every video player, not just the one for the selected item, then clears that item's
     * selected state; the selected reference itself stays set.
     */
    private void close() {
        GSYVideoPlayer.releaseAllVideos();
        if (selected != null) {
            selected.setSelected(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        close();
    }

    @Override
    public void onPause() {
        super.onPause();
        close();
    }

    @SuppressLint("DefaultLocale")
    private String getBoFang(int items) {
        // Appends the count suffix, so 12 becomes "12次".
        return String.format("%d次", items);
    }

    /**
     * Joins the non-empty names with single spaces, so ["A", "", "B"] gives "A B". An empty list,
     * or one holding only empty strings, returns null.
     */
    private String getHost(List<String> id) {
        String host = null;
        if (!TextUtils.isEmpty(id)) {
            for (String s : id) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextUtils.isEmpty(host)) {
                        host = s;
                    } else {
                        host += " " + s;
                    }
                }

            }
        }
        return host;
    }

    protected CoreDispatcher newCore() {
        return new CoreDispatcher() {
            @Override
            public void onGBLMInfo(GBLMInfoBean bean) {
                super.onGBLMInfo(bean);
                title = bean.getName();
                titleTv.setText(bean.getName());
                zhuboTv.setText(getHost(bean.getHosts()));
                bofangTv.setText(getBoFang(bean.getVisits()));
                qishuTv.setText(bean.getFenlei());
                PicassoUtil.into(bean.getThumb(), imageIv, imageIv);
                detailTv.setText(bean.getContent());
            }

            @Override
            public void onGBLM(GBLMBean bean) {
                super.onGBLM(bean);
                // Only entries with a non-empty category name receive the program title; the
                // others keep whatever title they came with.
                if (!TextUtils.isEmpty(bean.getCate_name())) {
                    bean.setTitle(title);
                }
                refreshView.add(bean);
            }
        };
    }
}
