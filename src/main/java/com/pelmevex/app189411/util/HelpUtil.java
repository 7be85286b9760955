/*
 * Reports a visit to an item through ApiUtil.visit; once onRetCodeBase fires it logs the success
 * and hands the id to the optional RunApi.
 */
package com.pelmevex.app189411.util;

import com.pelmevex.app189411.bean.RetcodeBaseBean;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.inter.api.main.RunApi;

public class HelpUtil {

    /**
     * 访问.
     */
    public static void visit(final String type, final String id, final RunApi api) {
        // An empty type or id skips both the request and the callback.
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(id)) {
            ApiUtil.visit(type, id, new CoreDispatcher() {
                @Override
                public void onRetCodeBase(RetcodeBaseBean bean) {
                    // The superclass handling runs first; api.execute is called from this callback
                    // alone.
                    super.onRetCodeBase(bean);
                    LogUtil.e("增加点击率", "type: " + type + ", id="
                            + id + ", 成功");
                    if (api != null) {
                        api.execute(id);
                    }
                }
            });
        }
    }
}
