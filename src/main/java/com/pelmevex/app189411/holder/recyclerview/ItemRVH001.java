/*
 * Binds a ZtBean to a list row whose layout may hold any subset of title, type, source, time,
 * focus, date, start-time, main image, three thumbnails and a play icon. init looks up every view
 * once and registers click targets, and onBindViewHolder fills whichever views exist. It also
 * keeps the bean's image list in a field. When a thumbnail is tapped, onClick reads that list
 * through start to open an image viewer at the tapped index.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.api.ImgsActivityApi;
import com.pelmevex.app189411.bean.type.Message;
import com.pelmevex.app189411.bean.zj.ZtBean;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.ResUtil;
import com.leo.corelibrary.utils.ToastUtil;

import java.util.List;

public class ItemRVH001 extends RecyclerViewHolder<ItemRVH001, ZtBean> implements View.OnClickListener {

    private TextView titleTv, typeTv, sourceTv, timeTv, focusTv, dateTv, startTv;
    private ImageView imageIv, image1Iv, image2Iv, image3Iv, playIv;
    private List<String> images;

    public ItemRVH001(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
        titleTv = (TextView) getRootView().findViewById(R.id.title_tv);
        typeTv = (TextView) getRootView().findViewById(R.id.type_tv);
        sourceTv = (TextView) getRootView().findViewById(R.id.source_tv);
        timeTv = (TextView) getRootView().findViewById(R.id.time_tv);
        focusTv = (TextView) getRootView().findViewById(R.id.focus_tv);
        dateTv = (TextView) getRootView().findViewById(R.id.date_tv);
        startTv = (TextView) getRootView().findViewById(R.id.start_tv);
        imageIv = (ImageView) getRootView().findViewById(R.id.image_iv);
        image1Iv = (ImageView) getRootView().findViewById(R.id.image_iv1);
        image2Iv = (ImageView) getRootView().findViewById(R.id.image_iv2);
        image3Iv = (ImageView) getRootView().findViewById(R.id.image_iv3);
        playIv = (ImageView) getRootView().findViewById(R.id.play_iv);
        if (image1Iv != null) {
            image1Iv.setOnClickListener(this);
        }
        if (image2Iv != null) {
            image2Iv.setOnClickListener(this);
        }
        if (image3Iv != null) {
            image3Iv.setOnClickListener(this);
        }
        // A play icon in the layout makes the main image the play target. The image takes the
        // play_iv id, so its taps land in the play case of onClick.
        if (playIv != null) {
            imageIv.setId(R.id.play_iv);
            imageIv.setOnClickListener(this);
        }
        // A start-time view marks the event-style row, and for that row the whole item view is
        // registered as a click target.
        if (startTv != null) {
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onBindViewHolder(ZtBean obj) {
        super.onBindViewHolder(obj);
        if (titleTv != null) {
            titleTv.setText(obj.getTitle());
        }
        if (typeTv != null) {
            typeTv.setText(obj.getType());
            // Zero means the bean has no icon, so the type view's background is left as it was.
            int resId = obj.getIconResId();
            if (resId != 0) {
                typeTv.setBackgroundResource(resId);
            }
        }
        if (sourceTv != null) {
            sourceTv.setText(obj.getSource());
        }
        if (timeTv != null) {
            timeTv.setText(obj.getTime());
        }
        if (imageIv != null) {
            PicassoUtil.into(obj.getImage(), imageIv, getRootView());
        }
        // The list is stored in the field so start can pass it on after binding. The thumbnails
        // read fixed indices 0, 1 and 2, one per thumbnail view present in the layout.
        if ((images = obj.getImages()) != null) {
            if (image1Iv != null) {
                PicassoUtil.into(images.get(0), image1Iv, getRootView());
            }
            if (image2Iv != null) {
                PicassoUtil.into(images.get(1), image2Iv, getRootView());
            }
            if (image3Iv != null) {
                PicassoUtil.into(images.get(2), image3Iv, getRootView());
            }
        }
        if (dateTv != null) {
            dateTv.setText(obj.getDate());
        }
        // text becomes the format for the focus count. With a start-time view, the start time and
        // title are wrapped in their format strings and s_canyu is used; otherwise s_guanzhu is
        // used. If the chosen format is empty, the focus view is left untouched.
        String text = null;
        if (startTv != null) {
            startTv.setText(String.format(ResUtil.getString(R.string.s_kssj), obj.getStartTime()));
            titleTv.setText(String.format(ResUtil.getString(R.string.s_shumh), obj.getTitle()));
            text = ResUtil.getString(R.string.s_canyu);
        } else {
            text = ResUtil.getString(R.string.s_guanzhu);
        }
        if (focusTv != null && !TextUtils.isEmpty(text)) {
            focusTv.setText(String.format(text, obj.getFocus()));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, and the main image reports play_iv whenever init re-tagged it.
        switch (v.getId()) {
            // 播放按钮
            case R.id.play_iv:
                ToastUtil.show("开始播放");
                break;
            // 图一
            case R.id.image_iv1:
                ToastUtil.show("图一");
                start(0);
                break;
            // 图二
            case R.id.image_iv2:
                start(1);
                ToastUtil.show("图二");
                break;
            // 图三
            case R.id.image_iv3:
                start(2);
                ToastUtil.show("图三");
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the tapped index and the last bound image list in a Message and encodes it to a string
     * with GsonDecodeUtil. The helper then starts ImgsActivityApi with that string. If no list was
     * bound, nothing opens.
     */
    private void start(int index) {
        e("1001");
        if (images != null) {
            e("1002");
            getHelper().startActivity(getContext(), GsonDecodeUtil.encode(new Message(index, images)), new Class[]{ImgsActivityApi.class});
        }
    }

}
