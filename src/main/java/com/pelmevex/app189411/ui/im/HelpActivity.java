/*
 * Collects feedback text, a contact string and a required choice between two options stored in
 * sex, then submits them. Taps on the submit button and on the two option labels all arrive in
 * onClick. Submit runs check, which validates the inputs and copies them into the content and
 * title fields. onSubmit then shows HelpDialgo with those values, and only its installation
 * callback sends the request through the presenter. The presenter's showMessges reply shows a
 * toast and closes the screen.
 */
package com.pelmevex.app189411.ui.im;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.ActivityHelpBinding;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.datas.RegisteredBeans;
import com.pelmevex.app189411.mvp.presenter.RegisteredPresenter;
import com.pelmevex.app189411.mvp.view.IRegisteredV;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.pelmevex.app189411.view.dialog.HelpDialgo;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class HelpActivity extends BaseDetailsActivity<RegisteredPresenter> implements IRegisteredV, View.OnClickListener {

    /**
     * Created in setContentView; every view read and click registration goes through it.
     */
    private ActivityHelpBinding mBinding;

    /**
     * Holds the contact text, not a title: it is passed to the dialog as phone and to the server
     * as contactDetail.
     */
    private String title = "";
    /**
     * -1 means nothing chosen yet, and check blocks submission while it stays -1; tv_nan sets 1
     * and tv_nv sets 0.
     */
    private int sex=-1;
    private String content;

    @Override
    public RegisteredPresenter newPresenter() {
        return new RegisteredPresenter(this);
    }

    @Override
    public void init() {
        mTitleButton.setTitles("意见反馈");
        initClick();
    }


    private void initClick() {
        mBinding.submitTv.setOnClickListener(this);
        mBinding.tvNan.setOnClickListener(this);
        mBinding.tvNv.setOnClickListener(this);
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);
    }

    @Override
    public void net(RegisteredBeans baseBeans) {

    }

    @Override
    public void showMessges(String m) {
        ToastUtil.showShort(m);
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_tv:
                onSubmit();
                break;
            case R.id.tv_nan:
                // Each choice also swaps the two icon resources, so the two icons always show
                // opposite images.
                sex=1;
                mBinding.iconNan.setImageResource(R.mipmap.icon_fk_wxz);
                mBinding.iconNv.setImageResource(R.mipmap.icon_fk_xz);
                break;
            case R.id.tv_nv:
                sex=0;
                mBinding.iconNan.setImageResource(R.mipmap.icon_fk_xz);
                mBinding.iconNv.setImageResource(R.mipmap.icon_fk_wxz);
                break;
        }
    }

    /**
     * Toasts the first failing rule and returns false. The rules run in order: empty content,
     * empty contact, no sex choice. The fields are copied only when all rules pass, so content and
     * title keep their earlier values on failure.
     */
    private boolean check(){
        if (TextUtils.isEmpty(mBinding.textEt.getText().toString())){
            ToastUtil.showShort("内容不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.otherEt.getText())){
            ToastUtil.showShort("联系方式不能为空");
            return false;
        }
        if (sex==-1){
            ToastUtil.showShort("请选择性别");
            return false;
        }

        content = mBinding.textEt.getText().toString();
        title = mBinding.otherEt.getText().toString();
        return true;
    }


    private void onSubmit() {
        if(check()) {
            HelpDialgo helpDialgo = new HelpDialgo();
            Bundle bundle = new Bundle();
            bundle.putString("content", content);
            bundle.putString("phone", title);
            helpDialgo.setArguments(bundle);
            helpDialgo.show(getSupportFragmentManager(), new HelpDialgo.PayCallBack() {
                @Override
                public void installation(File file) {
                    // Capacity 8 holds the six entries below without a resize, because the
                    // threshold is 8 × 0.75 = 6 and HashMap grows only when the size exceeds it.
                    Map<String, Object> objectMap = new HashMap<>(8);
                    objectMap.put("content", content);
                    objectMap.put("contactDetail", title);
                    // Requires stored user info: nickname, mobile and userID are read through
                    // APP's user data with no null handling here.
                    objectMap.put("nickname",APP.getmUesrInfo().getData().getInfo().getUsername());
                    objectMap.put("mobile",APP.getmUesrInfo().getData().getInfo().getMobile());
                    objectMap.put("userID",APP.getmUesrInfo().getData().getUids());
                    objectMap.put("sex",sex);

                    // The map is serialised to a JSON string and given to ParameterPackUtil, whose
                    // sort() result becomes the body of the POST_JSON_AES call.
                    ParameterPackUtil SortUtil = new ParameterPackUtil(JSON.toJSONString(objectMap));

                    mPresenter.accessServersObj("POST_JSON_AES", "https://app.media.example/v2/",
                            "user/feedback/create",
                            BaseBeans.class,
                            SortUtil.sort());
                }

                @Override
                public void onError() {

                }
            });
        }
    }
}
