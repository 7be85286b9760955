/*
 * Shows the details of one job posting or job seeker, chosen by the "views" intent extra, where 32
 * means recruiter mode. init fetches the record, and initDetails fills a list header, requests
 * share data and builds the list. The list shows the post's images first and then related entries,
 * and tapping a related entry opens another instance of this screen. The header layout is inflated
 * in setContentView and reused by init, initDetails and the adapter.
 */
package com.pelmevex.app189411.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.beans.WorkJobDetailBean;
import com.pelmevex.app189411.databinding.ActivityWorkJobDetailBinding;
import com.pelmevex.app189411.mvp.presenter.WorkDetailPresenter;
import com.pelmevex.app189411.mvp.view.IWorkDetailV;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.dialog.WorkWarmDialog;
import com.azhon.appupdate.utils.SharePreUtil;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkJobDetailActivity extends BaseDetailsActivity<WorkDetailPresenter> implements IWorkDetailV, View.OnClickListener {
    /**
     * Filled from the "id" intent extra by the ARouter injection in init.
     */
    int id;
    private View headView;
    private WorkJobDetailBean.JobBean jobDetailBean;
    private ListView listView;
    private ActivityWorkJobDetailBinding mBinding;
    /**
     * Comes from the "contentID" extra and defaults to -1. It is sent with both the detail request
     * and the share-info request.
     */
    private int contentID;
    /**
     * The value 32 selects recruiter labels, endpoints and fields. Any other value, including the
     * default -1, selects seeker mode.
     */
    private int views;
    /**
     * Stays null until initContentExtraInfoBean runs, and until then the share button does
     * nothing.
     */
    private ContentExtraInfoBean.DataBean shareBean;

    @Override
    public WorkDetailPresenter newPresenter() {
        return new WorkDetailPresenter(this);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        contentID = getIntent().getIntExtra("contentID", -1);
        views = getIntent().getIntExtra("views", -1);
        // headView is inflated only in setContentView, so that method must have run before init,
        // or these lookups fail.
        TextView headTitle1 = headView.findViewById(R.id.head_title1);
        TextView headTitle2 = headView.findViewById(R.id.head_title2);
        headTitle1.setText(views == 32 ? "岗位名称:" : "称    呼:");
        headTitle2.setText(views == 32 ? "工作经验:" : "年    龄:");
        HashMap<String, String> map = new HashMap<>();
        map.put("contentID", contentID + "");
        // Recruiter mode reads job/recruiter/get and seeker mode reads job/seeker/get. The answer
        // arrives in initDetails.
        String path = views == 32 ? "job/recruiter/get" : "job/seeker/get";
        mPresenter.accessServers("GET", "https://app.example/v1/", path, WorkJobDetailBean.class, map);
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_job_detail);
        listView = mBinding.listView;
        // The header becomes the first row of the ListView. The adapter's positions still start at
        // 0 for its own data, because the header is handled outside it.
        headView = getLayoutInflater().inflate(R.layout.activity_work_job_detail_head_view, null);
        listView.addHeaderView(headView);
    }

    @Override
    public void initContentExtraInfoBean(ContentExtraInfoBean.DataBean dataBean) {
        shareBean = dataBean;
    }

    public void share() {
        if (shareBean != null) {
            ShareDialog dialog = new ShareDialog();
            dialog.show(getSupportFragmentManager(), shareBean.getShareTitle(), shareBean.getShareUrl(), shareBean.getShareThumb(), shareBean.getShareDescription(), shareBean.getSharePosterThumb(), false);
        }
    }

    @Override
    public void initDetails(WorkJobDetailBean.JobBean dataBean) {
        jobDetailBean = dataBean;
        HashMap<String, String> map = new HashMap<>(8);
        map.put("contentID", contentID + "");
        // The share-info request sends type 28 in recruiter mode and 29 otherwise. Its answer is
        // stored by initContentExtraInfoBean.
        map.put("type", views == 32 ? "28" : "29");
        mPresenter.accessServers("GET", "https://app.example/v1/", "contentExtraInfo/get", ContentExtraInfoBean.class, map);

        mTitleButton.setRButtonImg(R.mipmap.icon_news_dian);
        mTitleButton.setRButtonClickListener(view -> {
            share();
        });
        mTitleButton.setTitles(views == 32 ? "职位详情" : "求职详情");
        TextView tv = headView.findViewById(R.id.desc_title_tip);
        tv.setText(views == 32 ? "岗位详情" : "求职详情");

        // Images are added before related entries. The adapter depends on this order, because
        // imageCount marks where the first related entry begins.
        List<Object> listData = new ArrayList<>();
        if (dataBean.getImages() != null) {
            for (String url : dataBean.getImages()) {
                listData.add(url);
            }
        }

        if (dataBean.getRelatedInfo() != null) {
            for (NewsListBean.DataBean.ListBean dataa : dataBean.getRelatedInfo()) {
                listData.add(dataa);
            }
        }

        MyBaseAdapter adapter = new MyBaseAdapter(listData);
        listView.setAdapter(adapter);
        TextView title = headView.findViewById(R.id.job_head_title);
        title.setText(views == 32 ? dataBean.getCompanyName() : dataBean.getTitle());
        TextView name = headView.findViewById(R.id.job_head_name);
        name.setText(views == 32 ? dataBean.getPosition() : dataBean.getNickname());
        TextView year = headView.findViewById(R.id.job_head_year);
        year.setText(views == 32 ? dataBean.getWorkingYearsText() : dataBean.getAge() + "");
        TextView category = headView.findViewById(R.id.job_head_category);
        category.setText(dataBean.getCategoryName());
        TextView salary = headView.findViewById(R.id.job_head_salary);
        salary.setText(dataBean.getSalaryText());
        TextView address = headView.findViewById(R.id.job_head_address);
        address.setText(dataBean.getArea());
        TextView phone = headView.findViewById(R.id.job_head_phone);
        phone.setText(dataBean.getMobile());
        // The description tip is hidden when there is no content. Null content is replaced with an
        // empty string before Html.fromHtml.
        if (TextUtils.isEmpty(dataBean.getContent())) headView.findViewById(R.id.tip_desc).setVisibility(View.GONE);
        TextView desc = headView.findViewById(R.id.job_head_desc);
        desc.setText(Html.fromHtml(dataBean.getContent() == null ? "" : dataBean.getContent()));

        // The notice dialog is shown only in recruiter mode, when the stored "WorkWarmDialog" int
        // is missing (read as -1) or zero or less.
        if (views == 32 && SharePreUtil.getInt(this, "WorkWarmDialog", -1) <= 0) {
            new WorkWarmDialog(this, false, false).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Mixes two row kinds. A String is an image URL bound to an image row, and any other item is a
     * related entry bound to a summary row that opens its own detail screen.
     */
    public class MyBaseAdapter extends BaseAdapter {

        private List<Object> listData;
        private boolean hasShowTip = false;
        public MyBaseAdapter(List<Object> listData) {
            super();
            this.listData = listData;
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return listData.get(position);
        }

        // Image URLs use type 0, related job entries use type 1
        @Override
        public int getItemViewType(int position) {
            return getItem(position) instanceof String ? 0 : 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            int viewType = getItemViewType(position);
            // A new view inflates the layout matching its type. Because getViewTypeCount returns
            // 2, a recycled view always has the same type, so the tag casts below match.
            if (convertView == null) {
                if (viewType == 0) {
                    mViewHolder mHolder = new mViewHolder();
                    convertView = getLayoutInflater().inflate(R.layout.activity_work_job_detail_item,
                            parent, false);
                    mHolder.himg = convertView.findViewById(R.id.img);
                    Glide.with(WorkJobDetailActivity.this).load(listData.get(position))
                            .into(mHolder.himg);
                    convertView.setTag(mHolder);
                } else {
                    ViewHolder holder = new ViewHolder();
                    convertView = getLayoutInflater().inflate(R.layout.work_detail_item,
                            parent, false);
                    setView(convertView, (NewsListBean.DataBean.ListBean) getItem(position));
                    holder.title_ll = convertView.findViewById(R.id.title_ll);
                    // The "related" title shows only on the first related row. For example, with 3
                    // images the first related entry is at position 3, and with no images it is at
                    // position 0.
                    holder.title_ll.setVisibility(position == imageCount() ? View.VISIBLE : View.GONE);
                    convertView.setTag(holder);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(WorkJobDetailActivity.this, WorkJobDetailActivity.class);
                            // Opens a new detail screen for the tapped entry, passing that entry's
                            // own contentID and views, so the mode can differ from this screen's.
                            intent.putExtra("contentID", ((NewsListBean.DataBean.ListBean) getItem(position)).getContentID());
                            intent.putExtra("views", ((NewsListBean.DataBean.ListBean) getItem(position)).getViews());
                            startActivity(intent);
                        }
                    });
                }


            } else {
                if (viewType == 0) {
                    mViewHolder holder = (mViewHolder) convertView.getTag();
                    holder.himg = convertView.findViewById(R.id.img);
                    Glide.with(WorkJobDetailActivity.this).load(listData.get(position))
                            .into(holder.himg);
                    convertView.setTag(holder);
                } else {
                    ViewHolder holder = (ViewHolder) convertView.getTag();
                    holder.title_ll = convertView.findViewById(R.id.title_ll);
                    holder.title_ll.setVisibility(position == imageCount() ? View.VISIBLE : View.GONE);
                    setView(convertView, (NewsListBean.DataBean.ListBean) getItem(position));
                    convertView.setTag(holder);
                    // The listener is set again on every rebind, so a recycled row opens the entry
                    // now shown rather than the one it first showed.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(WorkJobDetailActivity.this, WorkJobDetailActivity.class);
                            intent.putExtra("contentID", ((NewsListBean.DataBean.ListBean) getItem(position)).getContentID());
                            intent.putExtra("views", ((NewsListBean.DataBean.ListBean) getItem(position)).getViews());
                            startActivity(intent);
                        }
                    });
                }
            }
            return convertView;
        }

        /**
         * Reads jobDetailBean, which initDetails sets before this adapter is created. Null images
         * count as zero.
         */
        private int imageCount() {
            return jobDetailBean.getImages() == null ? 0 : jobDetailBean.getImages().size();
        }

        @Override
        public int getViewTypeCount() {
            // Must stay equal to the number of distinct values returned by getItemViewType, which
            // are 0 and 1.
            return 2;
        }

        private void setView(View convertView, NewsListBean.DataBean.ListBean item) {
            TextView workName = convertView.findViewById(R.id.work_name);
            TextView salary = convertView.findViewById(R.id.work_salary);
            TextView category = convertView.findViewById(R.id.category);
            TextView year = convertView.findViewById(R.id.year);
            TextView area = convertView.findViewById(R.id.area);
            TextView position = convertView.findViewById(R.id.position);
            TextView lastTime = convertView.findViewById(R.id.last_time);
            TextView visits = convertView.findViewById(R.id.visits);

            // Each entry's own views value picks the fields. 32 shows the position, company and
            // experience, while other values show the nickname, title and age with a years suffix.
            if (item.getViews() == 32) {
                workName.setText(item.getPosition());
                position.setText(item.getCompanyName());
                year.setText(item.getWorkingYearsText());
            } else {
                workName.setText(item.getNickname());
                position.setText(item.getTitle());
                year.setText(item.getAge() + "岁");
            }

            salary.setText(item.getSalaryText());
            category.setText(item.getCategoryName());
            area.setText(item.getArea());
            lastTime.setText(item.getLastModified());
            visits.setText(item.getVisits() + "浏览");
        }

        class ViewHolder {
            LinearLayout title_ll;
        }

        class mViewHolder {
            ImageView himg;
        }
    }
}
