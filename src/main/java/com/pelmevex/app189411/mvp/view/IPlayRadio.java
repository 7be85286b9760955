/*
 * Click callback that passes a list position together with the whole RadioBean list it indexes
 * into.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.datas.RadioBean;

import java.util.List;

public interface IPlayRadio {
    void onListClick(int position, List<RadioBean> data);
}
