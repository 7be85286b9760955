/*
 * Shows one hot-line post with its comment thread below it. onCreate wires the share button,
 * registers with EventBus and injects the "id" extra through ARouter; getNetworkData then sends
 * three requests keyed by that id: the paged comment list, the extra info used for sharing, and
 * the post itself. Presenter callbacks such as setCommentTop, setDetailsmarkData and
 * setCommentCunt feed results back, and setCommentTop turns the post into a list header that is
 * inflated once and rebound on later calls. Every new comment or reply passes through showPl,
 * which checks for login and a bound phone before opening the input dialog; comment then posts the
 * text. The header's video player follows the activity lifecycle and is released in onDestroy.
 */
package com.pelmevex.app189411.ui.disclosure;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.pelmevex.app189411.beans.DisclosureBean;
import com.pelmevex.app189411.beans.DisclosureCommentBean;
import com.pelmevex.app189411.beans.PlListBean;
import com.pelmevex.app189411.databinding.DisclosureCommentTopBinding;
import com.pelmevex.app189411.datas.DianZanBeans;
import com.pelmevex.app189411.event.LoginEvent;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.mvp.presenter.HotPlListPresenter;
import com.pelmevex.app189411.mvp.view.IBasePlListV;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HttpBase;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.pelmevex.app189411.view.ninegrid.ItemImageClickListener;
import com.pelmevex.app189411.view.ninegrid.NineGridImageView;
import com.pelmevex.app189411.view.ninegrid.NineGridImageViewAdapter;
import com.pelmevex.app189411.view.pl.EtBottomDialog;
import com.pelmevex.app189411.view.pl.OnPenListener;
import com.pelmevex.app189411.view.video.VodControlView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videoplayer.player.VideoView;
import com.geya.jbase.baseactivity.BaseRVActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List rows are top-level comments of type PlListBean.DataBean.ListBean, and each row can carry
 * its own nested replies; the base activity drives refresh and paging through onRefresh,
 * onLoadMore and isRefreshList.
 */
public class DisclosureCommentActivity extends BaseRVActivity<PlListBean.DataBean.ListBean, HotPlListPresenter> implements IBasePlListV, View.OnClickListener {

    private TextView tvPl;
    private ImageView iconLogo;
    private View topView;
    private DisclosureCommentTopBinding mTop;
    /**
     * Content ID written by the generated ARouter injector. Every request in this class is keyed
     * by it, and it stays 0 when the launching Intent has no "id" extra.
     */
    int id;
    /**
     * Content type sent with the list, extra-info and comment-create requests; the like request
     * sends the literal "20" on its own.
     */
    int type = 20;
    /**
     * -1 means the comment count has not been reported yet; refreshCommentTop skips the
     * placeholder update until setCommentCunt has stored a real count.
     */
    private int commentCont = -1;
    /**
     * Share data from the extra-info request; it stays null until setDetailsmarkData runs, and the
     * share button checks for that.
     */
    private ContentExtraInfoBean.DataBean dataBean;
    /**
     * True for a pull-to-refresh and false for a load-more; the base activity reads it through
     * isRefreshList().
     */
    private boolean isRefreshList = true;

    @Override
    public HotPlListPresenter newP() {
        return new HotPlListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pl2);
        initBaseView();
        iconLogo = (ImageView) findViewById(R.id.icon_logo);
        iconLogo.setVisibility(View.VISIBLE);
        //右上角分享按钮
        {
            mTitleButton.setRButtonImg(R.mipmap.icon_news_dian);
            mTitleButton.setRButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Until the extra-info response arrives, a share tap only shows a "loading"
                    // toast.
                    if (dataBean == null) {
                        ToastUtil.showShort("获取数据中...");
                        return;
                    }
                    new ShareDialog().show(getSupportFragmentManager(), dataBean.getShareTitle(), dataBean.getShareUrl(), dataBean.getShareThumb(), dataBean.getShareDescription(),dataBean.getSharePosterThumb());
                }
            });
        }
        //注册eventBus
        EventBus.getDefault().register(this);
        //注册ARouter
        ARouter.getInstance().inject(this);
        tvPl = (TextView) findViewById(R.id.write_comment_tv);
        tvPl.setOnClickListener(this);
        initBaseView();
        //获取数据
        initRV(0, -1);
        // Runs after ARouter injection, so id already holds the extra when the request parameters
        // are built.
        getNetworkData();
    }

    /**
     * 获取数据
     */
    private void getNetworkData() {
        //获取评论列表数据
        HashMap map = new HashMap<>(8);
        // The ids are sent as strings, built by concatenating with an empty string.
        map.put("contentID", "" + id);
        map.put("type", "" + type);
        // The comment list goes through the base activity's requestData, whose rows are typed by
        // setClass; the other two requests go through the presenter.
        requestData("GET", "https://api.example/v1/", "comment/list", PlListBean.class, map);
        //文章详情
        HashMap map1 = new HashMap<>(8);
        map1.put("contentID", "" + id);
        map1.put("type", "" + type);
        mPresennter.accessServers("GET", "https://api.example/v1/", "contentExtraInfo/get", ContentExtraInfoBean.class, map1);
        //获取数据
        HashMap map2 = new HashMap<>(8);
        map2.put("contentID", "" + id);
        // userID is added only for a logged-in user, so an anonymous request leaves it out.
        if (APP.getmUesrInfo() != null) {
            map2.put("userID", APP.getmUesrInfo().getData().getUid());
        }
        mPresennter.accessServers("GET", "https://api.example/v1/", "hotLine/get", DisclosureCommentBean.class, map2);
    }


    @Override
    public Class setClass() {
        // Row class the base activity uses to parse list items from the comment/list response.
        return PlListBean.DataBean.ListBean.class;
    }

    @Override
    public void getDatas(String json, String type) {
        super.getDatas(json, type);
        // Lets the base activity handle the JSON first, then switches the progress view to the
        // content state.
        mProgress.showContent();
    }

    @Override
    public void setListItem() {
    }


    @Override
    public BaseQuickAdapter initAdapter(List<PlListBean.DataBean.ListBean> mdata) {
        // Each row binds one top-level comment with the item_pl_list layout.
        return new BaseQuickAdapter<PlListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_pl_list, mdata) {
            @Override
            protected void convert(BaseViewHolder holder, PlListBean.DataBean.ListBean item) {
                // A contentID of -3 marks a placeholder row: its content block is hidden and
                // nothing else is bound.
                if (item.getContentID() == -3) {
                    //隐藏空布局
                    holder.setGone(R.id.ll_content, false);
                    return;
                }
                String time = item.getTime();
                // With IP location "X" and time "T", the label reads "X・T"; with no location it is
                // just "T".
                if (!TextUtils.isEmpty(item.getIPLocation())) {
                    time = item.getIPLocation() + "・" + item.getTime();
                }
                holder.setText(R.id.name, item.getNickname())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.type, time)
                        .setVisible(R.id.tv_hf, true);
                Glide.with(mContext)
                        .load(item.getAvatar())
                        .error(R.mipmap.round_icon)
                        .placeholder(R.mipmap.round_icon)
                        .bitmapTransform(new CropCircleTransformation(mContext))
                        .into((ImageView) holder.getView(R.id.img));
                ListView listView = holder.getView(R.id.list);
                // Nested replies go into the row's inner ListView. The row's contentID is passed
                // along so that a tapped reply targets this top comment.
                setComments(mContext, listView, item.getReplyItems(), item.getContentID());
            }
        };
    }

    /**
     * 转义用户文本中的HTML标记，null原样返回
     */
    private static String escapeHtml(String text) {
        // setComments builds HTML from user text and parses it with Html.fromHtml, so escaping
        // keeps a nickname such as "<b>" as literal text instead of markup.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * When listView or the list is null, the view is left untouched. An empty list clears the
     * adapter, so a recycled row does not keep showing earlier replies.
     */
    private void setComments(Context mContext, ListView listView, List<PlListBean.DataBean.ListBean.ReplyItemsBean> commentsBeans, int contentID) {
        if (listView == null) {
            return;
        }
        if (commentsBeans == null) {
            return;
        }
        if (commentsBeans.size() > 0) {
            CommonAdapter<PlListBean.DataBean.ListBean.ReplyItemsBean> adapter = new CommonAdapter<PlListBean.DataBean.ListBean.ReplyItemsBean>(mContext, commentsBeans, R.layout.item_disclosure_comments) {
                @Override
                public void convert(ViewHolder holder, PlListBean.DataBean.ListBean.ReplyItemsBean item, int position) {
                    // For nickname A, target B and content C, this renders colored "A", then "回复",
                    // colored "B:", then "C". When toNickname is empty, both the "回复" word and the
                    // target name drop out, leaving "A : C".
                    String content = " <font  color = '#52658e'> " + escapeHtml(item.getNickname()) + " </font>  <font > " + (TextUtils.isEmpty(item.getToNickname()) ? "" : "回复") + " </font><font color = '#52658e' > " + (TextUtils.isEmpty(item.getToNickname()) ? "" : escapeHtml(item.getToNickname())) + ": </font> <font > " + escapeHtml(item.getContent()) + " </font> ";
                    TextView textView = (TextView) holder.getView(R.id.comments);
                    textView.setText(Html.fromHtml(content));
                }
            };
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping your own reply does nothing; this compares the logged-in user's
                    // getUids with the reply's fromUserID.
                    if (APP.getmUesrInfo()!=null){
                        if (APP.getmUesrInfo().getData().getUids() == commentsBeans.get(position).getFromUserID()){
                            return;
                        }
                    }
                    // idReply must be set before showPl, because the dialog's confirm handler
                    // reads it to choose between a reply and a new comment.
                    idReply = true;
                    // cmtid is the top comment's contentID, and parentCommentID is the tapped
                    // reply's contentID.
                    showPl("", contentID, "回复：" + commentsBeans.get(position).getNickname(), commentsBeans.get(position).getContentID());
                }
            });
        } else {
            listView.setAdapter(null);
        }
    }


    /**
     * Tapping a top-level comment starts a reply to it, using its contentID both as cmtid and as
     * parentCommentID; tapping your own comment is ignored.
     */
    @Override
    protected void onListItemClick(PlListBean.DataBean.ListBean item, int position) {
        super.onListItemClick(item, position);
        if (APP.getmUesrInfo()!=null){
            if (APP.getmUesrInfo().getData().getUids() == item.getFromUserID()){
                return;
            }
        }
        idReply = true;
        showPl("", item.getContentID(), "回复：" + item.getNickname(), item.getContentID());
    }

    @Override
    public void onClick(View view) {
        // The write-comment bar starts a top-level comment: idReply is false and both ids are 0.
        switch (view.getId()) {
            case R.id.write_comment_tv:
                //评论
                idReply = false;
                showPl("", 0, "请输入内容", 0);
                break;
        }
    }

    /**
     * First gate: no user goes to LoginActivity. Second gate: an empty mobile number goes to
     * BingdinnPhoneActivity. Only after both checks pass does the input dialog open, with
     * contentHint as its hint.
     */
    private void showPl(String content, int cmtid, String contentHint, int parentCommentID) {
        if (APP.getmUesrInfo() == null) {
            ToastUtil.showShort("请您先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
            ToastUtil.showShort("请先绑定手机");
            startActivity(new Intent(this, BingdinnPhoneActivity.class));
            return;
        }
        new EtBottomDialog(this)
                .setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
                    @Override
                    public void onConfirm(EtBottomDialog dialog, String content) {
                        // idReply is read when Confirm is pressed, so it reflects whichever entry
                        // point set it last. A reply wraps cmtid in a ReplyEvent, and both paths
                        // post with parentCommentID.
                        if (idReply) {
                            comment(content, new ReplyEvent(cmtid, true), parentCommentID);
                        } else {
                            comment(content, null, parentCommentID);
                        }
                        // The dialog closes after Confirm even when comment rejects empty text.
                        dialog.cancel();
                    }

                    @Override
                    public void onCancel(EtBottomDialog dialog) {
                        dialog.cancel();
                    }
                })
                .setContentHint(contentHint).show();

    }


    @Override
    public void showServerError(int code, String msg) {
        // A code of -1 shows the server message as a short toast; every other code is handled by
        // the base activity.
        if (code == -1) {
            ToastUtil.showShort(msg);
        } else {
            super.showServerError(code, msg);
        }
    }

    /**
     * True while the dialog is open for a reply and false for a new comment; each caller sets it
     * right before calling showPl.
     */
    private boolean idReply;

    /**
     * Empty text stops with a toast, and the call also stops when APP's bindingMobilePhone()
     * returns true.
     */
    private void comment(String content, ReplyEvent replyEvent, int parentCommentId) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("内容不能为空");
            return;
        }
        if (APP.getInstance().bindingMobilePhone()) {
            return;
        }
        // replyContentID is this page's content id. parentCommentID is 0 for a top-level comment
        // and otherwise the id of the comment or reply being answered.
        HashMap<String, Object> commentMap = new HashMap<>();
        commentMap.put("type", type);
        commentMap.put("replyContentID", id);
        commentMap.put("content", content);
        commentMap.put("parentCommentID", parentCommentId);
        // Posted with the "POST_JSON_AES" method to comment/create, using the v3 base instead of
        // v1.
        mPresennter.accessServersObj("POST_JSON_AES", "https://api.example/v3/", "comment/create", CommentBean.class, commentMap);
    }

    @Override
    public void initComment(CommentBean commentBean) {
        // Only shows the server's message; nothing here refreshes the comment list.
        ToastUtil.showShort(commentBean.getMessage());
    }

    @Override
    public void setCommentTop(DisclosureCommentBean.DataBean dataBean) {
        // The first call inflates the header against the list's parent without attaching it, binds
        // it, fills it, removes any existing headers, adds this one and scrolls to the top. Later
        // calls, such as the refetch after a like or a login, only rebind the same views.
        if (topView == null) {
            topView = getLayoutInflater().inflate(R.layout.disclosure_comment_top, (ViewGroup) mListView.getParent(), false);
            mTop = DataBindingUtil.bind(topView);
            refreshCommentTop(dataBean);
            mQuickAdapter.removeAllHeaderView();
            mQuickAdapter.addHeaderView(topView);
            mListView.scrollToPosition(0);
        } else {
            refreshCommentTop(dataBean);
        }

    }

    @Override
    public void setDetailsmarkData(ContentExtraInfoBean.DataBean dataBean) {
        // Kept for the share button in onCreate.
        this.dataBean = dataBean;
    }

    @Override
    public void setCommentCunt(int perchCont) {
        // If the header already exists, its placeholder updates right away; the count is stored
        // either way so a header created later can apply it. For example, a count of 0 makes the
        // placeholder VISIBLE, and 3 makes it GONE.
        if (mTop != null)
            mTop.perch.setVisibility(perchCont == 0 ? View.VISIBLE : View.GONE);
        commentCont = perchCont;
    }

    @Override
    public void onRefresh() {
        // The flag is set before super so the base activity sees the right mode when it issues the
        // request.
        isRefreshList = true;
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Same as onRefresh, but marks the next page as an append.
        isRefreshList = false;
        super.onLoadMore();
    }

    @Override
    public boolean isRefreshList() {
        return isRefreshList;
    }

    /**
     * Called only from setCommentTop, after topView is inflated and mTop is bound; both must be
     * non-null here.
     */
    private void refreshCommentTop(DisclosureCommentBean.DataBean dataBean) {
        // While the count is still -1, the placeholder keeps whatever visibility the layout gives
        // it.
        if (commentCont != -1) {
            mTop.perch.setVisibility(commentCont == 0 ? View.VISIBLE : View.GONE);
            if (commentCont > 0) {
            }
        }
        // Tapping the placeholder starts a new top-level comment, the same as the write-comment
        // bar.
        mTop.perch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idReply = false;
                showPl("", 0, "请输入内容", 0);
            }
        });
        // Each rebind installs new listeners that capture this data, so clicks always act on the
        // latest post.
        DisclosureCommentBean.DataBean data = dataBean;
        Glide.with(this)
                .load(data.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.mipmap.round_icon)
                .placeholder(R.mipmap.round_icon)
                .bitmapTransform(new CropCircleTransformation(this))
                .into(mTop.img);
        mTop.name.setText(data.getUsername());
        // Uses the same "location・time" format as the comment rows.
        String time = data.getTime();
        if (!TextUtils.isEmpty(data.getIPLocation())) {
            time = data.getIPLocation() + "・" + data.getTime();
        }
        mTop.source.setText(time);
        // Tapping the avatar opens the author's page.
        mTop.img.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                startDisclosure(data.getAvatar(), data.getUserID(), data.getUsername());
            }
        });
        //判断标题内容
        if (TextUtils.isEmpty(data.getTitle())) {
            mTop.llTitle.setVisibility(View.GONE);
        } else {
            mTop.llTitle.setVisibility(View.VISIBLE);
            mTop.title.setText(data.getTitle());
        }
        mTop.tvContent.setText(data.getContent());
        //按内容类型显示或隐藏
        mTop.typeNine.setVisibility(data.getImages().size() > 0 ? View.VISIBLE : View.GONE);
        // The image, video and link sections are toggled independently, so a post can show more
        // than one of them. getImages() must not be null here.
        mTop.typeVideo.setVisibility(TextUtils.isEmpty(data.getVideo()) ? View.GONE : View.VISIBLE);
        mTop.typeLink.setVisibility(data.getRelatedReport() == null ? View.GONE : View.VISIBLE);
        // Views outside the binding are looked up through topView.
        if (data.getImages().size() > 0) { //九宫格
            NineGridImageView nineGridImageView = (NineGridImageView) topView.findViewById(R.id.nine_grid);
            setNineGrid(this, nineGridImageView, data.getImages());
        }
        if (!TextUtils.isEmpty(data.getVideo())) { //视频
            VideoView videoView = (VideoView) topView.findViewById(R.id.player);
            // Playback starts as soon as the header is bound.
            setVideoUrl(videoView, data.getVideo(), data.getVideoThumb());
        }
        if (data.getRelatedReport() != null) { //链接
            ImageView linkImg = (ImageView) topView.findViewById(R.id.link_icon);
            TextView linkTitle = (TextView) topView.findViewById(R.id.link_title);
            setLinkView(linkImg, linkTitle, data.getRelatedReport());
        }
        //点赞状态
        mTop.imgZan.setImageResource(data.isIsLike() ? R.mipmap.hot_icon_zan1 : R.mipmap.hot_icon_zan2);
        // The like icon reflects isIsLike from the last hotLine/get response.
        mTop.imgZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a post is liked, further taps do nothing; there is no unlike path here.
                if (data.isIsLike()) {
                    return;
                }
                // A guest is sent to LoginActivity with "isPost" set to true.
                if (APP.getmUesrInfo() == null) {
                    ToastUtil.showShort("请先登录");
                    startActivity(new Intent(DisclosureCommentActivity.this, LoginActivity.class).putExtra("isPost", true));
                    return;
                }
                // The like is sent as a GET to contentLike/get, with type hard-coded to "20" and
                // the user's uid.
                HashMap map = new HashMap<>(4);
                map.put("contentID", "" + id);
                map.put("type", "20");
                map.put("userID", APP.getmUesrInfo().getData().getUid());
                HttpBase.okgoGet(DisclosureCommentActivity.this, "https://api.example/v1/contentLike/get", map, new HttpBase.OkGoResponse() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //解析点赞返回的json
                        DianZanBeans dianZanBean = GsonUtil.GsonToBean(response.body(), DianZanBeans.class);
                        ToastUtil.showShort(dianZanBean.getMessage());
                        // Code 0 refetches the post so the like state and count come from the
                        // server through setCommentTop. Other codes only show the message, and
                        // onError does nothing.
                        if (dianZanBean.getCode() == 0) {
                            //获取数据
                            HashMap map = new HashMap<>(8);
                            map.put("contentID", "" + id);
                            if (APP.getmUesrInfo() != null) {
                                map.put("userID", APP.getmUesrInfo().getData().getUid());
                            }
                            mPresennter.accessServers("GET", "https://api.example/v1/", "hotLine/get", DisclosureCommentBean.class, map);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });
            }
        });
        mTop.typeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // typeLink is GONE when relatedReport is null, so this handler only runs when a
                // report exists.
                ARouterUtils.getInstance().openOutLink(data.getContentID(), data.getRelatedReport().getType(), data.getRelatedReport().getOutLink(), data.getRelatedReport().getShareBean());
            }
        });
        //点赞人数
        mTop.tvZan.setText(data.getNumberOfLikes() + "人赞过");
    }

    /**
     * 作者跳转作者个人界面
     *
     * @param avatar
     */
    private void startDisclosure(String avatar, int uid, String username) {
        // Builds a minimal user record with avatar, id and name, and passes it to
        // MyDisclosureActivity as a JSON string in the "json" extra.
        DisclosureBean.DataBean.ListBean.UserInfoBean userInfoBean = new DisclosureBean.DataBean.ListBean.UserInfoBean();
        userInfoBean.setAvatar(avatar);
        userInfoBean.setUserID(uid);
        userInfoBean.setUsername(username);
        startActivity(new Intent(this,
                MyDisclosureActivity.class).putExtra("json", GsonUtil.GsonString(userInfoBean)));
    }

    /**
     * Player for the header video, or null when the post has no video; onResume, onPause and
     * onDestroy forward to it.
     */
    private VideoView mPlayer;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    private VodControlView mVodControlView;
    private StandardVideoController controller;

    /**
     * Before taking over playback, this calls FmUtils.viewRelease and, if a floating window layout
     * exists, destroys that layout and its picker.
     */
    private void setVideoUrl(VideoView videoView, String url, String videoThumb) {
        FmUtils.getInstance().viewRelease();
        if (WindowsManagerPicker2.newInstances(this).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(this).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(this).onDestroy();
        }
        // Each rebind of a post with video rebuilds the controller and restarts playback from the
        // URL.
        mPlayer = videoView;
        inintVideoView(videoView);
        videoView.setUrl(url);
        videoView.start();
    }

    /**
     * Adds error, completion, VOD control and gesture components to a new StandardVideoController,
     * in that order, and enables orientation handling.
     */
    private void inintVideoView(VideoView videoView) {
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
            }
        });
        videoView.setFocusableInTouchMode(true);
        mController = new StandardVideoController(this);
        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(this);
        mController.addControlComponent(mCompleteView);
        mVodControlView = new VodControlView(this);
        mController.addControlComponent(mVodControlView);
        GestureView gestureControlView = new GestureView(this);
        mController.addControlComponent(gestureControlView);
        mController.setEnableOrientation(true);
        mController.setFocusableInTouchMode(true);
        videoView.setVideoController(mController);
    }

    /**
     * After a login, refetches only the post so user-specific fields such as the like state match
     * the new user; the comment list and extra info are not refetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        //获取数据
        HashMap map = new HashMap<>(8);
        map.put("contentID", "" + id);
        if (APP.getmUesrInfo() != null) {
            map.put("userID", APP.getmUesrInfo().getData().getUid());
        }
        mPresennter.accessServers("GET", "https://api.example/v1/", "hotLine/get", DisclosureCommentBean.class, map);
    }

    /**
     * The thumbnail uses rounded corners with radius 10 and margin 10, falling back to the default
     * image on error.
     */
    private void setLinkView(ImageView linkImg, TextView linkTitle, DisclosureCommentBean.DataBean.RelatedReportBean relatedReport) {
        Glide.with(this)
                .load(relatedReport.getThumb())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.mipmap.wudang_image)
                .placeholder(R.mipmap.wudang_image)
                .bitmapTransform(new RoundedCornersTransformation(this, 10, 10))
                .into(linkImg);
        linkTitle.setText(relatedReport.getTitle());
    }

    /**
     * 设置样式 IM
     *
     * @param mContext
     * @param nineGrid
     * @param imagesBeans
     */
    private void setNineGrid(Context mContext, NineGridImageView nineGrid, List<DisclosureCommentBean.DataBean.ImagesBean> imagesBeans) {
        // A null grid, a null list or an empty list leaves the grid untouched.
        if (nineGrid == null) {
            return;
        }
        if (imagesBeans == null) {
            return;
        }
        if (imagesBeans.size() == 0) {
            return;
        }
        // A single image is sized inside post(), so the grid's measured width is known by the time
        // the size is set.
        if (imagesBeans.size() == 1) {
            float w = imagesBeans.get(0).getW(), h = imagesBeans.get(0).getH();
            float imageSizeRatio = w / h;
            nineGrid.post(new Runnable() {
                @Override
                public void run() {
                    //按控件测量宽度限制单图尺寸：横图最多2/3，竖图最多1/2
                    final int measuredWidth = nineGrid.getMeasuredWidth();
                    // The division happens first: a width of 1080 gives 360 × 2 = 720, and 1000
                    // gives 333 × 2 = 666.
                    final int two = measuredWidth / 3 * 2;

                    // A landscape image (w > h) is capped at about two thirds of the width. A
                    // portrait or square image is capped at half, so 1080 gives 540.
                    if (w > h) {
                        nineGrid.setSingleImgSize(Math.min(imagesBeans.get(0).getW(), two));
                    } else {
                        nineGrid.setSingleImgSize(Math.min(imagesBeans.get(0).getW(), measuredWidth / 2));
                    }
                    nineGrid.setImageSizeRatio(imageSizeRatio);
                    nineGrid.setAdapter(new NineGridImageViewAdapter<DisclosureCommentBean.DataBean.ImagesBean>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, DisclosureCommentBean.DataBean.ImagesBean imagesBean) {
                            // Only the single-image path stretches with FIT_XY, matching the ratio
                            // set above.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(mContext)
                                    .load(imagesBean.getUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .error(R.mipmap.wudang_image)
                                    .placeholder(R.mipmap.wudang_image)
                                    .into(imageView);
                        }
                    });
                    nineGrid.setImagesData(imagesBeans);
                    nineGrid.setItemImageClickListener(new ItemImageClickListener<DisclosureCommentBean.DataBean.ImagesBean>() {
                        @Override
                        public void onItemImageClick(Context context, ImageView imageView, int index, List<DisclosureCommentBean.DataBean.ImagesBean> list) {
                            // The URL list is rebuilt from imagesBeans on each tap, and the photo
                            // viewer opens at the tapped index.
                            List<String> imageArray = new ArrayList<>();
                            for (DisclosureCommentBean.DataBean.ImagesBean imageBean : imagesBeans) {
                                imageArray.add(imageBean.getUrl());
                            }
                            ARouterUtils.getInstance().openPhoto(0, index, (ArrayList) imageArray, null);
                        }
                    });
                }
            });
        } else {
            // With two or more images, no size or ratio is set and the grid lays them out itself.
            nineGrid.setAdapter(new NineGridImageViewAdapter<DisclosureCommentBean.DataBean.ImagesBean>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, DisclosureCommentBean.DataBean.ImagesBean imagesBean) {
                    Glide.with(mContext)
                            .load(imagesBean.getUrl())
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .error(R.mipmap.wudang_image)
                            .placeholder(R.mipmap.wudang_image)
                            .into(imageView);
                }
            });
            nineGrid.setImagesData(imagesBeans);
            nineGrid.setItemImageClickListener(new ItemImageClickListener<DisclosureCommentBean.DataBean.ImagesBean>() {
                @Override
                public void onItemImageClick(Context context, ImageView imageView, int index, List<DisclosureCommentBean.DataBean.ImagesBean> list) {
                    List<String> imageArray = new ArrayList<>();
                    for (DisclosureCommentBean.DataBean.ImagesBean imageBean : imagesBeans) {
                        imageArray.add(imageBean.getUrl());
                    }
                    ARouterUtils.getInstance().openPhoto(0, index, (ArrayList) imageArray, null);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the header video, if there is one, when the activity returns to the foreground.
        if (mPlayer != null) {
            mPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the header video while the activity is in the background.
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the EventBus registration in onCreate; the player is released last.
        EventBus.getDefault().unregister(this);
        if (mPlayer != null) {
            mPlayer.release();
        }
    }
}
