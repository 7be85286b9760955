/*
 * Dialog that shows a phone number and content text from its fragment arguments, plus today's
 * date, and forwards a confirm tap to a PayCallBack. show stores that callback, and bindView wires
 * the confirm and back buttons.
 */
package com.pelmevex.app189411.view.dialog;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

//帮助弹窗
public class HelpDialgo extends BaseBottomDialog2 {

    private TextView mPhone;
    private TextView mTime;
    private TextView mContent;
    private TextView mConfirm;
    private TextView mBack;
    PayCallBack payCallBack;
    /**
     * 地址
     */
    private String url;

    /**
     * Reads "phone" and "content" from the arguments Bundle, so arguments must be set before the
     * dialog is shown. The date uses the yyyy-MM-dd pattern with the device's default time zone
     * and locale.
     */
    public void bindView(View v) {
        url = getArguments().getString("url");
        mPhone = v.findViewById(R.id.phone);
        mTime = v.findViewById(R.id.time);
        mContent = v.findViewById(R.id.tv_content);
        mConfirm = v.findViewById(R.id.confirm);
        mBack = v.findViewById(R.id.back);
        mPhone.setText(getArguments().getString("phone"));
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date());
        mTime.setText(date);
        mContent.setText(getArguments().getString("content"));
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets a null file. The dialog stays open after confirm; only the
                // back button dismisses it.
                payCallBack.installation(null);

            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The confirm listener reads the payCallBack field when tapped, not when bound, so it sees the
     * callback stored here.
     */
    public void show(FragmentManager manager, PayCallBack payCallBack) {
        show(manager, getFragmentTag());
        this.payCallBack = payCallBack;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.af_help2;
    }

    /**
     * installation receives a file, which is always null from this class. onError is never called
     * here.
     */
    public interface PayCallBack {
        void installation(File file);

        void onError();
    }
}
