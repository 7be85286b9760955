/*
 * Lets the user reply to the forum thread whose id arrives as the "id" intent extra, with text and
 * up to nine images that are uploaded to OSS before the reply is posted. init reads the id and
 * wires the buttons. initRv fetches the OSS path info and sets up a three-column grid backed by
 * mFiles, which ends with an "add" tile while fewer than nine images are held. Tapping that tile
 * opens the album picker, or first asks for storage permission and resumes through the EventBus
 * event with code 110. upDataOss uploads the picked files and counts completions until
 * closeProgress restores the add tile, and submit later posts the text with each uploaded path.
 */
package com.pelmevex.app189411.ui.bbs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.databinding.BbsReleaseActivityBinding;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.event.RequestPermissionsEvent;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.ui.RequestPermissionActivity;
import com.pelmevex.app189411.utils.HasPermissionUtils;
import com.pelmevex.app189411.utils.OssServiceUtil;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplyBbsActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {
    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    private BbsReleaseActivityBinding mBinding;
    private BaseQuickAdapter<AlbumFile, BaseViewHolder> mAdapter;
    /**
     * Grid data shared by the adapter, the picker result, the uploads and submit; an entry whose
     * media type equals R.mipmap.addimg_1x is the add tile, not a picked image.
     */
    private ArrayList<AlbumFile> mFiles;
    /**
     * Thread id from the intent, 0 when the extra is absent; it is sent as contentID.
     */
    private int id;
    @Override
    public void init() {
        id=getIntent().getIntExtra("id",0);
        mBinding.imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initRv();

        mBinding.net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text stops here with a toast, so images alone are not enough to reply.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())){
                    ToastUtil.showShort("回复内容不能为空");
                    return;
                }
                // When bindingMobilePhone returns true the reply is not sent; otherwise submit
                // runs.
                if (APP.getInstance().bindingMobilePhone()) {
                    return;
                }

                submit();
            }
        });
    }

    /**
     * Builds the JSON body from the user id, thread id, text and the OSS paths of the images, then
     * posts it; the toast appears only for a BaseBeans response, but the activity finishes for any
     * response.
     */
    private void submit() {
        List<String> att = new ArrayList<>();
        for (AlbumFile bean : mFiles) {
            // The add tile is skipped; for picked images thumbPath holds the OSS path stored by
            // onOssSuccess, not a local thumbnail.
            if (bean.getMediaType() == R.mipmap.addimg_1x) continue;
            att.add(bean.getThumbPath());
        }
        Map<String, Object> map = new HashMap<>(8);
        map.put("userID", APP.getmUesrInfo().getData().getUids());
        map.put("contentID", id);
        map.put("content", mBinding.etContent.getText().toString());
        map.put("attachments", att);
        ParameterPackUtil packUtil = new ParameterPackUtil(JSON.toJSONString(map));

        mPresenter.accessServersObj("POST_JSON", "https://app.example/v2/", "bbs/forumThread/reply", BaseBeans.class, packUtil.sort(), res -> {
            System.out.println("---------------------- " + res.toString());
            if (res instanceof BaseBeans) {

                ToastUtil.showShort(((BaseBeans) res).getMessges());
            }
            finish();
        });
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.bbs_release_activity);
    }

    /**
     * Bookkeeping for one picker result: fileMaxSize is how many files were picked, addFile how
     * many uploads have finished (success or failure), and ossPathInfo is the storage path info
     * fetched in initRv.
     */
    private int fileMaxSize;
    private int addFile;
    private OSSPathBean.DataBean ossPathInfo;

    private void initRv() {
        // An AlbumFile whose media type is the add icon stands for the "add image" tile
        mFiles = new ArrayList<>();
        AlbumFile album = new AlbumFile();
        album.setMediaType(R.mipmap.addimg_1x);
        mFiles.add(album);


        // Requests the OSS path info for the bbs source; until it arrives ossPathInfo stays null
        // and upDataOss drops files.
        Map<String, Object> map = new HashMap<>(8);
        map.put("source", "bbs");
        mPresenter.accessServers("GET", "https://app.example/v1/",
                "aliYun/oss/pathInfo", OSSPathBean.class, map, res -> {
                    if (res instanceof OSSPathBean) {
                        ossPathInfo = ((OSSPathBean) res).getData();
                    }
                });

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setNestedScrollingEnabled(false);
        mBinding.recycler.setLayoutManager(manager);
        // The add tile shows its icon, hides the delete button and reports taps on fiv; a picked
        // image loads its local path and shows a delete button.
        mAdapter = new BaseQuickAdapter<AlbumFile, BaseViewHolder>(R.layout.gv_filter_image, mFiles) {

            @Override
            protected void convert(BaseViewHolder helper, AlbumFile item) {
                if (item.getMediaType() == R.mipmap.addimg_1x) {
                    Glide.with(mContext)
                            .load(item.getMediaType())
                            .error(R.mipmap.wudang_video)
                            .placeholder(R.mipmap.wudang_video)
                            .into((ImageView) helper.getView(R.id.fiv));
                    helper.addOnClickListener(R.id.fiv)
                            .setGone(R.id.ll_del, false);
                } else {
                    Glide.with(mContext)
                            .load(item.getPath())
                            .error(R.mipmap.wudang_video)
                            .placeholder(R.mipmap.wudang_video)
                            .into((ImageView) helper.getView(R.id.fiv));

                    helper.setOnClickListener(R.id.ll_del, view -> {
                        // Reads the holder's current position rather than the one bound in
                        // convert, because deletions shift entries; a negative or out-of-range
                        // value is ignored.
                        int pos = helper.getAdapterPosition();
                        if (pos < 0 || pos >= mFiles.size()) {
                            return;
                        }
                        mFiles.remove(pos);
                        // A full list holds nine images and no add tile, so after one is removed
                        // eight remain with an image last and the tile is appended again. With
                        // eight images plus the tile, removing one leaves the tile last and
                        // nothing is added.
                        if (mFiles.size() == 8) {
                            AlbumFile albumFile = mFiles.get(mFiles.size() - 1);
                            if (albumFile.getMediaType() != R.mipmap.addimg_1x) {
                                AlbumFile album = new AlbumFile();
                                album.setMediaType(R.mipmap.addimg_1x);
                                mFiles.add(album);
                            }
                        }

                        mAdapter.notifyDataSetChanged();
                    }).setGone(R.id.ll_del, true);
                }
            }
        };
        mBinding.recycler.setAdapter(mAdapter);
        // Only the add tile registers fiv as a child click target, so image tiles never reach this
        // listener.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AlbumFile splashBean = mFiles.get(position);
            switch (view.getId()) {
                case R.id.fiv:
                    if (splashBean.getMediaType() == R.mipmap.addimg_1x) {
                        // When checkPermissoin returns true the permission screen opens with code
                        // 110 and the picker waits for eventBroadcast.
                        if (RequestPermissionActivity.checkPermissoin(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {
                            RequestPermissionActivity.startRequestPermissionActivity(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE, 110);
                            return;
                        }
                        gotoFile();
                    }

                    break;
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must be in place before a permission result can be posted; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBroadcast(RequestPermissionsEvent status) {// 定义方法，参数为事件类型。这个就是订阅者。
        if (status == null) {
            return;
        }
        // Result 0 together with code 110 is the outcome of the request started from the add tile.
        if (status.getResult() == 0 && status.getRequestCode() == 110) {
            gotoFile();
        }
    }

    /**
     * Multi-select picker capped at nine that preselects the current entries; its result replaces
     * the whole grid rather than appending to it.
     */
    private void gotoFile() {
        Album.album(ReplyBbsActivity.this)
                .multipleChoice()
                .columnCount(4)
                .selectCount(9)
                .checkedList(mFiles)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        // Resets the counters for this batch: for example, three picked files make
                        // fileMaxSize 3, and closeProgress runs when the third upload finishes.
                        fileMaxSize = result.size();
                        addFile = 0;
                        mFiles.clear();
                        showProgress(true);
                        for (AlbumFile bean : result) {
                            upDataOss(bean);
                        }
                    }
                })
                .onCancel(result -> {
                })
                .start();
    }

    private void upDataOss(AlbumFile bean) {
        // Without path info the file counts as finished but is not added back to the grid.
        if (ossPathInfo == null) {
            addFile++;
            if (addFile == fileMaxSize) {
                closeProgress();
            }
            return;
        }
        OssServiceUtil.getInstance().asyncPutImage(ossPathInfo.getPath(), bean.getPath(), ossPathInfo, new OssServiceUtil.picResultCallback() {
            @Override
            public void onOssSuccess(String path) {
                bean.setThumbPath(path);
                // Only successful uploads rejoin mFiles, in the order their callbacks arrive
                // rather than the order they were picked.
                mFiles.add(bean);
                addFile++;
                if (addFile == fileMaxSize) {
                    closeProgress();
                }
            }

            @Override
            public void onOssError() {
                // A failed upload still advances the counter so the progress can close, and its
                // file is dropped.
                addFile++;
                if (addFile == fileMaxSize) {
                    closeProgress();
                }
            }
        });
    }

    private void closeProgress() {
        showProgress(false);
        // The list change and adapter refresh are posted to the main looper because this is
        // reached from the OSS upload callbacks.
        Handler handler = new Handler(this.getMainLooper());
        handler.post(() -> {
            // Nine images fill the grid, so no add tile is appended; with fewer, for example two
            // successful uploads, the list becomes two images plus the tile.
            if (mFiles.size() != 9) {
                AlbumFile album = new AlbumFile();
                album.setMediaType(R.mipmap.addimg_1x);
                mFiles.add(album);
            }
            mAdapter.notifyDataSetChanged();
        });
    }
}
