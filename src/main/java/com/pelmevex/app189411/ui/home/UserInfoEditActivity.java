/*
 * Edits the signed-in user's nickname and sex. `setContentView` shows the uid and wires the sex
 * and submit controls. `init` loads the current profile and fills the form. Sex is chosen from a
 * bottom dialog that writes its label into the field. `submit` sends the field texts, and on
 * success it posts `UserInfoEditEvent` and closes the screen.
 */
package com.pelmevex.app189411.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.AliUserInfoBean;
import com.pelmevex.app189411.databinding.ActivityMineEditInfoBinding;
import com.pelmevex.app189411.datas.js.UserInfo;
import com.pelmevex.app189411.event.UserInfoEditEvent;
import com.pelmevex.app189411.mvp.presenter.LoginPresenter;
import com.pelmevex.app189411.mvp.view.ILoginV;
import com.pelmevex.app189411.view.dialog.BottomDialog;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoEditActivity extends BaseDetailsActivity<LoginPresenter> implements ILoginV, View.OnClickListener {
    ActivityMineEditInfoBinding mBinding;

    int id;

    @Override
    public LoginPresenter newPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);

        mTitleButton.setTitles("个人信息");

        // No query map is sent. The callback returns early on null, a non-`AliUserInfoBean` result
        // or a missing data part, and the form keeps its layout text in those cases.
        mPresenter.accessServers("GET", "https://api.example/v3/", "user/get", AliUserInfoBean.class, null, result -> {
            if (result == null) {
                return;
            }
            if (result instanceof AliUserInfoBean) {
                AliUserInfoBean data = (AliUserInfoBean) result;
                if (data == null || data.getData() == null) {
                    return;
                }
                mBinding.name.setText(data.getData().getNickname());
                mBinding.sex.setText(data.getData().getSex());
                // The same rename permission both enables the name field and shows the tips line.
                // When it is false the name cannot be edited and the tips are hidden.
                mBinding.name.setEnabled(data.getData().isAllowRename());
                mBinding.tips.setVisibility(data.getData().isAllowRename() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sex: {
                // The dialog codes are set but never read here. Only the label reaches the `sex`
                // field and is submitted.
                List<BottomDialog.Bean> beans = new ArrayList<>();
                BottomDialog.Bean bean = new BottomDialog.Bean();
                bean.setCode(0);
                bean.setName("男");
                beans.add(bean);
                BottomDialog.Bean bean1 = new BottomDialog.Bean();
                bean1.setCode(1);
                bean1.setName("女");
                beans.add(bean1);
                BottomDialog.Bean bean2 = new BottomDialog.Bean();
                bean2.setCode(3);
                bean2.setName("保密");
                beans.add(bean2);

                BottomDialog mBottomDialog = new BottomDialog(this, true, true, beans, new BottomDialog.OnClickListener() {
                    @Override
                    public void onClick(BottomDialog.Bean bean) {
                        mBinding.sex.setText(bean.getName());
                    }
                });

                // Pre-checks the option whose label equals the current field text. If none
                // matches, as when the server returned a different string, nothing is checked.
                for (BottomDialog.Bean bean3 : beans) {
                    if (bean3.getName().equals(mBinding.sex.getText().toString()))
                        mBottomDialog.setCheck(bean3);
                }

                mBottomDialog.show();
            }
            break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nickname", mBinding.name.getText().toString());
        // The field text is sent as-is, so the server receives the displayed label rather than a
        // code.
        map.put("sex", mBinding.sex.getText().toString());
        mPresenter.accessServersObj("PUT_AES", "https://api.example/v3/", "user/profile/update", AliUserInfoBean.class, map, result2 -> {
            if (result2 == null) {
                return;
            }
            // Any result with a nonzero code shows its message and stops before the success
            // branch.
            if (result2 instanceof BaseData) {
                BaseData bean2 = (BaseData) result2;
                if (bean2.getCode() != 0) {
                    ToastUtil.showShort(bean2.getMessage());
                    return;
                }
            }
            if (result2 instanceof AliUserInfoBean) {
                AliUserInfoBean bean1 = (AliUserInfoBean) result2;
                if (bean1 == null) {
                    return;
                }
                // A code of 0 is treated as success. `UserInfoEditEvent` tells subscribers that
                // the profile changed before the screen closes.
                if (bean1.getCode() == 0) {
                    ToastUtil.showShort("修改成功");
                    EventBus.getDefault().post(new UserInfoEditEvent());
                    finish();
                } else {
                    ToastUtil.showShort(bean1.getMsg());
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_edit_info);
        // Listeners are attached here, right after inflation, so they exist before `init` runs.
        mBinding.sex.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        // Any exception, such as the user info or its nested data being null, is swallowed, and
        // the uid keeps its layout text.
        try {
            mBinding.uid.setText(APP.getmUesrInfo().getData().getUid());
        } catch (Exception e) {
        }
    }

    @Override
    public void login(UserInfo user) {

    }


}
