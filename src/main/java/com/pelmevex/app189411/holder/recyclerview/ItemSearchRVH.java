/*
 * Holder for a search-term row bound to an ObjectBean<String>. It shows the term and reports taps
 * on the text or the delete icon to one OnMessageClickListener. The report is an
 * android.os.Message whose what separates a history pick from a deletion and whose obj carries the
 * bound string.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.type.ObjectBean;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.inter.other.OnMessageClickListener;

public class ItemSearchRVH extends RecyclerViewHolder<ItemSearchRVH, ObjectBean<String>> implements View.OnClickListener {

    private TextView contentTv;
    private ImageView deleteIv;
    private OnMessageClickListener<Message> listener;

    public static final int LAYOUT_RES_ID = R.layout.item_history;
    public static final int LAYOUT_RES_ID1 = R.layout.item_hot;
    public static final int CLICK_HISTORY = 0x1001;         // 历史搜索索引
    public static final int CLICK_DELETE = 0x1002;          // 删除搜索历史索引

    /**
     * One Message per holder is rewritten and passed on for each click, so a listener that keeps
     * it sees the values of later clicks.
     */
    private Message msg = new Message();

    public ItemSearchRVH(View itemView) {
        super(itemView);
    }

    /**
     * Until a listener is set, clicks on either view are ignored.
     */
    public void setOnClickListener(OnMessageClickListener<Message> listener) {
        this.listener = listener;
    }

    @Override
    public void init() {
        super.init();
        contentTv = (TextView) getRootView().findViewById(R.id.content_tv);
        deleteIv = (ImageView) getRootView().findViewById(R.id.delete_iv);
        // Both views dispatch to this holder's onClick, which tells them apart by id.
        executeNon(deleteIv, tv -> {
            tv.setOnClickListener(this);
        });
        executeNon(contentTv, tv -> {
            tv.setOnClickListener(this);
        });
    }

    @Override
    public void onBindViewHolder(ObjectBean<String> obj) {
        super.onBindViewHolder(obj);
        String text = obj.getObj();
        executeNon(contentTv, tv -> {
            tv.setText(text);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_tv:
                if (listener != null) {
                    // The term is read from the bound bean at click time, so it matches the row's
                    // current binding after recycling.
                    msg.obj = getTypeObj().getObj();
                    msg.what = CLICK_HISTORY;
                    listener.onMessageClick(v, msg);
                }
                break;
            case R.id.delete_iv:
                if (listener != null) {
                    msg.obj = getTypeObj().getObj();
                    msg.what = CLICK_DELETE;
                    listener.onMessageClick(v, msg);
                }
                break;
            default:
                break;
        }
    }

}
