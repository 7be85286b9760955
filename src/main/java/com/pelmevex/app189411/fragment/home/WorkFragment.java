/*
 * Hosts a two-page job screen: page 0 lists type "32" and page 1 type "33", each through
 * WorkListFragment, with a hot/new switch, a filter button and publish and my-list buttons.
 * initDatas asks the presenter for job config, job category and cooperation data. The pager and
 * the click listeners are built only when getCategory is called. Search values per page live in
 * searchParams, and the filter dialog's last text choices live in filterViewMap, both keyed by
 * pager index 0 or 1. Hot/new and filter actions edit the current page's map and then hand that
 * same map to the current list fragment to reload. Page changes, start and stop post
 * WorkBottomViewEvent with VISIBLE or GONE and the code 32 or 33 of the page shown.
 */
package com.pelmevex.app189411.fragment.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter2;
import com.pelmevex.app189411.beans.CooperationBean;
import com.pelmevex.app189411.beans.WorkJobAddCategoryBean;
import com.pelmevex.app189411.beans.WorkJobAddConfigBean;
import com.pelmevex.app189411.beans.WorkUserBean;
import com.pelmevex.app189411.databinding.FragmentWorkBinding;
import com.pelmevex.app189411.event.WorkBottomViewEvent;
import com.pelmevex.app189411.mvp.presenter.WorkPresenter;
import com.pelmevex.app189411.mvp.view.IWorkV;
import com.pelmevex.app189411.ui.home.WorkListActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.view.dialog.WorkFilterDialog;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.geya.jbase.uiview.ToastUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkFragment extends BaseDetailsFragment<WorkPresenter> implements View.OnClickListener, IWorkV {

    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentWorkBinding mBinding;
    private IndicatorViewPager indicatorViewPager;
    private String id = "";
    /**
     * Maps pager index to the query values sent to that page's list. Both entries are filled by
     * initSearch and later edited in place, so the list fragment that received a map keeps seeing
     * later edits to it.
     */
    private HashMap<Integer, HashMap<String, Object>> searchParams = new HashMap<>();
    /**
     * Maps pager index to the text choices last confirmed in the filter dialog; used to prefill
     * the dialog and to decide whether the filter button is drawn as active.
     */
    private HashMap<Integer, HashMap<String, String>> filterViewMap = new HashMap<>();

    @Override
    public WorkPresenter newPresenter() {
        return new WorkPresenter(this);
    }

    @Override
    public void initDatas(View view) {
        mBinding = DataBindingUtil.bind(view);
        // getArguments() must be non-null here; an empty or missing id only drops cid from the
        // cooperation request.
        id = getArguments().getString("id");
        HashMap params = new HashMap(5);
        if(!TextUtils.isEmpty(id)) {
            params.put("cid",id);
        }
        mPresenter.accessServers("GET", "https://app.service.example/v1/", "job/config", WorkJobAddConfigBean.class, null);
        mPresenter.accessServers("GET", "https://app.service.example/v1/", "job/category", WorkJobAddCategoryBean.class, null);
        mPresenter.accessServers("GET", "https://app.service.example/v1/", "category/getCooperation", CooperationBean.class, params);


        // Runs here so that both page maps exist before any click handler, switchChannel or
        // refreshData calls searchParams.get(index).
        initSearch();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Before the adapter is set, getCurrentItem() returns 0, so the event then carries 32.
        EventBus.getDefault().post(new WorkBottomViewEvent(View.VISIBLE,mBinding.webPager.getCurrentItem() == 0 ? 32 : 33));
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        // Hides the bottom view when this fragment stops, naming the code of the page that was
        // shown.
        EventBus.getDefault().post(new WorkBottomViewEvent(View.GONE,mBinding.webPager.getCurrentItem() == 0 ? 32 : 33));
    }

    private void initSearch() {
        // Default query: recommend order, category 0, empty area and zero salary and working-year
        // bounds. Page 0 and page 1 each get a separate map, so edits on one page don't reach the
        // other.
        HashMap searchParam = new HashMap<String, Object>();
        searchParam.put("tab", "recommend");
        searchParam.put("categoryID", 0);
        searchParam.put("area", "");
        searchParam.put("salaryMin", 0);
        searchParam.put("salaryMax", 0);
        searchParam.put("workingYearsMin", 0);
        searchParam.put("workingYearsMax", 0);
        searchParams.put(0, searchParam);

        searchParam = new HashMap<String, Object>();
        searchParam.put("tab", "recommend");
        searchParam.put("categoryID", 0);
        searchParam.put("area", "");
        searchParam.put("salaryMin", 0);
        searchParam.put("salaryMax", 0);
        searchParam.put("workingYearsMin", 0);
        searchParam.put("workingYearsMax", 0);
        // Replacing the map objects means a list fragment still holding an old map keeps those
        // values until refreshData passes it the new one.
        searchParams.put(1, searchParam);
    }

    @Override
    public void initTop(List<CooperationBean.DataBean.ChildrenBean> list) {

    }

    /**
     * Category list from the last getCategory call; null until then. The filter dialog and the
     * category-name lookup in switchFilterView read it.
     */
    private List<WorkJobAddCategoryBean.Category> categoryList;

    @Override
    public void getCategory(List<WorkJobAddCategoryBean.Category> datas) {
        categoryList = datas;
        // The pager and all click listeners are created here, so they exist only after category
        // data has been delivered; a second call rebuilds both pages.
        initView();
    }

    /**
     * Salary, area and working-year options used to turn dialog text into query values. It stays
     * null until getConFig is called, and while null those filter choices are ignored.
     */
    private WorkJobAddConfigBean.DataBean configBean;

    @Override
    public void getConFig(WorkJobAddConfigBean.DataBean data) {
        configBean = data;
    }

    public void initView() {
        mBinding.idTab1.setOnClickListener(this);
        mBinding.idTab2.setOnClickListener(this);
        mBinding.btnPublic.setOnClickListener(this);
        mBinding.btnMy.setOnClickListener(this);
        mBinding.workHot.setOnClickListener(this);
        mBinding.workNew.setOnClickListener(this);
        mBinding.workFilter.setOnClickListener(this);

        // Both lists are rebuilt together so names and fragments stay index-aligned: index 0 is
        // type 32 and index 1 is type 33.
        mNames.clear();
        mFragmentList.clear();

        mNames.add("热门岗位");
        WorkListFragment fragment = new WorkListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "32");
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);

        mNames.add("专业人才");
        fragment = new WorkListFragment();
        bundle = new Bundle();
        bundle.putString("type", "33");
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);


        // ARGB colours for the selected and unselected indicator text.
        final int select = 0xFFEE4433;
        final int nomal = 0xFF889299;
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(select, nomal));
        mBinding.moretabIndicator.setSplitAuto(true);
        //ViewPager的常规设置方式
        mBinding.webPager.setOffscreenPageLimit(2);
        // Links the indicator and the pager, so the one adapter supplies both the tab views and
        // the page fragments.
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        ViewPagesAdapter2 adapter = new ViewPagesAdapter2(getChildFragmentManager(), getActivity(), mNames, mFragmentList);
        indicatorViewPager.setAdapter(adapter);
        mBinding.webPager.setCurrentItem(0);

        // Only page selection is handled; it restyles the channel buttons and restores that page's
        // hot/new and filter state.
        mBinding.webPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                switchChannel(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
    }

    @Override
    public void getUserInfo(WorkUserBean.DataBean dataBean) {
        // Receives the user data of the kind btn_public requests on page 0. Company users go to
        // the WorkAddJobActivity route and others to WorkCompanyAddActivity; a null result does
        // nothing.
        if (dataBean != null) {
            if (dataBean.isCompany()) {
                ARouter.getInstance().build("/syiptv/home/WorkAddJobActivity").navigation();
            } else {
                ARouter.getInstance().build("/syiptv/home/WorkCompanyAddActivity").navigation();
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_my:
                // verifyUser returns true once it has sent the user to log in or shown a hint, so
                // the click stops here.
                if (verifyUser()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WorkListActivity.class);
                // The list screen gets the same 32 or 33 code as the page shown.
                if (mBinding.webPager.getCurrentItem() == 0) {
                    intent.putExtra("views", 32);
                } else {
                    intent.putExtra("views", 33);
                }
                startActivity(intent);
                break;
            case R.id.btn_public:
                if (verifyUser()) {
                    return;
                }
                if (mBinding.webPager.getCurrentItem() == 0) {
                    HashMap map = new HashMap();
                    // Needs stored user info, which verifyUser has just checked; the uid is sent
                    // as a string.
                    map.put("userID", "" + APP.getmUesrInfo().getData().getUids());
                    mPresenter.accessServers("GET", "https://app.service.example/v1/", "job/user", WorkUserBean.class, map);
                } else {
                    ARouter.getInstance().build("/syiptv/home/WorkAddResumeActivity").navigation();
                }
                break;
            case R.id.id_tab1:
                // Tapping the tab of the page already shown does nothing. Otherwise setCurrentItem
                // also fires onPageSelected, which restyles the screen through switchChannel.
                if (mBinding.webPager.getCurrentItem() != 0) {
                    mBinding.webPager.setCurrentItem(0);
                    EventBus.getDefault().post(new WorkBottomViewEvent(View.VISIBLE,32));
                }
                break;
            case R.id.id_tab2:
                if (mBinding.webPager.getCurrentItem() != 1) {
                    mBinding.webPager.setCurrentItem(1);
                    EventBus.getDefault().post(new WorkBottomViewEvent(View.VISIBLE,33));
                }
                break;
            case R.id.work_hot:
                // Sets the tab value in the current page's map, then reloads that page's list with
                // it.
                switchHotNew(true);
                refreshData();
                break;
            case R.id.work_new:
                switchHotNew(false);
                refreshData();
                break;
            case R.id.work_filter:
                WorkFilterDialog filterDialog = new WorkFilterDialog(getActivity(),true, true);
                // The current page's previous choices prefill the dialog; get returns null when
                // nothing has been chosen on this page yet.
                filterDialog.initData(categoryList, configBean,filterViewMap.get(mBinding.webPager.getCurrentItem()));
                filterDialog.setFilterListener(new WorkFilterDialog.FilterListener() {
                    @Override
                    public void onFilter(HashMap<String, String> map) {
                        // Applies the chosen texts to searchParams and reloads, then stores the
                        // choice map for this page.
                        switchFilterView(map);
                        filterViewMap.put(mBinding.webPager.getCurrentItem(),map);
                    }

                    @Override
                    public void onClear() {
                        // Clear resets both pages: initSearch replaces both query maps and
                        // filterViewMap is emptied. Only the current page is then reloaded and
                        // given an empty choice map; the other page keeps its list until its own
                        // next refresh.
                        initSearch();
                        switchHotNew(true);
                        filterViewMap.clear();
                        refreshData();
                        refreshFilterView(false);
                        filterViewMap.put(mBinding.webPager.getCurrentItem(),new HashMap<String, String>());
                    }
                });
                filterDialog.show();
                break;
            default:
                break;
        }
    }

    private boolean verifyUser() {
        // Returns true when the action must be blocked: there is no stored user info, or the user
        // has no bound mobile number. Once user info exists, getData().getInfo() is dereferenced
        // without a check.
        if (APP.getmUesrInfo() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ToastUtil.showShort("请先登录");
            return true;
        } else if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())) {
            ToastUtil.showShort("请先绑定手机号");
            return true;
        }
        return false;
    }

    private void refreshFilterView(boolean has) {
        // has=true draws the filter button red with white text and the selected icon; false
        // restores the grey look.
        mBinding.workFilter.setBackgroundResource(has ? R.drawable.bg_btn_red_conner : R.drawable.bg_btn_grey_conner);
        mBinding.workFilterImg.setImageResource(has ? R.mipmap.work_filter_select : R.mipmap.work_filter_nomal);
        mBinding.workFilterText.setTextColor(getResources().getColor(has ? R.color.white : R.color.text_gray));
    }

    private void switchFilterView(HashMap<String, String> map) {
        // Each filter text is matched against the loaded options with exact equals. A text with no
        // match, or a key absent from map, leaves that field as it was. For example, a category
        // text equal to an entry whose ID is 5 sets categoryID to 5 in this page's map.
        refreshFilterView(map != null && !map.isEmpty());

        if (map.containsKey("category")) {
            if (categoryList != null && !categoryList.isEmpty()) {
                for (WorkJobAddCategoryBean.Category category: categoryList) {
                    if (category.getCategoryName().equals(map.get("category"))) {
                        searchParams.get(mBinding.webPager.getCurrentItem()).put("categoryID",category.getCategoryID());
                    }
                }
            }
        }
        if (map.containsKey("salary")) {
            // Salary text selects a range whose min and max are stored as salaryMin and salaryMax;
            // if configBean or its salary list is missing, the choice is ignored.
            if (configBean != null && configBean.getSalary() != null && !configBean.getSalary().isEmpty()) {
                for (WorkJobAddConfigBean.Salary salary: configBean.getSalary()) {
                    if (salary.getText().equals(map.get("salary"))) {
                        searchParams.get(mBinding.webPager.getCurrentItem()).put("salaryMax",salary.getMax());
                        searchParams.get(mBinding.webPager.getCurrentItem()).put("salaryMin",salary.getMin());
                    }
                }
            }
        }
        if (map.containsKey("area")) {
            if (configBean != null && configBean.getArea() != null && !configBean.getArea().isEmpty()) {
                for (WorkJobAddConfigBean.Area area: configBean.getArea()) {
                    // Area is stored as its own text once it matches a configured area.
                    if (area.getArea().equals(map.get("area"))) {
                        searchParams.get(mBinding.webPager.getCurrentItem()).put("area",area.getArea());
                    }
                }
            }
        }
        if (map.containsKey("workYear")) {
            if (configBean != null && configBean.getWorkingYears() != null && !configBean.getWorkingYears().isEmpty()) {
                for (WorkJobAddConfigBean.WorkingYear year: configBean.getWorkingYears()) {
                    if (year.getText().equals(map.get("workYear"))) {
                        searchParams.get(mBinding.webPager.getCurrentItem()).put("workingYearsMax",year.getMax());
                        searchParams.get(mBinding.webPager.getCurrentItem()).put("workingYearsMin",year.getMin());
                    }
                }
            }
        }

        // Reloads the current page once, after all chosen fields are applied.
        refreshData();
    }

    private void switchHotNew(boolean hot) {
        // Bolds and darkens the active order label and stores recommend or newest in the current
        // page's map; no request is sent here.
        mBinding.workHot.getPaint().setFakeBoldText(hot);
        mBinding.workNew.getPaint().setFakeBoldText(!hot);
        mBinding.workHot.setTextColor(getResources().getColor(hot ? R.color.tv_3 : R.color.txt_ad));
        mBinding.workNew.setTextColor(getResources().getColor(hot ? R.color.txt_ad : R.color.tv_3));
        searchParams.get(mBinding.webPager.getCurrentItem()).put("tab",hot? "recommend" : "newest");
    }

    /**
     * The fragment at the current index is cast to WorkListFragment and gets the query map of that
     * same page.
     */
    private void refreshData() {
        ((WorkListFragment)mFragmentList.get(mBinding.webPager.getCurrentItem())).refreshData(searchParams.get(mBinding.webPager.getCurrentItem()));
    }

    private void switchChannel(int position) {
        // Restyles both channel buttons for the selected position and sets the publish label: 发布岗位
        // on page 0, 我想求职 on page 1.
        mBinding.idTab1.setBackgroundResource(position == 0 ? R.drawable.bg_btn_red_conner : R.drawable.bg_btn_grey_conner);
        mBinding.idTab2.setBackgroundResource(position == 0 ? R.drawable.bg_btn_grey_conner : R.drawable.bg_btn_red_conner);
        mBinding.idTabImg1.setImageResource(position == 0 ? R.mipmap.work_recruit_select : R.mipmap.work_recruit_nomal);
        mBinding.idTabImg2.setImageResource(position == 0 ? R.mipmap.work_hunt_nomal : R.mipmap.work_hunt_select);
        mBinding.idTabText1.setTextColor(getResources().getColor(position == 0 ? R.color.white : R.color.txt_888));
        mBinding.idTabText2.setTextColor(getResources().getColor(position == 0 ? R.color.txt_888 : R.color.white));
        mBinding.btnPublic.setText(position == 0 ? "发布岗位" : "我想求职");

        // Restores the page's own hot/new look from its map, since each page keeps its own tab
        // value. For example, after choosing newest on page 1 and leaving, returning to page 1
        // bolds the new label again.
        switchHotNew("recommend".equals(searchParams.get(mBinding.webPager.getCurrentItem()).get("tab")));
        // The filter button is shown as active only if this page has a non-empty stored choice
        // map.
        refreshFilterView(filterViewMap != null && filterViewMap.get(position) != null && !filterViewMap.get(position).isEmpty());
        EventBus.getDefault().post(new WorkBottomViewEvent(View.VISIBLE,position == 0 ? 32 : 33));
    }

    @Override
    public int inflateCreateView() {
        return R.layout.fragment_work;
    }


}
