/*
 * A single-list form of the same three-tab screen: one shared recycler shows whichever tab is
 * selected, while each tab keeps its own TypeDataApi and CoreDispatcher. initView labels the tabs
 * by mode, initData clicks the tab for the current index, and click switches the index, requests
 * data when that tab's list is empty and replaces the recycler's items with a copy of the tab's
 * list. toLoading sends a 视频 or 美图 home request for the current index through that tab's
 * dispatcher, whose callbacks hand each received bean to add.
 */
package com.pelmevex.app189411.fragment.api;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.adapter.TypeDataApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.JavaTypeUtil;
import com.pelmevex.app189411.util.ResUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TopFragmentApi1 extends RefreshFragmentApi<RtFragmentApi, ApiFragment> implements View.OnClickListener {

    @Bind(R.id.this_tv) TextView bdTv;
    @Bind(R.id.jx_tv) TextView jxTv;
    @Bind(R.id.mt_tv) TextView mtTv;

    /**
     * Per-tab data stores for indices 0, 1 and 2, chosen by getTypeApi.
     */
    private TypeDataApi<TypeDataApi, TypeBean> bdApi = new TypeDataApi<>();
    private TypeDataApi<TypeDataApi, TypeBean> jxApi = new TypeDataApi<>();
    private TypeDataApi<TypeDataApi, TypeBean> mtApi = new TypeDataApi<>();

    /**
     * Label currently colored as selected; null until the first click.
     */
    private TextView selectedTv;
    private int index;

    TopFragmentApi1(ApiFragment fragment) {
        super(fragment);
    }

    @Override public Integer getRootViewResId() {
        return R.layout.af_top_refresh;
    }

    @Override public void initView() {
        super.initView();

        initOnClickListener(this, bdTv, jxTv, mtTv);

        if (check("视频")) {
            set("本台", "精选", "搞笑");
        } else if (check("美图")) {
            set("本地", "精选", "美图");
        }
    }

    @Override public void initData() {
        super.initData();
        // Clicks the tab for index, which is 0 on first use, so the first tab is shown and loaded
        // once data setup is done.
        getTypeView().performClick();
    }

    private void set(String bd, String jx, String mt) {
        bdTv.setText(bd);
        jxTv.setText(jx);
        mtTv.setText(mt);
    }

    /**
     * A refresh first calls setNextRefresh on the current tab's dispatcher; in neither mode no
     * request is sent.
     */
    @Override public void toLoading(boolean refresh) {
        if (refresh) {
            getTypeCore().setNextRefresh();
        }

        if (check("视频")) {
            toSpHttp();
        } else if (check("美图")) {
            toTpHttp();
        }
    }

    /**
     * The request type comes from the index through JavaTypeUtil.getString rather than from a
     * fixed table.
     */
    private String getType() {
        return JavaTypeUtil.getString(index);
    }

    /**
     * Builds a dispatcher whose SpHome and TpHome callbacks both pass the bean to add, and which
     * logs the current index on completion.
     */
    @Override protected CoreDispatcher newCore() {
        return new CoreDispatcher() {
            @Override public void onCompleted() {
                super.onCompleted();
                ee("onCompleted index", index);
            }
        }.setSpHomeDispatcher(bean -> {
            add(bean);
        }).setTpHomeDispatcher(bean -> {
            add(bean);
        });
    }

    private View getTypeView() {
        TextView clickView = null;
        switch (index) {
            case 0:
                clickView = bdTv;
                break;
            case 1:
                clickView = jxTv;
                break;
            case 2:
                clickView = mtTv;
                break;
        }
        return clickView;
    }

    /**
     * Returns null for an index outside 0 to 2, as do getTypeView and getTypeCore.
     */
    private TypeDataApi<TypeDataApi, TypeBean> getTypeApi() {
        TypeDataApi<TypeDataApi, TypeBean> api = null;
        switch (index) {
            case 0:
                api = bdApi;
                break;
            case 1:
                api = jxApi;
                break;
            case 2:
                api = mtApi;
                break;
        }
        return api;
    }

    /**
     * Field initializers run in declaration order before the constructor body, so each tab gets a
     * separate dispatcher from newCore.
     */
    private CoreDispatcher bdCore = newCore();
    private CoreDispatcher jxCore = newCore();
    private CoreDispatcher mtCore = newCore();

    private CoreDispatcher getTypeCore() {
        CoreDispatcher core = null;
        switch (index) {
            case 0:
                core = bdCore;
                break;
            case 1:
                core = jxCore;
                break;
            case 2:
                core = mtCore;
                break;
        }
        return core;
    }

    private void toSpHttp() {
        ApiUtil.getHomeSp(getType(), getTypeCore());
    }

    private void toTpHttp() {
        ApiUtil.getHomeTp(getType(), getTypeCore());
    }

    private void replaceAll(List<TypeBean> data) {
        getRecyclerHelper().replaceAll(data);
    }

    private void click(int position) {
        // index is set first so getTypeApi, getTypeCore and getType inside toLoading all target
        // the new tab.
        index = position;
        List<TypeBean> data = getTypeApi().getData();
        ee("data size", data.size());
        // When the tab's list is empty, a refresh load is started, and the recycler is still given
        // that empty copy until the response arrives.
        if (TextUtils.isEmpty(data)) {
            getCore().setNextRefresh();
            toLoading(true);
        }

        // A copy of the tab's whole list is passed to replaceAll.
        List<TypeBean> test = new ArrayList<>();
        test.addAll(data);
        replaceAll(test);
    }

    /**
     * Resets the previous label to tv_3 and colors the new one EE4433; a view that is not a
     * TextView leaves selectedTv unchanged.
     */
    private void initSelected(View view) {
        if (selectedTv != null) {
            selectedTv.setTextColor(ResUtil.getColor(R.color.tv_3));
        }

        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ResUtil.getColor(R.color.EE4433));
            selectedTv = (TextView) view;
        }
    }

    @Override public void onClick(View v) {
        // Clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.this_tv:
                initSelected(v);
                click(0);
                break;
            case R.id.jx_tv:
                initSelected(v);
                click(1);
                break;
            case R.id.mt_tv:
                initSelected(v);
                click(2);
                break;
        }
    }
}
