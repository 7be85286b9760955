/*
 * Sends SubjectListBean data to setData and a WeatherSpecialBean to getWeather on an ISubjectListV
 * view, which it also keeps in its own field.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.SubjectListBean;
import com.pelmevex.app189411.beans.WeatherSpecialBean;
import com.pelmevex.app189411.mvp.view.ISubjectListV;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class SubjectListPresenter extends BasePresenter<ISubjectListV> {
    /**
     * Holds the same view given to the constructor; the handlers call it directly instead of
     * getView().
     */
    ISubjectListV mvpView;
    public SubjectListPresenter(ISubjectListV view) {
        super(view);
        mvpView=view;
    }
    @Override
    public void serverResponseObj(Object reqObj) {
        // instanceof is already false for null, so this guard only exits earlier.
        if (reqObj == null){
            return;
        }
        if (reqObj instanceof SubjectListBean) {
            mvpView.setData(((SubjectListBean) reqObj).getData());
        }else  if (reqObj instanceof WeatherSpecialBean) {
            mvpView.getWeather((WeatherSpecialBean) reqObj);
        }
    }
}
