/*
 * List-footer item: every instance reports the bottom-list layout resource as its type and the
 * constant id "BottomBean".
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

public class BottomBean extends TypeBean {
    public final static int LAYOUT_BOTTOM_ID = R.layout.bottom_list_bottom;

    @Override
    public int getApiType() {
        return LAYOUT_BOTTOM_ID;
    }

    @Override
    public String getId() {
        return "BottomBean";
    }
}
