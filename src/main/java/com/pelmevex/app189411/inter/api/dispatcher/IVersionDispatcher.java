/*
 * Callback contract with four separate handlers, one each for a VersionBean, an AndroidBean, a
 * PopBean and an AdsBean.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.AdsBean;
import com.pelmevex.app189411.bean.AndroidBean;
import com.pelmevex.app189411.bean.PopBean;
import com.pelmevex.app189411.bean.VersionBean;

public interface IVersionDispatcher {

    void onVersion(VersionBean versionBean);

    void onAndroid(AndroidBean androidBean);

    void onPop(PopBean popBean);

    void onAds(AdsBean adsBean);
}
