/*
 * Shows a list of images as pages, with a bottom bar of buttons, a position counter and a per-page
 * title. Callers add urls with add(String) or add(String, String), which append to the inherited
 * data list and to titles in step. They then call initUrlData to build one page per url and
 * notifyDataSetChanged to refresh the counter and the adapter. Selecting a page updates the stored
 * index, then the counter and title. Long-pressing a loaded image passes its url to the
 * ActivityApi given by setActivityApi, if one was set.
 */
package com.pelmevex.app189411.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.inter.other.Callback;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomImgView<T extends CustomImgView> extends CustomViewPager<T, View, String> {

    @Bind(R.id.cancel_iv)
    ImageView cancelIv;
    @Bind(R.id.write_comment)
    TextView writeComment;
    @Bind(R.id.liuyan_tv)
    TextView liuyanTv;
    @Bind(R.id.shoucang_iv)
    TextView shoucangIv;
    @Bind(R.id.fenxiang_tv)
    TextView fenxiangTv;
    @Bind(R.id.ma_tv)
    TextView maTv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.bottom_ll)
    LinearLayout bottomLl;
    @Bind(R.id.through_view_group)
    ThroughViewGroup throughViewGroup;

    public CustomImgView(Context context) {
        super(context);
    }

    public CustomImgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_pager_img;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 取消
     */
    public T setCancelListener(OnClickListener cancelListener) {
        cancelIv.setOnClickListener(cancelListener);
        return getThis();
    }

    /**
     * 写评论
     */
    public T setWriteListener(OnClickListener writeListener) {
        writeComment.setOnClickListener(writeListener);
        return getThis();
    }

    /**
     * 留言
     */
    public T setLeaveListener(OnClickListener leaveListener) {
        liuyanTv.setOnClickListener(leaveListener);
        return getThis();
    }

    /**
     * 收藏
     */
    public T setShoucangListener(OnClickListener listener) {
        shoucangIv.setOnClickListener(listener);
        return getThis();
    }

    /**
     * 分享
     */
    public T setFenxiangListener(OnClickListener fenxiangListener) {
        fenxiangTv.setOnClickListener(fenxiangListener);
        return getThis();
    }

    private int getImgWidth() {
        return ResUtil.getDimenInt(R.dimen.x750);
    }

    private int getImgHeight() {
        return ResUtil.getDimenInt(R.dimen.y1334);
    }

    /**
     * Read only when a long press happens, so setting it after the pages are built still takes
     * effect. While it is null, a long press does nothing but is still consumed.
     */
    private ActivityApi activityApi;

    public T setActivityApi(ActivityApi activityApi) {
        this.activityApi = activityApi;
        return getThis();
    }

    private View newImageView(final String url) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.other_img_center, null);
        final ImageView image = findViewById(view, R.id.center_iv);
        // The long-press handler is attached only inside the PicassoUtil callback, so an image has
        // no long-press handling until that callback runs. Returning true from the handler
        // consumes the press.
        PicassoUtil.into(url, image, image, new Callback() {
            @Override
            public void onCall(int type, Object data) {
                image.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (activityApi != null) {
                            activityApi.uploadFile(url);
                        }
                        return true;
                    }
                });
            }
        });
        return view;
    }

    public T initUrlData() {
        // Existing pages are removed first, so repeated calls rebuild the pages rather than
        // duplicate them. Pages come from data only; titles is left untouched.
        clear();
        for (String url : getData()) {
            add(newImageView(url));
        }
        return getThis();
    }

    @Override
    public void init() {
        super.init();
        titles = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Returning false leaves the touch unconsumed, so the bar's own handling still runs.
        bottomLl.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        super.initView();
        // Runs after super.initView, so the pager already has its adapter and page listener when
        // it is handed over.
        throughViewGroup.setOtherView(getViewPager());
    }

    @Override
    public T notifyDataSetChanged() {
        // The counter is set before the adapter refresh, and its total comes from the pager's page
        // count, not from data.
        initMa();
        return super.notifyDataSetChanged();
    }

    @SuppressLint("DefaultLocale")
    private void initMa() {
        // Shows a 1-based position; index 2 of 5 pages gives "3/5". A missing entry at the
        // current index or a null title shows empty text.
        maTv.setText(String.format("%d/%d", getIndex() + 1, getCount()));
        titleTv.setText(getIndex() < titles.size() ? titles.get(getIndex()) : null);
    }

    /**
     * Kept parallel to data: each add appends one entry, null when no title is given. It has no
     * initializer because init fills it during the superclass constructor, and an initializer
     * would run afterwards and replace that list.
     */
    private List<String> titles;

    @Override
    public T add(String img) {
        titles.add(null);
        return super.add(img);
    }

    public T add(String img, String title) {
        super.add(img);
        titles.add(title);
        return getThis();
    }

    @Override
    protected void onPageSelected(int position) {
        // super stores position as the index first, so initMa reads the newly selected page.
        super.onPageSelected(position);
        initMa();
    }
}
