/*
 * Builds and submits a question post with a title, content, a chosen department and attachments of
 * up to nine images or one video. init requests OSS path info, which each picked file needs before
 * upload through OssServiceUtil. Only successfully uploaded files return to mFiles, carrying their
 * remote path in thumbPath. mFiles is also the grid's data and can end with an "add" tile, whose
 * media type is set to the add-image drawable id so that code can tell it apart from real files.
 * The department arrives through EventBus from a list screen, and permission results arrive as
 * RequestPermissionsEvent with request codes 107–109. The activity registers with EventBus in
 * setContentView and unregisters in onDestroy.
 */
package com.pelmevex.app189411.ui.ask_politics;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CategoryRankBean;
import com.pelmevex.app189411.beans.HotLineCategoryBean;
import com.pelmevex.app189411.beans.JsonImgBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.databinding.ActivityAskReleaseBinding;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.event.RequestPermissionsEvent;
import com.pelmevex.app189411.mvp.presenter.PushBbsPresenter;
import com.pelmevex.app189411.mvp.view.IPushBbsV;
import com.pelmevex.app189411.ui.RequestPermissionActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.HasPermissionUtils;
import com.pelmevex.app189411.utils.OssServiceUtil;
import com.pelmevex.app189411.utils.ParameterPackUtil;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AskReleaseActivity extends BaseDetailsActivity<PushBbsPresenter> implements IPushBbsV, View.OnClickListener {
    private ActivityAskReleaseBinding mBinding;
    /**
     * This stays null until setOssPathInfo is called, and while it is null upDataOss skips the
     * upload but still counts the file as finished.
     */
    private OSSPathBean.DataBean ossPathInfo;
    private ArrayList<AlbumFile> mFiles;
    private BaseQuickAdapter<AlbumFile, BaseViewHolder> mAdapter;
    /**
     * This is the most tiles the grid keeps, matching the picker's limit of nine images.
     */
    private int maxSize = 9;
    /**
     * addFile counts uploads that have finished, whether they succeeded or failed, and fileMaxSize
     * is the number of files picked; closeProgress runs once the two are equal.
     */
    private int addFile;
    private int fileMaxSize;

    /**
     * Both values are set by setType, and a typeID of 0 means no department has been chosen, which
     * blocks submission.
     */
    private int cid;
    private int typeID;

    @Override
    public PushBbsPresenter newPresenter() {
        return new PushBbsPresenter(this);
    }

    @Override
    public void init() {
        Map<String, String> map = new HashMap<>(5);
        map.put("source", "bbs");
        mPresenter.accessServers("GET", "https://app.citytv.example/v1/", "aliYun/oss/pathInfo", OSSPathBean.class, map);
        setClick();
        initRv();
    }

    @Override
    public void setContentView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.app_theme).init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ask_release);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    private void setClick() {
        mBinding.tvR.setOnClickListener(this);
        mBinding.net.setOnClickListener(this);
        mBinding.llImg.setOnClickListener(this);
        mBinding.llVideo.setOnClickListener(this);
        mBinding.llType.setOnClickListener(this);
    }

    private void initRv() {
        mFiles = new ArrayList<>();
        // The add tile is marked by its media type holding a drawable id instead of a real type,
        // so convert, the click listener and submit all compare against R.mipmap.addimg_1x.
        AlbumFile albumFile = new AlbumFile();
        albumFile.setMediaType(R.mipmap.addimg_1x);
        mFiles.add(albumFile);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setNestedScrollingEnabled(false);
        mBinding.recycler.setLayoutManager(gridLayoutManager);
        mAdapter = new BaseQuickAdapter<AlbumFile, BaseViewHolder>(R.layout.gv_filter_image2, mFiles) {

            @Override
            protected void convert(BaseViewHolder holders, AlbumFile bean) {
                // The add tile loads its drawable id through Glide, registers a child click on fiv
                // and hides the delete button, so only this tile opens the picker.
                if (bean.getMediaType() == R.mipmap.addimg_1x) {
                    Glide.with(mContext).load(bean.getMediaType()).error(R.mipmap.wudang_video).placeholder(R.mipmap.wudang_video).into((ImageView) holders.getView(R.id.fiv));
                    holders.addOnClickListener(R.id.fiv).setGone(R.id.ll_del, false);
                } else {

                    // Type 1 is treated as an image and loads its URL directly; any other type
                    // gets a fixed OSS processing query appended so that a still frame is shown
                    // instead of the raw file.
                    Glide.with(mContext).load(bean.getThumbPath() + (bean.getMediaType() == 1 ? "" : "?spm=a2c4g.11186623.2.1.yjOb8V&x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast")).error(R.mipmap.wudang_video).placeholder(R.mipmap.wudang_video).into((ImageView) holders.getView(R.id.fiv));
                    holders.setOnClickListener(R.id.ll_del, view -> {
                        // The position is read again at click time because earlier removals shift
                        // items, and the bounds check drops clicks on a row that is no longer
                        // present.
                        int pos = holders.getAdapterPosition();
                        if (pos < 0 || pos >= mFiles.size()) {
                            return;
                        }
                        mFiles.remove(pos);
                        // The add tile is put back only when the list falls to eight and does not
                        // already end with it. For example, nine uploaded images leave no tile,
                        // and deleting one leaves eight, so the tile is appended. Smaller lists
                        // already carry the tile.
                        if (mFiles.size() == maxSize - 1 && mFiles.get(mFiles.size() - 1).getMediaType() != R.mipmap.addimg_1x) {
                            AlbumFile albumFile = new AlbumFile();
                            albumFile.setMediaType(R.mipmap.addimg_1x);
                            mFiles.add(albumFile);
                        }

                        mAdapter.notifyDataSetChanged();
                    }).setGone(R.id.ll_del, true);
                }

            }
        };
        mBinding.recycler.setAdapter(mAdapter);
        // Child clicks are registered only for the add tile's fiv view. The media type check
        // confirms the click came from the tile before the permission check or the picker.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mFiles.get(position).getMediaType() == R.mipmap.addimg_1x) {
                // When checkPermissoin returns true, a permission request starts with code 107,
                // and eventBroadcast later routes a result of 0 for that code back to gotoFile.
                if (RequestPermissionActivity.checkPermissoin(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {
                    RequestPermissionActivity.startRequestPermissionActivity(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE, 107);
                } else {
                    gotoFile();
                }
            }
        });
    }

    private void gotoFile() {
        // This opens the multi-select image picker with the camera enabled and up to nine picks,
        // with the current mFiles marked as checked. The result replaces mFiles entirely, which
        // also removes the add tile, before each file is uploaded.
        Album.image(AskReleaseActivity.this)
                .multipleChoice()
                .camera(true)
                .columnCount(4)
                .selectCount(9)
                .checkedList(mFiles)
                .onResult(result -> {
                    // The counters are reset before any upload starts, so each completion can
                    // compare against this batch's size.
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
        Album.image(AskReleaseActivity.this)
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

    private void gotoVideo() {
        // This matches the image pickers except that it selects videos and allows only one, so a
        // video post carries a single attachment.
        Album.video(AskReleaseActivity.this)
                .multipleChoice()
                .camera(true)
                .columnCount(4)
                .selectCount(1)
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBroadcast(RequestPermissionsEvent event) {
        if (event == null) return;
        // A result of 0 sends each request code back to the picker that asked for the permission;
        // any other result, or an unknown code, does nothing.
        if (event.getResult() == 0) {
            if (event.getRequestCode() == 107) {
                gotoFile();
            } else if (event.getRequestCode() == 108) {
                gotoImg();
            } else if (event.getRequestCode() == 109) {
                gotoVideo();
            }
        }

    }


    private void upDataOss(final AlbumFile bean) {
        if (ossPathInfo == null) {
            // A skipped file still counts as finished, so the progress dialog closes even when no
            // OSS path info has arrived.
            addFile++;
            if (addFile == fileMaxSize) {
                closeProgress();
            }
            return;
        }

        // On success the file's thumbPath is replaced with the returned remote path, which submit
        // later sends as the attachment URL.
        OssServiceUtil.getInstance().asyncPutImage(ossPathInfo.getPath(), bean.getPath(), ossPathInfo, new OssServiceUtil.picResultCallback() {
            @Override
            public void onOssSuccess(String picPath) {
                bean.setThumbPath(picPath);
                mFiles.add(bean);
                addFile++;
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

    private void closeProgress() {
        showProgress(false);
        // The Handler post runs the list change and notifyDataSetChanged on the main looper,
        // whatever thread the upload callback ran on.
        new Handler(getMainLooper()).post(() -> {
            // An add tile is appended only if fewer than 9 files made it and the first one is an
            // image (type 1) or the list is empty; a video gets none.
            if (mFiles.size() != maxSize) {
                if (mFiles.size() > 0) {
                    if (mFiles.get(0).getMediaType() == 1) {
                        AlbumFile albumFile = new AlbumFile();
                        albumFile.setMediaType(R.mipmap.addimg_1x);
                        mFiles.add(albumFile);
                    }
                } else {
                    AlbumFile albumFile = new AlbumFile();
                    albumFile.setMediaType(R.mipmap.addimg_1x);
                    mFiles.add(albumFile);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_r:
                finish();
                break;
            case R.id.net:
                // The checks run in order: title, content, department and then phone binding. The
                // first one that fails stops the submission.
                if (TextUtils.isEmpty(mBinding.tvTitle.getText())) {
                    ToastUtil.showShort("请填写问政标题");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.tvContent.getText())) {
                    ToastUtil.showShort("请填写问政内容");
                    return;
                }
                if (typeID == 0) {
                    ToastUtil.showShort("请选择问政部门");
                    return;
                }
                if (APP.getInstance().bindingMobilePhone()) {
                    return;
                }
                submit();
                break;
            case R.id.ll_img:
                if (RequestPermissionActivity.checkPermissoin(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {
                    RequestPermissionActivity.startRequestPermissionActivity(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE, 108);
                } else {
                    gotoImg();
                }

                break;
            case R.id.ll_video:
                if (RequestPermissionActivity.checkPermissoin(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {
                    RequestPermissionActivity.startRequestPermissionActivity(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE, 109);
                } else {
                    gotoVideo();
                }

                break;
            case R.id.ll_type:
                ARouterUtils.getInstance().openAskAzListActivity();
                break;
        }
    }

    private void submit() {
        if (APP.getInstance().bindingMobilePhone()) {
            ToastUtil.showShort("请先绑定手机");
            ARouterUtils.getInstance().openBingdinnPhoneActivity();
            return;
        }

        // Attachments are the remote thumbPaths of the real files, so the add tile never reaches
        // the server.
        List<String> stringList = new ArrayList<>();

        for (AlbumFile file : mFiles) {
            if (file.getMediaType() != R.mipmap.addimg_1x) {
                stringList.add(file.getThumbPath());
            }
        }
        Map<String, Object> map = new HashMap<>(10);
        map.put("userID", APP.getmUesrInfo().getData().getUids());
        map.put("cid", cid);
        map.put("typeID", typeID);
        map.put("title", mBinding.tvTitle.getText() + "");
        map.put("content", mBinding.tvContent.getText() + "");
        map.put("attachments", stringList);
        // The map is serialized with fastjson, and the result of ParameterPackUtil.sort() is what
        // gets sent in POST_JSON_AES mode.
        ParameterPackUtil parameterPackUtil = new ParameterPackUtil(JSON.toJSONString(map));
        mPresenter.accessServersObj("POST_JSON_AES", "https://app.citytv.example/v2/", "bbs/forumThread/create", BaseBeans.class, parameterPackUtil.sort());
    }

    private List<JsonImgBean> getImagesJson() {
        List<JsonImgBean> jsonImgBeans = new ArrayList<>();
        for (AlbumFile file : mFiles) {
            if (file.getMediaType() == 1) {
                JsonImgBean jsonImgBean = new JsonImgBean(file.getThumbPath(), 0, 0);
                jsonImgBeans.add(jsonImgBean);
            }
        }
        return jsonImgBeans;
    }

    /**
     * Every message the presenter reports is shown as a toast and then closes the screen.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(msg);
        finish();
    }

    @Override
    public void setOssPathInfo(OSSPathBean.DataBean ossPathInfo) {
        this.ossPathInfo = ossPathInfo;
    }

    @Override
    public void setTypeBeans(List<HotLineCategoryBean.DataBean> typeBeans) {

    }

    /**
     * This receives the DataBean posted by AskAzListActivity, or by AskTypeListActivity when
     * release is set. It updates the label and the cid and typeID that submit sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setType(CategoryRankBean.DataBean bean) {
        mBinding.tvType.setText(bean.getName());
        cid = bean.getCid();
        typeID = bean.getTypeID();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering an activity that was never registered with
        // EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
