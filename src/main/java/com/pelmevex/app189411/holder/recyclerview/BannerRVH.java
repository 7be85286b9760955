/*
 * Shows a carousel row in a list. Each bind checks the first item of the list to tell whether it
 * holds news slides or forum slides, then copies their images and titles into the Banner view and
 * starts it. Clicking a slide looks the item up by position in the same list and opens a screen
 * for it. Forum slides always open the forum detail page. News slides branch on their type to a
 * news page, an image gallery, a web page, or an app link handled by a UriHelper that is created
 * on first use.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.api.BBSDetailWebActivityApi;
import com.pelmevex.app189411.activity.api.ImgsActivityApi;
import com.pelmevex.app189411.activity.api.NewsDetailWebActivityApi;
import com.pelmevex.app189411.activity.api.OtherWebActivityApi;
import com.pelmevex.app189411.bean.BBSSlideBean;
import com.pelmevex.app189411.bean.SlideBean;
import com.pelmevex.app189411.bean.type.ListBean;
import com.pelmevex.app189411.bean.type.ShareBean;
import com.pelmevex.app189411.helper.UriHelper;
import com.pelmevex.app189411.impl.api.other.PicassoImageLoaderApi;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 轮播
 */
public class BannerRVH extends RecyclerViewHolder<BannerRVH, ListBean<Object>> {
    public static final int LAYOUT_ID = R.layout.banner_root;
    @Bind(R.id.banner)
    Banner banner;
    /**
     * Created on first use by getUriHelper and kept for the life of this holder.
     */
    private UriHelper uriHelper;

    public BannerRVH(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(ListBean<Object> obj) {
        super.onBindViewHolder(obj);
        List<Object> data = obj.getData();
        // Only the first element's class decides how the whole list is cast. A list whose first
        // element is neither bean type leaves the banner untouched.
        if (!TextUtils.isEmpty(data)) {
            Object o = data.get(0);
            if (o instanceof SlideBean) {
                // The cast goes through Object because List<Object> cannot be cast directly to
                // List<SlideBean>; the other elements are not checked here.
                onSlide((List<SlideBean>) (Object) data);
            } else if (o instanceof BBSSlideBean) {
                onBBSSlide((List<BBSSlideBean>) (Object) data);
            }
        }
    }

    private void onBBSSlide(final List<BBSSlideBean> data) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // images and titles are filled in the same order as data, so a click position maps
        // straight back to data.get(position).
        for (BBSSlideBean bean : data) {
            images.add(bean.getImage());
            titles.add(bean.getSubject());
        }

        banner.setBannerStyle(5);
        banner.setImageLoader(new PicassoImageLoaderApi());
        banner.setImages(images);
        banner.setBannerTitles(titles);
        banner.start();
        // The listener is set again on every bind and replaces the previous one, so clicks index
        // the list from this bind.
        banner.setOnBannerListener(position -> {
            BBSSlideBean bean = data.get(position);
            if (!TextUtils.isNull(bean)) {
                // The slide's id, subject and image go into a ShareBean, and GsonDecodeUtil
                // encodes it into the string handed to the forum detail screen.
                startActivity(GsonDecodeUtil.<ShareBean>encode(new ShareBean(bean.getId(), bean.getSubject(), null, bean.getImage(), null)), BBSDetailWebActivityApi.class);
            }
        });

    }

    private void onSlide(final List<SlideBean> data) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (SlideBean bean : data) {
            images.add(bean.getThumb());
            titles.add(bean.getTitle());
        }

        banner.setBannerStyle(5);
        banner.setImageLoader(new PicassoImageLoaderApi());
        banner.setImages(images);
        banner.setBannerTitles(titles);
        banner.start();
        banner.setOnBannerListener(position -> onItemClick(data.get(position)));
    }

    private void onItemClick(SlideBean bean) {
        if (bean != null) {
            // A missing type becomes "" so the switch never receives null; empty or unknown types
            // fall to the default branch.
            final String type = TextUtils.isEmpty(bean.getType()) ? "" : bean.getType();
            // content_id takes priority over id. For example, content_id "" with id "42" gives
            // "42".
            final String id = TextUtils.isEmpty(bean.getContent_id()) ? bean.getId() : bean.getContent_id();
            switch (type) {
                // "1" falls through into default, so both open the news detail page with id.
                case "1":// 直接跳转
                default:
                    startActivity(id, NewsDetailWebActivityApi.class);
                    break;
                case "2":// 图集
                    toImagesDetail(id);
                    break;
                // Types "3" and "4" only log and do not navigate.
                case "3":// 视频
                    e("视频");
                    break;
                case "4":
                    e("视频");
                    break;
                case "5":
                    if (!TextUtils.isEmpty(bean.getOutlink())) {
                        // The link opens in the general web screen only when checkScheme has not
                        // already handled it as an app link.
                        if (!checkScheme(bean.getOutlink())) {
                            // 打开所有网页
                            startActivity(bean.getOutlink(), OtherWebActivityApi.class);
                        }
                    }
                    break;
                case "6":
                    if (!TextUtils.isEmpty(bean.getOutlink())) {
                        if (!checkScheme(bean.getOutlink())) {
                            // 打开所有网页
                            startActivity(bean.getOutlink(), OtherWebActivityApi.class);
                        }
                    }
                    break;
            }
        }
    }

    private boolean checkScheme(String url) {
        e("scheme url", url);
        boolean ret;
        if (ret = !TextUtils.isEmpty(url) && url.startsWith("syiptv://"))
            getUriHelper(getContext()).initUri(Uri.parse(url));
        return ret;
    }

    private UriHelper getUriHelper(@NonNull Context context) {
        // Built once with the first context passed in and reused after that.
        if (uriHelper == null)
            uriHelper = new UriHelper(context);
        return uriHelper;
    }

    private void toImagesDetail(String id) {
        startActivity(id, ImgsActivityApi.class);
    }
}
