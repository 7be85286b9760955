/*
 * Row holder for a recycler list that shows one string. Each bind passes the bean to the parent
 * holder first, then writes the bean's string payload into the bound text view.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.type.ObjectBean;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;

public class SimpleRVH extends RecyclerViewHolder<SimpleRVH, ObjectBean<String>> {

    public static final int LAYOUT_ID = R.layout.view_text_view;

    @Bind(R.id.view_text_view)
    TextView tv;


    public SimpleRVH(View itemView) {
        super(itemView);
    }


    @Override
    public void onBindViewHolder(ObjectBean<String> bean) {
        super.onBindViewHolder(bean);
        tv.setText(bean.getObj());
    }
}
