/*
 * One click callback passes a position together with the RadioBean list.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.datas.RadioBean;

import java.util.List;

public interface IPlayRadio {
    void onListClick(int Position, List<RadioBean> mData);
}
