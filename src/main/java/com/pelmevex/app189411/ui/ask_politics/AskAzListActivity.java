/*
 * Shows a selectable list of departments loaded from the category rank endpoint, grouped by the
 * first letter of each name's pinyin. init relies on setContentView having already created
 * mBinding, then wires the list and letter side bar and starts the request. When a successful
 * response arrives, initData wraps each DataBean in an AZItemEntity with a sort letter, sorts the
 * entries and installs the adapter. Choosing an entry posts that DataBean on the default EventBus
 * and closes the screen, which is how AskReleaseActivity.setType receives the department.
 */
package com.pelmevex.app189411.ui.ask_politics;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CategoryRankBean;
import com.pelmevex.app189411.databinding.ActivityAskAzLiatBinding;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HttpBase;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.pelmevex.app189411.view.azlist.AZItemEntity;
import com.pelmevex.app189411.view.azlist.AZSideBarView;
import com.pelmevex.app189411.view.azlist.AZTitleDecoration;
import com.pelmevex.app189411.view.azlist.ItemAdapter;
import com.pelmevex.app189411.view.azlist.LettersComparator2;
import com.pelmevex.app189411.view.azlist.PinyinUtils;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AskAzListActivity extends BaseDetailsActivity<TestPresenter> implements ITestV {
    private ItemAdapter mAdapter;
    private ActivityAskAzLiatBinding mBinding;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void init() {
        initViews();
        mTitleButton.setTitles("选择部门");
        // Only a response with code 0 and non-null data builds the list; on error or any other
        // code the list stays empty and the side bar does nothing.
        HttpBase.okgoGet(this, "https://app.citytv.example/v1/askForPolitics/category/rank", null, new HttpBase.OkGoResponse() {
            @Override
            public void onSuccess(Response<String> response) {
                CategoryRankBean categoryRankBean = GsonUtil.GsonToBean(response.body(), CategoryRankBean.class);
                if (categoryRankBean.getCode() == 0 && categoryRankBean.getData() != null) {
                    initData(categoryRankBean.getData());
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });

    }

    private void initViews() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this)));//悬浮头部  颜色等
        mBinding.recycler.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(this, R.drawable.search_history_solid7));//分割线
        mBinding.barList.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // mAdapter is created only once data arrives, so letter taps before then are
                // ignored.
                if (mAdapter == null) {
                    return;
                }
                // A result of -1 means no entry has this letter, so the list does not move.
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    // scrollToPositionWithOffset with offset 0 places the first matching entry at
                    // the top of the list, while plain scrollToPosition only brings it into view
                    // somewhere.
                    if (mBinding.recycler.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mBinding.recycler.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        mBinding.recycler.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });

    }

    private void initData(List<CategoryRankBean.DataBean> arrs) {

        String[] arr = new String[arrs.size()];
        for (int i = 0; i < arrs.size(); i++) {
            arr[i] = arrs.get(i).getName();
        }
        fillData(arr);
        // Each entry holds the DataBean itself, so a click hands back the bean with its cid and
        // typeID rather than just the name.
        List<AZItemEntity<CategoryRankBean.DataBean>> items = initDatas(arrs);

        // 根据a-z进行排序
        Collections.sort(items, new LettersComparator2());

        // The adapter gets the already sorted list, so getSortLettersFirstPosition answers with
        // positions in the sorted order.
        mAdapter = new ItemAdapter(items);
        mBinding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CategoryRankBean.DataBean beans, int pos) {
                System.out.println("------------------------  arr " + beans.getName());

                // Any subscriber for CategoryRankBean.DataBean gets this bean;
                // AskReleaseActivity.setType stores its name, cid and typeID.
                EventBus.getDefault().post(beans);
                finish();
            }
        });
    }

    private List<AZItemEntity<String>> fillData(String[] date) {
        List<AZItemEntity<String>> mSortList = new ArrayList<>();

        for (int i = 0; i < date.length; i++) {
            AZItemEntity<String> sortModel = new AZItemEntity<>();
            sortModel.setValue(date[i]);

            // 汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date[i]);
            String firstWord = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (firstWord.matches("[A-Z]")) {
                sortModel.setSortLetters(firstWord.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * A name whose pinyin starts with "z" gets the letter "Z", and one starting with a digit or
     * other non-letter gets "#". An empty pinyin string would make substring(0, 1) throw.
     */
    private List<AZItemEntity<CategoryRankBean.DataBean>> initDatas(List<CategoryRankBean.DataBean> arrs) {
        List<AZItemEntity<CategoryRankBean.DataBean>> items = new ArrayList<>();

        for (CategoryRankBean.DataBean beans : arrs) {
            AZItemEntity<CategoryRankBean.DataBean> item = new AZItemEntity<>();
            item.setValue(beans);
            String pinyin = PinyinUtils.getPingYin(beans.getName());
            String firstWord = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (firstWord.matches("[A-Z]")) {
                item.setSortLetters(firstWord.toUpperCase());
            } else {
                item.setSortLetters("#");
            }

            items.add(item);

        }
        return items;
    }

    @Override
    public void setContentView() {
        // The binding must exist before init runs, because initViews and initData reach the views
        // only through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ask_az_liat);
        ARouter.getInstance().inject(this);
    }
}
