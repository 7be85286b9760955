/*
 * Shows a bottom dialog with a 0.4 dim behind it. Tapping the image only dismisses it, while
 * tapping the "net" text dismisses it and then opens a web page whose query string comes from
 * APP.getHttpParams().
 */
package com.pelmevex.app189411.view.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.coorchice.library.SuperTextView;

public class WinningDialgo extends BaseBottomDialog implements View.OnClickListener{

    private ImageView img;
    private SuperTextView mSuperTextView;

    /**
     * Keeps both views and sends their clicks to this dialog's onClick.
     */
    @Override
    public void bindView(View v) {
        img = v.findViewById(R.id.img);
        mSuperTextView = v.findViewById(R.id.net);

        img.setOnClickListener(this);
        mSuperTextView.setOnClickListener(this);
    }

    /**
     * Only dismisses the dialog; nothing in this class calls it.
     */
    void toPay() {
        dismiss();
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_winning;
    }


    @Override
    public void show(FragmentManager manager) {
        // Uses the tag from getFragmentTag() so callers only need to pass the manager.
        show(manager, getFragmentTag());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img:
                dismiss();
                break;
            // Dismisses before navigating, so the dialog is gone when the web page opens.
            case R.id.net:
                dismiss();
                // open the lucky wheel web page
                ARouterUtils.getInstance().openNewsWebDetails(0, 5, 0, "https://h5.lottery.example/#/promo/luckyWhell/2021ChineseNewYear"+"?"+ APP.getHttpParams(), null);
                break;
                default:
                    break;
        }
    }


}
