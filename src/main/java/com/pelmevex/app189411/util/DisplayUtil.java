/*
 * Converts between px, dip and sp and reports screen size by looking up an ADisplayApi
 * implementation for each direction through ClassBindUtil and calling its convert method; screen
 * dimensions come from the px-to-dip implementation.
 */
package com.pelmevex.app189411.util;

import com.pelmevex.app189411.impl.api.a.ADisplayApi;
import com.pelmevex.app189411.impl.api.other.Dip2PxContextApi;
import com.pelmevex.app189411.impl.api.other.Px2DipContextApi;
import com.pelmevex.app189411.impl.api.other.Px2SpContextApi;
import com.pelmevex.app189411.impl.api.other.Sp2PxContextApi;
import com.pelmevex.app189411.inter.api.other.IDisplayApi;

public class DisplayUtil {

    private static <T extends ADisplayApi> T getApi(Class<T> clz) {
        // Unchecked cast of ClassBindUtil's result to the requested type.
        return (T) ClassBindUtil.getApi(clz);
    }

    public static int px2dip(float pxValue) {
        return getApi(Px2DipContextApi.class).convert(pxValue);
    }

    public static int dip2px(float dipValue) {
        return getApi(Dip2PxContextApi.class).convert(dipValue);
    }

    public static int px2sp(float pxValue) {
        return getApi(Px2SpContextApi.class).convert(pxValue);
    }

    public static int sp2px(float spValue) {
        return getApi(Sp2PxContextApi.class).convert(spValue);
    }

    public static IDisplayApi.ScreenDispaly getScreenDispaly() {
        return getApi(Px2DipContextApi.class).getWindowScreenDispaly();
    }

}
