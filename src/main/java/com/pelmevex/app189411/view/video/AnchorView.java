/*
 * Builds a titled section that grows by one four-slot service row per addViews call, with each
 * slot opening its own route when tapped. The constructor inflates the section layout into this
 * view and keeps the inner container that receives the rows. addViews fills a fresh row from up to
 * four data items and appends it to that container. Each filled slot stores its route as the view
 * tag, and one shared listener reads that tag back on click.
 */
package com.pelmevex.app189411.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.ServiceBean;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.bumptech.glide.Glide;

public class AnchorView extends LinearLayout {

    /**
     * Receives every row built by addViews; the null check there guards against it being absent
     * from the layout.
     */
    private LinearLayout container;
    /**
     * Because inflate is called with attachToRoot true, it returns the root passed in, so this
     * field refers to this AnchorView itself.
     */
    private LinearLayout headerView;
    private TextView tvAnchor, tvContent;
    private Context context;

    public AnchorView(Context context) {
        this(context, null);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        // init works from its own parameter, so assigning the field afterwards is harmless;
        // addViews reads this field.
        this.context = context;
    }

    private void init(Context context) {
        headerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_anchor, this, true);
        container = headerView.findViewById(R.id.container);
    }

    public void setTitle(String title) {
        TextView titleView = headerView.findViewById(R.id.title);
        titleView.setText(title);
    }

    /**
     * data1 is dereferenced without a check and must be non-null. A null data2 to data4 makes its
     * slot INVISIBLE rather than GONE, so the filled slots keep their positions; for example,
     * three items leave the fourth cell empty but still taking up space.
     */
    public void addViews(ServiceBean.Data data1, ServiceBean.Data data2,
                         ServiceBean.Data data3, ServiceBean.Data data4) {
        if (container == null) return;
        // With a null parent, the row root's own layout attributes are not applied, and addView at
        // the end gives it default layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.fragment_service_item_3, null, false);
        View rl1 = itemView.findViewById(R.id.rl1);
        View rl2 = itemView.findViewById(R.id.rl2);
        View rl3 = itemView.findViewById(R.id.rl3);
        View rl4 = itemView.findViewById(R.id.rl4);
        ImageView bg1 = itemView.findViewById(R.id.bg1);
        ImageView bg2 = itemView.findViewById(R.id.bg2);
        ImageView bg3 = itemView.findViewById(R.id.bg3);
        ImageView bg4 = itemView.findViewById(R.id.bg4);
        ImageView icon1 = itemView.findViewById(R.id.icon1);
        ImageView icon2 = itemView.findViewById(R.id.icon2);
        ImageView icon3 = itemView.findViewById(R.id.icon3);
        ImageView icon4 = itemView.findViewById(R.id.icon4);
        TextView title1 = itemView.findViewById(R.id.title1);
        TextView title2 = itemView.findViewById(R.id.title2);
        TextView title3 = itemView.findViewById(R.id.title3);
        TextView title4 = itemView.findViewById(R.id.title4);
        TextView desc1 = itemView.findViewById(R.id.desc1);
        TextView desc2 = itemView.findViewById(R.id.desc2);
        TextView desc3 = itemView.findViewById(R.id.desc3);
        TextView desc4 = itemView.findViewById(R.id.desc4);
        Glide.with(context).load(data1.getIcon()).into(icon1);
        title1.setText(data1.getTitle());
        desc1.setText(data1.getDescription());
        // The route travels in the tag so that all slots can share the single listener below.
        rl1.setTag(data1.getRoute());
        rl1.setOnClickListener(listener);
        if (data2 == null) {
            rl2.setVisibility(View.INVISIBLE);
        } else {
            rl2.setVisibility(View.VISIBLE);
            Glide.with(context).load(data2.getIcon()).into(icon2);
            title2.setText(data2.getTitle());
            desc2.setText(data2.getDescription());
            rl2.setTag(data2.getRoute());
            rl2.setOnClickListener(listener);
        }
        if (data3 == null) {
            rl3.setVisibility(View.INVISIBLE);
        } else {
            rl3.setVisibility(View.VISIBLE);
            Glide.with(context).load(data3.getIcon()).into(icon3);
            title3.setText(data3.getTitle());
            desc3.setText(data3.getDescription());
            rl3.setTag(data3.getRoute());
            rl3.setOnClickListener(listener);
        }
        if (data4 == null) {
            rl4.setVisibility(View.INVISIBLE);
        } else {
            rl4.setVisibility(View.VISIBLE);
            Glide.with(context).load(data4.getIcon()).into(icon4);
            title4.setText(data4.getTitle());
            desc4.setText(data4.getDescription());
            rl4.setTag(data4.getRoute());
            rl4.setOnClickListener(listener);
        }
        container.addView(itemView);

    }

    /**
     * Shared by every slot. It casts the tag to String and hands it to the router; any exception,
     * including a bad tag, is swallowed, so such a click simply does nothing.
     */
    View.OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                String route = (String) v.getTag();
                ARouterUtils.getInstance().openOutLink(0, 0, route, null);
            } catch (Exception e) {
            }
        }
    };
}
