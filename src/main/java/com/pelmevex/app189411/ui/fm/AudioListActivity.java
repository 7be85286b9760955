/*
 * Shows a list of short audio items with a header grid of categories. onCreate sets up the layout,
 * the RecyclerView and the title, then requests the list endpoint with the response parsed as
 * AudioListBean. Each row is drawn by the adapter's convert. initHead adds the category grid as a
 * header once, and tapping a category opens AudioDetailsActivity with that category's id. Tapping
 * a row turns all loaded rows into RadioBeans and hands them, with the tapped position, to the
 * floating player, gated by the overlay permission on API 23 and later.
 */
package com.pelmevex.app189411.ui.fm;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.AudioListBean;
import com.pelmevex.app189411.datas.RadioBean;
import com.pelmevex.app189411.mvp.presenter.AudioListPresenter;
import com.pelmevex.app189411.mvp.view.IAudioListV;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.pelmevex.app189411.view.pagemenulayout.PageGridView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;

import java.util.ArrayList;
import java.util.List;

public class AudioListActivity extends BaseRVActivity<AudioListBean.DataBean.ListBean, AudioListPresenter> implements IAudioListV {
    /**
     * Category header view. Once it is non-null, initHead does nothing, so the header is built
     * only once.
     */
    private View mHead;
    /**
     * Created lazily on the first denied attempt and reused afterwards.
     */
    private AlertDialog mOpenPermission;
    /**
     * Request code used when opening the overlay settings screen.
     */
    private static final int REQUEST_CODE = 100;

    @Override
    public AudioListPresenter newP() {
        return new AudioListPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_base_title_list);
        FmUtils.getInstance().showWindow();    //显示悬浮窗
        initBaseView();
        initRV(0, 0xFFFFFF);
        mListView.addItemDecoration(getRecyclerViewDivider(R.drawable.search_history_solid));
        mTitleButton.setTitles("短音频");
        // The request carries no query parameters, so the map is null.
        requestData("GET", "https://app.media.example/v1/", "radio/shortAudioList", AudioListBean.class, null);
    }

    public RecyclerView.ItemDecoration getRecyclerViewDivider(int drawable) {
        // Vertical divider drawn with the given drawable resource between rows.
        DividerItemDecoration mDivider = new DividerItemDecoration(AudioListActivity.this, DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(AudioListActivity.this, drawable));
        return mDivider;
    }

    @Override
    public Class setClass() {
        // Tells the base class the element type of each list row.
        return AudioListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<AudioListBean.DataBean.ListBean> data) {
        return new BaseQuickAdapter<AudioListBean.DataBean.ListBean, BaseViewHolder>(R.layout.j_item_audio_list, data) {
            @Override
            protected void convert(BaseViewHolder helper, AudioListBean.DataBean.ListBean item) {
                // Fills title, date and visit count, with a fixed suffix appended to the count.
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.time_tv, item.getDate())
                        .setText(R.id.bofang, item.getVisits() + "次播放");
                // On failure, or while loading, the same fallback image is shown.
                Glide.with(mContext)
                        .load(item.getThumb())
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .into((ImageView) helper.getView(R.id.img));
            }
        };
    }

    @Override
    protected void onListItemClick(AudioListBean.DataBean.ListBean item, int position) {
        super.onListItemClick(item, position);
        // Every loaded row is converted, not only the tapped one, so position indexes into a list
        // in the same order as mList. contentID is turned into a String by concatenation.
        List<RadioBean> list = new ArrayList<>();
        for (AudioListBean.DataBean.ListBean bean : mList) {
            list.add(new RadioBean(bean.getContentID() + "", bean.getTitle(), bean.getThumb(),
                    bean.getMedia(), bean.getTime(), bean.getShareTitle(), bean.getShareDescription(),
                    bean.getShareThumb(), bean.getShareUrl(), bean.getSharePosterThumb()));
        }
        playMp3(position, list);
    }

    @Override
    public void initHead(List<AudioListBean.DataBean.ShortAudioCategoriesBean> audioCategoriesBean) {
        if (mHead == null) {
            // Inflated against the list's parent only for layout params. It is not attached here
            // because the adapter adds it as a header.
            mHead = getLayoutInflater().inflate(R.layout.j_head_audio, (ViewGroup) mListView.getParent(), false);
            PageGridView pageView = (PageGridView) mHead.findViewById(R.id.p_grid_view);
            pageView.setData(audioCategoriesBean);
            // Grid index i maps to audioCategoriesBean.get(i); its category id is sent as the "id"
            // extra, which AudioDetailsActivity reads.
            pageView.setOnItemClickListener(i -> startActivity(new Intent(this, AudioDetailsActivity.class).putExtra("id", audioCategoriesBean.get(i).getCategoryID() + ""))
            );
            // Existing headers are cleared first, so the adapter holds exactly this one.
            mQuickAdapter.removeAllHeaderView();
            mQuickAdapter.addHeaderView(mHead);
            // Scrolls to the top so the newly added header is visible.
            mListView.scrollToPosition(0);
        }
    }

    //调用悬浮窗开始播放音频
    public void playMp3(int i, List<RadioBean> list) {
        // Below API 23 the permission check is skipped and playback starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            if (mOpenPermission == null) {
                mOpenPermission = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("请前往设置中心打开浮窗权限！")
                        .setNegativeButton("取消", (dialog, which) -> mOpenPermission.dismiss())
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Opens the system overlay-permission page for this package, and the
                            // dialog is then dismissed.
                            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                    Uri.parse("package:com.pelmevex.app189411"));
                            startActivityForResult(intent, REQUEST_CODE);
                            mOpenPermission.dismiss();
                        }).create();
            }
            // Prevents a second show call while the dialog is already visible.
            if (!mOpenPermission.isShowing()) {
                mOpenPermission.show();
            }
        } else {
            // Here the floating layout is told to startPlayMP3 from index i, whereas the detail
            // screen calls playMP3.
            WindowsManagerPicker2.newInstances(this).createFloatingWindows();
            WindowsManagerPicker2.newInstances(this).getFloatLayout().startPlayMP3(i, list);
        }
    }

}
