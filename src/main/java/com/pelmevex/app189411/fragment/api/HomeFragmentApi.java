/*
 * Configures the home page's tab bar: it loads the channel titles, falls back to built-in
 * defaults, saves edited titles, and picks a fragment API class for each title. When its own
 * visibility changes, it sends a "play" event on RxBus, which makes GbFragmentApi stop its radio
 * playback.
 */
package com.pelmevex.app189411.fragment.api;

import android.support.annotation.NonNull;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.factory.RxBus;
import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragmentApi<T extends HomeFragmentApi, F extends ApiFragment>
    extends BarFragmentApi<T, F> {
  private List<String> titles;
  private List<String> addTips;

  HomeFragmentApi(F fragment) {
    super(fragment);
  }

  @Override public Integer getRootViewResId() {
    return R.layout.af_home;
  }

  @Override public void initView() {
    super.initView();
    showBar(0);
    titleBar.setSearchText(DataFactoryUtil.getHot());
    init();
    init(titles, addTips);
    setCurrentItem(0);
  }

  private void init() {
    titles = DataFactoryUtil.getChannelHomeTitleData();
    addTips = DataFactoryUtil.getNewChannelHomeTitleData();

    // Defaults are added only when both stored lists are empty. If just one is empty, both are
    // left unchanged.
    if (TextUtils.isEmpty(titles) && TextUtils.isEmpty(addTips)) {
      titles.addAll(aData);
      addTips.addAll(bData);
    }
  }

  private List<String> aData = Arrays.asList("热推", "视频", "广播", "直播", "政要", "美图", "旅游");
  private List<String> bData = Arrays.asList("省内", "美食", "健康");

  /**
   * Title changes from the bar are saved, so the next init loads them.
   */
  @Override protected void onTitles(List<String> titles) {
    super.onTitles(titles);
    DataFactoryUtil.updateHomeTag(titles);
  }

  @NonNull @Override public ArrayList<Class<? extends FragmentApi>> getFragmentApiClz(String key) {
    ArrayList<Class<? extends FragmentApi>> clz = super.getFragmentApiClz(key);

    // The radio title gets GbFragmentApi, two other titles share TopFragmentApi, and every
    // remaining title gets RtFragmentApi.
    if (check("广播")) {
      clz.add(GbFragmentApi.class);
    } else if (check("视频") || check("美图")) {
      clz.add(TopFragmentApi.class);
    } else {
      clz.add(RtFragmentApi.class);
    }

    return clz;
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    RxBus.getDefault().send("play", false);
  }
}
