/*
 * Serves the life service posting screen. A PushcateBean supplies the category list, and a
 * BaseBeans response triggers onFin. FabuBean data goes to initViews and OSS path info to
 * setOssPathInfo; unmatched types are ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.FabuBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.beans.PushcateBean;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.mvp.view.ILifeServiceReleaseV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class LifeServiceReleasePresenter extends BasePresenter<ILifeServiceReleaseV> {
    public LifeServiceReleasePresenter(ILifeServiceReleaseV iLifeServiceV) {
        super(iLifeServiceV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof PushcateBean){
            getView().initCategoryList(((PushcateBean) o).getData());
        }else if(o instanceof BaseBeans){
            // Any BaseBeans instance ends in onFin without its content being read. Because this
            // branch comes before FabuBean and OSSPathBean, either of those would be caught here
            // if it were a BaseBeans subtype.
            getView().onFin();
       }else if(o instanceof FabuBean){
            getView().initViews(((FabuBean)o).getData());
       }else if(o instanceof OSSPathBean){
            getView().setOssPathInfo(((OSSPathBean)o).getData());
        }
    }
}
