/*
 * Runs the settings screen. initView copies stored preferences into the two switches and the font
 * label, shows the cache size, and attaches click handlers that write each change back through
 * AppUtil or DataFactoryUtil. The fontSize field is shared by the label and the font chooser, so
 * the chooser opens on the current choice. The dialog field holds whichever dialog was built last.
 * initView reads the bound view fields, so binding must happen before its body runs.
 */
package com.pelmevex.app189411.activity.api;

import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.config.AppConfig;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.AppUtil;
import com.pelmevex.app189411.util.DataCleanManager;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.SwitchView;

public class SettingActivityApi<T extends SearchActivityApi, A extends ApiActivity>
        extends InitActivityApi<T, A> {

    /**
     * Keeps the last computed size. If storage is not mounted or the size call throws, the label
     * shows the previous value, or null on the first pass.
     */
    private String totalCacheSize;
    private AlertDialog dialog;
    /**
     * Index into AppConfig.FONT_SIZE, which is also the preselected item in the chooser.
     */
    private Integer fontSize;

    public SettingActivityApi(A activity) {
        super(activity);
    }

    @Bind(R.id.center_tv)
    TextView centerTv;
    @Bind(R.id.msg_switch_view)
    SwitchView msgSwitchView;
    @Bind(R.id.send_fl)
    FrameLayout sendFl;
    @Bind(R.id.switch_view)
    SwitchView switchView;
    @Bind(R.id.wifi_fl)
    FrameLayout wifiFl;
    @Bind(R.id.cache_tv)
    TextView cacheTv;
    @Bind(R.id.clean_fl)
    FrameLayout cleanFl;
    @Bind(R.id.login_out_bt)
    AppCompatButton loginOutBt;
    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.font_size_tv)
    TextView fontSizeTv;
    @Bind(R.id.font_fl)
    FrameLayout fontFl;

    @Override
    public Integer getRootViewResId() {
        return R.layout.af_setting;
    }

    @Override
    public void initView() {
        super.initView();

        // INVISIBLE keeps the button's space in the layout while hiding it when no user id is
        // stored.
        loginOutBt.setVisibility(TextUtils.isEmpty(DataFactoryUtil.getUserId()) ? View.INVISIBLE : View.VISIBLE);

        msgSwitchView.setChecked(AppUtil.getEnablePush());
        switchView.setChecked(AppUtil.getEnableWifiImage());

        initCache();

        // Reads the current state, inverts it, then updates both the switch and the stored push
        // flag, so the two stay in step.
        sendFl.setOnClickListener(v -> {
            e(msgSwitchView.isChecked() ? "开" : "关");
            boolean checked = !msgSwitchView.isChecked();
            e("推送消息" + (checked ? "开" : "关"));
            msgSwitchView.setChecked(checked);
            AppUtil.setEnablePush(checked);
        });

        // Toggles the Wi-Fi image setting. The handler is passed with both wifiFl and switchView.
        initOnClickListener((View v) ->
        {
            boolean checked = !switchView.isChecked();
            e(this, checked ? "开" : "关");
            switchView.setChecked(checked);
            AppUtil.setEnableWifiImage(checked);
        }, wifiFl, switchView);

        cleanFl.setOnClickListener(v -> {
            // The dialog cannot be cancelled, so only the two buttons close it.
            dialog = new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("确定清除缓存数据吗？")
                    .setNegativeButton("取消",
                            (d, which) -> d.dismiss())
                    .setPositiveButton("确定",
                            (d, which) -> {
                                DataCleanManager.cleanExternalCache(getApplicationContext());
                                DataCleanManager.cleanInternalCache(getApplicationContext());
                                // Recomputes the size after both clears so that the label reflects
                                // the emptied cache.
                                initCache();
                                d.dismiss();
                            })
                    .create();
            dialog.show();
        });

        // A stored null becomes index 1 through getFont.
        fontSize = getFont(DataFactoryUtil.getFontSize());
        fontSizeTv.setText(getFontSize(fontSize));

        fontFl.setOnClickListener(v -> {
            dialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Photo_Dialog)
                    .setTitle("字体大小")
                    .setSingleChoiceItems(AppConfig.FONT_SIZE, fontSize, (dialog, which) -> {
                        fontSize = which;
                        fontSizeTv.setText(getFontSize(fontSize));
                        DataFactoryUtil.saveFontSize(fontSize);
                        dialog.dismiss();
                    })
                    .setNegativeButton("取消", null)
                    .create();
            dialog.show();
        });

        backIv.setOnClickListener(v -> getActivity().finish());

        loginOutBt.setOnClickListener(v -> {
            // Clearing the user id hides the logout button on the next initView. The push alias is
            // then reset before the screen closes.
            DataFactoryUtil.saveUserId(null);
            AppUtil.initPushAlias();
            getActivity().finish();
        });
    }

    private int getFont(Integer fontSize) {
        return fontSize == null ? 1 : fontSize;
    }

    /**
     * Turns an index into its label; for example, index 5 on a four-entry array falls back to
     * entry 0. It returns null when TextUtils.isEmpty reports the array empty.
     */
    private String getFontSize(int fontSize) {
        if (TextUtils.isEmpty(AppConfig.FONT_SIZE)) {
            return null;
        }
        // Out-of-range indexes fall back to the first entry
        if (fontSize < 0 ||
                fontSize >= AppConfig.FONT_SIZE.length) {
            return AppConfig.FONT_SIZE[0];
        }
        return AppConfig.FONT_SIZE[fontSize];
    }

    private void initCache() {
        // Cache size is only recomputed while external storage is mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                totalCacheSize = DataCleanManager.getTotalCacheSize(getApplicationContext());
            } catch (Exception e) {
                e(e.toString());
            }
        }
        cacheTv.setText(totalCacheSize);
    }

}
