/*
 * Lists the signed-in user's system notices and lets the user open each one. doRequest fetches the
 * "system" notice list for the current user id through the base list fragment, and the adapter
 * draws each row with an avatar and an unread marker. Tapping a row opens its URL when it has one,
 * otherwise a detail dialog. Either path marks the notice read on the server and then refreshes
 * the list.
 */
package com.pelmevex.app189411.fragment.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.MessageListBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.view.dialog.MessageDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRecycleViewFragment;
import com.geya.jbase.constant.BaseData;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MessageSystemFragment extends BaseRecycleViewFragment<MessageListBean.DataBean.ListBean, BaseListPresenter>
        implements IBaseListV, View.OnClickListener {

    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_rv_zb);
    }

    @Override
    public void doRequest() {
        initRV(0, -1);
        HashMap<String, String> params = new HashMap<>();
        params.put("noticeType", "system");
        // The user id comes from the app-wide user info, so a signed-in user must exist before
        // this fragment loads.
        params.put("userID",  APP.getmUesrInfo().getData().getUids()+"" );
        requestData("GET", "https://app.newsclient.example/v3/",
                "user/message/list", MessageListBean.class, params);
        // Runs after the request is issued and only sets the list background to white.
        initData();
    }
    private void readMsg(MessageListBean.DataBean.ListBean data) {
        if (data == null) {
            return;
        }
        // A notice that is already read sends no request. An unread one is flagged with a PUT_AES
        // call, and on success onRefresh reloads the list so the row's marker and time color
        // update.
        if (!data.isRead()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("messageID", data.getMessageID());
            mPresennter.accessServersObj("PUT_AES", "https://app.newsclient.example/v3/", "user/message/readFlag", BaseData.class,
                    params, baseData -> {
                        onRefresh();
                    });
        }

    }
    private void initData() {
        mListView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return MessageListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<MessageListBean.DataBean.ListBean> mlist) {
        return new BaseQuickAdapter<MessageListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_message_system_list, mlist) {
            @Override
            protected void convert(BaseViewHolder helper, MessageListBean.DataBean.ListBean item) {
                // The content line shows the title when there is one and falls back to the body
                // text when the title is empty or null.
                helper.setText(R.id.name, item.getSenderNickname())
                        .setText(R.id.tv_content, TextUtils.isEmpty(item.getTitle())?item.getContent():item.getTitle())
                        .setText(R.id.time, item.getTime())
                        .getView(R.id.tag).setVisibility(item.isRead() ? View.GONE : View.VISIBLE);
                // Unread rows show the tag and draw the time in the primary color. Read rows hide
                // the tag and use tv_6.
                helper.setTextColor(R.id.time, getResources().getColor(item.isRead() ? R.color.tv_6 : R.color.colorPrimary));
                ImageView img = (ImageView) helper.getView(R.id.img);
                // Glide loads the sender avatar and crops it to a circle.
                Glide.with(MessageSystemFragment.this.getContext()).load(item.getSenderAvatar()).bitmapTransform(new CropCircleTransformation(MessageSystemFragment.this.getContext())).into(img);
                // The row's btn opens the same dialog that a tap on a row without a URL opens.
                helper.setOnClickListener(R.id.btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog(item);
                    }
                });

            }
        };
    }

    private void showDialog(MessageListBean.DataBean.ListBean item) {
        MessageDialog dialog = new MessageDialog(getContext(), true, true);
        dialog.setData(item.getSenderNickname(), item.getContent(), item.getTime(), item.getSenderAvatar(), item.getTitle());
        // The dialog is shown before the read flag is sent, so it appears regardless of the
        // outcome of the server call.
        dialog.show();
        readMsg(item);
    }

    @Override
    protected void onListItemClick(MessageListBean.DataBean.ListBean data, int position) {
        super.onListItemClick(data, position);
        // A row with a URL is marked read and opened in the app's web activity with empty title
        // arguments. Every other row goes to showDialog.
        if (data != null && !TextUtils.isEmpty(data.getUrl())) {
            readMsg(data);
            ARouterUtils.getInstance().openUrlWebActivity("", "",data.getUrl());
        } else {
            showDialog(data);
        }
    }
}
