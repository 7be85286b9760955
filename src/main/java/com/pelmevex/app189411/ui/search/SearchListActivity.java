/*
 * Search entry screen: it shows a ranked hot-search list, the saved search history as keyword
 * chips, and a search box whose hint is the top hot title. The hot list comes from a cached check
 * object when one exists; otherwise it is requested with a GET through the presenter, and
 * initViewFlipper binds whichever list it is given. Every path that runs a search calls
 * ARouterUtils.openSearchListTab, passing channel only when one was injected, and then finishes
 * this screen. Typed searches and hot items without an out-link are appended to history through
 * PrefUtils.
 */
package com.pelmevex.app189411.ui.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.CheckBean;
import com.pelmevex.app189411.beans.StringData;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.beans.VersionWDJBean;
import com.pelmevex.app189411.beans.WorkUserBean;
import com.pelmevex.app189411.databinding.JSerchListActivityBinding;
import com.pelmevex.app189411.mvp.presenter.HomePresenter;
import com.pelmevex.app189411.mvp.view.IHomeV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.MyDialogTool;
import com.pelmevex.app189411.utils.PrefUtils;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

import java.util.ArrayList;
import java.util.List;

// 热搜界面
public class SearchListActivity extends BaseDetailsActivity<HomePresenter> implements IHomeV {
    private JSerchListActivityBinding mBinding;
    private List<String> mHistoryData;
    /**
     * Title of the first hot item. It becomes the box hint and is the query run when search is
     * submitted with an empty box. It stays an empty string until a non-empty hot list is bound.
     */
    private String hot = "";
    private List<CheckBean.DataBean.ListBean> hotList;
    /**
     * Filled by ARouter.inject. When it is empty, searches are opened without a channel argument.
     */
    String channel;

    @Override
    public HomePresenter newPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        // On a cache miss a network fetch starts. On a hit the cached list is bound at once and no
        // request is made.
        if (PrefUtils.getCheck(this) == null) {
            mPresenter.accessServers("GET", "https://app.example/v1/", "search/hotList", CheckBean.class, null);
        } else {
            hotList = PrefUtils.getCheck(this).getData().getList();
            initViewFlipper(hotList);
        }
        mBinding.tvExit.setOnClickListener(v -> finish());
        mHistoryData = new ArrayList<>();
        // getHistory may return null. initHistory treats null and an empty list the same way and
        // hides the history block.
        mHistoryData = PrefUtils.getHistory(this);
        initHotAdapter();
        initHistory();
    }

    /**
     * IHomeV callbacks this screen does not use, left empty.
     */
    @Override
    public void getWDJInfo(VersionWDJBean v) {

    }

    /**
     * 初始化历史记录
     */
    private void initHistory() {
        if (mHistoryData == null || mHistoryData.size() == 0) {
            mBinding.llLishi.setVisibility(View.GONE);
            return;
        }
        mBinding.llLishi.setVisibility(View.VISIBLE);
        mBinding.flKeyword.setVisibility(View.VISIBLE);
        // Tapping a chip searches that keyword without adding it to history again, then closes the
        // screen.
        mBinding.flKeyword.setViews(mHistoryData, key -> {
            if (TextUtils.isEmpty(channel)) {
                ARouterUtils.getInstance().openSearchListTab(key);
            } else {
                ARouterUtils.getInstance().openSearchListTab(key, channel);
            }
            finish();
        });

        mBinding.llLishi.setOnClickListener(v -> {
            MyDialogTool.TiShi(this, "", "是否删除搜索记录？", "确定", "取消", (dialogInterface, i) -> {
            }, (dialogInterface, i) -> {
                PrefUtils.removeHistory(this);
                mBinding.llLishi.setVisibility(View.GONE);
                mBinding.flKeyword.setVisibility(View.GONE);
            }).show();
        });
    }

    /**
     * 热搜控制器
     */
    private void initHotAdapter() {
        // Only the IME search action is handled. Returning true consumes it, and other actions
        // fall through with false.
        mBinding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hintKbTwo();
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    PrefUtils.addHistory(this, v.getText().toString());
                    if (TextUtils.isEmpty(channel)) {
                        ARouterUtils.getInstance().openSearchListTab(v.getText().toString());
                    } else {
                        ARouterUtils.getInstance().openSearchListTab(v.getText().toString(), channel);
                    }
                    finish();
                } else {
                    // Empty input falls back to the top hot title and is not saved to history. If
                    // no hot list was bound, hot is still an empty string.
                    if (TextUtils.isEmpty(channel)) {
                        ARouterUtils.getInstance().openSearchListTab(hot);
                    } else {
                        ARouterUtils.getInstance().openSearchListTab(hot, channel);
                    }
                    finish();
                }
                return true;
            }
            return false;
        });
    }


    @Override
    public void setContentView() {
        mImmersionBar.statusBarColor(R.color.ef).init();
        // init dereferences mBinding, so it relies on this having run first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_serch_list_activity);
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the IME is active and a focused view with a window
        // token exists, so no null token is passed.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void initPop(VersionBean.DataBean.FloatADBean listBeanX) {

    }

    @Override
    public void getUserInfo(WorkUserBean.DataBean dataBean) {

    }

    @Override
    public void getThirdInfo(StringData stringData) {

    }

    @Override
    public void initViewFlipper(List<CheckBean.DataBean.ListBean> mhot) {
        if (mhot != null && mhot.size() > 0) {
            hot = mhot.get(0).getTitle();
            mBinding.etContent.setHint(mhot.get(0).getTitle());
        }

        CommonAdapter hotAdapter = new CommonAdapter<CheckBean.DataBean.ListBean>(this, mhot, R.layout.j_itme_search_hot) {
            @Override
            public void convert(ViewHolder holder, CheckBean.DataBean.ListBean s, int position) {
                // Ranks are 1-based and the top three rows are highlighted. For example, position
                // 2 shows "3" in 0xFFEE4433, while position 3 shows "4" in 0xFF333333.
                holder.setText(R.id.tv_num, "" + (position + 1)).setTextColor(R.id.tv_num, position <= 2 ? 0xFFEE4433 : 0xFF333333).setText(R.id.tv_title, s.getTitle());
            }
        };
        mBinding.list.setAdapter(hotAdapter);
        mBinding.list.setOnItemClickListener((parent, view, position, id) -> {

            // An item with an out-link opens that link and skips history. Otherwise the title is
            // saved to history, but the keyword is what gets searched.
            if (!TextUtils.isEmpty(mhot.get(position).getOutLink())) {
                ARouterUtils.getInstance().openOutLink(0, 0, mhot.get(position).getOutLink(), null);
            } else {
                PrefUtils.addHistory(this, mhot.get(position).getTitle());
                if (TextUtils.isEmpty(channel)) {
                    ARouterUtils.getInstance().openSearchListTab(mhot.get(position).getKeyword().toString());
                } else {
                    ARouterUtils.getInstance().openSearchListTab(mhot.get(position).getKeyword(), channel);
                }
            }
            finish();
        });
    }
}
