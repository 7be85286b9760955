/*
 * Two callbacks: one passes the JobBean of a WorkJobDetailBean, the other a ContentExtraInfoBean
 * DataBean.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.WorkJobDetailBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IWorkDetailV extends IMvpView {
    void initDetails(WorkJobDetailBean.JobBean data);
    void initContentExtraInfoBean(ContentExtraInfoBean.DataBean bean);
}
