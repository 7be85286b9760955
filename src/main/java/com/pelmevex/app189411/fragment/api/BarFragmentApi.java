/*
 * Runs a tab pager with a title bar and a drag tag editor. Subclasses call init(titles, addTips):
 * the pager adapter gets both lists joined, the drag view gets them through TipBean, and the tab
 * titles are set. Picking a tip jumps to its page. When the editor reports a result or completes,
 * initTips rebuilds the title list and passes it to onTitles so subclasses can save it. While the
 * editor is open, the back key closes it.
 */
package com.pelmevex.app189411.fragment.api;

import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.BarFragmentPagerAdapter;
import com.pelmevex.app189411.bean.zj.TipBean;
import com.pelmevex.app189411.impl.api.main.FragmentApi;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.util.TextUtils;
import com.leo.easytagdragview.EasyTipDragView;
import com.leo.easytagdragview.bean.SimpleTitleTip;
import com.leo.easytagdragview.bean.Tip;

import java.util.ArrayList;
import java.util.List;

public class BarFragmentApi<T extends BarFragmentApi, F extends ApiFragment> extends PagerFragmentApi<T, F> {
    @Bind(R.id.easy_tip_drag_view)
    EasyTipDragView easyTipDragView;
    @Bind(R.id.view_fm_pager)
    LinearLayout fmPager;
    /**
     * Holds the last key passed to getFragmentApiClz; check() compares against it.
     */
    private String key;
    /**
     * Replaced by a new list each time the editor reports tips.
     */
    private List<String> titles = new ArrayList<>();
    private BarFragmentPagerAdapter adapter;

    BarFragmentApi(F attach) {
        super(attach);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.fm_tip;
    }

    @Override
    @NonNull
    public BarFragmentPagerAdapter getAdapter() {
        // Stays null until init() has run initAdapter.
        return adapter;
    }

    @Override
    void showBar(int index) {
        super.showBar(index);
        // The search click passes a category that depends on which bar index is showing.
        titleBar
                .setOnSearchClickListener(v -> getHelper().startSearch(getActivity(), v, getSearch()));
    }

    private String getSearch() {
        String search;
        // Index 0 gives "home", 1 gives "county", 2 gives "bbs", and any other index gives
        // "search".
        switch (titleBar.getIndex()) {
            case 0:
                search = "home";
                break;
            case 1:
                search = "county";
                break;
            case 2:
                search = "bbs";
                break;
            default:
                search = "search";
                break;
        }
        return search;
    }

    protected void init(List<String> titles, List<String> addTips) {
        // The adapter is built before the drag view and titles, so the pager already has its pages
        // when setCurrentItem is used.
        initAdapter(titles, addTips);
        initEasyTipDragView(titles, addTips);
        setTitles(titles);
    }


    private void initAdapter(List<String> titles, List<String> addTips) {
        // Pages are the titles followed by the added tips, so ["A","B"] and ["C"] give pages A, B,
        // C; an empty list contributes nothing.
        List<String> data = new ArrayList<>();
        if (!TextUtils.isEmpty(titles))
            data.addAll(titles);
        if (!TextUtils.isEmpty(addTips))
            data.addAll(addTips);
        adapter = new BarFragmentPagerAdapter(
                getAttach().getChildFragmentManager(), getT(data));
        adapter.setApiClz(this);
    }


    /**
     * 初始话拖动
     */
    private void initEasyTipDragView(List<String> titles, List<String> addTips) {
        TipBean tipBean = new TipBean(titles, addTips);
        easyTipDragView.setDragData(tipBean.getDragTips());
        easyTipDragView.setAddData(tipBean.getAddTips());
        // A tip's position in the editor is used directly as the pager index, and the editor is
        // then closed.
        easyTipDragView.setSelectedListener((tip, index, view) -> {
            setCurrentItem(index);
            easyTipDragView.close();
        });
        easyTipDragView.setDataResultCallback(this::initTips);
        easyTipDragView.setOnCompleteCallback(this::initTips);
    }

    final void initTips(List<Tip> tips) {
        // instanceof is false for null, so a null callback list leaves the titles unchanged.
        if (tips instanceof List) {
            titles = new ArrayList<>();
            for (Tip obj : tips) {
                // Only SimpleTitleTip entries with non-empty text become titles; other tips are
                // skipped.
                if (obj instanceof SimpleTitleTip) {
                    String tip = ((SimpleTitleTip) obj).getTip();
                    if (!TextUtils.isEmpty(tip))
                        titles.add(tip);
                }
            }
            ee("titles", titles);
            setTitles(titles);
            onTitles(titles);
        }
    }

    /**
     * Hook that is empty here; subclasses override it to save the edited titles.
     */
    protected void onTitles(List<String> titles) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (easyTipDragView.isOpen()) {
            // the back key is consumed while the drag view is open
            easyTipDragView.onKeyBackDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void addTag() {
        super.addTag();
        // Runs after the parent's tag handling and opens the editor on the current title.
        easyTipDragView.open(getTitle());
    }

    @NonNull
    @Override
    public ArrayList<Class<? extends FragmentApi>> getFragmentApiClz(String key) {
        // The key is recorded so that a later check() with the same key returns true.
        this.key = key;
        return super.getFragmentApiClz(key);
    }

    @Override
    protected boolean check(String key) {
        // Returns false until getFragmentApiClz has stored a key, and otherwise only when the key
        // matches exactly.
        return this.key != null && this.key.equals(key);
    }
}
