/*
 * Splits a FoodVideDesDatas response into two parts: the "more" items go to getDatas as a JSON
 * string, and the list builds the top view. Other responses are ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.datas.FoodVideDesDatas;
import com.pelmevex.app189411.mvp.view.IFoodVideV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class FoodVidePresenter extends BasePresenter<IFoodVideV>{
    public FoodVidePresenter(IFoodVideV iFoodV) {
        super(iFoodV);
    }

    @Override
    public void serverResponseObj(Object o) {
        if(o instanceof FoodVideDesDatas){
            // Only getMore goes through the JSON string path; getList is handed to initTopView as
            // objects.
            getView().getDatas(GsonUtil.GsonString(((FoodVideDesDatas)o).getMore()),"");
            getView().initTopView(((FoodVideDesDatas)o).getList());
        }
    }
}
