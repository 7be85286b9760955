/*
 * Lists the signed-in user's forum threads in the RecyclerView provided by BaseRvFragment.
 * doRequest sets up the list and a divider, then requests the threads for the current user's uid.
 * The base class parses rows as the class from setClass and shows them through the adapter built
 * in initAdapter. Tapping a row opens that thread's web detail page.
 */
package com.pelmevex.app189411.fragment.bbs;

import android.text.TextUtils;
import android.widget.ImageView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ImbbsBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRvFragment;

import java.util.HashMap;
import java.util.List;

public class ImBbsListFragment extends BaseRvFragment<ImbbsBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {


    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_view_list);


    }

    @Override
    public void doRequest() {
        // List setup happens here, before the request, so the divider and adapter host exist when
        // data arrives.
        initRV(0, 0xFFFFFF);
        mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(getActivity(), R.drawable.search_history_solid15dp));

        HashMap<String, Object> pam = new HashMap<>(5);
        // Requires a signed-in user: APP.getmUesrInfo() is dereferenced without a null check, so
        // calling this when signed out throws.
        pam.put("userID", APP.getmUesrInfo().getData().getUid());
        requestData("GET", "https://app.example/v1/", "user/forumThread/list", ImbbsBean.class, pam);
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return ImbbsBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<ImbbsBean.DataBean.ListBean> datas) {
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<ImbbsBean.DataBean.ListBean, BaseViewHolder>(R.layout.j_item_bbs_im, datas) {
            @Override
            protected void convert(BaseViewHolder helper, ImbbsBean.DataBean.ListBean bean) {
                // tv_delete is registered as a child click, so taps on it go to the adapter's
                // item-child listener and not to onListItemClick.
                helper.setText(R.id.tv_title, bean.getTitle())
                        .setText(R.id.tv_type, bean.getCategoryName())
                        .setText(R.id.tv_state, bean.getStatusCN())
                        .setText(R.id.tv_time, bean.getTime())
                        .addOnClickListener(R.id.tv_delete);
                // With BaseQuickAdapter's setGone, false hides the view. Rows without a thumb hide
                // the image entirely, and rows with one show it and load it.
                if (TextUtils.isEmpty(bean.getThumb())) {
                    helper.setGone(R.id.img, false);
                } else {
                    helper.setGone(R.id.img, true);
                    Glide.with(mContext)
                            .load(bean.getThumb())
                            .error(R.mipmap.wudang_image)
                            .placeholder(R.mipmap.wudang_image)
                            .into((ImageView) helper.getView(R.id.img));
                }
            }
        };

        return mAdapter;
    }

    @Override
    protected void onListItemClick(ImbbsBean.DataBean.ListBean bean, int position) {
        super.onListItemClick(bean, position);
        // The detail URL is BBS_DETAIL plus the content ID as a query. For example, contentID 42
        // gives BBS_DETAIL + "?contentID=42".
        ARouterUtils.getInstance().openNewsWebDetails(bean.getContentID(), bean.getType(), bean.getViews(), ApiConfig.BBS_DETAIL + "?contentID=" + bean.getContentID(), bean.getShareBean());
    }


}
