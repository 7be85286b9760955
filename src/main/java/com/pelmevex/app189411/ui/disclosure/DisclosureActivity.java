/*
 * Shows a screen holding one DisclosureFragment in R.id.fl_content, with an empty title and an
 * empty argument bundle. On recreation the fragment is looked up by the tag "fragment" and reused,
 * so a second copy is never added.
 */
package com.pelmevex.app189411.ui.disclosure;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.fragment.disclosure.DisclosureFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

public class DisclosureActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {

    private DisclosureFragment fragment;
    private boolean isDelete;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        mTitleButton.setTitles("");

        fragment = (DisclosureFragment) getSupportFragmentManager().findFragmentByTag("fragment");
        if (fragment == null) {
            fragment = new DisclosureFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved, so if that happens the add itself may be lost.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content,fragment,"fragment").commitAllowingStateLoss();
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.j_activity_24_enws);
    }
}
