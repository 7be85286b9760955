/*
 * Builds a form for publishing or editing a supply-and-demand post, with up to nine uploaded
 * images. On start it sends the user's profile to the server and requests the category tree and
 * the OSS upload path. Picked images are uploaded one by one into mFiles, which shares the grid
 * with an "add" tile. The category picker sets cateid. In edit mode (id non-zero), the post's
 * saved fields are loaded only after the category tree has arrived, so the saved category can be
 * turned into its three-level label. Submit checks the fields, then sends either a create or an
 * update request.
 */
package com.pelmevex.app189411.ui.life_service;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.FabuBean;
import com.pelmevex.app189411.beans.MorenBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.PushcateBean;
import com.pelmevex.app189411.databinding.JLifeServiceReleaseActivityBinding;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.event.RequestPermissionsEvent;
import com.pelmevex.app189411.mvp.presenter.LifeServiceReleasePresenter;
import com.pelmevex.app189411.mvp.view.ILifeServiceReleaseV;
import com.pelmevex.app189411.ui.RequestPermissionActivity;
import com.pelmevex.app189411.utils.HasPermissionUtils;
import com.pelmevex.app189411.utils.OssServiceUtil;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.bigkoo.pickerview.OptionsPickerView;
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

/**
 * 信息发布
 */
public class LifeServiceReleaseActivity extends BaseDetailsActivity<LifeServiceReleasePresenter> implements ILifeServiceReleaseV, View.OnClickListener {
    /**
     * Injected by ARouter in init; 0 means a new post, any other value is the contentID of a post
     * being edited and switches both the initial load and the submit endpoint.
     */
    @Autowired
    int id;

    private JLifeServiceReleaseActivityBinding mBinding;
    /**
     * Backs the image grid: real attachments, plus at most one trailing placeholder whose
     * mediaType holds the R.mipmap.addimg_1x resource id, the marker that every method here tests
     * for.
     */
    private ArrayList<AlbumFile> mFiles;
    private BaseQuickAdapter<AlbumFile, BaseViewHolder> mAdapter;
    /**
     * Stays null until initCategoryList builds it, so tapping the category before the tree arrives
     * does nothing.
     */
    private OptionsPickerView pvOptions;

    /**
     * Id of the chosen third-level category as a string; empty blocks submit, and submit parses it
     * with Integer.parseInt.
     */
    private String cateid = "";
    /**
     * Kept so initViews can search the tree for the edited post's category label.
     */
    private List<PushcateBean.DataBean> pushcateList;

    @Override
    public LifeServiceReleasePresenter newPresenter() {
        return new LifeServiceReleasePresenter(this);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        mTitleButton.setTitles("信息发布");
        initUserData();
        mBinding.submit.setOnClickListener(this);
        mBinding.category.setOnClickListener(this);
        // The category tree feeds the picker, and upload stays disabled until the OSS path info
        // sets ossPathInfo, because gotoFiles and upDataOss both stop while it is null.
        mPresenter.accessServers("GET", "https://api.example/v1/", "supplyAndDemand/category/tree", PushcateBean.class, null);
        Map<String, String> map = new HashMap<String, String>();
        map.put("source", "sadi");
        mPresenter.accessServers("GET", "https://api.example/v1/", "aliYun/oss/pathInfo", OSSPathBean.class, map);
        initRv();
        hintKbTwo();
    }

    /**
     * Posts the stored user's token, name, avatar and mobile as AES-marked JSON; the MorenBean
     * reply is not used in this class.
     */
    public void initUserData() {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", APP.getmUesrInfo().getData().getToken());
        maps.put("nickname", APP.getmUesrInfo().getData().getInfo().getUsername());
        maps.put("avatar", APP.getmUesrInfo().getData().getInfo().getAvatar());
        maps.put("mobile", APP.getmUesrInfo().getData().getInfo().getMobile());
        ParameterPackUtil parameterPackUtil = new ParameterPackUtil(JSON.toJSONString(maps));
        mPresenter.accessServersObj("POST_JSON_AES", "https://api.example/v2/", "supplyAndDemand/user/push", MorenBean.class, parameterPackUtil.sort());
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_life_service_release_activity);
    }

    /**
     * Starts the grid with only the add tile, three columns, and non-nested scrolling so the list
     * sizes inside its parent.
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
        // One cell layout serves both kinds of entry: the add tile loads the drawable from its
        // resource id and hides delete; a real entry loads thumbPath, the uploaded URL or remote
        // attachment, and shows delete.
        mAdapter = new BaseQuickAdapter<AlbumFile, BaseViewHolder>(R.layout.gv_filter_image, mFiles) {
            @Override
            protected void convert(BaseViewHolder helper, AlbumFile item) {
                //设置图片
                if (item.getMediaType() == R.mipmap.addimg_1x) {
                    Glide.with(mContext).load(item.getMediaType()).error(R.mipmap.wudang_video).placeholder(R.mipmap.wudang_video).into((ImageView) helper.getView(R.id.fiv));
                    helper.addOnClickListener(R.id.fiv).setGone(R.id.ll_del, false);
                } else {
                    Glide.with(mContext).load(item.getThumbPath()).error(R.mipmap.wudang_video).placeholder(R.mipmap.wudang_video).into((ImageView) helper.getView(R.id.fiv));
                    // The position is read at click time, because earlier removals shift indices;
                    // a stale or -1 position is ignored.
                    helper.setOnClickListener(R.id.ll_del, v -> {
                        int pos = helper.getAdapterPosition();
                        if (pos < 0 || pos >= mFiles.size()) {
                            return;
                        }
                        mFiles.remove(pos);
                        // The add tile is dropped once nine images fill the grid, so removing one
                        // of nine leaves eight real items and the tile is appended again. Example:
                        // nine images, delete one, size is 8, last item is real, tile added.
                        if (mFiles.size() == 8 && mFiles.get(mFiles.size() - 1).getMediaType() != R.mipmap.addimg_1x) {
                            AlbumFile albumFile8 = new AlbumFile();
                            albumFile8.setMediaType(R.mipmap.addimg_1x);
                            mFiles.add(albumFile8);
                        }
                        mAdapter.notifyDataSetChanged();
                    }).setGone(R.id.ll_del, true);
                }
            }
        };
        mBinding.recycler.setAdapter(mAdapter);
        // Only the add tile reacts; real images respond only to their delete button.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!(mFiles.get(position).getMediaType() == R.mipmap.addimg_1x)) {
                return;
            }
            if (mFiles.get(position).getMediaType() == R.mipmap.addimg_1x) {
                // When checkPermissoin returns true, a permission screen is started with request
                // code 106, and the picker opens later through eventBroadcast; otherwise the
                // picker opens at once.
                if (RequestPermissionActivity.checkPermissoin(LifeServiceReleaseActivity.this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {
                    RequestPermissionActivity.startRequestPermissionActivity(LifeServiceReleaseActivity.this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE, 106);
                } else {
                    gotoFiles();
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Continues the flow from the permission screen: only result 0 with request code 106 opens the
     * picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBroadcast(RequestPermissionsEvent eventBus) {
        if (eventBus == null) {
            return;
        }
        if (eventBus.getResult() == 0 && eventBus.getRequestCode() == 106) {
            gotoFiles();
        }
    }

    /**
     * Keeps attachments that have no local path (those loaded by initViews) and lets the picker
     * fill the rest of the nine slots. Example: three loaded attachments leave six selectable.
     */
    private void gotoFiles() {
        // Attachments loaded for editing have no local path; they stay beside the picked files.
        List<AlbumFile> kept = new ArrayList<>();
        for (AlbumFile f : mFiles) {
            if (f.getMediaType() != R.mipmap.addimg_1x && TextUtils.isEmpty(f.getPath())) {
                kept.add(f);
            }
        }
        Album.album(LifeServiceReleaseActivity.this).multipleChoice()
                .columnCount(4)
                .selectCount(9 - kept.size())
                .checkedList(mFiles)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // The picker's result replaces the picked files; attachments loaded for
                        // editing stay. Every picked file, including already uploaded ones, is
                        // uploaded again.
                        if (ossPathInfo == null) {
                            return;
                        }
                        // Resets the counters so closeProgress fires once every picked file has
                        // reported, whether it succeeded or failed. The grid is emptied down to
                        // the kept attachments while uploads run.
                        fileMaxSize = result.size();
                        addFile = 0;
                        mFiles.clear();
                        mFiles.addAll(kept);
                        showProgress(true);
                        for (AlbumFile t : result) {
                            upDataOss(t);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }

    /**
     * Set by setOssPathInfo from the pathInfo request; supplies the upload directory and the
     * settings passed to OssServiceUtil.
     */
    private OSSPathBean.DataBean ossPathInfo;

    /**
     * addFile counts finished uploads of the current batch and fileMaxSize is the batch size; they
     * are equal only when the last callback arrives.
     */
    private int addFile;
    private int fileMaxSize;

    /**
     * Uploads one local file to the OSS path. On success the returned URL becomes thumbPath, which
     * the grid displays and submit sends.
     */
    private void upDataOss(final AlbumFile albumFile) {
        if (ossPathInfo == null) {
            showProgress(false);
            return;
        }
        OssServiceUtil.getInstance().asyncPutImage(ossPathInfo.getPath(), albumFile.getPath(), ossPathInfo, new OssServiceUtil.picResultCallback() {

            @Override
            public void onOssSuccess(String url) {
                albumFile.setThumbPath(url);
                // Files are appended in completion order, so grid order can differ from pick
                // order.
                mFiles.add(albumFile);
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

    /**
     * Runs the grid update on the main looper, because the upload callbacks come from
     * OssServiceUtil and their thread is not fixed here; it then appends the add tile unless nine
     * images are present.
     */
    private void closeProgress() {
        showProgress(false);
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                if (mFiles.size() != 9) {
                    AlbumFile albumFile2 = new AlbumFile();
                    albumFile2.setMediaType(R.mipmap.addimg_1x);
                    mFiles.add(albumFile2);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private int addImg;
    private int maxImg;

    /**
     * Hides the keyboard only when an input method is active and a focused view has a window
     * token. Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.category:
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            // Checks run in order title, content, name, phone, phone format, category; the first
            // failure shows its toast and stops the submit.
            case R.id.submit:
                addImg = 0;
                if (TextUtils.isEmpty(mBinding.etTitle.getText().toString())) {
                    ToastUtil.showShort("请填写标题");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    ToastUtil.showShort("请填写内容");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.tvName.getText().toString())) {
                    ToastUtil.showShort("请填写姓名");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.tvPhone.getText().toString())) {
                    ToastUtil.showShort("请填写电话");
                    return;
                }

                if (!isMobileNO(mBinding.tvPhone.getText().toString())) {
                    ToastUtil.showShort("电话号码格式有误");
                    return;
                }

                if (TextUtils.isEmpty(cateid)) {
                    ToastUtil.showShort("请选择类别");
                    return;
                }

                submit();
                break;
        }
    }


    /**
     * Sends the thumbPath of each non-placeholder entry as attachments. This is the uploaded URL,
     * or the original URL for attachments that were loaded for editing.
     */
    private void submit() {
        List<String> listFile = new ArrayList<>();
        for (AlbumFile albumFile : mFiles) {
            if (!(albumFile.getMediaType() == R.mipmap.addimg_1x)) {
                listFile.add(albumFile.getThumbPath());
            }
        }
        Map<String, Object> maps = new HashMap<>();
        // Only edits carry contentID, and the same id picks PUT update over POST create below.
        if (id != 0) {
            maps.put("contentID", id);
        }
        maps.put("title", mBinding.etTitle.getText().toString());
        maps.put("token", APP.getmUesrInfo().getData().getToken());
        maps.put("content", mBinding.etContent.getText().toString());
        maps.put("categoryID", Integer.parseInt(cateid));
        maps.put("attachments", listFile);
        maps.put("contactPerson", mBinding.tvName.getText().toString());
        maps.put("contactTel", mBinding.tvPhone.getText().toString());
        ParameterPackUtil parameterPackUtil = new ParameterPackUtil(JSON.toJSONString(maps));
        if (this.id == 0) {
            mPresenter.accessServersObj("POST_JSON_AES", "https://api.example/v2/", "supplyAndDemand/create", BaseBeans.class, parameterPackUtil.sort());
        } else {
            mPresenter.accessServersObj("PUT_AES", "https://api.example/v2/", "supplyAndDemand/update", BaseBeans.class, parameterPackUtil.sort());
        }
    }

    /**
     * Flattens the tree into the three parallel lists the linked picker expects. Index [i][j][k]
     * addresses the k-th third-level child of the j-th child of the i-th root, so the selection
     * callback can read names and the id from the same indices.
     */
    @Override
    public void initCategoryList(List<PushcateBean.DataBean> list) {
        pushcateList = list;
        List<PushcateBean.DataBean> options1Items = new ArrayList<>();
        List<List<PushcateBean.DataBean.ChildrenBeanX>> options2Items = new ArrayList<>();
        List<List<List<PushcateBean.DataBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

        options1Items.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            List<PushcateBean.DataBean.ChildrenBeanX> ChildrenBeanX = new ArrayList<>();
            List<List<PushcateBean.DataBean.ChildrenBeanX.ChildrenBean>> ChildrenBean = new ArrayList<>();
            List<PushcateBean.DataBean.ChildrenBeanX> cate2List1 = list.get(i).getChildren();
            for (int j = 0; j < cate2List1.size(); j++) {
                ChildrenBeanX.add(cate2List1.get(j));
                ChildrenBean.add(cate2List1.get(j).getChildren());
            }
            options2Items.add(ChildrenBeanX);
            options3Items.add(ChildrenBean);
        }

        pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            // The label joins the three names with "-"; only the third-level id is kept as cateid.
            String tx = options1Items.get(options1).getName() + "-" + options2Items.get(options1).get(option2).getName() + "-" + options3Items.get(options1).get(option2).get(options3).getName();
            mBinding.category.setText(tx);
            cateid = options3Items.get(options1).get(option2).get(options3).getId();
        }).setTitleText("").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).setOutSideCancelable(false).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // The edit load is requested only here, after pushcateList is set, so initViews can
        // resolve the category label from the tree.
        if (id!=0){
            Map<String, String> map = new HashMap<String, String>();
            map.put("contentID", id+"");
            mPresenter.accessServers("GET", "https://api.example/v1/", "supplyAndDemand/getToEdit", FabuBean.class, map);
        }
    }


    @Override
    public void onFin() {
        ToastUtil.showShort("发布成功");
        finish();
    }

    /**
     * Fills the form from the saved post and rebuilds the grid from its attachment URLs. These
     * entries have thumbPath but no local path, which is how gotoFiles later recognises them and
     * keeps them.
     */
    @Override
    public void initViews(FabuBean.DataBean dataBean) {
        if (dataBean==null){
            return;
        }
        mBinding.etTitle.setText(dataBean.getTitle());
        mBinding.etContent.setText(dataBean.getContent());
        mBinding.tvName.setText(dataBean.getContactPerson());
        mBinding.tvPhone.setText(dataBean.getContactTel());

        String cate2Name="";

        if (pushcateList!=null){
            // Depth-first search for the third-level id equal to the saved categoryID; the labeled
            // break stops all three loops at the first match, and the label stays empty if nothing
            // matches.
            l1:for (PushcateBean.DataBean cate1:pushcateList) {
                for (PushcateBean.DataBean.ChildrenBeanX cate2:cate1.getChildren()) {
                    for (PushcateBean.DataBean.ChildrenBeanX.ChildrenBean cate3:cate2.getChildren()){
                        if (Integer.parseInt(cate3.getId())==dataBean.getCategoryID()){
                            cate2Name=cate1.getName()+"-"+cate2.getName()+"-"+cate3.getName();
                            break l1;
                        }
                    }
                }
            }
        }
        mBinding.category.setText(cate2Name);
        // cateid is taken from the saved post even when no label was found, so submit still sends
        // the saved category.
        cateid=dataBean.getCategoryID()+"";
        mFiles.clear();
        List<AlbumFile> list = new ArrayList<>();
        for (String file:dataBean.getAttachments()) {
            AlbumFile albumFile = new AlbumFile();
            albumFile.setBucketName("sygd");
            albumFile.setThumbPath(file);
            list.add(albumFile);
        }
        mFiles.addAll(list);

        // The add tile is appended unless all nine slots are taken, the same rule closeProgress
        // uses.
        if (mFiles.size() != 9) {
            AlbumFile albumFile2 = new AlbumFile();
            albumFile2.setMediaType(R.mipmap.addimg_1x);
            mFiles.add(albumFile2);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOssPathInfo(OSSPathBean.DataBean ossPathInfo) {
        this.ossPathInfo = ossPathInfo;
    }

    /**
     * Any message shown this way also closes the screen.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(msg);
        finish();
    }
    /**
     * Accepts only 11-digit numbers starting with 13x, 145/147/149, 15x except 154, 17 followed by
     * 0/1/3/5/6/7/8, or 18x. Example: 13812345678 passes, 15412345678 fails, and empty input
     * returns false.
     */
    public  static boolean isMobileNO(String mobiles){

        if (TextUtils.isEmpty(mobiles)){
            return false;
        }else{
            String telRegex  = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$" ;
            return mobiles.matches(telRegex);
        }
    }
}
