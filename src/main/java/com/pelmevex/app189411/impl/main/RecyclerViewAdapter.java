/*
 * Abstract RecyclerView adapter whose ITypeApi items are held and typed by a TypeDataApi, with
 * view holders supplied by the subclass through getViewHolder. init builds that TypeDataApi and
 * installs the holder-based item filter. onCreateViewHolder caches the parent and hands the video
 * utility and this adapter to ItemRVH holders. onBindViewHolder toggles the line_view divider,
 * stamps the position on the item and binds it. getHolderView inflates item layouts, wrapping them
 * in a divider container once openLine has seen a vertical LinearLayoutManager.
 */
package com.pelmevex.app189411.impl.main;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.holder.recyclerview.ItemRVH;
import com.pelmevex.app189411.holder.recyclerview.ItemRVH1;
import com.pelmevex.app189411.impl.api.adapter.TypeDataApi;
import com.pelmevex.app189411.inter.api.main.IBindViewHolderApi;
import com.pelmevex.app189411.inter.api.main.IHolderView;
import com.pelmevex.app189411.inter.api.main.IOnBindViewHolderApi;
import com.pelmevex.app189411.inter.api.main.ITypeApi;
import com.pelmevex.app189411.inter.api.main.IViewHolderApi;
import com.pelmevex.app189411.util.ListVideoUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.util.List;

public abstract class RecyclerViewAdapter<T extends RecyclerViewAdapter, D extends ITypeApi,
        VH extends RecyclerView.ViewHolder & IViewHolderApi<VH, D>>
        extends RecyclerView.Adapter<VH> implements IBindViewHolderApi<T, VH>, IHolderView {

    /**
     * Value that openLine stores in line; line starts at 0, which getHolderView treats as no
     * wrapping.
     */
    private static final int LINE_LINEAR_VERTICAL = 0x1001;
    private TypeDataApi<TypeDataApi, D> dataApi;
    private IBindViewHolderApi<T, VH> api;
    private Context context;
    private ViewGroup parent;
    private ListVideoUtil videoUtil;
    private int line;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
        // Set before init so the filter lambda built there reaches the subclass getViewHolder
        // through api.
        this.api = this;
        init();
    }

    protected void init() {
        dataApi = new TypeDataApi<TypeDataApi, D>() {
            @Override
            public boolean check(D obj) {
                // checkData is tried first; the superclass check runs only when checkData returns
                // false.
                return checkData(obj, getData()) || super.check(obj);
            }
        };
        // items without a matching view holder are filtered out
        dataApi.setApi(obj -> obj == null ||
                api.getViewHolder(((ITypeApi) obj).getApiType()) == null);
    }

    /**
     * True for a null item, a TypeBean with an empty id, or an id already held by a non-null item
     * in data. Only TypeBean items are compared by id; other items never count as duplicates.
     */
    private boolean checkData(D obj, List<D> data) {
        if (TextUtils.isNull(obj) || (obj instanceof TypeBean&&TextUtils.isEmpty(((TypeBean)obj).getId()))) {
            return true;
        }
        if (!TextUtils.isEmpty(data)) {
            for (D bean : data) {
                if (obj instanceof TypeBean && bean instanceof TypeBean
                        && TextUtils.equals(((TypeBean) obj).getId(), ((TypeBean) bean).getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public Context getContext() {
        return context;
    }

    private ViewGroup getParent() {
        return parent;
    }

    public void setVideoUtil(ListVideoUtil videoUtil) {
        this.videoUtil = videoUtil;
    }

    public TypeDataApi<TypeDataApi, D> getApi() {
        return dataApi;
    }

    @Override
    public VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // getHolderView later inflates against this cached parent, since getViewHolder receives
        // only the view type.
        this.parent = parent;
        VH vh = api.getViewHolder(viewType);
        if (vh instanceof ItemRVH) {
            initVideoUtil((ItemRVH) vh);
        }
        return vh;
    }

    private void initVideoUtil(ItemRVH rvh) {
        if (rvh != null) {
            rvh.setVideoUtil(videoUtil);
            rvh.setAdapter(this);
        }
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // Layouts without line_view are left as they are; when it is present, holder.isShowLine
        // decides whether it is shown.
        View view = holder.getRootView().findViewById(R.id.line_view);
        if (view != null) {
            view.setVisibility(holder.isShowLine() ? View.VISIBLE : View.GONE);
        }
        D obj = dataApi.getItem(position);
        // The item records its adapter position before binding; for example, the third row gets 2.
        obj.setApiId(position);
        ((IOnBindViewHolderApi) holder).onBindViewHolder(obj);

        // The inner ItemRVH from getRvh is given the video utility at bind time, and receives the
        // item only when the item is a TypeBean.
        if (holder instanceof ItemRVH1) {
            ItemRVH rvh = ((ItemRVH1) holder).getRvh();
            initVideoUtil(rvh);
            if (rvh!=null&&obj instanceof TypeBean) {
                rvh.onBindViewHolder((TypeBean) obj);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataApi.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return dataApi.getType(position);
    }

    @Override
    public abstract VH getViewHolder(int viewType);

    /**
     * Takes effect only if view already uses this adapter and a vertically scrolling
     * LinearLayoutManager, so call it after setAdapter and setLayoutManager. It never resets line,
     * and holders created before the call stay unwrapped.
     */
    public void openLine(RecyclerView view) {
        if (!TextUtils.isNull(view)
                && view.getAdapter() == this
                && view.getLayoutManager() instanceof LinearLayoutManager
                && view.getLayoutManager().canScrollVertically()) {
            line = LINE_LINEAR_VERTICAL;
        }
    }

    @Override
    public View getHolderView(@LayoutRes int resId) {
        switch (resId) {
            // These two layouts are always inflated plainly, whatever line holds.
            case R.layout.bottom_list_bottom:
            case R.layout.item_lr_img:
                return LayoutInflater.from(getContext()).inflate(resId, getParent(), false);
            default:
                switch (line) {
                    case LINE_LINEAR_VERTICAL:
                        // The item view is inserted at index 0 of the view_recycler_adapter
                        // container, ahead of any children it already has, and the container is
                        // returned in place of the item.
                        LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).
                                inflate(R.layout.view_recycler_adapter, getParent(), false);
                        layout.addView(LayoutInflater.from(getContext()).inflate(resId, layout, false), 0);
                        return layout;
                    default:
                        return LayoutInflater.from(getContext()).inflate(resId, getParent(), false);
                }
        }
    }
}
