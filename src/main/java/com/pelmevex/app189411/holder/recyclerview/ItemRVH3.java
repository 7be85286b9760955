/*
 * Base holder for program-style rows. init looks up title, host, time, live-badge and play-icon
 * views, and the protected setters wrap base-class helpers, casting each result to T so subclasses
 * can chain them. Binding a ProgramBean runs onProgram, which joins host names, turns start and
 * end times into a range and pushes everything through that chain. Other bean types are left to
 * subclasses.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.HostBean;
import com.pelmevex.app189411.bean.ProgramBean;
import com.pelmevex.app189411.bean.type.KVBean;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.util.TextUtils;
import com.leo.corelibrary.utils.DateUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ItemRVH3<T extends ItemRVH3, D extends TypeBean> extends RecyclerViewHolder<T, D> {

    public static final int LAYOUT_YG_ID = R.layout.item_gb_yg;

    private TextView titleTv, zhuboTv, shiquTv, zhiboTv;
    private StandardGSYVideoPlayer player;
    private ImageView playIconIv;

    public ItemRVH3(View itemView) {
        super(itemView);
    }

    @Override
    public void init() {
        super.init();
        titleTv = findViewById(R.id.title_tv);
        zhuboTv = findViewById(R.id.zhubo_tv);
        shiquTv = findViewById(R.id.shiqu_tv);
        zhiboTv = findViewById(R.id.zhibo_tv);
        playIconIv = findViewById(R.id.play_icon_iv);
        player = new StandardGSYVideoPlayer(getContext());
    }

    @Override
    public void onBindViewHolder(D obj) {
        super.onBindViewHolder(obj);
        if (obj instanceof ProgramBean) {
            onProgram((ProgramBean) obj);
        }
    }

    protected T setTitle(String title) {
        return (T) setViewText(titleTv, title);
    }

    protected T setZhuBo(String zhubo) {
        return (T) setViewText(zhuboTv, zhubo, true);
    }

    /**
     * Shows the live badge only when isNow is true; GONE also removes it from layout.
     */
    protected T setZhiBo(boolean isNow) {
        return (T) setVisibility(zhiboTv, isNow ? View.VISIBLE : View.GONE);
    }

    protected T setShiqu(String shiqu) {
        return (T) setViewText(shiquTv, shiqu);
    }

    protected T setPlayIcon(View.OnClickListener listener) {
        return (T) setOnClickListener(playIconIv, listener);
    }

    public T setPlayIcon(boolean isVisible) {
        return (T) setIcon(playIconIv, isVisible);
    }

    /**
     * Converts an HH:mm:ss time to HH:mm, for example "08:30:00" to "08:30". Subclasses may
     * override this to change either pattern.
     */
    protected String getDateFormat(String date) {
        return DateUtil.getFormatDate(date, "HH:mm:ss", "HH:mm");
    }

    private T onProgram(ProgramBean obj) {
        // Each non-empty host name adds a leading space, so hosts A and B give " A B", and no
        // hosts give an empty string.
        String hostStr = "";
        if (!TextUtils.isEmpty(obj.getHosts())) {
            for (HostBean bean : obj.getHosts()) {
                if (!TextUtils.isEmpty(bean.getName())) {
                    hostStr += " " + bean.getName();
                }
            }
        }
        String st = getDateFormat(obj.getStart_time());
        String et = getDateFormat(obj.getEnd_time());
        // timeStr stays null unless both ends formatted to non-empty text. A program whose isShow
        // is true gets the 回听 prefix before the range.
        String timeStr = null;
        if (!TextUtils.isEmpty(st) && !TextUtils.isEmpty(et)) {
            timeStr = getStringFormat(obj.isShow() ? "回听: %s-%s" : "%s-%s", true, new KVBean<>(st, "?"), new KVBean<>(et, "?"));
        }
        // The chain ends by registering an empty click listener through the base helper.
        return (T) setTitle(obj.getCate_name()).setZhuBo(hostStr).setShiqu(timeStr).setZhiBo(obj.isNow()).setOnClickListener
                (v -> {
        });
    }

}
