/*
 * County tab pager: initView shows bar index 1, replaces its titles with channel data from
 * DataFactoryUtil, builds the pager and opens the first tab. Edited titles are saved through
 * updateCountyTag, and RtCountyFragmentApi is added to the page classes.
 */
package com.pelmevex.app189411.fragment.api;

import android.support.annotation.NonNull;

import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.util.DataFactoryUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CountyFragmentApi<T extends CountyFragmentApi, F extends ApiFragment> extends BarFragmentApi<T, F> {

    /**
     * initView overwrites these initial lists with init() before they reach the adapter.
     */
    private List<String> titles = Arrays.asList("热推", "郧阳", "张湾", "茅箭", "丹江", "郧西", "房县");
    private List<String> addTips = new ArrayList<>();

    CountyFragmentApi(F attach) {
        super(attach);
    }

    @Override
    public void initView() {
        super.initView();
        showBar(1);
        // This call must come before init(titles, addTips) so that the stored channel data, not
        // the initial lists, builds the pager.
        init();
        init(titles, addTips);
        setCurrentItem(0);
    }

    private void init() {
        titles = DataFactoryUtil.getChannelCountyTitleData();
        addTips = DataFactoryUtil.getNewChannelCountyTitleData();
    }

    @Override
    protected void onTitles(List<String> titles) {
        super.onTitles(titles);
        DataFactoryUtil.updateCountyTag(titles);
    }

    @NonNull
    @Override
    public ArrayList<Class<? extends FragmentApi>> getFragmentApiClz(String key) {
        ArrayList<Class<? extends FragmentApi>> clz = super.getFragmentApiClz(key);
        clz.add(RtCountyFragmentApi.class);
        return clz;
    }
}
