/*
 * Shows a paged, pull-to-refresh feed of user posts, each with its text, images or video cover,
 * like and comment counts, and a short comment preview. It runs on BaseRecycleViewFragment:
 * doRequest reads an optional "uid" argument, registers for login events, sets up the adapter and
 * sends the first request, while onRefresh and onLoadMore put the logged-in user's id into listMap
 * before the base class pages. The presenter calls back setDisclosureTop to build a
 * banner-and-category header and setWordCountLimit to change how much body text a row shows. A
 * nonzero uid turns the fragment into one user's feed: no header, no profile navigation, and the
 * uid is kept as the userID sent.
 */
package com.pelmevex.app189411.fragment.disclosure;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.DisclosureBean;
import com.pelmevex.app189411.datas.DianZanBeans;
import com.pelmevex.app189411.event.LoginEvent;
import com.pelmevex.app189411.mvp.presenter.DisclosureListPresenter;
import com.pelmevex.app189411.mvp.view.IDisclosureView;
import com.pelmevex.app189411.ui.disclosure.MyDisclosureActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HttpBase;
import com.pelmevex.app189411.utils.MyDialogTool;
import com.pelmevex.app189411.utils.PicassoImageLoaderApi2;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.ninegrid.ItemImageClickListener;
import com.pelmevex.app189411.view.ninegrid.NineGridImageView;
import com.pelmevex.app189411.view.ninegrid.NineGridImageViewAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRecycleViewFragment;
import com.geya.jbase.uiview.ToastUtil;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisclosureFragment extends BaseRecycleViewFragment<DisclosureBean.DataBean.ListBean, DisclosureListPresenter> implements IDisclosureView {

    /**
     * 0 means the general feed; any other value comes from the "uid" argument and marks a single
     * user's feed, which changes the request parameters, header and click handling below.
     */
    private int uid = 0;
    //正文字数限制
    private int wordCountLimit = 150;


    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_view_list);
    }

    @Override
    public void doRequest() {
        // Must be read before the request map is built, because uid decides which userID is sent.
        if (getArguments()!=null){
            uid = getArguments().getInt("uid", 0);
        }
        // The guard keeps a second doRequest call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs before the calls below that use mQuickAdapter.
        initRV(0, -1);
        // Load-more goes through this class's onLoadMore so userID is put into listMap before the
        // base class fetches the next page.
        mQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        });

        // BaseQuickAdapter asks for the next page once the list is within 5 items of its end.
        mQuickAdapter.setPreLoadNumber(5);
        // userID is first the logged-in user's id, then overwritten when a uid was passed; e.g.
        // logged in as 12 with uid 34 sends userID "34" and userCenter "true".
        HashMap map = new HashMap(2);
        if (APP.getmUesrInfo() != null) {
            map.put("userID", APP.getmUesrInfo().getData().getUid());
        }
        if (uid != 0) {
            map.put("userID", "" + uid);
            map.put("userCenter", "true");
        }
        // First page; later refreshes and pages use the base class's listMap, adjusted in
        // onRefresh and onLoadMore.
        requestData("GET", "https://app.newsapp.example/v1/", "hotLine/list", DisclosureBean.class, map);

    }

    @Override
    public void onRefresh() {
        // Only in the general feed, so a user-center feed never swaps its uid for the viewer's id;
        // a login after the first load is picked up here via loginEvent.
        if (APP.getmUesrInfo() != null && uid == 0) {
            listMap.put("userID", APP.getmUesrInfo().getData().getUid());
        }
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        if (APP.getmUesrInfo() != null && uid == 0) {
            listMap.put("userID", APP.getmUesrInfo().getData().getUid());
        }
        super.onLoadMore();
    }

    @Override
    public DisclosureListPresenter newP() {
        return new DisclosureListPresenter(this);
    }

    @Override
    public Class setClass() {
        return DisclosureBean.DataBean.ListBean.class;
    }

    /**
     * Turns swipe-to-refresh on or off; does nothing until mListView exists, so calls before the
     * views are built are ignored.
     */
    public void isSlide(boolean isSlide) {
        if (mListView != null) {
            mSwipeToLoadLayout.setEnabled(isSlide);
        }
    }

    @Override
    public void getDatas(String methodTag, String methodName) {
        super.getDatas(methodTag, methodName);
        // Clears the adapter's loading state after each result so the next scroll near the end can
        // trigger another page.
        mQuickAdapter.loadMoreComplete();

    }

    @Override
    public BaseQuickAdapter initAdapter(List<DisclosureBean.DataBean.ListBean> list) {

        // Binds one post per row from the item_disclosure layout.
        return new BaseQuickAdapter<DisclosureBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_disclosure, list) {
            @Override
            protected void convert(BaseViewHolder helper, DisclosureBean.DataBean.ListBean item) {

                String content = "";
                String word = "";
                // With a limit of 150, a 200-character body shows its first 150 characters plus
                // "..." and a coloured 全文 marker; shorter bodies leave word empty, so the marker
                // renders as nothing.
                if (item.getContent().length() > wordCountLimit) {
                    content = item.getContent().substring(0, wordCountLimit) + "...";
                    word = "全文";
                } else {
                    content = item.getContent();
                }

                // Bold title, then body, then the optional marker, rendered by Html.fromHtml
                // below.
                String mHtml = "<b> <font> " + item.getTitle() + " </font></b> <font > " + content +
                        " </font> <font color = '#52658e'> " + word + " </font>";

                // A zero count shows the label text instead of "0". setGone shows a view when its
                // flag is true, so the image grid, video marker and link card appear only when the
                // item has images, a video or a related report.
                helper.setText(R.id.name, item.getUserInfo().getUsername()).setText(R.id.source, item.getTime()).setText(R.id.content, Html.fromHtml(mHtml))
                        .setText(R.id.tv_zan, item.getNumberOfLikes() == 0 ? "点赞" : "" + item.getNumberOfLikes())
                        .setText(R.id.tv_comments, item.getNumberOfComments() == 0 ? "评论" : "" + item.getNumberOfComments())
                        .setImageResource(R.id.img_zan, item.isIsLike() ? (R.mipmap.hot_zan_2) : (R.mipmap.hot_zan_1))
                        .setGone(R.id.nine, item.getImages().size() > 0)
                        .setGone(R.id.type_video, !TextUtils.isEmpty(item.getVideo()))
                        .setGone(R.id.type_link, item.getRelatedReport() != null);
                // Taps on these child views reach OnListChildClickListener below instead of
                // onListItemClick.
                helper.addOnClickListener(R.id.img)
                        .addOnClickListener(R.id.img_zan)
                        .addOnClickListener(R.id.tv_zan)
                        .addOnClickListener(R.id.name)
                        .addOnClickListener(R.id.source)
                        .addOnClickListener(R.id.type_link)
                        .addOnClickListener(R.id.share);

                // Avatar is cropped to a circle, with round_icon shown while loading and on
                // failure.
                Glide.with(mContext)
                        .load(item.getUserInfo().getAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .error(R.mipmap.round_icon)
                        .placeholder(R.mipmap.round_icon)
                        .bitmapTransform(new CropCircleTransformation(mContext))
                        .into((ImageView) helper.getView(R.id.img));

                // Images win over video: the video cover loads only when there are no images,
                // though the video marker set above can still show alongside the grid.
                if (item.getImages().size() > 0) {
                    setNineGrid(mContext, (NineGridImageView) helper.getView(R.id.nine_grid), item.getImages());
                } else if (!TextUtils.isEmpty(item.getVideo())) {
                    Glide.with(mContext)
                            .load(item.getVideoThumb())
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .error(R.mipmap.wudang_image)
                            .placeholder(R.mipmap.wudang_image)
                            .bitmapTransform(new RoundedCornersTransformation(mContext, 10, 10))
                            .into((ImageView) helper.getView(R.id.video_cover));
                }

                // Fills the related-report card that setGone made visible for the same condition.
                if (item.getRelatedReport() != null) {
                    helper.setText(R.id.link_title, item.getRelatedReport().getTitle());
                    Glide.with(mContext)
                            .load(item.getRelatedReport().getThumb())
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .error(R.mipmap.wudang_image)
                            .placeholder(R.mipmap.wudang_image)
                            .bitmapTransform(new RoundedCornersTransformation(mContext, 10, 10))
                            .into((ImageView) helper.getView(R.id.link_icon));
                }

                // Runs on every bind so a recycled row never keeps the comments of the item it
                // showed before.
                setComments(mContext, (ListView) helper.getView(R.id.list_view), item.getComments(), item.getNumberOfComments(), item.getContentID());

            }

        };
    }

    /**
     * A null ListView is skipped; a null or empty comment list clears the adapter so old rows do
     * not linger. With five or more previews an extra entry without nicknames is appended; e.g. 5
     * previews of 7 comments give 6 rows, the last reading 查看全部7条评论.
     */
    private void setComments(Context mContext, ListView listView, List<DisclosureBean.DataBean.ListBean.CommentsBean> comments, int numberOfComments, int contentID) {
        if (listView == null) {
            return;
        }
        if (comments == null) {
            listView.setAdapter(null);
            return;
        }
        if (comments.size() > 0) {
            // 复制一份，避免每次绑定都往数据里追加“查看全部”项
            comments = new ArrayList<>(comments);
            // Five previews is the point at which the "view all" row is added.
            if (comments.size() >= 5) {
                DisclosureBean.DataBean.ListBean.CommentsBean commentsBean = new DisclosureBean.DataBean.ListBean.CommentsBean();
                commentsBean.setContent("查看全部" + numberOfComments + "条评论");
                comments.add(commentsBean);
            }
            listView.setAdapter(new CommonAdapter<DisclosureBean.DataBean.ListBean.CommentsBean>(mContext, comments, R.layout.item_disclosure_comments2) {

                @Override
                public void convert(ViewHolder holder, DisclosureBean.DataBean.ListBean.CommentsBean commentsBean, int position) {

                    System.out.println("------------------------- 用户回复列表加载  " + position);
                    // Cases: from A to B renders "A 回复 B: text"; from A only renders "A : text";
                    // neither nickname, as in the appended row, renders only the text.
                    String mHtml = " <font  color = '#52658e'> " + (TextUtils.isEmpty(commentsBean.getFromNickname()) ? "" : commentsBean.getFromNickname()) +
                            " </font>  <font > " + (TextUtils.isEmpty(commentsBean.getToNickname()) ? "" : "回复") + " </font>" +
                            "<font color = '#52658e' > " + (TextUtils.isEmpty(commentsBean.getToNickname()) ? (TextUtils.isEmpty(commentsBean.getFromNickname()) ? "" : ":") : (commentsBean.getToNickname() + ":")) + " </font>" +
                            " <font > " + commentsBean.getContent() + " </font> ";
                    ((TextView) holder.getView(R.id.comments)).setText(Html.fromHtml(mHtml));
                }

            });

            // Any preview row, including the "view all" row, opens the comment screen for this
            // post.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    ARouterUtils.getInstance().openDisclosureCommentActivity(contentID);
                }
            });
        } else {
            listView.setAdapter(null);
        }


    }

    /**
     * Returns without touching the grid when the view is missing or there are no images.
     */
    private void setNineGrid(Context mContext, NineGridImageView nineGridImageView, List<DisclosureBean.DataBean.ListBean.ImagesBean> imagesBeans) {
        if (nineGridImageView == null) {
            return;
        }
        if (imagesBeans == null) {
            return;
        }
        if (imagesBeans.size() == 0) {
            return;
        }
        // A single image is sized from the grid's measured width, which is only known after
        // layout, hence the post(). The aspect ratio is width over height.
        if (imagesBeans.size() == 1) {
            final float w = imagesBeans.get(0).getW();
            final float h = imagesBeans.get(0).getH();
            float mImageSizeRatio = (w / h);
            nineGridImageView.post(new Runnable() {
                @Override
                public void run() {
                    // E.g. a width of 900 gives maxWidth 600 (900/3 first, then ×2); a 1200×800
                    // image takes the smaller of 1200 and 600, i.e. 600, while an 800×1200 one
                    // takes the smaller of 800 and 450, i.e. 450.
                    int width = nineGridImageView.getMeasuredWidth();
                    //单图最大限制为控件宽度的2/3
                    int maxWidth = width / 3 * 2;

                    if (w > h) {
                        nineGridImageView.setSingleImgSize(Math.min(imagesBeans.get(0).getW(), maxWidth));
                    } else {
                        nineGridImageView.setSingleImgSize(Math.min(imagesBeans.get(0).getW(), width / 2));
                    }
                    nineGridImageView.setImageSizeRatio(mImageSizeRatio);
                    nineGridImageView.setAdapter(new NineGridImageViewAdapter<DisclosureBean.DataBean.ListBean.ImagesBean>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView,
                                                      DisclosureBean.DataBean.ListBean.ImagesBean image) {
                            // FIT_XY stretches the picture to the box set by the size and ratio
                            // above.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(mContext)
                                    .load(image.getUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .error(R.mipmap.wudang_image)
                                    .placeholder(R.mipmap.wudang_image)
                                    .into(imageView);
                        }
                    });
                    nineGridImageView.setImagesData(imagesBeans);
                    nineGridImageView.setItemImageClickListener(new ItemImageClickListener() {
                        @Override
                        public void onItemImageClick(Context context, ImageView imageView, int index, List list) {
                            // The viewer gets every image URL and starts at the tapped index.
                            List<String> list1 = new ArrayList<>();
                            for (DisclosureBean.DataBean.ListBean.ImagesBean bean : imagesBeans) {
                                list1.add(bean.getUrl());
                            }
                            ARouterUtils.getInstance().openPhoto(0, index, (ArrayList<String>) list1, null);
                        }
                    });
                }
            });


        } else {
            // Two or more images use the grid's own layout with no size or ratio override.
            nineGridImageView.setAdapter(new NineGridImageViewAdapter<DisclosureBean.DataBean.ListBean.ImagesBean>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView,
                                              DisclosureBean.DataBean.ListBean.ImagesBean image) {
                    Glide.with(mContext)
                            .load(image.getUrl())
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .error(R.mipmap.wudang_image)
                            .placeholder(R.mipmap.wudang_image)
                            .into(imageView);
                }
            });
            nineGridImageView.setImagesData(imagesBeans);

            nineGridImageView.setItemImageClickListener(new ItemImageClickListener() {
                @Override
                public void onItemImageClick(Context context, ImageView imageView, int index, List list) {

                    List<String> list1 = new ArrayList<>();
                    for (DisclosureBean.DataBean.ListBean.ImagesBean bean : imagesBeans) {
                        list1.add(bean.getUrl());
                    }
                    ARouterUtils.getInstance().openPhoto(0, index, (ArrayList<String>) list1, null);

                }
            });

        }
    }

    @Override
    public void setDisclosureTop(List<DisclosureBean.DataBean.SlideShowBean> slideShow, List<DisclosureBean.DataBean.CategoriesBean> categories) {
        // Only the general feed gets a header.
        if (uid != 0) {
            return;
        }
        // The parent is passed only for layout params; attachToRoot is false because the adapter
        // adds the view as a header.
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_disclosure_top, (ViewGroup) mListView.getParent(), false);

        Banner banner = view.findViewById(R.id.banner);

        // Thumbs are added in slide order, so a banner position is also an index into slideShow.
        List images = new ArrayList();
        List titles = new ArrayList();

        for (DisclosureBean.DataBean.SlideShowBean slideShowBean : slideShow) {
            images.add(slideShowBean.getThumb());
            titles.add(slideShowBean.getTitle());
        }


        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        banner.setImageLoader(new PicassoImageLoaderApi2());
        //设置图片集合
        banner.setImages(images);
        //启动
        banner.start();

        // Slides that are null or have no outLink do nothing when tapped.
        banner.setOnBannerListener(position -> {

            DisclosureBean.DataBean.SlideShowBean slideShowBean = slideShow.get(position);
            if (slideShowBean == null) {
                return;
            }

            if (TextUtils.isEmpty(slideShowBean.getOutLink())) {
                return;
            }
            ARouterUtils.getInstance().openOutLink(0, slideShowBean.getType(), slideShowBean.getOutLink(), slideShowBean.getShareBean());


        });

        ((GridView) view.findViewById(R.id.grid)).setAdapter(new CommonAdapter<DisclosureBean.DataBean.CategoriesBean>(getActivity(), categories, R.layout.grid_muen) {

            @Override
            public void convert(ViewHolder holder, DisclosureBean.DataBean.CategoriesBean categoriesBean, int position) {
                holder.setText(R.id.title, categoriesBean.getCateName());
                Glide.with(mContext)
                        .load(categoriesBean.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .bitmapTransform(new RoundedCornersTransformation(mContext, 10, 10))
                        .into((ImageView) holder.getView(R.id.img));

                // Links containing releasePage require a login; without one the user is sent to
                // LoginActivity and nothing else happens.
                holder.setOnClickListener(R.id.ll_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (categories.get(position).getOutLink().indexOf("releasePage") != -1) {
                            if (APP.getmUesrInfo() == null) {
                                ToastUtil.showShort("请先登录");
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                return;
                            }
                        }

                        if (categories.get(position).getOutLink().startsWith("syiptv://") && categories.get(position).getOutLink().indexOf("tel") != -1
                                && categories.get(position).getOutLink().replace("syiptv://", "").split("/").length > 2) {
                            List<String> streams = new ArrayList<>();
                            String s = categories.get(position).getOutLink().replace("syiptv://", "");
                            String[] ss = s.split("/");
                            String[] sss = ss[2].split("\\|");
                            for (String str : sss) {
                                streams.add(str);
                            }
                            MyDialogTool.showTelList(getActivity(), streams, new MyDialogTool.onPicker() {
                                @Override
                                public void setPicker(String value, String strings, String selectString) {
                                    // ACTION_DIAL only fills the dialer with the picked number;
                                    // the user still places the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + value));
                                    startActivity(intent);
                                }
                            });
                            return;
                        }

                        // Every other category opens as a generic link carrying its cid and
                        // navTitle.
                        ARouterUtils.getInstance().openOutLink(0, 0, categories.get(position).getOutLink(), null, categories.get(position).getCid(), categories.get(position).getNavTitle());
                    }
                });
            }

        });
        // Existing headers are removed first so each refresh replaces the header instead of
        // stacking another one, and the list then scrolls back to show it.
        mQuickAdapter.removeAllHeaderView();
        mQuickAdapter.addHeaderView(view);
        mListView.scrollToPosition(0);

    }

    @Override
    public void setWordCountLimit(int getwordCountLimit) {
        this.wordCountLimit = getwordCountLimit;
    }

    /**
     * Delivered on the main thread; the refresh sends the new user's id so like states match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in doRequest.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onListItemClick(DisclosureBean.DataBean.ListBean object, int position) {
        super.onListItemClick(object, position);
        ARouterUtils.getInstance().openDisclosureCommentActivity(object.getContentID());
    }

    @Override
    protected void OnListChildClickListener(DisclosureBean.DataBean.ListBean object, BaseQuickAdapter adapter, View view, int position) {
        super.OnListChildClickListener(object, adapter, view, position);
        // Branches on which registered child view was tapped.
        switch (view.getId()){
            case R.id.img:
            case R.id.name:
            case R.id.source:
                // In a user-center feed taps on avatar, name or time do nothing; otherwise the
                // author's info is passed as JSON in the "json" extra.
                if (uid != 0) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyDisclosureActivity.class).putExtra("json", GsonUtil.GsonString(object.getUserInfo())));
                break;
            case R.id.img_zan:
            case R.id.tv_zan:
            {
                // Already-liked posts return with no request, so a like cannot be undone here.
                // Without a login the user is sent to LoginActivity with isPost set.
                if (object.isIsLike()) {
                    return;
                }
                if (APP.getmUesrInfo() == null) {
                    ToastUtil.showShort("请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("isPost", true));
                    return;
                }
                // The request carries the post id, a fixed type value and the user id.
                HashMap map = new HashMap(4);
                map.put("contentID", "" + object.getContentID());
                map.put("type", "20");
                map.put("userID", APP.getmUesrInfo().getData().getUid());
                HttpBase.okgoGet(mContext, "https://app.newsapp.example/v1/contentLike/get", map, new HttpBase.OkGoResponse() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The server message is shown in every case; only code 0 raises the local
                        // count by one, marks the post liked and redraws the list.
                        DianZanBeans dianZanBeans = GsonUtil.GsonToBean(response.body(), DianZanBeans.class);
                        ToastUtil.showShort(dianZanBeans.getMessage());
                        if (dianZanBeans.getCode() == 0) {
                            object.setNumberOfLikes(object.getNumberOfLikes() + 1);
                            object.setIsLike(true);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });

            }
                break;
            case R.id.share:
                // Opens the share dialog with the post's share title, link, thumbnail, description
                // and poster.
                new ShareDialog().show(getChildFragmentManager(), object.getShareTitle(), object.getShareUrl(), object.getShareThumb(), object.getShareDescription(), object.getSharePosterThumb());
                break;
            case R.id.type_link:
                // Only reachable when the link card is visible, which setGone ties to a non-null
                // related report.
                ARouterUtils.getInstance().openOutLink(object.getContentID(), object.getRelatedReport().getType(), object.getRelatedReport().getOutLink(), object.getRelatedReport().getShareBean());
                break;
            default:
                break;
        }

    }
}
