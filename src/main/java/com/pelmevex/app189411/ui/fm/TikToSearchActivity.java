/*
 * Searches short videos as the user types: each non-empty change in the search box sends the text
 * as the keyword to shortVideoList, and the base activity fills the list from the response. Rows
 * show a thumbnail, the description and a count. Tapping a row opens TikToActivity from that
 * item's content ID, and the close button finishes the screen.
 */
package com.pelmevex.app189411.ui.fm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.TikToBean;
import com.pelmevex.app189411.databinding.JSearchActivityBinding;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

public class TikToSearchActivity extends BaseRVActivity<TikToBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {

    private JSearchActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling is applied before the content view is set, with dark icons and the
        // ba_ef colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.ba_ef)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.j_search_activity);
        initBaseView();
        initRV(2, -1);
        ((TextView) mBinding.searchview.findViewById(R.id.search_src_text)).setTextSize(12);
        mBinding.searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text sends nothing, so clearing the box keeps the last results on screen.
                // Every other change sends a new request at once, with no delay between
                // keystrokes.
                if (!TextUtils.isEmpty(newText)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("keyword", newText);
                    requestData("GET", "https://api.broadcast.example/v1/", "radio/shortVideoList", TikToBean.class, map);
                }
                return true;
            }
        });
        mBinding.tvBtn.setOnClickListener(view -> finish());
        // Focus is requested last, so the search box is ready for input when the screen opens.
        mBinding.searchview.setFocusable(true);
        mBinding.searchview.setFocusableInTouchMode(true);
        mBinding.searchview.requestFocus();
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return TikToBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<TikToBean.DataBean.ListBean> list) {
        return new BaseQuickAdapter<TikToBean.DataBean.ListBean, BaseViewHolder>(R.layout.j_item_search, list) {

            @Override
            protected void convert(BaseViewHolder helper, TikToBean.DataBean.ListBean item) {
                Glide.with(mContext).load(item.getThumb()).
                        error(R.mipmap.wudang_video).
                        placeholder(R.mipmap.wudang_video).
                        into((ImageView) helper.getView(R.id.img));
                helper.setText(R.id.tv_title, item.getDescription()).
                        setText(R.id.tv_num, item.getNumberOfComments() + "  次播放");

            }
        };
    }


    @Override
    protected void onListItemClick(TikToBean.DataBean.ListBean data, int position) {
        super.onListItemClick(data, position);
        // Uses the same hand-off as the list screen: the ID becomes a String so that
        // TikToActivity's getStringExtra can read it.
        startActivity(new Intent(this, TikToActivity.class).putExtra("id", data.getContentID() + ""));
    }
}
