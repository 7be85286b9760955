/*
 * Lists video live items and opens the chosen one. The onCreate method sets the layout, shows the
 * FmUtils window, prepares the list and title, and requests the live list with no parameters. Each
 * row is drawn by the adapter that initAdapter returns, using getStringFormat for the time and
 * visit texts. A click opens the in-app live screen when the item has no outLink. Otherwise it
 * tears down the floating player and opens the outLink.
 */
package com.pelmevex.app189411.ui.fm;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.LiveListBean;
import com.pelmevex.app189411.datas.KVBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;

import java.util.List;

public class LiveLIstActivity extends BaseRVActivity<LiveListBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {
    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_live_list_activity);
        // Shows the floating window here, whereas the detail screen and outLink clicks tear it
        // down.
        FmUtils.getInstance().showWindow();
        initBaseView();
        initRV(0, 0xffffff);
        mTitleButton.setTitles("视频直播");
        requestData("GET", "https://app.radio-portal.example/v1/", "radio/liveList", LiveListBean.class, null);
    }

    @Override
    public Class setClass() {
        // Tells the base list which row bean class the responses hold.
        return LiveListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<LiveListBean.DataBean.ListBean> data) {
        return new BaseQuickAdapter<LiveListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_iv5_3, data) {
            @Override
            protected void convert(BaseViewHolder helper, LiveListBean.DataBean.ListBean item) {
                // The second focus text is always hidden in this list.
                helper.setGone(R.id.focus_tv2, false);
                helper.setText(R.id.title_tv, item.getTitle())
                        .setText(R.id.type_tv, item.getLiveStatus())
                        .setBackgroundRes(R.id.type_tv, item.getLiveStatus().equals("预告") ? R.drawable.red_solid_shape8 :
                                item.getLiveStatus().equals("直播") ? R.drawable.red_solid_shape6 : R.drawable.red_solid_shape7)
                        .setText(R.id.start_tv, getStringFormat("%s", true, new KVBean<>(item.getTime(), null)))
                        .setText(R.id.focus_tv, getStringFormat("%s人参与", true, new KVBean<>(item.getVisits() + "", null)));
                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.image_iv));
            }

        };
    }

    @Override
    protected void onListItemClick(LiveListBean.DataBean.ListBean data, int select) {
        super.onListItemClick(data, select);
        // An empty or null outLink opens the in-app live screen by content id.
        if (TextUtils.isEmpty(data.getOutLink())) {
            ARouterUtils.getInstance().openFMLive(data.getContentID());
        } else {
            // Before an outLink opens, any floating player is released, just as
            // LiveDetailsActivity does in init.
            FmUtils.getInstance().viewRelease();
            if (WindowsManagerPicker2.newInstances(this).getFloatLayout() != null) {
                WindowsManagerPicker2.newInstances(this)
                        .getFloatLayout()
                        .onDestroy();
                WindowsManagerPicker2.newInstances(this)
                        .onDestroy();
            }
            ARouterUtils.getInstance().openOutLink(data.getContentID(), data.getType(), data.getOutLink(), data.getShareBean());
        }
    }


    /**
     * Fills format with one value per arg, taken from its key when the key is non-empty. For an
     * empty key it returns null when notify is true and uses the arg's value otherwise. An empty
     * format or null args also gives null. For example, "%s人参与" with key "120" gives "120人参与".
     */
    public String getStringFormat(String format, boolean notify, KVBean<String, String>... args) {
        if (TextUtils.isEmpty(format) || args == null) return null;
        Object[] objs = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            KVBean<String, String> bean = args[i];
            if (!TextUtils.isEmpty(bean.getKey())) {
                objs[i] = bean.getKey();
            } else if (notify) {
                return null;
            } else {
                objs[i] = bean.getValue();
            }
        }
        return String.format(format, objs);
    }
}
