/*
 * Lists the coupons usable at one business, identified by the Intent's businessID and
 * activityName, and lets the user redeem one after a confirmation dialog. init reads the extras
 * and immediately requests active/coupon/canUse; CouponPresenter hands the parsed payload to
 * initDetails. initDetails shows the business name and logo and one row per coupon. Confirming a
 * row posts its couponSN and businessID to active/coupon/use with request type POST_JSON_AES. A
 * result with code 0 in userResult reloads the list, and so does a non-empty list in getCoupon.
 */
package com.pelmevex.app189411.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CouponInitBean;
import com.pelmevex.app189411.databinding.ActivityCouponListBindingImpl;
import com.pelmevex.app189411.mvp.presenter.CouponPresenter;
import com.pelmevex.app189411.mvp.view.ICouponV;
import com.pelmevex.app189411.utils.DisplayUtil;
import com.pelmevex.app189411.utils.MyDialogTool;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.constant.BaseData;

import java.util.HashMap;
import java.util.List;

public class CouponListActivity extends BaseDetailsActivity<CouponPresenter> implements ICouponV
        , View.OnClickListener {

    int id;

    private ActivityCouponListBindingImpl mBinding;
    private CouponInitBean.DataBean dataBean;
    int mpID;
    String activityName;
    /**
     * Intent extra "businessID", 0 when absent; sent with both the canUse and the use requests.
     */
    int businessID;

    @Override
    public CouponPresenter newPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void init() {
        mpID = getIntent().getIntExtra("mpID", 0);
        businessID = getIntent().getIntExtra("businessID", 0);
        activityName = getIntent().getStringExtra("activityName");
        // Loads once here rather than on each resume, so later updates come only through
        // userResult or getCoupon.
        initData();
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<String, String>(8);
        params.put("activityName", activityName);
        // String concatenation sends the int as text, so a missing extra is sent as "0".
        params.put("businessID", "" + businessID);
        mPresenter.accessServers("GET", "https://service.example/v1/", "active/coupon/canUse"
                , CouponInitBean.class, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void initDetails(CouponInitBean.DataBean dataBean) {
        // Set before the null check so the page can be closed even when no payload arrives.
        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Log.e("", "");

        this.dataBean = dataBean;

        if (this.dataBean == null) {
            return;
        }

        // The header is filled only when the payload includes a business; otherwise the layout's
        // defaults stay.
        if (this.dataBean.getBusiness() != null) {
            mBinding.tv.setText(this.dataBean.getBusiness().getName());
            Glide.with(this).load(this.dataBean.getBusiness().getLogo()).into(mBinding.img);
        }

        // The container is cleared only inside this branch, so a later empty or null coupon list
        // leaves the previous rows and height in place.
        if (this.dataBean.getCoupons() != null && (this.dataBean.getCoupons() != null && !this.dataBean.getCoupons().isEmpty())) {
            mBinding.container.removeAllViews();
            int usedCount = 0;
            for (int i = 0; i < this.dataBean.getCoupons().size(); i++) {
                mBinding.container.addView(createItemView(this.dataBean.getCoupons().get(i)));
                if (!TextUtils.isEmpty(this.dataBean.getCoupons().get(i).getUseAt()))
                    usedCount++;
            }
            ViewGroup.LayoutParams layoutParams = mBinding.container.getLayoutParams();
            int couponCount = this.dataBean.getCoupons().size();
            // used coupons show an extra line of text below the image
            layoutParams.height = couponCount * DisplayUtil.dip2px(this, 95) + usedCount * DisplayUtil.dip2px(this, 20);
            mBinding.container.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void getCoupon(List<CouponInitBean.Coupon> coupons) {
        // A null or empty list does nothing; any other list reloads the canUse data.
        if (coupons == null || coupons.isEmpty()) {

        } else {
            initData();
        }
    }

    private View createItemView(CouponInitBean.Coupon entry) {
        View view = View.inflate(this, R.layout.activity_coupon_coupon_item, null);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        if (!TextUtils.isEmpty(entry.getUseAt())) {
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setVisibility(View.VISIBLE);
            tv.setText(entry.getUseAt() + "  使用于" + entry.getBusiness());
        }

        Glide.with(this).load(entry.getImage()).into(img);

        // Only coupons without useAt are clickable. In the dialog, the first listener is empty and
        // the second calls useCoupon with this row's coupon.
        if (TextUtils.isEmpty(entry.getUseAt())) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyDialogTool.TiShi(CouponListActivity.this, "", "请确认使用该消费券！", "确定", "取消", (dialog, which) -> {

                    }, (dialog, which) -> {
                        useCoupon(entry);
                    }).show();
                }
            });
        }
        return view;
    }

    private void useCoupon(CouponInitBean.Coupon coupon) {
        // An Object map keeps businessID an Integer, so fastjson writes it as a JSON number rather
        // than a string, unlike the GET parameters in initData.
        HashMap<String, Object> params = new HashMap<String, Object>(8);
        params.put("couponSN", coupon.getCouponSN());
        params.put("businessID", businessID);
        ParameterPackUtil util = new ParameterPackUtil(JSON.toJSONString(params));
        mPresenter.accessServersObj("POST_JSON_AES", "https://service.example/v1/", "active/coupon/use"
                , BaseData.class, util.sort());
    }

    @Override
    public void userResult(BaseData baseData) {
        // Only code 0 triggers a reload; a null result or any other code leaves the list as it is.
        if (baseData != null && baseData.getCode() == 0)
            initData();
    }
}
