/*
 * Shows the signed-in user's own job posts in a paged, refreshable list, and lets the user change
 * a post's recruitment status or open the post for editing. The int extra views picks the mode: 32
 * loads job/recruiter/my and shows position and company, and any other value loads job/seeker/my
 * and shows nickname and title. onCreate sends the first request, then initData fills statusData.
 * Each row's status button later hands statusData to a BottomDialog, and the chosen code goes out
 * in a PUT_AES request whose success callback calls onRefresh to reload the list.
 */
package com.pelmevex.app189411.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.pelmevex.app189411.view.dialog.BottomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRecycleViewActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkListActivity extends BaseRecycleViewActivity<NewsListBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV, View.OnClickListener {

    // Injected by WorkListActivity$$ARouter$$Autowired
    int id;

    /**
     * Holds -1 when the launching Intent has no "views" extra. Only 32 and 33 get special handling
     * below.
     */
    private int views;

    /**
     * Status choices for the dialog, filled once in initData with the codes -2, -1 and 1. The
     * picked code is sent as recruitmentStatus.
     */
    List<BottomDialog.Bean> statusData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_my_list);
        // Fills id from the Intent extra. views is not injected and is read by hand a few lines
        // below.
        ARouter.getInstance().inject(this);
        initBaseView();
        initRV(0, -1);
        mSwipeToLoadLayout.setRefreshEnabled(true);
        mSwipeToLoadLayout.setLoadMoreEnabled(true);
        mTitleButton.setTitles("我的发布");
        views = getIntent().getIntExtra("views", -1);
        HashMap<String, Object> params = new HashMap<>();
        // The page number comes from the base class's pageParams and, like userID, is sent as a
        // string.
        params.put("page", pageParams.getPageNo() + "");
        // The user info is dereferenced with no null check here, so this screen needs a signed-in
        // user.
        params.put("userID", APP.getmUesrInfo().getData().getUids() + "");
        // With views 32 the path is job/recruiter/my. With any other value, including the -1
        // default, it is job/seeker/my.
        requestData("GET", "https://app.example/v1/"
                , views == 32 ? "job/recruiter/my" : "job/seeker/my"
                , NewsListBean.class, params);
        // Runs after the request has been issued. statusData is read only later, when a row's
        // status button is tapped.
        initData();
    }

    private void initData() {
        BottomDialog.Bean bean1 = new BottomDialog.Bean();
        bean1.setCode(-2);
        bean1.setName("暂停招聘");
        statusData.add(bean1);

        BottomDialog.Bean bean0 = new BottomDialog.Bean();
        bean0.setCode(-1);
        bean0.setName("正在招聘");
        statusData.add(bean0);

        BottomDialog.Bean bean = new BottomDialog.Bean();
        bean.setCode(1);
        bean.setName("招聘完成");
        statusData.add(bean);

        // The button label here and the target screen in onClick both depend on the same views ==
        // 32 test.
        TextView tvAdd = findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(this);
        tvAdd.setText(views == 32 ? "发布职位" : "发布求职");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // Any value other than 32 opens the resume screen, which matches the seeker list
                // that onCreate loaded.
                if (views == 32) {
                    ARouter.getInstance().build("/syiptv/home/WorkAddJobActivity").navigation();
                } else {
                    ARouter.getInstance().build("/syiptv/home/WorkAddResumeActivity").navigation();
                }
                break;
        }
    }

    /**
     * Presenter
     */
    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return NewsListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<NewsListBean.DataBean.ListBean> dataList) {
        return new BaseQuickAdapter<NewsListBean.DataBean.ListBean, BaseViewHolder>(R.layout.activity_work_my_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
                // The title and status button appear only on recruiter rows (views 32) whose
                // status is 1. All other rows show the status image instead.
                helper.setVisible(R.id.s_title, views == 32 && item.getStatus() == 1);
                helper.setVisible(R.id.status, views == 32 && item.getStatus() == 1);
                helper.setVisible(R.id.status_img, item.getStatus() != 1);
                helper.setText(R.id.work_name, views == 32 ? item.getPosition() : item.getNickname());
                helper.setText(R.id.work_salary, item.getSalaryText());
                helper.setText(R.id.category, item.getCategoryName());
                helper.setText(R.id.year, item.getWorkingYearsText());
                helper.setText(R.id.area, item.getArea());
                helper.setText(R.id.position, views == 32 ? item.getCompanyName() : item.getTitle());
                helper.setText(R.id.last_time, item.getLastModified());
                helper.setText(R.id.status, item.getRecruitmentStatusCN());
                helper.setText(R.id.visits, item.getVisits() + "浏览");
                if (item.getStatus() != 1) {
                    // Status -2 gets the unpass icon. Any other status that is not 1, such as -1,
                    // gets the in-progress icon.
                    helper.setImageResource(R.id.status_img, item.getStatus() == -2 ? R.mipmap.work_verify_unpass : R.mipmap.work_verify_ing);
                }
                // The listener is set again on every bind, so a recycled row's button acts on the
                // item it now shows and not on an earlier one.
                helper.getView(R.id.status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BottomDialog dialog = new BottomDialog(WorkListActivity.this, true, true, statusData, new BottomDialog.OnClickListener() {
                            @Override
                            public void onClick(BottomDialog.Bean bean) {
                                // userID, contentID and the picked code are serialized to JSON and
                                // passed through ParameterPackUtil.sort before sending.
                                Map<String, Object> jsonMap = new HashMap<>(5);
                                jsonMap.put("userID", APP.getmUesrInfo().getData().getUids());
                                jsonMap.put("contentID", item.getContentID());
                                jsonMap.put("recruitmentStatus", bean.getCode());
                                ParameterPackUtil utils = new ParameterPackUtil(JSON.toJSONString(jsonMap));
                                mPresennter.accessServersObj("PUT_AES", "https://app.example/v2/"
                                        , "job/recruiter/updateRecruitmentStatus"
                                        , BaseData.class
                                        , utils.sort(), result -> {
                                            ToastUtil.showShort("操作成功");
                                            onRefresh();
                                        });
                            }
                        });
                        dialog.show();
                    }
                });
            }
        };
    }

    @Override
    protected void onListItemClick(NewsListBean.DataBean.ListBean listBean, int position) {
        super.onListItemClick(listBean, position);
        // Only views 32 and 33 open an editor. With any other value, a tap does nothing beyond the
        // base class handling.
        if (views == 32) {
            // Status -1 blocks editing and shows an under-review message. Any other status opens
            // the editor with the post's contentID and with the item's own getViews value, not
            // this screen's views field.
            if (listBean.getStatus() != -1) {
                Intent intent = new Intent(this, WorkAddJobActivity.class);
                intent.putExtra("contentID", listBean.getContentID());
                intent.putExtra("views", listBean.getViews());
                startActivity(intent);
            } else {
                ToastUtil.showShort("正在审核中，请稍后！");
            }
        } else if (views == 33) {
            if (listBean.getStatus() != -1) {
                Intent intent = new Intent(this, WorkAddResumeActivity.class);
                intent.putExtra("contentID", listBean.getContentID());
                intent.putExtra("views", listBean.getViews());
                startActivity(intent);
            } else {
                ToastUtil.showShort("正在审核中，请稍后！");
            }
        }
    }
}
