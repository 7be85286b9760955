/*
 * BaseAdapter for list rows of several types. The TypeDataApi supplies the item count, the items
 * and the type at each position, and a bind api creates the view holders; by default that api is
 * the adapter itself, through its abstract getViewHolder. getView either reuses the holder stored
 * in a recycled view's tag or builds a new one, then binds the item after stamping it with its
 * position. The parent passed to getView is kept so getHolderView can inflate layouts against it.
 */
package com.pelmevex.app189411.impl.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelmevex.app189411.impl.api.adapter.TypeDataApi;
import com.pelmevex.app189411.inter.api.main.IBindViewHolderApi;
import com.pelmevex.app189411.inter.api.main.IHolderView;
import com.pelmevex.app189411.inter.api.main.ITypeApi;
import com.pelmevex.app189411.inter.api.main.IViewHolderApi;

public abstract class Adapter<T extends Adapter, D extends ITypeApi, VH extends IViewHolderApi<VH, D>>
        extends BaseAdapter implements IBindViewHolderApi<T, VH>, IHolderView {

    private TypeDataApi<TypeDataApi<TypeDataApi, ITypeApi>, D> dataApi;
    /**
     * Holder factory; it starts as this adapter and can be replaced through setBindViewHolderApi.
     */
    private IBindViewHolderApi<T, VH> api;
    private Context context;
    /**
     * Set in getView just before a new holder is created, and null until the first one is built.
     */
    private ViewGroup parent;

    public Adapter(Context context) {
        this.context = context;
        this.api = this;
        dataApi = new TypeDataApi<>();
    }

    public Context getContext() {
        return context;
    }

    public ViewGroup getParent() {
        return parent;
    }

    /**
     * 设置数据绑定的Api
     */
    public void setBindViewHolderApi(@NonNull IBindViewHolderApi<T, VH> api) {
        this.api = api;
        if (this.api == null) {
            throw new NullPointerException("Adapter BindViewHolderApi 不能为空");
        }
        // Makes the list call getView again for visible rows; recycled views whose type still
        // matches keep their existing holders.
        notifyDataSetChanged();
    }

    public TypeDataApi<TypeDataApi<TypeDataApi, ITypeApi>, D> getApi() {
        return dataApi;
    }

    @Override
    public int getCount() {
        return dataApi.getCount();
    }

    @Override
    public Object getItem(int position) {
        return dataApi.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the item when the
        // data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        VH holder;
        // A recycled view is reused only when it was built for this item's type.
        if (view == null || ((VH) view.getTag()).getTypeObj().getApiType() != this.dataApi.getType(position)) {
            // Saved before getViewHolder so that getHolderView can inflate with this parent's
            // layout params.
            this.parent = parent;
            holder = this.api.getViewHolder(this.dataApi.getType(position));
            if (holder == null) {
                throw new NullPointerException("Adapter getViewHolder 不能为空");
            }
            view = holder.getRootView();
            view.setTag(holder);
        } else {
            holder = (VH) view.getTag();
        }

        onBindViewHolder(holder, position);

        return view;
    }

    private void onBindViewHolder(VH holder, int position) {
        // On every bind setApiId overwrites the item's id with its current position, so an item
        // that moved from position 3 to 1 gets id 1 the next time it is drawn.
        D obj = (D) this.dataApi.getItem(position);
        obj.setApiId(position);
        holder.onBindViewHolder(obj);
    }

    @Override
    public View getHolderView(int resource) {
        // With attachToRoot false the view takes the parent's layout params but is left for the
        // list to attach.
        return LayoutInflater.from(getContext()).inflate(resource, getParent(), false);
    }

    @Override
    public abstract VH getViewHolder(int type);
}
