/*
 * Shows up to nine adapter-made image cells in a grid. setImagesData rebuilds the children and
 * picks the column and row counts, onMeasure then sizes the cells, and onLayout places each child
 * by its row and column. The three methods share columnCount, rowCount and cellSize, so the layout
 * depends on setImagesData having run first. The adapter must be set before setImagesData, or the
 * view just hides itself.
 */
package com.pelmevex.app189411.view.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to 9 images. One image is shown alone, singleImgSize wide (the full width if unset)
 * and as tall as its width over imageSizeRatio; four images form a 2 x 2 grid; other counts fill
 * rows of three. Cells are square and 4dp apart. Taps go to the ItemImageClickListener.
 */
public class NineGridImageView<T> extends ViewGroup {

    /**
     * Items past the ninth are dropped, both from the cells and from the list handed to the click
     * listener.
     */
    private static final int MAX_SIZE = 9;

    /**
     * Set once from the screen density: at density 3 the 4dp gap is 12 pixels.
     */
    private final int gap;
    /**
     * Zero means unset, and the single image then takes the full width inside the padding.
     */
    private int singleImgSize;
    /**
     * Width divided by height for the single-image case; 1.5 makes the image two thirds as tall as
     * it is wide.
     */
    private float imageSizeRatio = 1f;
    /**
     * columnCount and rowCount come from setImagesData, and cellSize comes from onMeasure;
     * onLayout reads all three.
     */
    private int columnCount;
    private int rowCount;
    private int cellSize;
    private NineGridImageViewAdapter<T> adapter;
    private ItemImageClickListener<T> itemImageClickListener;
    /**
     * The listener gets this list itself, not the caller's list, so an index always matches a
     * shown cell.
     */
    private final List<T> imagesData = new ArrayList<>();

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setSingleImgSize(float singleImgSize) {
        // Fractions of a pixel are cut off.
        this.singleImgSize = (int) singleImgSize;
    }

    public void setImageSizeRatio(float imageSizeRatio) {
        // A ratio from a zero or missing size would give a zero or endless height.
        this.imageSizeRatio = imageSizeRatio > 0 && !Float.isInfinite(imageSizeRatio) ? imageSizeRatio : 1f;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> itemImageClickListener) {
        this.itemImageClickListener = itemImageClickListener;
    }

    public void setImagesData(List<T> lists) {
        // Clearing first keeps repeated calls from stacking old cells under new ones.
        removeAllViews();
        imagesData.clear();
        if (lists == null || lists.isEmpty() || adapter == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(lists.size(), MAX_SIZE);
        imagesData.addAll(lists.subList(0, count));
        // For example, 5 images give 3 columns and (5 + 2) / 3 = 2 rows, while 4 images give 2
        // columns and 2 rows.
        columnCount = count == 1 ? 1 : (count == 4 ? 2 : 3);
        rowCount = (count + columnCount - 1) / columnCount;
        for (int i = 0; i < count; i++) {
            // The index is captured per cell so each click reports its own position.
            final int index = i;
            final ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemImageClickListener != null) {
                        itemImageClickListener.onItemImageClick(getContext(), imageView, index, imagesData);
                    }
                }
            });
            addView(imageView, generateDefaultLayoutParams());
            adapter.onDisplayImage(getContext(), imageView, imagesData.get(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (getChildCount() == 1) {
            // With 900 available pixels, singleImgSize 600 and ratio 1.5, the cell is 600 wide and
            // 400 tall.
            int w = singleImgSize > 0 ? Math.min(singleImgSize, available) : available;
            int h = (int) (w / imageSizeRatio);
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            cellSize = w;
            height = h;
        } else if (getChildCount() > 1) {
            // Cells are sized as if there were three columns, so a 2 x 2 grid keeps the same cells.
            cellSize = (available - gap * 2) / 3;
            // With 900 available pixels and a 12-pixel gap, each cell is (900 - 24) / 3 = 292, so
            // two rows are 292 * 2 + 12 = 596 tall.
            int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(spec, spec);
            }
            height = cellSize * rowCount + gap * (rowCount - 1);
        }
        // The width is the spec's size whatever its mode, and with no children only the padding is
        // left as height.
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With 2 columns, index 2 lands at row 1, column 0.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + column * (cellSize + gap);
            int top = getPaddingTop() + row * (cellSize + gap);
            // Measured sizes are used, so a single image keeps its w x h instead of a square cell.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
