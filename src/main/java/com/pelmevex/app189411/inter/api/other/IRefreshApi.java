/*
 * Exposes a TwinklingRefreshLayout, its scroll view and a head TextView, inherits
 * IDataRefreshLoadMore's members, and offers chained settings for auto load-more, footer height
 * and the head text with its font and background.
 */
package com.pelmevex.app189411.inter.api.other;

import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.inter.other.IDataRefreshLoadMore;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.leo.corelibrary.inter.api.IApi;

public interface IRefreshApi<T extends IRefreshApi, L, E, N> extends IApi<T>, IDataRefreshLoadMore<L, E, N> {
    TwinklingRefreshLayout getRefreshLayout();

    View getScrollView();

    TextView getHeadTextView();

    void toLoading(boolean b);

    T setAutoLoadMore(boolean b);

    T setFooterHeight(float footerHeight);

    T showHead(String str, int font, int bg);
}
