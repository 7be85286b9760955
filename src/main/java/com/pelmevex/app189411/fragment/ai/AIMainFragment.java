/*
 * Fragment for an AI home screen. initDatas binds the layout, sends a GET for aiPicks/home parsed
 * as AIMainData and wires three click listeners. initAIData, the IAIMainV callback, fills the
 * banner, two quick-nav icons and the daily, assistant, tools and weather sections, and keeps the
 * data in mainData. onClick reads mainData, or the item tags set on rows, to choose a link to open
 * through ARouterUtils, or it routes to the daily activity. Until data arrives mainData is null,
 * and the try blocks turn those clicks into no-ops.
 */
package com.pelmevex.app189411.fragment.ai;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.AIMainData;
import com.pelmevex.app189411.beans.ShareBean;
import com.pelmevex.app189411.databinding.FragmentAiMainBinding;
import com.pelmevex.app189411.mvp.presenter.AIMainPresenter;
import com.pelmevex.app189411.mvp.view.view.IAIMainV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseDetailsFragment;

import java.util.List;

public class AIMainFragment extends BaseDetailsFragment<AIMainPresenter> implements View.OnClickListener, IAIMainV {

    private FragmentAiMainBinding mBinding;

    /**
     * Nine number badges; row i of the daily list shows aiNums[i], and initAIDaily stops at nine
     * rows so the index never passes 8.
     */
    private int[] aiNums = new int[]{R.mipmap.ai_num_1, R.mipmap.ai_num_2, R.mipmap.ai_num_3,
            R.mipmap.ai_num_4, R.mipmap.ai_num_5, R.mipmap.ai_num_6, R.mipmap.ai_num_7, R.mipmap.ai_num_8
            , R.mipmap.ai_num_9};

    /**
     * Assigned in initAIData only when the response has data; read only by onClick, and null
     * before the first such response.
     */
    private AIMainData mainData;

    /**
     * Id matches are tried first; only a view with none of these ids falls through to the tag
     * branch, which serves the daily and weather rows.
     */
    @Override
    public void onClick(View v) {
        if(R.id.ai_daily_more == v.getId() || R.id.ai_img_l == v.getId()){
            ARouter.getInstance().build("/syiptv/main/ai/AIDailyActivity").navigation();
        }else if(R.id.ai_weather_more == v.getId()){
            // Any exception, such as a NullPointerException when mainData or its weather part is
            // still null, is swallowed and the click does nothing.
            try {
                ARouterUtils.getInstance().openOutLink(0,0,mainData.getData().getAiWeather().getMoreUrl(),null);
            }catch (Exception e){

            }

        }else if( R.id.ai_img_r == v.getId() ){
            try {
                // Index 1 is the quick-nav item whose icon fills aiImgR; with fewer than two items
                // get(1) throws and the catch drops the click.
                ARouterUtils.getInstance().openOutLink(0,0,mainData.getData().getQuickNav().get(1).getActionUrl(),null);
            }catch (Exception e){

            }
        }else if( R.id.ai_assistant_more == v.getId() || R.id.ai_assistant_container == v.getId()){
            try {
                ARouterUtils.getInstance().openOutLink(0,0,mainData.getData().getAiAssistant().getActionUrl(),null);
            }catch (Exception e){

            }
        }else  if( v.getTag() != null){
            // Rows carry their list item as tag. A daily or weather item supplies the url and
            // share info; any other tag leaves url empty and shareBean null, and openOutLink is
            // still called with them.
            ShareBean shareBean = null;
            String url = "";
            Object obj = v.getTag();
            if(obj instanceof AIMainData.AIDailyItem){
                AIMainData.AIDailyItem aiDailyItem = (AIMainData.AIDailyItem)obj;
                url = aiDailyItem.getLinkUrl();
                shareBean = aiDailyItem.getShareInfo();
            }else if(obj instanceof AIMainData.AIWeatherItem){
                AIMainData.AIWeatherItem aiWeatherItem = (AIMainData.AIWeatherItem)obj;
                url = aiWeatherItem.getLinkUrl();
                shareBean = aiWeatherItem.getShareInfo();
            }
            ARouterUtils.getInstance().openOutLink(0, 0, url, shareBean);
        }

    }

    @Override
    public AIMainPresenter newPresenter() {
        return new AIMainPresenter(this);
    }

    @Override
    public void initDatas(View view) {
        mBinding = DataBindingUtil.bind(view);

        // The request is sent before the data-dependent listeners exist; aiImgL, aiImgR and
        // aiDailyMore only get their listener in initAIData.
        mPresenter.accessServers("GET", "https://api.example/v1/", "aiPicks/home", AIMainData.class, null);

        mBinding.aiDailyLl.setOnClickListener(this);
        mBinding.aiWeatherMore.setOnClickListener(this);
        mBinding.aiAssistantMore.setOnClickListener(this);

    }

    @Override
    public void initAIData(AIMainData aiMainData) {
        if(aiMainData == null){
            return;
        }
        {
            Log.e("AI", "AIMainFragment initAIData data - " + aiMainData.toString() );
            if( aiMainData.getData() != null ){
                Glide.with(this).load(aiMainData.getData().getBanner()).into(mBinding.headBigImg);
            }
        }
        // Without data, mainData keeps its earlier value and no section is rebuilt.
        if( aiMainData.getData() == null ){
            return;
        }
        mainData = aiMainData;
        List aiNavItems = aiMainData.getData().getQuickNav();
        if( aiNavItems != null && ! aiNavItems.isEmpty() ){
            Log.e("AI", "AIMainFragment initAIData quickNav - " + aiNavItems.toString() );

            // Item 0's icon goes to the left image and item 1's, when present, to the right; extra
            // items are ignored. Clicks on the left image route to the daily activity, not to item
            // 0's link.
            Glide.with(this).load(((AIMainData.AINavItem) aiNavItems.get(0)).getIcon()).into(mBinding.aiImgL);
            if( aiNavItems.size() > 1 ){
                Glide.with(this).load(((AIMainData.AINavItem) aiNavItems.get(1)).getIcon()).into(mBinding.aiImgR);
            }

        }
        // Listeners are set even when quickNav is missing, so a click on the right image depends
        // on onClick's try block.
        mBinding.aiImgL.setOnClickListener(this);
        mBinding.aiImgR.setOnClickListener(this);
        mBinding.aiDailyMore.setOnClickListener(this);
        //ai日报
        AIMainData.AIDailyNews aiDailyNews = aiMainData.getData().getAiDailyNews();
        // When the daily list is null or empty, initAIDaily is skipped, so rows from an earlier
        // response stay on screen.
        if(aiDailyNews != null && aiDailyNews.getList()!=null && ! aiDailyNews.getList().isEmpty() ){
            initAIDaily(aiDailyNews);
        }

        //AI助手
        AIMainData.AIAssistant aiAssistant = aiMainData.getData().getAiAssistant();
        // Each section builder runs only for a non-null section; skipped sections keep whatever
        // their views showed before.
        if(aiAssistant != null ){
            initAIAssistant(aiAssistant);
        }

        //AI工具
        AIMainData.AITools aiTools = aiMainData.getData().getAiTools();
        if(aiTools != null ){
            initAITools(aiTools);
        }
        //aI 天气数据
        AIMainData.AIWeather aiWeather = aiMainData.getData().getAiWeather();
        if(aiWeather != null ){
            initAIWeather(aiWeather);
        }



    }

    /**
     * Clears the container and adds one tagged, clickable row per item, capped at nine. For
     * example, 12 items give N = 9 rows with badges aiNums[0..8], and 4 items give 4 rows.
     */
    private void initAIDaily(AIMainData.AIDailyNews aiDailyNews){
        Glide.with(this).load(aiDailyNews.getTitleIcon()).into(mBinding.aiDailyIcon); //aidaily 图标
        LinearLayout ll_daily = mBinding.aiDailyContainer;
        ll_daily.removeAllViews();
        List<AIMainData.AIDailyItem> list = aiDailyNews.getList();
        int N = list.size() > 9 ? 9 : list.size();
        for(int i = 0 ; i < N ; i++){
            // With a null parent the attach flag has no effect; the inflated row is added to
            // ll_daily explicitly below.
            View child = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ai_main_item_hot,null,true);
            ImageView imgView= (ImageView) child.findViewById(R.id.num);
            TextView text = (TextView) child.findViewById(R.id.text);
            imgView.setImageResource(aiNums[i]);
            text.setText(list.get(i).getTitle());
            ll_daily.addView(child);
            // The tag lets onClick find this row's link and share info.
            child.setTag(list.get(i));
            child.setOnClickListener(this);
        }

    }

    /**
     * Prompt rows get no listener or tag; only the container and the more button open the
     * assistant link, via onClick.
     */
    private void initAIAssistant(AIMainData.AIAssistant aiAssistant){
        Log.e("AI", "AIMainFragment initAIData initAIAssistant aiAssistant - " + aiAssistant.toString() );
        Glide.with(this).load(aiAssistant.getTitleIcon()).into(mBinding.aiAssistantIcon);
        List<String>  quickPrompts = aiAssistant.getQuickPrompts();
        LinearLayout ll_assistant = mBinding.aiAssistantContainer;
        ll_assistant.removeAllViews();
        // quickPrompts may be null; no rows are built then.
        for(int i = 0 ; quickPrompts != null && i < quickPrompts.size() ; i++){
            View child = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ai_main_item_assistant,null,true);
            TextView text = (TextView) child.findViewById(R.id.text);
            text.setText(quickPrompts.get(i));
            ll_assistant.addView(child);
        }

        mBinding.aiAssistantTitle.setText(aiAssistant.getWelcome());
        mBinding.aiAssistantDesc.setText(aiAssistant.getTip());
        mBinding.aiAssistantContainer.setOnClickListener(this);
    }


    /**
     * When the list is non-empty, item 0's thumb fills the large image before any row is
     * built.
     */
    private void initAIWeather(AIMainData.AIWeather aiWeather){
        Glide.with(this).load(aiWeather.getTitleIcon()).into(mBinding.aiWeatherIcon); //天气图标
        List<AIMainData.AIWeatherItem>  list = aiWeather.getList();
        LinearLayout ll_weather = mBinding.aiWeatherContainer;
        if( list != null && ! list.isEmpty() ){
            Glide.with(this).load(list.get(0).getThumb()).transform(new GlideRoundTransform(getContext(),5)).into(mBinding.aiWeatherImg); //天气图片
        }
        // When the list is null or empty the large image is not reloaded and keeps its previous
        // picture, while the rows are still cleared.
        ll_weather.removeAllViews();
        for( int i = 0 ; list != null && i < list.size() ; i++){
            // Reuses the assistant row layout; unlike prompt rows, each weather row is tagged with
            // its item and is clickable.
            View child = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ai_main_item_assistant,null,true);
            TextView text = (TextView) child.findViewById(R.id.text);
            text.setText(list.get(i).getTitle()); // 天气文字列表
            ll_weather.addView(child);

            child.setTag(list.get(i));
            child.setOnClickListener(this);
        }
    }

    /**
     * Builds a horizontal list with a new layout manager and adapter on each call, showing every
     * tool's icon and title.
     */
    private void initAITools(AIMainData.AITools aiTools){
        Glide.with(this).load(aiTools.getTitleIcon()).into(mBinding.aiToolsIcon); // ai_tool图标
        RecyclerView recyclerView = mBinding.aiToolsList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<AIMainData.AIToolItem,
                BaseViewHolder>(R.layout.fragment_ai_main_item_tool, aiTools.getTools()) {

            @Override
            protected void convert(BaseViewHolder helper, AIMainData.AIToolItem item) {
                Glide.with(mContext).load(item.getIcon()).into((ImageView)helper.getView(R.id.icon));
                ((TextView)helper.getView(R.id.title)).setText(item.getTitle());

            }
        };
        recyclerView.setAdapter(baseQuickAdapter);

        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Any exception from the lookup or the open call is swallowed, so a bad
                    // position or a null list just ignores the click.
                    ARouterUtils.getInstance().openOutLink(0,0, aiTools.getTools().get(position).getActionUrl(),null);
                }catch (Exception e){

                }

            }

        });

    }
    @Override
    public int inflateCreateView() {
        return R.layout.fragment_ai_main;
    }
}
