/*
 * Shows a list of short videos matching one keyword: the intent's "title" extra is used as the
 * page title and sent as the keyword to shortVideoList. The base activity loads the rows and binds
 * them through initAdapter. A tap goes to onListItemClick, which opens TikToActivity starting from
 * the tapped item's content ID.
 */
package com.pelmevex.app189411.ui.fm;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.TikToBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;

import java.util.HashMap;
import java.util.List;

public class TikToListActivity extends BaseRVActivity<TikToBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and base views are set before initRV and the title bar are used, and the
        // request is sent last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_base_title_list);
        initBaseView();
        initRV(3, -1);
        // The same intent value serves as the header text and as the search keyword.
        title = getIntent().getStringExtra("title");
        mTitleButton.setTitles(title);
        HashMap<String, Object> stringObjectHashMap = new HashMap<>(8);
        stringObjectHashMap.put("keyword", title);
        requestData("GET", "https://api.broadcast.example/v1/", "radio/shortVideoList", TikToBean.class, stringObjectHashMap);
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
        return new BaseQuickAdapter<TikToBean.DataBean.ListBean, BaseViewHolder>(R.layout.j_item_search2, list) {

            @Override
            protected void convert(BaseViewHolder helper, TikToBean.DataBean.ListBean item) {
                Glide.with(mContext).load(item.getThumb()).
                        error(R.mipmap.wudang_video).
                        placeholder(R.mipmap.wudang_video).
                        into((ImageView) helper.getView(R.id.img));
                // The title text is cleared on every bind, so a recycled row never keeps text from
                // another item; the second line shows getNumberOfComments followed by its label.
                helper.setText(R.id.tv_title, "").
                        setText(R.id.tv_num, item.getNumberOfComments() + "  次播放");

            }
        };
    }


    @Override
    protected void onListItemClick(TikToBean.DataBean.ListBean data, int position) {
        super.onListItemClick(data, position);
        // The content ID is turned into a String because TikToActivity reads it with
        // getStringExtra; a non-empty ID also hides that screen's search button.
        startActivity(new Intent(this, TikToActivity.class).putExtra("id", data.getContentID() + ""));
    }
}
