/*
 * Hosts the BBS screen. setContentView inflates activity_bbs, and init adds one BBSFragment into
 * its fl_content container under the tag "fragment". commitAllowingStateLoss lets the transaction
 * run even after the activity state has been saved, though that change may then be lost on
 * restore.
 */
package com.pelmevex.app189411.ui.bbs;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.fragment.main.BBSFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

public class BbsActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        BBSFragment bbsFragment = new BBSFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_content, bbsFragment, "fragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_bbs);
    }
}
