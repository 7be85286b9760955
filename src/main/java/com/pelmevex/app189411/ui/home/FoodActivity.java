/*
 * Shows one food shop's details. init reads the routed id and asks the presenter to GET
 * food/shop/get with that id as shopID, parsed into a FoodDetailsBean. initDetails, the IFoodV
 * callback, receives the data bean. It fills three HTML text views and sets the title, then builds
 * a shop list, an image banner and three paged grids. Tapping a phone number opens the dialer.
 * Tapping a grid cell opens a photo viewer over every image of that grid, starting at the tapped
 * position.
 */
package com.pelmevex.app189411.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.text.Html;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.FoodDetailsBean;
import com.pelmevex.app189411.databinding.ActivityFoodDetailsBinding;
import com.pelmevex.app189411.mvp.presenter.FoodPresenter;
import com.pelmevex.app189411.mvp.view.IFoodV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.PicassoImageLoaderApi2;
import com.pelmevex.app189411.view.pagemenulayout.PageGridView;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 饮食
 */
public class FoodActivity extends BaseDetailsActivity<FoodPresenter> implements IFoodV {

    private ActivityFoodDetailsBinding mBinding;
    /**
     * Shop id taken from the intent's "id" extra by ARouter injection. It stays 0 when the extra
     * is absent, and it is sent as the shopID query value.
     */
    int id;

    @Override
    public void init() {
        // Injection must run before the map is built; otherwise id is still 0 and shopID is sent
        // as "0".
        ARouter.getInstance().inject(this);
        Map<String, Object> map = new HashMap<>();
        // The id goes out as a string, e.g. 42 becomes "42".
        map.put("shopID", id + "");
        mPresenter.accessServers("GET", "https://api.backend.example/v1/", "food/shop/get", FoodDetailsBean.class, map);
    }

    @Override
    public FoodPresenter newPresenter() {
        return new FoodPresenter(this);
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_food_details);
    }

    @Override
    public void initDetails(FoodDetailsBean.DataBean dataBean) {
        // Html.fromHtml turns the server's HTML markup into styled text for the recommendation,
        // discount and introduction views.
        mBinding.tuijian.setText(Html.fromHtml(dataBean.getDescription()));
        mBinding.youhui.setText(Html.fromHtml(dataBean.getDiscountInfo()));
        mBinding.jianjie.setText(Html.fromHtml(dataBean.getContent()));
        mTitleButton.setTitles(dataBean.getTitle());
        initListView(dataBean.getShops());
        initBanner(dataBean.getSlideShow());
        initGridView(dataBean.getFoods());
        initGridView2(dataBean.getShopStyle());
        initGridView3(dataBean.getPackages());
    }

    private void initBanner(List<String> images) {
        //设置banner样式
        mBinding.banners.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时
        mBinding.banners.setIndicatorGravity(6);
        //设置图片加载器
        mBinding.banners.setImageLoader(new PicassoImageLoaderApi2());
        //设置图片集合
        mBinding.banners.setImages(images);
        // start() comes after every setter, so the banner runs with the style, loader and images
        // set above.
        mBinding.banners.start();
    }

    public void initListView(List<FoodDetailsBean.DataBean.ShopsBean> data) {
        // Each row shows a shop's name, address and phone, and only the phone view is clickable.
        CommonAdapter adapter = new CommonAdapter<FoodDetailsBean.DataBean.ShopsBean>(this, data, R.layout.item_food_details_list) {
            @Override
            public void convert(ViewHolder viewHolder, FoodDetailsBean.DataBean.ShopsBean o, int i) {
                viewHolder.setText(R.id.dizhi, o.getAddress()).setText(R.id.dianhua, o.getTel()).
                        setText(R.id.name, o.getShopName())
                        .setOnClickListener(R.id.dianhua, v -> {
                            callPhone(o.getTel());
                        });
            }
        };
        mBinding.list.setAdapter(adapter);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still places the call,
     * so no call permission is needed.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    public void initGridView(List<FoodDetailsBean.DataBean.FoodsBean> data) {
        PageGridView pgv1 = findViewById(R.id.p_grid_view1);
        pgv1.setData(data);
        // On each click, thumbnail and description lists are rebuilt in grid order, so the tapped
        // position points at the same item in both lists.
        pgv1.setOnItemClickListener(position -> {
            ArrayList<String> list = new ArrayList<>();
            ArrayList<String> detList = new ArrayList<>();
            for (FoodDetailsBean.DataBean.FoodsBean item : data) {
                list.add(item.getThumb());
                detList.add(item.getDescription());
            }
            ARouterUtils.getInstance().openPhoto(0, position, list, detList);
        });
    }

    /**
     * Same pattern as initGridView, for the shop style items in p_grid_view2.
     */
    public void initGridView2(List<FoodDetailsBean.DataBean.ShopStyleBean> data) {
        PageGridView pgv2 = findViewById(R.id.p_grid_view2);
        pgv2.setData(data);
        pgv2.setOnItemClickListener(position -> {
            ArrayList<String> list = new ArrayList<>();
            ArrayList<String> detList = new ArrayList<>();
            for (FoodDetailsBean.DataBean.ShopStyleBean item : data) {
                list.add(item.getThumb());
                detList.add(item.getDescription());
            }
            ARouterUtils.getInstance().openPhoto(0, position, list, detList);
        });
    }

    /**
     * Same pattern again, for the package items in p_grid_view3.
     */
    private void initGridView3(List<FoodDetailsBean.DataBean.PackagesBean> data) {
        PageGridView pgv3 = findViewById(R.id.p_grid_view3);
        pgv3.setData(data);
        pgv3.setOnItemClickListener(position -> {
            ArrayList<String> list = new ArrayList<>();
            ArrayList<String> detList = new ArrayList<>();
            for (FoodDetailsBean.DataBean.PackagesBean item : data) {
                list.add(item.getThumb());
                detList.add(item.getDescription());
            }
            ARouterUtils.getInstance().openPhoto(0, position, list, detList);
        });
    }
}
