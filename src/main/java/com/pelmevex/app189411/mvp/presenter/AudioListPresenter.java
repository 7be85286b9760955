/*
 * Sends audio list data to the view. Each branch turns the list into a String with
 * GsonUtil.GsonString and passes it to getDatas with an empty second argument. Other types are
 * ignored.
 */
package com.pelmevex.app189411.mvp.presenter;

import com.pelmevex.app189411.beans.AudioListBean;
import com.pelmevex.app189411.datas.AudioListDatas;
import com.pelmevex.app189411.mvp.view.IAudioListV;
import com.pelmevex.app189411.utils.GsonUtil;
import com.geya.jbase.mvp.presenter.BasePresenter;

public class AudioListPresenter extends BasePresenter<IAudioListV> {

    public AudioListPresenter(IAudioListV view) {
        super(view);
    }

    @Override
    public void serverResponseObj(Object json) {
        if (json instanceof AudioListDatas){
            getView().getDatas(GsonUtil.GsonString(((AudioListDatas) json).getList().getData()),"");
        }else if (json instanceof AudioListBean){
            // Unlike the AudioListDatas branch, this one makes two view calls: the list goes to
            // getDatas first, then the categories go to initHead.
            getView().getDatas(GsonUtil.GsonString(((AudioListBean) json).getData().getList()),"");
            getView().initHead(((AudioListBean) json).getData().getShortAudioCategories());
        } }
}
