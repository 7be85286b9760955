/*
 * Base for a fragment screen that shows pages in a ViewPager under a title indicator, using the
 * fm_pager layout. A subclass supplies the pager adapter through getAdapter. Once its titles are
 * known it calls setTitles, which hands them to that adapter, installs the adapter on the pager
 * and links the indicator to the pager. The view fields are filled by binding, so initView and the
 * small helpers that forward to the title bar and indicator depend on it. A tap on the add image
 * is routed through onClick to addTag, which does nothing unless a subclass overrides it.
 */
package com.pelmevex.app189411.fragment.api;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.BarFragmentPagerAdapter;
import com.pelmevex.app189411.bean.type.IDString;
import com.pelmevex.app189411.impl.api.fragment.InitFragmentApi;
import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.inter.other.IGetFragmentApiClz;
import com.pelmevex.app189411.inter.other.IIdString;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.TitleBar1;
import com.pelmevex.app189411.view.TitleIndicator;

import java.util.ArrayList;
import java.util.List;

public abstract class PagerFragmentApi<T extends PagerFragmentApi, F extends ApiFragment> extends InitFragmentApi<T, F> implements View.OnClickListener, IGetFragmentApiClz {

    @Bind(R.id.title_bar)
    TitleBar1 titleBar;
    @Bind(R.id.title_indicator)
    TitleIndicator titleIndicator;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.add_iv)
    ImageView addIv;

    PagerFragmentApi(F fragment) {
        super(fragment);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.fm_pager;
    }

    @Override
    public void initView() {
        super.initView();
        // Clicks on the add image come back to onClick below, which dispatches on the view id.
        addIv.setOnClickListener(this);
    }

    /**
     * Each title is paired with its position as id, e.g. ["A","B"] becomes (0,"A") and (1,"B").
     */
    List<IIdString> getT(List<String> titles) {
        List<IIdString> data = new ArrayList();
        for (int i = 0; i < titles.size(); i++) {
            data.add(new IDString(i, titles.get(i)));
        }
        return data;
    }

    void setTitles(List<String> titles) {
        if (!TextUtils.isNull(titles)) {
            // The adapter gets the titles before it is set on the pager, so the pager reads the
            // full page count when it is attached; the indicator is linked last, after the pager
            // has its adapter.
            getAdapter().setTitles(titles);
            viewPager.setAdapter(getAdapter());
            // Keeps one page on each side of the current one alive.
            viewPager.setOffscreenPageLimit(1);
            titleIndicator.setData(titles);
            titleIndicator.setViewPager(viewPager);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_iv:
                addTag();
                break;
        }
    }

    protected void addTag() {

    }

    void showBar(int item) {
        titleBar.showBar(item);
    }

    void setCurrentItem(int item) {
        titleIndicator.setCurrentItem(item);
    }

    String getTitle() {
        return titleIndicator.getTitle();
    }

    @NonNull
    public abstract BarFragmentPagerAdapter getAdapter();

    @NonNull
    @Override
    public ArrayList<Class<? extends FragmentApi>> getFragmentApiClz(String menuId) {
        return new ArrayList<>();
    }
}
