/*
 * Shows a personal-information consent dialog that key presses cannot close. bindView binds the
 * layout, sets the guide text, then initContents appends two clickable links and a closing
 * sentence. Refusing saves isAgreement as false, opens BrowseActivity and finishes the host
 * activity. Agreeing runs the app's setup calls, saves isAgreement as true, reports the grant to
 * MobSDK and posts a FinSplashActivityEvent on EventBus.
 */
package com.pelmevex.app189411.view.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.DialgoAgreementBinding;
import com.pelmevex.app189411.event.FinSplashActivityEvent;
import com.pelmevex.app189411.ui.BrowseActivity;
import com.pelmevex.app189411.utils.PrefUtils;
import com.mob.MobSDK;

import org.greenrobot.eventbus.EventBus;

/**
 * 弹窗
 **/
public class AgreementDialgo extends BaseBottomDialog implements View.OnClickListener{
    /**
     * Created in bindView; initContents and the click handlers rely on it, so they must run after
     * binding.
     */
    private DialgoAgreementBinding mBinding;

    private String guideTitle = "个人信息保护指引";
    /**
     * Its last line is the lead-in that the two link spans and endText are appended to.
     */
    private String tvContent = "欢迎使用\"秦楚风\"软件及相关服务！本指引将帮助您了解我们如何收集、处理个人信息。\n" +

            "1.我们可能会申请存储权限，用于下载及缓存相关文件，可能会访问相机及相册，用于发帖时上传图片或视频，可能会申请系统设备权限收集设备信息，日志信息，用于推送和安全风控，您有权拒绝开启，拒绝授权不会影响App提供基本功能服务；\n" +
            "2.为保障平台安全和运营安全以及实现信息分享、第三方登录、推送、综合统计等目的所必须，我们会申请权限收集以下信息，如设备MAC地址、AndroidID、已安装的应用列表、OAID/GAID/MAC/IMEI/ID/IDFA/IDFV/OPENUDID/GUID/SIM卡 IMSI 信息/硬件序列号/MCC （移动国家编码）、MNC（移动\u2f79号）等，未经您同意，我们不会从第三方获取，共享或提供您的信息； \n" +
            "3.我们可能会申请位置权限，用于在县市频道提供天气服务，不会收集精确位置信息；\n" +
            "前往查看完整版";
    private String endText = "，如果您同意，请点击下方按钮以接受我们的服务。\n";


    @Override
    public void bindView(View v) {
        // Binds the already inflated view rather than inflating a new one.
        mBinding= DataBindingUtil.bind(v);
        // Must come before initContents, which appends to this text; setting it afterwards would
        // replace the links.
        mBinding.tvContent.setText(tvContent);
        mBinding.tvNo.setOnClickListener(this);
        mBinding.tvYes.setOnClickListener(this);
        // 屏蔽返回键等按键，必须选择同意或不同意
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener(){

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true marks every key event as handled, so the dialog stays until one
                // of the two buttons is pressed.
                return true;
            }
        });
        setOutside();
        initContents();

    }

    private void initContents() {

        // Consuming the long press keeps selection or a context menu from starting on the content.
        mBinding.tvContent.setOnLongClickListener(view -> true);
        // Plain connector placed between the two links, with no span.
        SpannableString s = new SpannableString("和");
        SpannableString serviceAgreement = new SpannableString("《服务协议》");
        // The span runs from 0 to the full six-character length. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // later appended text from joining the link.
        serviceAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // ACTION_VIEW with an https URI hands the page to whatever app handles web links,
                // such as a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.statement-host.example/wap/statement/wdj-contract"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4B8ED1"));//设置文字颜色
                ds.setUnderlineText(false);//去掉下划线
                ds.bgColor = Color.parseColor("#ffffff");//设置选中后的文字背景

            }
        }, 0, serviceAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacyPolicy = new SpannableString("《隐私政策》");
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Same handling as the service link, but opening the privacy page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.statement-host.example/wap/statement/wdj-privacy"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4B8ED1"));//设置文字颜色
                ds.setUnderlineText(false);//去掉下划线
                ds.bgColor = Color.parseColor("#ffffff");//设置选中后的文字背景
            }
        }, 0, serviceAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString endThing = new SpannableString(endText);
        // The final text reads: guide text, service link, the connector, privacy link, then
        // endText.
        mBinding.tvContent.append(serviceAgreement);
        mBinding.tvContent.append(s);
        mBinding.tvContent.append(privacyPolicy);
        mBinding.tvContent.append(endThing);

        // Without LinkMovementMethod, taps on the ClickableSpans never reach their onClick and the
        // links act as plain text.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());


    }


    @Override
    public void show(FragmentManager tag) {
        show(tag, getFragmentTag());
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_no:
                // Refusal is saved before leaving; finishing the host activity also takes this
                // dialog away.
                PrefUtils.setBoolean(getActivity(), "isAgreement", false);
                Intent intent = new Intent(getActivity(), BrowseActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.tv_yes:
                // Setup runs before the flag is saved and before the grant is reported to MobSDK.
                APP.putJPushId();
                APP.getInstance().initialization();
                PrefUtils.setBoolean(getActivity(), "isAgreement", true);
                /**
                 * 隐私协议弹窗用户同意后，调⽤，⽤来记录隐私协议弹窗的结果，参数为⼀个布尔类型参数。
                 */
                MobSDK.submitPolicyGrantResult(true, null);
                // Posted last, after the flag is saved and the grant reported.
                EventBus.getDefault().post(new FinSplashActivityEvent());
                break;
        }
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        // The binding's tvContent, tvNo and tvYes come from this layout.
        return R.layout.dialgo_agreement;
    }
}
