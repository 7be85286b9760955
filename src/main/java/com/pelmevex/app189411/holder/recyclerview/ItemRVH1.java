/*
 * Row holder whose right-hand container is refilled on every bind with a sub-layout chosen by the
 * RtHomeBean1 type. Types "9" and "10" inflate and bind dedicated sub-holders. Any other type
 * inflates the layout id given to the constructor into a plain ItemRVH, which getRvh exposes for
 * the caller to fill. A static flag shared by every instance decides whether the cancel icon
 * shows.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.impl.main.TypeBean;

public class ItemRVH1<T extends TypeBean> extends RecyclerViewHolder<ItemRVH1, T> {

    @Bind(R.id.cancel_iv)
    ImageView cancelIv;
    @Bind(R.id.right_ll)
    LinearLayout rightLl;

    public static final int LAYOUT_ID = R.layout.item1;

    private ItemRVH rvh;
    private ItemHKRVH hkRvh;
    private ItemGBLMRVH gblmRvh;
    /**
     * Static, so setOpen switches the cancel icon for all rows, each at its next bind.
     */
    private static boolean open;
    private int resId;

    public ItemRVH1(View itemView, @LayoutRes int resId) {
        super(itemView);
        this.resId = resId;
    }

    public ItemRVH1 setOnLongClickListener(View.OnLongClickListener listener) {
        rightLl.setOnLongClickListener(listener);
        return getThis();
    }

    public ItemRVH1 setCancelOnClickListener(View.OnClickListener listener) {
        cancelIv.setOnClickListener(listener);
        return getThis();
    }

    public static void setOpen(boolean open1) {
        open = open1;
    }

    public static boolean isOpen() {
        return open;
    }

    public ItemRVH getRvh() {
        return rvh;
    }

    private void initRvh() {
        rvh = new ItemRVH(getChildView(resId));
    }

    private void initHkRvh(T obj) {
        hkRvh = new ItemHKRVH(getChildView(R.layout.item_hk));
        hkRvh.onBindViewHolder(obj);
    }

    private void initGblmRvh(T obj) {
        gblmRvh = new ItemGBLMRVH(getChildView(R.layout.item_gblm));
        gblmRvh.onBindViewHolder(obj);
    }

    /**
     * Clearing first leaves exactly one child layout per bind. inflate with a parent attaches the
     * new layout and returns rightLl itself, so each sub-holder wraps the container.
     */
    private View getChildView(@LayoutRes int resId) {
        rightLl.removeAllViews();
        return LayoutInflater.from(getContext()).inflate(resId, rightLl);
    }

    @Override
    public void onBindViewHolder(T obj) {
        super.onBindViewHolder(obj);
        cancelIv.setVisibility(isOpen() ? View.VISIBLE : View.GONE);
        // Other bean types inflate nothing and keep whatever the container held. A null type
        // counts as empty and falls to the default case.
        if (obj instanceof RtHomeBean1) {
            RtHomeBean1 bean = (RtHomeBean1) obj;
            String type = bean.getType() == null ? "" : bean.getType();
            switch (type) {
                case "9":
                    initGblmRvh(obj);
                    break;
                case "10":
                    initHkRvh(obj);
                    break;
                default:
                    initRvh();
                    break;
            }
        }
    }

}
