/*
 * Checks and requests runtime permissions for a bound Context and reports outcomes to an
 * ActivityApi as onInfo calls tagged R.id.PermissionsApi, with codes 200, 401 or 403.
 * checkPermissions stores the ActivityApi's dialog helper, activity and info listener. It then
 * requests the missing permissions on Android M and later, or reports 200 at once. When the answer
 * arrives, onRequestPermissionsResult reports 200 if every result is granted. Otherwise it shows a
 * help dialog whose buttons report 403 for cancel, or report 401 and open settings.
 * checkPermissions must run before a result arrives, because the dialog and the reports use the
 * stored fields.
 */
package com.pelmevex.app189411.impl.api.other;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.inter.api.other.IDialogApi;
import com.pelmevex.app189411.inter.api.other.IInfoApi;
import com.pelmevex.app189411.inter.api.other.IPermissionsApi;
import com.pelmevex.app189411.util.OpenPermissionUtil;
import com.pelmevex.app189411.util.PermissionsUtil;
import com.pelmevex.app189411.util.TextUtils;

public class PermissionsApi<T extends PermissionsApi> extends ThisApi<T> implements IPermissionsApi<T> {

    private Context context;
    private Activity activity;
    private IDialogApi<DialogApi, AlertDialog.Builder, AlertDialog> dialogApi;
    private IInfoApi iInfoApi;
    private String message;

    @Override
    public T bind(@NonNull Context context) {
        this.context = context;
        return getThis();
    }

    @Override
    public boolean lacksPermission(String permission) {
        // An empty name is not reported as lacking; otherwise the context's grant state decides.
        return !TextUtils.isEmpty(permission) && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean lacksPermissions(String... permissions) {
        // Returns true as soon as one permission is missing, otherwise false.
        if (!TextUtils.isEmpty(permissions))
            for (String permission : permissions)
                if (lacksPermission(permission))
                    return true;
        return false;
    }

    @Override
    public T checkPermissions(@NonNull ActivityApi activityApi, int requestCode, String... permissions) {
        this.dialogApi = activityApi.getDialogApi();
        this.activity = activityApi.getActivity();
        this.iInfoApi = activityApi;
        // Before Android M permissions are granted at install, so success is reported without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && lacksPermissions(permissions))
            requestPermissions(activity, requestCode, permissions);
        else
            iInfoApi.onInfo(R.id.PermissionsApi, 200, "已获取所有权限", null, null, null);
        return getThis();
    }

    @Override
    public T requestPermissions(@NonNull Activity activity, int requestCode, String... permissions) {
        // The answer arrives later through the activity's result callback, carrying the same
        // requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return getThis();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code PERMISSION_EXTERNAL_STORAGE, the one FileDownloadApi uses, is handled;
        // other codes are ignored.
        switch (requestCode) {
            case PermissionsUtil.PERMISSION_EXTERNAL_STORAGE:
                // An empty grantResults, as when the request is interrupted, counts as refusal;
                // the length test is needed because checkAllPermissions passes an empty array.
                if (grantResults.length > 0 && checkAllPermissions(grantResults))
                    toInfo(200,"已获取所有权限");
                else {
                    // The reason is appended to the dialog text and cleared once the dialog is
                    // shown.
                    message = "无法下载文件";
                    showMissingPermissionDialog();
                }
                break;
        }
    }

    @Override
    public boolean checkAllPermissions(int[] grantResults) {
        // Any denied entry fails the check; an empty array falls through to true.
        if (!TextUtils.isEmpty(grantResults))
            for (int grantResult : grantResults)
                if (grantResult == PackageManager.PERMISSION_DENIED)
                    return false;
        return true;
    }

    @Override
    public void showMissingPermissionDialog() {
        if (dialogApi != null) {
            // Nothing is shown over an activity that is finishing, since a dialog on such a window
            // can fail.
            if (!activity.isFinishing()) {
                if (!TextUtils.isEmpty(message))
                    message = "," + message;
                dialogApi.getBuilder().setTitle("帮助")
                        .setMessage("当前应用缺少必要权限" + message)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                toInfo(403,"系统拒绝了相关权限");
                            }
                        })
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                toInfo(401,"用户正在获取权限");
                                // After this 401 report, FileDownloadApi retries its write from
                                // onResume once the permission is granted.
                                OpenPermissionUtil.GoToSetting(context);
                            }
                        });
                dialogApi.show();
                // Clearing it keeps a later dialog from repeating the reason or stacking another
                // comma.
                message = null;
            }
        }
    }

    private void toInfo(int code, String message){
        // Reports are dropped until checkPermissions has set the listener.
        if (iInfoApi != null)
            iInfoApi.onInfo(R.id.PermissionsApi, code, message, null, null, null);
    }
}
