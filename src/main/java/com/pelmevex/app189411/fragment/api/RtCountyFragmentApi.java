/*
 * Builds a refreshable county list. initView registers a holder factory that maps the banner
 * layout to BannerRVH and every other view type to ItemRVH, then, under the "热推" check, adds
 * cached RtHomeBean2 items. toLoading asks ApiUtil for either the county hot data or a county list
 * keyed by a channel cid. Replies come back through the CoreDispatcher from newCore, which appends
 * each RtHomeBean2 and puts slide data into slot 0.
 */
package com.pelmevex.app189411.fragment.api;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.RtHomeBean2;
import com.pelmevex.app189411.bean.type.ListBean;
import com.pelmevex.app189411.holder.recyclerview.BannerRVH;
import com.pelmevex.app189411.holder.recyclerview.ItemRVH;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.util.List;

public class RtCountyFragmentApi extends RefreshFragmentApi<RtFragmentApi, ApiFragment> {


    public RtCountyFragmentApi(ApiFragment apiFragment) {
        super(apiFragment);
    }


    @Override
    public void initView() {
        super.initView();
        // The factory runs per view type: only R.layout.banner_root gets a BannerRVH, so any new
        // layout falls through to the generic ItemRVH.
        getRecyclerHelper().setApi((holderView, type) -> {
            RecyclerViewHolder holder;
            switch (type) {
                case R.layout.banner_root:
                    holder = new BannerRVH(holderView.getHolderView(type));
                    break;
                default:
                    holder = new ItemRVH<>(holderView.getHolderView(type));
                    break;
            }
            return holder;
        });
        // Cached "countyRt" items are shown right away, so the list is not blank before the
        // network reply; an empty or null cache adds nothing.
        if (check("热推")) {
            List<RtHomeBean2> data = getAsList("countyRt", RtHomeBean2.class);
            if (!TextUtils.isEmpty(data)) {
                for (int i = 0; i < data.size(); i++) {
                    add(data.get(i));
                }
            }
        }
    }


    @Override
    protected CoreDispatcher newCore() {
        return new CoreDispatcher() {
            @Override
            public void onRtHome2(RtHomeBean2 bean) {
                super.onRtHome2(bean);
                RtCountyFragmentApi.this.add(bean);
            }
        }.setSlideApi(data -> {
            if (!TextUtils.isEmpty(data)) {
                getDataApi().replace(0, new ListBean(data));
            }
        });
    }

    @Override
    public void toLoading(boolean refresh) {
        super.toLoading(refresh);
        if (check("热推")) {
            ApiUtil.getCountyRt(getCore());
        } else {
            // The cid comes from the channel info; when it is empty no request is sent and the
            // list keeps its current content.
            String cid = DataFactoryUtil.getChannelCountyCid(getInfo());
            e("title: " + getInfo(), "cid: " + cid);
            if (!TextUtils.isEmpty(cid)) ApiUtil.getCountyList(cid, getCore());
        }
    }


}
