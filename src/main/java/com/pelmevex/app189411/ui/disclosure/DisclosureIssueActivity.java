/*
 * Builds a report form with contact, title, content, a category and up to nine images or one
 * video. On start it asks the server for storage path info and the category list. Media picked
 * through Album is uploaded one file at a time, and each uploaded file is shown in a three-column
 * grid. Submitting posts the form fields and the uploaded paths as JSON. mFiles is shared by the
 * grid adapter, the upload callbacks and submit(). An AlbumFile whose media type is the drawable
 * id R.mipmap.addimg_1x marks the trailing "add" cell. Permission requests return through EventBus
 * using request codes 101 to 103.
 */
package com.pelmevex.app189411.ui.disclosure;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.HotLineCategoryBean;
import com.pelmevex.app189411.beans.JsonImgBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.databinding.ActivityDisclosureIssueBinding;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.event.RequestPermissionsEvent;
import com.pelmevex.app189411.mvp.presenter.PushBbsPresenter;
import com.pelmevex.app189411.mvp.view.IPushBbsV;
import com.pelmevex.app189411.ui.RequestPermissionActivity;
import com.pelmevex.app189411.utils.HasPermissionUtils;
import com.pelmevex.app189411.utils.MyDialogTool;
import com.pelmevex.app189411.utils.OssServiceUtil;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.pelmevex.app189411.utils.StringsUtlis;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisclosureIssueActivity extends BaseDetailsActivity<PushBbsPresenter> implements IPushBbsV, View.OnClickListener {

    /**
     * Filled by the ARouter injector from the "title" and "categoryID" extras, so the fields must
     * stay non-private.
     */
    String title;
    int categoryID;

    /**
     * fileMaxSize is the number of files in the current selection, and addFile counts the uploads
     * that have finished. When the two are equal, closeProgress() runs.
     */
    private int fileMaxSize;
    private int addFile;
    /**
     * Grid backing list holding uploaded files plus, at most positions, the add-cell marker. The
     * code treats media type 1 as an image, 2 as a video and R.mipmap.addimg_1x as the marker.
     */
    private ArrayList<AlbumFile> mFiles;
    private BaseQuickAdapter<AlbumFile, BaseViewHolder> mAdapter;
    /**
     * Grid capacity, which matches the selectCount(9) used by the image pickers.
     */
    private int maxSize = 9;
    private ActivityDisclosureIssueBinding mBinding;
    /**
     * Set by setOssPathInfo once the path request answers. While it is null, upDataOss() skips
     * uploading.
     */
    private OSSPathBean.DataBean ossPathInfo;
    private List<HotLineCategoryBean.DataBean> mTypeBeans;

    @Override
    public PushBbsPresenter newPresenter() {
        return new PushBbsPresenter(this);
    }

    @Override
    public void init() {
        // Injection has to come first so that categoryID is set before setTypeBeans() matches it
        // against the loaded categories.
        ARouter.getInstance().inject(this);
        System.out.println("-------------------- title = " + title);
        System.out.println("-------------------- cid = " + categoryID);
        HashMap<String, String> ossPathInfoMap = new HashMap<>(5);
        ossPathInfoMap.put("source", "bbs");
        mPresenter.accessServers("GET", "https://api.example/v1/", "aliYun/oss/pathInfo", OSSPathBean.class, ossPathInfoMap);
        // The reply arrives in setTypeBeans(). Until then, tapping the category field only shows a
        // loading toast.
        mPresenter.accessServers("GET", "https://api.example/v1/", "hotLine/category/list", HotLineCategoryBean.class, null);
        setClick();
        initRv();
    }

    @Override
    public void setContentView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.app_theme)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_disclosure_issue);
    }

    private void setClick() {
        mBinding.tvR.setOnClickListener(this);
        mBinding.net.setOnClickListener(this);
        mBinding.llImg.setOnClickListener(this);
        mBinding.llVideo.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);
        // The phone field is prefilled only when a logged-in user with a non-empty mobile number
        // exists.
        if (APP.getmUesrInfo() != null) {
            if (!TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
                mBinding.tvPhone.setText(APP.getmUesrInfo().getData().getInfo().getMobile());
            }
        }
    }

    /**
     * Starts the grid with only the add cell, so a fresh form shows a single tappable "add" tile.
     */
    private void initRv() {
        mFiles = new ArrayList<>();
        AlbumFile albumFile = new AlbumFile();
        albumFile.setMediaType(R.mipmap.addimg_1x);
        mFiles.add(albumFile);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setNestedScrollingEnabled(false);
        mBinding.recycler.setLayoutManager(manager);
        mAdapter = new BaseQuickAdapter<AlbumFile, BaseViewHolder>(R.layout.gv_filter_image2, mFiles) {
            @Override
            protected void convert(final BaseViewHolder holder, AlbumFile item) {

                // The marker is detected by comparing the media type with the drawable id, so the
                // id doubles as a type value and as the image to load.
                if (item.getMediaType() == R.mipmap.addimg_1x) {
                    Glide.with(mContext)
                            .load(item.getMediaType())
                            .error(R.mipmap.wudang_video)
                            .placeholder(R.mipmap.wudang_video)
                            .into((ImageView) holder.getView(R.id.fiv));
                    holder.addOnClickListener(R.id.fiv).setGone(R.id.ll_del, false);
                } else {
                    // Entries of type 1 load their path as is. Any other type gets the same
                    // snapshot query suffix that submit() sends as videoThumb.
                    Glide.with(mContext)
                            .load(item.getThumbPath() + (item.getMediaType() == 1 ? "" : "?spm=a2c4g.11186623.2.1.yjOb8V&x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast"))
                            .error(R.mipmap.wudang_video)
                            .placeholder(R.mipmap.wudang_video)
                            .into((ImageView) holder.getView(R.id.fiv));
                    holder.setOnClickListener(R.id.ll_del, view -> {
                        // The adapter position is read at click time and range-checked, because
                        // earlier removals may have shifted this holder.
                        int pos = holder.getAdapterPosition();
                        if (pos < 0 || pos >= mFiles.size()) {
                            return;
                        }
                        mFiles.remove(pos);
                        // After a removal leaves eight entries, the add cell comes back only if
                        // the last entry is not already the marker. For example, nine images minus
                        // one gives eight images plus the marker. Eight images plus the marker
                        // minus one image stays at eight entries with no second marker.
                        if (mFiles.size() == maxSize - 1) {
                            if (mFiles.get(mFiles.size() - 1).getMediaType() != R.mipmap.addimg_1x) {
                                AlbumFile file = new AlbumFile();
                                file.setMediaType(R.mipmap.addimg_1x);
                                mFiles.add(file);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }).setGone(R.id.ll_del, true);
                }

            }
        };
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Only a tap on the add cell opens a picker. It uses request code 103, so a granted
            // permission resumes in gotoFile().
            if (mFiles.get(i).getMediaType() == R.mipmap.addimg_1x) {
                // When checkPermissoin returns true, the permission activity is launched, and the
                // result comes back through eventBroadcast() instead of opening the picker here.
                if (RequestPermissionActivity.checkPermissoin(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {
                    RequestPermissionActivity.startRequestPermissionActivity(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE, 103);
                } else {
                    gotoFile();
                }
            }
        });
    }

    private void upDataOss(final AlbumFile file) {
        // Without path info, the file is still counted as finished so the counter can reach
        // fileMaxSize and close the progress dialog. The file itself is dropped.
        if (ossPathInfo == null) {
            ToastUtil.showShort("上传信息获取失败，请稍后重试");
            addFile++;
            if (addFile == fileMaxSize) {
                closeProgress();
            }
            return;
        }
        // On success the uploaded path replaces thumbPath and the file is appended to mFiles, so
        // entries appear in the order the uploads complete.
        OssServiceUtil.getInstance().asyncPutImage(ossPathInfo.getPath(), file.getPath(), ossPathInfo, new OssServiceUtil.picResultCallback() {
            @Override
            public void onOssSuccess(String path) {
                file.setThumbPath(path);
                mFiles.add(file);
                addFile++;
                if (addFile == fileMaxSize) {
                    closeProgress();
                }
            }

            @Override
            public void onOssError() {
                // The toast is posted to the main looper so it is shown from the main thread
                // whatever thread calls this callback.
                new Handler(getMainLooper()).post(() -> ToastUtil.showShort("文件上传失败"));
                addFile++;
                if (addFile == fileMaxSize) {
                    closeProgress();
                }
            }
        });
    }

    /**
     * Runs once all files of a selection have finished, whether they succeeded or failed. The list
     * changes and the refresh are posted to the main looper.
     */
    private void closeProgress() {
        showProgress(false);
        new Handler(getMainLooper()).post(() -> {
            // The add cell is appended only when the list is non-empty, below nine entries and
            // starts with an image. For example, three uploaded images become four entries. A
            // video or a full set of nine gets no add cell.
            if (mFiles.size() != maxSize && mFiles.size() > 0) {
                if (mFiles.get(0).getMediaType() == 1) {
                    AlbumFile file = new AlbumFile();
                    file.setMediaType(R.mipmap.addimg_1x);
                    mFiles.add(file);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
    }


    private void submit() {
        // Returns early without posting when APP.getInstance().bindingMobilePhone() returns true.
        if (APP.getInstance().bindingMobilePhone()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>(10);
        params.put("mobile", mBinding.tvPhone.getText() + "");
        params.put("title", mBinding.tvTitle.getText() + "");
        params.put("content", mBinding.tvContent.getText() + "");
        params.put("categoryID", categoryID);
        // Only the first entry's type decides the media kind. Type 1 sends every image path, and
        // type 2 sends the first entry's path as the video.
        if (mFiles.size() > 0) {
            if (mFiles.get(0).getMediaType() == 1) {
                params.put("images", getImagesJson());
            }
            if (mFiles.get(0).getMediaType() == 2) {
                params.put("video", mFiles.get(0).getThumbPath());
                params.put("videoThumb", mFiles.get(0).getThumbPath() + "?spm=a2c4g.11186623.2.1.yjOb8V&x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast");
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The token is the Base64 of the text form of getUids() plus the same timestamp sent as
        // "t", so the two values must come from one reading of the clock.
        params.put("token", StringsUtlis.base64Encode2String(("" + (APP.getmUesrInfo().getData().getUids() + currentTimeMillis)).getBytes()));
        params.put("t", currentTimeMillis);
        // The parameters are turned into JSON and passed through ParameterPackUtil.sort() before
        // the POST_JSON_AES request to hotLine/create.
        ParameterPackUtil parameterPackUtil = new ParameterPackUtil(JSON.toJSONString(params));
        mPresenter.accessServersObj("POST_JSON_AES", "https://api.example/v2/", "hotLine/create", BaseBeans.class, parameterPackUtil.sort());
    }

    /**
     * Filtering on type 1 leaves the add-cell marker out of the list. Width and height are sent as
     * 0.
     */
    private List<JsonImgBean> getImagesJson() {
        List<JsonImgBean> imgBeans = new ArrayList<>();
        for (AlbumFile bean : mFiles) {
            if (bean.getMediaType() == 1) {
                imgBeans.add(new JsonImgBean(bean.getThumbPath(), 0, 0));
            }
        }
        return imgBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy(), and it is needed for
        // eventBroadcast() to receive permission results.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBroadcast(RequestPermissionsEvent ev) {
        if (ev == null) {
            return;
        }

        // Only a result of 0 reopens a picker. The request code selects which one: 101 for images,
        // 102 for video, 103 for the grid's add cell.
        if (ev.getResult() == 0) {
            if (ev.getRequestCode() == 101) {
                gotoImg();
            } else if (ev.getRequestCode() == 102) {
                gotoVideo();
            } else if (ev.getRequestCode() == 103) {
                gotoFile();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_r:
                finish();
                break;
            case R.id.ll_img:
                if (RequestPermissionActivity.checkPermissoin(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {//是否拥有访问SDCard存储的权限
                    RequestPermissionActivity.startRequestPermissionActivity(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE, 101);
                } else {
                    gotoImg();
                }
                break;
            case R.id.ll_video:
                if (RequestPermissionActivity.checkPermissoin(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {//是否拥有访问SDCard存储的权限
                    RequestPermissionActivity.startRequestPermissionActivity(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE, 102);
                } else {
                    gotoVideo();
                }
                break;
            case R.id.net:
                // Phone and content are required. Title and category are sent even when blank,
                // with categoryID keeping its injected or default value.
                if (TextUtils.isEmpty(mBinding.tvPhone.getText())) {
                    ToastUtil.showShort("请填写联系方式");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.tvContent.getText())) {
                    ToastUtil.showShort("请填写报料内容");
                    return;
                }
                submit();
                break;
            case R.id.tv_type:
                hideInput();
                // mTypeBeans stays null until the category request answers.
                if (mTypeBeans == null) {
                    ToastUtil.showShort("数据加载中");
                    return;
                }
                List<CharSequence> list = new ArrayList<>();
                for (HotLineCategoryBean.DataBean bean : mTypeBeans) {
                    list.add(bean.getName());
                }
                MyDialogTool.showTelList(this, list, (bottomDialog, item, position) -> {
                    mBinding.tvType.setText(item);
                    // The picked label is matched back by name, and the first category with that
                    // name sets categoryID.
                    for (HotLineCategoryBean.DataBean bean : mTypeBeans) {
                        if (bean.getName().equals(item)) {
                            categoryID = bean.getCategoryID();
                            break;
                        }
                    }
                });
                break;
        }
    }

    private void gotoFile() {
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(4)
                .selectCount(9)
                .checkedList(mFiles)
                .onResult(result -> {
                    // Each new selection replaces the old one. The counters reset and mFiles is
                    // cleared before any upload starts, so the callbacks only append fresh
                    // results.
                    fileMaxSize = result.size();
                    addFile = 0;
                    mFiles.clear();
                    showProgress(true);
                    for (AlbumFile file : result) {
                        upDataOss(file);
                    }
                })
                .onCancel(result -> {
                })
                .start();
    }

    private void gotoVideo() {
        Album.video(this)
                .multipleChoice()
                .camera(true)
                .columnCount(4)
                .selectCount(1)
                .checkedList(mFiles)
                .onResult(result -> {
                    // A video selection is limited to one file, so fileMaxSize is at most one and
                    // closeProgress() adds no add cell after it.
                    fileMaxSize = result.size();
                    addFile = 0;
                    mFiles.clear();
                    showProgress(true);
                    for (AlbumFile file : result) {
                        upDataOss(file);
                    }
                })
                .onCancel(result -> {
                })
                .start();
    }

    private void gotoImg() {
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(4)
                .selectCount(9)
                .checkedList(mFiles)
                .onResult(result -> {
                    fileMaxSize = result.size();
                    addFile = 0;
                    mFiles.clear();
                    showProgress(true);
                    for (AlbumFile file : result) {
                        upDataOss(file);
                    }
                })
                .onCancel(result -> {
                })
                .start();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
        finish();
    }

    @Override
    public void setOssPathInfo(OSSPathBean.DataBean dataBean) {
        ossPathInfo = dataBean;
    }

    @Override
    public void setTypeBeans(List<HotLineCategoryBean.DataBean> dataBeans) {
        mTypeBeans = dataBeans;
        for (HotLineCategoryBean.DataBean bean : mTypeBeans) {
            if (bean.getCategoryID() == categoryID) {
                mBinding.tvType.setText(bean.getName());
                break;
            }
        }
    }

    /**
     * peekDecorView may return null before the window's view exists, so the keyboard is hidden
     * only when there is a view to take a window token from.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
