/*
 * Splits an IntegralDatas response. The point total, as a string, and the ad go to the top of the
 * view, and the goods list is serialized to JSON for getDatas. Other responses are ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.datas.IntegralDatas;
import com.pelmevex.app189411.mvp.view.IIntegralV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class IntegralPresenter extends BasePresenter<IIntegralV>{
    public IntegralPresenter(IIntegralV iIntegralV) {
        super(iIntegralV);
    }

    @Override
    public void serverResponseObj(Object o) {
       if(o instanceof IntegralDatas){
           // Appending "" converts the point value to a String, so a value of 120 is passed as
           // "120".
           getView().setViewTop(((IntegralDatas)o).getData().getPoint()+"",((IntegralDatas)o).getData().getAdv());
           getView().getDatas(GsonUtil.GsonString(((IntegralDatas )o).getData().getGoods()),"");
       }
    }
}
