/*
 * Drives a search screen. A keyboard search or a tap on a history or hot row records the term in a
 * stored history under "dataSearchHistory", rebuilds the history list, then swaps the history/hot
 * panel for the refresh area and loads results. Which request runs depends on getInfo(): "home",
 * "bbs" and "tv" each call an ApiUtil search, while "county", "search" or any other value ends the
 * load with no request. Results come back through the CoreDispatcher callbacks into add(), and
 * completion hides the keyboard. The constructor's init() must run before initView(), since the
 * history code needs dataApi and mHistoryData.
 */
package com.pelmevex.app189411.activity.api;

import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.BBSBean;
import com.pelmevex.app189411.bean.HotBean;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.bean.SpBean;
import com.pelmevex.app189411.bean.type.ObjectBean;
import com.pelmevex.app189411.holder.recyclerview.ItemSearchRVH;
import com.pelmevex.app189411.impl.api.adapter.TypeDataApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.api.other.SingleDataStoredImplApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.impl.main.RecyclerViewAdapter;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.ClassBindUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.JavaTypeUtil;
import com.pelmevex.app189411.util.SoftInputUtil;
import com.pelmevex.app189411.util.StatusBarUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.URLUtil;
import com.pelmevex.app189411.view.EItemDecoration;
import com.leo.corelibrary.inter.api.ISingleDataStoredApi;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityApi <T extends SearchActivityApi, A extends ApiActivity>
        extends RefreshActivityApi<T, A> implements View.OnClickListener {
    /**
     * Upper bound on history rows shown; addSearchHistory(String) drops from mHistoryData any term
     * that arrives once this many rows exist.
     */
    private static final int SEARCH_HISTORY_NUM = 5;//搜索历史笔数
    /**
     * Upper bound on hot rows; terms past it are ignored.
     */
    private static final int SEARCH_HOT_NUM = 5;//热搜笔数
    @Bind(R.id.delete_iv)
    ImageView deleteIv;
    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.fm_refresh)
    ViewGroup fmRefresh;
    @Bind(R.id.top_recycler_view)
    RecyclerView topRecyclerView;
    @Bind(R.id.bottom_recycler_view)
    RecyclerView bottomRecyclerView;
    @Bind(R.id.hot_tv)
    TextView hotTv;
    /**
     * Data handles of the two adapters, taken in initView; any code that adds rows needs them set
     * first.
     */
    private TypeDataApi<TypeDataApi, ObjectBean<String>> historyApi;
    private TypeDataApi<TypeDataApi, ObjectBean<String>> hotApi;

    /**
     * Kept URL-encoded; toHome sends it as stored, while toBBS and toTv decode it before the
     * request.
     */
    private String keyword;//关键字


    /**
     * A single counter for both lists, raised for each row added and turned into a string id; it
     * is never reset, so ids keep growing across reloads.
     */
    private int index;

    ISingleDataStoredApi<SingleDataStoredImplApi> dataApi;
    private RecyclerViewAdapter historyAdapter;
    private RecyclerViewAdapter hotAdapter;

    /**
     * Value returned when the light status bar is set, handed back to StatusBarDarkMode in
     * onDestroy.
     */
    private int statusType;//状态栏的状态


    public SearchActivityApi(A activity) {
        super(activity);
        init();
    }

    /**
     * In-memory copy of the stored history, newest first, rebuilt on each loadHistory.
     */
    List<String> mHistoryData;//会查询的历史集合

    private void init() {
        mHistoryData = new ArrayList<>();
        dataApi = ClassBindUtil.getApi(SingleDataStoredImplApi.class).switchDefault();//数据存储

    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.ac_search;
    }

    @Override
    public void initView() {
        super.initView();
        statusType = StatusBarUtil.StatusBarLightMode(getActivity());
        setAuto(false);

        cancelTv.setOnClickListener(this);

        // Adapters and their data handles are set up before toHot and loadHistory, which write
        // rows through hotApi and historyApi.
        historyAdapter = initRecyclerViewAdapter(topRecyclerView);
        hotAdapter = initRecyclerViewAdapter(bottomRecyclerView);
        historyApi = historyAdapter.getApi();
        hotApi = hotAdapter.getApi();
        //初始化热门
        toHot();
        //键盘搜索事件
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME search action, or IME_NULL from an Enter key when the event is null
            // or a key-down. Returning true consumes every action, even when no search ran.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL
                    && (event == null || event.getAction() == KeyEvent.ACTION_DOWN))) {
                String searchKey = searchEt.getText().toString();
                // With empty input the hint text is searched instead; if both are empty, nothing
                // happens.
                String searchHint = searchEt.getHint().toString();
                //输入为空时使用提示文字搜索
                if (!TextUtils.isEmpty(searchKey)) {
                    addHistorySearchWithDispatch(searchKey);
                } else {
                    if (!TextUtils.isEmpty(searchHint)) {
                        addHistorySearchWithDispatch(searchHint);
                    }
                }
            }
            return true;
        });
        //EditText文字变化监听
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text returns to the history panel, hides the results area and
                // empties the loaded results.
                if (!TextUtils.isEmpty(s)) {
                    deleteIv.setVisibility(View.VISIBLE);
                } else {
                    deleteIv.setVisibility(View.GONE);
                    //搜索为空
                    ll.setVisibility(View.VISIBLE);
                    fmRefresh.setVisibility(View.GONE);
                    //清除数据
                    getDataApi().removeAll();


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //删除事件
        deleteIv.setOnClickListener(view -> searchEt.setText(null));
        //记载搜索历史
        loadHistory();
    }

    /**
     * 设置热门
     */
    private void toHot() {
        // When check("home") is false, the hot heading and list are hidden and no hot data is
        // read.
        boolean b = check("home");
        if (b) {
            List<HotBean> data = DataFactoryUtil.getHotData();
            // Each term goes through addSearchHot, so at most SEARCH_HOT_NUM rows are shown.
            if (!TextUtils.isEmpty(data)) {
                for (HotBean bean : data) {
                    addSearchHot(bean.getKword());
                }
            }
        } else {
            hotTv.setVisibility(View.GONE);
            bottomRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * 添加历史搜索并搜索
     */
    final void addHistorySearchWithDispatch(String searchKey) {
        // The order matters: store the term, reload so it shows at the top of the history, then
        // start the search.
        if (!TextUtils.isEmpty(searchKey)) {
            addHistory(searchKey);
            //重新载入历史记载
            loadHistory();
            //执行搜索
            loadAutoComplete(searchKey);
        }
    }

    /**
     * 加载自动完成
     */
    private void loadAutoComplete(String keyword) {
        // The term is encoded before it is stored, so request methods that need plain text must
        // decode it.
        this.keyword = URLUtil.encode(keyword);
        //隐藏LinearLayout,显示刷新空间
        ll.setVisibility(View.GONE);
        fmRefresh.setVisibility(View.VISIBLE);
        //需要清空下数据
        getDataApi().removeAll();
        //刷新准备
        getCore().setNextRefresh();

        startRefresh();
        //加载数据
        toLoading(true);
    }


    /**
     * 添加历史记录
     */
    private void addHistory(String searchKey) {
        if (!TextUtils.isEmpty(searchKey)) {
            // A repeated term moves to the front rather than being duplicated. For example, with
            // [a, b, c], searching b gives [b, a, c].
            if (!mHistoryData.isEmpty()) {
                //属于集合
                if (mHistoryData.contains(searchKey)) {
                    //移除
                    mHistoryData.remove(searchKey);
                }
            }

            mHistoryData.add(0, searchKey);
            // The whole list is saved here; the row cap is applied only when loadHistory rebuilds
            // the rows.
            dataApi.saveData("dataSearchHistory", mHistoryData);

        }
    }

    /**
     * 加载历史记录
     */
    final void loadHistory() {
        // Reads the stored list; a missing entry reaches addSearchHistory as null and leaves the
        // history empty.
        List<String> dataList = dataApi.getBeanData("dataSearchHistory", List.class, String.class);
        addSearchHistory(dataList);

    }

    /**
     * 初始化RecyclerViewAdapter
     */
    private RecyclerViewAdapter initRecyclerViewAdapter(RecyclerView recyclerView) {
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getAttach()) {
            @Override
            public RecyclerViewHolder getViewHolder(int viewType) {
                RecyclerViewHolder holder = null;
                if (viewType != 0) {
                    holder = new ItemSearchRVH(getHolderView(viewType));
                    ((ItemSearchRVH) holder).setOnClickListener((v, o) -> {
                        Message msg = o;
                        // Only String payloads act; any other what value is ignored.
                        if (msg.obj instanceof String) {
                            String content = (String) msg.obj;
                            switch (msg.what) {
                                case 4097://点击搜索
                                    //首先填充
                                    searchEt.setText(content);
                                    //搜索框最后
                                    searchEt.setSelection(content.length());
                                    //开始搜索
                                    addHistorySearchWithDispatch(content);
                                    break;
                                case 4098://移除
                                    // The removal is saved before the reload, so the rebuilt rows
                                    // and the storage agree.
                                    mHistoryData.remove(content);
                                    dataApi.saveData("dataSearchHistory", mHistoryData);
                                    //移除,重新加载搜索历史
                                    loadHistory();
                                    break;
                            }
                        }
                    });
                }
                return holder;
            }
        };
        // Both lists get the same vertical layout and item decoration.
        recyclerView.setLayoutManager(new LinearLayoutManager(getAttach()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new EItemDecoration());
        return adapter;
    }

    @Override
    protected void notifyDataSetChanged() {
        executeNon(historyAdapter, new RunApi() {

            @Override
            public void execute(Object o) {
                ((RecyclerViewAdapter) o).notifyDataSetChanged();
            }
        });
        executeNon(hotAdapter, new RunApi() {

            @Override
            public void execute(Object o) {
                ((RecyclerViewAdapter) o).notifyDataSetChanged();
            }
        });
    }

    /**
     * 添加搜索历史
     */
    private void addSearchHistory(List<String> data) {

        // Rebuilds the rows from data. With six stored terms a to f, rows a to e are added, f is
        // removed from mHistoryData, and the five that remain are written back.
        historyApi.removeAll();
        mHistoryData.clear();
        if (data != null) {
            mHistoryData.addAll(data);
            for (int i = 0; i < mHistoryData.size(); i++) {
                addSearchHistory(mHistoryData.get(i));
            }
            //重新写入到本地
            dataApi.saveData("dataSearchHistory", mHistoryData);

        }
        notifyDataSetChanged();
    }

    private void addSearchHistory(String data) {
        if (!TextUtils.isEmpty(data)) {
            int count = historyApi.getCount();
            if (count < SEARCH_HISTORY_NUM) {
                // Each row carries the term, a new id from index and the history item layout.
                historyApi.add(new ObjectBean(data, JavaTypeUtil.getString(index++), R.layout.item_history));
            } else {
                //移除
                mHistoryData.remove(data);
            }
        }
    }

    /**
     * 给热搜添加数据
     */
    private void addSearchHot(String data) {
        // Rows are added only while fewer than SEARCH_HOT_NUM exist, and the hot adapter is
        // refreshed after each added row.
        if (!TextUtils.isEmpty(data) && hotApi.getCount() < SEARCH_HOT_NUM) {
            hotApi.add(new ObjectBean(data, JavaTypeUtil.getString(index++), R.layout.item_hot));
            //执行更新
            hotAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void toLoading(boolean refresh) {
        super.toLoading(refresh);
        // A null info becomes an empty string, which falls to the default branch.
        String info = getInfo() == null ? "" : getInfo();
        switch (info) {
            case "home":
                toHome();
                break;
            case "county":
                toCounty();
                break;
            case "bbs":
                toBBS();
                break;
            case "tv":
                toTv();
                break;
            case "search":
            // "search" and any unmatched value share toSearch, which logs and finishes without a
            // request.
            default:
                toSearch();
                break;

        }
    }

    @NonNull
    @Override
    protected CoreDispatcher newCore() {
        // Each result callback passes its bean to add() after the parent handling; onCompleted
        // hides the keyboard once loading ends.
        return new CoreDispatcher() {

            @Override
            public void onStart(Object object) {
                super.onStart(object);
                ee("onStart", object);
            }

            @Override
            public void onRtHome1(RtHomeBean1 data) {
                super.onRtHome1(data);
                SearchActivityApi.this.add(data);
            }


            @Override
            public void onBBS(BBSBean data) {
                super.onBBS(data);
                SearchActivityApi.this.add(data);
            }

            @Override
            public void onSp(SpBean bean) {
                super.onSp(bean);
                SearchActivityApi.this.add(bean);
            }


            @Override
            public void onCompleted() {
                super.onCompleted();
                SoftInputUtil.hidSoftInput(searchEt);
            }


        };
    }

    private void toSearch() {
        e("search not find");
        finishAll();
    }

    private void toHome() {
        // Sends the keyword still URL-encoded, unlike the bbs and tv searches.
        ApiUtil.getHomeSearch(keyword, getCore());
    }

    private void toCounty() {
        // The county case makes no request and just ends loading.
        finishAll();
    }

    private void toBBS() {
        // Decodes a copy of the stored keyword for the request.
        ApiUtil.getBBSSearch(URLUtil.decode(keyword), getCore());
    }

    private void toTv() {
        // Decodes the keyword the same way toBBS does before the request.
        ApiUtil.getTvSearch(URLUtil.decode(keyword), getCore());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                // Cancel closes the screen outright, with no search.
                getAttach().finish();//结束当前Activity
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the status bar using the state saved in initView.
        StatusBarUtil.StatusBarDarkMode(getActivity(), statusType);
    }
}
