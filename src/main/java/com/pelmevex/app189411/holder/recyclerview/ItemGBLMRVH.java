/*
 * Binds one radio-program row, filling title, issue and time-slot text from either a GBLMBean or
 * an RtHomeBean1, and handles its comment, favorite, share and play buttons. Playback goes through
 * the shared PlayerFactory player. The static selected field records which holder last took the
 * play button, so starting one row stops the previous one. Favorite state lives in the shoucang
 * view's selected flag and flips only after the server reply passes onRetcode. The comment,
 * favorite and share listeners are wired once in init, while the play listener is set on each bind
 * and only for RtHomeBean1 rows.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.activity.api.PlActivityApi;
import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.bean.GBLMBean;
import com.pelmevex.app189411.bean.PlTypeBean;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.factory.PlayerFactory;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataUtil;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.UserUtil;
import com.leo.corelibrary.utils.ToastUtil;

/**
 * @Description: 广播栏目RVH
 */
public class ItemGBLMRVH extends RecyclerViewHolder<ItemGBLMRVH, TypeBean> implements View.OnClickListener {

    public static final int LAYOUT_ID = R.layout.item_gblm;
    /**
     * Shared by every row. It is cleared when that holder is rebound to a different item.
     */
    public static ItemGBLMRVH selected;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.qishu_tv)
    TextView qishuTv;
    @Bind(R.id.bz_tv)
    TextView bzTv;
    @Bind(R.id.shiqu_tv)
    TextView shiquTv;
    @Bind(R.id.liuyan_vg)
    FrameLayout liuyanVg;
    @Bind(R.id.shoucang_vg)
    FrameLayout shoucangVg;
    @Bind(R.id.fenxiang_vg)
    FrameLayout fenxiangVg;
    @Bind(R.id.play_vg)
    FrameLayout playVg;
    @Bind(R.id.title_right_helper)
    View titleRightHelper;
    /**
     * Fallback text used by getTitle when the bound item has no title of its own.
     */
    private String title;

    public ItemGBLMRVH(View itemView) {
        super(itemView);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Marks the play button and starts the player on the item's media URL. When deselecting, or
     * when no URL is found, the player is stopped instead.
     */
    public void setSelected(boolean selected) {
        playVg.setSelected(selected);
        if (selected) {
            String url = null;
            if (getTypeObj() instanceof GBLMBean) {
                url = ((GBLMBean) getTypeObj()).getUrl();
            } else if (getTypeObj() instanceof RtHomeBean1)
                url = ((RtHomeBean1) getTypeObj()).getMedia();
            if (!TextUtils.isEmpty(url)) {
                getPlayer().start(url);
                // Returning here skips the stop() below.
                return;
            }
        }
        getPlayer().stop();
    }

    /**
     * Returns this so it can be chained after setViewText in onBindViewHolder.
     */
    public ItemGBLMRVH setPlayOnClickListerer(View.OnClickListener listerer) {
        playVg.setOnClickListener(listerer);
        return this;
    }

    public boolean isSelected() {
        return playVg.isSelected();
    }

    public void setPlayOnClickListener(View.OnClickListener listener) {
        playVg.setOnClickListener(listener);
    }

    private PlayerFactory getPlayer() {
        return PlayerFactory.getInstance().with(getContext());
    }

    private String getTitle(String text) {
        // Appends a space to the item text or, if that is empty, to the fallback title. For
        // example, "" with title "Morning" gives "Morning ", and both empty give "".
        return !TextUtils.isEmpty(text) ? text + " " : !TextUtils.isEmpty(title) ? title + " " : "";
    }

    @Override
    public void init() {
        super.init();
        // The play button is left out here because its listener depends on the type of the bound
        // item.
        liuyanVg.setOnClickListener(this);
        shoucangVg.setOnClickListener(this);
        fenxiangVg.setOnClickListener(this);
    }

    @Override
    public void onBindViewHolder(TypeBean obj) {
        // Taken before the super call, so it compares against the item from the previous bind. A
        // holder rebound to a new item drops its play and favorite marks and stops being the
        // selected row.
        boolean sameItem = getTypeObj() == obj;
        super.onBindViewHolder(obj);
        if (!sameItem) {
            playVg.setSelected(false);
            shoucangVg.setSelected(false);
            if (selected == this)
                selected = null;
        }
        if (obj instanceof GBLMBean) {
            // GBLMBean rows get no play action, and any listener left from an earlier RtHomeBean1
            // bind is removed.
            playVg.setOnClickListener(null);
            GBLMBean b = (GBLMBean) obj;
            setViewTitle(b.getCate_name())
                    .setViewText(qishuTv, getQiShu(b.getCreated_at()), true)
                    .setViewText(shiquTv, getShiQu(b.getStart_time(), b.getEnd_time()));
        } else if (obj instanceof RtHomeBean1) {
            RtHomeBean1 b = (RtHomeBean1) obj;
            setViewTitle(b.getTitle())
                    .setViewText(qishuTv, getQiShu(b.getTime()), true)
                    .setViewText(shiquTv, getShiQu(b.getStart_time(),b.getEnd_time()))
                    .setPlayOnClickListerer(view -> {
                        // Tapping the same row toggles its playback. Tapping another row first
                        // stops the previous one and then starts this one. In both cases selected
                        // ends up pointing to this holder.
                        if (selected == this)
                            setSelected(isSelected() ? false : true);
                        else {
                            if (selected != null)
                                selected.setSelected(false);
                            setSelected(true);
                        }
                        selected = this;
                    });
        }
    }

    private ItemGBLMRVH setViewTitle(String title) {
        setViewText(titleTv, getTitle(title), true);
        // The helper view follows the title's visibility.
        titleRightHelper.setVisibility(titleTv.getVisibility());
        return getThis();
    }

    private String getShiQu(String start, String end) {
        // Both ends are needed. For example, "08:00" and "09:00" give "08:00-09:00", and a missing
        // end gives null.
        return TextUtils.isEmpty(start) || TextUtils.isEmpty(end) ? null : String.format("%s-%s", start, end);
    }

    private String getQiShu(String time) {
        // Appends the issue suffix, e.g. "12" gives "12期". Returns null when time is empty.
        return TextUtils.isEmpty(time) ? null : String.format("%s期", time);
    }

    private String getQiShu(String start, String end) {
        String qishu = DataUtil.getYMDFormatDate(start);
        if (TextUtils.isEmpty(qishu))
            qishu = DataUtil.getYMDFormatDate(end);
        if (!TextUtils.isEmpty(qishu))
            qishu = String.format("%s期", qishu);
        return qishu;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.liuyan_vg:
                // The item id and the tag "radio" are encoded by GsonDecodeUtil into the string
                // passed to the comment screen.
                startActivity(GsonDecodeUtil.<PlTypeBean>encode(new PlTypeBean(getTypeObj().getId(), "radio")), PlActivityApi.class);
                break;
            case R.id.shoucang_vg:
                // The favorite view's current selected flag picks the action: selected removes the
                // favorite, and unselected adds it.
                boolean is = v.isSelected();
                String id = null;
                String type = null;
                String views = null;
                TypeBean obj = getTypeObj();
                if (obj instanceof GBLMBean) {
                    id = obj.getId();
                    type = "9";
                    views = "7";
                } else if (obj instanceof RtHomeBean1) {
                    id = obj.getId();
                    type = "9";
                    views = "7";
                }
                if (is)
                    toUnFavorite(id, type);
                else {
                    toFavorite(id, type, views);
                }
                break;
            case R.id.fenxiang_vg:
                OneKeyShareUtil.show(getTypeObj());
                break;
        }
    }

    private void toFavorite(@NonNull String favId, @NonNull String type, @NonNull String views) {
        // The request runs inside the callback given to UserUtil.initLogin, and that callback's
        // argument o is passed to ApiUtil.getFavorite. The favorite view is marked only when
        // onRetcode accepts the reply code.
        UserUtil.initLogin(getContext(), o -> ApiUtil.getFavorite(o, favId, type, views, new CoreDispatcher() {
            @Override
            public void onBaseBean(BaseBean bean) {
                super.onBaseBean(bean);
                if (onRetcode(bean.getRetcode())) {
                    shoucangVg.setSelected(true);
                    ToastUtil.show("收藏成功");
                }
            }
        }));
    }

    private void toUnFavorite(@NonNull String favId, @NonNull String type) {
        // This mirrors toFavorite: the request runs inside the initLogin callback, and the mark is
        // cleared only after onRetcode accepts the reply.
        UserUtil.initLogin(getContext(), o -> ApiUtil.getUnFavorite(o, favId, type, new CoreDispatcher() {
            @Override
            public void onBaseBean(BaseBean bean) {
                super.onBaseBean(bean);
                if (onRetcode(bean.getRetcode())) {
                    shoucangVg.setSelected(false);
                    ToastUtil.show("已取消收藏");
                }
            }
        }));
    }
}
