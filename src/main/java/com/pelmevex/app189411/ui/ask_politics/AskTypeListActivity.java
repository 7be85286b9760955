/*
 * Lists every department from the category list endpoint in a plain list with no refresh or
 * paging. The release flag, injected by ARouter, decides what a tap does. When it is true, the
 * DataBean is posted on EventBus for AskReleaseActivity.setType and the screen closes; otherwise
 * the department's info screen opens by typeID.
 */
package com.pelmevex.app189411.ui.ask_politics;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CategoryRankBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRecycleViewActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AskTypeListActivity extends BaseRecycleViewActivity<CategoryRankBean.DataBean, BaseListPresenter> implements IBaseListV {
    /**
     * When the caller supplies no extra, the field keeps its default of false, so taps open the
     * info screen.
     */
    @Autowired
    boolean release;


    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return CategoryRankBean.DataBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<CategoryRankBean.DataBean> data) {
        return new BaseQuickAdapter<CategoryRankBean.DataBean, BaseViewHolder>(R.layout.item_ask_type, data) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryRankBean.DataBean item) {

                helper.setText(R.id.title, item.getName());

            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_base_title_list);
        // Injection must happen before any click reaches onListItemClick, because that method
        // reads release.
        ARouter.getInstance().inject(this);
        initBaseView();
        initRV(3, 0);
        // Refresh and load-more are both off because a single request returns the whole list.
        mSwipeToLoadLayout.setRefreshEnabled(false);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
        mTitleButton.setTitles("选择部门一键直达");

        mPresennter.accessServers("GET", "https://app.citytv.example/v1/", "askForPolitics/category/list", CategoryRankBean.class, null);

    }

    @Override
    protected void onListItemClick(CategoryRankBean.DataBean beans, int pos) {
        super.onListItemClick(beans, pos);
        if (release) {
            EventBus.getDefault().post(beans);
            finish();
        } else {
            ARouterUtils.getInstance().openCategoryInfoActivityy(beans.getTypeID());
        }
    }
}
