/*
 * Downloads a URL's body and writes it into the directory given to setFileDir, working with an
 * ActivityApi for storage permission. downloadFile derives the target path from the URL. On
 * response it keeps the body stream and probes the target by opening it for writing. It writes at
 * once if the probe succeeds, otherwise it marks the write as deferred. onInfo notes whether
 * PermissionsApi reported a trip to settings, and onResume then writes the held stream.
 * setActivityApi and setFileDir must run before downloadFile: a null dir skips the download, and
 * the permission path needs activityApi.
 */
package com.pelmevex.app189411.impl.api.other;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.api.other.IFileDownloadApi;
import com.pelmevex.app189411.inter.api.other.IInfoApi;
import com.pelmevex.app189411.inter.api.other.IResumeApi;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.FileUtil;
import com.pelmevex.app189411.util.PermissionsUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.leo.corelibrary.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import rx.functions.Action1;

/**
 * Saves a downloaded file into a chosen directory; if the write test fails it asks for permission
 * PERMISSION_EXTERNAL_STORAGE and retries from onResume after a trip to settings.
 */
public class FileDownloadApi<T extends FileDownloadApi> extends ThisApi<T> implements IFileDownloadApi<T>, IResumeApi<T>, IInfoApi<T> {

    private ActivityApi activityApi;
    /**
     * Target directory; it stays null until setFileDir gets a File or String, and until then
     * downloadFile does nothing.
     */
    private File dir;
    /**
     * Body of the last response, held so a deferred write can still use it from onResume.
     */
    private InputStream inputStream;
    /**
     * Full path of the target file, set by checkUpFile before the request is sent.
     */
    private String path;
    private boolean isResume;
    /**
     * True only when the most recent onInfo was PermissionsApi code 401.
     */
    private boolean isIng;

    @Override
    public T setActivityApi(ActivityApi activityApi) {
        this.activityApi = activityApi;
        // activityApi is kept for the permission request and for the permission check in onResume.
        activityApi.addApi(this);
        return getThis();
    }

    @Override
    public T setFileDir(Object obj) {
        if (obj instanceof File)
            checkFileDir((File)obj);
        else if (obj instanceof String)
            checkFileDir(new File((String)obj));
        return getThis();
    }

    @Override
    public boolean checkPermissions(Object obj) {
        if (obj instanceof File)
            return checkPermissions((File)obj);
        else if (obj instanceof String)
            return checkPermissions(new File((String)obj));
        // Any other type gives false without probing.
        return false;
    }

    @Override
    public T downloadFile(String url, String filePath) {
        // Nothing is fetched unless dir is set and a non-empty file name comes from the URL;
        // checkUpFile also sets path.
        if (checkUpFile(dir, TextUtils.getFileName(url)))
            ApiUtil.downloadFile(url, new Action1() {
                @Override
                public void call(Object o) {
                    inputStream = ((ResponseBody)o).byteStream();
                    // The probe opens path for writing; on failure it starts a permission request
                    // and the write is deferred instead of run.
                    isResume = !checkPermissions(path);
                    if (!isResume)
                        toDownload();
                }
            });
        return getThis();
    }

    @Override
    public void onResume() {
        // Retries only if the write was deferred, the user went to settings (code 401), and
        // permission PERMISSION_EXTERNAL_STORAGE is no longer missing.
        if (isResume && isIng)
            if (activityApi != null)
                if (!activityApi.lacksPermissions(PermissionsUtil.PERMISSION_EXTERNAL_STORAGE))
                    toDownload();
    }

    private void toDownload() {
        // Cleared before writing so a later onResume does not write the same stream a second time.
        isResume = false;
        // The toast reports success or failure according to FileUtil.writeFile's result.
        ToastUtil.show(FileUtil.writeFile(path, inputStream) ? "已保存SD卡syiptv文件夹下" : "下载失败");
    }

    @Override
    public void onInfo(int viewId, int code, String message, Class clazz, Object label, Throwable throwable) {
        // Every info call resets the flag, so only the latest message decides whether onResume
        // retries.
        isIng = false;
        switch (viewId) {
            case R.id.PermissionsApi:
                switch (code) {
                    case 401:// 用户正在前往设置
                        isIng = true;
                        break;
                }
                break;
        }
    }

    private void checkFileDir(File dir){
        if (dir != null) {
            checkFile(dir);
            // dir is stored even when mkdirs returns false, for example because the directory
            // already exists.
            dir.mkdirs();
            this.dir = dir;
        }
    }

    private boolean checkPermissions(File file){
        if (file != null)
            try {
                // Opening a FileOutputStream creates or truncates the file; success is taken as
                // proof that writing is allowed.
                FileOutputStream out = new FileOutputStream(file);
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                return true;
            } catch (FileNotFoundException e) {
                // PERMISSION_EXTERNAL_STORAGE is the request code PermissionsApi handles in
                // onRequestPermissionsResult.
                executeNon(activityApi, new RunApi() {
                    @Override
                    public void execute(Object object) {
                        ((ActivityApi)object).startPermissions(PermissionsUtil.PERMISSION_EXTERNAL_STORAGE);
                    }
                });
            }
        // Reached for a null file or after a failed open.
        return false;
    }

    private void checkFile(File file){
        if (file != null)
            if (!file.exists()) {
                if (file.isDirectory()) {
                    file.mkdirs();
                } else if (file.isFile()) {
                    file.mkdir();
                }
            }
    }

    private boolean checkUpFile(File dir, String fileName){
        if (dir != null && !TextUtils.isEmpty(fileName)) {
            File file = new File(dir, fileName);
            checkFile(file);
            path = file.getPath();
            return true;
        }
        return false;
    }


}
