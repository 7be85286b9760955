/*
 * A horizontally scrolling tab strip. setData turns each string into a ViewHolder inflated from
 * the item layout. notifyDataSetChanged rebuilds the content row from those holders, marks the one
 * at position as selected, and styles its text and bottom bar. A selection change comes from a tap
 * on an item, from setCurrentItem, or from a bound ViewPager's page-selected callback; each one
 * stores the new position, scrolls that item toward the middle and rebuilds the row. The row is
 * also rebuilt on every measure pass, which is where parentWidth is captured for centring and for
 * weight widths.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.helper.ViewMeasureApi;
import com.pelmevex.app189411.impl.api.other.FindViewApi;
import com.pelmevex.app189411.inter.other.OnSelectedListener;
import com.pelmevex.app189411.util.ResUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class TitleIndicator extends HorizontalScrollView {
    /**
     * Layout modes for setLayoutTag: left and center both leave each item at its measured size,
     * while weight stretches narrower items to an equal share of the width.
     */
    public static final int TAG_LEFT = 0x1001;
    public static final int TAG_CENTER = 0x1002;
    public static final int TAG_WEIGHT = 0x1003;
    @Bind(R.id.content)
    LinearLayout content;

    /**
     * Container layout inflated into this view; it must hold the LinearLayout with id content.
     */
    public static final int rootViewResId = R.layout.indicator_title;
    private int itemLayoutResId;
    /**
     * parentWidth is the width from the last onMeasure. position is the selected index; it is kept
     * when new data has no matching title, so it can point past the end.
     */
    private int parentWidth, position, itemBottomHeight, itemTvColor, itemTvSelectedColor;
    /**
     * bottomShow decides whether each item's bottom bar shows for the selected item or is removed
     * from layout entirely.
     */
    private boolean bottomShow;
    /**
     * Text sizes in pixels; both must be nonzero for either to be applied.
     */
    private float itemTvSize, itemTvSelectedSize;
    /**
     * Title that was selected before the last setData, used to carry the selection over to the new
     * list.
     */
    private String title;
    private int tag = TAG_LEFT;

    /**
     * One holder per data string, rebuilt by initList; notifyDataSetChanged reattaches them to
     * content in this order.
     */
    private List<ViewHolder> list;
    private List<String> data;
    private ViewPager pager;
    private OnSelectedListener listener;
    /**
     * Reused as a loop variable by initList and notifyDataSetChanged, so it ends up pointing at
     * the last item handled.
     */
    private ViewHolder holder;

    public TitleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // init runs first so that content and list exist before any attribute or data call.
        init();
        initAttributeSet(attrs);
    }

    private void init() {
        // Inflating with this as parent attaches the root layout, so the ButterKnife bind below
        // can find content inside it.
        LayoutInflater.from(getContext())
                .inflate(rootViewResId, this);
        ButterKnife.bind(this, this);
        content.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);//减小滚动效果
        list = new ArrayList<>();
    }

    /*获取要显示的子项个数*/
    public int getCount() {
        // Counts holders, which match data only after initList has run.
        return list == null ? 0 : list.size();
    }

    /*返回当前显示的位置*/
    public int getPosition() {
        return position;
    }

    public String getTitle() {
        // Null when data is empty or position is beyond it, for example position 3 with two
        // strings.
        return !TextUtils.isEmpty(data) && position < data.size() ? data.get(position) : null;
    }

    public <V extends View> void setOnSelectedListener(OnSelectedListener<V> listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is captured before rebuilding so that weight widths and centring use the current
        // size.
        parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        notifyDataSetChanged();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLayoutTag(@LayoutTag int tag) {
        // Takes effect at the next rebuild, not immediately.
        this.tag = tag;
    }

    /*设置数据并通知列表改变(记录选中的titile)*/
    public void setData(List<String> data) {
        // The old title is read before data is replaced. With old data A,B,C and position 2 the
        // title is C, and new data C,D moves position to 0; if no string matches, position keeps
        // its old index.
        title = getTitle();
        this.data = data;
        initList();
    }

    private void initList() {
        // Nothing is built until an item layout and data exist; attributes default the layout, so
        // it is only 0 after setItemLayoutResId(0).
        if (itemLayoutResId == 0 || data == null) return;
        list.clear();
        for (int i = 0; i < data.size(); i++) {
            // attachToRoot is false, so the item is not added here; notifyDataSetChanged adds it
            // to content.
            View rootView = LayoutInflater.from(getContext())
                    .inflate(itemLayoutResId, this, false);
            holder = new ViewHolder(rootView);
            String item = data.get(i);
            holder.setText(item);
            // With duplicate strings, the last matching index wins.
            if (title != null && title.equals(item)) {
                position = i;
            }
            list.add(holder);
        }
        notifyDataSetChanged();
    }


    public void setItemLayoutResId(int resId) {
        // Only affects items built by the next setData call.
        itemLayoutResId = resId;
    }

    private void initAttributeSet(@Nullable AttributeSet attrs) {
        // Values are read by their index in the TitleIndicator styleable array, so the attribute
        // order there must match these indices.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleIndicator);
        try {
            itemLayoutResId = a.getResourceId(0, 0);
            itemBottomHeight = a.getDimensionPixelSize(1, 0);
            bottomShow = a.getBoolean(2, false);
            itemTvSize = a.getDimension(3, 0);
            itemTvSelectedSize = a.getDimension(4, 0);
            itemTvColor = a.getColor(5, 0);
            itemTvSelectedColor = a.getColor(6, 0);
            // An absent or zero item layout falls back to the default item_title_indicator layout.
            itemLayoutResId = itemLayoutResId == 0 ? R.layout.item_title_indicator : itemLayoutResId;
        } finally {
            a.recycle();
        }
    }

    /*获取子view的宽度*/
    private int getContentWidth() {
        // Integer share of the measured width: 1080 over 4 items gives 270, and over 7 gives 154;
        // 0 when there are no items.
        return !TextUtils.isEmpty(list) ? parentWidth / list.size() : 0;
    }

    public void notifyDataSetChanged() {
        // Removing and re-adding all holders lets one call both refresh selection styling and pick
        // up a changed list.
        if (TextUtils.isEmpty(list)) return;
        content.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            holder = list.get(i);
            // The id is the item's index, which its click handler passes to setCurrentItem.
            holder.setId(i);
            holder.setSelected(i == position);
            if (itemTvSelectedSize != 0 && itemTvSize != 0) {
                // Sizes come from getDimension in pixels, so COMPLEX_UNIT_PX keeps them from being
                // scaled a second time.
                holder.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, i == position ? itemTvSelectedSize : itemTvSize);
            }
            if (itemTvSelectedColor != 0 && itemTvColor != 0) {
                holder.titleTv.setTextColor(i == position ? itemTvSelectedColor : itemTvColor);
            }
            // The natural width is measured after the text size is applied, so setWidth compares
            // against the styled size.
            holder.width = new ViewMeasureApi().bind(holder.rootView).getMeasureWidth();
            switch (tag) {
                case TAG_CENTER:
                    break;
                case TAG_WEIGHT:
                    // In weight mode an item narrower than the share is widened to it; wider items
                    // keep the layout width set in ViewHolder.
                    holder.setWidth(getContentWidth());
                    break;
            }
            content.addView(holder.rootView);
        }
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        initViewPager();
    }

    private void initViewPager() {
        // Without a pager this does nothing; with one, its adapter must already be set or an
        // IllegalStateException is thrown.
        if (pager == null) return;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) throw new IllegalStateException("ViewPager的adapter不能为空");
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is acted on; the pager's new index drives updatePageView.
                updatePageView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Pushes the indicator's current position to the pager so both start on the same page.
        setCurrentItem(position);
    }

    /*设置item*/
    public void setCurrentItem(final int item) {
        // position is stored first, so a page-selected callback caused by the pager call below
        // sees no change of direction.
        position = item;
        if (pager != null) {
            pager.setCurrentItem(position);
        }
        scrollCenter(position);
        notifyDataSetChanged();
    }

    /**
     * 页面切换后更新指示器
     */
    private void updatePageView(final int newPosition) {
        scrollCenter(newPosition);
        // Old and new positions are compared before position is overwritten, to choose the
        // direction hook.
        if (position > newPosition) {
            onLeft();
        } else if (position < newPosition) {
            onRight();
        }
        position = newPosition;
        notifyDataSetChanged();
    }

    private void onLeft() {

    }

    private void onRight() {

    }

    private void scrollCenter(int newPosition) {
        // Indices past the end, such as a position kept from longer data, are ignored.
        if (newPosition < list.size()) {
            ViewHolder holder = list.get(newPosition);
            // For an item at left 600 with width 200, the centre is at 700; with parentWidth 1080
            // the scroll is 700 − 540 = 160. HorizontalScrollView clamps negative or too-large
            // values to its range.
            int viewCenter = holder.rootView.getLeft() + holder.width / 2;
            int center = parentWidth / 2;
            int offset = viewCenter - center;
            scrollTo(offset, 0);
        }
    }

    /**
     * Wraps one inflated item and finds its title TextView and bottom bar by id; the item layout
     * must contain both ids.
     */
    class ViewHolder {
        private View rootView, bottomView;
        private TextView titleTv;
        private FindViewApi api;
        private int width, id;

        ViewHolder(View rootView) {
            this.rootView = rootView;
            // These params replace the ones from inflation because the item is added to the
            // LinearLayout content.
            rootView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            api = new FindViewApi(this.rootView);
            titleTv = (TextView) api.bind(R.id.id_title_tv).getFView();
            bottomView = api.bind(R.id.id_bottom_view).getFView();
            // Applies the x20 dimension as left and right padding on the title and clears its top
            // and bottom padding.
            int padding = ResUtil.getDimenInt(R.dimen.x20);
            titleTv.setPadding(padding, 0, padding, 0);
            // Zero leaves the bar height from the item layout.
            if (itemBottomHeight != 0) {
                bottomView.setLayoutParams(new LinearLayout.LayoutParams(-1, itemBottomHeight));
            }
            rootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // id is read at click time, so it is the index from the latest rebuild.
                    setCurrentItem(id);
                }
            });
        }

        public View getRootView() {
            return rootView;
        }

        private void setWidth(int width) {
            // Only widens: a smaller width, such as 150 against a measured 200, is ignored.
            if (width > this.width) {
                rootView.getLayoutParams().width = width;
            }
        }

        private void setText(CharSequence text) {
            titleTv.setText(text);
        }

        /*选中状态*/
        private void setSelected(boolean isSelected) {
            // Called for every item on every rebuild, with true only for the selected one, so the
            // listener can restyle each title.
            if (listener != null) {
                listener.onSelected(titleTv, isSelected);
            }
            titleTv.setSelected(isSelected);

            // With the bar enabled, unselected items keep its space as INVISIBLE; with it
            // disabled, GONE removes it from layout.
            if (bottomShow) {
                bottomView.setSelected(isSelected);
                bottomView.setVisibility(isSelected ? VISIBLE : INVISIBLE);
            } else {
                bottomView.setVisibility(GONE);
            }
        }

        private void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Source-retained, so lint checks setLayoutTag arguments against the three constants and
     * nothing remains at run time.
     */
    private @IntDef({TAG_LEFT, TAG_CENTER, TAG_WEIGHT})
    @Retention(RetentionPolicy.SOURCE)
    @interface LayoutTag {
    }
}
