/*
 * Routes electronic-paper responses to the view, passing each bean's getData(). EpaperListBean
 * goes to onEpaperList, EpaperNwesListBean to initItemList and EpaperqishuBean to onEpaperQishu.
 * Every other type leads to no call.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.EpaperListBean;
import com.pelmevex.app189411.beans.EpaperNwesListBean;
import com.pelmevex.app189411.beans.EpaperqishuBean;
import com.pelmevex.app189411.mvp.view.IDbV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class DbPresenter extends BasePresenter<IDbV> {
    public DbPresenter(IDbV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object json) {
        if (json instanceof EpaperListBean) {
            getView().onEpaperList(((EpaperListBean) json).getData());
        } else if (json instanceof EpaperNwesListBean) {
            getView().initItemList(((EpaperNwesListBean) json).getData());
        } else if (json instanceof EpaperqishuBean) {
            getView().onEpaperQishu(((EpaperqishuBean) json).getData());
        }
    }
}
