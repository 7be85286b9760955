/*
 * Bottom dialog that offers an app update and downloads the package when its button is tapped.
 * bindView reads "url", "bl" (forced update) and "content" from the arguments. A tap first checks
 * storage permission. The stored version check's isShowProgress flag then picks the path: an OkGo
 * download with progress shown in the button, or a background DownloadManager download with a
 * notification that closes the dialog at once. Results go to the PayCallBack passed to show.
 */
package com.pelmevex.app189411.view.dialog;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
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

public class UPDataDialgo extends BaseBottomDialog {
    private DownloadProgressButton mDownloadProgressButton;
    /**
     * True when the "bl" argument marks the update as forced; this hides the tv_r text and blocks
     * keys.
     */
    private boolean isUpDate;
    /**
     * Package URL from the "url" argument, used by both download paths.
     */
    private String url;
    String  payway="1";
    /**
     * Set in show after the dialog is shown; every use checks for null.
     */
    PayCallBack payCallBack;
    private TextView  mContent;
    private ImageView  img;
    private TextView  mTvR;
    @Override
    public void bindView(View view) {
        url=getArguments().getString("url");
        isUpDate=getArguments().getBoolean("bl");
        mContent = (TextView) view.findViewById(R.id.tv_content);
        mDownloadProgressButton= (DownloadProgressButton) view.findViewById(R.id.download_btn);
        mTvR = (TextView) view.findViewById(R.id.tv_r);
        img = (ImageView) view.findViewById(R.id.img);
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
        // INVISIBLE hides tv_r in forced mode but keeps its space in the layout.
        mTvR.setVisibility(isUpDate?View.INVISIBLE:View.VISIBLE);
        mDownloadProgressButton.setShowBorder(false);
        mDownloadProgressButton.setCurrentText("安装");
        mDownloadProgressButton.postInvalidate();
        mDownloadProgressButton.setOnClickListener(new DownloadProgressButton.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without storage permission no download starts; onPermission passes the
                // permission name so the host can request it, and startDownload can retry later.
                if (!HasPermissionUtils.hasPermission(getActivity(), HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtil.showLong("权限不足，请开启存储权限");
                    if (payCallBack != null) {
                        payCallBack.onPermission(HasPermissionUtils.WRITE_EXTERNAL_STORAGE);
                    }
                    return;
                }
                // Needs a stored version check with data and an Android version entry. The flag
                // chooses in-dialog progress (true) or the background DownloadManager (false).
                if (PrefUtils.getVersionCheck(getActivity()).getData().getAndroidVersion().isShowProgress()){
                    ((GetRequest) OkGo.get(url)//
                            .tag(this))//
                            .execute(new FileCallback() {

                                @Override
                                public void onSuccess(Response<File> response) {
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
                                    // fraction runs from 0 to 1 and is scaled to a percentage, so
                                    // 0.37 shows as 37.
                                    mDownloadProgressButton.setProgressText("", progress.fraction*100f);
                                }

                            });
                    // Puts the button in its progress state at 0 and disables it, so further taps
                    // cannot start a second download while this one runs.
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
                                    // The dialog is dismissed right after this download starts, so
                                    // by the time done runs the fragment may be detached; a null
                                    // activity then skips everything.
                                    if (getActivity() != null) {
                                        Object obj = getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                        // installation is called only when no notification service
                                        // is returned; otherwise the notification with id 1011 is
                                        // cancelled.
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
                    DownloadManager manager = DownloadManager.getInstance(getActivity());
                    // Downloads under the fixed name syiptv_app.apk with the given URL, listener
                    // and notification icon.
                    manager.setApkName("syiptv_app.apk")
                            .setApkUrl(url)
                            .setConfiguration(configuration)
                            .setSmallIcon(R.mipmap.icon_wdj)
                            .download();
                    // Closes at once; the download keeps running in DownloadManager.
                    dismiss();
                }
            }
        });

        if (isUpDate) {
            // In forced mode every key event, Back included, is consumed, so keys cannot close the
            // dialog.
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return  true;
                }
            });
        }
        // The "content" argument is rendered as HTML markup.
        mContent.setText(Html.fromHtml(getArguments().getString("content")));
        setOutside();
    }

    /**
     * Runs the same click path as a tap, permission check included; for example, a host can call
     * it once permission is granted.
     */
    public void startDownload() {
        mDownloadProgressButton.performClick();
    }
    void toPay(){
        dismiss();
    }
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_up_data;
    }

    public void show(FragmentManager manager,PayCallBack  back) {
        // DialogFragment.show commits asynchronously, so bindView runs later, and payCallBack is
        // already set before any tap can reach the listeners.
        show(manager, getFragmentTag());
        this.payCallBack = back;
    }




    /**
     * 更新下载回调
     */
    public interface PayCallBack {

        void onPermission(String permisson);

        void installation(File file);

        void onError();
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
