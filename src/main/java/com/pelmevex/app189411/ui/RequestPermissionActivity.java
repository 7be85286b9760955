/*
 * Asks for one runtime permission inside its own activity and reports the outcome over EventBus as
 * a RequestPermissionsEvent. startRequestPermissionActivity passes the permission and request code
 * as extras. onCreate then either shows a settings button or triggers the system prompt. The
 * answer comes back through onRequestPermissionsResult, which posts the first grant result, or
 * through onResume, which posts only when the permission is granted, for example after a visit to
 * the settings screen. Each path finishes the activity after posting.
 */
package com.pelmevex.app189411.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.event.RequestPermissionsEvent;

import org.greenrobot.eventbus.EventBus;

public class RequestPermissionActivity extends Activity {

    String permission;
    int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_permission);
        permission = getIntent().getStringExtra("permission");
        // Defaults to 0 when the extra is absent; the same code is echoed back in the posted
        // event.
        requestCode = getIntent().getIntExtra("requestCode",0);
        TextView desc = (TextView) findViewById(R.id.desc);
        // Only the storage permission gets a description; for any other permission the desc view
        // is left as the layout set it.
        if(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)){
            desc.setText("请求存储权限主要用于调用相册视频等功能," +
                    "上传相关图片视频发布到相关板块，也可用于存储相关图片视频等。");
        }
        // When the permission is already granted nothing is asked here; onResume then sees it
        // granted, posts the event and closes.
        if(ContextCompat.checkSelfPermission(this,permission) != PackageManager.PERMISSION_GRANTED){
            // After a refusal the rationale shows with the settings button; before the first
            // request (and after "don't ask again") the system prompt is asked for.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                findViewById(R.id.btn_txt).setVisibility(View.VISIBLE);
                findViewById(R.id.btn).setVisibility(View.VISIBLE);
                findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens this app's system details page so the user can grant the
                        // permission by hand; onResume rechecks on return.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                });
            } else{
                ActivityCompat.requestPermissions(this,
                        new String[]{permission},
                        requestCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        int checkPermission = ContextCompat.checkSelfPermission(this,permission);
        if(checkPermission == PackageManager.PERMISSION_GRANTED){
            // checkPermission equals PERMISSION_GRANTED here, so this event always carries the
            // granted value.
            EventBus.getDefault().post(new RequestPermissionsEvent(requestCode,checkPermission));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == requestCode){
            try{
                // An empty grantResults array, as when the request is interrupted, makes index 0
                // throw; the catch drops it, so no event is posted but the activity still
                // finishes.
                EventBus.getDefault().post(new RequestPermissionsEvent(requestCode,grantResults[0]));
            }catch(Exception e){
            }
            finish();
        }
    }

    /**
     * Entry point for callers; the result arrives later as a RequestPermissionsEvent, not as a
     * return value.
     */
    public static void startRequestPermissionActivity(Context context, String permission, int requestCode){
        Intent intent = new Intent(context, RequestPermissionActivity.class);
        intent.putExtra("permission",permission);
        intent.putExtra("requestCode",requestCode);
        context.startActivity(intent);
    }

    /**
     *
     * 检查权限
     * @param context
     * @param permission
     * @return
     *  true权限未获取
     *  false权限已获取
     */
    public static boolean checkPermissoin(Context context,String permission) {
        int checkPermission = ContextCompat.checkSelfPermission(context, permission);
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
}
