/*
 * Lists news items for the "name" argument in a divided RecyclerView. doRequest sets up the list
 * and asks the base class to fetch the items, and initAdapter binds each row's title, a line of
 * source, time and visits, and a thumbnail. Tapping a row opens a web detail page whose URL is
 * ApiConfig.NEWS_DETAIL followed by a parameter built from the item's contentID, passing the
 * item's share data along.
 */
package com.pelmevex.app189411.fragment.home;

import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.LdjInfoBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.pelmevex.app189411.utils.StringsUtlis;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRvFragment;

import java.util.HashMap;
import java.util.List;

public class LdjNewsListFragment extends BaseRvFragment<LdjInfoBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {
    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_view_list_live2);
    }

    @Override
    public void doRequest() {
        initRV(0, -1);
        // The divider is added to mListView after initRV has run.
        mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(getActivity(), R.drawable.search_history_solid7));
        HashMap<String, Object> params = new HashMap<>(5);
        // "name" is the only request parameter, taken from the arguments as they are.
        params.put("name", getArguments().getString("name"));

        requestData("GET", "https://app.example/v1/", "politicianNewsAlbum/list", LdjInfoBean.class, params);
    }


    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }



    @Override
    public Class setClass() {
        return LdjInfoBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<LdjInfoBean.DataBean.ListBean> mList) {
        return new BaseQuickAdapter<LdjInfoBean.DataBean.ListBean, BaseViewHolder>(R.layout.j_item_news_type1_ldj, mList) {

            @Override
            protected void convert(BaseViewHolder helper, LdjInfoBean.DataBean.ListBean item) {
                // The second line is source, time and visits, separated by two spaces each; the
                // visits part is empty when the count is 0. For example, source "S" and time "T"
                // with 0 visits gives "S  T  ".
                helper.setText(R.id.tv_title, item.getTitle()).
                        setText(R.id.fit_text, item.getSource() + "  " + item.getTime() + "  " + (item.getVisits() == 0 ? "" : item.getVisits() + "浏览"));

                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img));
            }
        };
    }


    @Override
    protected void onListItemClick(LdjInfoBean.DataBean.ListBean infosBean,
                                   int position) {
        // The base click handling runs before the detail page is opened. The contentID is turned
        // into a String before StringsUtlis builds the URL parameter from it.
        super.onListItemClick(infosBean, position);
        ARouterUtils.getInstance().openNewsWebDetails(
                infosBean.getContentID(), infosBean.getType(), ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter(infosBean.getContentID()+""), infosBean.getShareBean());
    }
}
