/*
 * Runs the personal menu screen built from fm_my. It shows either a logged-out panel with phone,
 * WeChat and QQ login buttons or a logged-in panel with avatar and name, chosen by whether
 * DataFactoryUtil holds a user id. initView labels the menu rows and makes each row clickable with
 * this object as listener. onClick dispatches on the row's id and sends some rows through
 * UserUtil.initLogin first. notifyDataSetChanged redraws the panel on every resume and after
 * onLogin reports state 200.
 */
package com.pelmevex.app189411.fragment.api;

import android.support.annotation.IdRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.api.AboutWebActivityApi;
import com.pelmevex.app189411.activity.api.CollectActivityApi;
import com.pelmevex.app189411.activity.api.HelpActivityApi;
import com.pelmevex.app189411.activity.api.LoginActivityApi;
import com.pelmevex.app189411.activity.api.MessageWebActivity;
import com.pelmevex.app189411.activity.api.OtherWebActivityApi;
import com.pelmevex.app189411.activity.api.SettingActivityApi;
import com.pelmevex.app189411.activity.api.StatusActivityApi;
import com.pelmevex.app189411.activity.api.YqazWebActivityApi;
import com.pelmevex.app189411.helper.LoginHelper;
import com.pelmevex.app189411.impl.api.fragment.InitFragmentApi;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.inter.other.ILoginListener;
import com.pelmevex.app189411.inter.other.INotifyDataSetChanged;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.UserUtil;
import com.pelmevex.app189411.view.CircleImageView;

@SuppressWarnings("unchecked")
public class MyFragmentApi<T extends MyFragmentApi, F extends ApiFragment>
        extends InitFragmentApi<T, F>
        implements View.OnClickListener,
        ILoginListener,
        INotifyDataSetChanged {


    /**
     * Filled by the matching MyFragmentApi$$ViewBinder, which requires each id to be present in
     * the layout.
     */
    @Bind(R.id.phone_login)
    ImageView phoneLogin;
    @Bind(R.id.wechat_login)
    ImageView weChatLogin;
    @Bind(R.id.qq_login)
    ImageView qqLogin;
    @Bind(R.id.local_login_out)
    FrameLayout localLoginOut;
    @Bind(R.id.portrait_iv)
    CircleImageView portraitIv;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.nick_name_tv)
    TextView nickNameTv;
    @Bind(R.id.integral_tv)
    TextView integralTv;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.me_center_tv)
    TextView meCenterTv;
    @Bind(R.id.sign_in_rule_tv)
    TextView signInRuleTv;
    @Bind(R.id.sign_in_day_tv)
    TextView signInDayTv;
    @Bind(R.id.local_login_in)
    RelativeLayout localLoginIn;

    /**
     * Built with this object; onQQ and onWeChat only forward to its authorize methods.
     */
    private LoginHelper helper
            = new LoginHelper<>(this);

    public MyFragmentApi(F fragment) {
        super(fragment);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.fm_my;
    }

    @Override
    public void initView() {
        // The bound fields and getRootView are used right after this call, so it stays first.
        super.initView();

        phoneLogin.setOnClickListener(this);
        weChatLogin.setOnClickListener(this);
        qqLogin.setOnClickListener(this);
        // Each getTextView call also registers the row's click, so every row looked up here is
        // routed to onClick.
        TextView msg = getTextView(R.id.msg);
        TextView post = getTextView(R.id.post);

        TextView collect = getTextView(R.id.collect);
        TextView yaoqing = getTextView(R.id.yaoqing);
        TextView integralMall = getTextView(R.id.integral_mall);
        TextView helper = getTextView(R.id.helper);
        TextView about = getTextView(R.id.about);
        TextView setting = getTextView(R.id.setting);

        // Hiding the label's parent removes the whole row from the layout. msg, post and
        // integral_mall are hidden this way, yet their onClick cases remain.
        msg.setText(R.string.wdxx);
        ((ViewGroup) msg.getParent()).setVisibility(View.GONE);

        post.setText(R.string.wdtz);
        ((ViewGroup) post.getParent()).setVisibility(View.GONE);

        collect.setText(R.string.wdsc);

        yaoqing.setText(R.string.yqaz);

        integralMall.setText(R.string.jfsc);
        ((ViewGroup) integralMall.getParent()).setVisibility(View.GONE);

        helper.setText(R.string.bzhfk);

        about.setText(R.string.gywm);

        setting.setText(R.string.xtsz);
    }

    // Makes the menu row clickable and returns its label view
    private TextView getTextView(@IdRes int resId) {
        // The listener goes on the row found by resId, but the view returned is its content_tv
        // child. onClick therefore receives ids such as R.id.msg rather than R.id.content_tv. A
        // resId missing from the root view fails here on a null.
        View viewById = getRootView().findViewById(resId);

        viewById.setOnClickListener(this);

        return (TextView) viewById.findViewById(R.id.content_tv);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the stored login state each time the screen returns, for example after
        // LoginActivityApi closes, so the panels match it.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

        // The msg, yaoqing and integral_mall rows open their page only through the initLogin
        // callback with a uid; collect, helper, about and setting open directly.
        switch (v.getId()) {
            case R.id.wechat_login:
                onWeChat();
                break;
            case R.id.qq_login:
                onQQ();
                break;
            case R.id.msg:
                UserUtil
                        .initLogin(
                                getContext(),
                                (uid) -> {
                                    startActivity(MessageWebActivity.class);
                                });
                break;
            case R.id.post:
                // Unlike the gated rows, post opens no activity and skips initLogin; it only calls
                // show with a fixed string.
                MyFragmentApi.this.show("我的帖子");
                break;
            case R.id.collect:
                startActivity(CollectActivityApi.class);
                break;
            case R.id.yaoqing:
                UserUtil
                        .initLogin(
                                getContext(),
                                (uid) -> {
                                    startActivity("http://api.portal.example/wap/member/incode",
                                            StatusActivityApi.class,
                                            YqazWebActivityApi.class);
                                });
                break;
            case R.id.integral_mall:
                UserUtil
                        .initLogin(
                                getContext(),
                                (uid) -> {
                                    startActivity("http://api.portal.example/wap/shop", OtherWebActivityApi.class);
                                });
                break;
            case R.id.helper:
                startActivity(HelpActivityApi.class);
                break;
            case R.id.about:
                startActivity(AboutWebActivityApi.class);
                break;
            case R.id.setting:
                startActivity(SettingActivityApi.class);
                break;
            case R.id.phone_login:
                onPhoneLogin();
                break;
        }
    }

    private void onPhoneLogin() {
        startActivity(LoginActivityApi.class);
    }

    private void onQQ() {
        helper.authorizeQQ();
    }

    private void onWeChat() {
        helper.authorizeWeChat();
    }

    @Override
    public void onLogin(int state, String msg) {
        // Only state 200 refreshes the panels; every other state, and msg in every case, is
        // ignored here.
        switch (state) {
            case 200:
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        e("uid: " + DataFactoryUtil.getUserId());

        // An empty user id counts as logged out, so localLoginOut is shown and localLoginIn
        // hidden; when an id exists it is the opposite.
        boolean b = TextUtils.isEmpty(DataFactoryUtil.getUserId());

        localLoginOut.setVisibility(b ? View.VISIBLE : View.GONE);
        localLoginIn.setVisibility(!b ? View.VISIBLE : View.GONE);

        if (!b) {
            // Only the avatar and nameTv of the logged-in panel are filled here; nickNameTv,
            // integralTv and the sign-in fields stay as the layout set them.
            String userAvatar = DataFactoryUtil.getUserAvatar();

            // With an avatar URL, PicassoUtil.intoDE receives it with icon_sytv given for both
            // resource arguments; with no avatar, icon_sytv is set directly.
            if (!TextUtils.isEmpty(userAvatar)) {
                PicassoUtil
                        .intoDE(R.mipmap.icon_sytv,
                                R.mipmap.icon_sytv,
                                userAvatar,
                                portraitIv, portraitIv);
            }else {
                portraitIv.setImageResource(R.mipmap.icon_sytv);
            }

            nameTv.setText(DataFactoryUtil.getUserName());
        }
    }

}
