/*
 * Callback contract for a ZyBean; ITotalDispatcher extends it directly.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.ZyBean;

public interface IZyDispatcher {

    void onZy(ZyBean zyBean);
}
