/*
 * Hosts one TVFragment in the fl_content container of the activity_bbs layout under the title 电视,
 * added under the tag "fragment" only if none with that tag exists.
 */
package com.pelmevex.app189411.ui.home;

import android.os.Bundle;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.fragment.main.TVFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.TopTitleButton;

public class NewTVActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }
    @Override
    public void init() {

        // A fragment restored from saved state keeps its tag, so finding it here means the screen
        // is already filled and adding another would stack a duplicate.
        if (getSupportFragmentManager().findFragmentByTag("fragment") != null) {
            return;
        }
        TVFragment fragment = new TVFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,fragment,"fragment").commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TopTitleButton)findViewById(R.id.top_title)).setTitles("电视");
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_bbs);
    }
}
