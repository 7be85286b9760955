/*
 * Builds the home screen: a tab strip over a ViewPager whose pages are created from the cached
 * channel list, with a counties tab inserted at a stored position. It also fills in the hot-search
 * flipper, the floating ad and the top-right corner button. Startup data is read from prefs when
 * cached; otherwise it is requested through the presenter, whose IHomeV callbacks (getThirdInfo,
 * getWDJInfo, initViewFlipper, initPop, getUserInfo) update the views. EventBus subscribers
 * rebuild the tabs when the channels or the chosen county change, expand the app bar, switch the
 * job bottom bar and jump to the video tab. mNames and mFragmentList are shared parallel lists
 * that must be cleared before initTopBar runs again.
 */
package com.pelmevex.app189411.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.ViewPagesAdapter;
import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.beans.CheckBean;
import com.pelmevex.app189411.beans.StringData;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.beans.VersionWDJBean;
import com.pelmevex.app189411.beans.WorkUserBean;
import com.pelmevex.app189411.databinding.JFragmentMainHomeBinding;
import com.pelmevex.app189411.datas.CitiesData;
import com.pelmevex.app189411.event.ExpandedEvent;
import com.pelmevex.app189411.event.StartVideoEvent;
import com.pelmevex.app189411.event.WorkBottomViewEvent;
import com.pelmevex.app189411.fragment.ai.AIMainFragment;
import com.pelmevex.app189411.fragment.ask_politics.AskPoliticsFragment;
import com.pelmevex.app189411.fragment.disclosure.DisclosureFragment;
import com.pelmevex.app189411.fragment.home.ChannelFragment;
import com.pelmevex.app189411.fragment.home.DBFragment;
import com.pelmevex.app189411.fragment.home.MRYFFragment;
import com.pelmevex.app189411.fragment.home.NewsRtFragment;
import com.pelmevex.app189411.fragment.home.TabFragment;
import com.pelmevex.app189411.fragment.home.TjTabFragment;
import com.pelmevex.app189411.fragment.home.WorkFragment;
import com.pelmevex.app189411.fragment.web.BaseWebFragment;
import com.pelmevex.app189411.mvp.presenter.HomePresenter;
import com.pelmevex.app189411.mvp.view.IHomeV;
import com.pelmevex.app189411.ui.bbs.BbsActivity;
import com.pelmevex.app189411.ui.bbs.ReleaseBbsActivity;
import com.pelmevex.app189411.ui.home.HomeChannelActivity;
import com.pelmevex.app189411.ui.home.WorkTabListActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.utils.UserUtils;
import com.pelmevex.app189411.view.PopupWindow.CommonPopupWindow2;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.azhon.appupdate.utils.LogUtil;
import com.azhon.appupdate.utils.SharePreUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.geya.jbase.basefragment.BaseDetailsFragment;
import com.geya.jbase.uiview.ToastUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseDetailsFragment<HomePresenter> implements IHomeV, View.OnClickListener {
    /**
     * Parallel to mFragmentList: entry i holds the title of tab i and mFragmentList entry i holds
     * its page. initTopBar appends to both together and every rebuild clears both, so their
     * lengths always match.
     */
    private List<String> mNames = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private CommonPopupWindow2 window;
    private CommonPopupWindow2.LayoutGravity layoutGravity;
    /**
     * Channel categories read from prefs by initTopBar; replaced on every rebuild.
     */
    private List<ChannelBean.DataBean.CategoriesBean> list;
    private IndicatorViewPager indicatorViewPager;
    private JFragmentMainHomeBinding mBinding;
    /**
     * Job bottom-bar mode set by WorkBottomViewEvent. In mode 32, btn_public requests the job user
     * and the label reads 我要招人才. In mode 33 the label reads 我要找工作. Any value other than 32 makes
     * btn_public open the resume screen.
     */
    private int workViews = 32;
    /**
     * Last non-null response kept by getWDJInfo; the top-right button click reads its corner link.
     */
    private VersionWDJBean wdjBean;
    /**
     * Page selected once the tabs are built.
     */
    private int HOT_INDEX = 1;//热点推荐 的索引
    /**
     * Position of the counties tab: 0 puts it first, and k > 0 inserts it right after the k-th
     * channel, so it lands on page k.
     */
    private int XS_INDEX = 0;//县市区 的索引
    private int AI_INDEX = 0;//AI新闻 的索引
    boolean bl = false;

    @Override
    public HomePresenter newPresenter() {
        return new HomePresenter(this);
    }
    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_main_home;
    }

    /**
     * Runs once the view exists; mBinding must be bound first because every later step goes
     * through it.
     */
    @Override
    public void initDatas(View view) {
        mBinding = DataBindingUtil.bind(view);
        XS_INDEX = PrefUtils.getIntValue(getContext(), "XS_INDEX");
        AI_INDEX = PrefUtils.getIntValue(getContext(), "AI_INDEX");
        if(AI_INDEX==0){
            HOT_INDEX=1;
        }

        // With XS_INDEX 0 the counties tab takes page 0, so the start page moves to 1; otherwise
        // the start page is 0.
        if(XS_INDEX==0){
            HOT_INDEX=1;
        }else{
            HOT_INDEX=1-1;//0或者1
        }

        if (APP.isApkInDebug()){
            mBinding.iconText.setVisibility(View.GONE);
            mBinding.iconImg.setVisibility(View.VISIBLE);
        }else{
            mBinding.iconText.setVisibility(View.GONE);
            mBinding.iconImg.setVisibility(View.VISIBLE);
        }

        // Paired with the unregister in onDestroyViewLazy, so the @Subscribe methods receive
        // events between those two points.
        EventBus.getDefault().register(this);
        // A cached hot-search list fills the flipper straight away and is kept in hotList; with no
        // cache, the list is requested with CheckBean as the response type.
        if (PrefUtils.getCheck(getActivity()) == null) {
            mPresenter.accessServers("GET", "https://news.host.example/v1/", "search/hotList", CheckBean.class, null);
        } else {
            hotList = PrefUtils.getCheck(getActivity()).getData().getList();
            initViewFlipper(hotList);
        }


        // Same pattern for version info: a cached floating ad is shown through initPop, otherwise
        // the info is requested.
        if (PrefUtils.getVersionCheck(getActivity()) == null) {
            mPresenter.accessServers("GET", "https://news.host.example/v1/", "version/info", VersionBean.class, null);
        } else {
            initPop(PrefUtils.getVersionCheck(getActivity()).getData().getFloatAD());
        }

        // Each of these views is dispatched through onClick by its id.
        mBinding.flAdd.setOnClickListener(this);
        mBinding.imgFabu.setOnClickListener(this);
        mBinding.imgBaoliao.setOnClickListener(this);
        mBinding.llSs.setOnClickListener(this);
        mBinding.btnPublic.setOnClickListener(this);
        mBinding.btnMy.setOnClickListener(this);
        mBinding.topRBtn.setOnClickListener(this);

        //创建频道数据
        initTopBar(HOT_INDEX);

        // platform=1 is the only query parameter; the string result is saved by getThirdInfo.
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "1");
        mPresenter.accessServers("GET", "https://news.host.example/v3/", "thirdPart/get", StringData.class, map);
    }

    @Override
    public void getThirdInfo(StringData bean) {
        // Only a non-empty value is stored under bd_t_ks, so an empty or failed response keeps
        // whatever was saved before.
        if (bean != null && !TextUtils.isEmpty(bean.getData())) {
            SharePreUtil.putString(getContext(), "bd_t_ks", bean.getData());
        }
    }

    /**
     * Looks up the platform dimen by name. If it were absent the id would be 0, and
     * getDimensionPixelSize would throw Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Appends tabs to mNames and mFragmentList without clearing them, so callers that rebuild must
     * clear both first. index is the page to open afterwards.
     */
    private void initTopBar(int index) {
        // The spacer bar and the toolbar both get the status-bar height, which keeps the header
        // content below the status bar.
        mBinding.tvBar.setHeight(getStatusBarHeight(getActivity()));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.toolbar.getLayoutParams();
        params.height = getStatusBarHeight(getActivity());//要改变的高度
        mBinding.toolbar.setLayoutParams(params);

        // A saved head image is loaded asynchronously as a bitmap and set as the app bar
        // background. Without one, black mode uses a gray color and other modes use the default
        // header image.
        String headImg = PrefUtils.getString(getActivity(), "HeadImg", "");
        if(!TextUtils.isEmpty(headImg)){
            Log.e("", "headImg=" + headImg);
            Glide.with(this).load(headImg).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    BitmapDrawable drawable = new BitmapDrawable(mBinding.appBarLayout.getResources(), bitmap);
                    mBinding.appBarLayout.setBackground(drawable);
                }
            });
        }else{
            if(APP.getIsBlack()){
                mBinding.appBarLayout.setBackgroundColor(getResources().getColor(R.color.text_gray));
            }else{
                mBinding.appBarLayout.setBackgroundResource(R.mipmap.new_head_top_bg);
            }
        }

        list = PrefUtils.getChannel(getActivity());
        int i=0;

        // Trace with channels A, B, C. XS_INDEX 0 gives 县市区, A, B, C, and i = 1 blocks a second
        // insert. XS_INDEX 2 inserts after B (j = 1), giving A, B, 县市区, C. An XS_INDEX larger than
        // the channel count adds no counties tab.
        if(XS_INDEX==0){
            mNames.add("县市区");
            mFragmentList.add(initCitiesFragment(""));
            i=1;
        }
        for (int j = 0; j < list.size(); j++) {
            ChannelBean.DataBean.CategoriesBean categoriesBean = list.get(j);
            mNames.add(categoriesBean.getCateName());
            mFragmentList.add(initFragment(categoriesBean));
            if(j+1==XS_INDEX&&i==0){//如果未添加 则在这里添加
                mNames.add("县市区");
                mFragmentList.add(initCitiesFragment(""));
            }
        }

        LogUtil.i("HomeFragment", " 顶部tab =============================> " + mNames.toString());

        Glide.with(getActivity()).load(APP.getIsBlack()?R.mipmap.home_logo_wdj_g:R.mipmap.home_logo_qcf_b).into(mBinding.iconImg);
        APP.getIsBlack();
        mBinding.ivAdd.setImageResource(R.mipmap.home_icon_add);

        APP.getIsBlack();
        if(!APP.getIsBlack()){
            getResources().getColor(R.color.colorPrimary);
        }
        APP.getIsBlack();
        APP.getIsBlack();

        // Text colors for the selected and unselected tabs, handed to the indicator's transition
        // listener below.
        int color = getResources().getColor(R.color.white);//选中tab颜色
        int unselectedColor = getResources().getColor(R.color.e9e9e9);//未选中tab颜色

        mBinding.ivAdd.setImageResource(R.mipmap.home_icon_add_w);
        mBinding.imgBaoliao.setImageResource(R.mipmap.home_icon_baoliao);
        mBinding.topRTxt.setTextColor(getResources().getColor(R.color.white));
        Glide.with(getActivity()).load( R.mipmap.home_logo_qcf_0).into(mBinding.iconImg);

        Glide.with(getActivity()).load(R.mipmap.home_logo_qcf_0).into(mBinding.iconImg);
        setCollapsingToolbarScrollFlags(mBinding.collapsingToolbarLayout);
        mBinding.topRTxt.setTextColor(getResources().getColor(R.color.white));
        // Red mode paints both the tab row and the app bar red.
        if(APP.getIsRed()){
            color = getResources().getColor(R.color.white);//选中tab颜色
            unselectedColor = getResources().getColor(R.color.e9e9e9);//未选中tab颜色
            mBinding.ivAdd.setImageResource(R.mipmap.home_icon_add_w);
            mBinding.imgBaoliao.setImageResource(R.mipmap.home_icon_baoliao);
            mBinding.topRTxt.setTextColor(getResources().getColor(R.color.white));

            mBinding.tLl.setBackgroundColor(getResources().getColor(R.color.app_red));
            mBinding.appBarLayout.setBackgroundColor(getResources().getColor(R.color.app_red));
            Glide.with(getActivity()).load( R.mipmap.home_logo_qcf_0).into(mBinding.iconImg);
        }

        // With a head image set, the white logo, scroll flags and white corner text are applied
        // again.
        if (!TextUtils.isEmpty(headImg)) {
            Glide.with(getActivity()).load( R.mipmap.home_logo_qcf_0).into(mBinding.iconImg);
            setCollapsingToolbarScrollFlags(mBinding.collapsingToolbarLayout);
            mBinding.topRTxt.setTextColor(getResources().getColor(R.color.white));
        }
        // Black mode hides the corner button here as well as in getWDJInfo, so a rebuild keeps it
        // hidden.
        if(APP.getIsBlack()){
            mBinding.topRBtn.setVisibility(View.GONE);
        }
        mBinding.moretabIndicator.setScrollBar(new LayoutBar(getActivity(), R.layout.j_bar_img4, ScrollBar.Gravity.CENTENT));
        mBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(color, unselectedColor));
        mBinding.moretabIndicator.setSplitAuto(false);
        // The offscreen limit equals the tab count, so every page stays alive instead of being
        // recreated on swipe.
        mBinding.webPager.setOffscreenPageLimit(mNames.size());
        // A fresh indicator and adapter are made on each rebuild. The child fragment manager makes
        // the tab pages nested fragments of this one.
        indicatorViewPager = new IndicatorViewPager(mBinding.moretabIndicator, mBinding.webPager);
        indicatorViewPager.setAdapter(new ViewPagesAdapter(getChildFragmentManager(), getActivity(), mNames, mFragmentList));
        // ViewPager clamps an out-of-range item to the valid page range.
        mBinding.webPager.setCurrentItem(index);
    }

    /**
     * SCROLL with EXIT_UNTIL_COLLAPSED lets the collapsing header scroll away with the content
     * until it reaches its minimum height.
     */
    private void setCollapsingToolbarScrollFlags(CollapsingToolbarLayout collapsingToolbarLayout) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbarLayout.setLayoutParams(params);
    }


    /**
     * Refetches the day/night and corner settings on every lazy resume; the response lands in
     * getWDJInfo.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        //白天黑夜切换背景色等白名单信息
       mPresenter.accessServers("GET", "https://news2.host.example/v1/", "version/info", VersionWDJBean.class, null);

    }


    @Override
    public void getWDJInfo(VersionWDJBean bean) {
        // On a null response the report icon is shown and the earlier wdjBean is kept.
        if(bean==null){
            mBinding.imgBaoliao.setVisibility(View.VISIBLE);

            return;
        }else{
            this.wdjBean= bean;
        }
        // With corner data present, its icon (aa_tem on load error) and text replace the report
        // icon; otherwise the report icon returns.
        if(bean.getData()!=null&&bean.getData().getHomePageRightCorner()!=null){
            Glide.with(getContext()).load(bean.getData().getHomePageRightCorner().getIcon()).error(R.mipmap.aa_tem).into(mBinding.topRImg);
            mBinding.topRTxt.setText(bean.getData().getHomePageRightCorner().getText());
            mBinding.imgBaoliao.setVisibility(View.GONE);
            mBinding.topRBtn.setVisibility(View.VISIBLE);
        }else{
            mBinding.topRBtn.setVisibility(View.GONE);
            mBinding.imgBaoliao.setVisibility(View.VISIBLE);
        }
        if(APP.getIsBlack()){
            mBinding.topRBtn.setVisibility(View.GONE);
        }

        // Both internal-link redirection keys are saved only when that block is present.
        if(bean.getData()!=null&& bean.getData().getInternalLinkRedirection()!=null){
            SharePreUtil.putString(getContext(), "ILR_DomainKey", bean.getData().getInternalLinkRedirection().getDomainKey());
            SharePreUtil.putString(getContext(), "ILR_QueryKey", bean.getData().getInternalLinkRedirection().getQueryKey());
        }

        // The flags are written both to prefs and to APP. initTopBar reads the APP flags, so
        // current tabs keep their colors until the next rebuild.
        if(bean.getData()==null){
            return;
        }
        SharePreUtil.putBoolean(getContext(),"IS_BLACK",bean.getData().isBlack());
        SharePreUtil.putBoolean(getContext(),"IS_RED",bean.getData().isRed());
        APP.setIsBlack(bean.getData().isBlack() ? 1 : 0);
        APP.setIsRed(bean.getData().isRed() ? 1 : 0);
    }

    /**
     * Counties page: a NewsRtFragment with type xs and the cid of the county saved in prefs, which
     * eventCities overwrites when a county is picked.
     */
    private Fragment initCitiesFragment( String key) {
        NewsRtFragment newsRtFragment = new NewsRtFragment();
        //传递参数
        Bundle bundle = new Bundle();
        bundle.putString("cid", ""+ PrefUtils.getXSChannel(getActivity()).getCid());
        bundle.putString("type", "xs");
        newsRtFragment.setArguments(bundle);
        return newsRtFragment;
    }

    private Fragment initAIFragment() {
        return new AIMainFragment();
    }



    /**
     * Maps a category type to its page. Types 8, 18 and 19 receive id and type. Type 14 receives
     * its outLink as url, where a null link becomes the string null through concatenation. Types
     * 2, 5, 10, 15 and 17 get no arguments. Any other type, for example 3, becomes a
     * NewsRtFragment that takes cid instead of id.
     */
    private Fragment initFragment(ChannelBean.DataBean.CategoriesBean categoriesBean) {
        int cType = categoriesBean.getType();
        switch (cType) {
            case 2:
                return new TabFragment();
            case 8:
                MRYFFragment mryfFragment = new MRYFFragment();
                //传递参数
                Bundle mryfBundle = new Bundle();
                mryfBundle.putString("id", "" + categoriesBean.getCid());
                mryfBundle.putString("type", "" + categoriesBean.getType());
                mryfFragment.setArguments(mryfBundle);
                return mryfFragment;
            case 5:
                return new TjTabFragment();
            case 10:
                return new DBFragment();
            /*外链*/
            case 14:
                BaseWebFragment newWebFragment = new BaseWebFragment();
                //传递参数
                Bundle webBundles = new Bundle();
                webBundles.putString("url", "" + categoriesBean.getOutLink());
                newWebFragment.setArguments(webBundles);
                return newWebFragment;
            case 15:
                return new DisclosureFragment();
            //问政
            case 17:
                return new AskPoliticsFragment();
            //招聘
            case 18:
                WorkFragment workFragment = new WorkFragment();
                //传递参数
                Bundle workBundle = new Bundle();
                workBundle.putString("id", "" + categoriesBean.getCid());
                workBundle.putString("type", "" + categoriesBean.getType());
                workFragment.setArguments(workBundle);
                return workFragment;
            case 19:
                ChannelFragment channelFragments = new ChannelFragment();
                //传递参数
                Bundle bundles = new Bundle();
                bundles.putString("id", "" + categoriesBean.getCid());
                bundles.putString("type", "" + categoriesBean.getType());
                channelFragments.setArguments(bundles);
                return channelFragments;
            //默认栏目
            default:
                NewsRtFragment allFragment = new NewsRtFragment();
                //传递参数
                Bundle allBundle = new Bundle();
                allBundle.putString("cid", "" + categoriesBean.getCid());
                allBundle.putString("type", "" + categoriesBean.getType());
                allFragment.setArguments(allBundle);
                return allFragment;

        }

    }


    /**
     * 订阅事件
     *
     * @param channel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(ChannelBean channel) {
        // Clears the three lists before rebuilding, as initTopBar requires; the channel list
        // itself is reloaded from prefs, not taken from the event.
        list.clear();
        mNames.clear();
        mFragmentList.clear();
        indicatorViewPager = null;
        list = null;

        // The new counties position comes from the event; AI_INDEX keeps the value read in
        // initDatas.
        XS_INDEX = channel.getData().getCountiesHomeTabIndex();
        if(XS_INDEX==0){
            HOT_INDEX=1;
        }else{
            HOT_INDEX=1-1;//0或者1
        }

        // When both indices are 0, the start page is forced back to 1.
        if(AI_INDEX==0&&HOT_INDEX==0){//特殊情况 异常
            HOT_INDEX=1;
        }

        initTopBar(HOT_INDEX);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void expandedEvent(ExpandedEvent event) {
        // Expands the header with animation.
        mBinding.appBarLayout.setExpanded(true, true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(WorkBottomViewEvent event) {
        // The event's value goes straight to setVisibility. Values other than 32 and 33 leave the
        // previous label in place.
        mBinding.workBottomView.setVisibility(event.getVisible());
        workViews = event.getViews();
        if (workViews == 32) {
            mBinding.btnPublic.setText("我要招人才");
        } else if (workViews == 33) {
            mBinding.btnPublic.setText("我要找工作");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCities(CitiesData citiesData) {
        // Saves the picked county as the stored county channel, so the rebuilt counties page uses
        // its cid. Integer.parseInt throws NumberFormatException on a non-numeric cid.
        ChannelBean.DataBean.CategoriesBean categoriesBean = new ChannelBean.DataBean.CategoriesBean();
        categoriesBean.setCateName(citiesData.getCities());
        categoriesBean.setCid(Integer.parseInt(citiesData.getCid()));
        PrefUtils.setXSChannel(getActivity(), GsonUtil.GsonString(categoriesBean));
        list.clear();
        mNames.clear();
        mFragmentList.clear();
        indicatorViewPager = null;
        list = null;
        // Rebuilds and opens page XS_INDEX, which is where the counties tab lands. With XS_INDEX 2
        // and channels A, B, C, that is page 2.
        initTopBar(XS_INDEX);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startVideo(StartVideoEvent startVideoEvent) {
        //mNames
        for (int i = 0; i < mNames.size(); i++) {
            if ("视频".equals(mNames.get(i))) {
                mBinding.webPager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void getUserInfo(WorkUserBean.DataBean dataBean) {
        // Company users go to the job posting screen; others are sent to add a company first.
        if (dataBean == null) {
            return;
        }
        if (dataBean.isCompany()) {
            ARouter.getInstance().build("/syiptv/home/WorkAddJobActivity").navigation();
        } else {
            //添加公司
            ARouter.getInstance().build("/syiptv/home/WorkCompanyAddActivity").navigation();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_add:
                startActivity(new Intent(getApplicationContext(), HomeChannelActivity.class));
                break;

            case R.id.img_xia1_delete:
                mBinding.flXia1.setVisibility(View.GONE);
                break;

            case R.id.img_xia2_delete:
                mBinding.flXia2.setVisibility(View.GONE);
                break;

            // The popup is built on the first tap and reused afterwards; layoutGravity is created
            // alongside it.
            case R.id.img_fabu:
                if (null == window) {
                    window = new CommonPopupWindow2(getActivity(), R.layout.popup_gravity, dipToPix(90), ViewGroup.LayoutParams.WRAP_CONTENT) {
                        @Override
                        protected void initView() {
                            View view = getContentView();
                            TextView hori_text = view.findViewById(R.id.hori_text);
                            TextView vert_text = view.findViewById(R.id.vert_text);
                            TextView bbs = view.findViewById(R.id.bbs);

                            // Posting requires login: without user info the popup stays open and
                            // the login screen opens instead.
                            hori_text.setOnClickListener(v -> {
                                if (APP.getmUesrInfo() == null) {
                                    ToastUtil.showShort("请先登录");
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                    return;
                                }
                                startActivity(new Intent(getActivity(), ReleaseBbsActivity.class));
                                window.getPopupWindow().dismiss();
                            });

                            vert_text.setOnClickListener(v -> {
                                window.getPopupWindow().dismiss();

                                startActivity(new Intent(getActivity(), BbsActivity.class));
                            });

                            bbs.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), BbsActivity.class));
                                }
                            });

                        }

                        @Override
                        protected void initEvent() {

                        }
                    };
                    layoutGravity = new CommonPopupWindow2.LayoutGravity(129);
                }

                window.showBashOfAnchor(mBinding.imgFabu, layoutGravity, 0, 0);
                break;

            case R.id.ll_ss:
                ARouterUtils.getInstance().openSearchList();
                break;

            case R.id.img_baoliao:
                ARouterUtils.getInstance().openCollectNewActivity("报料", "new_hotLine");
                break;

            case R.id.btn_public:
                // When UserUtils.verifyUser returns true, the click is dropped.
                if (UserUtils.verifyUser(getActivity())) {
                    return;
                }
                // In mode 32, the user's job profile is requested by user id, and getUserInfo
                // chooses the next screen.
                if (workViews == 32) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("userID", "" + APP.getmUesrInfo().getData().getUids());
                    mPresenter.accessServers("GET", "https://news.host.example/v1/", "job/user", WorkUserBean.class, map);
                } else {
                    //发布简历
                    ARouter.getInstance().build("/syiptv/home/WorkAddResumeActivity").navigation();
                }
                break;
            case R.id.btn_my:
                if (UserUtils.verifyUser(getActivity())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WorkTabListActivity.class);
                // Passes the current job mode to the list screen.
                intent.putExtra("views", workViews);
                startActivity(intent);
                break;
            case R.id.top_r_btn:
                // The link comes from the corner data last stored by getWDJInfo.
                ARouterUtils.getInstance().openOutLink(0,0,wdjBean.getData().getHomePageRightCorner().getLink(),null);
                break;
        }
    }

    /**
     * Converts dp to whole pixels, truncating. At density 2.0, the popup width of 90 becomes 180
     * px.
     */
    private int dipToPix(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getActivity().getResources().getDisplayMetrics());
    }


    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
    }


    /**
     * Hot-search items taken from the prefs cache in initDatas.
     */
    private List<CheckBean.DataBean.ListBean> hotList;

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Tears down the floating window only when its layout exists, then unregisters from
        // EventBus so events stop reaching this fragment.
        if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initViewFlipper(List<CheckBean.DataBean.ListBean> data) {//热搜轮播
        if (getActivity().getLayoutInflater() == null) {
            return;
        }
        // Adds one white text row per item without clearing the flipper, so each call appends to
        // what it already holds. Rows rotate every 2000 ms.
        for (CheckBean.DataBean.ListBean dataBean : data) {

            View inflate = getActivity().getLayoutInflater().inflate(R.layout.item_home_text, null);
            TextView tv = (TextView) inflate.findViewById(R.id.search_tv);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setText(dataBean.getTitle());
            mBinding.viewFlipper.addView(inflate);
        }
        mBinding.viewFlipper.setFlipInterval(2000);
        mBinding.viewFlipper.startFlipping();
    }

    @Override
    public void initPop(final VersionBean.DataBean.FloatADBean bean) {
        // Nothing is shown without an ad or without its link. The close view hides the ad, and
        // tapping the image opens the link with the ad's share data.
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getOutLink())) {
            return;
        }
        Glide.with(getActivity()).load(bean.getThumb()).into(mBinding.pop);
        mBinding.img.setOnClickListener(view -> mBinding.flPop.setVisibility(View.GONE));
        mBinding.pop.setOnClickListener(view -> ARouterUtils.getInstance().openOutLink(0,0,bean.getOutLink(),bean.getShareBean()));
        mBinding.flPop.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible to the user, FmUtils is asked to show its window.
        if (isVisibleToUser) {
            FmUtils.getInstance().showWindow();
        }
    }
}
