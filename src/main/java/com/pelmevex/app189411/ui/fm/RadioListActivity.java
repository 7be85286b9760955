/*
 * Shows one category for the "tid" extra: a header filled from the audioShowList response and two
 * tabs, a RadioListFragment and a RadioLiveFragment that both receive that tid. The list fragment
 * reports item taps through onListClick. That method plays the tapped item in the floating window
 * when overlay drawing is allowed. On Android M and later without that permission, it opens a
 * dialog that leads to the system overlay settings instead.
 */
package com.pelmevex.app189411.ui.fm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPageAdapter;
import com.pelmevex.app189411.beans.AudioShowListBean;
import com.pelmevex.app189411.databinding.JRadioListActivityBinding;
import com.pelmevex.app189411.datas.RadioBean;
import com.pelmevex.app189411.fragment.fm.RadioListFragment;
import com.pelmevex.app189411.mvp.presenter.RadioInfoPresenter;
import com.pelmevex.app189411.mvp.view.IPlayRadio;
import com.pelmevex.app189411.mvp.view.IRadioInfoV;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RadioListActivity extends BaseDetailsActivity<RadioInfoPresenter> implements IRadioInfoV, IPlayRadio {
    private JRadioListActivityBinding mBinding;
    private List<String> mNames;
    private List<Fragment> mFragmentList;
    private IndicatorViewPager indicatorViewPager;
    private String tid;

    @Override
    public RadioInfoPresenter newPresenter() {
        return new RadioInfoPresenter(this);
    }

    @Override
    public void init() {
        // FmUtils' window is shown before the tabs and the request are set up.
        FmUtils.getInstance().showWindow();
        // May be null if the extra is absent; the null is then passed to both fragments and the
        // request map.
        tid = getIntent().getStringExtra("tid");
        mNames = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        mTitleButton.setMainColor(0xff2b555a);
        initTopBar();
        HashMap<String, String> mMap = new HashMap<>(8);
        mMap.put("cid", tid);
        // The response comes back through setInfo, which fills the header image, title and
        // details.
        mPresenter.accessServers("GET", "https://radio-api.example/v1/",
                "radio/audioShowList", AudioShowListBean.class, mMap);
    }

    @Override
    public void setContentView() {
        ImmersionBar.with(this).statusBarColor(R.color.radio_list_bar).init();
        mBinding = (JRadioListActivityBinding) DataBindingUtil.setContentView(this, R.layout.j_radio_list_activity);
    }

    private void initTopBar() {
        // Titles are added in the same order as the fragments below, so tab 0 is the
        // RadioListFragment and tab 1 the RadioLiveFragment.
        mNames.add("往期");
        mNames.add("视频直播");
        RadioListFragment fragment = new RadioListFragment();
        // Wires the list fragment's item taps to onListClick here.
        fragment.setPlayRadio(this);
        Bundle bundle = new Bundle();
        bundle.putString("tid", tid);
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);
        RadioLiveFragment fragment2 = new RadioLiveFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("tid", tid);
        fragment2.setArguments(bundle2);
        mFragmentList.add(fragment2);
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xff333333, 0xff666666));
        mBinding.moretabIndicator.setSplitAuto(true);
        mBinding.webPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), this, mNames, mFragmentList));
        mBinding.webPager.setCurrentItem(0);
    }

    @Override
    public void setInfo(AudioShowListBean.DataBean.AudioCategoryBean dataBean) {
        // The placeholder image shows while the thumbnail loads and stays if loading fails.
        Glide.with(this).load(dataBean.getThumb())
                .error(R.mipmap.wudang_video)
                .placeholder(R.mipmap.wudang_video)
                .into(mBinding.img);
        mBinding.title.setText(dataBean.getCategoryName());
        mBinding.content.setText(dataBean.getDetails());
    }

    private static final int REQUEST_CODE = 100;
    private AlertDialog mOpenPermission;

    @Override
    public void onListClick(int position, List<RadioBean> radioBeans) {

        // Overlay permission is checked at runtime only from Android M on; older versions skip
        // straight to the floating window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // The dialog is built once and reused, and the isShowing check below keeps repeated
            // taps from showing it twice.
            if (mOpenPermission == null)
                mOpenPermission = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("请前往设置中心打开浮窗权限！")
                        .setNegativeButton("取消", (dialog, which) -> mOpenPermission.dismiss())
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Opens this app's overlay permission page with REQUEST_CODE; the
                            // dialog is dismissed after the request is sent.
                            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:com.pelmevex.app189411")), REQUEST_CODE);
                            mOpenPermission.dismiss();
                        }).create();
            if (!mOpenPermission.isShowing()) {
                mOpenPermission.show();
            }
        } else {
            // The floating window is created before getFloatLayout is read, so playMP3 has a
            // layout to play the chosen index from the list.
            WindowsManagerPicker2.newInstances(this).createFloatingWindows();
            WindowsManagerPicker2.newInstances(this).getFloatLayout().playMP3(position, radioBeans);
        }

    }
}
