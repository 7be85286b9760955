/*
 * Generic holder for list-style adapters: get either inflates a new item view or recovers the
 * holder stored in a recycled view's tag and updates its position. getView looks each child up by
 * ID once and caches it in a SparseArray. The set methods use it and return the holder, so calls
 * can be chained.
 */
package com.pelmevex.app189411.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.bumptech.glide.Glide;

public class ViewHolder {
    //存放子view
    private SparseArray<View> mViews;

    private int mPosition;
    //缓存的view
    private View mConvertView;

    private Context mContext;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mContext = context;
        mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get relies on this tag to find the holder again from a recycled view.
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }

        // A non-null convertView must have been made by this class, since its tag is cast to
        // ViewHolder.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;//这里并非创建holder对象，而是复用,所以相应position也要变化
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public <T extends View> T getView(int viewId) {
        // An ID that is not found yields null on every call, because a cached null counts as a
        // miss and is looked up again.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked; asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int colorId) {
        TextView view = getView(viewId);
        // The int goes straight to TextView.setTextColor, so it is used as a color value, not a
        // resource ID.
        view.setTextColor(colorId);
        return this;
    }

    public ViewHolder setImgeSrc(int viewId, int imgId) {
        ImageView view = getView(viewId);
        view.setImageResource(imgId);
        return this;
    }

    public ViewHolder setImgUrl(int viewId, String imgUrl) {
        ImageView view = getView(viewId);
        // The default video image shows while loading and when loading fails.
        Glide.with(mContext)
                .load(imgUrl)
                .error(R.mipmap.wudang_video)
                .placeholder(R.mipmap.wudang_video)
                .into(view);
        return this;
    }

    public ViewHolder setImgUrl(int viewId, String imgUrl, int resourceId) {
        ImageView view = getView(viewId);
        // The given resource serves as both placeholder and error image.
        Glide.with(mContext)
                .load(imgUrl)
                .error(resourceId)
                .placeholder(resourceId)
                .into(view);
        return this;
    }

    public ViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    //设置点击事件
    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

}
