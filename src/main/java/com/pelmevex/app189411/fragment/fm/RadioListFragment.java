/*
 * Shows the programme list for the "tid" argument, marks which programme is playing and offers
 * liuyan and share buttons on each row. A row tap marks only that row, converts every row into a
 * RadioBean and hands the position and list to the IPlayRadio set through setPlayRadio. It then
 * registers a position callback on the floating player layout so that later position changes
 * re-mark the rows, and onDestroyViewLazy clears that callback. Taps on the liuyan or share views
 * go to OnListChildClickListener.
 */
package com.pelmevex.app189411.fragment.fm;

import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.AudioShowListBean;
import com.pelmevex.app189411.datas.RadioBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.mvp.view.IPlayRadio;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRvFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广播节目列表Fragment
 */
public class RadioListFragment extends BaseRvFragment<AudioShowListBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {

    private IPlayRadio mPlayRadio;

    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_view_list);
    }

    @Override
    public void doRequest() {
        HashMap<String, Object> map = new HashMap<>(5);
        // A missing "tid" argument puts null into the request parameters.
        map.put("cid", getArguments().getString("tid"));
        requestData("GET", "https://api.example/v1/", "radio/audioShowList", AudioShowListBean.class, map);
    }

    /**
     * Registers only when the floating layout exists and holds no callback yet. The callback
     * re-marks this fragment's rows: position 0 marks only the first row and refreshes the list.
     */
    public void initRadioListPosition() {
        if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null && WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().getRadioListPosition() == null) {
            WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().setRadioListPosition(position -> {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setPlay(i == position);
                }
                mQuickAdapter.notifyDataSetChanged();
            });
        }
    }

    public void setPlayRadio(IPlayRadio mPlayRadio) {
        this.mPlayRadio = mPlayRadio;
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return AudioShowListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<AudioShowListBean.DataBean.ListBean> list) {
        return new BaseQuickAdapter<AudioShowListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_gblm_list, list) {
            @Override
            protected void convert(BaseViewHolder helper, AudioShowListBean.DataBean.ListBean item) {
                // Rows show the title, the time value in qishu, and the start and end times joined
                // by " - ", with the speaker icon following isPlay. The two registered child views
                // route taps on them to OnListChildClickListener.
                helper.setText(R.id.title, item.getTitle()).setText(R.id.qishu, item.getTime()).setText(R.id.shijian, item.getStartTime() + " - " + item.getEndTime())
                        .setImageResource(R.id.laba, item.isPlay() ? R.mipmap.icon_rt_lb1 : R.mipmap.icon_rt_lb2)
                        .addOnClickListener(R.id.liuyan)
                        .addOnClickListener(R.id.share)
                ;
            }
        };
    }

    @Override
    protected void onListItemClick(AudioShowListBean.DataBean.ListBean item, int position) {
        super.onListItemClick(item, position);
        List<RadioBean> radioBeans = new ArrayList<>();
        // Marking and conversion share one pass, so the beans keep row order; tapping row 2 of 5
        // sends position 2 with all five beans.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setPlay(i == position);
            radioBeans.add(new RadioBean("" + mList.get(i).getContentID(), mList.get(i).getTitle(), mList.get(i).getThumb(), mList.get(i).getMedia(), mList.get(i).getTime(), mList.get(i).getShareTitle(), mList.get(i).getShareDescription(), mList.get(i).getStartTime(), mList.get(i).getShareUrl(), mList.get(i).getSharePosterThumb()));
        }
        if (mPlayRadio != null) {
            mPlayRadio.onListClick(position, radioBeans);
            // Registered only after a hand-off to a receiver; without a receiver, the tap just
            // updates the marks.
            initRadioListPosition();
        }
        mQuickAdapter.notifyDataSetChanged();
    }

    @Override
    protected void OnListChildClickListener(AudioShowListBean.DataBean.ListBean item, BaseQuickAdapter adapter, View v, int position) {
        super.OnListChildClickListener(item, adapter, v, position);
        // Child ids other than the two cases fall through without action.
        switch (v.getId()) {
            case R.id.liuyan:
                // Opens the list for this programme's content id, passing a fixed 9 as the second
                // argument.
                ARouterUtils.getInstance().openPlList(item.getContentID(), 9);
                break;
            case R.id.share:
                // The share dialog gets the row's share title, link, thumbnail, description and
                // poster thumbnail, in that order.
                new ShareDialog().show(getChildFragmentManager(), item.getShareTitle(), item.getShareUrl(), item.getShareThumb(), item.getShareDescription(), item.getSharePosterThumb());
                break;
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
            // Clearing lets a later list fragment register its own callback, because
            // initRadioListPosition skips a layout that still holds one.
            WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().setRadioListPosition(null);
        }
    }
}
