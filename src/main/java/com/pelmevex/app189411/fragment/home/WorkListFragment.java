/*
 * Shows a paged job list whose endpoint depends on the "type" argument: "32" loads
 * job/recruiter/list, and any other value loads job/seeker/list. doRequest reads the arguments,
 * sets up the list and sends the request with the page number plus any search values last given
 * through refreshData. Tapping an item opens WorkJobDetailActivity with that item's content id and
 * view count.
 */
package com.pelmevex.app189411.fragment.home;

import android.content.Intent;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.BaseNewsAdapter;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.ui.home.WorkJobDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.geya.jbase.basefragment.BaseRecycleViewFragment;

import java.util.HashMap;
import java.util.List;

public class WorkListFragment extends BaseRecycleViewFragment<NewsListBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {

    private String id, type;
    /**
     * Null until refreshData is called, so the first request sends only the page number; after
     * that it is the parent's map for this page.
     */
    private HashMap<String, Object> searchParams;

    @Override
    public void doRequest() {
        initRV(0, -1);
        id = getArguments().getString("id");
        type = getArguments().getString("type");
        // getArguments() must be non-null; a missing type falls through to the seeker list.
        requestData("GET", "https://app.service.example/v1/",  "32".equals(type) ? "job/recruiter/list" : "job/seeker/list", NewsListBean.class, getParams(searchParams));
    }

    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_rv_zb);
    }

    private HashMap<String, Object> getParams(HashMap<String, Object> originParams) {
        // Every value is sent as a string built with "" concatenation; for example, categoryID 0
        // becomes "0" and salaryMax 8000 becomes "8000".
        HashMap<String, Object> params = new HashMap<>(8);
        // The page number comes from the base class's pageParams, so the value sent is whatever
        // that paging state holds at request time.
        params.put("page", "" + pageParams.getPageNo());
        if (originParams != null) {
            if (originParams.containsKey("categoryID")) {
                params.put("categoryID", "" + originParams.get("categoryID"));
            }
            if (originParams.containsKey("area")) {
                params.put("area", "" + originParams.get("area"));
            }
            if (originParams.containsKey("salaryMin")) {
                params.put("salaryMin", "" + originParams.get("salaryMin"));
            }
            if (originParams.containsKey("salaryMax")) {
                params.put("salaryMax", "" + originParams.get("salaryMax"));
            }
            if (originParams.containsKey("workingYearsMin")) {
                params.put("workingYearsMin", "" + originParams.get("workingYearsMin"));
            }
            if (originParams.containsKey("workingYearsMax")) {
                params.put("workingYearsMax", "" + originParams.get("workingYearsMax"));
            }
        }
        return params;
    }

    public void refreshData(HashMap<String, Object> searchParams) {
        // Stores the map reference rather than a copy, then re-runs doRequest so the list is
        // requested again with these values.
        this.searchParams = searchParams;
        doRequest();
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return NewsListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<NewsListBean.DataBean.ListBean> datas) {
        return new BaseNewsAdapter(datas, getActivity());
    }

    @Override
    protected void onListItemClick(NewsListBean.DataBean.ListBean item, int position) {
        super.onListItemClick(item, position);
        Intent intent = new Intent(getActivity(), WorkJobDetailActivity.class);
        // contentID and views are the extra keys the detail screen receives.
        intent.putExtra("contentID", item.getContentID());
        intent.putExtra("views", item.getViews());
        startActivity(intent);
    }
}
