/*
 * Runs a feedback form: the back button closes the screen and the submit button validates the two
 * inputs and sends them. check rejects either field with a message when it is empty, and otherwise
 * copies both into content and title. onSubmit then passes them to ApiUtil.getHelp along with the
 * stored user name and phone. A success code closes the screen, and any non-empty server message
 * is shown.
 */
package com.pelmevex.app189411.activity.api;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.TitleBar2;

public class HelpActivityApi<T extends HelpActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> {
    @Bind(R.id.title_bar)
    TitleBar2 titleBar;

    public HelpActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.af_help;
    }

    @Bind(R.id.text_et)
    EditText textEt;
    @Bind(R.id.other_et)
    EditText otherEt;
    @Bind(R.id.submit_tv)
    TextView submitTv;

    @Override
    public void initView() {
        super.initView();
        titleBar.setLeftIvListener(v -> getActivity().finish());
        submitTv.setOnClickListener(v -> onSubmit());

    }

    /**
     * Written only when check passes, so onSubmit must call check first; title holds the contact
     * field's text, not a heading.
     */
    private String content, title;

    private boolean check() {
        // The content field is checked first, so when both fields are empty only its message
        // appears.
        if (TextUtils.isEmpty(textEt.getText())) {
            show("内容不能为空");
            return false;
        } else if (TextUtils.isEmpty(otherEt.getText())) {
            show("联系方式不能为空");
            return false;
        }
        content = textEt.getText().toString();
        title = otherEt.getText().toString();
        return true;
    }

    private void onSubmit() {
        if (check()) {
            // The category argument is the fixed string "帮助"; the user name and phone come from
            // DataFactoryUtil, not from the form.
            ApiUtil.getHelp(title, content, "帮助", DataFactoryUtil.getUserName(),
                    DataFactoryUtil.getUserPhone(), new CoreDispatcher() {
                        @Override
                        public void onRetCodeSuccess() {
                            super.onRetCodeSuccess();
                            getActivity().finish();
                        }

                        @Override
                        public void onMessage(String message) {
                            super.onMessage(message);
                            if (!TextUtils.isEmpty(message)) {
                                show(message);
                            }
                        }
                    });
        }
    }
}
