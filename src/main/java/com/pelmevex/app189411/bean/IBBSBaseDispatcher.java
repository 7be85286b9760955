/*
 * Callbacks that receive BBSMyBean items singly or as a list, a BBSBaseBean and an int total.
 */
package com.pelmevex.app189411.bean;

import java.util.List;

public interface IBBSBaseDispatcher {
    void onBBSMy(BBSMyBean data);

    void onBBSMyData(List<BBSMyBean> list);

    void onBBSBase(BBSBaseBean data);

    void onTotal(int total);
}
