/*
 * Runs a full-screen vertical video feed in which one shared VideoView is moved into whichever
 * ViewPager page is selected and plays that entry of mVideoList. init registers for events and
 * requests page 1 of shortVideoList. The first setList response then builds the pager, player and
 * preloader, and every non-empty response appends items. More pages are requested as the selection
 * nears the end of the list. TikToEvent messages open the tag list, comment list, comment input or
 * share sheet, and comments go out through the presenter, with the reply reported in CommentData.
 */
package com.pelmevex.app189411.ui.fm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.TiktokAdapter;
import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.TikToBean;
import com.pelmevex.app189411.databinding.ActivityTiktoBinding;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.event.TikToEvent;
import com.pelmevex.app189411.mvp.presenter.TikToPresenter;
import com.pelmevex.app189411.mvp.view.IOnWebPl;
import com.pelmevex.app189411.mvp.view.ITikToV;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.dialog.TikToViewsDialgp;
import com.pelmevex.app189411.view.pl.EtBottomDialog;
import com.pelmevex.app189411.view.pl.OnPenListener;
import com.pelmevex.app189411.view.tikto.PreloadManager;
import com.pelmevex.app189411.view.tikto.ProxyVideoCacheManager;
import com.pelmevex.app189411.view.tikto.TikTokController;
import com.pelmevex.app189411.view.video.Utils;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.just.library.AgentWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TikToActivity extends BaseDetailsActivity<TikToPresenter> implements ITikToV, View.OnClickListener {
    private ActivityTiktoBinding mBinding;
    private TiktokAdapter mTiktokAdapter;
    private PreloadManager mPreloadManager;
    /**
     * Holds the last page requested; it starts at 1 in init and rises by one each time the pager
     * nears the end of the list.
     */
    private int page;
    private TikTokController mController;
    private VideoView mVideoView;
    /**
     * Index of the page currently holding the player; onPageSelected skips startPlay when the new
     * page equals it.
     */
    private int mCurPos;
    /**
     * True while the pager is dragged toward a lower index than mCurPos; it is handed to the
     * preloader together with mCurPos.
     */
    private boolean mIsReverseScroll;
    private int position;
    /**
     * Backing list shared with TiktokAdapter; items are only appended, so existing indexes stay
     * stable across page loads.
     */
    private List<TikToBean.DataBean.ListBean> mVideoList = new ArrayList<>();
    private static final String KEY_INDEX = "index";
    /**
     * Set by the first setList so that initViews runs only once.
     */
    private boolean mBoolean;
    /**
     * Content ID from the launching intent; when present it is sent as startContentID with every
     * page request, and the search button is hidden.
     */
    private String id;


    @Override
    public TikToPresenter newPresenter() {
        return new TikToPresenter(this);
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        page = 1;
        mBinding.imgR.setOnClickListener(this);
        mBinding.tvSs.setOnClickListener(this);
        HashMap<String, Object> map = new HashMap<>(8);
        map.put("page", page + "");
        if (!TextUtils.isEmpty(id)) {
            map.put("startContentID", id);
            mBinding.tvSs.setVisibility(View.INVISIBLE);
        }
        // Only the request goes out here; the pager and player are built later in setList, once
        // the first response arrives.
        mPresenter.accessServers("GET", "https://api.broadcast.example/v1/", "radio/shortVideoList",
                TikToBean.class, map);
    }


    /**
     * Runs once, from the first setList. The pager and adapter must exist before addData touches
     * mTiktokAdapter. Playback of the starting index is posted so it runs after the pager has laid
     * out the child pages that startPlay searches.
     */
    private void initViews() {
        setStatusBarTransparent();
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);
        // KEY_INDEX defaults to 0, so without it playback starts at the first item.
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        mBinding.vvp.setCurrentItem(index);
        mBinding.vvp.post(() -> startPlay(index));
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tikto);
    }

    private void initViewPager() {
        // Keeps up to four pages on each side attached, so nearby pages are already children of
        // the pager when startPlay looks for them.
        mBinding.vvp.setOffscreenPageLimit(4);
        mTiktokAdapter = new TiktokAdapter(mVideoList);
        mBinding.vvp.setAdapter(mTiktokAdapter);
        mBinding.vvp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.vvp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled reports the leftmost visible page, so a value below mCurPos means
                // the user is dragging back toward earlier items.
                mIsReverseScroll = position < mCurPos;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Loads the next page when the selection lands exactly six items from the end.
                // With 20 items, selecting index 14 requests page 2, and the appended items then
                // move the trigger point further on.
                if (position == mVideoList.size() - 6) {
                    page++;
                    HashMap<String, Object> map = new HashMap<>(8);
                    map.put("page", page + "");
                    if (!TextUtils.isEmpty(id)) {
                        map.put("startContentID", id);
                    }
                    mPresenter.accessServers("GET", "https://api.broadcast.example/v1/", "radio/shortVideoList",
                            TikToBean.class, map);
                }
                // Reselecting the page that is already playing does nothing, so playback is not
                // restarted.
                if (position == mCurPos) return;
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Preloading pauses while the pager is dragging or settling and resumes around the
                // current position once it is idle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    private void initVideoView() {
        mVideoView = new VideoView<>(this);
        // The shared player loops the current clip. A single controller instance receives each
        // page's overlay in startPlay.
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(5);

        mController = new TikTokController(this);
    }

    /**
     * Finds the attached page whose ViewHolder position matches, stops the shared player and
     * detaches it from its old page, then points it at the preloader's URL for that item. The
     * player is inserted at index 0 of the page's container so the page overlay stays above it. If
     * no attached page matches, nothing changes and mCurPos keeps its old value.
     */
    private void startPlay(int position) {
        this.position = position;
        // Only attached child views are searched, and each one must carry a
        // TiktokAdapter.ViewHolder as its tag.
        int count = mBinding.vvp.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mBinding.vvp.getChildAt(i);
            TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);

                TikToBean.DataBean.ListBean videoBean = mVideoList.get(position);
                String playUrl = mPreloadManager.getPlayUrl(videoBean.getMedia());

                // The scale type is reset to 0 for each clip, replacing the 5 set in
                // initVideoView.
                mVideoView.setScreenScaleType(0);
                L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);
                mController.addControlComponent(viewHolder.mTikTokView, true);
                mVideoView.setVideoController(mController);
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                // mCurPos is recorded only after playback starts, so scroll direction and
                // preloading are measured from the page that is now playing.
                mCurPos = position;
                break;
            }
        }
    }

    /**
     * Appends the items and refreshes the whole adapter; mTiktokAdapter must already have been
     * created by initViews.
     */
    public void addData(List<TikToBean.DataBean.ListBean> list) {
        mVideoList.addAll(list);
        mTiktokAdapter.notifyDataSetChanged();
    }

    @Override
    public void addZan(String msg) {
    }

    /**
     * 沉浸式状态栏
     */
    protected void setStatusBarTransparent() {
        // Applies on Lollipop and above only. The insets listener keeps the system's left, right
        // and bottom insets but zeroes the top one, so content draws under the now transparent
        // status bar. requestApplyInsets makes the new listener take effect at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = this.getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(), 0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            ViewCompat.requestApplyInsets(decorView);
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this,
                    android.R.color.transparent));
        }
    }

    /**
     * Presenter callback for each shortVideoList response. The first call builds the views even
     * when the list is empty, and only non-empty lists are appended.
     */
    @Override
    public void setList(List<TikToBean.DataBean.ListBean> list) {
        if (!mBoolean) {
            initViews();
            mBoolean = true;
        }
        if (list.size() > 0)
            addData(list);
    }

    @Override
    public void CommentData(CommentBean bean) {
        // Shows the server message, then forwards the response data as JSON in a JsFunctionEvent2
        // named commentSuccessHandler.
        ToastUtil.showShort(bean.getMessage());
        EventBus.getDefault().post(new JsFunctionEvent2("commentSuccessHandler",
                GsonUtil.GsonString(bean.getData())));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBroadcast(TikToEvent event) {
        // Both "title" and "biaoqian" open the list screen with the event title, which that screen
        // uses as its search keyword. "pl" opens the comment input with no web view, "ly" opens
        // the comment list dialog with its count, and any other type is ignored.
        switch (event.getType()) {
            case "title":
            case "biaoqian":
                startActivity(new Intent(this, TikToListActivity.class)
                        .putExtra("title", event.getTitle()));
                break;
            case "pl":
                showPl(event.getId(), null);
                break;
            case "ly":
                showDialg(event.getId(), event.getNum());
                break;
            case "share":
                share(event.getShareTitle(), event.getShareUrl(), event.getShareImg(), event.getShareContent(), event.getSharePosterThumb());
                break;
        }
    }

    /**
     * 分享
     *
     * @param title   文章title
     * @param web_url 当前文章链接
     */
    private void share(String title, String web_url, String articleImage, String content, String sharePosterThumb) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(getSupportFragmentManager(), title, web_url, articleImage, content, sharePosterThumb);
    }

    /**
     * 评论列表
     */
    private void showDialg(String id, String num) {
        TikToViewsDialgp dialgp = new TikToViewsDialgp();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("num", num);
        dialgp.setArguments(bundle);
        // The dialog reports comment and reply taps through IOnWebPl, and they are routed to
        // showPl and reply in this activity.
        dialgp.setIOnWebPl(new IOnWebPl() {
            @Override
            public void onPl(String id, AgentWeb mAgentWeb) {
                showPl(id, mAgentWeb);
            }

            @Override
            public void onReply(String id, ReplyEvent event) {
                reply(id, event);
            }
        });
        dialgp.show(getSupportFragmentManager());
    }

    /**
     * 弹出评论输入框
     */
    private void showPl(String id, AgentWeb mAgentWeb) {
        // Without a logged-in user the input never opens, and the login screen is shown instead.
        if (APP.getmUesrInfo() == null) {
            ToastUtil.showShort("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        new EtBottomDialog(this).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog dialogFragment, String cs) {
                // A missing phone number sends the user to bind one and keeps the dialog open; the
                // comment is not sent.
                if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
                    startActivity(new Intent(TikToActivity.this, BingdinnPhoneActivity.class));
                    ToastUtil.showShort("请先绑定手机");
                    return;
                }
                comment(id, cs, null);
                dialogFragment.cancel();
            }

            @Override
            public void onCancel(EtBottomDialog dialogFragment) {
                dialogFragment.cancel();
            }
        }).show();
    }

    /**
     * 弹出回复
     */
    private void reply(String id, ReplyEvent bean) {
        // Uses the same login guard as showPl; on confirm, the ReplyEvent supplies the parent
        // comment ID.
        if (APP.getmUesrInfo() == null) {
            ToastUtil.showShort("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        new EtBottomDialog(this).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog dialogFragment, String cs) {
                comment(id, cs, bean);
                dialogFragment.cancel();
            }

            @Override
            public void onCancel(EtBottomDialog dialogFragment) {
                dialogFragment.cancel();
            }
        }).show();
    }

    /**
     * 评论
     */
    private void comment(String id, String cs, ReplyEvent bean) {
        // Empty text is rejected here, so the comment path and the reply path share this check.
        if (TextUtils.isEmpty(cs)) {
            ToastUtil.showShort("内容不能为空");
            return;
        }
        // Stops without sending whenever bindingMobilePhone() returns true.
        if (APP.getInstance().bindingMobilePhone()) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 3);
        // The content being commented on is the ID passed in by the caller.
        map.put("replyContentID", id);
        map.put("content", cs);
        // parentCommentID is added only for replies; a top-level comment sends only type,
        // replyContentID and content.
        if (bean != null)
            map.put("parentCommentID", bean.getParentCommentID());
        mPresenter.accessServersObj("POST_JSON_AES", "https://api.broadcast.example/v3/", "comment/create",
                CommentBean.class, map);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The player is created only after the first list response, so it can still be null here
        // and in onResume.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        if (mPreloadManager != null) {
            mPreloadManager.removeAllPreloadTask();
        }
        // After the player is released and preload tasks are cancelled, the video cache is cleared
        // and the EventBus subscription made in init is dropped.
        ProxyVideoCacheManager.clearAllCache(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        // img_r closes the feed; tv_ss opens the search screen, and it is hidden when a start ID
        // was given.
        switch (v.getId()) {
            case R.id.img_r:
                finish();
                break;
            case R.id.tv_ss:
                startActivity(new Intent(this, TikToSearchActivity.class));
                break;
        }
    }
}
