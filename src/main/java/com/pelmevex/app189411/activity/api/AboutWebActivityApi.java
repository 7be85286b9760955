/*
 * Web screen for the about page. During view setup it titles the bar and reads the installed app's
 * version name once. On each refresh load it renders about_us.html and passes that version string
 * in as the page's JSON object.
 */
package com.pelmevex.app189411.activity.api;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.pelmevex.app189411.impl.main.ApiActivity;

public class AboutWebActivityApi<T extends AboutWebActivityApi, A extends ApiActivity> extends WebBarActivityApi<T, A> {
    private String versionName;

    public AboutWebActivityApi(A activity) {
        super(activity);
    }

    private String getVersionName() {
        PackageManager manager = getContext().getPackageManager();
        // Kept as the result when the package manager throws NameNotFoundException for this app's
        // own package name.
        String version = "2.0.01";
        try {
            PackageInfo info = manager.getPackageInfo(getContext().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("关于我们");
        versionName = getVersionName();
    }

    @Override
    public void toLoading(boolean refresh) {
        super.toLoading(refresh);
        if (refresh) {
            initHTML("about_us.html").initJSONObj(versionName).loadHTML();
        }
    }
}
