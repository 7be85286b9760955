/*
 * Shows the radio live items for one category, loaded from the liveList endpoint with the
 * fragment's "tid" argument sent as "cid". The base fragment drives the flow. It calls doRequest
 * to load, initAdapter to bind each ListBean into a row, and onListItemClick on a tap. That tap
 * closes the host activity and opens the item either in the in-app live screen or as an external
 * link.
 */
package com.pelmevex.app189411.ui.fm;

import android.text.TextUtils;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.LiveListBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.geya.jbase.basefragment.BaseRvFragment;

import java.util.HashMap;
import java.util.List;

public class RadioLiveFragment extends BaseRvFragment<LiveListBean.DataBean.ListBean,
        BaseListPresenter> implements IBaseListV {

    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_view_list_live);
    }

    @Override
    public void doRequest() {
        // The list is set up before the request is sent, so the rows have a view to fill.
        initRV(2, 0xFFFFFF);
        HashMap<String, Object> stringObjectHashMap = new HashMap<>(8);
        // The category comes from the fragment arguments under "tid" and goes to the server as
        // "cid", so the fragment must be created with that argument.
        stringObjectHashMap.put("cid", getArguments().getString("tid"));
        requestData("GET", "https://api.broadcast.example/v1/", "radio/liveList", LiveListBean.class,
                stringObjectHashMap);
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }


    @Override
    public Class setClass() {
        return LiveListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<LiveListBean.DataBean.ListBean> list) {
        return new BaseQuickAdapter<LiveListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_gb_zb_list2, list) {

            @Override
            protected void convert(BaseViewHolder helper, LiveListBean.DataBean.ListBean item) {
                // Appending "" turns each count into text before it is handed to setText.
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.bofang_tv, item.getVisits() + "")
                        .setText(R.id.liulan, item.getNumberOfComments() + "");
                SuperTextView superTextView = helper.getView(R.id.type_tv);
                superTextView.setText(item.getLiveStatus());
                int color;
                // The badge colour follows the status text: 预告 gets opaque blue 0xFF0081E1, 直播
                // gets opaque red 0xFFEE4433, and any other status falls through to black at alpha
                // 0xB3 (about 70%). Because the literal is the receiver of equals, a null status
                // also lands in the last branch.
                if ("预告".equals(item.getLiveStatus()))
                    color = 0xFF0081E1;
                else if ("直播".equals(item.getLiveStatus()))
                    color = 0xFFEE4433;
                else
                    color = 0xB3000000;
                superTextView.setSolid(color);
                // The same fallback image is used while loading and when the thumbnail fails to
                // load.
                Glide.with(mContext).load(item.getThumb()).
                        error(R.mipmap.wudang_image).
                        placeholder(R.mipmap.wudang_image).
                        into((ImageView) helper.getView(R.id.img));
            }
        };


    }


    @Override
    protected void onListItemClick(LiveListBean.DataBean.ListBean data, int position) {
        super.onListItemClick(data, position);
        // The host activity is finished before either destination opens, so leaving the live or
        // link screen does not return to this list.
        getActivity().finish();
        // An empty or null out link means the item plays in the in-app live screen by its content
        // ID; otherwise it is treated as an external link.
        if (TextUtils.isEmpty(data.getOutLink())) {
            ARouterUtils.getInstance().openFMLive(data.getContentID());

        } else {
            // Before the external link opens, FM playback is released, and the floating window is
            // destroyed together with its manager if it currently has a layout.
            FmUtils.getInstance().viewRelease();
            if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
                WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
                WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
            }
            ARouterUtils.getInstance().openOutLink(data.getContentID(), data.getType(), data.getOutLink(), data.getShareBean());
        }
    }

}
