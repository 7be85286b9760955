/*
 * Placeholder market screen: initDatas gives two views one shared click listener, and each click
 * opens a "正在建设中！" notice dialog. Both dialog buttons just close it. getData only logs what the
 * NewDbPresenter delivers.
 */
package com.pelmevex.app189411.fragment.main;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.NewDBData;
import com.pelmevex.app189411.databinding.JFragmentMryfBinding;
import com.pelmevex.app189411.mvp.presenter.NewDbPresenter;
import com.pelmevex.app189411.mvp.view.view.INewDbV;
import com.pelmevex.app189411.view.CommonDialog;
import com.geya.jbase.basefragment.BaseDetailsFragment;

public class MarketFragment extends BaseDetailsFragment<NewDbPresenter> implements INewDbV {
    private JFragmentMryfBinding mBinding;
    private String id = "";

    @Override
    public NewDbPresenter newPresenter() {
        return new NewDbPresenter(this);
    }

    @Override
    public void initDatas(View view) {


        View.OnClickListener listener =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is built for each click, so repeated taps each get their
                        // own instance.
                        final CommonDialog dialog = new CommonDialog(getContext());
                        dialog.setMessage("正在建设中！").setTitle("提示").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                };
        view.findViewById(R.id.tv_null).setOnClickListener(listener);
        view.findViewById(R.id.market_empty).setOnClickListener(listener);
    }

    /**
     * Converts pixels to dp by dividing by the screen density and rounding half up; for example,
     * 45 px at density 2.0 gives 22.5 + 0.5 = 23.
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void getData(NewDBData data) {
        // Logs the whole response at error level under the "NewDB" tag.
        Log.e("NewDB", "NewDB getData data " + data.toString());
        if (data.getData() == null) {

        }
    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_market;
    }
}
