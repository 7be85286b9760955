/*
 * Life-service home screen with a collapsing header. init wires the views and requests the
 * "supplyAndDemand/home" payload as a LifeServiceBean. The view callbacks then fill its parts:
 * setBanner sets the header text and hotline and registers the scroll listener, setMenu fills the
 * category grid, and setNavigation builds one NewsRtFragment tab per navigation entry. The avatar,
 * "my posts" button and release button depend on whether APP holds a logged-in user. The avatar
 * reloads on every resume, so a login made in LoginActivity shows on return.
 */
package com.pelmevex.app189411.ui.life_service;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.adapter.ViewPageAdapter;
import com.pelmevex.app189411.beans.LifeServiceBean;
import com.pelmevex.app189411.databinding.JLifeServiceActivityBinding;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.LifeServicePresenter;
import com.pelmevex.app189411.mvp.view.ILifeServiceV;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.gyf.immersionbar.BarHide;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 生活服务  供求信息
 */
public class LifeServiceActivity extends BaseDetailsActivity<LifeServicePresenter> implements ILifeServiceV {

  /**
   * Set in setContentView; init, initViews and every callback read it.
   */
  private JLifeServiceActivityBinding mBinding;
  private IndicatorViewPager indicatorViewPager;
  /**
   * Tab fragments. setNavigation replaces this list, and the scroll listener reads the field on
   * each offset change, so it always toggles the current tabs.
   */
  private List<Fragment> mList = new ArrayList<>();
  /**
   * Tab titles, kept in the same order as mList. setNavigation appends to this list and does not
   * clear it.
   */
  private List<String> names = new ArrayList<>();

  @Override public LifeServicePresenter newPresenter() {
    return new LifeServicePresenter(this);
  }

  @Override public void init() {
    initViews();
    // The header, grid and tabs stay empty until the view callbacks receive the parts of this
    // response.
    mPresenter.accessServers("GET", "https://api.example/v1/", "supplyAndDemand/home", LifeServiceBean.class, null);
    // Opening the user's own posts needs a login; without one the user sees a toast and is sent to
    // LoginActivity. The last argument is true, which selects the personal-list mode, and the
    // category is 0 with an empty keyword.
    mBinding.myImg.setOnClickListener(view -> {
      if (APP.getmUesrInfo() == null) {
        ToastUtil.showShort("请先登录");
        startActivity(new Intent(this, LoginActivity.class));
        return;
      }
      ARouterUtils.getInstance().openSupplyAndDemand(0, "我的发布", "", true);
    });
  }

  @Override public void setContentView() {
    // The status bar is hidden before the layout is inflated; onResume hides it again each time
    // the screen returns.
    mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    mBinding = DataBindingUtil.setContentView(this, R.layout.j_life_service_activity);
  }

  private void initViews() {
    String url;
    // Without a logged-in user the URL is empty, so Glide shows the error drawable, cropped to a
    // circle like a real avatar.
    if (APP.getmUesrInfo() != null) {
      url = APP.getmUesrInfo().getData().getInfo()
          .getAvatar();
    } else {
      url = "";
    }
    Glide.with(this)
        .load(url)
        .error(R.mipmap.my_selected)
        .placeholder(R.mipmap.round_icon)
        .bitmapTransform(new CropCircleTransformation(this))
        .into(mBinding.myImg);
    mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });

    // Publishing also needs a login; a signed-in user gets the release screen opened with 0.
    mBinding.release.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (APP.getmUesrInfo() == null) {
          ToastUtil.showShort("请先登录");
          startActivity(new Intent(LifeServiceActivity.this, LoginActivity.class));
          return;
        }
        ARouterUtils.getInstance().openLifeServiceRelease(0);
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    // This repeats the avatar load from initViews with a different error drawable (my_selected2),
    // so the avatar follows logins or logouts made elsewhere.
    mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    String url;
    if (APP.getmUesrInfo() != null) {
      url = APP.getmUesrInfo().getData().getInfo()
          .getAvatar();
    } else {
      url = "";
    }
    Glide.with(this)
        .load(url)
        .error(R.mipmap.my_selected2)
        .placeholder(R.mipmap.round_icon)
        .bitmapTransform(new CropCircleTransformation(this))
        .into(mBinding.myImg);
  }

  /**
   * 设置全局滑动监听事件
   */
  private void initBarLayout(String title) {
    // verticalOffset runs from 0 (fully expanded) to minus the total scroll range (fully
    // collapsed). For example, with a range of 300, an offset of -300 is collapsed and -150 is in
    // the middle. Tabs are told to slide only when the header is fully collapsed; the title shows
    // only then, and the avatar hides only mid-scroll.
    mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
      if (verticalOffset == 0) {
        //AppBarLayout完全展开的时候
        for (Fragment f : mList) {
          if (f instanceof NewsRtFragment) {
            if (f != null) {
              ((NewsRtFragment) f).isSlide(false);
            }
          }
        }
        mBinding.collapsingToolbarLayout.setTitle("");
        mBinding.myImg.setVisibility(View.VISIBLE);
      } else if (Math.abs(verticalOffset) == mBinding.appBarLayout.getTotalScrollRange()) {
        //AppBarLayout完全折叠的时候
        for (Fragment f : mList) {
          if (f instanceof NewsRtFragment) {
            if (f != null) {
              ((NewsRtFragment) f).isSlide(true);
            }
          }
        }
        //toolbar的标题显示
        mBinding.collapsingToolbarLayout.setTitle(title);
        mBinding.myImg.setVisibility(View.VISIBLE);
      } else {
        //AppBarLayout折叠中的时候
        for (Fragment f : mList) {
          if (f instanceof NewsRtFragment) {
            ((NewsRtFragment) f).isSlide(false);
          }
        }
        //toolbar的标题不显示
        mBinding.collapsingToolbarLayout.setTitle("");
        mBinding.myImg.setVisibility(View.INVISIBLE);
      }
    });
  }

  /**
   * Fills the header from the banner and makes the hotline dial on tap. ACTION_DIAL opens the
   * dialer with the number filled in but does not place the call. Each call also registers one
   * more offset listener through initBarLayout.
   */
  @Override public void setBanner(LifeServiceBean.DataBean.BannerBean banner) {
    mBinding.tvTitle.setText(banner.getTitle());
    mBinding.tvContent.setText(banner.getDescription());
    mBinding.tvContent.setSelected(true);
    // The label "服务热线：" (service hotline) is prefixed to the banner phone number.
    mBinding.phone.setText("服务热线：" + banner.getTel());
    mBinding.phone.setOnClickListener(v -> {
      Intent intent = new Intent(Intent.ACTION_DIAL);
      Uri data = Uri.parse("tel:" + banner.getTel());
      intent.setData(data);
      startActivity(intent);
    });
    initBarLayout(banner.getTitle());
  }

  /**
   * Each grid cell shows the category name and icon, with round_icon while the icon loads.
   */
  @Override public void setMenu(List<LifeServiceBean.DataBean.CategoriesBean> categories) {
    CommonAdapter adapter = new CommonAdapter<LifeServiceBean.DataBean.CategoriesBean>(this, categories, R.layout.tiem_grid_view8) {
      @Override
      public void convert(ViewHolder holder, LifeServiceBean.DataBean.CategoriesBean categoriesBean,
          int position) {
        holder.setText(R.id.title, categoriesBean.getCategoryName())
            .setImgUrl(R.id.img, categoriesBean.getIcon(), R.mipmap.round_icon);
      }
    };
    mBinding.grid.setAdapter(adapter);

    // The position indexes the same categories list the adapter shows. A tap opens that category's
    // list with its name as the title, an empty keyword and false for the personal-list flag.
    mBinding.grid.setOnItemClickListener((parent, view, position, id) -> ARouterUtils.getInstance()
        .openSupplyAndDemand(categories.get(position)
            .getCategoryID(), categories.get(position)
            .getCategoryName(), "", false));
  }

  /**
   * Builds one NewsRtFragment per navigation entry, each with "type" 18 and the entry's action,
   * and binds the tab strip to the pager.
   */
  @Override public void setNavigation(List<LifeServiceBean.DataBean.NavigationBean> navigations) {
    mList = new ArrayList<>();
    for (LifeServiceBean.DataBean.NavigationBean data : navigations) {
      names.add(data.getTitle());
      NewsRtFragment demandFragment = new NewsRtFragment();
      Bundle bundle = new Bundle();
      bundle.putString("action", data.getAction());
      bundle.putString("type", "18");
      demandFragment.setArguments(bundle);
      mList.add(demandFragment);
    }
    mBinding.moretabIndicator.setScrollBar(new LayoutBar(this, R.layout.j_bar_img, ScrollBar.Gravity.CENTENT));
    // The selected tab text uses colorPrimary and the others use the gray 0xFF666666.
    mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorPrimary), 0xFF666666));
    mBinding.moretabIndicator.setSplitAuto(true);
    // Keeps up to three pages on each side of the current one alive, so switching between nearby
    // tabs does not rebuild their fragments.
    mBinding.webPager.setOffscreenPageLimit(3);
    indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
    indicatorViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), this, names, mList));
    mBinding.webPager.setCurrentItem(0);
  }
}
