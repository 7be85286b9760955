/*
 * Turns a parsed server response of any of the listed list types into one getDatas call on the
 * view. serverResponseObj checks the response against each type in turn, and the first match wins.
 * Most branches take a list from the response (through getList(), getData() or
 * getData().getList()). They turn it into a String with GsonUtil.GsonString and pass an empty
 * second argument. A null response or a type not listed leads to no call. The position field, set
 * through setPosition, picks the group used by the HomeGbDatas and HomeGbBeans branches.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.AudioDetailsBean;
import com.pelmevex.app189411.beans.AudioShowListBean;
import com.pelmevex.app189411.beans.CategoryRankBean;
import com.pelmevex.app189411.beans.ChannelContentListBean;
import com.pelmevex.app189411.beans.ChannelListBean;
import com.pelmevex.app189411.beans.ChannelSubListBean;
import com.pelmevex.app189411.beans.DisclosureBean;
import com.pelmevex.app189411.beans.FoodListBean;
import com.pelmevex.app189411.beans.HomeGbBeans;
import com.pelmevex.app189411.beans.HotNewsMyListBean;
import com.pelmevex.app189411.beans.ImbbsBean;
import com.pelmevex.app189411.beans.LdjBean;
import com.pelmevex.app189411.beans.LdjInfoBean;
import com.pelmevex.app189411.beans.LiveListBean;
import com.pelmevex.app189411.beans.MessageListBean;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.beans.TikToBean;
import com.pelmevex.app189411.beans.TvWqBean;
import com.pelmevex.app189411.beans.TwzbBean;
import com.pelmevex.app189411.datas.AudioDetailsData;
import com.pelmevex.app189411.datas.BaseNewsData;
import com.pelmevex.app189411.datas.BbsImData;
import com.pelmevex.app189411.datas.FoodListDatas;
import com.pelmevex.app189411.datas.FoodVideoDatas;
import com.pelmevex.app189411.datas.HomeGbDatas;
import com.pelmevex.app189411.datas.HomeTopData;
import com.pelmevex.app189411.datas.KbData;
import com.pelmevex.app189411.datas.LdjData;
import com.pelmevex.app189411.datas.LdjNewsData;
import com.pelmevex.app189411.datas.LifeServiceListData;
import com.pelmevex.app189411.datas.LiveListDatas;
import com.pelmevex.app189411.datas.OrderDatas;
import com.pelmevex.app189411.datas.PlListData;
import com.pelmevex.app189411.datas.RadioListDatas;
import com.pelmevex.app189411.datas.RadioLiveDatas;
import com.pelmevex.app189411.datas.RecordDatas;
import com.pelmevex.app189411.datas.RulesDatas;
import com.pelmevex.app189411.datas.SearchTabData;
import com.pelmevex.app189411.datas.TikToDatas;
import com.pelmevex.app189411.datas.TopicDatas;
import com.pelmevex.app189411.datas.TvMoreData;
import com.pelmevex.app189411.datas.TvWQDatas;
import com.pelmevex.app189411.datas.WzzbData;
import com.pelmevex.app189411.datas.ZbData;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class BaseListPresenter extends BasePresenter<IBaseListV> {

    public BaseListPresenter(IBaseListV view) {
        super(view);
    }
/**
 * Index into the outer list for the HomeGbDatas and HomeGbBeans branches. It starts at 0 and must
 * be set before the response arrives. It must stay below that list's size, or get(position) throws
 * IndexOutOfBoundsException.
 */
private int position;
    @Override
    public void serverResponseObj(Object json) {
        if(json instanceof  HomeGbDatas) {
            // With position 2, only the list inside the third group is sent, and the other groups
            // are dropped.
            getView().getDatas(GsonUtil.GsonString(((HomeGbDatas) json).getList().get(position).getList()),"");
        }else if(json instanceof RadioListDatas) {
            // The radio, radio-live and live branches each send the whole getList() result.
            getView().getDatas(GsonUtil.GsonString((((RadioListDatas) json).getList())),"");
        }else if(json instanceof RadioLiveDatas) {
            getView().getDatas(GsonUtil.GsonString((((RadioLiveDatas) json).getList())),"");
        }else if(json instanceof LiveListDatas) {
            getView().getDatas(GsonUtil.GsonString((((LiveListDatas) json).getList())),"");
        }else if (json instanceof AudioDetailsData){
            // Here the list sits one level deeper, under getList().getData().
            getView().getDatas(GsonUtil.GsonString(((AudioDetailsData) json).getList().getData()),"");
        }else if (json instanceof TikToDatas){
            getView().getDatas(GsonUtil.GsonString(((TikToDatas) json).getData()),"");
        }else if (json instanceof RecordDatas){
            getView().getDatas(GsonUtil.GsonString(((RecordDatas) json).getData()),"");
        }
        else if (json instanceof RulesDatas){
            // Only this branch sends a field as it is, without GsonUtil.GsonString, so the view
            // gets the rules content directly.
            getView().getDatas(((RulesDatas) json).getData().getContent(),"");
        }else if (json instanceof SearchTabData){
            getView().getDatas(GsonUtil.GsonString(((SearchTabData) json).getList()),"");
        }else if (json instanceof HomeTopData){
            // HomeTopData is not delivered to the view
        }else if (json instanceof FoodListDatas){
            getView().getDatas(GsonUtil.GsonString(((FoodListDatas) json).getList()),"");
        }else if (json instanceof FoodVideoDatas){
            getView().getDatas(GsonUtil.GsonString(((FoodVideoDatas) json).getData()),"");
        }else if (json instanceof LifeServiceListData){
            getView().getDatas(GsonUtil.GsonString(((LifeServiceListData) json).getData().getList()),"");
        }else if (json instanceof OrderDatas){
            getView().getDatas(GsonUtil.GsonString(((OrderDatas) json).getList()),"");
        }else if (json instanceof TopicDatas){
            getView().getDatas(GsonUtil.GsonString(((TopicDatas) json).getList()),"");
        }else if (json instanceof TvMoreData){
            // The whole TvMoreData object is turned into the String, not a list inside it.
            getView().getDatas(GsonUtil.GsonString(json),"");
        }else if (json instanceof BbsImData){
            getView().getDatas(GsonUtil.GsonString(((BbsImData) json).getData().getList()),"");
        }else if (json instanceof BaseNewsData){
            getView().getDatas(GsonUtil.GsonString(((BaseNewsData) json).getList()),"");
        }else if (json instanceof TvWQDatas){
            getView().getDatas(GsonUtil.GsonString(((TvWQDatas) json).getList()),"");
        }else if (json instanceof ZbData){
            getView().getDatas(GsonUtil.GsonString(((ZbData) json).getData().getList()),"");
        }else if (json instanceof LdjData){
            // LdjData is one of two branches that fill the second argument, here with the banner
            // from getData().
            getView().getDatas(GsonUtil.GsonString(((LdjData) json).getData().getList()),((LdjData) json).getData().getBanner());
        }else if (json instanceof LdjNewsData){
            getView().getDatas(GsonUtil.GsonString(((LdjNewsData) json).getData().getList()),"");
        }else if (json instanceof PlListData){
            getView().getDatas(GsonUtil.GsonString(((PlListData) json).getData()),"");
        }else if (json instanceof WzzbData){
            getView().getDatas(GsonUtil.GsonString(((WzzbData) json).getData()),"");
        }else if (json instanceof KbData){
            getView().getDatas(GsonUtil.GsonString(((KbData) json).getData()),"");
        }else if (json instanceof TvWqBean){
            getView().getDatas(GsonUtil.GsonString(((TvWqBean) json).getData().getList()),"");
        }else if (json instanceof HomeGbBeans){
            // Uses the same position rule as HomeGbDatas, but sends the chosen group's categories.
            getView().getDatas(GsonUtil.GsonString(((HomeGbBeans) json).getData().get(position).getCategories()),"");
        }else if (json instanceof LiveListBean){
        getView().getDatas(GsonUtil.GsonString(((LiveListBean) json).getData().getList()),"");
    }else if (json instanceof TwzbBean){
    // ZbListFragment requests TwzbBean, so its entries arrive through this branch.
    getView().getDatas(GsonUtil.GsonString(((TwzbBean) json).getData().getList()),"");
} else if (json instanceof AudioDetailsBean){
            getView().getDatas(GsonUtil.GsonString(((AudioDetailsBean) json).getData().getList()),"");
        } else if (json instanceof TikToBean){
            getView().getDatas(GsonUtil.GsonString(((TikToBean) json).getData().getList()),"");
        } else if (json instanceof AudioShowListBean){
            getView().getDatas(GsonUtil.GsonString(((AudioShowListBean) json).getData().getList()),"");
        } else if (json instanceof LdjBean) {
            // Same shape as LdjData: the list goes in as a String, and the banner is passed as the
            // second argument.
            getView().getDatas(GsonUtil.GsonString(((LdjBean) json).getData().getList()), ((LdjBean) json).getData().getBanner());
        } else if (json instanceof LdjInfoBean) {
            getView().getDatas(GsonUtil.GsonString(((LdjInfoBean) json).getData().getList()), "");
        } else if (json instanceof ImbbsBean) {
            getView().getDatas(GsonUtil.GsonString(((ImbbsBean) json).getData().getList()), "");
        } else if (json instanceof FoodListBean) {
            getView().getDatas(GsonUtil.GsonString(((FoodListBean) json).getData().getList()), "");
        }else if (json instanceof DisclosureBean){
            getView().getDatas(GsonUtil.GsonString(((DisclosureBean) json).getData().getList()),"");
        }else if (json instanceof CategoryRankBean){
            // CategoryRankBean sends getData() itself rather than a list under it.
            getView().getDatas(GsonUtil.GsonString(((CategoryRankBean) json).getData()),"");
        } else if (json instanceof NewsListBean) {
            getView().getDatas(GsonUtil.GsonString(((NewsListBean) json).getData().getList()), "");
        }else if (json instanceof ChannelListBean) {
            getView().getDatas(GsonUtil.GsonString(((ChannelListBean) json).getData().getList()), "");
        }else if (json instanceof ChannelContentListBean) {
            getView().getDatas(GsonUtil.GsonString(((ChannelContentListBean) json).getData().getList()), "");
        }else if (json instanceof ChannelSubListBean) {
            getView().getDatas(GsonUtil.GsonString(((ChannelSubListBean) json).getData().getList()), "");
        }else if (json instanceof HotNewsMyListBean) {
            getView().getDatas(GsonUtil.GsonString(((HotNewsMyListBean) json).getData().getList()), "");
        }else if (json instanceof MessageListBean) {
            getView().getDatas(GsonUtil.GsonString(((MessageListBean) json).getData().getList()), "");
        }
        }

    /**
     * Must be called before the response is handled. The value then stays for later responses,
     * since nothing here resets it.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
