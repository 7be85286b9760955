/*
 * Registers a new account with a phone number, an SMS code, a username and a password. The code
 * button sends the phone and MD5Util.MMD5 of it to widgets/smscode. The submit button posts all
 * four fields to passport/reg after checking that each is non-empty. showMessges and net are the
 * IRegisteredV callbacks: the first starts a 60-second resend countdown, the second toasts the
 * server message and closes the screen.
 */
package com.pelmevex.app189411.ui.login;

import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.ActivityRegisteredBinding;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.datas.RegisteredBeans;
import com.pelmevex.app189411.mvp.presenter.RegisteredPresenter;
import com.pelmevex.app189411.mvp.view.IRegisteredV;
import com.pelmevex.app189411.utils.MD5Util;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class RegisteredActivity extends BaseDetailsActivity<RegisteredPresenter> implements IRegisteredV, View.OnClickListener {
    private ActivityRegisteredBinding mBinding;
    private CountDownTimer mCountDownTimer;


    @Override
    public RegisteredPresenter newPresenter() {
        return new RegisteredPresenter(this);
    }

    @Override
    public void init() {
        initClick();
        // Counts down 60 seconds with one-second ticks. Each tick shows the seconds field of the
        // remaining time, so 59000 ms displays 59, and the finish restores the red enabled button.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvYzm.setText(new SimpleDateFormat("s秒重新获取").format(new Date(millisUntilFinished)));

            }

            @Override
            public void onFinish() {
                mBinding.tvYzm.setEnabled(true);
                mBinding.tvYzm.setTextColor(0xffee4433);
                mBinding.tvYzm.setText("获取验证码");
            }
        };
    }


    /**
     * Wires all three clickable views to the shared onClick switch, which must have a case for
     * each id.
     */
    private void initClick() {
        mBinding.imgR.setOnClickListener(this);
        mBinding.tvYzm.setOnClickListener(this);
        mBinding.net.setOnClickListener(this);
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registered);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_r:
                this.finish();
                break;
            case R.id.tv_yzm:
                // The code request checks only for an empty phone field, with no format check,
                // before sending.
                if (TextUtils.isEmpty(mBinding.phone.getText().toString())) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                // state is MD5Util.MMD5 of the exact phone text, so the same number always yields
                // the same value.
                String state = MD5Util.MMD5(mBinding.phone.getText().toString());
                HashMap<String, String> m = new HashMap<>(8);
                m.put("phone", mBinding.phone.getText().toString());
                m.put("state", state);
                mPresenter.accessServers("POST", "https://www.example/api/v1/", "widgets/smscode", BaseBeans.class, m);
                break;
            case R.id.net:
                // Checks run in field order, and only the first empty field gets a toast before
                // returning.
                if (TextUtils.isEmpty(mBinding.phone.getText().toString())) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.yzm.getText().toString())) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.name.getText().toString())) {
                    ToastUtil.showShort("请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.password.getText().toString())) {
                    ToastUtil.showShort("请输入密码");
                    return;
                }
                HashMap<String, String> h = new HashMap<>(8);
                h.put("phone", mBinding.phone.getText().toString());
                h.put("smscode", mBinding.yzm.getText().toString());
                h.put("username", mBinding.name.getText().toString());
                h.put("password", mBinding.password.getText().toString());
                mPresenter.accessServers("POST", "https://www.example/api/v1/", "passport/reg", RegisteredBeans.class, h);
                break;
        }
    }

    @Override
    public void showMessges(String messges) {
        mBinding.tvYzm.setEnabled(false);
        mBinding.tvYzm.setTextColor(0xffBBBBBB);
        mCountDownTimer.start();
        ToastUtil.showShort("发送成功");
    }

    @Override
    public void net(RegisteredBeans beans) {
        // Shows the server-supplied message as the toast text, then closes the screen.
        ToastUtil.showShort(beans.getMessges());
        finish();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy, so no tick can touch the binding during
        // teardown.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
