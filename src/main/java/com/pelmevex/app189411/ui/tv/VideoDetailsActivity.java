/*
 * Plays one video, chosen by the id injected from the launching Intent, and lists that video's
 * comments below the player in a paged list. onCreate sends three GET requests that all carry the
 * same contentID and type: one for the video, one for the first comment page through the base
 * class, and one for extra info whose tasks are scheduled as delayed calls on readHandler. The
 * IVideoDetailsV callbacks set up the player, a title header, a related-videos footer and comment
 * toasts. The extra-info bean mBean is shared by the share button and onResume, which schedules
 * share tasks only after the share dialog has set isShare. Comment input goes through showPl,
 * which checks login and a bound phone before opening the dialog; comment then posts the text, and
 * idReply decides whether it counts as a reply.
 */
package com.pelmevex.app189411.ui.tv;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.PlListBean;
import com.pelmevex.app189411.beans.VideoBean;
import com.pelmevex.app189411.databinding.ActivityVideoDetailsBinding;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.event.TvCountEvent;
import com.pelmevex.app189411.mvp.presenter.VideoDetailsPresenter;
import com.pelmevex.app189411.mvp.view.IVideoDetailsV;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.pelmevex.app189411.view.pl.EtBottomDialog;
import com.pelmevex.app189411.view.pl.OnPenListener;
import com.pelmevex.app189411.view.video.VodControlView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videoplayer.player.VideoView;
import com.geya.jbase.baseactivity.BaseRecycleViewActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailsActivity extends BaseRecycleViewActivity<PlListBean.DataBean.ListBean, VideoDetailsPresenter> implements IVideoDetailsV, View.OnClickListener {
    /**
     * Filled by the ARouter injector from the "id" Intent extra. It stays 0 when the extra is
     * missing, because the default passed to getIntExtra is the field's own value.
     */
    int id;
    /**
     * Sent as "type" with every request in this class. It is never reassigned, so it is always 3.
     */
    private int type = 3;
    private VodControlView mVodControlView;
    private StandardVideoController controller;
    private View mTopView;
    private View mBottomView;
    private ActivityVideoDetailsBinding mBinding;
    private TextView tvPl;
    /**
     * Set from the contentExtraInfo/get response. Until that response arrives it is null, so the
     * share button does nothing and onResume schedules no tasks.
     */
    private ContentExtraInfoBean.DataBean mBean;
    /**
     * Read inside the dialog's onConfirm, so its value at confirm time decides the mode: true
     * after tapping a comment or a reply, false after the pen button.
     */
    private boolean idReply;

    /**
     * Set when the share dialog is shown and cleared by the next onResume, so the "share" tasks
     * are scheduled once for each share.
     */
    private boolean isShare = false;

    @Override
    public VideoDetailsPresenter newP() {
        return new VideoDetailsPresenter(this);
    }


    // Calls the task URL carried by a delayed message
    Handler readHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 200 messages with a non-null obj are handled. obj is a task's API URL,
            // requested as a GET with an empty path.
            if (msg.what == 200 && msg.obj != null) {
                String apiURL = (String) msg.obj;
                if (mPresennter != null && !TextUtils.isEmpty(apiURL)) {
                    // A null or non-BaseData response is ignored. Only codes 0 and 29999 show the
                    // server message as a toast; any other code stays silent.
                    mPresennter.accessServers("GET", apiURL, "", BaseData.class, null, o -> {
                        if (o == null) {
                            return;
                        }
                        if (o instanceof BaseData) {
                            BaseData mBean = (BaseData) o;
                            if (mBean.getCode() == 0 || mBean.getCode() == 29999) {
                                ToastUtil.showShort(mBean.getMessage());
                            }
                        }
                    });
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // immersive status bar
        mImmersionBar.statusBarColor(R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        // mBinding has to be set here, before initClick and initVideoUtil use its includePl and
        // player views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_details);
        // release the other player and the floating window
        FmUtils.getInstance().viewRelease();
        // Tears down any existing floating window before this player starts, destroying its float
        // layout first and then the picker itself.
        if (WindowsManagerPicker2.newInstances(this).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(this).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(this).onDestroy();
        }
        // Injection has to come before the requests below, because they read id; without it
        // contentID would be sent as 0.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initBaseView();
        initRV(0, -1);
        mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(this, R.drawable.search_history_solid1));
        HashMap<String, String> map = new HashMap<>(8);
        // This map is reused by the contentExtraInfo/get call, so both requests send the same
        // contentID and type.
        map.put("contentID", "" + id);
        map.put("type", "" + type);
        mPresennter.accessServers("GET", "https://app.example/v1/", "video/get", VideoBean.class, map);
        HashMap<String, String> map2 = new HashMap<>(8);
        map2.put("contentID", "" + id);
        map2.put("type", "" + type);
        // Comments are loaded through the base class's requestData rather than directly through
        // the presenter.
        requestData("GET", "https://app.example/v1/", "comment/list", PlListBean.class, map2);
        // Each task whose trigger type is "read" is scheduled with its timeRequirement converted
        // from seconds to milliseconds. For example, a timeRequirement of 30 posts its URL after
        // 30 * 1000 = 30000 ms.
        mPresennter.accessServers("GET", "https://app.example/v1/", "contentExtraInfo/get", ContentExtraInfoBean.class, map, response -> {

            if (response instanceof ContentExtraInfoBean) {
                mBean = ((ContentExtraInfoBean) response).getData();
                if (mBean != null && mBean.getTasks() != null && !mBean.getTasks().isEmpty()) {
                    for (int i = 0; i < mBean.getTasks().size(); i++) {
                        if ("read".equals(mBean.getTasks().get(i).getTaskTriggerType())) {
                            Message readMessage = new Message();
                            readMessage.what = 200;
                            readMessage.obj = mBean.getTasks().get(i).getApiURL();
                            // onDestroy removes all pending what == 200 messages, so a task whose
                            // delay outlasts the screen is never called.
                            readHandler.sendMessageDelayed(readMessage, mBean.getTasks().get(i).getTimeRequirement() * 1000);
                        }

                    }
                }
            }
        });
        initClick();
        try {
            // Load-more and a preload distance of 5 items are set inside a try block, so a failure
            // here is only logged.
            mQuickAdapter.setOnLoadMoreListener(() -> onLoadMore());
            mQuickAdapter.setPreLoadNumber(5);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same scheduling as the read tasks in onCreate, but only for "share" tasks, and
        // only on the first resume after the share dialog was opened.
        if (isShare) {
            isShare = false;
            if (mBean != null && mBean.getTasks() != null && !mBean.getTasks().isEmpty()) {
                for (int i = 0; i < mBean.getTasks().size(); i++) {
                    if ("share".equals(mBean.getTasks().get(i).getTaskTriggerType())) {
                        Message readMessage = new Message();
                        readMessage.what = 200;
                        readMessage.obj = mBean.getTasks().get(i).getApiURL();
                        readHandler.sendMessageDelayed(readMessage, mBean.getTasks().get(i).getTimeRequirement() * 1000);
                    }

                }
            }
        }
    }

    /**
     * Hides the like and view-count widgets of the included comment bar and sends pen and share
     * taps to onClick.
     */
    private void initClick() {
        mBinding.includePl.imgZan.setVisibility(View.GONE);
        mBinding.includePl.tvZan.setVisibility(View.GONE);
        mBinding.includePl.imgLiulan.setVisibility(View.GONE);
        mBinding.includePl.tvLiulan.setVisibility(View.GONE);
        mBinding.includePl.penLl.setOnClickListener(this);
        mBinding.includePl.shareIv.setOnClickListener(this);

    }


    @Override
    public Class setClass() {
        return PlListBean.DataBean.ListBean.class;
    }


    @Override
    public BaseQuickAdapter initAdapter(List<PlListBean.DataBean.ListBean> list) {

        // Each comment row shows the commenter's name, the text, an optional location with the
        // time, and a round-cropped avatar, followed by a nested ListView of replies.
        return new BaseQuickAdapter<PlListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_pl_list, list) {
            @Override
            protected void convert(BaseViewHolder helper, PlListBean.DataBean.ListBean item) {
                // An empty comment collapses its row to max height 0. Rows are recycled, so
                // non-empty comments reset the height to Integer.MAX_VALUE. The placeholder built
                // in getDatas has empty content, so it renders collapsed.
                if (TextUtils.isEmpty(item.getContent())) {
                    ((ConstraintLayout) helper.getView(R.id.ll_content)).setMaxHeight(0);
                    return;
                }
                ((ConstraintLayout) helper.getView(R.id.ll_content)).setMaxHeight(Integer.MAX_VALUE);
                String data = item.getTime();
                // When an IP location is present, the label becomes the location, a separator
                // character, then the time; otherwise it is just the time.
                if (!TextUtils.isEmpty(item.getIPLocation())) {
                    data = item.getIPLocation() + "\u30fb" + item.getTime();
                }
                helper.setText(R.id.name, item.getNickname()).setText(R.id.tv_content, item.getContent()).setText(R.id.type, data);
                Glide.with(mContext).load(item.getAvatar()).error(R.mipmap.round_icon).
                        placeholder(R.mipmap.round_icon).bitmapTransform(new CropCircleTransformation(mContext)).into((ImageView) helper.getView(R.id.img));
                ListView listView = helper.getView(R.id.list);
                // Expects a non-null reply list. An empty list clears the nested adapter so a
                // recycled row does not show stale replies.
                if (item.getReplyItems().size() > 0) {
                    CommonAdapter<PlListBean.DataBean.ListBean.ReplyItemsBean> commonAdapter = new CommonAdapter<PlListBean.DataBean.ListBean.ReplyItemsBean>(mContext, item.getReplyItems(), R.layout.item_huifu_list) {
                        @Override
                        public void convert(ViewHolder holder, PlListBean.DataBean.ListBean.ReplyItemsBean itemList, int position) {
                            String data = itemList.getTime();
                            if (!TextUtils.isEmpty(itemList.getIPLocation())) {
                                data = itemList.getIPLocation() + "\u30fb" + itemList.getTime();
                            }
                            holder.setText(R.id.name, itemList.getNickname()).setText(R.id.tv_content, itemList.getContent()).setText(R.id.type, data);
                            Glide.with(mContext).load(itemList.getAvatar()).error(R.mipmap.round_icon).
                                    placeholder(R.mipmap.round_icon).bitmapTransform(new CropCircleTransformation(mContext)).into((ImageView) holder.getView(R.id.img));
                        }
                    };
                    listView.setAdapter(commonAdapter);
                    // Tapping a reply starts a reply: the parent comment's contentID goes in as
                    // cmtid, and the tapped reply's contentID becomes parentCommentID in the
                    // request.
                    listView.setOnItemClickListener((parent, view, position, id1) -> {
                        idReply = true;
                        PlListBean.DataBean.ListBean.ReplyItemsBean itemRep = commonAdapter.getItem(position);
                        showPl("", item.getContentID(), itemRep.getContentID());
                    });

                } else {
                    listView.setAdapter(null);
                }


            }
        };
    }


    /**
     * Tapping a comment passes its contentID both as cmtid and as parentCommentID. The placeholder
     * row has contentID 0, so tapping it sends parentCommentID 0, the same as a top-level comment.
     */
    @Override
    protected void onListItemClick(PlListBean.DataBean.ListBean item, int position) {
        super.onListItemClick(item, position);
        idReply = true;
        showPl("", item.getContentID(), item.getContentID());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pen_ll:
                idReply = false;
                // The pen button opens a top-level comment, with both ids set to 0.
                showPl("", 0, 0);
                break;
            case R.id.share_iv:
                // The share dialog takes its title, URL, thumb, description and poster thumb from
                // mBean, so there is nothing to share until extra info has arrived.
                if (mBean == null) {
                    return;
                }
                ShareDialog mDialog = new ShareDialog();
                mDialog.setDismiss(() -> {
                    ImmersionBar.with(this).reset()
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .init();
                });
                mDialog.show(getSupportFragmentManager(), mBean.getShareTitle(), mBean.getShareUrl(), mBean.getShareThumb(), mBean.getShareDescription(), mBean.getSharePosterThumb());
                // Set after show so that onResume schedules the "share" tasks once the user comes
                // back.
                isShare = true;
                break;
            default:
                break;
        }
    }


    /**
     * Requires a logged-in user with a bound mobile number. If either is missing, it shows a
     * toast, opens the login or phone-binding screen, and returns without opening a dialog.
     */
    private void showPl(String title, int cmtid, int parentCommentID) {
        if (APP.getmUesrInfo() == null) {
            ToastUtil.showShort("\u8bf7\u60a8\u5148\u767b\u5f55");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // getData().getInfo() is dereferenced without a check, so any logged-in user object is
        // expected to carry both.
        if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
            ToastUtil.showShort("\u8bf7\u5148\u7ed1\u5b9a\u624b\u673a");
            startActivity(new Intent(this, BingdinnPhoneActivity.class));
            return;
        }
        new EtBottomDialog(this)
                .setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
                    @Override
                    public void onConfirm(EtBottomDialog penDialog, String content) {
                        if (idReply) {
                            // cmtid only goes into the ReplyEvent; parentCommentID becomes the
                            // request's parentCommentID.
                            comment(content, new ReplyEvent(cmtid, true), parentCommentID);
                        } else {
                            comment(content, null, 0);
                        }

                        // The dialog closes after comment returns, even when comment rejected
                        // empty text.
                        penDialog.cancel();
                    }

                    @Override
                    public void onCancel(EtBottomDialog penDialog) {
                        penDialog.cancel();
                    }
                }).show();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player and removing pending task messages means no task URL is requested
        // after the screen is gone. EventBus is unregistered only if this activity is still
        // registered.
        mBinding.player.release();
        if (readHandler != null) {
            readHandler.removeMessages(200);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showServerError(int code, String message) {
        // Code -1 shows only the message as a toast; every other code falls back to the base class
        // handling.
        if (code == -1) {
            ToastUtil.showShort(message);
        } else {
            super.showServerError(code, message);
        }
    }

    @Override
    public void initVideoUtil(VideoBean.DataBean bean) {
        // A null bean leaves the player without a URL or controller. Otherwise the controller gets
        // a VodControlView, whose right image finishes the activity, and a CompleteView; failures
        // in start are only logged.
        if (bean != null) {
            mBinding.player.setUrl(bean.getMedia());
            controller = new StandardVideoController(this);
            mVodControlView = new VodControlView(this);
            mVodControlView.setShowR(true);
            mVodControlView.getImgr().setOnClickListener(view -> {
                finish();
            });
            controller.addControlComponent(mVodControlView);
            controller.addControlComponent(new CompleteView(this));

            mBinding.player.setVideoController(controller);
            try {
                mBinding.player.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBinding.player.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
                // retried belongs to this listener, so each initVideoUtil call restarts playback
                // at most once. A second error is left as it is.
                private boolean retried;

                @Override
                public void onPlayStateChanged(int playState) {
                    // restart playback after an error
                    try {
                        // On the first error the same URL is released and started again, and only
                        // when the URL is non-empty.
                        if (playState == VideoView.STATE_ERROR && !retried && !TextUtils.isEmpty(bean.getMedia())) {
                            retried = true;
                            mBinding.player.release();
                            mBinding.player.setUrl(bean.getMedia());
                            mBinding.player.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onPlayerStateChanged(int playerState) {

                }
            });

            // Shows the speed controls and passes each chosen speed straight to the player.
            mVodControlView.setSpeedVisibility(View.VISIBLE);
            mVodControlView.setSpeedListener(new VodControlView.SpeedListener() {
                @Override
                public void onSpeedChanged(float speed) {
                    mBinding.player.setSpeed(speed);
                }
            });
        }
    }


    @Override
    public void plData(CommentBean bean) {
        // Shows the returned CommentBean's message as a toast, whatever its code.
        ToastUtil.showShort(bean.getMessage());
    }

    @Override
    public void getDatas(String json, String msg) {
        super.getDatas(json, msg);
        try {
            // Load-more is marked complete after the base class has handled the page.
            mQuickAdapter.loadMoreComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the server returns an empty array, the method calls itself with a one-item array
        // whose content is empty, and the adapter collapses that row. That JSON is not "[]", so
        // the recursion stops after one level.
        if ("[]".equals(json)) {
            // no comments: show a single empty placeholder item
            getDatas(" [\n" +
                    "            {\n" +
                    "                \"contentID\": 0,\n" +
                    "                \"nickname\": \"\",\n" +
                    "                \"avatar\": \"\",\n" +
                    "                \"time\": \"\",\n" +
                    "                \"content\": \"\",\n" +
                    "                \"replyItems\": [\n" +
                    "                ]\n" +
                    "            }\n" +
                    "        ]", "");
        }
    }

    @Override
    public void initTopViews(VideoBean.DataBean bean) {
        // The header is built only once, and only for a non-empty title; its text is the title
        // after a fixed prefix.
        if (mTopView == null && !TextUtils.isEmpty(bean.getTitle())) {
            mTopView = getLayoutInflater().inflate(R.layout.view_video_details_top, (ViewGroup) mListView.getParent(), false);
            TextView result = (TextView) mTopView.findViewById(R.id.title_tv);
            result.setText("\u6b63\u5728\u64ad\u653e:" + bean.getTitle());
            try {
                // Existing headers are removed before this one is added, and the list scrolls back
                // to the top so the header is visible.
                mQuickAdapter.removeAllHeaderView();
                mQuickAdapter.addHeaderView(mTopView);
                if (mListView != null) {
                    mListView.scrollToPosition(0);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void initBottomViews(List<VideoBean.DataBean.RelevantVideosBean> list) {
        // Null or empty lists add no footer.
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        // drop the video that is currently playing
        for (int i = 0; i < list.size(); i++) {
            // Removes entries whose contentID equals id, so the video already playing is not
            // offered again.
            if (list.get(i).getContentID() == id) {
                list.remove(i);
            }
        }
        // The footer is built only once. Tapping a thumbnail opens that video through ARouterUtils
        // and finishes this screen, so the new details screen replaces this one instead of
        // stacking on it.
        if (mBottomView == null) {
            mBottomView = getLayoutInflater().inflate(R.layout.view_video_details_bottom, (ViewGroup) mListView.getParent(), false);
            GridView grid = (GridView) mBottomView.findViewById(R.id.grid);
            CommonAdapter adapter = new CommonAdapter<VideoBean.DataBean.RelevantVideosBean>(this, list, R.layout.tiem_grid_view11) {
                @Override
                public void convert(ViewHolder holder, VideoBean.DataBean.RelevantVideosBean s, int position) {
                    Glide.with(VideoDetailsActivity.this).load(s.getThumb()).error(R.mipmap.wudang_image).
                            placeholder(R.mipmap.wudang_image).into((ImageView) holder.getView(R.id.img));
                    holder.setText(R.id.tv_title, s.getTitle()).setOnClickListener(R.id.img, view -> {
                        ARouterUtils.getInstance().openVideo(s.getContentID());
                        finish();
                    });
                }
            };
            grid.setAdapter(adapter);
            try {
                // Both branches add the footer. When a footer already exists, the list is also
                // redrawn and onRefresh reloads it.
                if (mQuickAdapter.getFooterLayoutCount() == 0) {
                    mQuickAdapter.addFooterView(mBottomView);
                } else {
                    mQuickAdapter.addFooterView(mBottomView);
                    mQuickAdapter.notifyDataSetChanged();
                    onRefresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void comment(String msg, ReplyEvent replyEvent, int cid) {
        // Empty text only shows a toast. When bindingMobilePhone returns true, nothing is posted.
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showShort("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (APP.getInstance().bindingMobilePhone()) {
            return;
        }
        // The body carries type, replyContentID set to id, the text, and parentCommentID set to
        // cid (0 for a top-level comment), posted with the method string "POST_JSON_AES".
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("replyContentID", id);
        map.put("content", msg);
        map.put("parentCommentID", cid);
        mPresennter.accessServersObj("POST_JSON_AES", "https://app.example/v3/", "comment/create", CommentBean.class, map);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewPageMsg(TvCountEvent msg) {
    }

}
