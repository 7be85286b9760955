/*
 * Dispatches home screen responses by runtime type, one view callback each. Check data fills a
 * view flipper, version data the floating ad popup, and work user data the user info. StringData
 * and VersionWDJBean objects are passed whole, and unmatched types are dropped.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.CheckBean;
import com.pelmevex.app189411.beans.StringData;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.beans.VersionWDJBean;
import com.pelmevex.app189411.beans.WorkUserBean;
import com.pelmevex.app189411.mvp.view.IHomeV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class HomePresenter extends BasePresenter<IHomeV> {

    public HomePresenter(IHomeV iHomeV) {
        super(iHomeV);
    }

    @Override
    public void serverResponseObj(Object o) {
        // Only the first matching instanceof branch runs, so the order of branches matters if one
        // of these beans extends another.
        if(o instanceof CheckBean){
            getView().initViewFlipper(((CheckBean)o).getData().getList());
        }else if(o instanceof VersionBean){
            getView().initPop(((VersionBean)o).getData().getFloatAD());
        }else if(o instanceof WorkUserBean){
             getView().getUserInfo(((WorkUserBean)o).getData());
        }else if(o instanceof StringData){
            // The whole StringData object is handed over, so the view reads its fields itself.
            getView().getThirdInfo((StringData)o);
        }else if(o instanceof VersionWDJBean){
            getView().getWDJInfo((VersionWDJBean)(o));
        }
    }
}
