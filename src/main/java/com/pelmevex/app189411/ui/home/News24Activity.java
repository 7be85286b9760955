/*
 * Hosts one NewsRtFragment with a "type" argument of "24" in the fl_content container of the
 * j_activity_24_enws layout, titled 24小时热榜. setContentView also keeps a reference to that
 * container.
 */
package com.pelmevex.app189411.ui.home;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

public class News24Activity extends BaseDetailsActivity<TestPresenter> implements ITestV {
    private FrameLayout mFrameLayout;
    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }
    @Override
    public void init() {
        // The title is set before the early return, so it still appears when a restored fragment
        // is already present.
        mTitleButton.setTitles("24小时热榜");
        // A fragment restored from saved state keeps its tag, so this check stops a second copy
        // from being added.
        if (getSupportFragmentManager().findFragmentByTag("fragment") != null) {
            return;
        }
        NewsRtFragment fragment =new NewsRtFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type","24");
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,fragment,"fragment").commitAllowingStateLoss();
    }
    @Override
    public void setContentView() {
        setContentView(R.layout.j_activity_24_enws);
        mFrameLayout= (FrameLayout) findViewById(R.id.fl_content);
    }
}
