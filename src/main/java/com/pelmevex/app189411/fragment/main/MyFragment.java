/*
 * Mine tab screen on a presenter. initDatas binds the header and asks once for the menu, and each
 * resume redraws the header for the current login and asks for the profile and unread count. The
 * presenter's replies come back through setInfo, getMessageSync and getDatas. Taps split on login:
 * two entries open for anyone, and the rest need APP.getmUesrInfo() to be non-null.
 */
package com.pelmevex.app189411.fragment.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.MessageSyncBean;
import com.pelmevex.app189411.beans.UserGetBean;
import com.pelmevex.app189411.beans.UserMenuBean;
import com.pelmevex.app189411.databinding.ViewMyTopBinding;
import com.pelmevex.app189411.mvp.presenter.MyPresenter;
import com.pelmevex.app189411.mvp.view.IMyV;
import com.pelmevex.app189411.ui.home.MessageCenterActivity;
import com.pelmevex.app189411.ui.home.UserInfoEditActivity;
import com.pelmevex.app189411.ui.im.HelpActivity;
import com.pelmevex.app189411.ui.im.ImOrderListActiivity;
import com.pelmevex.app189411.ui.im.IntegralActivity;
import com.pelmevex.app189411.ui.im.KbActivity;
import com.pelmevex.app189411.ui.im.SettingActivity;
import com.pelmevex.app189411.ui.im.WeChatCaptureActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.basefragment.BaseDetailsFragment;

import java.util.HashMap;
import java.util.List;

/**
 * 我的 (Mine) tab: the user at the top (v3/user/get), the unread messages (user/message/sync),
 * the server menu (user/menu/get) and the entries to the user's own pages. Pages that need a user
 * open the login screen while nobody is signed in.
 */
public class MyFragment extends BaseDetailsFragment<MyPresenter> implements IMyV, View.OnClickListener {
    /**
     * Binding of the included my_top header; it is set in initDatas, so every later method assumes
     * initDatas ran first.
     */
    private ViewMyTopBinding mBinding;
    /**
     * Holds one row per server menu item; getDatas clears and refills it.
     */
    private LinearLayout menuLl;

    @Override
    public MyPresenter newPresenter() {
        return new MyPresenter(this);
    }

    @Override
    public int inflateCreateView() {
        return R.layout.fragment_my;
    }

    @Override
    public void initDatas(View view) {
        mBinding = DataBindingUtil.bind(view.findViewById(R.id.my_top));
        menuLl = view.findViewById(R.id.menu_ll);
        // The feedback entry sits outside the header, so it is found on the fragment view rather
        // than through the binding.
        view.findViewById(R.id.feedback).setOnClickListener(this);
        mBinding.btnSys.setOnClickListener(this);
        mBinding.btnQd.setOnClickListener(this);
        mBinding.btnSz.setOnClickListener(this);
        mBinding.userLl.setOnClickListener(this);
        mBinding.ivEdit.setOnClickListener(this);
        mBinding.llIcon1.setOnClickListener(this);
        mBinding.llIcon2.setOnClickListener(this);
        mBinding.llIcon3.setOnClickListener(this);
        mBinding.llIcon31.setOnClickListener(this);
        mBinding.llIcon4.setOnClickListener(this);
        mBinding.llIcon41.setOnClickListener(this);
        // Fetched once per view creation, not per resume, and with the same request for guests and
        // signed-in users.
        mPresenter.accessServers("GET", ApiConfig.NEW_ADDRESS_V3, ApiConfig.USER_MENU_GET, UserMenuBean.class, null);
    }

    /**
     * Runs on every return to the tab, so a login or logout made on another screen shows here.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        boolean login = APP.getmUesrInfo() != null;
        mBinding.llInfo.setVisibility(login ? View.VISIBLE : View.GONE);
        mBinding.ivEdit.setVisibility(login ? View.VISIBLE : View.GONE);
        mBinding.llLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        // The badge starts hidden on each resume and only getMessageSync shows it, so a guest
        // never sees a stale count.
        mBinding.unreadCount.setVisibility(View.GONE);
        if (!login) {
            // Clearing the picture keeps the last user's avatar from showing after a logout.
            mBinding.img.setImageDrawable(null);
            return;
        }
        // The cached name fills in at once; setInfo later replaces it with the server's nickname.
        mBinding.tvName.setText(APP.getmUesrInfo().getData().getInfo().getUsername());
        mPresenter.accessServers("GET", ApiConfig.NEW_ADDRESS_V3, ApiConfig.USER_GET, UserGetBean.class, null);
        HashMap<String, String> params = new HashMap<>();
        // getUids turns a missing or non-numeric uid into 0, so the request then carries userID=0.
        params.put("userID", APP.getmUesrInfo().getData().getUids() + "");
        mPresenter.accessServers("GET", ApiConfig.NEW_ADDRESS_V3, ApiConfig.MESSAGE_SYNC, MessageSyncBean.class, params);
    }

    @Override
    public void setInfo(UserGetBean.DataBean dataBean) {
        // A reply can land after a logout on another screen; dropping it keeps a guest header
        // empty.
        if (dataBean == null || APP.getmUesrInfo() == null) {
            return;
        }
        mBinding.tvName.setText(dataBean.getNickname());
        mBinding.tvJf.setText("积分：" + dataBean.getIntegral());
        // An empty avatar url leaves whatever picture is already shown.
        if (!TextUtils.isEmpty(dataBean.getAvatar())) {
            Glide.with(this).load(dataBean.getAvatar()).into(mBinding.img);
        }
    }

    @Override
    public void getMessageSync(MessageSyncBean messageSyncBean) {
        // Missing data counts as 0. For example, 3 shows "3" and the badge, while 0 keeps the
        // badge hidden.
        int count = messageSyncBean.getData() == null ? 0 : messageSyncBean.getData().getUnreadCount();
        mBinding.unreadCount.setText(count + "");
        mBinding.unreadCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The menu list (from MyPresenter as JSON): one row per item, opening its link.
     */
    @Override
    public void getDatas(String datas, String tag) {
        List<UserMenuBean.MenuBean> list = GsonUtil.GsonToList(datas, UserMenuBean.MenuBean.class);
        // Clearing first keeps a repeated reply from doubling the rows; a null list then leaves
        // the menu empty.
        menuLl.removeAllViews();
        if (list == null) {
            return;
        }
        for (final UserMenuBean.MenuBean bean : list) {
            TextView row = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_my_menu, menuLl, false);
            row.setText(bean.getTitle());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items without an outLink still get a row but do nothing when tapped.
                    if (!TextUtils.isEmpty(bean.getOutLink())) {
                        ARouterUtils.getInstance().openOutLink(0, 5, bean.getOutLink(), null, 0, bean.getTitle());
                    }
                }
            });
            menuLl.addView(row);
        }
    }

    @Override
    public void onClick(View v) {
        // Settings and the scanner open without a user, before the login check.
        switch (v.getId()) {
            case R.id.btn_sz:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                return;
            case R.id.btn_sys:
                startActivity(new Intent(getActivity(), WeChatCaptureActivity.class));
                return;
            default:
                break;
        }
        // Every other entry belongs to the signed-in user.
        if (APP.getmUesrInfo() == null) {
            // Any other tap while signed out goes to login; user_ll has no case below, so while
            // signed in a tap on it does nothing.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.iv_edit:
                startActivity(new Intent(getActivity(), UserInfoEditActivity.class));
                break;
            case R.id.btn_qd:
                startActivity(new Intent(getActivity(), IntegralActivity.class));
                break;
            case R.id.ll_icon1:
                // The three entries open one collect screen, told apart only by the title and tag
                // passed.
                ARouterUtils.getInstance().openCollectActivity("我的收藏", "sc");
                break;
            case R.id.ll_icon2:
                ARouterUtils.getInstance().openCollectActivity("浏览记录", "lljl");
                break;
            case R.id.ll_icon3:
                ARouterUtils.getInstance().openCollectActivity("我的评论", "wdpl");
                break;
            case R.id.ll_icon3_1:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.ll_icon4:
                startActivity(new Intent(getActivity(), KbActivity.class));
                break;
            case R.id.ll_icon4_1:
                startActivity(new Intent(getActivity(), ImOrderListActiivity.class));
                break;
            // Feedback is handled after the login check, so it too needs a signed-in user.
            case R.id.feedback:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            default:
                break;
        }
    }
}
