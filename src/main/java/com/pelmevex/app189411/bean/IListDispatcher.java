/*
 * Callbacks that receive a SubjectBean, a ListBean or an untyped raw list.
 */
package com.pelmevex.app189411.bean;

import java.util.List;

public interface IListDispatcher {
    void onSubject(SubjectBean bean);

    void onList(ListBean bean);

    void onListData(List list);
}
