/*
 * Builds a share poster from the thumbnail, title and url passed in the intent, drawing the url as
 * a QR code, and shares a snapshot of the poster to WeChat friends, WeChat Moments or QQ through
 * ShareSDK. init injects the extras via ARouter, fills the poster views and builds a three-item
 * grid whose positions map to platform names. startShare remembers the chosen platform and asks
 * for storage permission with request code 111 when needed, resuming from eventBroadcast. It then
 * snapshots shareView, saves it with BitmapSaver and shares the saved image path. The
 * display-density methods and saveBitmap are standalone helpers outside that path.
 */
package com.pelmevex.app189411.ui.details;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.MenuBean;
import com.pelmevex.app189411.databinding.ActivityPosterBinding;
import com.pelmevex.app189411.event.RequestPermissionsEvent;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.ui.RequestPermissionActivity;
import com.pelmevex.app189411.utils.BitmapSaver;
import com.pelmevex.app189411.utils.HasPermissionUtils;
import com.pelmevex.app189411.utils.ZxingUtils;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {
    /**
     * Stream used by saveBitmap, held in a field so that its finally block can close it.
     */
    FileOutputStream out;
    File file;
    /**
     * File name that saveBitmap writes under the zupubao directory.
     */
    String bitmapName = "fenxiang.jpg";
    /**
     * Path of the file written by saveBitmap.
     */
    String QQFilePath;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    private ActivityPosterBinding mBinding;

    /**
     * Filled by ARouter injection in init from the intent extras of the same names; they are
     * package-visible so the injector class can assign them.
     */
    String shareThumb;
    String shareTitle;
    String url;

    @Override
    public void init() {
        // Must run before the fields are read below, or they stay null.
        ARouter.getInstance().inject(this);
        if (mTitleButton != null) {
            mTitleButton.setTitles("分享海报");
        }
        initGridView();
        Glide.with(this)
                .load(shareThumb)
                .into(mBinding.img);
        // The QR code encodes url, so scanning the poster leads to that address.
        Bitmap bitmap = ZxingUtils.createQRCode(url);
        mBinding.imgCode.setImageBitmap(bitmap);
        mBinding.shareTitle.setText(shareTitle);
    }

    /**
     * On API levels above 23, sets the context's densityDpi to the default display's initial
     * density; if that density can't be read (-1), the configuration is left unchanged.
     */
    public static void setDefaultDisplay(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            int densityDpi = getDefaultDisplayDensity();
            if (densityDpi == -1) {
                return;
            }
            Configuration configuration = context.getResources().getConfiguration();
            configuration.densityDpi = densityDpi;
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
    }


    /**
     * 反射获取InitialDisplayDensity
     */
    public static int getDefaultDisplayDensity() {
        // Stays -1 when any reflective step throws, since the catch only logs.
        int densityDpi = -1;
        try {
            Class<?> serviceManagerClazz = Class.forName("android.view.WindowManagerGlobal");
            Method getWindowManagerService = serviceManagerClazz.getMethod("getWindowManagerService");
            getWindowManagerService.setAccessible(true);
            // The class object is passed as the invoke target; for a static method Java ignores
            // the target.
            Object wmService = getWindowManagerService.invoke(serviceManagerClazz);
            Method getInitialDisplayDensity = wmService.getClass().getMethod("getInitialDisplayDensity", int.class);
            getInitialDisplayDensity.setAccessible(true);
            Object mDisplayDensity = getInitialDisplayDensity.invoke(wmService, Display.DEFAULT_DISPLAY);
            // The boxed Integer from invoke is unboxed by the cast.
            densityDpi = (int) mDisplayDensity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return densityDpi;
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBroadcast(RequestPermissionsEvent status) {// 定义方法，参数为事件类型。这个就是订阅者。
        if (status == null) {
            return;
        }
        // Code 111 marks the request started from startShare; shareName still holds the platform
        // chosen before the permission screen opened.
        if (status.getResult() == 0 && status.getRequestCode() == 111) {
            startShare(shareName);
        }
    }

    /**
     * Keeps the chosen platform across the permission round trip.
     */
    private String shareName;

    private void startShare(String newShareName) {
        this.shareName = newShareName;
        // When checkPermissoin returns true the permission screen opens and sharing stops here, to
        // restart from eventBroadcast.
        if (RequestPermissionActivity.checkPermissoin(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE)) {
            RequestPermissionActivity.startRequestPermissionActivity(this, HasPermissionUtils.WRITE_EXTERNAL_STORAGE, 111);
            return;
        }

        Bitmap bitmap = viewSnapshot(mBinding.shareView);
        if (bitmap == null) {
            return;
        }
        try {
            // A timestamped name gives each share its own file; a null uri ends with the failure
            // toast.
            Uri uri = BitmapSaver.saveToPublicDirectory(this, bitmap, "test_image_" + System.currentTimeMillis() + ".jpg", "image/jpeg");
            Log.e("", "uri --- " + uri);
            // The platform is given a file path, so the saved content uri is turned back into one.
            String imagePath = BitmapSaver.getRealPathFromURI(this, uri);

            if (uri != null) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(null);
                sp.setText(null);
                sp.setImagePath(imagePath);
                sp.setShareType(Platform.SHARE_IMAGE);
                // The name is Wechat.NAME, WechatMoments.NAME or QQ.NAME, depending on the grid
                // item that was tapped.
                Platform platform = ShareSDK.getPlatform(newShareName);
                platform.share(sp);
            } else {
                ToastUtil.showShort("海报生成失败");
            }
        } catch (Exception e) {
            ToastUtil.showShort("海报生成失败");
        }
    }

    public boolean saveBitmap(Bitmap bitmap) {
        // On API 23 and up a missing permission triggers a request with code 101 and returns
        // false, so the caller has to call again after the grant.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}; //申请权限需要的类型
            for (int i = 0; i < mPermissionList.length; i++) {
                if (checkSelfPermission(mPermissionList[i]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(mPermissionList, 101);
                    return false;
                }
            }
        }
        try {
            String path = Environment.getExternalStorageDirectory() + "/zupubao/";
            File ff = new File(path);
            if (!ff.exists()) {
                ff.mkdirs();
            }
            File bitmapFile = new File(path, bitmapName);
            out = new FileOutputStream(bitmapFile);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            QQFilePath = Environment.getExternalStorageDirectory() + "/zupubao/" + "fenxiang.jpg";

            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return true;
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_poster);
    }

    private Bitmap viewSnapshot(View view) {
        // Enabling the drawing cache renders the view into a bitmap, and an immutable bitmap is
        // taken from it before disabling, because disabling destroys the cache.
        view.setDrawingCacheEnabled(true);
        Bitmap cache = view.getDrawingCache();
        // getDrawingCache can return null, for example when the view has no size yet; that case
        // ends in a toast and a null result.
        Bitmap result = cache != null ? Bitmap.createBitmap(cache) : null;
        view.setDrawingCacheEnabled(false);
        if (result != null) {
            return result;
        } else {
            ToastUtil.showShort("海报生成失败");
            return null;
        }
    }

    private void initGridView() {
        List<MenuBean> list = new ArrayList<>();
        // The order matters: onItemClick maps positions 0, 1 and 2 to these three entries.
        list.add(new MenuBean(R.mipmap.share_icon_wx, "微信好友"));
        list.add(new MenuBean(R.mipmap.share_icon_pyq, "朋友圈"));
        list.add(new MenuBean(R.mipmap.share_icon_qq, "QQ好友"));

        CommonAdapter<MenuBean> adapter = new CommonAdapter<MenuBean>(this, list, R.layout.tiem_grid_view8) {
            @Override
            public void convert(ViewHolder holder, MenuBean item, int position) {
                holder.setImgeSrc(R.id.img, item.getIcon())
                        .setText(R.id.title, item.getName());
            }
        };
        mBinding.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                System.out.println("----------------------- " + i);
                // Any other position does nothing.
                switch (i) {
                    case 0:
                        startShare(Wechat.NAME);
                        break;
                    case 1:
                        startShare(WechatMoments.NAME);
                        break;
                    case 2:
                        startShare(QQ.NAME);
                        break;
                }
            }
        });

        mBinding.grid.setAdapter(adapter);
    }
}
