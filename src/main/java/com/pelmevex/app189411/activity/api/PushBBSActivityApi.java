/*
 * Drives a screen for writing a forum post. It checks the title, category and body, uploads any
 * picked images, then submits the post with the collected image addresses. push starts the flow;
 * each image first fetches upload credentials through ApiUtil.getAly, then uploads through
 * ApiUtil.uploadImage, and every finished, failed or skipped image calls onComplete. The
 * imageIndex counter and imageData list are shared by these callbacks, and only the call that
 * brings the counter to zero or below sends the post through ApiUtil.pushBBS. A progress dialog
 * covers the uploads and is closed when the post request completes, on back, or on destroy.
 */
package com.pelmevex.app189411.activity.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.AlyBean;
import com.pelmevex.app189411.factory.RxBus;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.SoftInputUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.UserUtil;
import com.pelmevex.app189411.view.CameraMufiView;
import com.pelmevex.app189411.view.Title3TvBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.Subscription;

public class PushBBSActivityApi<T extends PushBBSActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> {

    /**
     * Tag under which String events on the RxBus are taken as the chosen category name.
     */
    static final String TAG_DATA = "dataTag";

    @Bind(R.id.title_bar)
    Title3TvBar titleBar;
    @Bind(R.id.title_et)
    EditText titleEt;
    @Bind(R.id.fenlei_tv)
    TextView fenleiTv;
    @Bind(R.id.fenlei_ll)
    LinearLayout fenleiLl;
    @Bind(R.id.text_tv)
    EditText textTv;
    @Bind(R.id.camera_mufi_view)
    CameraMufiView cameraMufiView;
    /**
     * check copies these three from the inputs, and onComplete reads them later when the post is
     * sent.
     */
    private String title;
    private String fenlei;
    private String text;
    /**
     * Number of images still pending. push sets it to the image count, and each finished image
     * lowers it by one in onComplete.
     */
    private int imageIndex;
    /**
     * Addresses of the uploaded images; null for a post without images, so getImageData then
     * yields null.
     */
    private List<String> imageData;
    private ProgressDialog progressDialog;
    private Subscription categorySubscription;

    public PushBBSActivityApi(A attach) {
        super(attach);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.ac_push_bbs;
    }

    @Override
    public void initView() {
        super.initView();
        // The left title text closes the screen and the right one submits.
        titleBar.leftTv.setOnClickListener(v -> cancel());
        titleBar.rightTv.setOnClickListener(v -> push());

        fenleiLl.setOnClickListener(v -> fenLei());

        // Any String posted on the default RxBus under TAG_DATA becomes the shown category. The
        // subscription is kept so onDestroy can end it.
        categorySubscription = RxBus.getDefault().toObservable(String.class, TAG_DATA)
                .subscribe(o -> {
                    fenleiTv.setText(o);
                });
    }

    private void cancel() {
        getAttach().finish();
    }

    /**
     * Nothing happens unless all three inputs pass check. With images, the counter is set to their
     * number and one upload starts per file; the uploads may finish in any order. Without images,
     * onComplete is called directly: the counter drops from 0 to -1 on a first push, so the post
     * is sent at once and no dialog is shown.
     */
    private void push() {
        if (check()) {
            List<File> data = getFileData();
            ee("data", data);
            if (!TextUtils.isEmpty(data)) {
                // A new list for each push keeps addresses from an earlier attempt out of this
                // post.
                imageData = new ArrayList<>();
                imageIndex = data.size();
                show();
                for (File f : data) {
                    onUploadImage(f);
                }
            } else {
                imageData = null;
                onComplete();
            }
        }
    }

    /**
     * Hides the keyboard for the title field, then shows a spinner dialog that a touch outside it
     * cannot close.
     */
    private void show() {
        SoftInputUtil.hidSoftInput(titleEt);
        progressDialog = new ProgressDialog(getContext(), R.style.AppTheme_Photo_Dialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("发帖");
        progressDialog.setMessage("正在发帖中...");
        progressDialog.show();
    }

    /**
     * Does nothing if no dialog was ever created, as with posts that have no images.
     */
    final void dismiss() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyDown = false;
        // Back while the progress dialog is showing only closes the dialog and consumes the key,
        // so the screen stays open; the running requests are not cancelled here. Any other key, or
        // back with no dialog showing, goes to the parent handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (progressDialog != null && progressDialog.isShowing()) {
                dismiss();

                isKeyDown = true;
            }
        }
        if (!isKeyDown) isKeyDown = super.onKeyDown(keyCode, event);
        return isKeyDown;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called once per image, whether it was uploaded, failed or skipped, and once directly for a
     * post without images. Example: with three images the counter starts at 3 and reaches 0 on the
     * third call, which alone sends the post. The post carries the user id from
     * UserUtil.initLogin, the forum id mapped from the category name, and the encoded image
     * addresses.
     */
    private void onComplete() {
        --imageIndex;
        if (imageIndex <= 0) {
            UserUtil.initLogin(getContext(), o -> {
                String uid = o;
                String fid = DataFactoryUtil.getChannelBBSCid(fenlei);
                ee("getImageData()", getImageData());
                ApiUtil.pushBBS(uid, fid, title, text, getImageData(), new CoreDispatcher() {

                    @Override
                    public void onMessage(String message) {
                        super.onMessage(message);
                        // Only a non-empty server message is shown to the user.
                        if (!TextUtils.isEmpty(message)) {
                            show(message);
                        }
                    }

                    @Override
                    public void onRetCodeSuccess() {
                        super.onRetCodeSuccess();
                        PushBBSActivityApi.this.getActivity().finish();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        PushBBSActivityApi.this.dismiss();
                    }
                });
            });
        }
    }

    /**
     * Ends the category subscription and closes a dialog that is still open.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        categorySubscription.unsubscribe();
        dismiss();
    }

    /**
     * Joins the addresses through encode. Returns null when there are none, which includes the
     * case where every upload failed.
     */
    private String getImageData() {
        return !TextUtils.isEmpty(imageData) ? encode(imageData) : null;
    }

    private void onUploadImage(File file) {
        // A null file goes straight to onComplete so the counter still drops. Otherwise the
        // credentials from getAly are passed with the file to toAlyBean.
        if (file != null) {
            ApiUtil.getAly(new CoreDispatcher() {

                @Override
                public void onAly(AlyBean bean) {
                    super.onAly(bean);
                    PushBBSActivityApi.this.toAlyBean(file, bean);
                }
            });
        } else {
            onComplete();
        }
    }

    /**
     * Builds the object name as directory + time + file suffix. For example, dir "bbs/", time
     * "1700" and file "a.jpg" give "bbs/1700.jpg". Every branch that does not upload still calls
     * onComplete, so the counter can reach zero.
     */
    private void toAlyBean(File file, AlyBean bean) {
        if (file != null && bean != null) {
            String fileSuffix = getFileSuffix(file.getPath());
            if (!TextUtils.isEmpty(fileSuffix) && !TextUtils.isEmpty(bean.getDir()) && !TextUtils.isEmpty(bean.getTime())) {
                fileSuffix = bean.getDir() + bean.getTime() + fileSuffix;
                String finalFileSuffix = fileSuffix;
                ApiUtil.uploadImage(bean.getHost(), finalFileSuffix, bean.getPolicy(),
                        bean.getAccessid(), bean.getSignature(), file,
                        new Callback<ResponseBody>() {

                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                ee("code", response.code());
                                // Only HTTP 200 stores the address host + "/" + object name. Any
                                // other code, or a failure, just counts the image as done, and
                                // that image is left out of the post.
                                if (response.code() == 200) {
                                    String key = bean.getHost() + "/" + finalFileSuffix;
                                    ee("key", key);
                                    imageData.add(key);
                                }
                                onComplete();
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                onComplete();
                            }
                        });
            } else {
                onComplete();
            }
        } else {
            onComplete();
        }
    }

    /**
     * Returns the text from the last dot on, dot included; for example, "/sd/c.png" gives ".png".
     * Returns null for an empty path or a path with no dot.
     */
    private String getFileSuffix(String url) {
        if (!TextUtils.isEmpty(url)) {
            int lastIndexOf = url.lastIndexOf(".");
            if (lastIndexOf >= 0) {
                return url.substring(lastIndexOf);
            }
        }
        return null;
    }

    private List<File> getFileData() {
        return cameraMufiView.getImgData();
    }

    private void fenLei() {
        // Opens the category screen. The shown category changes only through the RxBus
        // subscription set up in initView.
        getHelper().startActivity((Context) getAttach(), BBSClassActivityApi.class);
    }

    /**
     * Checks the title, then the category, then the body, stopping at the first empty one and
     * showing its message. Each value that passes is stored untrimmed in its field, and true is
     * returned only when all three pass.
     */
    private boolean check() {
        boolean isCheck = false;
        if (!check(titleEt)) {
            show("标题不能为空");
        } else {
            title = titleEt.getText().toString();
            if (!check(fenleiTv)) {
                show("帖子类别不能为空");
            } else {
                fenlei = fenleiTv.getText().toString();
                if (!check(textTv)) {
                    show("分享内容不能为空");
                } else {
                    text = textTv.getText().toString();
                    isCheck = true;
                }
            }
        }
        return isCheck;
    }

    /**
     * Text that is only whitespace counts as empty, since the trimmed text is checked too.
     * check(titleEt) and check(textTv) resolve here because EditText is the more specific type.
     */
    private boolean check(EditText editText) {
        return editText != null
                && !TextUtils.isEmpty(editText.getText())
                && !TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * Same test for a plain TextView, used for the category label.
     */
    private boolean check(TextView editText) {
        return editText != null
                && !TextUtils.isEmpty(editText.getText())
                && !TextUtils.isEmpty(editText.getText().toString().trim());
    }
}
