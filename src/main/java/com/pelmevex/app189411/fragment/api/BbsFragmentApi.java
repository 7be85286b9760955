/*
 * Bbs tab pager: initView shows bar index 2 and loads current and addable channel titles from
 * DataFactoryUtil. It then builds the pager from them, wires the post button behind a login check
 * and opens the first tab. Edited titles are saved back through updateBBSTag, and JhFragmentApi is
 * added to the page classes.
 */
package com.pelmevex.app189411.fragment.api;

import android.support.annotation.NonNull;

import com.pelmevex.app189411.activity.api.PushBBSActivityApi;
import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class BbsFragmentApi<T extends BbsFragmentApi, F extends ApiFragment> extends BarFragmentApi<T, F> {

    private List<String> titles, addTips;

    public BbsFragmentApi(F attach) {
        super(attach);
    }

    @Override
    public void initView() {
        super.initView();
        showBar(2);
        // The title fields stay null until this call, so it must come before init(titles,
        // addTips).
        init();
        init(titles, addTips);
        titleBar.bbsPushTv
                .setOnClickListener(
                        v -> UserUtil.initLogin(getContext(), uid ->
                                startActivity(PushBBSActivityApi.class)));
        setCurrentItem(0);
    }

    private void init() {
        titles = DataFactoryUtil.getChannelBBSTitleData();
        addTips = DataFactoryUtil.getNewChannelBBSTitleData();
    }

    @Override
    protected void onTitles(List<String> titles) {
        super.onTitles(titles);
        DataFactoryUtil.updateBBSTag(titles);
    }

    @NonNull
    @Override
    public ArrayList<Class<? extends FragmentApi>> getFragmentApiClz(String key) {
        ArrayList<Class<? extends FragmentApi>> clz = super.getFragmentApiClz(key);
        clz.add(JhFragmentApi.class);
        return clz;
    }

}
