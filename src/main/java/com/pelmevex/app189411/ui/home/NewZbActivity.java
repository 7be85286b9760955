/*
 * Hosts one NewsRtFragment in the fl_content container of the activity_bbs layout under the title
 * 直播. init gives the fragment a "type" argument of "3" and adds it under the tag "fragment" only
 * if none with that tag exists yet.
 */
package com.pelmevex.app189411.ui.home;

import android.os.Bundle;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.TopTitleButton;

public class NewZbActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }
    @Override
    public void init() {

        // A restored fragment keeps both its tag and its arguments, so returning here avoids a
        // duplicate.
        if (getSupportFragmentManager().findFragmentByTag("fragment") != null) {
            return;
        }
        NewsRtFragment fragment = new NewsRtFragment();
        Bundle bundle = new Bundle();
        // The value "3" sets this screen apart from the other screens using NewsRtFragment, which
        // pass "7" or "24".
        bundle.putString("type", "3");
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,fragment,"fragment").commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TopTitleButton)findViewById(R.id.top_title)).setTitles("直播");
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_bbs);
    }
}
