/*
 * Toast-style dialog for a pushed message. bindView pulls title, content, type, id and url from
 * the fragment arguments and shows the title and content through data binding. A tap on the
 * message area dismisses the dialog, then hands type, id and url to the callback registered with
 * setPayCallBack; with no callback, a tap only dismisses.
 */
package com.pelmevex.app189411.view.dialog;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.ViewPushToastBinding;

/**
 * 透传Toast弹窗
 */
public class PushToastDialgo extends BaseBottomDialog3 {

    private ViewPushToastBinding mBinding;
    private String id;
    private String type;
    private String tvContent;
    private String tvTitle;
    private PayCallBack mPayCallBack;
    /**
     * 地址
     */
    private String url;

    public void setPayCallBack(PayCallBack payCallBack) {
        mPayCallBack = payCallBack;
    }

    /**
     * Arguments must be present. A missing key yields a null string, which is set as the text or
     * passed unchanged to the callback.
     */
    public void bindView(View v) {
        tvTitle = getArguments().getString("title");
        tvContent = getArguments().getString("content");
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        url = getArguments().getString("url");
        // Binds the already inflated view instead of inflating a new one, so tvTitle, tvContent
        // and llPushContent refer to the layout from getLayoutRes.
        mBinding = DataBindingUtil.bind(v);
        mBinding.tvTitle.setText(tvTitle);
        mBinding.tvContent.setText(tvContent);
        mBinding.llPushContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog closes even when no callback is registered.
                dismiss();
                if (mPayCallBack != null)
                    mPayCallBack.startPushActivity(type, id, url);
            }
        });
    }

    public void show(FragmentManager manager) {
        show(manager, getFragmentTag());
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_push_toast;
    }

    public interface PayCallBack {
        void startPushActivity(String type, String id, String url);
    }
}
