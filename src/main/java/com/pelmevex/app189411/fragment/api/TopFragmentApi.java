/*
 * Drives a three-tab screen where each tab label selects one of three RefreshView lists held in a
 * MapView. initView builds the lists according to which mode check reports, then clicks the tab
 * for the current index, and onClick marks that tab selected and shows its list, loading it if
 * empty. Each list has its own CoreDispatcher that appends incoming SpHome or TpHome beans to that
 * list's api and, on completion, shows an empty message or the refreshed content. Lifecycle and
 * visibility callbacks release the current list's video player, and a back press leaves fullscreen
 * playback first.
 */
package com.pelmevex.app189411.fragment.api;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.SpHomeBean;
import com.pelmevex.app189411.bean.TpHomeBean;
import com.pelmevex.app189411.impl.api.fragment.InitFragmentApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.ListVideoUtil;
import com.pelmevex.app189411.util.ResUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.MapView;
import com.pelmevex.app189411.view.RefreshView;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class TopFragmentApi<T extends TopFragmentApi, F extends ApiFragment> extends InitFragmentApi<T, F> implements View.OnClickListener {

    @Bind(R.id.this_tv) TextView thisTv;
    @Bind(R.id.jx_tv) TextView jxTv;
    @Bind(R.id.mt_tv) TextView mtTv;
    @Bind(R.id.map_view) MapView mapView;

    /**
     * Lists for tabs 0, 1 and 2, created by set; getRefreshView picks among them by the same
     * numbers.
     */
    private RefreshView thisRv;
    private RefreshView jxRv;
    private RefreshView mtRv;
    /**
     * Tab view currently marked selected; null until the first click.
     */
    private View selected;
    /**
     * Current tab number, 0 to 2; it starts at 0, so the first click made by initView lands on
     * thisTv.
     */
    private int index;

    public TopFragmentApi(F fragment) {
        super(fragment);
    }

    @Override public Integer getRootViewResId() {
        return R.layout.af_top_refresh;
    }

    @Override public void initView() {
        super.initView();

        initOnClickListener(this, thisTv, jxTv, mtTv);

        // Only the 视频 and 美图 modes build lists; the performClick below depends on set having run,
        // because the click path reads the list for the current index.
        if (check("视频")) {
            set("本台", "精选", "搞笑");
        } else if (check("美图")) {
            set("本地", "精选", "美图");
        }

        getClickView().performClick();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isReturn = false;
        // A back press while the current list's player is fullscreen only leaves fullscreen and
        // returns true to consume the key; any other key or state goes to the parent handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && getVideoUtil() != null && getVideoUtil().getGsyVideoPlayer().isIfCurrentIsFullscreen()) {
            StandardGSYVideoPlayer.backFromWindowFull(getActivity());
            isReturn = true;
        } else {
            isReturn = super.onKeyDown(keyCode, event);
        }
        return isReturn;
    }

    /**
     * Releases the player of the list at the current index; called on pause, resume and visibility
     * changes so playback does not carry across them.
     */
    private void closePlay() {
        getRefreshView(index).getRecyclerHelper().releaseVideoPlayer();
    }

    @Override public void onPause() {
        super.onPause();
        closePlay();
    }

    @Override public void onResume() {
        super.onResume();
        closePlay();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        closePlay();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player, not only the current list's.
        GSYVideoPlayer.releaseAllVideos();
    }

    private ListVideoUtil getVideoUtil() {
        return getRefreshView(index).getRecyclerHelper().getVideoUtil();
    }

    /**
     * id is captured, so each dispatcher always fills and updates its own list, even if the user
     * has switched tabs before the response arrives.
     */
    private CoreDispatcher getNewCore(int id) {
        return new CoreDispatcher() {
            @Override public void onSpHome(SpHomeBean bean) {
                super.onSpHome(bean);
                add(id, bean);
            }

            @Override public void onTpHome(TpHomeBean bean) {
                super.onTpHome(bean);
                add(id, bean);
            }

            @Override public void onCompleted() {
                super.onCompleted();

                // A list still empty after loading shows the 暂无数据 message instead of its content.
                if (getRefreshView(id).getApi().getCount() == 0) {
                    getRefreshView(id).setDataNull("暂无数据");
                } else {
                    getRefreshView(id).notifyDataSetChanged();
                    getRefreshView(id).showContentView();
                }
            }
        };
    }

    /**
     * Appends to the list's api and returns getThis for chaining.
     */
    private T add(int id, TypeBean bean) {
        getRefreshView(id).getApi().add(bean);
        return getThis();
    }

    /**
     * Maps a list number to the video request id: 0 to "106", 1 to "107", 2 to "108"; any other
     * number keeps "8".
     */
    private String getVideoId(int id) {
        String vid = "8";
        switch (id) {
            case 0:
                vid = "106";
                break;
            case 1:
                vid = "107";
                break;
            case 2:
                vid = "108";
                break;
        }
        return vid;
    }

    /**
     * Same idea for picture requests: 0 to "29", 1 to "31", and 2 or any other number to "3".
     */
    private String getTpId(int id) {
        String tpid = "3";
        switch (id) {
            case 0:
                tpid = "29";
                break;
            case 1:
                tpid = "31";
                break;
            case 2:
                tpid = "3";
                break;
        }
        return tpid;
    }

    /**
     * Builds one tab's list from mapView with its own dispatcher; the video helper is enabled only
     * in 视频 mode, and each load passes the core it is given to the request so results come back
     * through that dispatcher.
     */
    private RefreshView newRefreshView(String title, int id) {
        return mapView.getRefreshView(title)
            .setNewCore(getNewCore(id))
            .setEnableVideoUtil(check("视频"))
            .setOnLoadListener((refresh, core) -> {
                if (check("视频")) {
                    ApiUtil.getHomeSp(getVideoId(id), core);
                } else if (check("美图")) {
                    ApiUtil.getHomeTp(getTpId(id), core);
                }
            }).toRefreshLoading();
    }

    /**
     * Labels the three tabs and builds their lists with numbers 0, 1 and 2 in tab order, which
     * getRefreshView and onClick rely on.
     */
    private void set(String bd, String jx, String mt) {
        thisTv.setText(bd);
        jxTv.setText(jx);
        mtTv.setText(mt);

        thisRv = newRefreshView(bd, 0);
        jxRv = newRefreshView(jx, 1);
        mtRv = newRefreshView(mt, 2);

        // Only the third label gets an icon, chosen by its text; any other text leaves it without
        // one.
        if (TextUtils.equals("搞笑", mt)) {
            setDrawableLeft(mtTv, R.drawable.gx_selector);
        } else if (TextUtils.equals("美图", mt)) {
            setDrawableLeft(mtTv, R.drawable.mt_selector);
        }

        // Notified once, after all three lists exist.
        mapView.notifyDataSetChanged();
    }

    /**
     * 放到TextView左边
     *
     * @param tv  TextView
     * @param res res
     */
    private void setDrawableLeft(TextView tv, int res) {
        // Does nothing for a null view or a zero resource id; the drawable goes in the left slot
        // and the other three slots are set to null.
        if (tv != null && res != 0) {
            Drawable drawable = ResUtil.getDrawable(res);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Returns null for any number outside 0 to 2.
     */
    private RefreshView getRefreshView(int id) {
        RefreshView refreshView = null;
        switch (id) {
            case 0:
                refreshView = thisRv;
                break;
            case 1:
                refreshView = jxRv;
                break;
            case 2:
                refreshView = mtRv;
                break;
        }
        return refreshView;
    }

    /**
     * Tab label for the current index; null outside 0 to 2.
     */
    private View getClickView() {
        TextView clickView = null;
        switch (index) {
            case 0:
                clickView = thisTv;
                break;
            case 1:
                clickView = jxTv;
                break;
            case 2:
                clickView = mtTv;
                break;
        }
        return clickView;
    }

    private void onClickMapView(int position) {
        // index is stored first so closePlay and getVideoUtil afterwards act on the newly shown
        // list.
        index = position;
        RefreshView refreshView = getRefreshView(index);
        mapView.setIndex(refreshView);

        // A list with no items yet starts loading when its tab is opened; one already filled keeps
        // its items.
        if (refreshView.getCount() <= 0) refreshView.toRefreshLoading();
        getRefreshView(index).getRecyclerHelper().releaseVideoPlayer();
    }

    /**
     * Moves the selected state; a null view clears the old one but leaves selected pointing at it.
     */
    private void initSelected(View view) {
        if (selected != null) {
            selected.setSelected(false);
        }

        if (view != null) {
            view.setSelected(true);
            selected = view;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.this_tv:
                initSelected(v);
                onClickMapView(0);
                break;
            case R.id.jx_tv:
                initSelected(v);
                onClickMapView(1);
                break;
            case R.id.mt_tv:
                initSelected(v);
                onClickMapView(2);
                break;
        }
    }
}
