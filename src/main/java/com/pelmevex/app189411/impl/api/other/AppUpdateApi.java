/*
 * Requests version data through ApiUtil.getVersion with an anonymous CoreDispatcher subclass. Each
 * callback first runs CoreDispatcher's own handling of its bean, then stores the bean with
 * DataFactoryUtil.
 */
package com.pelmevex.app189411.impl.api.other;

import com.pelmevex.app189411.bean.AndroidBean;
import com.pelmevex.app189411.bean.PopBean;
import com.pelmevex.app189411.inter.other.IAppUpdateApi;
import com.pelmevex.app189411.inter.other.IMessageApi;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;

/**
 * Keeps the Android entry and the pop-up of a version reply through DataFactoryUtil.
 */
public class AppUpdateApi implements IAppUpdateApi{
    @Override
    public void onAppUpdate(IMessageApi messageApi) {
        ApiUtil.getVersion(new CoreDispatcher() {
            @Override
            public void onAndroid(AndroidBean android) {
                // The super call keeps the inherited handling in place before the Android entry is
                // saved.
                super.onAndroid(android);
                DataFactoryUtil.saveAndroidBean(android);
            }

            @Override
            public void onPop(PopBean pop) {
                super.onPop(pop);
                DataFactoryUtil.savePopBean(pop);
            }
        });
    }
}
