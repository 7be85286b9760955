/*
 * Hosts an SpWebView that opens the video whose id comes from getInfo once the base view is set
 * up. Key, resume, pause and destroy events are forwarded to the web view, and for the lifecycle
 * events the base handlers run first.
 */
package com.pelmevex.app189411.activity.api;

import android.view.KeyEvent;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.view.SpWebView;

public class VideoActivityApi<T extends VideoActivityApi, A extends ApiActivity>
        extends InitActivityApi<T, A> {

    @Bind(R.id.sp_web_view)
    SpWebView spWebView;

    private String id;

    public VideoActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.ac_video;
    }

    @Override
    public void initView() {
        super.initView();
        id = getInfo();
        spWebView.toVideo(id);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuit: the base handler runs only when the web view does not consume the key.
        return spWebView.toKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        spWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        spWebView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        spWebView.onDestroy();
    }
}
