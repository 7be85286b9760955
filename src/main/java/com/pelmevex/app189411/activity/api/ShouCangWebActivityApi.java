/*
 * Web screen titled with R.string.wdsc. After the parent's loading step, and only when once is
 * true, it builds and loads the local page "我的收藏.html" through initHTML and loadHTML.
 */
package com.pelmevex.app189411.activity.api;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ResUtil;

public class ShouCangWebActivityApi<T extends ShouCangWebActivityApi, A extends ApiActivity>
        extends WebBarActivityApi<T, A> {

    public ShouCangWebActivityApi(A activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(ResUtil.getString(R.string.wdsc));
    }

    @Override
    public void toLoading(boolean once) {
        super.toLoading(once);
        if (once) {
            ShouCangWebActivityApi hApi = initHTML("我的收藏.html");
            hApi.loadHTML();
        }
    }
}
