/*
 * Dialog with no bound views that only displays the news layout at a 0.4 dim amount, plus a
 * dp-to-pixel helper.
 */
package com.pelmevex.app189411.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.pelmevex.app189411.R;

public class NewsDialgo extends BaseBottomDialog {

    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds positive results
     * to the nearest pixel. For example, 3 dp at density 1.5 gives 4.5, then 5.0, which returns 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void bindView(View v) {

    }

    public void show(FragmentManager manager) {
        show(manager, getFragmentTag());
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
        return R.layout.dialog_news;
    }
}
