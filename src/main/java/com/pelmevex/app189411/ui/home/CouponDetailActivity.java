/*
 * Shows a coupon campaign page for the activityName passed in the Intent: a header image, a grid
 * of business logos, and either the coupons returned by active/coupon/my or a button to claim
 * them. BaseDetailsActivity calls the hooks setContentView, which binds the layout and injects id,
 * init, which reads mpID and activityName, and newPresenter. Each onResume fetches
 * active/coupon/my through CouponPresenter, and the parsed data arrives in initDetails. Claiming
 * sends activityName to active/coupon/openPackage with request type POST_JSON_AES, and a non-empty
 * list passed to getCoupon reloads the page. A LoginEvent sends an mp/get request for mpID.
 */
package com.pelmevex.app189411.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ChannelDetailBean;
import com.pelmevex.app189411.beans.CouponGetBean;
import com.pelmevex.app189411.beans.CouponInitBean;
import com.pelmevex.app189411.databinding.ActivityCouponBindingImpl;
import com.pelmevex.app189411.event.LoginEvent;
import com.pelmevex.app189411.mvp.presenter.CouponPresenter;
import com.pelmevex.app189411.mvp.view.ICouponV;
import com.pelmevex.app189411.ui.im.WeChatCaptureActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.DisplayUtil;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponDetailActivity extends BaseDetailsActivity<CouponPresenter> implements ICouponV
        , View.OnClickListener {

    int id;

    private ActivityCouponBindingImpl mBinding;
    /**
     * Holds the last payload given to initDetails; the btn1 click reads its detail URL only when
     * clicked, so it always uses the most recent load.
     */
    private CouponInitBean.DataBean dataBean;
    /**
     * Intent extra "mpID", 0 when absent; only getData sends it.
     */
    int mpID;
    /**
     * Intent extra "activityName"; if the extra is missing this is null and the request maps carry
     * a null value for that key.
     */
    String activityName;

    @Override
    public CouponPresenter newPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void init() {
        mpID = getIntent().getIntExtra("mpID", 0);
        activityName = getIntent().getStringExtra("activityName");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the coupon state is refreshed each time the screen returns
        // to the foreground, for example after WeChatCaptureActivity closes.
        initData();
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<String, String>(8);
        params.put("activityName", activityName);
        mPresenter.accessServers("GET", "https://service.example/v1/", "active/coupon/my"
                , CouponInitBean.class, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so EventBus drops its reference when the activity is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On the main thread after a login, requests mp/get for mpID, with the response parsed as
     * ChannelDetailBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        getData();
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<String, String>(8);
        params.put("mpID", "" + mpID);
        mPresenter.accessServers("GET", "https://api.example/v3/", "mp/get"
                , ChannelDetailBean.class, params);
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        // Fills id from the Intent extra "id" through this class's ARouter injector.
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

        // Set before the null check so the page can be closed even when the payload is null.
        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Log.e("", "");

        this.dataBean = dataBean;

        // A null payload leaves the header, grid and coupon area as the layout defines them.
        if (this.dataBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(this.dataBean.getHeaderImage()))
            Glide.with(this).load(this.dataBean.getHeaderImage()).into(mBinding.img);

        setBusiness();

        // With coupons: show ll0, hide bg and the claim button btn3, and let btn2 open
        // WeChatCaptureActivity. Without coupons: show bg and btn3, and btn2 only shows a toast
        // asking the user to claim first.
        if (this.dataBean.getCoupons() != null && (this.dataBean.getCoupons() != null && !this.dataBean.getCoupons().isEmpty())) {
            mBinding.btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(CouponDetailActivity.this, WeChatCaptureActivity.class));
                }
            });
            mBinding.ll0.setVisibility(View.VISIBLE);
            mBinding.bg.setVisibility(View.GONE);
            mBinding.btn3.setVisibility(View.GONE);
            // Cleared first because initDetails runs after every resume; without this the coupon
            // rows would be added again on each reload.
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
        } else {
            mBinding.ll0.setVisibility(View.GONE);
            mBinding.bg.setVisibility(View.VISIBLE);
            mBinding.btn3.setVisibility(View.VISIBLE);
            mBinding.btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showShort("请领取消费券后再使用！");
                }
            });
            mBinding.btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCoupon();
                }
            });
        }

        mBinding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads dataBean when clicked, so the link is the detail URL of the latest
                // payload.
                ARouterUtils.getInstance().openOutLink(0, 0, CouponDetailActivity.this.dataBean.getDetailURL(), null);
            }
        });
    }

    /**
     * Serializes activityName to JSON, wraps it in ParameterPackUtil and sends util.sort()'s
     * result with request type POST_JSON_AES; the response is parsed as CouponGetBean.
     */
    private void openCoupon() {
        HashMap<String, String> params = new HashMap<String, String>(8);
        params.put("activityName", activityName);
        ParameterPackUtil util = new ParameterPackUtil(JSON.toJSONString(params));
        mPresenter.accessServersObj("POST_JSON_AES", "https://service.example/v1/", "active/coupon/openPackage"
                , CouponGetBean.class, util.sort());
    }

    @Override
    public void getCoupon(List<CouponInitBean.Coupon> coupons) {
        // Only a non-empty list counts as success: a toast, then a reload through initData. A null
        // or empty list produces no feedback.
        if (coupons != null && !coupons.isEmpty()) {
            ToastUtil.showShort("领取成功！");
            initData();
        }
    }

    @Override
    public void userResult(BaseData baseData) {

    }

    private void setBusiness() {
        // Skipped when there are no businesses, which leaves the grid's adapter and height
        // unchanged.
        if (dataBean != null && dataBean.getBusinesses() != null && !dataBean.getBusinesses().isEmpty()) {

            GVAdapter gvAdapter = new GVAdapter(dataBean.getBusinesses());
            mBinding.gv.setAdapter(gvAdapter);
            ViewGroup.LayoutParams layoutParams = mBinding.gv.getLayoutParams();
            // two logos per row
            int rows = 0;
            // Rounds up: 5 logos give half = 2, odd, so 3 rows and 3*60dp; 4 logos give 2 rows and
            // 2*60dp.
            int half = dataBean.getBusinesses().size() / 2;
            if (dataBean.getBusinesses().size() % 2 != 0)
                rows = half + 1;
            else
                rows = half;
            layoutParams.height = rows * DisplayUtil.dip2px(this, 60);
            mBinding.gv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Builds one coupon row. A non-empty useAt marks the coupon as used: the row shows "<useAt>
     * 使用于<business>" and gets no click handler. Rows without useAt open WeChatCaptureActivity on
     * tap.
     */
    private View createItemView(CouponInitBean.Coupon entry) {
        View view = View.inflate(this, R.layout.activity_coupon_coupon_item, null);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        if (!TextUtils.isEmpty(entry.getUseAt())) {
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setVisibility(View.VISIBLE);
            tv.setText(entry.getUseAt() + "  使用于" + entry.getBusiness());
        }

        Glide.with(this).load(entry.getImage()).into(img);

        if (TextUtils.isEmpty(entry.getUseAt())) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(CouponDetailActivity.this, WeChatCaptureActivity.class));
                }
            });
        }
        return view;
    }

    /**
     * Backs the logo grid with the business list, treating a null list as empty; getView inflates
     * a new item view on each call and binds the logo and its link.
     */
    private class GVAdapter extends BaseAdapter {

        private List<CouponInitBean.Company> data = new ArrayList<>();

        public GVAdapter(List<CouponInitBean.Company> data) {
            if (data != null) {
                this.data = data;
            }
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public CouponInitBean.Company getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(CouponDetailActivity.this).inflate(R.layout.activity_coupon_business_item, parent, false);
            ImageView img = (ImageView) convertView.findViewById(R.id.img);
            Glide.with(CouponDetailActivity.this).load(getItem(position).getLogo()).into(img);


            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getItem(position) is evaluated at click time, so the URL comes from the
                    // adapter's list as it is then.
                    ARouterUtils.getInstance().openOutLink(0, 0, getItem(position).getUrl(), null);
                }
            });

            return convertView;
        }
    }
}
