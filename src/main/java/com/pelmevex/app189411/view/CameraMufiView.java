/*
 * Keeps the chosen images in one list that the grid's adapter reads and getImgData turns into
 * files. A tap on any tile opens the album picker with that list pre-checked. The picker's result
 * is copied into the list, then the grid is told to redraw. The grid sizes itself to all its rows,
 * and each tile is square. The album library may call back after this view is gone, so the
 * callback touches only this view's own list and adapter.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelmevex.app189411.R;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picker for up to 9 images of a post: a 4-column grid of the chosen images followed by an add
 * tile. Tapping any tile opens the album (camera included) with the current choice checked; its
 * result replaces the choice. getImgData returns the chosen files.
 */
public class CameraMufiView extends FrameLayout {

    /**
     * Caps both the picker's selection and the grid's tile count, so the add tile vanishes exactly
     * when the picker is full.
     */
    private static final int MAX_COUNT = 9;
    /**
     * Used for both the grid here and the album's own grid.
     */
    private static final int COLUMNS = 4;

    /**
     * The only state; it is changed only in the picker callback, and its order is the order the
     * picker returns.
     */
    private final ArrayList<AlbumFile> files = new ArrayList<>();
    private final BaseAdapter adapter;

    public CameraMufiView(Context context) {
        this(context, null);
    }

    public CameraMufiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MyGridView gridView = new MyGridView(context);
        gridView.setNumColumns(COLUMNS);
        // Six density-independent pixels in device pixels, truncated: at density 2.0 that is 12
        // px.
        int spacing = (int) (6 * getResources().getDisplayMetrics().density);
        gridView.setHorizontalSpacing(spacing);
        gridView.setVerticalSpacing(spacing);
        adapter = new ImageAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Image tiles open the album too; an image is removed by unchecking it there, not
                // from the grid.
                openAlbum();
            }
        });
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds a new list on each call from the stored paths; it is empty when nothing is chosen.
     */
    public List<File> getImgData() {
        List<File> data = new ArrayList<>();
        for (AlbumFile file : files) {
            data.add(new File(file.getPath()));
        }
        return data;
    }

    private void openAlbum() {
        Album.image(getContext())
                .multipleChoice()
                .camera(true)
                .columnCount(COLUMNS)
                .selectCount(MAX_COUNT)
                .checkedList(files)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        // Clearing first makes the result replace the choice instead of adding to
                        // it.
                        files.clear();
                        files.addAll(result);
                        // getCount depends on the list size, so the grid must be refreshed for the
                        // add tile to appear or disappear.
                        adapter.notifyDataSetChanged();
                    }
                })
                .start();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The add tile follows the images until all 9 slots are used.
            return files.size() < MAX_COUNT ? files.size() + 1 : files.size();
        }

        @Override
        public Object getItem(int position) {
            // The add tile, at index files.size(), has no item, so null is returned.
            return position < files.size() ? files.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every view this adapter makes is an ImageView, so a recycled view can be cast.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                // Square tiles: the height follows the column width.
                imageView = new ImageView(parent.getContext()) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        // The width spec is passed as the height spec, so the tile's height equals
                        // the column width.
                        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                    }
                };
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // A recycled view may have shown either kind of tile before, so both branches set the
            // image.
            if (position < files.size()) {
                Glide.with(parent.getContext()).load(new File(files.get(position).getPath())).into(imageView);
            } else {
                // Glide.clear cancels any load still pending for this recycled view, so a late
                // image cannot cover the add icon.
                Glide.clear(imageView);
                imageView.setImageResource(R.mipmap.addimg_1x);
            }
            return imageView;
        }
    }
}
