/*
 * Lists the comments, and the replies under each, for one piece of content identified by id and
 * type. It lets a logged-in user with a bound phone post a new comment or a reply. onCreate
 * injects the intent extras, sets up the list and requests comment/list. A right title button that
 * opens readMore appears only when readMore is non-empty. The idReply flag, set by whichever tap
 * opened the input dialog, decides when the text is confirmed whether the post names a parent
 * comment.
 */
package com.pelmevex.app189411.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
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
import com.pelmevex.app189411.beans.DisclosureCommentBean;
import com.pelmevex.app189411.beans.PlListBean;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.mvp.presenter.PlListPresenter;
import com.pelmevex.app189411.mvp.view.IBasePlListV;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.pelmevex.app189411.view.pl.EtBottomDialog;
import com.pelmevex.app189411.view.pl.OnPenListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;
import com.geya.jbase.uiview.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class PlListActivity extends BaseRVActivity<PlListBean.DataBean.ListBean, PlListPresenter> implements IBasePlListV, View.OnClickListener {
    /**
     * Content type and id from the intent; both go with the list request and with every comment
     * posted here.
     */
    int type;
    int id;
    /**
     * External detail link; null or empty means no title button is added.
     */
    String readMore;
    private TextView tvPl;

    @Override
    public PlListPresenter newP() {
        return new PlListPresenter(this);
    }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_pl);
            // Must run before the request map below is built, since that map reads id and type.
            ARouter.getInstance().inject(this);
            tvPl = (TextView) findViewById(R.id.write_comment_tv);
            tvPl.setOnClickListener(this);
            initBaseView();
            mTitleButton.setTitles("评论详情");
            initRV(0, -1);
            mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(this, R.drawable.search_history_solid1));
            Map<String, String> map = new HashMap<>();
            map.put("contentID", "" + id);
            map.put("type", "" + type);
            // Sends contentID and type as strings with the list request.
            requestData("GET", "https://api.appserver.example/v1/", "comment/list", PlListBean.class, map);
            if (!TextUtils.isEmpty(readMore)) {
                mTitleButton.setRButtonText("查看详情");
                mTitleButton.setRButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouterUtils.getInstance().openOutLink(0, 0, readMore, null);
                    }
                });
            }
        }

        @Override
        public void setDetailsmarkData(ContentExtraInfoBean.DataBean mContentExtraInfoBean) {

        }

        @Override
        public void setCommentCunt(int data) {

        }

        /**
         * Shows the server's message after a comment post; the list is not reloaded here.
         */
        @Override
        public void initComment(CommentBean data) {
            ToastUtil.showShort(data.getMessage());
        }

        @Override
        public void setCommentTop(DisclosureCommentBean.DataBean DataBean) {

        }


        @Override
        public Class setClass() {
            return PlListBean.DataBean.ListBean.class;
        }

        @Override
        public void setListItem() {

        }

        @Override
        public boolean isRefreshList() {
            return false;
        }

        @NonNull
        @Override
        public BaseQuickAdapter initAdapter(List<PlListBean.DataBean.ListBean> list) {
            return new BaseQuickAdapter<PlListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_pl_list,list) {
                @Override
                protected void convert(BaseViewHolder helper, PlListBean.DataBean.ListBean item) {
                    // The meta line is the time alone, or location and time joined by a dot:
                    // location "X" and time "10:30" give "X・10:30".
                    String adds = item.getTime();
                    if (!TextUtils.isEmpty(item.getIPLocation())) {
                        adds = item.getIPLocation() + "・" + item.getTime();
                    }
                    helper
                            .setText(R.id.name,item.getNickname())
                            .setText(R.id.tv_content,item.getContent())
                            .setText(R.id.type, adds);
                    Glide.with(mContext)
                            .load(item.getAvatar())
                            .error(R.mipmap.round_icon)
                            .placeholder(R.mipmap.round_icon)
                            .bitmapTransform(new CropCircleTransformation(mContext))
                            .into((ImageView) helper.getView(R.id.img));
                    // Each row holds a nested ListView of replies. Rows without replies get no
                    // adapter, so a reused row shows none of another row's replies.
                    ListView lv = helper.getView(R.id.list);

                    if(item.getReplyItems().size()>0){
                        CommonAdapter ca = new CommonAdapter<PlListBean.DataBean.ListBean.ReplyItemsBean>(mContext, item.getReplyItems(), R.layout.item_huifu_list) {
                            @Override
                            public void convert(ViewHolder helper, PlListBean.DataBean.ListBean.ReplyItemsBean item, int position) {
                                String adds = item.getTime();
                                if (!TextUtils.isEmpty(item.getIPLocation())) {
                                    adds = item.getIPLocation() + "・" + item.getTime();
                                }
                                helper
                                        .setText(R.id.name,item.getNickname())
                                        .setText(R.id.tv_content,item.getContent())
                                        .setText(R.id.type, adds);
                                Glide.with(mContext)
                                        .load(item.getAvatar())
                                        .error(R.mipmap.round_icon)
                                        .placeholder(R.mipmap.round_icon)
                                        .bitmapTransform(new CropCircleTransformation(mContext))
                                        .into((ImageView) helper.getView(R.id.img));
                            }
                        };
                        lv.setAdapter(ca);
                        // Tapping a reply opens a reply dialog. The dialog uses the parent row's
                        // content id for the reply event and the tapped reply's content id as
                        // parentCommentID.
                        lv.setOnItemClickListener((parent, view, position, id) -> {
                            idReply = true;
                            PlListBean.DataBean.ListBean.ReplyItemsBean itemsBean = (PlListBean.DataBean.ListBean.ReplyItemsBean) ca.getItem(position);
                            showPl("", item.getContentID(), itemsBean.getContentID());
                        });
                    }else{
                        lv.setAdapter(null);
                    }


                }
            };
        }

        @Override
        protected void onListItemClick(PlListBean.DataBean.ListBean dataBean, int position) {
            super.onListItemClick(dataBean, position);
            idReply = true;
            showPl("", dataBean.getContentID(), dataBean.getContentID());
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.write_comment_tv) {
                idReply = false;
                showPl("", 0,0);
            }
        }

        /**
         * Checks login and then a bound phone, opening the matching screen otherwise. The confirm
         * handler reads idReply when the text is confirmed, not when the dialog opens, so the flag
         * must be set before this call.
         */
        private void showPl(String content, int cmtid, int parentCommentID) {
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
            new EtBottomDialog(this).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
                @Override
                public void onConfirm(EtBottomDialog etBottomDialog, String s) {
                    if (idReply) {
                        // Replies pass the chosen parentCommentID through; top-level comments pass
                        // 0.
                        comment(s, new ReplyEvent(cmtid, true), parentCommentID);
                    } else {
                        comment(s, null, 0);
                    }
                    etBottomDialog.cancel();
                }

                @Override
                public void onCancel(EtBottomDialog etBottomDialog) {
                    etBottomDialog.cancel();
                }
            }).show();
        }

        @Override
        public void showServerError(int code, String error) {
            if (code == -1) {
                ToastUtil.showShort(error);
            } else {
                super.showServerError(code, error);
            }
        }

        /**
         * True when the open dialog answers a comment or reply, false for a new top-level comment.
         */
        private boolean idReply;

        /**
         * Rejects empty text with a toast and stops when bindingMobilePhone returns true.
         * Otherwise it posts type, content id, text and parentCommentID (0 for top-level) to
         * comment/create with the POST_JSON_AES method.
         */
        private void comment(String s, ReplyEvent replyEvent, int parentCommentID) {
            if (TextUtils.isEmpty(s)) {
                ToastUtil.showShort("内容不能为空");
                return;
            }
            if (APP.getInstance().bindingMobilePhone()) {
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("replyContentID", id);
            map.put("content", s);
            map.put("parentCommentID", parentCommentID);
            mPresennter.accessServersObj("POST_JSON_AES", "https://api.appserver.example/v3/", "comment/create", CommentBean.class, map);
        }

}
