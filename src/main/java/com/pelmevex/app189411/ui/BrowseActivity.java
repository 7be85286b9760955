/*
 * Hosts a single WebView from the activity_browse layout, turns on JavaScript, lets network images
 * load and, on API levels above 21, sets the mixed-content mode, then loads one fixed https site
 * as soon as the activity is created.
 */
package com.pelmevex.app189411.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.pelmevex.app189411.R;

public class BrowseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);
        WebView mWebview = findViewById(R.id.web_view);
        mWebview.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT > 21){
            mWebview.getSettings().setMixedContentMode(0);
        }
        mWebview.getSettings().setBlockNetworkImage(false);
        mWebview.loadUrl("https://wap.tvportal.example");
    }
}
