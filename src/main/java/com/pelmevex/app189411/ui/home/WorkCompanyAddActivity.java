/*
 * Lets the signed-in user create or edit a company entry, made up of a name and a grid of up to
 * nine uploaded images. On start, init requests the OSS upload path and the user's existing
 * company record. The getCompany callback builds the grid, and it prefills the form when a record
 * exists. Selected files go to OSS one by one, and a shared counter tracks when the batch is done.
 * Submit then sends the name and the uploaded URLs to the create endpoint, or to the update
 * endpoint when a record was kept.
 */
package com.pelmevex.app189411.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.FoodDetailsBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.WorkCompanyGetBean;
import com.pelmevex.app189411.databinding.ActivityWorkCompanyAddBinding;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.mvp.presenter.WorkAddCompanyPresenter;
import com.pelmevex.app189411.mvp.view.IWorkAddCompanyV;
import com.pelmevex.app189411.utils.OssServiceUtil;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkCompanyAddActivity extends BaseDetailsActivity<WorkAddCompanyPresenter> implements IWorkAddCompanyV, View.OnClickListener {

    /**
     * Filled from the "id" intent extra by the ARouter injection in init.
     */
    int id;

    private ActivityWorkCompanyAddBinding mBinding;
    private BaseQuickAdapter<AlbumFile, BaseViewHolder> mAdapter;
    /**
     * Grid capacity, counting the add-image placeholder tile whenever fewer than nine real files
     * are shown.
     */
    private int maxSize = 9;
    /**
     * Backs the grid adapter. A placeholder entry is any AlbumFile whose media type equals the
     * add-image resource id, and submit and the click handler both test for that. This list stays
     * null until getCompany runs.
     */
    private ArrayList<AlbumFile> mFiles;
    /**
     * Stays null until setOssPathInfo stores the server's answer. Both the picker result and
     * upDataOss refuse to upload while it is null.
     */
    private OSSPathBean.DataBean ossPathInfo;
    /**
     * Number of files in the current upload batch. Each upload callback raises addFile, and the
     * batch is done when the two are equal.
     */
    private int fileMaxSize;
    private int addFile;
    /**
     * Set only for server statuses -1 and -2. When it is non-null, submit sends companyID to the
     * update endpoint instead of creating a new company.
     */
    WorkCompanyGetBean.DataBean companyBean;

    @Override
    public WorkAddCompanyPresenter newPresenter() {
        return new WorkAddCompanyPresenter(this);
    }

    @Override
    public void init() {
        // Injection runs first, so the intent extra is in place before any request is made.
        ARouter.getInstance().inject(this);


        HashMap<String, String> map = new HashMap<>(5);
        map.put("source", "bbs");
        // Fetches the OSS upload location. Until it arrives, uploads are blocked by the
        // ossPathInfo null checks.
        mPresenter.accessServers("GET", "https://app.example/v1/", "aliYun/oss/pathInfo", OSSPathBean.class, map);

        HashMap<String, String> map1 = new HashMap<>(5);
        map1.put("userID", APP.getmUesrInfo().getData().getUids() + "");
        // Loads the user's existing company, if any. The grid and mFiles are created only when
        // this answer reaches getCompany.
        mPresenter.accessServers("GET", "https://app.example/v1/", "job/company/get", WorkCompanyGetBean.class, map1);

        mTitleButton.setTitles("添加公司");
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_company_add);
        mBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void initDetails(FoodDetailsBean.DataBean dataBean) {

    }

    @Override
    public void onSubmit(BaseBeans dataBean) {
        if (dataBean != null) {
            ToastUtil.showShort(dataBean.getMessage());
            // Only code 0 closes the screen. Any other code leaves the form open, with the server
            // message shown as a toast.
            if (dataBean.getCode() == 0)
                finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Status -1 keeps the record and shows the verifying banner. Status -2 keeps it and relabels
     * the button as a save. Every status except 1 prefills the name, images and audit text. With a
     * null record or status 1, the form starts empty and companyBean stays null, so submit creates
     * a new company.
     */
    @Override
    public void getCompany(WorkCompanyGetBean.DataBean dataBean) {
        if (dataBean != null && dataBean.getStatus() == -1) {
            companyBean = dataBean;
            mBinding.verifyIng.setVisibility(View.VISIBLE);
        }
        if (dataBean != null && dataBean.getStatus() == -2) {
            companyBean = dataBean;
            mBinding.tvSubmit.setText("保存修改");
        }
        mFiles = new ArrayList<>();
        AlbumFile file = new AlbumFile();
        // The placeholder is marked by storing a drawable resource id as the media type, and it
        // sits at index 0 here.
        file.setMediaType(R.mipmap.addimg_1x);
        mFiles.add(file);
        if (dataBean != null && dataBean.getStatus() != 1) {
            mBinding.companyName.setText(dataBean.getCompanyName());
            for (String url : dataBean.getImages()) {
                AlbumFile file1 = new AlbumFile();
                file1.setThumbPath(url);
                file1.setMediaType(1);
                mFiles.add(file1);
            }
            mBinding.statusCn.setVisibility(View.VISIBLE);
            mBinding.statusCn.setText(dataBean.getStatusCN());
            mBinding.statusTxt.setVisibility(View.VISIBLE);
            mBinding.statusTxt.setText(Html.fromHtml(dataBean.getAuditContent()));
        }

        // The column count is fixed once, from the initial count. For example, a placeholder plus
        // 4 images is 5 entries, which gives 3 columns, while a placeholder plus 3 images is 4
        // entries, which gives 2 columns.
        int i = mFiles.size() > 4 ? 3 : 2;
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, i);
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setNestedScrollingEnabled(false);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseQuickAdapter<AlbumFile, BaseViewHolder>(R.layout.gv_filter_image, mFiles) {
            @Override
            protected void convert(BaseViewHolder holder, AlbumFile item) {

                // Placeholder tile: Glide loads the resource id itself, a child click is
                // registered for the picker, and the delete button is hidden.
                if (item.getMediaType() == R.mipmap.addimg_1x) {
                    Glide.with(mContext).load(item.getMediaType())
                            .error(R.mipmap.wudang_video)
                            .placeholder(R.mipmap.wudang_video)
                            .into((ImageView) holder.getView(R.id.fiv));
                    holder.addOnClickListener(R.id.fiv);
                    holder.setGone(R.id.ll_del, false);
                } else {
                    // Media type 1 loads the stored URL unchanged. Any other real file gets OSS
                    // video-snapshot parameters appended, which request a JPEG frame at 7000 ms,
                    // 800 by 600.
                    Glide.with(mContext)
                            .load(item.getThumbPath() +
                                    (item.getMediaType() == 1 ? ""
                                            : "?spm=a2c4g.11186623.2.1.yjOb8V" +
                                            "&x-oss-process=video/snapshot," +
                                            "t_7000," +
                                            "f_jpg," +
                                            "w_800," +
                                            "h_600," +
                                            "m_fast"))
                            .error(R.mipmap.wudang_video)
                            .placeholder(R.mipmap.wudang_video)
                            .into((ImageView) holder.getView(R.id.fiv));

                    holder.setOnClickListener(R.id.ll_del, view -> {
                        // The position is read at click time, because the holder may have been
                        // rebound since convert ran. The bounds check drops clicks on rows that
                        // are already gone.
                        int pos = holder.getAdapterPosition();
                        if (pos < 0 || pos >= mFiles.size()) {
                            return;
                        }
                        mFiles.remove(pos);

                        // Deleting from a full grid brings the placeholder back. For example, 9
                        // photos minus one leaves 8, and the placeholder makes it 9 again. The
                        // placeholder check stops a second placeholder being added.
                        if (mFiles.size() == maxSize - 1 && !hasPlaceholder()) {
                            AlbumFile fileitem = new AlbumFile();
                            fileitem.setMediaType(R.mipmap.addimg_1x);
                            mFiles.add(fileitem);
                        }
                        mAdapter.notifyDataSetChanged();
                    }).setGone(R.id.ll_del, true);
                }
            }
        };
        mBinding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.fiv:
                    if (mFiles.get(position).getMediaType() == R.mipmap.addimg_1x) {
                        // The picker opens only from the placeholder tile. Up to 9 files can be
                        // chosen, and the current list is passed as the already-checked set.
                        Album.album(WorkCompanyAddActivity.this)
                                        .multipleChoice()
                                        .columnCount(4)
                                        .selectCount(9)
                                        .checkedList(mFiles)
                                        .onResult(result -> {
                                            if (ossPathInfo == null) {
                                                ToastUtil.showShort("上传服务未就绪，请稍后再试");
                                                return;
                                            }
                                            // The selection replaces the grid. The list is
                                            // cleared, the counters are reset, and each file is
                                            // uploaded. The list fills again as uploads succeed.
                                            fileMaxSize = result.size();
                                            addFile = 0;
                                            mFiles.clear();
                                            showProgress(true);
                                            for (AlbumFile files : result) {
                                                upDataOss(files);
                                            }

                                        })
                                .onCancel(result -> {

                                }).start();


                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void submit() {
        // Collects the URL of every non-placeholder entry. After an upload, that thumb path holds
        // the OSS URL.
        List<String> fileList = new ArrayList<>();
        if (mFiles != null) {
            for (AlbumFile file : mFiles) {
                if (file.getMediaType() != R.mipmap.addimg_1x) {
                    fileList.add(file.getThumbPath());
                }
            }
        }
        HashMap<String, Object> map = new HashMap<>(5);
        map.put("userID", APP.getmUesrInfo().getData().getUids());
        map.put("companyName", mBinding.companyName.getText().toString());
        map.put("images", fileList);


        // Validation stops the submit on the first failed check, before companyID is added or any
        // request is sent.
        if (verifySubmit(map)) return;
        if (companyBean != null) {
            map.put("companyID", companyBean.getCompanyID());
        }
        ParameterPackUtil paramPack = new ParameterPackUtil(JSON.toJSONString(map));
        // An existing record goes to the v2 update endpoint with PUT_AES, and a new one goes to
        // create with POST_JSON_AES. Both send the map as JSON through ParameterPackUtil's sorted
        // output.
        if (companyBean != null) {
            mPresenter.accessServersObj("PUT_AES", "https://app.example/v2/", "job/company/update", BaseBeans.class, paramPack.sort());
        } else {
            mPresenter.accessServersObj("POST_JSON_AES", "https://app.example/v2/", "job/company/create", BaseBeans.class, paramPack.sort());
        }
    }

    /**
     * Returns true when submit must stop. Checks run in order, a logged-in user, a non-empty name,
     * then at least one image, and only the first failure's toast is shown.
     */
    private boolean verifySubmit(HashMap<String, Object> map) {

        if ((int) map.get("userID") <= 0) {
            ToastUtil.showShort("请登录");
            return true;
        }
        if (TextUtils.isEmpty((String) map.get("companyName"))) {
            ToastUtil.showShort("请输入公司名称");
            return true;
        }

        if ((List) map.get("images") == null || ((List) map.get("images")).isEmpty()) {
            ToastUtil.showShort("请上传执照等相关照片");
            return true;
        }

        return false;
    }


    /**
     * Linear scan that stops the delete handler from adding a second placeholder.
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
    public void setOssPathInfo(OSSPathBean.DataBean content) {
        ossPathInfo = content;
    }

    /**
     * The upload targets the OSS path from ossPathInfo. Successful files are appended in
     * completion order, which may differ from selection order. Failed files are counted but
     * dropped from the grid.
     */
    private void upDataOss(AlbumFile bean) {
        if (ossPathInfo == null) {
            return;
        }
        OssServiceUtil.getInstance().asyncPutImage(ossPathInfo.getPath(), bean.getPath(), ossPathInfo, new OssServiceUtil.picResultCallback() {
            @Override
            public void onOssSuccess(String url) {
                bean.setThumbPath(url);
                mFiles.add(bean);
                addFile++;
                // For example, with 3 files selected, 2 successes and 1 error bring addFile to 3,
                // which closes the progress with two images in the list.
                if (addFile == fileMaxSize) {
                    closeProgress();
                }
            }

            @Override
            public void onOssError() {
                addFile++;
                if (addFile == fileMaxSize) {
                    closeProgress();
                }
            }
        });
    }

    /**
     * The list change and the redraw are posted to the main looper, so they run on the UI thread.
     * A placeholder is appended at the end unless exactly nine files are present. For example, 4
     * uploads give 5 tiles, and 9 uploads give 9 tiles with no placeholder.
     */
    private void closeProgress() {
        showProgress(false);
        new Handler(getMainLooper()).post(() -> {
            if (mFiles.size() != maxSize) {
                AlbumFile fileitem = new AlbumFile();
                fileitem.setMediaType(R.mipmap.addimg_1x);
                mFiles.add(fileitem);
            }
            mAdapter.notifyDataSetChanged();
        });

    }
}
