/*
 * Shows a NewsRtFragment inside fl_content, under a title bar configured from the injected Intent
 * extras. init runs after setContentView has found the views. It applies the title, shows a
 * login-guarded post button when categoryID is non-zero, and for type "sc" adds a right button
 * that toggles the fragment's delete mode. The fragment is looked up by the tag "fragment" first
 * and is created only when none is found.
 */
package com.pelmevex.app189411.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;

public class CollectActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {

    private FrameLayout mFrameLayout;
    private NewsRtFragment fragment;
    private ImageView imageView;
    private ImageView iconLogo;
    // Injected by CollectActivity$$ARouter$$Autowired
    String title;
    int categoryID;
    String type;
    int id;
    int userID;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        mTitleButton.setTitles(title);
        // The logo that setContentView makes visible is hidden whenever a title is present.
        if (!TextUtils.isEmpty(title)) {
            iconLogo.setVisibility(View.GONE);
        }
        if (categoryID != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no user info, a tap shows a sign-in prompt and opens LoginActivity
                    // instead of the post screen.
                    if (APP.getmUesrInfo() == null) {
                        ToastUtil.showShort("请先登录");
                        startActivity(new Intent(CollectActivity.this, LoginActivity.class));
                        return;
                    }
                    ARouterUtils.getInstance().openDisclosureIssueActivity(title, categoryID);
                }
            });
        }
        // Turns a null type into "" so the fragment always receives a non-null type argument.
        if (TextUtils.isEmpty(type)) {
            type = "";
        }

        if ("sc".equals(type)) {
            mTitleButton.setRButtonText("编辑");
            mTitleButton.setRButtonClickListener(v -> {
                // Each tap flips isDelete, which starts false, and swaps the label between edit
                // and close-edit before passing the flag to the fragment.
                if (isDelete) {
                    mTitleButton.setRButtonText("编辑");
                    isDelete = false;
                } else {
                    mTitleButton.setRButtonText("关闭编辑");
                    isDelete = true;
                }
                fragment.setDelete(isDelete);
            });
        }
        // After recreation the fragment manager restores the tagged fragment with its saved
        // arguments, so returning here avoids adding a second copy.
        fragment = (NewsRtFragment) getSupportFragmentManager().findFragmentByTag("fragment");
        if (fragment != null) {
            return;
        }
        fragment = new NewsRtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // A zero id or categoryID leaves that key out of the bundle, while userID is always put,
        // even when it is 0.
        if (id != 0) {
            bundle.putInt("videoId", id);
        }
        bundle.putInt("userID", userID);
        if (categoryID != 0) {
            bundle.putInt("categoryID", categoryID);
        }
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add go ahead even after state has been saved, at the
        // cost of the add being lost on a later restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment, "fragment").commitAllowingStateLoss();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.j_activity_24_enws);
        mFrameLayout = (FrameLayout) findViewById(R.id.fl_content);
        imageView = (ImageView) findViewById(R.id.bbs_ft);
        iconLogo = (ImageView) findViewById(R.id.icon_logo);
        iconLogo.setVisibility(View.VISIBLE);
    }

    private boolean isDelete;
}
