/*
 * Lets the user write a comment on one topic and send it. The launching intent supplies the topic
 * title and id; `init` shows the title and wires the send button and the title. Tapping the title
 * opens a topic picker, and a `ReplaceEvent` arriving over EventBus replaces the shown title.
 * Sending checks the text, builds the request map in `comment` and hands it to the presenter. The
 * success callbacks show the server message and close the screen. EventBus registration in `init`
 * is undone in `onDestroy`.
 */
package com.pelmevex.app189411.ui.home;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.databinding.JActivityParticipateBinding;
import com.pelmevex.app189411.event.ReplaceEvent;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.mvp.presenter.ParticipatePresenter;
import com.pelmevex.app189411.mvp.view.IParticipateV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.uiview.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParticipateActivity extends BaseDetailsActivity<ParticipatePresenter> implements IParticipateV, View.OnClickListener {


    /**
     * `init` reads from this binding, so `setContentView` must have assigned it before `init`
     * runs.
     */
    private JActivityParticipateBinding mBinding;
    private String title;
    private int id;

    @Override
    public ParticipatePresenter newPresenter() {
        return new ParticipatePresenter(this);
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is missing; the value is sent as `replyContentID` in every
        // comment request.
        id = getIntent().getIntExtra("id",0);
        mTitleButton.setTitles("参与话题");
        mBinding.title.setText(title);


        // `net` is the send button and `title` opens the topic picker; both go to `onClick`.
        mBinding.net.setOnClickListener(this);
        mBinding.title.setOnClickListener(this);
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_activity_participate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title:
                // The `true` flag asks the list to open in comment-picking mode; the chosen topic
                // comes back as a `ReplaceEvent`.
                ARouterUtils.getInstance().openTopicListActivity(true);
                break;
            case R.id.net:
                // The text is read twice, once for the check and once for sending; `comment`
                // repeats the empty check before building the request.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString()))
                    ToastUtil.showShort("内容不能为空");
                else
                    comment(mBinding.etContent.getText().toString(), null);
                break;
        }
    }

    /**
     * The only caller in this class passes null, so no `parentCommentID` is sent from here and
     * each comment is top level.
     */
    private void comment(String content, ReplyEvent mReplaceEvent) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("内容不能为空");
            return;
        }

        // A true result from `bindingMobilePhone` aborts the send before any request is built.
        if (APP.getInstance().bindingMobilePhone()) return;

        HashMap<String, Object> map = new HashMap<>();
        // The content type 16 matches the value `TopicDetailActivity` uses for its topic requests.
        map.put("type", 16);
        map.put("replyContentID", id);
        map.put("content", content);
        if (mReplaceEvent != null)
            map.put("parentCommentID", mReplaceEvent.getParentCommentID());
        // `CommentBean.class` is the type the response is parsed into, which matches what
        // `CommentData` takes.
        mPresenter.accessServersObj("POST_JSON_AES", "https://api.example/v3/", "comment/create", CommentBean.class, map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReplace(ReplaceEvent event) {
        // Only the displayed title changes. `id`, and so the `replyContentID` sent, still comes
        // from the launching intent.
        title = event.getTitle();
        mBinding.title.setText(title);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This guard keeps `unregister` from running if `init` never registered the activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void newpost(BaseData data) {
        ToastUtil.showShort(data.getMessage());
        finish();
    }

    @Override
    public void CommentData(CommentBean bean) {
        ToastUtil.showShort(bean.getMessage());
        finish();
    }

    @Override
    public void showServerError(int code, String errorMsg) {
        super.showServerError(code, errorMsg);
        // A code of -1 closes the screen after the base class has reported the error. Other codes
        // leave it open so the user can try sending again.
        if (code == -1)
            finish();
    }
}
