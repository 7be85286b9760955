/*
 * Drives a home channel list whose content depends on which label check() matches. toLoading picks
 * the ApiUtil request, and replies flow back through the dispatcher from newCore: slides replace
 * slot 0, and base or total data is appended. For the "热推" label, initView also restores cached
 * slides and items, enables inline video with a fullscreen container, and may show a floating
 * image linking to a web page. The shared GSY video player is paused, resumed and released along
 * with the fragment's lifecycle.
 */
package com.pelmevex.app189411.fragment.api;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.api.OtherWebActivityApi;
import com.pelmevex.app189411.bean.PopBean;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.bean.SlideBean;
import com.pelmevex.app189411.bean.type.ListBean;
import com.pelmevex.app189411.holder.recyclerview.BannerRVH;
import com.pelmevex.app189411.holder.recyclerview.ItemRVH;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class RtFragmentApi extends RefreshFragmentApi<RtFragmentApi, ApiFragment> {


    /**
     * Filled by RtFragmentApi$$ViewBinder and nulled on unbind, so these are valid only between
     * bind and unbind.
     */
    @Bind(R.id.suspend_iv)
    ImageView suspendIv;
    @Bind(R.id.delete_vg)
    FrameLayout deleteVg;
    @Bind(R.id.suspend_vg)
    FrameLayout suspendVg;

    public RtFragmentApi(ApiFragment apiFragment) {
        super(apiFragment);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.af_rt;
    }

    @Override
    public void initView() {
        super.initView();
        getRecyclerHelper().setApi((holderView, type) -> {
            RecyclerViewHolder holder;
            switch (type) {
                case R.layout.banner_root:
                    holder = new BannerRVH(holderView.getHolderView(type));
                    break;
                default:
                    holder = new ItemRVH<>(holderView.getHolderView(type));
                    break;
            }
            return holder;
        });
        if (check("热推")) {
            // The cached slide list is placed at position 0, the same slot onSlideData later
            // replaces.
            ListBean<SlideBean> bean = getAs("homeRtSlide", ListBean.class, SlideBean.class);
            if (bean != null) getDataApi().replace(0, bean);
            List<RtHomeBean1> data = getAsList("homeRt", RtHomeBean1.class);
            // Each cached RtHomeBean1 is flagged with setRt(true) before it is added, and other
            // types are skipped. When the cache is empty, a refresh load starts instead.
            if (!TextUtils.isEmpty(data)) {
                for (Object item : data) {
                    if (item instanceof RtHomeBean1) {
                        ((RtHomeBean1) item).setRt(true);
                        add(((TypeBean) item));
                    }
                }
            } else toRefreshLoading();
            zdLoading = true;
            // Video playback needs the full-screen container from this layout, and only the "热推"
            // case enables it.
            getRecyclerHelper().setEnableVideoUtil(true, (FrameLayout) getView(R.id.video_full_container));
            PopBean bean1 = DataFactoryUtil.getPopBean();
            // The floating image is set up only when a PopBean exists and both its image and its
            // target URL pass checkUrl.
            if (bean1 != null && TextUtils.checkUrl(bean1.getImage()) && TextUtils.checkUrl(bean1.getUrl())) {
                // The group stays hidden until the image load reports code 200; any other code
                // leaves it as it is.
                PicassoUtil.intoNo(bean1.getImage(), suspendIv, suspendIv, (code, msg) -> {
                    switch (code) {
                        case 200:
                            TextUtils.more(View.class, data1 -> data1.setVisibility(View.VISIBLE), suspendVg);
                            break;
                        default:
                    }
                });
                // The close button sets the group INVISIBLE rather than GONE, so the group keeps
                // its layout space.
                deleteVg.setOnClickListener(v -> TextUtils.more(View.class, view -> view.setVisibility(View.INVISIBLE), suspendVg));
                // Tapping the image opens the PopBean URL in OtherWebActivityApi.
                suspendIv.setOnClickListener(v -> {
                    RtFragmentApi rtFragmentApi = startActivity(bean1.getUrl(), OtherWebActivityApi.class);
                });
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when a video util exists and its player is fullscreen; then it
        // leaves fullscreen instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && getRecyclerHelper() != null && getRecyclerHelper().getVideoUtil() != null && getRecyclerHelper().getVideoUtil().getGsyVideoPlayer().isIfCurrentIsFullscreen()) {
            StandardGSYVideoPlayer.backFromWindowFull(getActivity());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared GSY player with the fragment; onResume resumes it and onDestroy
        // releases every video.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoPlayer.releaseAllVideos();
    }


    @Override
    protected CoreDispatcher newCore() {
        return new CoreDispatcher() {
            @Override
            public void onSlideData(List data) {
                super.onSlideData(data);
                if (!TextUtils.isEmpty(data))
                    getDataApi().replace(0, new ListBean(data));
            }

            @Override
            public void onBaseData(List data) {
                // Unlike onSlideData, this does not call super. Items get the rt flag only under
                // "热推", matching the flag set on cached items, and the whole list is then
                // appended.
                if (check("热推") && !TextUtils.isEmpty(data))
                    for (Object item : data)
                        if (item instanceof RtHomeBean1) ((RtHomeBean1) item).setRt(true);
                RtFragmentApi.this.addAll(data);
            }

            @Override
            public void onTotalData(List data) {
                RtFragmentApi.this.addAll(data);
            }
        };
    }

    @Override
    public void toLoading(boolean refresh) {
        // Labels are checked in a fixed order, and the first match decides the request. Any other
        // label falls back to a channel cid lookup, and an empty cid sends no request at all.
        super.toLoading(refresh);
        if (check("热推")) {
            ApiUtil.getHomeRt(getCore());
        } else if (check("直播")) {
            ApiUtil.getHomeZb(getCore());
        } else if (check("政要")) {
            ApiUtil.getHomeZy(getCore());
        } else if (check("旅游")) {
            ApiUtil.getHomeLy(getCore());
        } else if (check("省内")) {
            ApiUtil.getHomeSn(getCore());
        } else if (check("热点")) {
            ApiUtil.getHomeRd(getCore());
        } else if (check("美食")) {
            ApiUtil.getHomeMs(getCore());
        } else if (check("健康")) {
            ApiUtil.getHomeJk(getCore());
        } else if (check("专题")) {
            ApiUtil.getZtList(getCore());
        } else {
            String cid = DataFactoryUtil.getChannelHomeCid(getInfo());
            if (!TextUtils.isEmpty(cid))
                ApiUtil.getHomeOther(cid, getCore());
        }
    }

}
