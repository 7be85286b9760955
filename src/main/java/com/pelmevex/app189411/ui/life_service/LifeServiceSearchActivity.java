/*
 * Builds a search screen that hosts a NewsRtFragment and passes it the keyword typed into the
 * search box. init shows the keyboard, wires the exit button and the IME search action, then adds
 * the fragment to fl_content. When the activity is recreated it reuses the fragment found under
 * the tag "fragment" and does not add a second one.
 */
package com.pelmevex.app189411.ui.life_service;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.JLifeServiceSearchBinding;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

/**
 * 信息搜索
 */
public class LifeServiceSearchActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {
    /**
     * Injected by ARouter and passed to the fragment as categoryID.
     */
    @Autowired
    int id;


    private JLifeServiceSearchBinding mBinding;
    private FrameLayout mFrameLayout;
    private NewsRtFragment newsRtFragment;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarColor(R.color.ef).init();
        ARouter.getInstance().inject(this);
        initEtText();
        // Setting up the input listener before this early return keeps search working when a
        // restored fragment is reused.
        newsRtFragment = (NewsRtFragment) getSupportFragmentManager().findFragmentByTag("fragment");
        if (newsRtFragment != null) {
            return;
        }
        newsRtFragment = new NewsRtFragment();
        Bundle bundle = new Bundle();
        // Initial arguments for the hosted list: type "18", the injected category, and a keyword
        // made of spaces until the user searches.
        bundle.putString("type", "18");
        bundle.putInt("categoryID", id);
        bundle.putString("keyword", "           ");
        newsRtFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, newsRtFragment, "fragment").commitAllowingStateLoss();
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_life_service_search);
        mFrameLayout = findViewById(R.id.fl_content);
    }

    private void initEtText() {
        // Focuses the search box and asks for the soft keyboard as soon as the screen opens.
        showInput(mBinding.etContent);
        mBinding.tvExit.setOnClickListener(v -> finish());
        mBinding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭软键盘
                    hintKbTwo();
                    // Empty input only hides the keyboard; the fragment keeps its previous
                    // keyword.
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        newsRtFragment.setKeyword(v.getText().toString());
                    }

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 打开键盘
     *
     * @param mEtWord 输入框
     */
    public void showInput(EditText mEtWord) {
        mEtWord.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtWord, InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * Hides the keyboard only when an input method is active and the focused view has a window
     * token; 2 is InputMethodManager.HIDE_NOT_ALWAYS.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
            }
        }
    }


}
