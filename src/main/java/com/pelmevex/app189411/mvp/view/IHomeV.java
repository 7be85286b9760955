/*
 * Five callbacks for the home view: CheckBean list items for initViewFlipper, a WorkUserBean user
 * DataBean, a VersionBean float ad, a whole VersionWDJBean, and StringData through getThirdInfo.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CheckBean;
import com.pelmevex.app189411.beans.StringData;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.beans.VersionWDJBean;
import com.pelmevex.app189411.beans.WorkUserBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IHomeV extends IMvpView {
    void initViewFlipper(List<CheckBean.DataBean.ListBean> listBeans);
    void getUserInfo(WorkUserBean.DataBean bean);
    void initPop(VersionBean.DataBean.FloatADBean data);
    void getWDJInfo(VersionWDJBean bean);
    void getThirdInfo(StringData data);
}
