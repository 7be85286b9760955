/*
 * Fills the thirteen view fields of a MyFragmentApi from a layout and clears them again. bind
 * looks up each view by id under source, requires it to exist, casts it to the field's declared
 * type and stores it on target. unbind sets the same fields to null. The fields are
 * package-private in MyFragmentApi, so this binder has to sit in the same package to reach them.
 */
package com.pelmevex.app189411.fragment.api;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class MyFragmentApi$$ViewBinder<T extends com.pelmevex.app189411.fragment.api.MyFragmentApi> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        android.view.View view;
        // The last argument names the field, so a missing id or a view of the wrong type fails
        // with a message that points at that field instead of returning null.
        view = (android.view.View) finder.findRequiredView(source, R.id.phone_login, "field 'phoneLogin'");
        target.phoneLogin = (android.widget.ImageView) finder.castView(view, R.id.phone_login, "field 'phoneLogin'");
        view = (android.view.View) finder.findRequiredView(source, R.id.wechat_login, "field 'weChatLogin'");
        target.weChatLogin = (android.widget.ImageView) finder.castView(view, R.id.wechat_login, "field 'weChatLogin'");
        view = (android.view.View) finder.findRequiredView(source, R.id.qq_login, "field 'qqLogin'");
        target.qqLogin = (android.widget.ImageView) finder.castView(view, R.id.qq_login, "field 'qqLogin'");
        view = (android.view.View) finder.findRequiredView(source, R.id.local_login_out, "field 'localLoginOut'");
        target.localLoginOut = (android.widget.FrameLayout) finder.castView(view, R.id.local_login_out, "field 'localLoginOut'");
        view = (android.view.View) finder.findRequiredView(source, R.id.portrait_iv, "field 'portraitIv'");
        // portrait_iv must be the app's CircleImageView in the layout; a plain ImageView there
        // would fail this cast.
        target.portraitIv = (com.pelmevex.app189411.view.CircleImageView) finder.castView(view, R.id.portrait_iv, "field 'portraitIv'");
        view = (android.view.View) finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
        target.nameTv = (android.widget.TextView) finder.castView(view, R.id.name_tv, "field 'nameTv'");
        view = (android.view.View) finder.findRequiredView(source, R.id.nick_name_tv, "field 'nickNameTv'");
        target.nickNameTv = (android.widget.TextView) finder.castView(view, R.id.nick_name_tv, "field 'nickNameTv'");
        view = (android.view.View) finder.findRequiredView(source, R.id.integral_tv, "field 'integralTv'");
        target.integralTv = (android.widget.TextView) finder.castView(view, R.id.integral_tv, "field 'integralTv'");
        view = (android.view.View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (android.widget.LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
        view = (android.view.View) finder.findRequiredView(source, R.id.me_center_tv, "field 'meCenterTv'");
        target.meCenterTv = (android.widget.TextView) finder.castView(view, R.id.me_center_tv, "field 'meCenterTv'");
        view = (android.view.View) finder.findRequiredView(source, R.id.sign_in_rule_tv, "field 'signInRuleTv'");
        target.signInRuleTv = (android.widget.TextView) finder.castView(view, R.id.sign_in_rule_tv, "field 'signInRuleTv'");
        view = (android.view.View) finder.findRequiredView(source, R.id.sign_in_day_tv, "field 'signInDayTv'");
        target.signInDayTv = (android.widget.TextView) finder.castView(view, R.id.sign_in_day_tv, "field 'signInDayTv'");
        view = (android.view.View) finder.findRequiredView(source, R.id.local_login_in, "field 'localLoginIn'");
        // localLoginIn and localLoginOut are the two panels MyFragmentApi switches between by
        // login state.
        target.localLoginIn = (android.widget.RelativeLayout) finder.castView(view, R.id.local_login_in, "field 'localLoginIn'");
    }

    /**
     * Drops every reference that bind stored, so target holds no views from a discarded layout;
     * calling bind again restores them.
     */
    @Override
    public void unbind(T target) {
        target.phoneLogin = null;
        target.weChatLogin = null;
        target.qqLogin = null;
        target.localLoginOut = null;
        target.portraitIv = null;
        target.nameTv = null;
        target.nickNameTv = null;
        target.integralTv = null;
        target.ll = null;
        target.meCenterTv = null;
        target.signInRuleTv = null;
        target.signInDayTv = null;
        target.localLoginIn = null;
    }
}
