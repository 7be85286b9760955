/*
 * Shows a full-screen, vertically paged list of videos, plays the selected one, and loads more
 * pages from the server as the user nears the end. init reads the extras and requests page 1. The
 * presenter answers through setList: its first call fills the list and builds the pager, player
 * and preloader, and later calls append items. A single VideoView is moved into whichever page is
 * selected, and PreloadManager is paused while scrolling and resumed when scrolling stops.
 * EventBus TikToEvents trigger likes and comments sent through the presenter, sharing, and a views
 * dialog.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.TiktokAdapter;
import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.TikToBean;
import com.pelmevex.app189411.databinding.ActivityTiktoBinding;
import com.pelmevex.app189411.datas.DianZanBeans;
import com.pelmevex.app189411.event.JsFunctionEvent2;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.event.TikToEvent;
import com.pelmevex.app189411.mvp.presenter.TikToPresenter;
import com.pelmevex.app189411.mvp.view.IOnWebPl;
import com.pelmevex.app189411.mvp.view.ITikToV;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HttpBase;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.dialog.TikToViewsDialgp;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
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
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.just.library.AgentWeb;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTikToActivity extends BaseDetailsActivity<TikToPresenter> implements ITikToV, View.OnClickListener {

    /**
     * Filled from the "id" Intent extra by the inject call in init; when nonzero it is sent as
     * startContentID on every page request, not just the first.
     */
    @Autowired
    int id;
    private ActivityTiktoBinding mBinding;
    private PreloadManager mPreloadManager;
    private TikTokController mController;
    private TiktokAdapter mTiktokAdapter;
    /**
     * Backing list shared with TiktokAdapter; setList and addData append to it, and startPlay
     * indexes it by pager position.
     */
    private List<TikToBean.DataBean.ListBean> mVideoList = new ArrayList<>();
    /**
     * Position whose page currently holds mVideoView; compared with new positions to skip replays
     * and to work out the scroll direction.
     */
    private int mCurPos;
    private boolean mIsReverseScroll;
    private VideoView mVideoView;
    private static final String KEY_INDEX = "index";
    private int position;
    /**
     * Page number sent with each request, starting at 1 and incremented before each follow-up
     * load.
     */
    private int page;
    /**
     * False until the first setList call; guards the one-time view setup in initViews.
     */
    private boolean mBoolean;
    private int mpID;
    private String itemType;

    @Override
    public TikToPresenter newPresenter() {
        return new TikToPresenter(this);
    }


    @Override
    public void init() {

        // Tears down any floating window held by WindowsManagerPicker2 before this screen starts,
        // detected through its float layout.
        if (null !=  WindowsManagerPicker2.newInstances(this).getFloatLayout()){
            WindowsManagerPicker2.newInstances(this).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(this).onDestroy();
        }

        // Must run before loadVideoList so that id already holds the extra used for
        // startContentID.
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so TikToEvents reach eventBroadcast only
        // while this screen exists.
        EventBus.getDefault().register(this);
        mpID = getIntent().getIntExtra("mpID", 0);
        itemType = getIntent().getStringExtra("itemType");

        page = 1;
        mBinding.imgR.setOnClickListener(this);
        mBinding.tvSs.setOnClickListener(this);
        mBinding.tvSs.setVisibility(View.GONE);
        loadVideoList();
    }

    /**
     * Requests the current page of video/list. itemType "38" sends an empty cid. With no mpID
     * extra (0), cid 113 is sent. Otherwise mpID is sent instead of cid.
     */
    private void loadVideoList() {
        HashMap<String, String> map = new HashMap(8);
        map.put("page", "" + page);
        // Zero means no starting content, so the key is left out of the request.
        if (id != 0) {
            map.put("startContentID", "" + id);
        }
        if ("38".equals(itemType)){
            map.put("cid", "");
        }else if (mpID == 0){
            map.put("cid", "113");
        }else {
            map.put("mpID", "" + mpID);
        }
        mPresenter.accessServers("GET", "https://api.service.example/v1/", "video/list", TikToBean.class, map);
    }

    /**
     * Runs once, after the first page arrives, so the adapter is created with data already in
     * mVideoList.
     */
    private void initViews() {
        setStatusBarTransparent();
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);
        // The "index" extra picks the starting page and defaults to 0.
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        System.out.println("---------------------------- index = " + index);
        mBinding.vvp.setCurrentItem(index);
        // Posted so the pager has attached its page views before startPlay searches them; called
        // at once, the search could find no matching child and nothing would play.
        mBinding.vvp.post(() -> startPlay(index));
    }

    @Override
    public void setContentView() {
        // Hides the status bar before inflating; the binding created here is what init and later
        // methods use.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fitsSystemWindows(false)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tikto);
    }

    private void initViewPager() {
        // Keeps up to four pages on each side of the current one alive, so their views stay
        // attached for startPlay to find.
        mBinding.vvp.setOffscreenPageLimit(4);
        mTiktokAdapter = new TiktokAdapter(mVideoList);
        mBinding.vvp.setAdapter(mTiktokAdapter);
        mBinding.vvp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.vvp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // A position below mCurPos means the user is moving toward earlier items; the flag
                // tells PreloadManager which direction to favour.
                mIsReverseScroll = position < mCurPos;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Fetches the next page when the item six from the end is selected. For example,
                // with 20 items loaded, selecting position 14 requests page 2. Only exact equality
                // triggers it, so with fewer than 6 items it never fires. These follow-up requests
                // send the same cid or mpID as the first request.
                if (position == mVideoList.size() - 6) {
                    page++;
                    loadVideoList();
                }
                // Selecting the page that is already playing does not restart its video.
                if (position == mCurPos) return;
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //滑动结束，恢复当前位置附近的预加载
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    //滑动过程中，暂停预加载，使资源用于当前最重要的视频加载（当前视频）
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    private void initVideoView() {
        mVideoView = new VideoView(this);
        // Each video repeats until another page is selected.
        mVideoView.setLooping(true);
        // This scale type is replaced by 0 in startPlay before any video starts.
        mVideoView.setScreenScaleType(5);
        mController = new TikTokController(this);
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay(int position) {
        // Recorded even when no attached page matches the position.
        this.position = position;
        // Only pages currently attached to the pager are searched; each carries its
        // TiktokAdapter.ViewHolder as its tag.
        int count = mBinding.vvp.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mBinding.vvp.getChildAt(i);
            TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // The one player is released and detached from its old page before joining the new
                // one, since addView throws if a view already has a parent.
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);

                TikToBean.DataBean.ListBean videoBean = mVideoList.get(position);
                // PreloadManager maps the item's media address to the URL that is actually played.
                String playUrl = mPreloadManager.getPlayUrl(videoBean.getMedia());
                mVideoView.setScreenScaleType(0);
                L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);

                mController.addControlComponent(viewHolder.mTikTokView, true);
                mVideoView.setVideoController(mController);
                // Index 0 puts the player beneath the page's other views in its container.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                // Updated only after a match, so mCurPos keeps its old value when the page is not
                // found.
                mCurPos = position;
                break;
            }
        }
    }

    /**
     * Appends a later page and refreshes the adapter so the pager can move onto the new items.
     */
    public void addData(List<TikToBean.DataBean.ListBean> data) {
        mVideoList.addAll(data);
        mTiktokAdapter.notifyDataSetChanged();
    }

    protected void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            // Zeroes only the top inset so content draws under the transparent status bar, while
            // the left, right and bottom insets are kept.
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    @Override
    public void setList(List<TikToBean.DataBean.ListBean> data) {
        // The first response always builds the views; if it is empty, the pager has no pages and
        // nothing plays.
        if (!mBoolean) {
            mVideoList.addAll(data);
            initViews();
            mBoolean = true;
            return;
        }
        // Empty later pages are ignored, so the list and adapter stay as they are.
        if (data.size() > 0) {
            addData(data);
        }

    }

    @Override
    public void CommentData(CommentBean o) {//发布评论回调
        ToastUtil.showShort(o.getMessage());
        EventBus.getDefault().post(new JsFunctionEvent2("commentSuccessHandler", GsonUtil.GsonString(o.getData())));
    }

    @Override
    public void addZan(String message) {
        ToastUtil.showShort(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBroadcast(TikToEvent event) {
        switch (event.getType()) {
            case "zan":
                zan(event.getId());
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
            case "title":
            case "biaoqian":

                break;
        }
    }

    private void zan(String id) {
        HashMap<String, String> map = new HashMap<>(4);
        map.put("contentID", id);
        // The same type value 3 is also sent with comments in comment.
        map.put("type", "3");

        mPresenter.accessServers("GET", "https://api.service.example/v1/", "contentLike/get", DianZanBeans.class, map);
    }

    private void share(String shareTitle, String shareUrl, String shareImg, String shareContent, String sharePosterThumb) {
        new ShareDialog().show(getSupportFragmentManager(), shareTitle, shareUrl, shareImg, shareContent, sharePosterThumb);
    }

    /**
     * Opens the views dialog with the content id and its count as string arguments, and sends its
     * comment and reply requests back to showPl and reply.
     */
    private void showDialg(String id, String num) {
        TikToViewsDialgp dialgp = new TikToViewsDialgp();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("num", num);
        dialgp.setArguments(bundle);
        dialgp.setIOnWebPl(new IOnWebPl() {
            @Override
            public void onPl(String id, AgentWeb agentWeb) {
                showPl(id, agentWeb);
            }

            @Override
            public void onReply(String id, ReplyEvent bean) {
                reply(id, bean);
            }
        });
        dialgp.show(getSupportFragmentManager());
    }

    private void showPl(final String spid, AgentWeb agentWeb) {
        // Without a logged-in user, opens the login screen instead of the comment editor.
        if (APP.getmUesrInfo() == null) {
            ToastUtil.showShort("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        new EtBottomDialog(this).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog dialog, String content) {
                // Checked when the user confirms, so someone with no bound mobile number is sent
                // to bind one and the editor stays open.
                if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
                    startActivity(new Intent(HomeTikToActivity.this, BingdinnPhoneActivity.class));
                    ToastUtil.showShort("请先绑定手机");
                    return;
                }
                comment(spid, content, null);
                dialog.cancel();
            }

            @Override
            public void onCancel(EtBottomDialog stringEtBottomDialog) {
                stringEtBottomDialog.cancel();
            }
        }).show();
    }

    /**
     * Works like showPl but passes the reply target on, so comment adds parentCommentID; it has no
     * phone check of its own and relies on comment's bindingMobilePhone check.
     */
    private void reply(final String spid, ReplyEvent bean) {
        if (APP.getmUesrInfo() == null) {
            ToastUtil.showShort("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        new EtBottomDialog(this).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog dialog, String content) {
                comment(spid, content, bean);
                dialog.cancel();
            }

            @Override
            public void onCancel(EtBottomDialog stringEtBottomDialog) {
                stringEtBottomDialog.cancel();
            }
        }).show();
    }

    /**
     * type holds the content id, and Integer.parseInt throws NumberFormatException if it is not a
     * decimal integer. For example, "1024" with content "hi" and no reply target sends type 3,
     * replyContentID 1024 and content "hi".
     */
    private void comment(String type, String content, ReplyEvent bean) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("内容不能为空");
            return;
        }
        // When bindingMobilePhone returns true, no request is sent.
        if (APP.getInstance().bindingMobilePhone()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("replyContentID", Integer.parseInt(type));
        map.put("content", content);
        if (bean != null) {
            map.put("parentCommentID", bean.getParentCommentID());
        }
        // The map holds Integer values, so it goes through the Object-valued accessServersObj
        // rather than the String map used with accessServers elsewhere.
        mPresenter.accessServersObj("POST_JSON_AES", "https://api.service.example/v3/", "comment/create", CommentBean.class, map);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // mVideoView stays null until the first page arrives, so each lifecycle method checks it
        // first.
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
        // Clears all of ProxyVideoCacheManager's cache every time this screen is destroyed.
        ProxyVideoCacheManager.clearAllCache(this);
        // Checked so that unregister is skipped when the register call in init never ran.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // img_r closes the screen; tv_ss opens search, though init hides that view.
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
