/*
 * Sorts channel tags into titles to show (visible) and titles that may be hidden (invisible), and
 * keeps every accepted TypeTagBean in allData, all fed by callbacks of the CoreDispatcher that
 * getCore creates once. onStart creates allData and the other callbacks add to it, so onStart must
 * run before any tag or channel data arrives. Lists passed in through setVisible and setInVisible
 * survive onStart and are appended to; the getters then return the collected results.
 */
package com.pelmevex.app189411.helper;

import com.pelmevex.app189411.bean.TypeTagBean;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelHelper {
    private List<String> visible;// 可显示
    private List<String> invisible;// 可隐藏
    private CoreDispatcher core;
    private List<TypeTagBean> allData;

    /**
     * Appends the title of each bean that is non-null and has a non-empty title and id; a null or
     * empty list is replaced by a new one, so the returned list must be stored back. For example,
     * three beans where one has an empty id add two titles.
     */
    private List<String> getInitData(List<TypeTagBean> data, List<String> visible){
        if (TextUtils.isEmpty(visible)){
            visible = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(data)){
            TypeTagBean bean;
            for (int i = 0, size = data.size(); i < size; i++) {
                bean = data.get(i);
                if (!TextUtils.isNull(bean) && !TextUtils.isEmpty(bean.getTitle()) && !TextUtils.isEmpty(bean.getId())){
                    visible.add(bean.getTitle());
                }
            }
        }
        return visible;
    }

    public ChannelHelper setVisible(List<String> visible) {
        this.visible = visible;
        return this;
    }

    public ChannelHelper setInVisible(List<String> invisible) {
        this.invisible = invisible;
        return this;
    }

    public CoreDispatcher getCore() {
        if (core == null) {
            core = new CoreDispatcher<CoreDispatcher>(){
                @Override
                public void onStart(Object Object) {
                    super.onStart(Object);
                    // Only missing lists are created here, so titles preset by the setters are
                    // kept, while allData is always started fresh.
                    if (TextUtils.isNull(visible)){
                        visible = new ArrayList<>();
                    }
                    if (TextUtils.isNull(invisible)){
                        invisible = new ArrayList<>();
                    }
                    allData = new ArrayList<>();
                }

                @Override
                public void onTypeTag(TypeTagBean bean) {
                    super.onTypeTag(bean);
                    if (!TextUtils.isNull(bean) && !TextUtils.isEmpty(bean.getId()) && !TextUtils.isEmpty(bean.getTitle())){
                        // Flag "0" sends the title to invisible and "1" to visible; any other flag
                        // leaves the bean only in allData.
                        if (TextUtils.equals(bean.getFlag(), "0")){
                            invisible.add(bean.getTitle());
                        }else if (TextUtils.equals(bean.getFlag(), "1")){
                            visible.add(bean.getTitle());
                        }
                        allData.add(bean);
                    }
                }

                @Override
                public void onChannelData(List<TypeTagBean> data) {
                    // Every valid title in a channel batch goes to visible whatever its flag,
                    // while allData takes the whole batch, including beans skipped for a missing
                    // title or id.
                    visible = getInitData(data, visible);
                    if (!TextUtils.isEmpty(data)) {
                        allData.addAll(data);
                    }
                }

                @Override
                public void onNewsChannelData(List<TypeTagBean> data) {
                    invisible = getInitData(data, invisible);
                    if (!TextUtils.isEmpty(data)) {
                        allData.addAll(data);
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }
            };
        }
        return core;
    }

    public List<String> getVisible() {
        return visible;
    }

    public List<String> getInvisible() {
        return invisible;
    }

    public List<TypeTagBean> getAllData() {
        return allData;
    }
}
