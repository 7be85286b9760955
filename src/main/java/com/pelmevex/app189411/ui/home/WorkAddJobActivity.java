/*
 * Screen for creating or editing a job posting. It loads picker options, OSS upload info and, when
 * a content ID is passed, an existing posting; it then validates the form and sends it to the
 * create or update endpoint. init fires the requests, and the overridden view callbacks store
 * their results in fields that the click handlers and getParam read. Each picker choice is kept as
 * a BottomDialog.Bean whose code becomes an ID in the request map. Attached images live in mFiles,
 * which the grid adapter, the upload callbacks and getParam share. One entry, whose media type
 * equals the add-image resource ID, acts as the add tile.
 */
package com.pelmevex.app189411.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.WorkJobAddCategoryBean;
import com.pelmevex.app189411.beans.WorkJobAddConfigBean;
import com.pelmevex.app189411.beans.WorkJobDetailBean;
import com.pelmevex.app189411.databinding.ActivityWorkAddJobBinding;
import com.pelmevex.app189411.mvp.presenter.WorkJobAddPresenter;
import com.pelmevex.app189411.mvp.view.IWorkJobAddV;
import com.pelmevex.app189411.utils.OssServiceUtil;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.pelmevex.app189411.view.dialog.BottomDialog;
import com.pelmevex.app189411.view.dialog.NoticeDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布职位
 */
public class WorkAddJobActivity extends BaseDetailsActivity<WorkJobAddPresenter> implements IWorkJobAddV, View.OnClickListener {

    private ActivityWorkAddJobBinding mBinding;
    /**
     * Current picker selections. Each is null until chosen or prefilled by initDetails; getParam
     * sends 0 for a null one, which verifySubmit rejects.
     */
    private BottomDialog.Bean areaBean, categoryBean, yearBean, salaryBean;
    private WorkJobAddConfigBean.DataBean configBean;
    private List<WorkJobAddCategoryBean.Category> categoryList;
    /**
     * Stays -1 until the company screen returns a result or initDetails sets it; any value at or
     * below zero fails verifySubmit.
     */
    private int companyID = -1;
    /**
     * addFile counts the uploads finished in the current batch, and fileMaxSize is that batch's
     * size; when they match, the progress is closed. maxSize caps the grid at 9 entries.
     */
    private int addFile, maxSize = 9, fileMaxSize;
    private BaseQuickAdapter<AlbumFile, BaseViewHolder> mAdapter;
    private OSSPathBean.DataBean ossPathInfo;
    /**
     * Backing list of the image grid. Real entries hold a URL in thumbPath, while an entry whose
     * media type equals the add-image resource ID is the add tile, which getParam skips.
     */
    private ArrayList<AlbumFile> mFiles;
    private WorkJobDetailBean.JobBean detailBean;
    /**
     * Read from the launching intent. A contentID above zero means an existing posting is being
     * edited, and views picks which detail endpoint loads it.
     */
    private int views, contentID;


    @Autowired
    int id;

    @Override
    public WorkJobAddPresenter newPresenter() {
        return new WorkJobAddPresenter(this);
    }

    @Override
    public void init() {
        // Fills id from the intent extra before the requests below go out.
        ARouter.getInstance().inject(this);
        // The type picker needs both the config and the category responses; the other pickers need
        // only the config.
        mPresenter.accessServers("GET", "https://app.service.example/v1/", "job/config", WorkJobAddConfigBean.class, null);
        mPresenter.accessServers("GET", "https://app.service.example/v1/", "job/category", WorkJobAddCategoryBean.class, null);
        HashMap<String, String> map = new HashMap<>(5);
        map.put("source","bbs");
        // Upload target info. Until it arrives, upDataOss counts each picked file as done without
        // uploading it, so no image is kept.
        mPresenter.accessServers("GET", "https://app.service.example/v1/", "aliYun/oss/pathInfo", OSSPathBean.class, map);
        views = getIntent().getIntExtra("views", -1);
        contentID = getIntent().getIntExtra("contentID", -1);
        if (contentID > 0) {
            HashMap<String, String> contentMap = new HashMap<>();
            contentMap.put("contentID", "" + contentID);
            // A views value of 32 loads the posting from the recruiter endpoint; any other value,
            // including the -1 default, uses the seeker endpoint.
            String contentUrl = views == 32 ? "job/recruiter/get" : "job/seeker/get";
            mPresenter.accessServers("GET", "https://app.service.example/v1/", contentUrl, WorkJobDetailBean.class, contentMap);
        }
    }


    @Override
    public void getConFig(WorkJobAddConfigBean.DataBean dataBean) {
        // The title is set only once the config response arrives.
        mTitleButton.setTitles("发布职位");
        configBean = dataBean;
    }

    @Override
    public void getCategory(List<WorkJobAddCategoryBean.Category> dataBean) {
        categoryList = dataBean;
    }

    @Override
    public void onClick(View v) {
        // Each picker turns its source list into BottomDialog beans (ID as code, label as name)
        // and shows the dialog. On selection it writes the label into the field and keeps the bean
        // for getParam.
        switch (v.getId()) {
            case R.id.job_company:
                Intent intent = new Intent(this, WorkCompanyActivity.class);
                // Request code 101 is matched in onActivityResult to read the chosen company.
                startActivityForResult(intent, 101);
                break;
            case R.id.job_type:
                // Returns silently while either response is still missing, so early taps do
                // nothing.
                if (configBean == null || categoryList == null) return;
                List<BottomDialog.Bean> typeList = new ArrayList<>();
                for (WorkJobAddCategoryBean.Category data : categoryList) {
                    BottomDialog.Bean beans = new BottomDialog.Bean();
                    beans.setCode(data.getCategoryID());
                    beans.setName(data.getCategoryName());
                    typeList.add(beans);
                }
                new BottomDialog(this, true, true, typeList, new BottomDialog.OnClickListener() {
                    @Override
                    public void onClick(BottomDialog.Bean bean) {
                        mBinding.jobType.setText(bean.getName());
                        categoryBean = bean;
                    }
                }).show();
                break;
            case R.id.job_experience:
                if (configBean == null || configBean.getWorkingYears() == null)return;
                List<BottomDialog.Bean> experienceList = new ArrayList<>();
                for (WorkJobAddConfigBean.WorkingYear data : configBean.getWorkingYears()) {
                    BottomDialog.Bean beans = new BottomDialog.Bean();
                    beans.setCode(data.getWorkingYearsID());
                    beans.setName(data.getText());
                    experienceList.add(beans);
                }
                new BottomDialog(this, true, true, experienceList, new BottomDialog.OnClickListener() {
                    @Override
                    public void onClick(BottomDialog.Bean bean) {
                        mBinding.jobExperience.setText(bean.getName());
                        yearBean = bean;
                    }
                }).show();
                break;
            case R.id.job_salary:
                if (configBean == null || configBean.getSalary() == null)return;
                List<BottomDialog.Bean> salaryList = new ArrayList<>();
                for (WorkJobAddConfigBean.Salary data : configBean.getSalary()) {
                    BottomDialog.Bean beans = new BottomDialog.Bean();
                    beans.setCode(data.getSalaryID());
                    beans.setName(data.getText());
                    salaryList.add(beans);
                }
                new BottomDialog(this, true, true, salaryList, new BottomDialog.OnClickListener() {
                    @Override
                    public void onClick(BottomDialog.Bean bean) {
                        mBinding.jobSalary.setText(bean.getName());
                        salaryBean = bean;
                    }
                }).show();
                break;
            case R.id.job_address:
                if (configBean == null || configBean.getArea() == null) return;
                List<BottomDialog.Bean> areaList = new ArrayList<>();
                for (WorkJobAddConfigBean.Area data : configBean.getArea()) {
                    BottomDialog.Bean beans = new BottomDialog.Bean();
                    beans.setCode(data.getAreaID());
                    beans.setName(data.getArea());
                    areaList.add(beans);
                }
                new BottomDialog(this, true, true, areaList, new BottomDialog.OnClickListener() {
                    @Override
                    public void onClick(BottomDialog.Bean bean) {
                        mBinding.jobAddress.setText(bean.getName());
                        areaBean = bean;
                    }
                }).show();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Builds the request from the form and stops at the first validation failure. Otherwise it
     * serializes the map to JSON and passes it through ParameterPackUtil.sort before sending.
     */
    private void submit() {
        HashMap<String, Object> map = getParam();
        if (verifySubmit(map)) return;
        ParameterPackUtil packUtil = new ParameterPackUtil(JSON.toJSONString(map));
        // With a contentID above zero, the map goes through "PUT_AES" to the update endpoint;
        // otherwise it goes through "POST_JSON_AES" to create. Both use the v2 base.
        mPresenter.accessServersObj(contentID > 0 ? "PUT_AES" : "POST_JSON_AES", "https://app.service.example/v2/", contentID > 0 ? "job/recruiter/update" : "job/recruiter/create", BaseData.class, packUtil.sort());
    }

    /**
     * Returns true at the first failing check, after a toast naming the field. The checks run in
     * this order: login, position, experience, category, salary, area, phone, company. False means
     * the map can be sent. For example, a form with everything set but no company chosen has
     * companyID -1 and stops at the last check.
     */
    private boolean verifySubmit(HashMap<String, Object> map) {
        if (((int) map.get("userID")) <= 0) {
            ToastUtil.showShort("请登录");
            return true;
        }
        if (TextUtils.isEmpty((String) map.get("position"))) {
            ToastUtil.showShort("请输入岗位名称");
            return true;
        }
        if (((int) map.get("workingYearsID")) <= 0) {
            ToastUtil.showShort("请选择工作经验");
            return true;
        }
        if (((int) map.get("categoryID")) <= 0) {
            ToastUtil.showShort("请选择行业分类");
            return true;
        }
        if (((int) map.get("salaryID")) <= 0) {
            ToastUtil.showShort("请选择薪资范围");
            return true;
        }
        if (((int) map.get("areaID")) <= 0) {
            ToastUtil.showShort("请选择所在地区");
            return true;
        }
        if (TextUtils.isEmpty((String) map.get("mobile"))) {
            ToastUtil.showShort("请输入电话联系方式");
            return true;
        }
        if (((int) map.get("companyID")) <= 0) {
            ToastUtil.showShort("请选择就职公司");
            return true;
        }
        return false;
    }


    /**
     * Collects the uploaded image URLs, skipping the add tile, and reads every form field. Pickers
     * left unchosen become 0 so that verifySubmit can reject them.
     */
    private HashMap<String, Object> getParam() {
        List<String> images = new ArrayList<>();
        for (AlbumFile file : mFiles) {
            if (file.getMediaType() != R.mipmap.addimg_1x)
                images.add(file.getThumbPath());
        }
        HashMap<String, Object> map = new HashMap<>(5);
        map.put("userID", APP.getmUesrInfo().getData().getUids());
        map.put("categoryID", categoryBean == null ? 0 : categoryBean.getCode());
        map.put("mobile", mBinding.jobPhone.getText().toString());
        map.put("companyID", companyID);
        map.put("position", mBinding.jobName.getText().toString());
        map.put("workingYearsID", yearBean == null ? 0 : yearBean.getCode());
        map.put("salaryID", salaryBean == null ? 0 : salaryBean.getCode());
        map.put("areaID", areaBean == null ? 0 : areaBean.getCode());
        map.put("content", mBinding.jobDesc.getText().toString());
        map.put("images", images);
        // Only an edit carries contentID, matching the update endpoint chosen in submit.
        if(contentID > 0)
            map.put("contentID", contentID);
        return map;
    }

    @Override
    public void addResult(BaseData data) {
        // Finishes only on a response code of 0; any other result leaves the form open with no
        // message.
        if (data != null && data.getCode() == 0) {
            ToastUtil.showShort(data.getMessage());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a different request code leaves companyID unchanged. A missing
        // companyID extra sets it to -1, which fails validation.
        if (resultCode == RESULT_OK && requestCode == 101) {
            if (data == null) return;
            String name = data.getStringExtra("companyName");
            companyID = data.getIntExtra("companyID", -1);
            mBinding.jobCompany.setText(name);
        }
    }

    /**
     * Uploads one picked file. On success it stores the returned remote path in thumbPath and
     * appends the file to mFiles. Success, error and missing path info all count toward addFile,
     * so the batch still closes. With three files picked, fileMaxSize is 3, and closeProgress runs
     * when the third callback brings addFile to 3.
     */
    private void upDataOss(final AlbumFile bean) {
        if (ossPathInfo == null) {
            addFile++;
            if (addFile == fileMaxSize)
                closeProgress();
            return;
        }
        OssServiceUtil.getInstance().asyncPutImage(ossPathInfo.getPath(), bean.getPath(), ossPathInfo, new OssServiceUtil.picResultCallback() {
            @Override
            public void onOssSuccess(String filePath) {
                bean.setThumbPath(filePath);
                mFiles.add(bean);
                addFile++;
                if (addFile == fileMaxSize)
                    closeProgress();
            }

            @Override
            public void onOssError() {
                addFile++;
                if (addFile == fileMaxSize)
                    closeProgress();
            }
        });
    }

    /**
     * Reports whether mFiles already holds the add tile, so that the delete handler never adds a
     * second one.
     */
    private boolean hasPlaceholder() {
        for (AlbumFile f : mFiles) {
            if (f.getMediaType() == R.mipmap.addimg_1x) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOssPathInfo(OSSPathBean.DataBean dataBean) {
        ossPathInfo = dataBean;
    }

    @Override
    public void initDetails(WorkJobDetailBean.JobBean data) {
        detailBean = data;
        mBinding.jobName.setText(detailBean.getPosition());
        mBinding.jobExperience.setText(detailBean.getWorkingYearsText());
        mBinding.jobSalary.setText(detailBean.getSalaryText());
        mBinding.jobAddress.setText(detailBean.getArea());
        mBinding.jobDesc.setText(Html.fromHtml(detailBean.getContent() == null ? "" : detailBean.getContent()));
        mBinding.jobPhone.setText(detailBean.getMobile());
        mBinding.jobCompany.setText(detailBean.getCompanyName());
        mBinding.jobType.setText(detailBean.getCategoryName());

        // Existing images get media type 1, so the grid loads their URL without the extra query.
        // They are appended after the entries already present, such as the add tile.
        if (detailBean.getImages() != null && !detailBean.getImages().isEmpty()) {
            for (String s : detailBean.getImages()) {
                AlbumFile file = new AlbumFile();
                file.setMediaType(1);
                file.setThumbPath(s);
                mFiles.add(file);
            }
            mAdapter.notifyDataSetChanged();
        }

        companyID = detailBean.getCompanyID();
        categoryBean = new BottomDialog.Bean(detailBean.getCategoryName(), detailBean.getCategoryID());
        areaBean = new BottomDialog.Bean(detailBean.getArea(), detailBean.getAreaID());
        salaryBean = new BottomDialog.Bean(detailBean.getSalaryText(), detailBean.getSalaryID());
        yearBean = new BottomDialog.Bean(detailBean.getWorkingYearsText(), detailBean.getWorkingYearsID());
        // A non-empty audit note shows the rejection label, the note rendered as HTML, and a
        // notice dialog.
        if(!TextUtils.isEmpty(detailBean.getAuditContent())){
            mBinding.statusCn.setVisibility(View.VISIBLE);
            mBinding.statusCn.setText("审核不通过");
            mBinding.statusTxt.setVisibility(View.VISIBLE);
            mBinding.statusTxt.setText(Html.fromHtml(detailBean.getAuditContent()));
            NoticeDialog noticeDialog = new NoticeDialog(this, true, true);
            noticeDialog.setData("审核不通过",detailBean.getAuditContent());
            noticeDialog.show();
        }
    }

    /**
     * Hides the progress and posts the list change to the main looper. The adapter update
     * therefore runs on the UI thread, whatever thread the upload callback used.
     */
    private void closeProgress() {
        showProgress(false);
        Handler handler = new Handler(getMainLooper());
        handler.post(() -> {
            // Adds the add tile back unless the grid is full. With 9 uploaded files no tile is
            // added; with 4, the grid shows 4 images plus the tile.
            if (mFiles.size() != maxSize) {
                AlbumFile file = new AlbumFile();
                file.setMediaType(R.mipmap.addimg_1x);
                mFiles.add(file);
            }
            mAdapter.notifyDataSetChanged();
        });

    }


    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_add_job);
        mBinding.jobCompany.setOnClickListener(this);
        mBinding.jobExperience.setOnClickListener(this);
        mBinding.jobSalary.setOnClickListener(this);
        mBinding.jobAddress.setOnClickListener(this);
        mBinding.jobType.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        // Prefills the phone with the logged-in user's mobile; initDetails overwrites it when
        // editing.
        mBinding.jobPhone.setText(APP.getmUesrInfo().getData().getInfo().getMobile());
        initUploadImages();

    }

    /**
     * Starts the grid with only the add tile and wires a three-column adapter over mFiles. Tapping
     * the tile opens a multi-select album, and deleting an image removes it from the same list.
     */
    private void initUploadImages() {
        mFiles = new ArrayList<>();
        AlbumFile file = new AlbumFile();
        file.setMediaType(R.mipmap.addimg_1x);
        mFiles.add(file);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setNestedScrollingEnabled(false);
        mBinding.recycler.setLayoutManager(manager);
        mAdapter = new BaseQuickAdapter<AlbumFile, BaseViewHolder>(R.layout.gv_filter_image, mFiles) {
            @Override
            protected void convert(final BaseViewHolder holder, AlbumFile item) {
                if (item.getMediaType() == R.mipmap.addimg_1x) {
                    // The add tile loads the drawable whose ID is stored as its media type, and
                    // its delete button is hidden.
                    Glide.with(mContext).load(item.getMediaType()).error(R.mipmap.wudang_video).placeholder(R.mipmap.wudang_video).into((ImageView) holder.getView(R.id.fiv));
                    holder.addOnClickListener(R.id.fiv).setGone(R.id.ll_del, false);
                } else {
                    // Items with media type 1 load their URL as is; any other type gets a fixed
                    // processing query appended before loading.
                    Glide.with(mContext).load(item.getThumbPath() + (item.getMediaType() == 1 ? "" : "?spm=a2c4g.11186623.2.1.yjOb8V&x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast")).error(R.mipmap.wudang_video).placeholder(R.mipmap.wudang_video).into((ImageView) holder.getView(R.id.fiv));
                    holder.setOnClickListener(R.id.ll_del, (view)-> {
                        // The position is read at click time and range-checked, since earlier
                        // removals shift the list.
                        int pos = holder.getAdapterPosition();
                        if (pos < 0 || pos >= mFiles.size()) {
                            return;
                        }
                        // Removing an image from a full grid of 9 leaves 8 entries and no tile, so
                        // the tile is appended. Smaller grids already hold one, which
                        // hasPlaceholder detects.
                        mFiles.remove(pos);
                        //最后加一张添加的图片位置
                        if (mFiles.size() == maxSize - 1 && !hasPlaceholder()) {
                            AlbumFile
                                    fl = new AlbumFile();
                            fl.setMediaType(R.mipmap.addimg_1x);
                            mFiles.add(fl);
                        }
                        mAdapter.notifyDataSetChanged();
                    }).setGone(R.id.ll_del, true);
                }
            }
        };
        mBinding.recycler.setAdapter(mAdapter);
        // Only taps on the add tile open the picker; taps on image items are ignored here.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // At most 9 files can be chosen, and the current entries are passed in as the checked
            // list.
            if (mFiles.get(position).getMediaType() == R.mipmap.addimg_1x)
                Album.album(this)
                        .multipleChoice()
                        .columnCount(4)
                        .selectCount(9)
                        .checkedList(mFiles)
                        .onResult(result -> {
                            // The whole list is replaced: it is cleared, the batch counters are
                            // reset, and each chosen file is uploaded. closeProgress re-adds the
                            // tile after the last callback.
                            fileMaxSize = result.size();
                            addFile = 0;
                            mFiles.clear();
                            showProgress(true);
                            for (AlbumFile img : result) {
                                upDataOss(img);
                            }
                        })
                        .onCancel(s -> {}).start();

        });

    }
}
