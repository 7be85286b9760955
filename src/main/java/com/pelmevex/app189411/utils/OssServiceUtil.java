package com.pelmevex.app189411.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.beans.OSSPathBean;

import java.util.UUID;

/**
 * Uploads local files to Aliyun OSS with the upload info the server hands out
 * (aliYun/oss/pathInfo): folder path, bucket, endpoint, public host and STS credentials. Results
 * come back on the main thread.
 */
public class OssServiceUtil {

    private static final OssServiceUtil INSTANCE = new OssServiceUtil();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private ClientConfiguration configuration;

    private OssServiceUtil() {
    }

    public static OssServiceUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Prepares the client settings; uploads call it themselves when it has not run.
     */
    public void init() {
        context = APP.getmContext();
        configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(15 * 1000);
        configuration.setSocketTimeout(15 * 1000);
        configuration.setMaxErrorRetry(2);
    }

    /**
     * Uploads the file at localPath into the folder dir under a new unique name with the same
     * extension; on success the callback gets its public url (info's host + "/" + object key).
     */
    public void asyncPutImage(String dir, String localPath, final OSSPathBean.DataBean info,
                              final picResultCallback callback) {
        if (configuration == null) {
            init();
        }
        if (info == null || localPath == null) {
            deliver(callback, null);
            return;
        }
        final String objectKey = getObjectKey(dir, localPath);
        // An endpoint given as an IP address gets no Host header from the SDK unless this is set.
        configuration.setIpWithHeader(Uri.parse(info.getEndpoint()).getAuthority());
        OSSClient client = new OSSClient(context, info.getEndpoint(),
                new OSSStsTokenCredentialProvider(info.getAccessKeyId(),
                        info.getAccessKeySecret(), info.getSecurityToken()),
                configuration);
        PutObjectRequest request = new PutObjectRequest(info.getBucket(), objectKey, localPath);
        client.asyncPutObject(request,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        deliver(callback, info.getHost() + "/" + objectKey);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException,
                                          ServiceException serviceException) {
                        deliver(callback, null);
                    }
                });
    }

    private String getObjectKey(String dir, String localPath) {
        String folder = dir == null ? "" : dir;
        if (folder.length() > 0 && !folder.endsWith("/")) {
            folder += "/";
        }
        int dot = localPath.lastIndexOf('.');
        String suffix = dot > localPath.lastIndexOf('/') && dot >= 0 ? localPath.substring(dot) : "";
        return folder + UUID.randomUUID().toString().replace("-", "") + suffix;
    }

    private void deliver(final picResultCallback callback, final String url) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (url != null) {
                    callback.onOssSuccess(url);
                } else {
                    callback.onOssError();
                }
            }
        });
    }

    public interface picResultCallback {
        void onOssSuccess(String path);

        void onOssError();
    }
}
