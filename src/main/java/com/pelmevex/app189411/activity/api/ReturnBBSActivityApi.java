/*
 * Runs the screen for writing a reply to a forum post, sending the entered text together with any
 * images picked in the camera view. The right title button validates the text. Each image then
 * fetches its own upload credentials and is posted to storage. Every finished, failed or skipped
 * upload calls onComplete, which counts down imageIndex. When the count runs out, the user id is
 * looked up and one reply goes out with the collected image URLs. ReplyDispatcher handles the
 * answer, closing the dialog and, on success, the screen.
 */
package com.pelmevex.app189411.activity.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.AlyBean;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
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

public class ReturnBBSActivityApi<T extends ReturnBBSActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> {

    @Bind(R.id.title_bar)
    Title3TvBar titleBar;

    @Bind(R.id.text_tv)
    EditText textTv;

    @Bind(R.id.camera_mufi_view)
    CameraMufiView cameraMufiView;

    private String text;

    private String id;

    public ReturnBBSActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.ac_return_bbs;
    }

    @Override
    public void initView() {
        super.initView();
        // The value from getInfo is kept as id and passed to ApiUtil.reply as the target of the
        // reply.
        id = getInfo();
        titleBar.leftTv.setOnClickListener(view -> cancel());
        titleBar.rightTv.setOnClickListener(view -> push());
    }


    private void cancel() {
        ((ApiActivity) getAttach()).finish();
    }

    /**
     * Nothing happens unless check passes, and check also stores the text that will be sent.
     */
    private void push() {
        if (check()) {
            List<File> data = getFileData();
            ee("data",data);
            if (!TextUtils.isEmpty(data)) {
                // imageIndex is set to the file count so the reply waits until every file has
                // called onComplete once; with 3 files the count goes 2, 1, 0 and the reply is
                // sent on the third call.
                imageData = new ArrayList<>();
                imageIndex = data.size();
                show();
                for (File file : data) {
                    onUploadImage(file);
                }
            } else {
                // With no images, onComplete is called directly; starting from zero the decrement
                // gives -1, which passes the <= 0 test, so the reply goes out at once without
                // image data.
                imageData = null;
                onComplete();
            }
        }
    }

    // number of uploads still pending before the reply is sent
    private int imageIndex;

    /**
     * Holds the URLs of images stored successfully; failed uploads add nothing, so it can be
     * shorter than the file list.
     */
    private List<String> imageData;

    private ProgressDialog progressDialog;

    private void show() {
        SoftInputUtil.hidSoftInput(textTv);
        progressDialog = new ProgressDialog(getContext(), R.style.AppTheme_Photo_Dialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("发帖");
        progressDialog.setMessage("正在发帖中...");
        progressDialog.show();
    }

    /**
     * Called by ReplyDispatcher when the request completes and again on destroy; the dialog is
     * null until show has run.
     */
    final void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the dialog is up, Back only closes the dialog and consumes the key; pending
        // uploads and the reply request keep running.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                (progressDialog != null && progressDialog.isShowing())) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called exactly once per file on every path, whether it was uploaded, rejected or skipped.
     */
    private void onComplete() {
        imageIndex--;
        if (imageIndex <= 0) {
            // The uid arrives through a callback from UserUtil.initLogin, so the reply is sent
            // asynchronously after the count runs out.
            UserUtil.initLogin(getContext(), result -> {
                String uid = result;
               ee("getImageData()",getImageData());
                ApiUtil.reply(uid,
                        id,
                        null,
                        text,
                        getImageData(),new ReplyDispatcher(this));
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismiss();
    }

    private String getImageData() {
        // Both an empty list (every upload failed) and null (no images) send null as the image
        // argument.
        return !TextUtils.isEmpty(imageData) ? encode(imageData) : null;
    }

    private void onUploadImage(File file) {
        // A null entry still calls onComplete so the count can reach zero.
        if (file != null) {
            // Each file requests its own credentials bean, which supplies the host, dir, time,
            // policy, access id and signature used for its upload.
            ApiUtil.getAly(new CoreDispatcher() {
                @Override
                public void onAly(AlyBean bean) {
                    super.onAly(bean);
                    toAlyBean(file, bean);
                }
            });
        } else {
            onComplete();
        }
    }

    private void toAlyBean(File file, AlyBean bean) {
        if (file != null && bean != null) {
            String key = getFileSuffix(file.getPath());
            if (!TextUtils.isEmpty(key) &&
                    !TextUtils.isEmpty(bean.getDir()) &&
                    !TextUtils.isEmpty(bean.getTime())) {
                // The object key is dir + time + file suffix: for dir "bbs/", time "123" and a
                // path ending in ".jpg", the key is "bbs/123.jpg", and the stored URL is host +
                // "/" + that key.
                key = bean.getDir() + bean.getTime() + key;
                String finalKey = key;
                ApiUtil.uploadImage(bean.getHost(), key, bean.getPolicy(), bean.getAccessid(),
                        bean.getSignature(), file,new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                ee("code",response.code());
                                // Only HTTP 200 counts as stored; any other code still calls
                                // onComplete but adds no URL.
                                if (response.code() == 200) {
                                    String url =  bean.getHost()+"/"+ finalKey;
                                   ee("key",url);
                                    imageData.add(url);
                                }
                                onComplete();
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                onComplete();
                            }
                        });
            } else {
                // A missing suffix, dir or time skips the upload but still counts the file as
                // done.
                onComplete();
            }
        } else {
            onComplete();
        }
    }

    /**
     * Returns everything from the last dot on, dot included, so "/x/pic.png" gives ".png"; a path
     * with no dot gives null, which makes toAlyBean skip the file.
     */
    private String getFileSuffix(String path) {
        if (!TextUtils.isEmpty(path)) {
            int index = path.lastIndexOf(".");
            if (index >= 0) {
                return path.substring(index);
            }
        }
        return null;
    }

    private List<File> getFileData() {
        return cameraMufiView.getImgData();
    }

    private void fenLei() {
        getHelper().startActivity((Context) getAttach(), new Class[]{BBSClassActivityApi.class});
    }

    /**
     * Shows a message and returns false when the text is blank; otherwise it saves the untrimmed
     * text into text for the reply.
     */
    private boolean check() {
        boolean flag;
        if (!check(textTv)) {
            show("分享内容不能为空");
            flag = false;
        } else {
            text = textTv.getText().toString();
            flag = true;
        }
        return flag;
    }

    /**
     * Blank means a null view, empty text, or only whitespace after trimming; since EditText
     * extends TextView, passing textTv selects this overload.
     */
    private boolean check(EditText et) {
        return !(et == null ||
                TextUtils.isEmpty(et.getText()) ||
                TextUtils.isEmpty(et.getText().toString().trim()));
    }

    private boolean check(TextView tv) {
        return !(tv == null ||
                TextUtils.isEmpty(tv.getText()) ||
                TextUtils.isEmpty(tv.getText().toString().trim()));
    }

}
