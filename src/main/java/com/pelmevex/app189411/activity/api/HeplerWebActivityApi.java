/*
 * Web help page that sets the bar title from a string resource and, on a refresh load only, points
 * the page at a local HTML file and loads it.
 */
package com.pelmevex.app189411.activity.api;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ResUtil;

public class HeplerWebActivityApi<T extends HeplerWebActivityApi, A extends ApiActivity> extends WebBarActivityApi<T, A> {
    public HeplerWebActivityApi(A activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(ResUtil.getString(R.string.bzhfk));
    }

    @Override
    public void toLoading(boolean refresh) {
        super.toLoading(refresh);
        // Non-refresh loads do nothing beyond the parent's handling.
        if (refresh) {
            ((HeplerWebActivityApi) initHTML("帮助与反馈.html")).loadHTML();
        }
    }
}
