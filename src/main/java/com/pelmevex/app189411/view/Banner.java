/*
 * Set up through the chained setters, then call start(), which builds the pages and dots from the
 * current values. Setters called later take effect only at the next start(). autoPlay re-posts
 * itself on a main-looper handler every DELAY. Attaching to the window resumes it and detaching
 * stops it. onPageSelected keeps the dots and the title in step with both swipes and auto steps.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-playing image carousel (one page every 3 s, wrapping round). Images are made and filled by
 * the ImageLoader. Any style but 0 shows a dot per image; style 5 also shows the current page's
 * title in a dark bar at the bottom, with the dots at its right. A tap reports the page position.
 */
public class Banner extends FrameLayout {

    /**
     * In milliseconds. Used both for the first step after start or attach and for the gap between
     * later steps.
     */
    private static final long DELAY = 3000;

    private final ViewPager viewPager;
    private final LinearLayout bottomBar;
    private final TextView titleView;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    /**
     * The default 1 shows dots but no title bar.
     */
    private int bannerStyle = 1;
    /**
     * Set by start() so that onAttachedToWindow resumes auto play only for a banner that has been
     * built.
     */
    private boolean started;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // The step wraps round: with 3 images, page 2 goes to (2 + 1) % 3 = 0. With 0 or 1
            // images the page stays put, but the runnable keeps re-posting.
            if (images.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
            }
            handler.postDelayed(this, DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // At density 2 this is 16 px of padding at the sides and 8 px at the top and bottom.
        int padding = dp(8);
        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(padding, padding / 2, padding, padding / 2);
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setSingleLine(true);
        // Width 0 with weight 1 lets the title take the leftover width, which pushes the indicator
        // to the right end.
        bottomBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        indicator = new LinearLayout(context);
        bottomBar.addView(indicator, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Bottom gravity lays the bar over the lower edge of the pager.
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * The items are copied into the banner's own list, so later changes to the caller's list do
     * not reach the pages. Null just clears it.
     */
    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds the pages, indicator and title from what was set, shows the first page and starts
     * auto play.
     */
    public Banner start() {
        // Cleared first so that calling start() again does not add a second row of dots.
        indicator.removeAllViews();
        if (bannerStyle != 0) {
            for (int i = 0; i < images.size(); i++) {
                View dot = new View(getContext());
                // Each dot is a 6 dp square with a 4 dp gap on its left, drawn round by showPage.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = dp(4);
                indicator.addView(dot, lp);
            }
        }
        titleView.setVisibility(bannerStyle == 5 ? VISIBLE : GONE);
        // 0x66000000 is a translucent black; 0 leaves the bar transparent.
        bottomBar.setBackgroundColor(bannerStyle == 5 ? 0x66000000 : 0);
        // A new adapter rebuilds every page from the current images and loader.
        viewPager.setAdapter(new BannerAdapter());
        viewPager.setCurrentItem(0);
        // Called directly so the dots and title are set even if no page-change event arrives for
        // page 0.
        showPage(0);
        started = true;
        // Removing first keeps a single autoPlay chain when start() runs more than once.
        handler.removeCallbacks(autoPlay);
        handler.postDelayed(autoPlay, DELAY);
        return this;
    }

    private void showPage(int position) {
        // Each dot gets a fresh oval: opaque white for the current page and half-transparent white
        // (alpha 0x80) for the rest. With style 0 there are no dots and the loop does nothing.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
        // When there are fewer titles than images, the extra pages show an empty title.
        titleView.setText(position < titles.size() ? titles.get(position) : "");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            // Cleared before posting so that attaching again cannot start a second chain beside
            // one still pending.
            handler.removeCallbacks(autoPlay);
            handler.postDelayed(autoPlay, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so no page steps run while the view is off the window.
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    /**
     * Rounds to the nearest pixel: 6 dp at density 1.75 is 10.5, plus 0.5 gives 11.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity is enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The loader may supply no view, so a plain ImageView is used then.
            ImageView imageView = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (imageView == null) {
                imageView = new ImageView(getContext());
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Without a loader the page stays blank.
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // position is this page's index in images, captured when the page was
                        // made.
                        listener.OnBannerClick(position);
                    }
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the page view, so it can be removed directly.
            container.removeView((View) object);
        }
    }

    public interface OnBannerListener {
        void OnBannerClick(int position);
    }
}
