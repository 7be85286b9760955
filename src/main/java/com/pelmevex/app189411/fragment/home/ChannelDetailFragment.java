/*
 * Shows a paged list of a channel's contents and picks one of two row layouts from the "type"
 * argument. For "internalShortVideo" it uses a video card with a thumbnail, time and visit count.
 * For any other type it uses a news row that can list sub-entries and expand or collapse them.
 * doRequest reads the arguments into fields, sets up the RecyclerView and asks the base class to
 * fetch the current page. initAdapter builds the adapter for the chosen layout. Taps route through
 * ARouterUtils: content rows open by contentID, entry rows open their out link, and short videos
 * open with the channel's mpID.
 */
package com.pelmevex.app189411.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.BaseNewsAdapter;
import com.pelmevex.app189411.beans.ChannelContentListBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.AppConfig;
import com.azhon.appupdate.utils.SharePreUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRecycleViewFragment;

import java.util.HashMap;
import java.util.List;

public class ChannelDetailFragment extends BaseRecycleViewFragment<ChannelContentListBean.Content, BaseListPresenter> implements IBaseListV {
    /**
     * Filled from the fragment arguments in doRequest; onListItemClick reads type and mpID, so it
     * relies on doRequest having run first.
     */
    private String type;
    private int mpID;
    private int relatedID;

    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_rv_zb);
    }

    @Override
    public void doRequest() {
        // Needs non-null arguments. A missing int key reads as 0, and a missing "type" reads as
        // null, which falls into the non-video branch below.
        relatedID = getArguments().getInt("relatedID");
        mpID = getArguments().getInt("mpID");
        type = getArguments().getString("type");
        // Short-video lists pass 2 to initRV and all other types pass 0, matching the two adapter
        // layouts chosen in initAdapter.
        if ("internalShortVideo".equals(type)) {
            initRV(2, -1);
        } else {
            initRV(0, -1);
        }
        // Every value is sent as a String. The page number comes from the base class's pageParams,
        // so each call fetches whichever page that object currently points at.
        HashMap<String, Object> params = new HashMap<>(8);
        params.put("mpMenuType", type);
        params.put("relatedID", relatedID + "");
        params.put("page", pageParams.getPageNo() + "");
        requestData("GET", "https://app.example/v3/", "mp/content/list", ChannelContentListBean.class, params);
    }


    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }


    @Override
    public Class setClass() {
        return ChannelContentListBean.Content.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<ChannelContentListBean.Content> mList) {
        // Reads the argument again instead of the type field, so the layout choice does not depend
        // on doRequest having filled that field yet.
        if ("internalShortVideo".equals(getArguments().getString("type"))) {
            return new BaseQuickAdapter<ChannelContentListBean.Content, BaseViewHolder>(R.layout.j_item_news_type_channel, mList) {
                private BaseNewsAdapter.onVideoStart mOnVideoStart;

                @Override
                protected void convert(BaseViewHolder holder, ChannelContentListBean.Content item) {
                    Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wu_3_4).placeholder(R.mipmap.wu_3_4).into((ImageView) holder.getView(R.id.video_img));

                    AppConfig.setListViewTextSize((TextView) holder.getView(R.id.tv_title));
                    holder.setText(R.id.tv_title, item.getTitle());
                    holder.setText(R.id.time, item.getTime());
                    holder.setText(R.id.time_back_up, item.getTime());
                    holder.setText(R.id.visits, item.getVisits() + "");

                    // The preference defaults to true. The two setGone calls take opposite flags,
                    // so exactly one of time_rl and time_back_up is visible for every row.
                    boolean mpFullVideoVisitsShow = SharePreUtil.getBoolean(ChannelDetailFragment.this.getContext(), "mpFullVideoVisitsShow", true);
                    holder.setGone(R.id.time_back_up, !mpFullVideoVisitsShow);
                    holder.setGone(R.id.time_rl, mpFullVideoVisitsShow);
                }
            };
        }

        return new BaseQuickAdapter<ChannelContentListBean.Content, BaseViewHolder>(R.layout.activity_channel_detail_list_item, mList) {
            @Override
            protected void convert(BaseViewHolder helper, ChannelContentListBean.Content item) {
                // Row views are recycled, so every piece of per-row state below (entry rows,
                // label, arrow, click listeners) is reset for the item being bound.
                TextView more = (TextView) helper.getView(R.id.more);
                ImageView moreIv = (ImageView) helper.getView(R.id.more_iv);
                helper.setText(R.id.tv_title, item.getTitle());
                // Source, two spaces, then the visit count with a suffix, or nothing when the
                // count is 0. For example, source "A" with 12 visits gives "A  12浏览", and with 0
                // visits gives "A  ".
                String fit_text = item.getSource() + "  " + (item.getVisits() == 0 ? "" : item.getVisits() + "浏览");
                helper.setText(R.id.fit_text, fit_text);

                Glide.with(mContext).load(item.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) helper.getView(R.id.img));
                // The title area and the image both open the same content through openTv.
                helper.setOnClickListener(R.id.top_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouterUtils.getInstance().openTv(item.getContentID());
                    }
                });
                helper.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouterUtils.getInstance().openTv(item.getContentID());
                    }
                });
                LinearLayout container = (LinearLayout) helper.getView(R.id.container);
                // Clears entry rows left over from the recycled row, then puts the label and arrow
                // back into the collapsed state before refilling.
                container.removeAllViews();
                more.setText("点击展开更多");
                moreIv.setImageResource(R.mipmap.jiantou_xia);
                // With no entries the expand bar is hidden and the container stays empty.
                if (null == item.getEntryList() || item.getEntryList().size() == 0) {
                    helper.setGone(R.id.more_ll, false);
                } else {
                    // Shows at most the first three entries. With 5 entries, 3 are added and the
                    // expand bar is shown; with 2 entries, both are added and the bar stays
                    // hidden.
                    int a = 3;
                    if (item.getEntryList().size() <= 3) {
                        a = item.getEntryList().size();
                    }
                    for (int i = 0; i < a; i++) {
                        container.addView(createItemView(item.getEntryList().get(i)));
                    }
                    helper.setGone(R.id.more_ll, item.getEntryList().size() > 3 ? true : false);
                    // Uses the container's child count as the expanded flag. With 5 entries, the
                    // collapsed row holds 3 children, so a tap appends entries 3 and 4 (5
                    // children). The next tap sees more than 3 children and rebuilds only the
                    // first 3.
                    helper.setOnClickListener(R.id.more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Lists of three or fewer entries have nothing to expand, so the tap
                            // is ignored.
                            if (item.getEntryList().size() <= 3) {
                                return;
                            }
                            if (container.getChildCount() > 3) {
                                container.removeAllViews();
                                int a = 3;

                                if (item.getEntryList().size() <= 3) {
                                    a = item.getEntryList().size();
                                }
                                for (int i = 0; i < a; i++) {
                                    container.addView(createItemView(item.getEntryList().get(i)));
                                }
                                more.setText("点击展开更多");
                                moreIv.setImageResource(R.mipmap.jiantou_xia);

                            } else {
                                for (int i = 3; i < item.getEntryList().size(); i++) {
                                    container.addView(createItemView(item.getEntryList().get(i)));
                                }
                                more.setText("点击收起更多");
                                moreIv.setImageResource(R.mipmap.jiantou_up);
                            }
                        }
                    });
                }
            }

        };
    }

    /**
     * Inflates one entry row without a parent and shows the entry's title. Tapping it opens the
     * entry's out link, passing the title along with it.
     */
    private View createItemView(final ChannelContentListBean.Entry entry) {
        View inflate = View.inflate(getContext(), R.layout.activity_channel_detail_entry_item, null);
        TextView tv = inflate.findViewById(R.id.tv);
        tv.setText(entry.getTitle());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.getInstance().openOutLink(0, 0, entry.getOutLink(), null, 0, entry.getTitle());
            }
        });
        return inflate;
    }

    /**
     * The base handling runs first. Only short-video items navigate here, opening the tapped
     * contentID together with this channel's mpID.
     */
    @Override
    protected void onListItemClick(ChannelContentListBean.Content item, int position) {
        super.onListItemClick(item, position);
        if ("internalShortVideo".equals(type)) {
            ARouterUtils.getInstance().openHomeTikToActivity(item.getContentID(), mpID);
        } else if ("tvShow".equals(type)) {
            // tvShow items take no action here
        }
    }
}
