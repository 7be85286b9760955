/*
 * Shows the detail screen for one audio category, whose id arrives in the "id" intent extra. init
 * sends a GET request for that category's short-audio list, passing the id as "cid". setInfo fills
 * the header image, title and description from a category bean and then builds two tabs: an audio
 * list and an introduction. init and the click handlers use mBinding, so setContentView must run
 * before them. The audio tab gets this activity as its IPlayRadio callback, so a tapped item comes
 * back to onListClick, which either asks for the overlay permission or hands the list to the
 * floating window.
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
import com.pelmevex.app189411.beans.AudioDetailsBean;
import com.pelmevex.app189411.databinding.JAudioDetailActivityBinding;
import com.pelmevex.app189411.datas.RadioBean;
import com.pelmevex.app189411.fragment.fm.AudioListFragment;
import com.pelmevex.app189411.mvp.presenter.AudioDetailsPresenter;
import com.pelmevex.app189411.mvp.view.IAudioDetailsV;
import com.pelmevex.app189411.mvp.view.IPlayRadio;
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

public class AudioDetailsActivity extends BaseDetailsActivity<AudioDetailsPresenter> implements IAudioDetailsV, IPlayRadio {
    /**
     * Assigned in setContentView and null until then.
     */
    private JAudioDetailActivityBinding mBinding;
    /**
     * Tab titles and pages are parallel lists: the title at index i labels the fragment at index
     * i, and initTopBar appends to both in the same order.
     */
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Built on first need and kept, so repeated clicks reuse one dialog instead of creating a new
     * one each time.
     */
    private AlertDialog mOpenPermission;
    /**
     * Passed to startActivityForResult when the overlay settings screen is opened.
     */
    private static final int REQUEST_CODE = 100;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Category id read in init; getStringExtra gives null when the extra is missing.
     */
    private String id;

    @Override
    public AudioDetailsPresenter newPresenter() {
        return new AudioDetailsPresenter(this);
    }

    @Override
    public void init() {
        FmUtils.getInstance().showWindow();
        id = getIntent().getStringExtra("id");
        // Holds the single "cid" query parameter for the request below.
        HashMap<String, String> map = new HashMap<>(8);
        map.put("cid", id);
        // GET request whose response is parsed into AudioDetailsBean.
        mPresenter.accessServers("GET", "https://app.media.example/v1/", "radio/shortAudioShowList", AudioDetailsBean.class, map);
        mBinding.rollback.setOnClickListener(view -> finish());
    }

    @Override
    public void setContentView() {
        // The status bar is made transparent with dark icons before the layout is inflated.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.transparent)
                .init();
        // Inflates the layout, makes it this activity's content and returns the binding that every
        // other method reads views from.
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_audio_detail_activity);
    }

    @Override
    public void setInfo(AudioDetailsBean.DataBean.ShortAudioCategoryBean bean) {
        // One drawable serves as both placeholder and error image, so the header always shows a
        // picture even when the thumbnail fails.
        Glide.with(this)
                .load(bean.getThumb())
                .error(R.mipmap.wudang_image)
                .placeholder(R.mipmap.wudang_image)
                .into(mBinding.img);
        mBinding.title.setText(bean.getCategoryName());
        mBinding.description.setText((bean.getDescription()));
        // The details text becomes the content argument of the introduction tab.
        initTopBar(bean.getDetails());
    }

    private void initTopBar(String s) {
        mNames.add("音频");
        mNames.add("介绍");
        // The audio list is page 0, matching the first title added above.
        AudioListFragment audioListFragment = new AudioListFragment();
        // Routes item clicks inside the list back to onListClick here.
        audioListFragment.setPlayRadio(this);
        Bundle bundle = new Bundle();
        // The fragment gets the same category id that was used for the request in init.
        bundle.putString("id", id);
        audioListFragment.setArguments(bundle);
        mFragmentList.add(audioListFragment);
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("content", s);
        fragment.setArguments(bundle1);
        mFragmentList.add(fragment);
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
        // Sets two text colours for the tab titles, one for the selected state and one for the
        // others.
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF333333, 0xFF666666));
        mBinding.moretabIndicator.setSplitAuto(true);
        // A limit of 3 exceeds the two pages, so both fragments stay alive while switching tabs.
        mBinding.webPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), this, mNames, mFragmentList));
        mBinding.webPager.setCurrentItem(0);

    }

    @Override
    public void onListClick(int i, List<RadioBean> list) {
        // The overlay permission needs a runtime check only from API 23 on; on older versions
        // playback starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            if (mOpenPermission == null) {
                mOpenPermission = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("请前往设置中心打开浮窗权限！")
                        .setNegativeButton("取消", (dialog, which) -> {
                            mOpenPermission.dismiss();
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Opens the system overlay-permission screen for this package.
                            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                    Uri.parse("package:com.pelmevex.app189411"));
                            startActivityForResult(intent, REQUEST_CODE);
                            mOpenPermission.dismiss();
                        }).create();
            }
            // Avoids showing the dialog again while it is already on screen.
            if (!mOpenPermission.isShowing()) {
                mOpenPermission.show();
            }
        } else {
            // The floating window is created first, then told to play item i of the list.
            WindowsManagerPicker2.newInstances(this).createFloatingWindows();
            WindowsManagerPicker2.newInstances(this).getFloatLayout().playMP3(i, list);
        }
    }
}
