/*
 * Hands the category list (getCate) of a TabDatas response to the IVideoTabV view's initTab; other
 * response types are ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.datas.TabDatas;
import com.pelmevex.app189411.mvp.view.IVideoTabV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class VideoTabPresenter extends BasePresenter<IVideoTabV> {
    public VideoTabPresenter(IVideoTabV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object reqObj) {
        if (reqObj instanceof TabDatas) {
            getView().initTab(((TabDatas) reqObj).getCate());
        }
    }
}
