/*
 * Lists leader reports in a refreshable list, choosing the request type from the title passed in
 * as the screen's info. Each load calls ApiUtil.getZy with that type and the shared core
 * dispatcher. The dispatcher adds a banner image header from the totals data and appends each list
 * item as it arrives. Load more is kept off, so all data comes in through refreshes.
 */
package com.pelmevex.app189411.activity.api;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.LrImgBean;
import com.pelmevex.app189411.bean.TotalsBean;
import com.pelmevex.app189411.bean.ZyBean;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.TitleBar2;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * @param <T> API类型
 * @param <A> Activity类型
 */
public class ZyActivityApi <T extends ZyActivityApi, A extends ApiActivity>
        extends RefreshActivityApi<T, A> {

    public static final String XR_TITLE = "十堰市领导报道集";
    public static final String LR_TITLE = "十堰市离任领导集";

    private String title,type;

    @Bind(R.id.title_bar)
    TitleBar2 titleBar;

    ZyActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.af_zy;
    }

    @Override
    public void initView() {
        super.initView();

        title = getInfo();
        // Mapping example: LR_TITLE gives type "lr", and XR_TITLE or a null title gives null. Any
        // other title leaves type unchanged, which is null on first use.
        if (TextUtils.equals(title, LR_TITLE)) {
            type = "lr";
        } else if (TextUtils.orEquals(title, XR_TITLE, (Object) null)) {
            type = null;
        }

        // The center text is only set for a non-empty title; otherwise the bar keeps its layout
        // text.
        if (!TextUtils.isEmpty(title)) {
            titleBar.setCenterText(title);
        }
        titleBar.setLeftIvListener(v -> getActivity().finish());

        setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout tkrl) {
        super.onRefresh(tkrl);
        setEnableLoadMore(false);
    }

    @Override
    protected CoreDispatcher newCore() {
        return new CoreDispatcher() {
            @Override
            public void onTotals(TotalsBean bean) {
                // The banner header is added to the list data before super.onTotals runs, so it is
                // already in place for whatever the parent does with the totals.
                getRecyclerHelper().getDataApi()
                        .addHead(new LrImgBean(bean.getBanner()));
                super.onTotals(bean);
            }

            @Override
            public void onZy(ZyBean bean) {
                super.onZy(bean);
                // Each item is appended after the parent's handling, in the order the dispatcher
                // delivers them.
                add(bean);
            }
        };
    }

    @Override
    public void toLoading(boolean isFastLoading) {
        super.toLoading(isFastLoading);
        // The type chosen in initView decides which set is requested. A null type is passed as it
        // stands for the XR_TITLE case.
        ApiUtil.getZy(type, getCore());
    }
}
