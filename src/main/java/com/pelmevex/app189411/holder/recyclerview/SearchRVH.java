/*
 * Search-result row that shows a single title taken from whichever bean type is bound. RtHomeBean1
 * and TvSearchBean supply getTitle, and BBSSearchBean supplies its subject.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.BBSSearchBean;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.bean.TvSearchBean;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.impl.main.TypeBean;

public class SearchRVH<T extends SearchRVH, D extends TypeBean> extends RecyclerViewHolder<T, D> {

    @Bind(R.id.title_tv)
    TextView titleTv;

    public static final int LAYOUT_ID = R.layout.item_search;

    public SearchRVH(View itemView) {
        super(itemView);
    }

    /**
     * Every two-argument setViewText call on this holder is routed to the base three-argument form
     * with true.
     */
    @Override
    public T setViewText(TextView tv, CharSequence text) {
        return super.setViewText(tv, text, true);
    }

    private T setTitle(String title) {
        return setViewText(titleTv, title);
    }

    @Override
    public void onBindViewHolder(D obj) {
        super.onBindViewHolder(obj);
        // Other bean types leave titleTv with its previous text.
        if (obj instanceof RtHomeBean1) {
            setTitle(((RtHomeBean1) obj).getTitle());
        } else if (obj instanceof BBSSearchBean) {
            setTitle(((BBSSearchBean) obj).getSubject());
        } else if (obj instanceof TvSearchBean) {
            setTitle(((TvSearchBean) obj).getTitle());
        }
    }

}
