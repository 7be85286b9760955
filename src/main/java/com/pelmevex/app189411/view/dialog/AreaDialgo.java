/*
 * A bottom dialog asks whether to jump to a district channel. bindView reads the "url" argument,
 * loads the saved channel list and reduces the text to a channel name. It then builds a ten-item
 * grid of district names with one highlighted. Grid taps update mArea. Confirm resolves mArea to a
 * channel and passes its name and cid to AreaCallBack. Cancel calls onError. Both buttons do
 * nothing while no callback is set.
 */
package com.pelmevex.app189411.view.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.datas.AreaData;
import com.pelmevex.app189411.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AreaDialgo extends BaseBottomDialog {

    private TextView mContent;
    private TextView succeed;
    private TextView error;
    private TextView title;
    /**
     * Set by show(FragmentManager, AreaCallBack); while null, neither button dismisses or reports.
     */
    AreaCallBack areaCallBack;
    private List<ChannelBean.DataBean.CategoriesBean> mBeanList;
    private ChannelBean.DataBean.CategoriesBean mChannelBean;
    /**
     * One entry per name in arr, in the same order, so a grid position indexes both lists.
     */
    private List<AreaData> mList;
    private GridView mGridView;
    private CommonAdapter<AreaData> mAdapter;
    /**
     * Starts as the normalized channel name, then becomes the full arr name of any tapped grid
     * item.
     */
    private String mArea = "";
    private String url;
    private List<String> arr = Arrays.asList("张湾区", "茅箭区", "郧阳区", "郧西县", "竹溪县", "竹山县", "房县", "丹江口市","经济技术开发区","武当山特区");
    private List<String> arr2 = Arrays.asList("张湾", "茅箭", "郧阳", "郧西", "竹溪", "竹山", "房县", "丹江口","开发区","武当山");
    private List<String> arr3 = Arrays.asList("张湾", "茅箭", "郧阳","经开区","武当山","丹江口", "郧西", "竹山", "竹溪", "房县");

    @Override
    public void bindView(View v) {
        url = getArguments().getString("url");
        mBeanList = PrefUtils.getXSListChannel(getActivity());
        // The channel list must be loaded first, because initUrl scans it.
        url = initUrl(url);
        mArea = url;
        mContent = v.findViewById(R.id.tv_content);
        succeed = v.findViewById(R.id.tv_confirm);
        error = v.findViewById(R.id.tv_no);
        title = v.findViewById(R.id.tv_title);
        title.setText(url);
        mGridView = v.findViewById(R.id.list);
        // initTag creates mList, so it must run before initAdapter hands mList to the adapter.
        initTag(url);
        initAdapter();
        mContent.setText("是否跳转到" + url + "频道");
        succeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areaCallBack != null) {
                    dismiss();
                    // Resolved only at confirm time, from whatever mArea holds then.
                    mChannelBean = initBean(mArea);
                    if (mChannelBean != null) {
                        areaCallBack.onSucceed(mChannelBean.getCateName(), mChannelBean.getCid()+"");
                    }
                }
            }
        });
        error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areaCallBack != null) {
                    dismiss();
                    areaCallBack.onError();
                }
            }
        });
        setOutside();
    }

    // 按名称匹配频道，匹配不到时取第一个
    private ChannelBean.DataBean.CategoriesBean initBean(String url) {
        for (ChannelBean.DataBean.CategoriesBean mBean : mBeanList) {
            // Substring test: a mArea of "茅箭区" contains the channel name "茅箭", so that channel
            // matches. The first match in list order wins.
            if (url.indexOf(mBean.getCateName()) != -1) {
                return mBean;
            }
        }
        // Falls back to the first saved channel when no name is contained in the text.
        return mBeanList.get(0);
    }

    private String initUrl(String s) {
        // Text containing "郧县" maps straight to "郧阳区" before the list is scanned.
        if (s.indexOf("郧县") != -1) {
            return "郧阳区";
        }
        for (ChannelBean.DataBean.CategoriesBean mBean : mBeanList) {
            if (s.indexOf(mBean.getCateName()) != -1) {
                return mBean.getCateName();
            }
        }
        // Default when neither the special case nor any channel name matches.
        return "张湾";
    }

    public void initAdapter() {
        mAdapter = new CommonAdapter<AreaData>(getActivity(), mList, R.layout.list_area_dialgo) {
            @Override
            public void convert(ViewHolder holder, AreaData data, int position) {
                TextView title = holder.getView(R.id.title);
                title.setText(data.getTitle());
                if (data.isIsbl()) {
                    // Highlighted item gets red text on shape14. Others get grey text on shape15.
                    title.setTextColor(0xffee4433);
                    title.setBackgroundResource(R.drawable.red_solid_shape14);
                } else {
                    title.setTextColor(0xff666666);
                    title.setBackgroundResource(R.drawable.red_solid_shape15);
                }
            }
        };
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int j = 0; j < mList.size(); j++) {
                    // Clears every other flag, so exactly one item is highlighted after a tap.
                    mList.get(j).setIsbl(j == position);
                }
                mContent.setText("是否跳转到" + mList.get(position).getTitle() + "频道");
                // Uses the full arr name, for example "竹溪县", which initBean later matches against
                // channel names by substring.
                mArea = arr.get(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void initTag(String url) {
        int x = 0;
        for (int i = 0; i < arr.size(); i++) {
            // Tests the reverse way, whether the arr name contains url: "张湾" matches "张湾区" at
            // index 0. The last match wins, and index 0 is used when nothing matches.
            if (arr.get(i).indexOf(url) != -1) {
                x = i;
            }
        }
        mList = new ArrayList<>();
        for (String s : arr) {
            mList.add(new AreaData(s));
        }
        // Exactly one item starts highlighted.
        mList.get(x).setIsbl(true);
    }


    void toPay() {
        this.dismiss();
    }

    public void show(FragmentManager tag, AreaCallBack areaCallBack) {
        show(tag, getFragmentTag());
        // Assigned after show is requested; the click handlers are the only readers.
        this.areaCallBack = areaCallBack;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_area;
    }

    /**
     * onSucceed gets the channel name and its cid as a string. onError is the cancel path.
     */
    public interface AreaCallBack {
        void onSucceed(String name,String cid);

        void onError();
    }
}
