package com.pelmevex.app189411.fragment.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.MyViewPagerAdapter;
import com.pelmevex.app189411.adapter.SimpleAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.EpaperListBean;
import com.pelmevex.app189411.beans.EpaperNwesListBean;
import com.pelmevex.app189411.beans.EpaperqishuBean;
import com.pelmevex.app189411.databinding.FragmentDbBinding;
import com.pelmevex.app189411.datas.js.ItemData;
import com.pelmevex.app189411.mvp.presenter.DbPresenter;
import com.pelmevex.app189411.mvp.view.IDbV;
import com.pelmevex.app189411.utils.EpaperListDataJavascriptInterface;
import com.pelmevex.app189411.view.PopupWindow.CommonPopupWindow;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.geya.jbase.basefragment.BaseDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * E-paper screen. It shows one issue either as page images in a pager or as a list of articles
 * grouped by category, and a popup grid switches the issue.
 */
public class DBFragment extends BaseDetailsFragment<DbPresenter> implements IDbV, View.OnClickListener, CommonPopupWindow.ViewInterface {

    private FragmentDbBinding mBinding;
    private List<String> mStrings = new ArrayList<>();
    private List<EpaperListBean.DataBean> mList;
    private MyViewPagerAdapter mViewPagerAdapter;
    List<ItemData> mItemData = new ArrayList<>();
    private SimpleAdapter mSimpleAdapter;
    private EpaperListDataJavascriptInterface mJavascriptInterface;
    private CommonPopupWindow popupWindow;
    List<EpaperqishuBean.DataBean> mQishuList = new ArrayList<>();

    @Override
    public DbPresenter newPresenter() {
        return new DbPresenter(this);
    }

    @Override
    public void initDatas(View rootView) {
        mBinding = DataBindingUtil.bind(rootView);
        mBinding.tvBanman.setOnClickListener(this);
        mBinding.tvLeibiao.setOnClickListener(this);
        mBinding.tvWangqi.setOnClickListener(this);
        // The first load sends an empty newspaperID. Picking an issue later calls upDatas with
        // that ID.
        upDatas("");
    }

    /**
     * Each call sends three requests. Articles and pages share the same params. The issue list is
     * fetched again without params, and onEpaperQishu then replaces mQishuList with that result.
     */
    private void upDatas(String newspaperID) {
        HashMap<String, String> params = new HashMap<>(5);
        params.put("newspaperID", newspaperID);
        mPresenter.accessServers("GET", "https://app.example/v1/", "newspaper/getArticles", EpaperNwesListBean.class, params);
        mPresenter.accessServers("GET", "https://app.example/v1/", "newspaper/getPage", EpaperListBean.class, params);
        mPresenter.accessServers("GET", "https://app.example/v1/", "newspaper/get", EpaperqishuBean.class, null);
    }

    @Override
    public void onEpaperList(List<EpaperListBean.DataBean> list) {
        mList = list;
        initWebPager2();
    }


    /**
     * One thumbnail per page, in mList order. A new pager adapter is set on every call.
     */
    private void initWebPager2() {
        mStrings.clear();
        for (EpaperListBean.DataBean dataBean : mList) {
            mStrings.add(dataBean.getThumb());
        }
        mBinding.webPager.setAdapter(new MyViewPagerAdapter(mStrings, getActivity()));
        mBinding.webPager.setOffscreenPageLimit(3);
    }

    @Override
    public void initItemList(List<EpaperNwesListBean.DataBean> list) {
        // mItemData is the list instance handed to SimpleAdapter, so it must be cleared in place,
        // not replaced. The notify drops stale rows straight away.
        mItemData.clear();
        if (null != mSimpleAdapter) mSimpleAdapter.notifyDataSetChanged();
        if (list.size() < 0) {
            mBinding.rv.removeAllViews();
            if (null != mSimpleAdapter) mSimpleAdapter.notifyDataSetChanged();
            return;
        }
        // Flattens the data: each news item becomes one row tagged with its category name. A
        // category with null news adds no rows.
        for (EpaperNwesListBean.DataBean dataBean : list) {
            if (null != dataBean.getNews()) {
                for (EpaperNwesListBean.DataBean.NewsBean newsBean : dataBean.getNews()) {
                    mItemData.add(new ItemData(dataBean.getCategoryName(),
                            newsBean.getTitle(), newsBean.getContentID(), newsBean.getType(), newsBean.getViews(), newsBean.getShareTitle(), newsBean.getShareDescription(), newsBean.getShareThumb(), newsBean.getShareUrl(), newsBean.getSharePosterThumb()));
                }
            }
        }
        // With no rows, the list stays empty (it was already cleared and notified) and the
        // decoration is not set up.
        if (mItemData.size() > 0) {
            initListRecyclerView();
        }
    }





    public void initListRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.removeAllViews();
        // Consecutive rows with the same name form one group under a sticky header showing that
        // name. Positions past the end return null.
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (mItemData.size() > position) {
                            return mItemData.get(position).getName();
                        }
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        //获取自定定义的组View
                        if (mItemData.size() > position) {
                            View view = getActivity().getLayoutInflater().inflate(R.layout.item_group, null, false);
                            TextView codeTV = view.findViewById(R.id.tv);
                            ItemData itemData = mItemData.get(position);
                            codeTV.setText(itemData.getName());
                            return view;
                        } else {
                            return null;
                        }
                    }
                })
                .setGroupHeight(dip2px(getContext(), 40)) //设置高度
                .build();
        // The decoration and adapter are created only once. Later calls reuse the adapter, which
        // already holds mItemData, and adding the decoration again would add a second one.
        if (mSimpleAdapter == null) {
            mBinding.rv.addItemDecoration(decoration);
            mSimpleAdapter = new SimpleAdapter(getContext(), mItemData);
        }
        mBinding.rv.setAdapter(mSimpleAdapter);
        mSimpleAdapter.notifyDataSetChanged();

    }

    /**
     * Converts dp to pixels, rounding to nearest. For example, 40dp at density 3.0 gives 120.5,
     * which becomes 120.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onEpaperQishu(List<EpaperqishuBean.DataBean> list) {
        String selectedID = null;
        for (EpaperqishuBean.DataBean dataBean : mQishuList) {
            if (dataBean.ismBoolean()) selectedID = dataBean.getNewspaperID() + "";
        }
        mQishuList.clear();
        // The field now points at the callback's list. The popup grid is built from whatever this
        // field holds when the popup opens.
        mQishuList = list;
        for (EpaperqishuBean.DataBean dataBean : mQishuList) {
            if ((dataBean.getNewspaperID() + "").equals(selectedID)) dataBean.setmBoolean(true);
        }
    }

    @Override
    public int inflateCreateView() {
        return R.layout.fragment_db;
    }

    /**
     * Builds a new popup on every tap. This fragment is passed as the view callback, so
     * getChildView fills the grid.
     */
    private void showPopo() {
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(mBinding.tvWangqi);
    }


    @Override
    public void onClick(View v) {
        // The tapped tab takes the primary colour and the others 0xff333333. INVISIBLE keeps the
        // hidden view's layout space.
        switch (v.getId()) {
            case R.id.tv_banman:
                mBinding.tvBanman.setTextColor(getResources().getColor(R.color.colorPrimary));
                mBinding.tvLeibiao.setTextColor(0xff333333);
                mBinding.tvWangqi.setTextColor(0xff333333);
                mBinding.webPager.setVisibility(View.VISIBLE);
                mBinding.rv.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_leibiao:
                mBinding.tvLeibiao.setTextColor(getResources().getColor(R.color.colorPrimary));
                mBinding.tvBanman.setTextColor(0xff333333);
                mBinding.tvWangqi.setTextColor(0xff333333);
                mBinding.webPager.setVisibility(View.INVISIBLE);
                mBinding.rv.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_wangqi:
                mBinding.tvWangqi.setTextColor(getResources().getColor(R.color.colorPrimary));
                mBinding.tvLeibiao.setTextColor(0xff333333);
                mBinding.tvBanman.setTextColor(0xff333333);
                showPopo();
                break;
        }

    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the issue-picker layout is filled here.
        if (layoutResId == R.layout.popup_down) {
            GridView gridView = view.findViewById(R.id.list);
            CommonAdapter commonAdapter = new CommonAdapter<EpaperqishuBean.DataBean>(getContext(), mQishuList, R.layout.item_qishu) {
                @Override
                public void convert(ViewHolder helper, EpaperqishuBean.DataBean item, int position) {
                    TextView view = helper.getView(R.id.qishu);
                    view.setText(item.getTime());
                    view.setTextColor(item.ismBoolean() ? getResources().getColor(R.color.colorPrimary) : 0xff333333);
                }
            };
            // Marks exactly the tapped issue as selected, reloads pages and articles for its
            // newspaperID, then closes the popup.
            gridView.setOnItemClickListener((parent, view1, position, id) -> {
                for (int i = 0; i < mQishuList.size(); i++) {
                    mQishuList.get(i).setmBoolean(false);
                    if (i == position) {
                        mQishuList.get(i).setmBoolean(true);
                    }
                }
                commonAdapter.notifyDataSetChanged();
                upDatas(mQishuList.get(position).getNewspaperID() + "");
                popupWindow.dismiss();
            });
            gridView.setAdapter(commonAdapter);

        }
    }
}
