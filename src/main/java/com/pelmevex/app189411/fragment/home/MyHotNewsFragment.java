/*
 * Shows a paged list of hot news items filtered by an emotion label passed in the arguments.
 * doRequest sends the current page number, a page size of 20 and the emotion to the list endpoint.
 * The adapter colors each item's emotion badge by its label. A tap opens the item's out link
 * together with share data built from the same item.
 */
package com.pelmevex.app189411.fragment.home;

import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.HotNewsMyListBean;
import com.pelmevex.app189411.beans.ShareBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRecycleViewFragment;

import java.util.HashMap;
import java.util.List;

public class MyHotNewsFragment extends BaseRecycleViewFragment<HotNewsMyListBean.DataBean.ListBean, BaseListPresenter>
        implements IBaseListV, View.OnClickListener {
    /**
     * Both values come from the fragment arguments. Only emotion is sent with the request.
     */
    private String id, emotion;

    @Override
    public void inflateCreateView() {
        id=getArguments().getString("id");
        emotion=getArguments().getString("emotion");
        setRootView(R.layout.j_base_rv_zb);
    }

    @Override
    public void doRequest() {
        initRV(0, -1);
        // Re-read here as well as in inflateCreateView, so the request uses the arguments as they
        // stand when it is issued.
        id=getArguments().getString("id");
        emotion=getArguments().getString("emotion");

        HashMap<String, String> params = new HashMap<>();
        // pageParams belongs to the base list fragment, so each refresh or load-more asks for its
        // current page.
        params.put("page", pageParams.getPageNo()+"");
        params.put("limit", "20");
        params.put("emotion", emotion);
        requestData("GET", "https://app.newsclient.example/v1/",
                "hotLine/newsClue/gsData/list", HotNewsMyListBean.class, params);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return HotNewsMyListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<HotNewsMyListBean.DataBean.ListBean> mlist) {
        return new BaseQuickAdapter<HotNewsMyListBean.DataBean.ListBean, BaseViewHolder>(R.layout.activity_my_hot_news_item, mlist) {
            @Override
            protected void convert(BaseViewHolder helper, HotNewsMyListBean.DataBean.ListBean item) {
                helper.setText(R.id.title, item.getTitle());
                helper.setText(R.id.from, item.getSource());
                helper.setText(R.id.emotion, item.getEmotion());
                helper.setText(R.id.s_time, item.getTime());
                // The default badge is set first because rows are recycled. Without it, a reused
                // row would keep the previous item's color when the label matches none of the
                // three below.
                helper.setBackgroundRes(R.id.emotion, R.drawable.shape_bg_2dp);
                // Each of the three known labels picks its own badge drawable. Any other label
                // keeps the default.
                if ("正面".equals(item.getEmotion())) {
                    helper.setBackgroundRes(R.id.emotion, R.drawable.shape_bg_g_2dp);
                } else if ("中性".equals(item.getEmotion())) {
                    helper.setBackgroundRes(R.id.emotion, R.drawable.shape_bg_y_2dp);
                } else if ("负面".equals(item.getEmotion())) {
                    helper.setBackgroundRes(R.id.emotion, R.drawable.shape_bg_r_2dp);
                }

            }
        };
    }

    @Override
    protected void onListItemClick(HotNewsMyListBean.DataBean.ListBean data, int position) {
        super.onListItemClick(data, position);
        ShareBean shareBean = new ShareBean();
        shareBean.setShareDescription(data.getShareDescription());
        // The share thumbnail fills both the poster thumb and the thumb fields.
        shareBean.setSharePosterThumb(data.getShareThumb());
        shareBean.setShareThumb(data.getShareThumb());
        shareBean.setShareTitle(data.getShareTitle());
        shareBean.setShareUrl(data.getShareUrl());
        // The out link is opened with the share data built above passed along with it.
        ARouterUtils.getInstance().openOutLink(0, 0, data.getOutLink(),shareBean);
    }
}
