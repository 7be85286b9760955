/*
 * Shows the signed-in user's favorites in a refreshable list whose rows can play video inline.
 * Loading runs only after UserUtil supplies a login, and the favorites fetched through ApiUtil
 * reach the newCore dispatcher, which adds each RtHomeBean1 to the list. A long press on a row
 * switches every row into edit mode, a flag kept statically on ItemRVH1. The title bar's right
 * text leaves edit mode, and a row's cancel click unfavorites that item. Video playback is paused
 * on pause and resume and released on destroy.
 */
package com.pelmevex.app189411.activity.api;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.holder.recyclerview.ItemGBLMRVH;
import com.pelmevex.app189411.holder.recyclerview.ItemRVH1;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.UserUtil;
import com.pelmevex.app189411.view.TitleBar2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CollectActivityApi<T extends CollectActivityApi, A extends ApiActivity> extends RefreshActivityApi<T, A> {


    @Bind(R.id.title_bar)
    TitleBar2 titleBar;

    public CollectActivityApi(A attach) {
        super(attach);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.ac_collect;
    }

    @Override
    public void initView() {
        super.initView();
        // The left icon closes the host activity and the right text turns edit mode off.
        titleBar.setLeftIvListener(v -> getAttach().finish())
                .setRightTvListener(v -> setOpen(false));
        // The edit flag is static on ItemRVH1, so it is reset here rather than kept per screen.
        setOpen(false);


        getRecyclerHelper().setApi((holderView, type) -> {
            ItemRVH1<RtHomeBean1> rvh = new ItemRVH1<>(holderView.getHolderView(R.layout.item1), type)
                    .setOnLongClickListener(v -> {
                        setOpen(true);
                        // Inline video is stopped before the rows redraw in edit mode.
                        releaseVideoPlayer();
                        notifyDataSetChanged();
                        return true;
                    });

            rvh.setCancelOnClickListener(v -> {
                RtHomeBean1 homeBean = rvh.getTypeObj();
                UserUtil.initLogin(getContext(), o -> {
                    // The item is captured at click time, so the callback removes that same item
                    // even if the holder is reused later.
                    ApiUtil.getUnFavorite(o, homeBean.getId(), homeBean.getType(), new CoreDispatcher() {
                        @Override
                        public void onBaseBean(BaseBean bean) {
                            super.onBaseBean(bean);
                            // The item is removed locally only if onRetcode accepts the server's
                            // code; otherwise the list stays as it was.
                            if (onRetcode(bean.getRetcode())) {
                                CollectActivityApi.this.getDataApi().remove(homeBean);
                                CollectActivityApi.this.notifyDataSetChanged();
                            }
                        }
                    });
                });
            });

            return rvh;
        }).setOnCountListener(count -> {
            // Runs on each count report, showing the right text only while edit mode is on.
            titleBar.setRightTvVisibilily(ItemRVH1.isOpen() ? View.VISIBLE : View.INVISIBLE);

            // An empty list shows the placeholder text, and any other count shows the list.
            if (count == 0) {
                setDataNull("暂无数据");
            } else {
                showContentView();
            }
        }).setEnableVideoUtil(true, (FrameLayout) findViewById(R.id.video_full_container));
    }

    private void setOpen(boolean bool) {
        ItemRVH1.setOpen(bool);
        notifyDataSetChanged();
    }

    @Override
    protected CoreDispatcher newCore() {
        return new CoreDispatcher() {
            @Override
            public void onRtHome1(RtHomeBean1 bean) {
                super.onRtHome1(bean);
                CollectActivityApi.this.add(bean);
            }
        };
    }

    @Override
    public void toLoading(boolean isLoadMore) {
        super.toLoading(isLoadMore);
        // initLogin reports whether a login is available, and the callback sends the favorites
        // request with it.
        boolean is = UserUtil.initLogin(getContext(), o -> {
            ApiUtil.getFavoriteData(o, getCore());
        });
        // Without a login, auto-loading is turned off and finishAll runs in place of a request.
        setAuto(is);
        if (!is) finishAll();
    }

    private void releaseVideoPlayer() {
        GSYVideoManager.onPause();
        if (getRecyclerHelper() != null && getRecyclerHelper().getVideoUtil() != null) {
            getRecyclerHelper().getVideoUtil().releaseVideoPlayer();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean press = false;

        // While the video is full screen, Back returns it to the list and consumes the event, and
        // every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && getRecyclerHelper() != null && getRecyclerHelper().getVideoUtil() != null
                && getRecyclerHelper().getVideoUtil().getGsyVideoPlayer().isIfCurrentIsFullscreen()) {
            StandardGSYVideoPlayer.backFromWindowFull(getActivity());
            press = true;
        } else {
            press = super.onKeyDown(keyCode, event);
        }
        return press;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback and the static row selection are cleared whenever the screen pauses and again
        // when it resumes.
        close();
    }

    @Override
    public void onResume() {
        super.onResume();
        close();
    }

    private void close() {
        GSYVideoManager.onPause();
        // selected is a static field on ItemGBLMRVH and can be null when no row is selected.
        if (ItemGBLMRVH.selected != null) ItemGBLMRVH.selected.setSelected(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All players are released here, since onPause only pauses them.
        GSYVideoPlayer.releaseAllVideos();
    }
}
