/*
 * Shows a vertically paged video feed. Each page binds one list item's thumbnail, text, counters
 * and keyword tags into an item view, reusing views that destroyItem put back into mViewPool. User
 * actions are not handled here: they are posted as TikToEvent objects on the default EventBus,
 * tagged with a short type string and the item's data. Likes are the exception: zan sends the
 * request itself, stops repeat requests per content ID through mZanPending, and updates the model
 * and, if the view is still bound, the page. Each bound item also adds a preload task for its
 * media URL, and destroyItem removes it.
 */
package com.pelmevex.app189411.adapter;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.TikToBean;
import com.pelmevex.app189411.datas.BaseClick;
import com.pelmevex.app189411.datas.DianZanBeans;
import com.pelmevex.app189411.event.TikToEvent;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HttpBase;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.view.tikto.PreloadManager;
import com.pelmevex.app189411.view.tikto.TikTokView;
import com.bumptech.glide.Glide;
import com.geya.jbase.uiview.ToastUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class TiktokAdapter extends PagerAdapter {

    /**
     * Backing list, held by reference; pager positions index into it, and zan compares an item's
     * index in it with a holder's bound position.
     */
    private List<TikToBean.DataBean.ListBean> mVideoBeans;
    /**
     * Views detached by destroyItem and waiting to be rebound by instantiateItem; each carries its
     * ViewHolder as tag.
     */
    private List<View> mViewPool;
    private View mCurrentView;
    /**
     * Comment count view of the most recently instantiated page, which may be a neighbour built
     * ahead by the pager rather than the shown page.
     */
    private TextView commentsView;

    /**
     * Taps counted during the 300 ms window started on the video view; reset to 0 when the first
     * delayed check runs.
     */
    private int clickNum = 0;
    /**
     * Shared by all pages, so clearing its callbacks drops pending tap checks of every page.
     */
    private Handler handler = new Handler();
    /**
     * Content IDs with a like request in flight; an ID is added before the request and removed on
     * success or error.
     */
    private final Set<Integer> mZanPending = new HashSet<>();

    public TiktokAdapter(List<TikToBean.DataBean.ListBean> videoBeans) {
        mViewPool = new ArrayList<>();
        mVideoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty feed.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Tracks the page the pager treats as current, which getmCurrentView returns.
        mCurrentView = (View) object;
    }

    public View getmCurrentView() {
        return mCurrentView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int mPosition) {
        final Context context = container.getContext();
        View view = null;
        // Takes the oldest pooled view first; the pool stays empty until the first destroyItem
        // call.
        if (mViewPool.size() > 0) {
            view = mViewPool.get(0);
            mViewPool.remove(0);
        }
        final ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(view);
        } else {
            // Pooled views only come from the inflate branch above, so their tag is a ViewHolder.
            viewHolder = (ViewHolder) view.getTag();
        }
        final TikToBean.DataBean.ListBean item = mVideoBeans.get(mPosition);
        // The preload is keyed by media URL here and removed by the same URL in destroyItem.
        PreloadManager.getInstance(context).addPreloadTask(item.getMedia(), mPosition);
        // The thumbnail URL is the media URL with the image-processing suffix from the stored OSS
        // settings appended; black shows until it loads.
        Glide.with(context).load(item.getMedia() + PrefUtils.getOssImageProcess(context).getData().getBlocks().getT_24()).placeholder(android.R.color.black).into(viewHolder.mThumb);
        viewHolder.mTitle.setText(item.getTitle());
        viewHolder.mTikTokView.setCid(item.getContentID());
        viewHolder.mTvContent.setText(item.getDescription());
        // Counts are joined to an empty string so setText gets text, not an int that it would
        // treat as a resource ID.
        viewHolder.mTvLiuyan.setText(item.getNumberOfComments() + "");
        viewHolder.mZanNumber.setText(item.getNumberOfLikes() + "");
        viewHolder.mVisits.setText(item.getVisits() + "");
        commentsView = viewHolder.mTvLiuyan;
        // Runs on every bind so a recycled view never keeps the previous item's tags.
        initKeys(item.getKeywords(), viewHolder.mTvKeys);
        viewHolder.mPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TikToEvent tikToEvent = new TikToEvent("pl");
                tikToEvent.setId(item.getContentID() + "");
                EventBus.getDefault().post(tikToEvent);
            }
        });
        // The icon and the comment count view post the same "ly" event with the item's ID and
        // comment count.
        viewHolder.mImgLiulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TikToEvent tikToEvent = new TikToEvent("ly");
                tikToEvent.setId(item.getContentID() + "");
                tikToEvent.setNum(item.getNumberOfComments() + "");
                EventBus.getDefault().post(tikToEvent);
            }
        });

        viewHolder.mTvLiuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TikToEvent tikToEvent = new TikToEvent("ly");
                tikToEvent.setId(item.getContentID() + "");
                tikToEvent.setNum(item.getNumberOfComments() + "");
                EventBus.getDefault().post(tikToEvent);
            }
        });
        viewHolder.mImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TikToEvent tikToEvent = new TikToEvent("share");
                tikToEvent.setShareTitle(item.getShareTitle());
                tikToEvent.setShareUrl(item.getShareUrl());
                tikToEvent.setShareImg(item.getShareThumb());
                tikToEvent.setShareContent(item.getShareDescription());
                tikToEvent.setSharePosterThumb(item.getSharePosterThumb());
                EventBus.getDefault().post(tikToEvent);
            }
        });
        viewHolder.mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TikToEvent tikToEvent = new TikToEvent("title");
                tikToEvent.setTitle(item.getTitle());
                EventBus.getDefault().post(tikToEvent);
            }
        });
        // Set on every bind because a recycled view may still show the previous item's like state.
        viewHolder.mZan.setImageResource(item.isZan() ? R.mipmap.icon_dou_zan_hong : R.mipmap.icon_dou_zan);
        viewHolder.mZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item.isZan() is read at tap time, so a like that succeeded after binding is seen
                // here.
                zan(context, item.isZan(), item.getContentID(), viewHolder, item);
            }
        });
        viewHolder.mTikTokView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: taps at 0 ms and 200 ms leave the count at 2 when the first check runs
                // at 300 ms, so the item is liked and the check queued by the second tap is
                // cleared. Three taps in the window give 3, and nothing happens.
                clickNum++;
                // one tap toggles playback, a double tap likes
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if(clickNum == 1) {
                            if (viewHolder.mTikTokView.getmMediaPlayer() != null) {
                                viewHolder.mTikTokView.getmMediaPlayer().togglePlay();
                            }
                        }else if(clickNum == 2){
                            zan(context, item.isZan(), item.getContentID(), viewHolder, item);
                        }
                        // Clears the checks queued by later taps so they cannot act on a count
                        // that is about to be reset.
                        handler.removeCallbacksAndMessages(null);
                        clickNum = 0;
                    }
                }, 300);

            }
        });
        // Records which position this holder now shows; zan reads it to tell whether a late
        // response still belongs to this view.
        viewHolder.mPosition = mPosition;
        // The view itself is the page key, which isViewFromObject compares by identity.
        container.addView(view);
        return view;
    }

    private void zan(Context context, boolean isZan, final int contentId, final ViewHolder viewHolder, final TikToBean.DataBean.ListBean item) {
        // An item already liked only gets a short toast and no request.
        if (isZan) {
            ToastUtil.showShort("已赞");
            return;
        }
        // Set.add returns false when the ID is already pending, so a second tap or double tap
        // during a request sends nothing.
        if (!mZanPending.add(contentId)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>(4);
        params.put("contentID", contentId + "");
        params.put("type", "3");
        HttpBase.okgoGet(context, "https://app.example/v1/contentLike/get", params, new HttpBase.OkGoResponse() {
            @Override
            public void onSuccess(Response<String> response) {
                // Removed first so a later tap can try again whatever the response says.
                mZanPending.remove(contentId);
                DianZanBeans dianZanBeans = GsonUtil.GsonToBean(response.body(), DianZanBeans.class);
                // Only code 0 counts as success; any other code leaves the item unliked and the
                // page unchanged.
                if (dianZanBeans.getCode() == 0) {
                    item.setZan(true);
                    // The holder may have been rebound to another item while the request ran; then
                    // only the model is updated and the other item's page is left alone.
                    if (mVideoBeans.indexOf(item) != viewHolder.mPosition) {
                        return;
                    }
                    viewHolder.mZan.setImageResource(R.mipmap.icon_dou_zan_hong);
                    startEnlargeHeart(viewHolder.mZan);
                    // The new count comes from the shown text, so "12" becomes "13"; the item's
                    // own like count is not changed here.
                    int zan = Integer.parseInt(viewHolder.mZanNumber.getText().toString());
                    viewHolder.mZanNumber.setText("" + ++zan);
                }
            }

            @Override
            public void onError(Response<String> response) {
                mZanPending.remove(contentId);
            }
        });
    }

    private void startEnlargeHeart(final ImageView mImgHeart) {
        // animate() returns the view's own animator, so setting properties on it inside the
        // listener starts further steps on the same view.
        final ViewPropertyAnimator anim = mImgHeart.animate();
        // Grows the heart to 130% over 200 ms; the listener below queues the way back to normal
        // size.
        anim.scaleX(1.3f).scaleY(1.3f)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {

                    // Flips on every animation end, so the end handler alternates between its two
                    // branches.
                    boolean tag = true;

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (tag) {
                            // After the grow step, shrinks back to 100% over 400 ms right away.
                            anim.scaleX(1f).scaleY(1f)
                                    .setInterpolator(new DecelerateInterpolator())
                                    .setDuration(400)
                                    .setStartDelay(0);

                        } else {
                            // On the following end, queues another 400 ms step to 100% after a 2 s
                            // delay; the heart is already at 100%, so its size does not change.
                            anim.scaleX(1f).scaleY(1f)
                                    .setInterpolator(new AccelerateInterpolator())
                                    .setDuration(400)
                                    .setStartDelay(2000);
                        }
                        tag = !tag;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).setStartDelay(0);
    }

    public void setComments(int commentsImg) {
        if (commentsView == null) {
            return;
        }
    }

    /**
     * Example: keys {"a","bc"} give the text "#a#bc" with clickable ranges [0,2) and [2,5), each
     * posting a "biaoqian" event with its keyword without the '#'.
     */
    private void initKeys(String[] keys, TextView mTvKeys) {
        if (keys == null) {
            mTvKeys.setVisibility(View.GONE);
            return;
        }
        if (keys.length == 0) {
            mTvKeys.setVisibility(View.GONE);
            return;
        }
        // Needed because a recycled view may have been hidden by the checks above for the previous
        // item.
        mTvKeys.setVisibility(View.VISIBLE);
        List<BaseClick> clicks = new ArrayList<>();
        SpannableStringBuilder s = new SpannableStringBuilder();
        int start = 0;
        for (int i = 0; i < keys.length; i++) {
            s.append("#" + keys[i]);
            final String str = keys[i];
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    TikToEvent tikToEvent = new TikToEvent("biaoqian");
                    tikToEvent.setTitle(str);
                    EventBus.getDefault().post(tikToEvent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            // start is where the previous tag ended, so the ranges cover the text with no gaps or
            // overlap.
            clicks.add(new BaseClick(start, s.length(), clickableSpan));
            start = s.length();
        }
        for (BaseClick click : clicks) {
            s.setSpan(click.getClickableSpan(), click.getStart(), click.getEnt(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        mTvKeys.setText(s);
        // Without a link movement method the clickable spans would not receive taps.
        mTvKeys.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes instantiateItem: detaches the view, drops the preload for the item at this
        // position and pools the view for the next bind.
        View view = (View) object;
        container.removeView(view);
        TikToBean.DataBean.ListBean videoBean = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(videoBean.getMedia());
        mViewPool.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key.
        return view == o;
    }

    /**
     * Caches one page's child views; most are looked up inside the TikTokView, and the player
     * container in the item root.
     */
    public static class ViewHolder {
        public TikTokView mTikTokView;
        public TextView mTitle;
        public ImageView mThumb;
        public FrameLayout mPlayerContainer;
        public TextView mTvKeys;
        public TextView mTvContent;
        public ImageView mImgLiulan;
        public ImageView mImgShare;
        public TextView mTvLiuyan;
        public TextView mPl;
        public ImageView mZan;
        public TextView mZanNumber;
        public TextView mVisits;

        /**
         * Position of the item last bound, rewritten by instantiateItem on each reuse.
         */
        public int mPosition;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mTitle = mTikTokView.findViewById(R.id.tv_title);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            mTvKeys = mTikTokView.findViewById(R.id.tv_keys);
            mTvContent = mTikTokView.findViewById(R.id.tv_content);
            mImgLiulan = mTikTokView.findViewById(R.id.img_liulan);
            mImgShare = mTikTokView.findViewById(R.id.img_share);
            mTvLiuyan = mTikTokView.findViewById(R.id.tv_liulan);
            mPl = mTikTokView.findViewById(R.id.tv_pl);
            mZan = mTikTokView.findViewById(R.id.img_zan);
            mZanNumber = mTikTokView.findViewById(R.id.tv_zan);
            mVisits = mTikTokView.findViewById(R.id.tv_visits);
            // Stored as the tag so instantiateItem can recover the holder from a pooled view.
            itemView.setTag(this);
        }
    }
}
