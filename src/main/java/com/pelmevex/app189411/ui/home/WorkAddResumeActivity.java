/*
 * A job-seeker form that creates a new entry or, when it is started with a positive "contentID"
 * extra, loads and updates an existing one. init sends requests through the presenter. Their
 * replies arrive in initDetails, getConFig, getCategory and setOssPathInfo, and they fill the
 * fields that the pickers, the upload step and submit read. Picked images are uploaded and
 * collected in mFiles, the list shared with the grid adapter. In it, an entry whose media type
 * equals R.mipmap.addimg_1x is the "add" tile, not a file. submit builds a map from the form,
 * checks it and sends a create or update request.
 */
package com.pelmevex.app189411.ui.home;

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
import com.pelmevex.app189411.databinding.ActivityWorkAddResumeBinding;
import com.pelmevex.app189411.mvp.presenter.WorkAddResumePresenter;
import com.pelmevex.app189411.mvp.view.IWorkResumeAddV;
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
 * 求职填报
 */
public class WorkAddResumeActivity extends BaseDetailsActivity<WorkAddResumePresenter> implements IWorkResumeAddV, View.OnClickListener {
    /**
     * Set from the "id" intent extra by the ARouter inject call in init. It stays 0 when the extra
     * is missing.
     */
    @Autowired
    int id;
    private ActivityWorkAddResumeBinding mBinding;
    /**
     * Holds the salary and area options for the pickers. It is null until getConFig runs, and
     * every picker returns early while it is null.
     */
    private WorkJobAddConfigBean.DataBean configBean;
    /**
     * Holds the options for the job-type picker and is null until getCategory runs.
     */
    private List<WorkJobAddCategoryBean.Category> categoryList;
    private int companyID = -1;
    /**
     * The grid's tile cap. closeProgress adds the "add" tile unless the list holds exactly this
     * many entries, and a delete from a full grid restores the tile.
     */
    private int maxSize = 9;
    /**
     * The upload target, set by setOssPathInfo. While it is null, upDataOss counts each file as
     * handled without uploading it.
     */
    private OSSPathBean.DataBean ossPathInfo;
    /**
     * Backing list of mAdapter, so each change must be followed by a notify call before the grid
     * redraws.
     */
    private ArrayList<AlbumFile> mFiles;
    private BaseQuickAdapter<AlbumFile, BaseViewHolder> mAdapter;
    /**
     * The number of files in the latest album pick. Upload callbacks compare addFile with it to
     * tell when the last file has been handled, whether it succeeded or failed.
     */
    private int fileMaxSize;
    private int addFile;//计算是否已经全部添加完毕
    private WorkJobDetailBean.JobBean detailBean;
    /**
     * Holds the chosen category, or the one loaded from an existing entry. getCode supplies the ID
     * sent on submit, and a null bean is sent as 0, which verifySubmit rejects; the same holds for
     * salaryBean and areaBean.
     */
    private BottomDialog.Bean categoryBean;
    private BottomDialog.Bean salaryBean;
    private BottomDialog.Bean areaBean;
    /**
     * The entry being edited, read from the "contentID" extra with -1 as the default. A value
     * above 0 loads the entry in init and switches submit to the update path with this ID
     * included.
     */
    private int contentID;
    private BottomDialog.Bean ageBean;

    @Override
    public WorkAddResumePresenter newPresenter() {
        return new WorkAddResumePresenter(this);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        HashMap<String, String> hashMap = new HashMap<>();
        // Each reply is delivered to its own callback. The pickers and upDataOss check for null so
        // that they still work before a reply has come in.
        mPresenter.accessServers("GET", "https://api.example/v1/", "job/config", WorkJobAddConfigBean.class, null);
        mPresenter.accessServers("GET", "https://api.example/v1/", "job/category", WorkJobAddCategoryBean.class, null);
        hashMap = new HashMap<>(5);
        hashMap.put("source", "bbs");
        mPresenter.accessServers("GET", "https://api.example/v1/", "aliYun/oss/pathInfo", OSSPathBean.class, hashMap);
        contentID = getIntent().getIntExtra("contentID", -1);
        // Only an existing entry is fetched, and its reply goes to initDetails.
        if (contentID > 0) {
            hashMap = new HashMap<>();
            hashMap.put("contentID", contentID + "");
            mPresenter.accessServers("GET", "https://api.example/v1/", "job/seeker/get", WorkJobDetailBean.class, hashMap);
        }
    }

    /**
     * Shows an existing entry in the form. Its image paths become entries with media type 1, so
     * the grid loads them directly and getParam sends the same paths back. They are appended after
     * the "add" tile already in mFiles. The picker beans are rebuilt from the entry's IDs, so a
     * resubmit keeps them without reopening the pickers. A non-empty audit text marks the entry as
     * rejected and is shown both inline and in a dialog.
     */
    @Override
    public void initDetails(WorkJobDetailBean.JobBean detailBean) {

        this.detailBean = detailBean;
        mBinding.name.setText(this.detailBean.getNickname());
        mBinding.age.setText(this.detailBean.getAge() + "");
        mBinding.jobSalary.setText(this.detailBean.getSalaryText());
        mBinding.jobAddress.setText(this.detailBean.getArea());
        // A null content value is shown as an empty description.
        mBinding.jobDesc.setText(Html.fromHtml(this.detailBean.getContent() == null ? "" : this.detailBean.getContent()));
        mBinding.jobPhone.setText(this.detailBean.getMobile());
        mBinding.jobTitle.setText(this.detailBean.getTitle());
        mBinding.jobType.setText(this.detailBean.getCategoryName());
        if (this.detailBean.getImages() != null && !this.detailBean.getImages().isEmpty()) {
            for (String s : this.detailBean.getImages()) {
                AlbumFile albumFile = new AlbumFile();
                albumFile.setMediaType(1);
                albumFile.setThumbPath(s);
                mFiles.add(albumFile);
            }
            mAdapter.notifyDataSetChanged();
        }
        companyID = this.detailBean.getCompanyID();
        categoryBean = new BottomDialog.Bean(this.detailBean.getCategoryName(), this.detailBean.getCategoryID());
        areaBean = new BottomDialog.Bean(this.detailBean.getArea(), this.detailBean.getAreaID());
        salaryBean = new BottomDialog.Bean(this.detailBean.getSalaryText(), this.detailBean.getSalaryID());
        if (!TextUtils.isEmpty(this.detailBean.getAuditContent())) {
            mBinding.statusCn.setVisibility(View.VISIBLE);
            mBinding.statusCn.setText("审核不通过");
            mBinding.statusTxt.setVisibility(View.VISIBLE);
            mBinding.statusTxt.setText(Html.fromHtml(this.detailBean.getAuditContent()));

            NoticeDialog noticeDialog = new NoticeDialog(this, true, true);
            noticeDialog.setData("审核不通过", this.detailBean.getAuditContent());
            noticeDialog.show();
        }
    }

    /**
     * Stores the picker options and sets the page title once the config reply arrives.
     */
    @Override
    public void getConFig(WorkJobAddConfigBean.DataBean body) {
        mTitleButton.setTitles("发布职位");
        this.configBean = body;
    }

    @Override
    public void getCategory(List<WorkJobAddCategoryBean.Category> body) {
        this.categoryList = body;
    }

    /**
     * Each picker turns the loaded options into BottomDialog beans, with the option ID as code and
     * its text as name. The chosen bean updates both the visible field and the bean that getParam
     * reads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.job_type:
                // This picker waits for both replies, though it reads only categoryList.
                if (configBean == null || categoryList == null) {
                    return;
                }
                final List<BottomDialog.Bean> jobType = new ArrayList<>();
                for (WorkJobAddCategoryBean.Category category : categoryList) {
                    BottomDialog.Bean bean1 = new BottomDialog.Bean();
                    bean1.setCode(category.getCategoryID());
                    bean1.setName(category.getCategoryName());
                    jobType.add(bean1);
                }
                BottomDialog bottomDialog = new BottomDialog(this, true, true, jobType, new BottomDialog.OnClickListener() {
                    @Override
                    public void onClick(BottomDialog.Bean bean) {
                        mBinding.jobType.setText(bean.getName());
                        categoryBean = bean;
                    }
                });
                bottomDialog.show();
                break;
            case R.id.job_salary:
                if (configBean == null || configBean.getSalary() == null) {
                    return;
                }
                List<BottomDialog.Bean> jobSalary = new ArrayList<>();
                for (WorkJobAddConfigBean.Salary salary : configBean.getSalary()) {
                    BottomDialog.Bean bean = new BottomDialog.Bean();
                    bean.setCode(salary.getSalaryID());
                    bean.setName(salary.getText());
                    jobSalary.add(bean);
                }
                BottomDialog bottomDialogSalary = new BottomDialog(this, true, true, jobSalary, new BottomDialog.OnClickListener() {
                    @Override
                    public void onClick(BottomDialog.Bean bean) {
                        mBinding.jobSalary.setText(bean.getName());
                        salaryBean = bean;
                    }
                });
                bottomDialogSalary.setCanceledOnTouchOutside(true);
                bottomDialogSalary.show();
                break;
            case R.id.job_address:
                if (configBean == null || configBean.getArea() == null) {
                    return;
                }
                List<BottomDialog.Bean> jobAddress = new ArrayList<>();
                for (WorkJobAddConfigBean.Area area : configBean.getArea()) {
                    BottomDialog.Bean bean = new BottomDialog.Bean();
                    bean.setCode(area.getAreaID());
                    bean.setName(area.getArea());
                    jobAddress.add(bean);
                }
                BottomDialog bottomDialogAddress = new BottomDialog(this, true, true, jobAddress, new BottomDialog.OnClickListener() {
                    @Override
                    public void onClick(BottomDialog.Bean bean) {
                        mBinding.jobAddress.setText(bean.getName());
                        areaBean = bean;
                    }
                });
                bottomDialogAddress.show();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Age is checked first because getParam parses it with Integer.parseInt, which throws on an
     * empty string. The checked map becomes JSON and goes through ParameterPackUtil.sort. A
     * contentID above 0 selects PUT_AES to job/seeker/update; any other value selects
     * POST_JSON_AES to job/seeker/create. The reply reaches addResult.
     */
    private void submit() {
        if (TextUtils.isEmpty(mBinding.age.getText().toString())) {
            ToastUtil.showShort("请输入年龄");
            return;
        }
        HashMap<String, Object> param = getParam();
        if (verifySubmit(param)) return;
        ParameterPackUtil parameterPackUtil = new ParameterPackUtil(JSON.toJSONString(param));
        mPresenter.accessServersObj(contentID > 0 ? "PUT_AES" : "POST_JSON_AES", "https://api.example/v2/", contentID > 0 ? "job/seeker/update" : "job/seeker/create", BaseData.class, parameterPackUtil.sort());
    }

    /**
     * Returns true when the form is invalid, after a toast for the first failed check, so the
     * caller stops there. The checks run in this order: login, name, age, category, salary, area,
     * phone, title. Age must be 18 to 60 inclusive, so 17 and 61 fail while 18 and 60 pass.
     */
    private boolean verifySubmit(HashMap<String, Object> param) {
        if ((int) param.get("userID") <= 0) {
            ToastUtil.showShort("请登录");
            return true;
        }
        if (TextUtils.isEmpty((String) param.get("nickname"))) {
            ToastUtil.showShort("请输入姓名称呼");
            return true;
        }
        if ((int) param.get("age") < 18 || (int) param.get("age") > 60) {
            ToastUtil.showShort("请输入正确的年龄");
            return true;
        }
        if ((int) param.get("categoryID") <= 0) {
            ToastUtil.showShort("请选择行业分类");
            return true;
        }
        if ((int) param.get("salaryID") <= 0) {
            ToastUtil.showShort("请选择薪资范围");
            return true;
        }
        if ((int) param.get("areaID") <= 0) {
            ToastUtil.showShort("请选择所在地区");
            return true;
        }
        if (TextUtils.isEmpty((String) param.get("mobile"))) {
            ToastUtil.showShort("请输入电话联系方式");
            return true;
        }
        if (TextUtils.isEmpty((String) param.get("title"))) {
            ToastUtil.showShort("请输入求职标题");
            return true;
        }

        return false;
    }

    /**
     * Images are read from mFiles with the "add" tile skipped, each sent as its thumb path. That
     * path holds either the stored upload name or the path loaded from an existing entry. For
     * example, two uploaded files plus the tile give a list of two paths. A picker left unchosen
     * gives ID 0.
     */
    private HashMap<String, Object> getParam() {
        List<String> images = new ArrayList<>();
        for (AlbumFile item : mFiles) {
            if (item.getMediaType() != R.mipmap.addimg_1x) {
                images.add(item.getThumbPath());
            }
        }
        HashMap<String, Object> param = new HashMap<>(5);
        param.put("userID", APP.getmUesrInfo().getData().getUids());
        param.put("categoryID", categoryBean == null ? 0 : categoryBean.getCode());
        param.put("nickname", mBinding.name.getText().toString());
        param.put("age", Integer.parseInt(mBinding.age.getText().toString()));
        param.put("mobile", mBinding.jobPhone.getText().toString());
        param.put("salaryID", salaryBean == null ? 0 : salaryBean.getCode());
        param.put("areaID", areaBean == null ? 0 : areaBean.getCode());
        param.put("title", mBinding.jobTitle.getText().toString());
        param.put("content", mBinding.jobDesc.getText().toString());
        param.put("images", images);
        if (contentID > 0) param.put("contentID", contentID);
        return param;
    }

    /**
     * Only code 0 counts as success: its message is shown and the screen closes. A null reply or
     * any other code leaves the form open, with nothing shown here.
     */
    @Override
    public void addResult(BaseData body) {
        if (body == null) {
            return;
        }
        if (body.getCode() == 0) {
            ToastUtil.showShort(body.getMessage());
            finish();
        }
    }

    /**
     * Uploads one picked file. Nothing is uploaded until the OSS path info has arrived; a file
     * picked before then is counted as a failed upload.
     */
    private void upDataOss(AlbumFile entity) {
        // A missing target still advances the counter, so the progress closes once every picked
        // file has been handled.
        if (ossPathInfo == null) {
            addFile++;
            if (addFile == fileMaxSize) {
                closeProgress();//添加完毕
            }
            return;
        }
        // On success, the file is added back with its thumb path set to the returned name, so
        // files appear in the order they finish and a failed file is dropped. With three picked
        // and one failing, addFile reaches 3 on the last callback, and the grid ends with two
        // files plus the tile.
        OssServiceUtil.getInstance().asyncPutImage(ossPathInfo.getPath(), entity.getPath(), ossPathInfo, new OssServiceUtil.picResultCallback() {
            @Override
            public void onOssSuccess(String strPicName) {
                entity.setThumbPath(strPicName);
                mFiles.add(entity);
                addFile++;
                if (addFile == fileMaxSize) {
                    closeProgress();//添加完毕
                }
            }

            @Override
            public void onOssError() {
                addFile++;
                if (addFile == fileMaxSize) {
                    closeProgress();//添加完毕
                }
            }
        });
    }

    /**
     * Used after a delete so that a second "add" tile is not appended.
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
    public void setOssPathInfo(OSSPathBean.DataBean body) {
        this.ossPathInfo = body;
    }

    /**
     * Posting to the main looper keeps the list change and the redraw on the UI thread. The tile
     * is appended unless maxSize entries exist. For example, four uploads give five tiles, and
     * nine uploads give nine files with no tile.
     */
    private void closeProgress() {
        showProgress(false);
        new Handler(getMainLooper()).post(() -> {
            if (mFiles.size() != maxSize) {
                AlbumFile file = new AlbumFile();
                file.setMediaType(R.mipmap.addimg_1x);
                mFiles.add(file);
            }
            mAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Also prefills the phone field with the logged-in user's number. initUploadImages creates
     * mFiles and mAdapter, which initDetails and the upload callbacks depend on.
     */
    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_add_resume);
        mBinding.jobSalary.setOnClickListener(this);
        mBinding.jobAddress.setOnClickListener(this);
        mBinding.jobType.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        mBinding.jobPhone.setText(APP.getmUesrInfo().getData().getInfo().getMobile());
        initUploadImages();
    }

    /**
     * A three-column grid that starts with only the "add" tile.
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
            protected void convert(BaseViewHolder helper, AlbumFile item) {
                // The "add" tile loads its media type as a drawable resource, passes taps to the
                // child-click listener and hides the delete button.
                if (item.getMediaType() == R.mipmap.addimg_1x) {
                    Glide.with(mContext)
                            .load(item.getMediaType())
                            .error(R.mipmap.wudang_video)
                            .placeholder(R.mipmap.wudang_video)
                            .into((ImageView) helper.getView(R.id.fiv));
                    helper.addOnClickListener(R.id.fiv)
                            .setGone(R.id.ll_del, false);
                } else {
                    // Media type 1 is loaded as a plain image path. Any other type gets a query
                    // that asks OSS for a video snapshot.
                    Glide.with(mContext)
                            .load(item.getThumbPath() + (item.getMediaType() == 1 ? "" : "?spm=a2c4g.11186623.2.1.yjOb8V&x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast"))
                            .error(R.mipmap.wudang_video)
                            .placeholder(R.mipmap.wudang_video)
                            .into((ImageView) helper.getView(R.id.fiv));
                    helper.setOnClickListener(R.id.ll_del, view -> {
                        // If the grid was full, removing one file leaves 8 entries with no "add"
                        // tile, so the tile is restored. For example, 9 files minus 1 gives 8,
                        // plus the tile makes 9 tiles.
                        int pos = helper.getAdapterPosition();
                        // A position outside the list, such as -1 while the item has no position,
                        // is ignored.
                        if (pos < 0 || pos >= mFiles.size()) {
                            return;
                        }
                        mFiles.remove(pos);
                        if (mFiles.size() == maxSize - 1 && !hasPlaceholder()) {
                            AlbumFile file1 = new AlbumFile();
                            file1.setMediaType(R.mipmap.addimg_1x);
                            mFiles.add(file1);
                        }
                        mAdapter.notifyDataSetChanged();
                    })
                            .setGone(R.id.ll_del, true);
                }
            }
        };
        mBinding.recycler.setAdapter(mAdapter);
        // Only taps on the "add" tile open the album, which allows at most nine picks with the
        // current list pre-checked. The result replaces the whole list: mFiles is cleared and each
        // picked file is uploaded again.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (mFiles.get(i).getMediaType() == R.mipmap.addimg_1x) {
                Album.album(this)
                        .multipleChoice()
                        .columnCount(4)
                        .selectCount(9)
                        .checkedList(mFiles)
                        .onResult(result -> {
                            // The counters are reset before the uploads start, so the finish check
                            // counts only this pick.
                            fileMaxSize = result.size();
                            addFile = 0;
                            mFiles.clear();
                            showProgress(true);
                            for (AlbumFile albumFile : result) {
                                upDataOss(albumFile);
                            }
                        })
                        .onCancel(s -> {
                        })
                        .start();
            }
        });
    }
}
