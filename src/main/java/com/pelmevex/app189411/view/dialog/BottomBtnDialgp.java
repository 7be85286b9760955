/*
 * Presents the radio items held by the floating player layout as a bottom list and lets the user
 * pick one. The adapter and the click handler share the same list, so a tap marks only that item
 * as playing, redraws the rows, passes the position to the IPlayRadio set through setPlayRadio,
 * and closes the dialog.
 */
package com.pelmevex.app189411.view.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.datas.RadioBean;
import com.pelmevex.app189411.mvp.view.IPlayRadio;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;

import java.util.ArrayList;
import java.util.List;

public class BottomBtnDialgp extends BaseBottomDialog2 {

    /**
     * Stays empty when no floating layout exists, and the list then shows no rows.
     */
    private List<RadioBean> list = new ArrayList<>();
    private IPlayRadio mPlayRadio;
    private TextView quxiao;

    public void setPlayRadio(IPlayRadio playRadio) {
        mPlayRadio = playRadio;
    }

    @Override
    public void bindView(View v) {

        ListView listView = v.findViewById(R.id.list);
        quxiao = v.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The list is replaced only when the floating layout exists; otherwise the empty list
        // above is kept.
        if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
            list = WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().getRadioBeanList();
        }
        CommonAdapter<RadioBean> adapter = new CommonAdapter<RadioBean>(getActivity(), list, R.layout.j_item_audio_list3) {
            @Override
            public void convert(ViewHolder holder, RadioBean bean, int position) {
                // A playing item gets the icon_rt_lb1 speaker icon, and every other item gets
                // icon_rt_lb2.
                holder.setText(R.id.title, bean.getTitle())
                        .setText(R.id.time_tv, bean.getTime())
                        .setImgeSrc(R.id.laba, bean.isPlay() ? R.mipmap.icon_rt_lb1 : R.mipmap.icon_rt_lb2);

            }
        };
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping position 1 of three items sets their play flags to false, true, false.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setPlay(i == position);
                }
                adapter.notifyDataSetChanged();
                // Without a listener, a selection only changes the icons before the dialog closes.
                if (mPlayRadio != null) {
                    mPlayRadio.onListClick(position, null);
                }
                dismiss();
            }
        });
    }

    @Override
    public void show(FragmentManager supportFragmentManager) {
        show(supportFragmentManager, getFragmentTag());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_bottom_btn;
    }

}
