/*
 * Main screen helper: it supplies the ac_main layout and a bottom radio group of five buttons
 * mapped to home, tv, county, bbs and my fragment helpers. On view setup it checks the first tab,
 * wires a tap that hides an overlay panel, checks for a newer app version and hands the launch
 * intent's URI to a helper. A newer version raises a dialog whose confirm button starts a download
 * service with the update URL.
 */
package com.pelmevex.app189411.impl.api.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.AndroidBean;
import com.pelmevex.app189411.fragment.api.BbsFragmentApi;
import com.pelmevex.app189411.fragment.api.CountyFragmentApi;
import com.pelmevex.app189411.fragment.api.HomeFragmentApi;
import com.pelmevex.app189411.fragment.api.MyFragmentApi;
import com.pelmevex.app189411.fragment.api.TvFragmentApi;
import com.pelmevex.app189411.helper.UriHelper;
import com.pelmevex.app189411.impl.api.activity.a.ARadioFragmentActivityApi;
import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.service.DownloadService;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.JavaTypeUtil;

import java.util.ArrayList;

/**
 * 此类的意思：主页api接口
 */
public class MainActivityApi<T extends MainActivityApi, A extends ApiActivity> extends ARadioFragmentActivityApi<T, A> {

    /**
     * Filled by the binder when the parent sets the ac_main layout, so these are null until
     * onCreate reaches binding.
     */
    @Bind(R.id.content_fl)
    FrameLayout contentFl;
    @Bind(R.id.bottom_gr)
    RadioGroup bottomGr;
    @Bind(R.id.other_tv)
    LinearLayout otherTv;
    @Bind(R.id.other_view)
    View otherView;

    public MainActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.ac_main;
    }

    @Override
    @NonNull
    public RadioGroup getBottomGroup() {
        return bottomGr;
    }

    @Override
    @NonNull
    public FrameLayout getContentLayout() {
        return contentFl;
    }

    @Override
    @NonNull
    public int[] getRadioButtonResId() {
        // Button order defines the positions used by getFragmentApiClz: index 0 is home through
        // index 4 for my.
        return new int[]{R.id.home_main_rb, R.id.tv_main_rb, R.id.county_main_rb, R.id.bbs_main_rb, R.id.my_main_rb};
    }

    @Override
    @NonNull
    public ArrayList<Class<? extends FragmentApi>> getFragmentApiClz(@NonNull ArrayList<Class<? extends FragmentApi>> clz, int position) {
        // The parent's list is taken first and this position's class appended; any position
        // outside 0 to 4 falls back to home.
        clz = super.getFragmentApiClz(clz, position);
        switch (position) {
            case 0:
                clz.add(HomeFragmentApi.class);
                break;
            case 1:
                clz.add(TvFragmentApi.class);
                break;
            case 2:
                clz.add(CountyFragmentApi.class);
                break;
            case 3:
                clz.add(BbsFragmentApi.class);
                break;
            case 4:
                clz.add(MyFragmentApi.class);
                break;
            default:
                clz.add(HomeFragmentApi.class);
        }
        return clz;
    }

    private LinearLayout getOpenLayout(){
        return otherTv;
    }

    @Override
    public void initView() {
        super.initView();
        onCheckRadioGroup(0);
        // INVISIBLE hides the panel but keeps its layout space.
        otherView.setOnClickListener(v -> getOpenLayout().setVisibility(View.INVISIBLE));
        checkVersion();
        initScheme();
    }

    /** 初始化启动方案*/
    private void initScheme() {
        // Passes the data URI of the intent that launched the activity, which is null for a launch
        // without data.
        new UriHelper<>(getContext()).initUri(getActivity().getIntent().getData());
    }

    private MaterialDialog dialog;

    /** 获取版本号*/
    private int getVersionCode(){
        PackageManager pm = getContext().getPackageManager();
        PackageInfo pi;
        // Stays 0 when the package lookup fails, so any positive server version then counts as
        // newer.
        int versionCode = 0;
        try {
            pi = pm.getPackageInfo(getContext().getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /** 检测版本*/
    private void checkVersion() {
        int version = getVersionCode();
        AndroidBean bean = DataFactoryUtil.getAndroidBean();
        if(bean != null){
            // Example: installed code 5 and server version 6 give 6 > 5, so the dialog shows;
            // equal codes show nothing.
            int newCode = JavaTypeUtil.getInt(bean.getVersion());
            if(newCode > version){
                showVersion(bean);
            }
        }
    }

    private void startDownloadService(String url) {
        Intent it = new Intent(getContext(), DownloadService.class);
        it.putExtra("url", url);
        getActivity().startService(it);
    }

    /** 显示版本信息*/
    private void showVersion(AndroidBean bean) {
        // Kept in a field for onDestroy; outside touches do not cancel it, so the user picks the
        // negative button, which only closes it, or the positive one, which also starts the
        // download.
        dialog = new MaterialDialog.Builder(getContext())
                .title(bean.getTitle())
                .content(bean.getContent())
                .negativeText(R.string.yhzs)
                .canceledOnTouchOutside(false)
                .onNegative((d, which) -> d.dismiss())
                .positiveText(R.string.ljgx)
                .onPositive((d, which) -> {
                    d.dismiss();
                    startDownloadService(bean.getUrl());
                })
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps the dialog from outliving the destroyed activity; the null check covers runs where
        // no newer version was found.
        if(dialog != null){
            dialog.dismiss();
        }
    }
}
