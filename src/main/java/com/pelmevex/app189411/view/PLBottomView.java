/*
 * A bottom bar for comment screens with back, a comment-count badge, a collection toggle, share
 * and a write-comment area, inflated from its own layout and styled by its own attribute set.
 * Every public setter wires or updates one bound child and returns getThis(), so calls can be
 * chained on the typed subclass. The setters depend on the bound fields already being filled,
 * since each one dereferences its child directly.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.leo.corelibrary.utils.ToastUtil;

/**
 * 评论底部
 */

public class PLBottomView<T extends PLBottomView> extends CustomView<T> {

    @Bind(R.id.back_iv)
    ImageView backIv;

    @Bind(R.id.comments_iv)
    RightTopView commentsIv;

    @Bind(R.id.collection_iv)
    ImageView collectionIv;

    @Bind(R.id.share_iv)
    ImageView shareIv;

    @Bind(R.id.pen_iv)
    TextView penIv;

    @Bind(R.id.pen_ll)
    ViewGroup penLl;

    public PLBottomView(Context context) {
        super(context);
    }

    public PLBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.other_bottom_pl;
    }

    @Override
    public int[] getStyleableRes() {
        return R.styleable.PLBottomView;
    }

    @Override
    public void initStyleable(TypedArray typedArray) {
        super.initStyleable(typedArray);
        // first attribute of the PLBottomView styleable: hide the comments icon
        boolean commentNoShow = typedArray.getBoolean(0, false);
        // A true attribute hides the badge with GONE so it takes no space; the default false
        // leaves it visible.
        checkVisibility(commentsIv, commentNoShow);
    }

    private void checkVisibility(View v, boolean code) {
        v.setVisibility(code ? View.GONE : View.VISIBLE);
    }

    public T initBBS() {
        commentsIv.setVisibility(View.GONE);
        return getThis();
    }

    public T setBackListener(OnClickListener listener) {
        backIv.setOnClickListener(listener);
        return getThis();
    }

    public T setPenListener(OnClickListener listener) {
        penLl.setOnClickListener(listener);
        return getThis();
    }


    public T setCommentsListener(OnClickListener listener) {
        commentsIv.setOnClickListener(listener);
        return getThis();
    }

    public T setCollectionListener(OnClickListener listener) {
        collectionIv.setOnClickListener(listener);
        return getThis();
    }

    public T setCollectionSelected(boolean selected) {
        collectionIv.setSelected(selected);
        return getThis();
    }

    /**
     * Only reports the current state and does not toggle anything: it reads the selected flag
     * already set by setCollectionSelected, then shows the success toast when selected and the
     * removal toast otherwise.
     */
    public T updateCollectionSelected() {
        boolean adding = collectionIv.isSelected();
        ToastUtil.show(adding ? "收藏成功" : "已取消收藏");
        return getThis();
    }

    public T setShareListener(OnClickListener listener) {
        shareIv.setOnClickListener(listener);
        return getThis();
    }

    public T setPlNum(String plNum) {
        commentsIv.setNumTv(plNum);
        return getThis();
    }

    public T setPen(String pen) {
        penIv.setText(pen);
        return getThis();
    }

    /**
     * Disabling uses INVISIBLE rather than GONE, so the write area and badge keep their space and
     * the bar's layout does not shift.
     */
    public T setCommentsEnabled(boolean enabled) {
        penLl.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        commentsIv.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        return getThis();
    }


}
