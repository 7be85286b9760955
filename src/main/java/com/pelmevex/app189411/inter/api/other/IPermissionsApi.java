/*
 * Checks and requests Android runtime permissions for an activity and receives the grant results
 * through ActivityCompat's callback. Single permissions or groups can be tested, the grant array
 * is inspected, and a dialog can be shown for missing permissions.
 */
package com.pelmevex.app189411.inter.api.other;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.inter.api.main.IThisApi;
import com.leo.corelibrary.inter.api.IContextApi;

public interface IPermissionsApi<T extends IPermissionsApi>
        extends IContextApi<T>, IThisApi<T>, ActivityCompat.OnRequestPermissionsResultCallback {
    int CODE = R.id.PermissionsApi;
    int CODE_ING = 401;//权限检查中
    int CODE_NO_SYSTEM = 403;//被系统拒绝

    boolean lacksPermission(String permission);

    boolean lacksPermissions(String... permissions);

    void showMissingPermissionDialog();

    T checkPermissions(@NonNull ActivityApi api, int code, String... permissions);

    T requestPermissions(@NonNull Activity activity, int code, String... permissions);

    /**
     * Each grantResults entry the platform callback delivers is PackageManager.PERMISSION_GRANTED
     * or PERMISSION_DENIED.
     */
    boolean checkAllPermissions(int[] grantResults);

    @Override
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
