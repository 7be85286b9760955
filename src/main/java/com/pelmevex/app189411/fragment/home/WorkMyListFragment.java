/*
 * Shows the current user's own entries, either job posts (views 32) or resumes, lets a recruiter
 * change a post's recruitment status from a bottom dialog, and opens the matching edit screen on
 * tap. doRequest reads the fragment arguments first, then requests the current page with the
 * user's uid from one of two endpoints, then rebuilds the dialog choices in statusData. The
 * adapter and click handlers read the views field on every use, so it must be set before rows are
 * bound. A successful status update calls onRefresh, which reloads the list so the new status text
 * appears.
 */
package com.pelmevex.app189411.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.ui.home.WorkAddJobActivity;
import com.pelmevex.app189411.ui.home.WorkAddResumeActivity;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.pelmevex.app189411.view.dialog.BottomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRecycleViewFragment;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkMyListFragment extends BaseRecycleViewFragment<NewsListBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV, View.OnClickListener {

    private String id;
    /**
     * Mode read from the arguments, -1 when absent. 32 selects job-post texts, endpoint and
     * targets. On item tap, 33 opens the resume form and any value other than 32 or 33 does
     * nothing; elsewhere any value other than 32 gets resume behaviour.
     */
    private int views;
 /**
  * Shared by every row's status dialog; refilled by initData on each doRequest.
  */
 List<BottomDialog.Bean> statusData = new ArrayList<>();

    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_rv_zb);
    }

    @Override
    public void doRequest() {
        initRV(0, -1);
        id = getArguments().getString("id");
        views = getArguments().getInt("views", -1);
        HashMap<String, String> map = new HashMap<>();
        // The page number comes from the inherited pageParams and is sent as text.
        map.put("page", "" + pageParams.getPageNo());
        map.put("userID", "" + APP.getmUesrInfo().getData().getUids());
        // views == 32: recruiter's job posts, otherwise the seeker's resumes
        requestData("GET",
                "https://app.example/v1/",
                views == 32 ? "job/recruiter/my" : "job/seeker/my",
                NewsListBean.class, map);
        // initData runs after the request is issued, and it clears statusData first, so repeated
        // reloads never grow the dialog list.
        initData();
    }

    /**
     * Builds the three choices for the status dialog. Each code is sent unchanged as
     * recruitmentStatus. The list is cleared first, so every call leaves exactly three.
     */
    private void initData() {
        statusData.clear();
        BottomDialog.Bean bean = new BottomDialog.Bean();
        bean.setCode(-2);
        bean.setName("暂停招聘");
        statusData.add(bean);
        BottomDialog.Bean bean1 = new BottomDialog.Bean();
        bean1.setCode(-1);
        bean1.setName("正在招聘");
        statusData.add(bean1);
        BottomDialog.Bean bean2 = new BottomDialog.Bean();
        bean2.setCode(1);
        bean2.setName("招聘完成");
        statusData.add(bean2);

        mListView.setBackgroundColor(Color.WHITE);
    }


    @Override
    public void onClick(View view) {
        // Only tv_add is handled; views 32 routes to the job form and any other mode routes to the
        // resume form.
        if (view.getId() == R.id.tv_add) {
            if (views == 32) {
                ARouter.getInstance().build("/syiptv/home/WorkAddJobActivity").navigation();
            } else
                ARouter.getInstance().build("/syiptv/home/WorkAddResumeActivity").navigation();

        }
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        // Must match the adapter's item type so the base class can map the response rows.
        return NewsListBean.DataBean.ListBean.class;
    }


    @Override
    public BaseQuickAdapter initAdapter(List<NewsListBean.DataBean.ListBean> list) {
        return new BaseQuickAdapter<NewsListBean.DataBean.ListBean, BaseViewHolder>
                (R.layout.activity_work_my_item, list) {
            @Override
            protected void convert(BaseViewHolder holder, NewsListBean.DataBean.ListBean item) {
                // The s_title label and the status text show only for job posts with status 1,
                // while the status image shows for any status other than 1 in either mode; for
                // example views 33 with status 1 hides all three.
                holder.setVisible(R.id.s_title,views==32&&item.getStatus() == 1);
                holder.setVisible(R.id.status, views==32&&item.getStatus() == 1);
                holder.setVisible(R.id.status_img, item.getStatus() != 1);

                // Job posts fill these two views with position and company name; other modes reuse
                // the same views for nickname and title.
                holder.setText(R.id.work_name,views==32?item.getPosition():item.getNickname());
                holder.setText(R.id.work_salary, item.getSalaryText());
                holder.setText(R.id.category, item.getCategoryName());
                holder.setText(R.id.year, item.getWorkingYearsText());
                holder.setText(R.id.area, item.getArea());
                holder.setText(R.id.position,views==32?item.getCompanyName():item.getTitle());
                holder.setText(R.id.last_time, item.getLastModified());
                holder.setText(R.id.status, item.getRecruitmentStatusCN());
                // Concatenating with an empty string turns the count into text, e.g. 12 visits
                // gives "12浏览".
                holder.setText(R.id.visits, "" + item.getVisits() + "浏览");

                // Status -2 shows work_verify_unpass; any other non-1 status, such as -1 or 0,
                // shows work_verify_ing.
                if (item.getStatus() != 1)
                    holder.setImageResource(R.id.status_img, item.getStatus() == -2 ?
                            R.mipmap.work_verify_unpass : R.mipmap.work_verify_ing);

                // Setting the listener on every bind replaces the one from a recycled row, so the
                // captured item is the row currently shown; each tap builds a new dialog over the
                // shared statusData.
                holder.getView(R.id.status).setOnClickListener(v -> new BottomDialog(getActivity(), true, true, statusData, new BottomDialog.OnClickListener() {
                    @Override
                    public void onClick(BottomDialog.Bean bean) {
                        // Body holds the user id, the row's contentID and the chosen code (-2, -1
                        // or 1). It is serialized with fastjson, passed through ParameterPackUtil,
                        // and the result of sort() is sent with the PUT_AES method.
                        HashMap<String, Object> map = new HashMap<>(5);
                        map.put("userID", APP.getmUesrInfo().getData().getUids());
                        map.put("contentID", item.getContentID());
                        map.put("recruitmentStatus", bean.getCode());
                        ParameterPackUtil util = new ParameterPackUtil(JSON.toJSONString(map));
                        mPresennter.accessServersObj("PUT_AES",
                                "https://app.example/v2/",
                                "job/recruiter/updateRecruitmentStatus", BaseData.class, util.sort(),
                                o3 -> {
                                    // The toast confirms the change, then onRefresh reloads the
                                    // list so the row shows its new status.
                                    ToastUtil.showShort("操作成功");
                                    onRefresh();
                                });
                    }
                }).show());
            }


        };
    }

    @Override
    protected void onListItemClick(NewsListBean.DataBean.ListBean bean, int position) {
        // The base handling runs first. Then only modes 32 and 33 navigate, and an item with
        // status -1 gets a review-pending toast instead of opening.
        super.onListItemClick(bean, position);
        if (views == 32) {
            if (bean.getStatus() != -1) {
                Intent intent = new Intent(getActivity(), WorkAddJobActivity.class);
                intent.putExtra("contentID", bean.getContentID());
                // This passes the item's own views value, not the fragment's mode.
                intent.putExtra("views", bean.getViews());
                startActivity(intent);
            } else ToastUtil.showShort("正在审核中，请稍后！");

        } else if (views == 33) {
            if (bean.getStatus() != -1) {
                Intent intent = new Intent(getActivity(), WorkAddResumeActivity.class);
                intent.putExtra("contentID", bean.getContentID());
                intent.putExtra("views", bean.getViews());
                startActivity(intent);
            } else ToastUtil.showShort("正在审核中，请稍后！");
        }
    }
}
