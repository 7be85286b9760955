/*
 * Shows the topic list by hosting a `NewsRtFragment` with type "topic". The "isComment" flag is
 * injected from the intent and passed on to the fragment's arguments.
 */
package com.pelmevex.app189411.ui.home;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

public class TopicListActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {


    private FrameLayout mFrameLayout;

    /**
     * Kept non-private so the injector can assign it. It defaults to false when the intent has no
     * extra.
     */
    boolean isComment;


    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        mTitleButton.setTitles("话题");

        // When a fragment tagged "fragment" already exists, for example one restored by the
        // fragment manager after recreation, no second copy is added.
        if (getSupportFragmentManager().findFragmentByTag("fragment") != null) {
            return;
        }
        NewsRtFragment fragment = new NewsRtFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("type", "topic");
        mBundle.putBoolean("isComment", isComment);
        fragment.setArguments(mBundle);

        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment, "fragment")
                .commitAllowingStateLoss();
    }


    @Override
    public void setContentView() {
        // Inflates the layout that contains `fl_content`, which the fragment transaction in `init`
        // targets.
        setContentView(R.layout.j_activity_24_enws);
        mFrameLayout = findViewById(R.id.fl_content);
    }
}
