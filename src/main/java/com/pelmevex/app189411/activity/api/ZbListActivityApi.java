/*
 * Builds a live list screen from a TitleBarRefreshCustomView: its title bar gets a fixed title and
 * a back icon that finishes the activity, and its RefreshView loads items for the category id read
 * from getInfo. On each load the listener asks ApiUtil.getHomeZbCate to fetch with the supplied
 * CoreDispatcher, and that dispatcher's onZbHome override adds each result to the refresh view.
 * Every row uses an ItemRVH. Setup runs in initView and ends by starting a refresh load.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.ZbHomeBean;
import com.pelmevex.app189411.holder.recyclerview.ItemRVH;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.api.main.IGetViewHolder;
import com.pelmevex.app189411.inter.api.main.IHolderView;
import com.pelmevex.app189411.inter.api.main.IViewHolderApi;
import com.pelmevex.app189411.inter.other.OnLoadListener;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.RefreshView;
import com.pelmevex.app189411.view.TitleBar2;
import com.pelmevex.app189411.view.TitleBarRefreshCustomView;

/**
 * 直播列表
 */

public class ZbListActivityApi
        extends InitActivityApi {

    @Bind(R.id.title_bar_refresh_custom_view)
    TitleBarRefreshCustomView titleBarRefreshCustomView;

    private TitleBar2 titleBar;
    private RefreshView refreshView;
    private String id;

    public ZbListActivityApi(ApiActivity activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.title_bar_refresh_custom_view;
    }

    @Override
    public void initView() {
        super.initView();
        // id must be set before the refresh starts below, because onLoad reads it.
        id = getInfo();
        initTitleBarRefreshCustomView(titleBarRefreshCustomView);
    }

    private void initTitleBarRefreshCustomView(TitleBarRefreshCustomView titleBarRefreshCustomView) {
        // If the bound container is null, nothing is set up and no load starts.
        if (titleBarRefreshCustomView != null) {
            titleBar = titleBarRefreshCustomView.getTitleBar();
            refreshView = titleBarRefreshCustomView.getRefreshView();
            titleBar.setCenterText("直播列表")
                    .setLeftImageResource(R.mipmap.return_white)
                    .setLeftIvListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                        }
                    });

            refreshView.setApi(new IGetViewHolder() {
                @Override
                public IViewHolderApi getViewHolder(IHolderView holderView, int type) {
                    // Any view type maps to an ItemRVH that wraps the holder view for that type.
                    return new ItemRVH<>(holderView.getHolderView(type));
                }
            })
                    .setNewCore(new CoreDispatcher() {
                        @Override
                        public void onZbHome(ZbHomeBean t) {
                            super.onZbHome(t);
                            // Each result delivered to this dispatcher is added to the refresh
                            // view after the base handling.
                            ZbListActivityApi.this.refreshView.add(t);
                        }
                    })
                    .setOnLoadListener(new OnLoadListener() {
                        @Override
                        public void onLoad(boolean isNewData, CoreDispatcher core) {
                            // With an empty id no request is made; finishAll ends the load at
                            // once, for new data and for more data alike.
                            if (TextUtils.isEmpty(id)) {
                                refreshView.finishAll();
                            } else {
                                ApiUtil.getHomeZbCate(id, core);
                            }
                        }
                    })
                    .toRefreshLoading();
        }
    }
}
