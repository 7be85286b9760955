/*
 * Binds the register screen's widgets into the fields of a RegisterActivityApi and releases them
 * again. bind looks up each widget by its layout id through the ButterKnife finder and casts it to
 * the field's type. unbind clears the same eleven fields, so the two methods must change together
 * whenever a bound field is added or removed.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.LoginView;

public class RegisterActivityApi$$ViewBinder<T extends RegisterActivityApi> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // the source, so every id here must exist in the inflated layout. castView then casts the
        // view to the field's type and reports the same field name if the cast does not fit, so
        // the LoginView fields need that custom view in the layout.
        target.cancelIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv'"), R.id.cancel_iv, "field 'cancelIv'");
        target.titleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'");
        target.topLoginView = (LoginView) finder.castView((View) finder.findRequiredView(source, R.id.top_login_view, "field 'topLoginView'"), R.id.top_login_view, "field 'topLoginView'");
        target.bottomLoginView = (LoginView) finder.castView((View) finder.findRequiredView(source, R.id.bottom_login_view, "field 'bottomLoginView'"), R.id.bottom_login_view, "field 'bottomLoginView'");
        target.submitTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'"), R.id.submit_tv, "field 'submitTv'");
        target.upTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.up_tv, "field 'upTv'"), R.id.up_tv, "field 'upTv'");
        target.wechatLogin = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.wechat_login, "field 'wechatLogin'"), R.id.wechat_login, "field 'wechatLogin'");
        target.qqLogin = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.qq_login, "field 'qqLogin'"), R.id.qq_login, "field 'qqLogin'");
        target.wjmmTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wjmm_tv, "field 'wjmmTv'"), R.id.wjmm_tv, "field 'wjmmTv'");
        target.userNameLoginView = (LoginView) finder.castView((View) finder.findRequiredView(source, R.id.user_name_login_view, "field 'userNameLoginView'"), R.id.user_name_login_view, "field 'userNameLoginView'");
        target.pwdLoginView = (LoginView) finder.castView((View) finder.findRequiredView(source, R.id.pwd_login_view, "field 'pwdLoginView'"), R.id.pwd_login_view, "field 'pwdLoginView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each reference drops the target's hold on its views once it is unbound. A field
        // set in bind but left out here would keep its view referenced.
        target.cancelIv = null;
        target.titleTv = null;
        target.topLoginView = null;
        target.bottomLoginView = null;
        target.submitTv = null;
        target.upTv = null;
        target.wechatLogin = null;
        target.qqLogin = null;
        target.wjmmTv = null;
        target.userNameLoginView = null;
        target.pwdLoginView = null;
    }
}
