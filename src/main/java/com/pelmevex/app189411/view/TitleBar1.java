/*
 * A title bar that switches between three inflated sub-bars (home, county, bbs) and shows exactly
 * one of them at a time. The constructor inflates the bar_title layout into this LinearLayout and
 * binds the fields. It then sizes a status-bar spacer and starts on the home bar. showBar records
 * which bar is showing in index, and setOnSearchClickListener reads the current visibility, so its
 * result depends on which bar is showing when it is called. The startActivity overloads hand
 * navigation to a lazily created ContextClzHelper and return this for chaining.
 */
package com.pelmevex.app189411.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.helper.ContextClzHelper;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.util.DisplayUtil;
import com.pelmevex.app189411.util.LogUtil;

import java.lang.reflect.Field;

public class TitleBar1 extends LinearLayout {

    public static final boolean DEBUG = false;
    private ContextClzHelper helper;
    /**
     * Mirrors the last bar chosen by showBar and is always 0, 1 or 2.
     */
    private int index;

    public final static int rootViewResId = R.layout.bar_title;
    /**
     * Class name looked up by reflection to read the platform's status_bar_height resource id.
     */
    private final static String statusBarName = "com.android.internal.R$dimen";

    @Bind(R.id.bar_status_view)
    View statusBarView;

    @Bind(R.id.home_bar)
    RelativeLayout homeBar;

    @Bind(R.id.county_bar)
    FrameLayout countyBar;

    @Bind(R.id.search_iv)
    ImageView searchIv;

    @Bind(R.id.bbs_push_tv)
    public TextView bbsPushTv;

    @Bind(R.id.bbs_bar)
    FrameLayout bbsBar;

    public TitleBar1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflating must come before ButterKnife.bind, because binding requires every id to exist in
     * the inflated children. Both must finish before initStatusBar and showBar, which touch the
     * bound fields.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(rootViewResId, this);
        ButterKnife.bind(this, this);

        initStatusBar();

        showBar(0);
        homeBar.findViewById(R.id.logo_iv).setOnClickListener(view -> {
        });
    }

    /**
     * If the reflection step throws for any reason, the exception is logged and the height stays
     * 0. The height then falls back to 24dp converted by DisplayUtil, so the spacer never gets a
     * zero or negative height.
     */
    public void initStatusBar() {

        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName(statusBarName);
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getContext().getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            LogUtil.e(this, e.toString());
        }

        if (statusBarHeight <= 0) {
            statusBarHeight = DisplayUtil.dip2px(24);
        }

        //TODO why use LinearLayout.LayoutParams
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);

        // The spacer is VISIBLE only on API level 19 and above. Below that it is GONE and takes no
        // space.
        int versionCode = Build.VERSION.SDK_INT;
        if (versionCode >= 19) {
            statusBarView.setVisibility(View.VISIBLE);
        } else {
            statusBarView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the search view of the currently visible bar gets the listener. The other two receive
     * null, which clears any listener set earlier. A later showBar call does not move the
     * listener, so call this after choosing the bar.
     */
    public void setOnSearchClickListener(OnClickListener listener) {
        homeBar.findViewById(R.id.search_tv).setOnClickListener(homeBar.getVisibility() == View.VISIBLE ? listener : null);
        countyBar.findViewById(R.id.search_iv).setOnClickListener(countyBar.getVisibility() == View.VISIBLE ? listener : null);
        bbsBar.findViewById(R.id.search_iv).setOnClickListener(bbsBar.getVisibility() == View.VISIBLE ? listener : null);
    }

    /**
     * Always writes to the home bar's search_tv, even while another bar is showing.
     */
    public void setSearchText(String str) {
        TextView textView = (TextView) homeBar.findViewById(R.id.search_tv);
        textView.setText(str);
    }

    /**
     * Any index other than 1 or 2 falls to the default case. For example, showBar(5) shows the
     * home bar and sets index to 0.
     */
    public void showBar(int index) {
        switch (index) {
            case 1:
                countyBar.setVisibility(VISIBLE);
                homeBar.setVisibility(GONE);
                bbsBar.setVisibility(GONE);
                this.index = 1;
                break;

            case 2:
                bbsBar.setVisibility(VISIBLE);
                countyBar.setVisibility(GONE);
                homeBar.setVisibility(GONE);
                this.index = 2;
                break;

            case 0:
            default:
                homeBar.setVisibility(VISIBLE);
                countyBar.setVisibility(GONE);
                bbsBar.setVisibility(GONE);
                this.index = 0;
                break;
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * The helper is created on first use and then reused by every startActivity overload.
     */
    protected ContextClzHelper getHelper() {
        if (helper == null) {
            helper = new ContextClzHelper();
        }

        return helper;
    }

    public TitleBar1 startActivity(Class<? extends Activity> clz) {
        getHelper().startActivity(getContext(), clz);
        return this;
    }

    /**
     * All overloads start activities from this view's context and return this, so calls can be
     * chained.
     */
    public TitleBar1 startActivity(Class<? extends ActivityApi>... item) {
        getHelper().startActivity(getContext(), item);
        return this;
    }

    public TitleBar1 startActivity(String info, Class<? extends ActivityApi>... item) {
        getHelper().startActivity(getContext(), info, item);
        return this;
    }
}
