/*
 * Lists one TV page's channel items. toLoading picks one of three network calls according to which
 * AppConfig.TV_TITLES entry check matches. Every TvBean, whether from the cache or from the
 * dispatcher, goes through add, which stamps it with a channel name. Only the first title's page
 * preloads cached items in initView. Station beans from the dispatcher are saved through
 * DataFactoryUtil.
 */
package com.pelmevex.app189411.fragment.api;

import com.pelmevex.app189411.bean.StationBean;
import com.pelmevex.app189411.bean.TvBean;
import com.pelmevex.app189411.config.AppConfig;
import com.pelmevex.app189411.holder.recyclerview.ItemHKRVH;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.util.List;

/**
 * 电视频道列表
 */
public class TvListFragmentApi<T extends TvListFragmentApi, F extends ApiFragment> extends RefreshFragmentApi<T, F> {

    public TvListFragmentApi(F attach) {
        super(attach);
    }

    @Override
    public void initView() {
        super.initView();
        /* api */
        getRecyclerHelper().setApi((holderView, type) ->
                new ItemHKRVH(holderView.getHolderView(type)));
        /* 加载缓存 */
        if (check(AppConfig.TV_TITLES[0])) {
            // Cached items are read under the key "tvNews", and only on the first title's page.
            List<TvBean> data = getAsList("tvNews", TvBean.class);
            if (!TextUtils.isEmpty(data)) {
                // Adds the items in cache order through add, so each one is tagged the same way as
                // network results.
                int i = 0;
                while (i < data.size())
                    add(data.get(i++));
            }
        }
    }

    @Override
    protected void add(TypeBean data) {
        // Only TvBean carries a channel; other TypeBeans are added unchanged.
        if (data instanceof TvBean) {
            ((TvBean) data).setChannel(getTitle());
        }
        super.add(data);
    }

    /**
     * @return 获取标题
     */
    public String getTitle() {
        // Maps getInfo to a channel name. "经济旅游" gains the suffix "频道", while empty or unknown
        // info returns null, so those beans get a null channel.
        if (!TextUtils.isEmpty(getInfo())) {
            switch (getInfo()) {
                case "新闻频道":
                    return "新闻频道";
                case "公共频道":
                    return "公共频道";
                case "经济旅游":
                    return "经济旅游频道";
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    protected CoreDispatcher newCore() {
        return new CoreDispatcher() {
            @Override
            public void onTv(TvBean bean) {
                super.onTv(bean);
                // Each bean delivered by the network call goes through add, just like the cached
                // ones.
                add(bean);
            }

            @Override
            public void onStation(StationBean bean) {
                super.onStation(bean);
                DataFactoryUtil.saveTvStatio(bean);
            }
        };
    }

    @Override
    public void toLoading(boolean isRefresh) {
        super.toLoading(isRefresh);
        // The checks are tried in title order. If none matches, no request is sent.
        if (check(AppConfig.TV_TITLES[0])) {
            ApiUtil.getTvNews(getCore());
        } else if (check(AppConfig.TV_TITLES[1])) {
            ApiUtil.getTvPublic(getCore());
        } else if (check(AppConfig.TV_TITLES[2])) {
            ApiUtil.getTvTourismEconomy(getCore());
        }
    }
}
