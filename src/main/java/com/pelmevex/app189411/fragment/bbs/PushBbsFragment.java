/*
 * Composes and posts a new forum thread with up to nine media attachments. On view setup it
 * subscribes to EventBus, fetches storage path info for "bbs", and builds a three-column grid
 * whose trailing placeholder item opens the album picker after a storage-permission check. Each
 * picked file is uploaded through OssServiceUtil, and a counter tracks finished uploads. When
 * every pick is done, the progress indicator closes and the placeholder returns. The category
 * arrives as an EventBus event. The submit button checks login, phone, title, content and category
 * before sending the uploaded paths as an AES JSON request.
 */
package com.pelmevex.app189411.fragment.bbs;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.beans.HotLineCategoryBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.databinding.JFragmentPushBbsBinding;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.event.RequestPermissionsEvent;
import com.pelmevex.app189411.mvp.presenter.PushBbsPresenter;
import com.pelmevex.app189411.mvp.view.IPushBbsV;
import com.pelmevex.app189411.ui.RequestPermissionActivity;
import com.pelmevex.app189411.ui.bbs.BbsTypeActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HasPermissionUtils;
import com.pelmevex.app189411.utils.OssServiceUtil;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.geya.jbase.uiview.ToastUtil;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushBbsFragment extends BaseDetailsFragment<PushBbsPresenter> implements IPushBbsV, View.OnClickListener {

    private JFragmentPushBbsBinding mBinding;
    /**
     * Stays null until setOssPathInfo runs; while it is null, picked files are counted as done but
     * never uploaded or added.
     */
    private OSSPathBean.DataBean ossPathInfo;
    /**
     * Backing list of the grid adapter: uploaded files, plus a trailing placeholder whenever fewer
     * than maxSize items are present.
     */
    private ArrayList<AlbumFile> mFiles;
    private BaseQuickAdapter<AlbumFile, BaseViewHolder> mAdapter;
    /**
     * Zero means no category has been chosen, and onClick refuses to submit in that state.
     */
    private int typeId;
    /**
     * Grid cap, equal to the picker's selectCount(9). When the list holds this many real files, no
     * placeholder is shown.
     */
    private int maxSize = 9;
    /**
     * fileMaxSize is the size of the current pick batch and addFile counts its finished uploads.
     * closeProgress runs when the two become equal.
     */
    private int fileMaxSize;
    private int addFile;

    @Override
    public PushBbsPresenter newPresenter() {
        return new PushBbsPresenter(this);
    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_push_bbs;
    }

    @Override
    public void initDatas(View rootView) {
        mBinding = DataBindingUtil.bind(rootView);
        EventBus.getDefault().register(this);
        mBinding.net.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);

        HashMap<String, String> paramsA = new HashMap<>(5);
        paramsA.put("source", "bbs");
        mPresenter.accessServers("GET", "https://app.example/v1/", "aliYun/oss/pathInfo", OSSPathBean.class, paramsA);
        initRv();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    private void initRv() {
        mFiles = new ArrayList<>();
        // An item whose media type is the "add" icon acts as the button that opens the album
        AlbumFile bean = new AlbumFile();
        // The resource ID doubles as a marker value. convert, the child-click listener, the delete
        // handler and submit all detect the placeholder by comparing getMediaType() against it.
        bean.setMediaType(R.mipmap.addimg_1x);
        mFiles.add(bean);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mBinding.recycler.setHasFixedSize(true);
        // Nested scrolling is off, so the grid scrolls with its parent instead of on its own.
        mBinding.recycler.setNestedScrollingEnabled(false);
        mBinding.recycler.setLayoutManager(gridLayoutManager);
        mAdapter = new BaseQuickAdapter<AlbumFile, BaseViewHolder>(R.layout.gv_filter_image, mFiles) {
            @Override
            protected void convert(BaseViewHolder holder, AlbumFile albumFile) {
                // The placeholder shows the add icon, is clickable, and hides its delete button.
                if (albumFile.getMediaType() == R.mipmap.addimg_1x) {
                    Glide.with(mContext)
                            .load(Integer.valueOf(albumFile.getMediaType()))
                            .error(R.mipmap.wudang_video)
                            .placeholder(R.mipmap.wudang_video)
                            .into((ImageView) holder.getView(R.id.fiv));
                    holder.addOnClickListener(R.id.fiv).setGone(R.id.ll_del, false);
                } else {
                    // Media type 1 loads the stored path as is. Any other type gets a query suffix
                    // asking the storage service for a video snapshot as a JPEG.
                    Glide.with(mContext)
                            .load(albumFile.getThumbPath() + (albumFile.getMediaType() == 1 ? ""
                                    : "?spm=a2c4g.11186623.2.1.yjOb8V&x-oss-process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast"))
                            .error(R.mipmap.wudang_video)
                            .placeholder(R.mipmap.wudang_video)
                            .into((ImageView) holder.getView(R.id.fiv));
                    holder.setOnClickListener(R.id.ll_del, v -> {
                        int pos = holder.getAdapterPosition();
                        // The adapter position can be -1 or out of date once the holder is
                        // detached, so the delete is skipped rather than indexing out of range.
                        if (pos < 0 || pos >= mFiles.size()) {
                            return;
                        }
                        mFiles.remove(pos);
                        // The placeholder comes back when a full list drops below the cap. For
                        // example, 9 files, delete one, leaves 8, which equals maxSize - 1 with a
                        // real file last, so the placeholder is appended.
                        if (mFiles.size() == maxSize - 1 && mFiles.get(mFiles.size() - 1).getMediaType() != R.mipmap.addimg_1x) {
                            AlbumFile bean = new AlbumFile();
                            bean.setMediaType(R.mipmap.addimg_1x);
                            mFiles.add(bean);
                        }
                        mAdapter.notifyDataSetChanged();
                    }).setGone(R.id.ll_del, true);
                }
            }
        };
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the placeholder reacts to child clicks; real files are removed through their
            // own delete listener.
            if (mFiles.get(position).getMediaType() == R.mipmap.addimg_1x) {
                // When checkPermissoin returns true, the permission activity is launched with
                // request code 105 and the picker opens later from eventBroadcast. Otherwise the
                // picker opens at once.
                if (RequestPermissionActivity.checkPermissoin(getContext(), HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {
                    RequestPermissionActivity.startRequestPermissionActivity(getContext()
                            , HasPermissionUtils.WRITE_EXTERNAL_STORAGE, 105);
                } else {
                    gotoFile();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBroadcast(RequestPermissionsEvent event) {
        if (event == null) {
            return;
        }
        // Only a granted result for request code 105 opens the picker, so other permission events
        // are ignored.
        if (event.getResult() == PERMISSION_GRANTED && event.getRequestCode() == 105) {
            gotoFile();
        }
    }

    private void gotoFile() {
        Album.album(getActivity())
                .multipleChoice()
                .columnCount(4)
                .selectCount(9)
                .checkedList(mFiles)
                .onResult(result -> {
                    // The new selection replaces the whole list, and the counters restart for this
                    // batch. For example, picking 3 files sets fileMaxSize to 3, and progress
                    // closes when the third callback raises addFile to 3.
                    fileMaxSize = result.size();
                    addFile = 0;
                    mFiles.clear();
                    showProgress(true);
                    for (AlbumFile path : result) {
                        upDataOss(path);
                    }
                }).onCancel(s -> {
        }).start();
    }

    private void upDataOss(AlbumFile bean) {
        // Without path info the file still counts toward the batch total, so the progress can
        // close.
        if (ossPathInfo == null) {
            addFile++;
            if (addFile == fileMaxSize) {
                closeProgress();
            }
            return;
        }
        // Success appends the file with its returned remote path, while an error only counts it.
        // mFiles therefore follows callback order and contains only successful uploads.
        OssServiceUtil.getInstance().asyncPutImage(ossPathInfo.getPath(), bean.getPath(), ossPathInfo, new OssServiceUtil.picResultCallback() {
            @Override
            public void onOssSuccess(String obsPath) {
                bean.setThumbPath(obsPath);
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
        // Posting to the main looper keeps the list change and notifyDataSetChanged on the UI
        // thread, whichever thread completes the batch. For example, 4 uploaded files get a fifth
        // placeholder item, while 9 get none.
        new Handler(getActivity().getMainLooper()).post(() -> {
            if (mFiles.size() != maxSize) {
                AlbumFile bean = new AlbumFile();
                bean.setMediaType(R.mipmap.addimg_1x);
                mFiles.add(bean);
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        // Checks run in a fixed order: signed in, phone bound, title, content, category. The first
        // failure shows a toast and stops.
        switch (v.getId()) {
            case R.id.net:
                if (APP.getmUesrInfo() == null) {
                    ToastUtil.showShort("请您先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // The user object is known non-null here because of the check just above.
                if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
                    ToastUtil.showShort("请先绑定手机号");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.tvTitle.getText().toString())) {
                    ToastUtil.showShort("请填写标题");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    ToastUtil.showShort("请填写内容");
                    return;
                }
                if (typeId == 0) {
                    ToastUtil.showShort("请选择类别");
                    return;
                }
                submit();
                break;
            case R.id.tv_type:
                startActivity(new Intent(getActivity(), BbsTypeActivity.class));
                break;
        }
    }

    private void submit() {
        List array = new ArrayList<String>();
        for (AlbumFile file : mFiles) {
            // Only uploaded files contribute their remote paths; the placeholder is skipped.
            if (file.getMediaType() != R.mipmap.addimg_1x) {
                array.add(file.getThumbPath());
            }
        }
        System.out.println("--------------------- JSONArray = " + array);
        System.out.println("--------------------- JSONArray = " + array.toString());
        System.out.println("--------------------- JSONArray = " + GsonUtil.GsonString(array));

        HashMap<String, Object> pam = new HashMap<>(10);
        pam.put("userID", APP.getmUesrInfo().getData().getUids());
        pam.put("cid", typeId);
        pam.put("title", mBinding.tvTitle.getText().toString());
        pam.put("content", mBinding.etContent.getText().toString());
        pam.put("attachments", array);
        System.out.println("--------------------- JSONArray = " + pam.toString());

        // The map is serialized with fastjson, wrapped and sorted by ParameterPackUtil, and posted
        // to the v2 endpoint as POST_JSON_AES.
        ParameterPackUtil params = new ParameterPackUtil(JSON.toJSONString(pam));
        mPresenter.accessServersObj("POST_JSON_AES", "https://app.example/v2/", "bbs/forumThread/create", BaseBeans.class, params.sort());
    }


    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setType(ChannelBean.DataBean.CategoriesBean event) {
        mBinding.tvType.setText(event.getCateName());
        typeId = event.getCid();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(msg);
        getActivity().finish();
    }

    @Override
    public void showServerError(int code, String msg) {
        super.showServerError(code, msg);
        ToastUtil.showShort(msg);
    }

    @Override
    public void setTypeBeans(List<HotLineCategoryBean.DataBean> list) {

    }

    @Override
    public void setOssPathInfo(OSSPathBean.DataBean bean) {
        ossPathInfo = bean;
    }
}
