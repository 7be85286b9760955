/*
 * A WebBarActivityApi whose title bar shows the yqaz string resource once the base setup is done;
 * the inherited back icon still finishes the activity.
 */
package com.pelmevex.app189411.activity.api;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ResUtil;

public class YqazWebActivityApi<T extends YqazWebActivityApi, A extends ApiActivity>
        extends WebBarActivityApi<T, A> {

    public YqazWebActivityApi(A activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(ResUtil.getString(R.string.yqaz));
    }

}
