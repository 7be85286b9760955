/*
 * A web screen for trying URLs. It reopens the last saved test URL or, when none is saved, shows
 * an input bar in place of the title bar. A URL entered by the keyboard action or the go button
 * goes through loadUrl. loadUrl adds a scheme when missing, saves the URL, hides the keyboard,
 * swaps the input bar for the title bar and hands the URL to the parent's loader. Tapping the
 * title centre brings the input bar back.
 */
package com.pelmevex.app189411.activity.api;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.SoftInputUtil;
import com.pelmevex.app189411.util.TextUtils;

public class TestWebActivityApi<T extends TestWebActivityApi, A extends ApiActivity> extends OtherWebActivityApi<T, A> {
    public TestWebActivityApi(A activity) {
        super(activity);
    }

    /**
     * Starts as the saved value from initView and is replaced on each non-empty load; getUrl
     * returns it.
     */
    private String url;

    @Bind(R.id.input_vg)
    LinearLayout inputVg;
    @Bind(R.id.input_et)
    EditText inputEt;
    @Bind(R.id.go_tv)
    TextView goTv;

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_test_web;
    }

    @Override
    public void initView() {
        super.initView();
        url = DataFactoryUtil.getTestUrl();
        ee("url", url);
        if (TextUtils.isEmpty(url)) {
            switchBar(false);
        } else {
            loadUrl(url);
        }
        titleBar.setCenterTvListener(v -> switchBar(false));
        inputEt.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // IME_NULL is the action id sent for the enter key. Returning true consumes every
            // editor action, including those not handled here.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL)
                loadUrl(inputEt.getText() == null ? null : inputEt.getText().toString());
            return true;
        });
        goTv.setOnClickListener(v -> loadUrl(inputEt.getText() == null ? null : inputEt.getText().toString()));
    }

    @Override
    protected void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            this.url = url;
            DataFactoryUtil.saveTestUrl(url);//存储历史URL
            SoftInputUtil.hidSoftInput(inputEt);
            switchBar(true);
            super.loadUrl(url);
        }
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    private void switchBar(boolean bar) {
        // Exactly one of the input bar and the title bar is visible. INVISIBLE rather than GONE
        // keeps each bar's space in the layout.
        inputVg.setVisibility(bar ? View.INVISIBLE : View.VISIBLE);
        titleBar.setVisibility(!bar ? View.INVISIBLE : View.VISIBLE);
    }
}
