/*
 * Serializes the list from a MyDatas response to a JSON string and hands it to the view's getDatas
 * with an empty second argument; nothing else is handled.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.datas.MyDatas;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class ListPresenter extends BasePresenter<ITestV> {
    public ListPresenter(ITestV iTestV) {
        super(iTestV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof MyDatas){
            getView().getDatas(GsonUtil.GsonString(((MyDatas) o).getList()),"");
        }
    }
}
