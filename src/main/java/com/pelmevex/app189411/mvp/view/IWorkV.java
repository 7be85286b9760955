/*
 * Declares four callbacks an implementing view receives: the top list of CooperationBean children
 * beans, a job category list, a job config DataBean and a WorkUserBean DataBean. Each one hands
 * over an already parsed bean type.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CooperationBean;
import com.pelmevex.app189411.beans.WorkJobAddCategoryBean;
import com.pelmevex.app189411.beans.WorkJobAddConfigBean;
import com.pelmevex.app189411.beans.WorkUserBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IWorkV extends IMvpView {
    void initTop(List<CooperationBean.DataBean.ChildrenBean> childrenBeanList);
    void getCategory(List<WorkJobAddCategoryBean.Category> categoryList);
    void getConFig(WorkJobAddConfigBean.DataBean mDataBean);
    void getUserInfo(WorkUserBean.DataBean mDataBean);
}
