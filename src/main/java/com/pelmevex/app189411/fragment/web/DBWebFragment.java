/*
 * Shows a url in an AgentWeb view placed in the layout's LinearLayout, and exposes an
 * EpaperListDataJavascriptInterface to the page under the name sygd. getRootView inflates the
 * layout and builds the web view at once, and onDestroy hands teardown to the bridge object.
 */
package com.pelmevex.app189411.fragment.web;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.utils.EpaperListDataJavascriptInterface;
import com.just.library.AgentWeb;

public class DBWebFragment extends BaseFragment {

    private String url;
    private AgentWeb web;
    private LinearLayout mLinearLayout;
    private EpaperListDataJavascriptInterface javascriptInterface;
    private boolean bl = false;

    public DBWebFragment(String url) {
        this.url = url;
    }
    public DBWebFragment(String url,boolean bl) {
        this.url = url;
        this.bl = bl;
    }

    @Override
    public View getRootView() {
        View view = View.inflate(getActivity(), R.layout.fragment_db_web, null);
        mLinearLayout = (LinearLayout) view.findViewById(R.id.ll);
        // mLinearLayout must be found before initWeb, which uses it as the AgentWeb parent.
        initWeb();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    public void initWeb() {
        web = AgentWeb.with(getActivity())
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()
                .defaultProgressBarColor() // 使用默认进度条颜色
                .createAgentWeb()
                .ready()
                .go(url);
        javascriptInterface = new EpaperListDataJavascriptInterface(getContext());

        web.getJsInterfaceHolder().addJavaObject("sygd", javascriptInterface);

        ViewGroup.LayoutParams viewParams = web.getWebCreator().get().getLayoutParams();
        // Same sizing as the other web fragment: full screen width, and screen height minus 300
        // px.
        viewParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;// 设置宽度
        viewParams.height = getActivity().getResources().getDisplayMetrics().heightPixels - 300; // 设置高度
        web.getWebCreator().get().setLayoutParams(viewParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null when getRootView never ran, so the check skips bridge teardown then.
        if (null!=javascriptInterface){
            javascriptInterface.onDestroy();
        }
    }
}
