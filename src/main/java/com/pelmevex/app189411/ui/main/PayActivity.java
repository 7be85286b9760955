/*
 * Runs the payment step for an order. init reads the member_id and goods_id extras and posts them
 * to create an order. The IPayV callbacks setPrice and setOrder then show the amount and store the
 * order number in sn. Two rows pick the channel in isWX, and the pay button sends sn to the WeChat
 * or the Alipay pay endpoint; startWx or ailiPay then hands the reply to that SDK. A receiver for
 * the "PAY" action, registered in init and removed in onDestroy, closes the screen when a payment
 * result is broadcast.
 */
package com.pelmevex.app189411.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.JActivityPayBinding;
import com.pelmevex.app189411.datas.PayOrderData;
import com.pelmevex.app189411.datas.PayWXData;
import com.pelmevex.app189411.datas.js.JsPay;
import com.pelmevex.app189411.mvp.presenter.PayPresenter;
import com.pelmevex.app189411.mvp.view.IPayV;
import com.pelmevex.app189411.payment.Payment;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.wxapi.WXPayEntryActivity;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseDetailsActivity<PayPresenter> implements IPayV, View.OnClickListener {

    private JActivityPayBinding mBinding;
    /**
     * true selects WeChat and false selects Alipay; init sets it true, so WeChat is used until the
     * Alipay row is tapped.
     */
    private boolean isWX;
    /**
     * Order number received through setOrder; it stays null until the create-order reply arrives,
     * and the pay button refuses to proceed while it is empty.
     */
    private String sn;
    private String member_id, goods_id;


    @Override
    public PayPresenter newPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public void init() {
        member_id = getIntent().getStringExtra("member_id");
        goods_id = getIntent().getStringExtra("goods_id");
        isWX = true;
        // onDestroy always unregisters mReceiver, and unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered, so init must always
        // reach this call.
        registerBoradcastReceiver();
        initonClick();
        //请求数据
        HashMap<String, String> map = new HashMap<>(8);
        map.put("client", "app");
        map.put("member_id", member_id);
        map.put("goods_id", goods_id);
        // Missing extras go into the map as null values; whatever order the server returns comes
        // back through setPrice and setOrder.
        mPresenter.accessServers("POST", "https://www.tvportal.example/api/v4/", "food/createorders", PayOrderData.class, map);

    }

    @Override
    public void setContentView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // initonClick and the callbacks read mBinding, so they rely on this assignment having run
        // first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_activity_pay);
    }

    private void initonClick() {
        mBinding.llWx.setOnClickListener(this);
        mBinding.llZfb.setOnClickListener(this);
        mBinding.pay.setOnClickListener(this);
        mBinding.imgR.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_r:
                PayActivity.this.finish();
                break;
            case R.id.ll_wx:
                // The two icons are swapped together, so exactly one channel shows as selected at
                // a time.
                mBinding.imgWx.setImageResource(R.mipmap.pay_icon_true);
                mBinding.imgZfb.setImageResource(R.mipmap.pay_icon_false);
                isWX = true;
                break;
            case R.id.ll_zfb:
                mBinding.imgZfb.setImageResource(R.mipmap.pay_icon_true);
                mBinding.imgWx.setImageResource(R.mipmap.pay_icon_false);
                isWX = false;
                break;
            case R.id.pay:
                // Guards against tapping pay before the create-order reply has supplied an order
                // number; only a toast is shown and no request is sent.
                if (TextUtils.isEmpty(sn)) {
                    ToastUtil.showShort("订单生成失败");
                    return;
                }
                HashMap<String, String> map = new HashMap<>(8);
                map.put("client", "app");
                map.put("sn", sn);
                showProgress(true);
                // Both channels send the same parameters and name the same response class
                // PayWXData; only the endpoint path differs.
                if (isWX) {
                    mPresenter.accessServers("GET", "https://www.tvportal.example/", "wxpay/pay", PayWXData.class, map);
                } else {
                    mPresenter.accessServers("GET", "https://www.tvportal.example/", "alipay/pay", PayWXData.class, map);
                }
                break;

        }
    }

    @Override
    public void setPrice(String money) {
        // Appends the yuan unit as received, so "12.5" is shown as "12.5元".
        mBinding.tvPrice.setText(money + "元");
    }

    @Override
    public void setOrder(String sn) {
        this.sn = sn;
    }

    @Override
    public void startWx(PayWXData data) {
        // The reply object is turned back into JSON so payRequest can read it by WeChat's
        // lowercase keys.
        payRequest(GsonUtil.GsonString(data));
    }

    @Override
    public void ailiPay(String data) {
        // A new Payment is made per call, and its result only shows a toast, so the screen stays
        // open after an Alipay result.
        Payment payment = new Payment(this);
        payment.setOnPayResult(new Payment.onPayResult() {
            @Override
            public void onSucceed() {
                ToastUtil.showShort("支付成功");
            }

            @Override
            public void onError() {
                ToastUtil.showShort("支付取消");
            }
        });
        payment.alipay(data);
    }


    public void payRequest(String data) {
        // The install check runs before any parsing, so nothing is sent when the WeChat app is
        // absent.
        if (!isWxAppInstalledAndSupported()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject object = new JSONObject(data);
            String appid = object.optString("appid");
            // The appid is kept in the static WXPayEntryActivity.appid, which later install checks
            // in this class also register with.
            WXPayEntryActivity.appid = appid;
            IWXAPI api = WXAPIFactory.createWXAPI(this, appid, false);
            api.registerApp(appid);
            PayReq req = new PayReq();
            // optString returns "" for a missing key, so absent fields become empty strings;
            // JSONException arises only when data is not a JSON object.
            req.appId = object.optString("appid");
            req.partnerId = object.optString("partnerid");
            req.prepayId = object.optString("prepayid");
            // WeChat app payments use this fixed package value rather than one taken from the
            // reply.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = object.optString("noncestr");
            req.timeStamp = object.optString("timestamp");
            req.sign = object.optString("sign");
            api.sendReq(req);
        } catch (JSONException e) {
            ToastUtil.showShort("支付信息有误");
        }
    }

    private boolean isWxAppInstalledAndSupported() {
        // Registers with the appid saved by an earlier payRequest, if any, and reports only
        // whether the WeChat app is installed.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(WXPayEntryActivity.appid);
        boolean sIsWXAppInstalledAndSupported = api.isWXAppInstalled();
        return sIsWXAppInstalledAndSupported;
    }

    public void registerBoradcastReceiver() {
        IntentFilter intent = new IntentFilter();
        intent.addAction("PAY");
        //注册广播
        registerReceiver(mReceiver, intent);
    }

    /**
     * Reads "bayResult" with a default of 1 into a JsPay, then closes the screen whatever the code
     * is.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            JsPay jsPay = new JsPay();
            jsPay.setCode(intent.getIntExtra("bayResult", 1));
            PayActivity.this.finish();
        }


    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解注册广播
        unregisterReceiver(mReceiver);
    }
}
