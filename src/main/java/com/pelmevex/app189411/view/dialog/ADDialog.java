/*
 * A bottom dialog that inflates the default dialog layout, finds an image view and a text view
 * (the latter by the net id) when its view is bound, returns a dim amount of 0.4 and is shown
 * under the tag from getFragmentTag.
 */
package com.pelmevex.app189411.view.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;

public class ADDialog extends BaseBottomDialog implements View.OnClickListener {

    private ImageView img;
    private TextView title;

    @Override
    public void bindView(View v) {
        img=v.findViewById(R.id.img);
        title=v.findViewById(R.id.net);
    }


    void toPay() {
        this.dismiss();
    }

    @Override
    public void show(FragmentManager tag) {
        // The one-argument show supplies the shared fragment tag, so callers only pass the
        // FragmentManager.
        show(tag, getFragmentTag());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {}
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_default;
    }
}
