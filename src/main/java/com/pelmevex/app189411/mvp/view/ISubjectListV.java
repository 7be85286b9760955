/*
 * Three callbacks: setList takes no data, setData receives a SubjectListBean DataBean, and
 * getWeather receives a whole WeatherSpecialBean.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.SubjectListBean;
import com.pelmevex.app189411.beans.WeatherSpecialBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface ISubjectListV extends IMvpView {
    void setList();
    void setData(SubjectListBean.DataBean bean);
    void getWeather(WeatherSpecialBean bean);
}
