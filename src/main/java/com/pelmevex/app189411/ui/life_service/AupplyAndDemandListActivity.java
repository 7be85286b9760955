/*
 * Shows one supply-and-demand list inside a NewsRtFragment. init fills the fields from Intent
 * extras, sets the title, and adds a search button for category lists. onStart builds the fragment
 * on the first start with "type" 18 and either the user token (myList) or the category ID. Later
 * starts only ask the existing fragment to refresh.
 */
package com.pelmevex.app189411.ui.life_service;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

public class AupplyAndDemandListActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {

  private FrameLayout mFrameLayout;
  private NewsRtFragment newsRtFragment;
  /**
   * Filled from the "title", "categoryID", "keyword" and "myList" extras by the ARouter injection
   * in init.
   */
  String title;
  int categoryID;
  String keyword;
  boolean myList;

  @Override public TestPresenter newPresenter() {
    return new TestPresenter(this);
  }

  @Override public void init() {
    // Must run before the lines below, which read title and myList.
    ARouter.getInstance().inject(this);
    mTitleButton.setTitles(title);
    // Personal lists get no search button; a category list's button opens search scoped to its
    // categoryID.
    if (!myList) {
      mTitleButton.setRButtonImg(R.mipmap.bbs_search);
      mTitleButton.setRButtonClickListener(view -> ARouterUtils.getInstance().openLifeServiceSearch(categoryID));
    }
  }

  @Override public void setContentView() {
    setContentView(R.layout.j_activity_24_enws);
    mFrameLayout = (FrameLayout) findViewById(R.id.fl_content);
  }

  @Override protected void onStart() {
    super.onStart();
    // A null fragment means this is the first start. When the user comes back from another screen,
    // the existing list is refreshed instead of a second fragment being added.
    if (newsRtFragment == null) {
      newsRtFragment = new NewsRtFragment();
      Bundle bundle = new Bundle();
      bundle.putString("type", "18");
      if (myList) {
        // This reads the logged-in user's data, so myList is only usable with a signed-in user;
        // LifeServiceActivity checks login before opening it.
        bundle.putString("token", APP.getmUesrInfo().getData().getToken());
      } else {
        bundle.putInt("categoryID", categoryID);
      }
      newsRtFragment.setArguments(bundle);
      // commitAllowingStateLoss lets the add go through even if the activity state has already
      // been saved.
      getSupportFragmentManager().beginTransaction().add(R.id.fl_content, newsRtFragment, "fragment").commitAllowingStateLoss();
    } else {
      newsRtFragment.onRefresh();
    }
  }
}
