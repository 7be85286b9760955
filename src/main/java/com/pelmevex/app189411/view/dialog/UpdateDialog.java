/*
 * Plain Dialog version of the update prompt, driven by a VersionBean Android version entry instead
 * of fragment arguments. setData must be called before the first show, because onCreate inflates
 * the layout and initView reads the bean for forced mode, the package URL and the HTML text. The
 * install button checks storage permission. It then uses the stored version check's isShowProgress
 * flag to choose an OkGo download with in-button progress or a background DownloadManager
 * download. Results go to the PayCallBack that show(back) stores.
 */
package com.pelmevex.app189411.view.dialog;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.utils.HasPermissionUtils;
import com.pelmevex.app189411.utils.PrefUtils;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.geya.jbase.uiview.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

public class UpdateDialog extends Dialog {

    private DownloadProgressButton mDownloadProgressButton;
    private boolean isUpDate;
    /**
     * Context from the constructor, used for the permission check, preferences, DownloadManager
     * and the notification service.
     */
    private Context mContext;
    /**
     * Version entry given through setData; initView reads it, so a null bean at onCreate throws.
     */
    private VersionBean.DataBean.AndroidVersionBean bean;
    PayCallBack payCallBack;
    private TextView mContent;
    private ImageView img;
    private TextView mTvR;


    public UpdateDialog(Context context) {
        super(context);
        mContext = context;
    }
    public UpdateDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }
    protected UpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as UPDataDialgo, so the view ids below must exist in it.
        setContentView(R.layout.dialog_up_data);
        initView();
    }

    public void setData(VersionBean.DataBean.AndroidVersionBean  bean){
        this.bean=bean;
        // Read once by initView; setting data after onCreate does not change the visibility
        // already applied.
        isUpDate = this.bean.isForceUpdate();
    }

    private void initView() {
        mContent = (TextView) findViewById(R.id.tv_content);
        mDownloadProgressButton = (DownloadProgressButton)findViewById(R.id.download_btn);
        mTvR = (TextView)findViewById(R.id.tv_r);
        img = (ImageView)findViewById(R.id.img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Forced updates hide tv_r with INVISIBLE, keeping its space in the layout.
        mTvR.setVisibility(isUpDate?View.INVISIBLE:View.VISIBLE);
        mDownloadProgressButton.setShowBorder(false);
        mDownloadProgressButton.setCurrentText("安装");
        mDownloadProgressButton.postInvalidate();
        mDownloadProgressButton.setOnClickListener(new DownloadProgressButton.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without storage permission the host gets onPermission with the permission name,
                // and nothing downloads.
                if (!HasPermissionUtils.hasPermission(mContext, HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtil.showLong("权限不足，请开启存储权限");
                    if (payCallBack != null) {
                        payCallBack.onPermission(HasPermissionUtils.WRITE_EXTERNAL_STORAGE);
                    }
                    return;
                }
                // The stored version check must be present; its isShowProgress flag chooses
                // in-dialog progress (true) or the background DownloadManager (false).
                if (PrefUtils.getVersionCheck(mContext).getData().getAndroidVersion().isShowProgress()){
                    ((GetRequest) OkGo.get(bean.getDownLoadUrl())//
                            .tag(this))//
                            .execute(new FileCallback() {

                                @Override
                                public void onSuccess(Response<File> response) {
                                    // Closes the dialog, then passes the downloaded file to the
                                    // host for installation.
                                    dismiss();
                                    if (payCallBack!= null) {
                                        payCallBack.installation(response.body());
                                    }
                                }

                                @Override
                                public void onError(Response<File> response) {
                                    if (payCallBack != null) {
                                        payCallBack.onError();
                                    }
                                    dismiss();
                                }

                                @Override
                                public void downloadProgress(Progress progress) {
                                    // fraction runs from 0 to 1; for example, 0.5 shows as 50 on
                                    // the button.
                                    mDownloadProgressButton.setProgressText("", progress.fraction*100f);
                                }

                            });
                    // Progress state at 0 with the button disabled, so repeated taps cannot start
                    // another download.
                    mDownloadProgressButton.setState(1);
                    mDownloadProgressButton.setProgressText("", 0);
                    mDownloadProgressButton.setEnabled(false);
                }else {
                    UpdateConfiguration configuration = new UpdateConfiguration()
                            //设置下载过程的监听
                            .setOnDownloadListener(new OnDownloadListener() {
                                @Override
                                public void start() {

                                }

                                @Override
                                public void downloading(int max, int progress) {

                                }

                                @Override
                                public void done(File apk) {
                                    // The constructor's context is used here, so it still works
                                    // after the dialog has been dismissed.
                                    if (mContext != null) {
                                        Object obj = mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                                        // Only without a notification service is the host asked to
                                        // install; otherwise notification 1011 is cancelled.
                                        if (obj == null) {
                                            if (payCallBack != null) {
                                                payCallBack.installation(apk);
                                            }
                                        } else {
                                            NotificationManager manager = (NotificationManager) obj;
                                            manager.cancel(1011);
                                        }
                                    }
                                }

                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void error(Exception e) {

                                }
                            });
                    //开始下载
                    DownloadManager manager = DownloadManager.getInstance(mContext);
                    // Fixed file name syiptv_app.apk, downloaded from the bean's URL with the
                    // listener and icon above.
                    manager.setApkName("syiptv_app.apk")
                            .setApkUrl(bean.getDownLoadUrl())
                            .setConfiguration(configuration)
                            .setSmallIcon(R.mipmap.icon_wdj)
                            .download();
                    // Closes at once; the background download continues on its own.
                    dismiss();
                }
            }
        });
        // The bean's content text is rendered as HTML markup.
        mContent.setText(Html.fromHtml(bean.getContent()));


    }

    /**
     * Repeats the button's click path, permission check included.
     */
    public void startDownload() {
        mDownloadProgressButton.performClick();
    }

    public void show(PayCallBack back) {
        // show() runs onCreate on the first call, so setData must come first; the callback is
        // stored right after, before any tap.
        show();
        this.payCallBack = back;
    }


    public interface PayCallBack {

        void onPermission(String permisson);

        void installation(File file);

        void onError();
    }

}
