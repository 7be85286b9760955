/*
 * Shows a fetched list of short audio items and marks which one is playing. doRequest asks for the
 * list by the "id" argument. A tap marks only the chosen row, turns every row into a RadioBean and
 * passes the tap position and that list to the IPlayRadio set through setPlayRadio. It then
 * registers a position callback on the floating player layout, so that later position changes
 * re-mark the rows, and onDestroyViewLazy clears that callback again.
 */
package com.pelmevex.app189411.fragment.fm;

import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.AudioDetailsBean;
import com.pelmevex.app189411.datas.RadioBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.mvp.view.IPlayRadio;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRvFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AudioListFragment extends BaseRvFragment<AudioDetailsBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {

    /**
     * Receiver of list taps; if it was never set, a tap still marks the row but hands nothing on.
     */
    private IPlayRadio mPlayRadio;

    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_view_list);
    }

    @Override
    public void doRequest() {
        HashMap<String, Object> map = new HashMap<>(5);
        // The category id comes from the "id" argument and falls back to an empty string when the
        // argument is absent.
        map.put("cid",getArguments().getString("id",""));
        requestData("GET", "https://api.example/v1/", "radio/shortAudioShowList", AudioDetailsBean.class, map);
    }

    /**
     * The callback is set only when the floating layout exists and holds none yet, so a second
     * call keeps the first registration. It works on this fragment's mList and adapter: for
     * example, position 2 on a 4-row list marks only row 2 as playing and refreshes the list.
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

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return AudioDetailsBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<AudioDetailsBean.DataBean.ListBean> list) {
        return new BaseQuickAdapter<AudioDetailsBean.DataBean.ListBean, BaseViewHolder>(R.layout.j_item_audio_list2, list) {
            @Override
            protected void convert(BaseViewHolder helper, AudioDetailsBean.DataBean.ListBean item) {
                // The play count is the visit number followed by a fixed suffix. The speaker icon
                // switches on isPlay, which the tap handler and the position callback keep in
                // step.
                helper.setText(R.id.title, item.getTitle()).setText(R.id.time_tv, item.getDate()).setText(R.id.bofang, item.getVisits() + "次播放")
                        .setImageResource(R.id.laba, item.isPlay() ? R.mipmap.icon_rt_lb1 : R.mipmap.icon_rt_lb2);
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img));
            }
        };
    }

    public void setPlayRadio(IPlayRadio mPlayRadio) {
        this.mPlayRadio = mPlayRadio;
    }

    @Override
    protected void onListItemClick(AudioDetailsBean.DataBean.ListBean item, int position) {
        super.onListItemClick(item, position);
        List<RadioBean> radioBeans = new ArrayList<>();
        // Marking and conversion happen in the same pass, so the RadioBean list keeps the row
        // order. Tapping row 1 of 3 unmarks rows 0 and 2 and hands on position 1 with all 3 beans.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setPlay(i == position);
            radioBeans.add(new RadioBean("" + mList.get(i).getContentID(), mList.get(i).getTitle(), mList.get(i).getThumb(), mList.get(i).getMedia(), mList.get(i).getTime(), mList.get(i).getShareTitle(), mList.get(i).getShareDescription(), mList.get(i).getShareThumb(), mList.get(i).getShareUrl(), mList.get(i).getSharePosterThumb()));
        }
        if (mPlayRadio != null) {
            mPlayRadio.onListClick(position, radioBeans);
            // Registered only after the hand-off, and only when a receiver exists.
            initRadioListPosition();
        }
        mQuickAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Clearing the callback lets the next list fragment's initRadioListPosition register its
        // own, since that check skips any layout that already holds one.
        if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().setRadioListPosition(null);
        }
    }
}
