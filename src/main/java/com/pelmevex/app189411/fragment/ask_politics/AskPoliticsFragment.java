/*
 * Shows the ask-politics home screen. On view setup it binds the layout, requests the home payload
 * through the presenter and subscribes to EventBus. setTopView receives the parsed slides,
 * categories and tabs and builds a banner, a category grid and a tab pager, where each tab is a
 * NewsRtFragment keyed by that tab's tag. Slide and category clicks open their out link only when
 * one is present. An ExpandedEvent re-expands the app bar only while setUserVisibleHint has marked
 * the fragment visible, and the subscription is dropped in onDestroyViewLazy.
 */
package com.pelmevex.app189411.fragment.ask_politics;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.adapter.ViewPagesAdapter2;
import com.pelmevex.app189411.beans.AskForPoliticsHomeBean;
import com.pelmevex.app189411.databinding.FragmentAskPoliticsBinding;
import com.pelmevex.app189411.event.ExpandedEvent;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.AskPoliticsPresenter;
import com.pelmevex.app189411.mvp.view.IAskPoliticsV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.PicassoImageLoaderApi2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AskPoliticsFragment extends BaseDetailsFragment<AskPoliticsPresenter> implements IAskPoliticsV {

    /**
     * Tab titles, kept index-aligned with mFragmentList so title i labels fragment i in the pager
     * adapter; both lists are cleared and refilled on every initTabs call.
     */
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    private FragmentAskPoliticsBinding mBinding;
    /**
     * Mirrors getUserVisibleHint(); expandedEvent reads it to ignore expand requests while this
     * fragment is off screen.
     */
    protected boolean isVisible;

    @Override
    public AskPoliticsPresenter newPresenter() {
        return new AskPoliticsPresenter(this);
    }

    @Override
    public int inflateCreateView() {
        return R.layout.fragment_ask_politics;
    }

    @Override
    public void initDatas(View rootView) {
        // The binding is assigned before anything else because setTopView and expandedEvent both
        // write through mBinding.
        mBinding = DataBindingUtil.bind(rootView);
        mPresenter.accessServers("GET","https://app.example/v1/","askForPolitics/home",
                AskForPoliticsHomeBean.class,null);
        // Paired with the unregister in onDestroyViewLazy, so events stop reaching this fragment
        // once its view is gone.
        EventBus.getDefault().register(this);
    }

    /**
     * Each of the three lists is iterated or dereferenced, so none may be null. The banner and
     * tabs are built first, then the category grid.
     */
    @Override
    public void setTopView(List<AskForPoliticsHomeBean.DataBean.AskForPoliticsSlideShowBean> slideShow,
                           List<AskForPoliticsHomeBean.DataBean.AskForPoliticsCategoriesBean> ncategoris,
                           List<AskForPoliticsHomeBean.DataBean.AskForPoliticsTabsBean> tabs) {
        System.out.println("------------------------ categories " + ncategoris.toString());
        initBanner(slideShow);
        initTabs(tabs);
        // Binds each category's name and icon; the icon gets rounded corners and shows the same
        // fallback image while loading and on error.
        CommonAdapter adapter = new CommonAdapter<AskForPoliticsHomeBean.DataBean.AskForPoliticsCategoriesBean>(getActivity(), ncategoris, R.layout.grid_muen) {
            @Override
            public void convert(ViewHolder holder, AskForPoliticsHomeBean.DataBean.AskForPoliticsCategoriesBean vm2, int position) {
                holder.setText(R.id.title, vm2.getCateName());
                Glide.with(mContext)
                        .load(vm2.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .bitmapTransform(new RoundedCornersTransformation(mContext, 10, 10))
                        .into((ImageView) holder.getView(R.id.img));
            }
        };
        mBinding.grid.setAdapter(adapter);
        mBinding.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes ncategoris directly because the grid adapter is built
                // on that same list. Categories with a null or empty out link do nothing.
                if (!TextUtils.isEmpty(ncategoris.get(position).getOutLink())) {
                    ARouterUtils.getInstance().openOutLink(0, 0, ncategoris.get(position).getOutLink(), null, 0, ncategoris.get(position).getCateName());
                }
            }
        });

    }

    private void initBanner(List<AskForPoliticsHomeBean.DataBean.AskForPoliticsSlideShowBean> slideShowBean) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (AskForPoliticsHomeBean.DataBean.AskForPoliticsSlideShowBean bean : slideShowBean) {
            images.add(bean.getThumb());
            titles.add(bean.getTitle());
        }
        mBinding.banner.setBannerStyle(1);
        mBinding.banner.setIndicatorGravity(7);
        mBinding.banner.setImageLoader(new PicassoImageLoaderApi2());
        mBinding.banner.setImages(images);
        mBinding.banner.start();
        // Banner positions map back to slideShowBean by index because images were added in list
        // order. Null slides and slides without an out link are ignored.
        mBinding.banner.setOnBannerListener(position -> {
            AskForPoliticsHomeBean.DataBean.AskForPoliticsSlideShowBean bean = slideShowBean.get(position);
            if (bean == null) {
                return;
            }
            if (android.text.TextUtils.isEmpty(bean.getOutLink())) {
                return;
            }
            // Unlike category clicks, slide clicks pass the slide's type and share data, and an
            // empty title.
            ARouterUtils.getInstance().openOutLink(0, bean.getType(), bean.getOutLink(), bean.getShareBean(), 0, "");
        });
    }

    private void initTabs(List<AskForPoliticsHomeBean.DataBean.AskForPoliticsTabsBean> lists) {
        // Clearing first keeps tabs from being duplicated if setTopView runs more than once.
        mNames.clear();
        mFragmentList.clear();
        for (AskForPoliticsHomeBean.DataBean.AskForPoliticsTabsBean bean : lists) {
            mNames.add(bean.getTitle());
            mFragmentList.add(initFragment(bean));
        }
        System.out.println("--------------------------------- 顶部tab " + mNames.toString());
        // The bar layout is picked from two choices by APP.getIsBlack().
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(getActivity(), APP.getIsBlack() ? R.layout.j_bar_img2 : R.layout.j_bar_img3, ScrollBar.Gravity.CENTENT));
        // Tab text colour moves between the two given colours as the pager scrolls.
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xff333333, 0xff889299));
        mBinding.moretabIndicator.setSplitAuto(true);
        // The offscreen limit equals the tab count, so once created, no tab fragment is torn down
        // on swipe. For example, 4 tabs give a limit of 4.
        mBinding.webPager.setOffscreenPageLimit(mNames.size());
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        // The child fragment manager is used because the tab fragments are nested inside this
        // fragment.
        indicatorViewPager.setAdapter(new ViewPagesAdapter2(getChildFragmentManager(), getActivity(), mNames, mFragmentList));
        mBinding.webPager.setCurrentItem(0);
    }

    /**
     * Every tab fragment gets the fixed string "17" as its type and this tab's tag as string
     * arguments.
     */
    private Fragment initFragment(AskForPoliticsHomeBean.DataBean.AskForPoliticsTabsBean bean) {
        NewsRtFragment fragment = new NewsRtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "17");
        bundle.putString("tag", bean.getTag());
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the app bar can be animated here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void expandedEvent(ExpandedEvent event) {
        if (isVisible) {
            mBinding.appBarLayout.setExpanded(true, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        }else {
            isVisible = false;
        }
    }
}
