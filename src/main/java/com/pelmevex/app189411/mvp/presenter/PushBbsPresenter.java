/*
 * Serves the posting screen. A BaseBeans response shows its message, OSS path data goes to
 * setOssPathInfo, and hot line categories go to setTypeBeans. Other responses are ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.HotLineCategoryBean;
import com.pelmevex.app189411.beans.OSSPathBean;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.mvp.view.IPushBbsV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class PushBbsPresenter extends BasePresenter<IPushBbsV> {
    public PushBbsPresenter(IPushBbsV iNewDbV) {
        super(iNewDbV);
    }

    @Override
    public void serverResponseObj(Object o) {
        // BaseBeans is tested first, so only its message string reaches the view, and any subtype
        // of it would stop here.
        if(o instanceof BaseBeans){
            getView().showMessage(((BaseBeans) o).getMessges());
        }else if(o instanceof OSSPathBean){
            getView().setOssPathInfo(((OSSPathBean) o).getData());
        }else if(o instanceof HotLineCategoryBean){
             getView().setTypeBeans(((HotLineCategoryBean)o).getData());
        }
    }
}
