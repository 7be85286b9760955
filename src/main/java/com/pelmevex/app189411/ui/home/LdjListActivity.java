/*
 * Shows a list of people fetched from the politician/infoList endpoint for a category id taken
 * from the launching Intent. onCreate injects that id, sets up the list and title, and sends a GET
 * request; the response comes back through getDatas, and initAdapter builds each row. A non-empty
 * msg in the response is loaded as an image into a single list header, and tapping a row opens
 * LdjActivity with that person's name.
 */
package com.pelmevex.app189411.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.LdjBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.baseactivity.BaseRVActivity;

import java.util.HashMap;
import java.util.List;

public class LdjListActivity extends BaseRVActivity<LdjBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {
    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_live_list_activity);
        // Injection must run before id is read for the title and the request, or both see the int
        // default 0.
        ARouter.getInstance().inject(this);
        initBaseView();
        mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(this, R.drawable.search_history_solid1));
        initRV(0, 16777215);
        // Only id 23 selects the first title; any other value, including 0 from a missing extra,
        // gets the second.
        mTitleButton.setTitles(id==23?"十堰市领导报道集":"十堰市离任领导集");
        HashMap<String,String> map=new HashMap<>(8);
        // The id goes out as a string, so id 23 becomes the cid parameter "23".
        map.put("cid",id+"");
        requestData("GET", "https://app.newsapp.example/v1/", "politician/infoList", LdjBean.class,map);
    }

    @Override
    public void getDatas(String json, String msg) {
        super.getDatas(json, msg);
        // Load-more is switched off after every response, so scrolling to the bottom asks for no
        // further page.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
        if(!TextUtils.isEmpty(msg)) {
            initTop(msg);
        }
    }

    /**
     * Header view, created once; non-null means the header image is already in the list.
     */
    View view;
    private void initTop(String msg) {
        // A later non-empty msg is ignored here, so the header keeps the image from the first one.
        if (view==null) {
            view= getLayoutInflater().inflate(R.layout.view_ldj_img, (ViewGroup) mListView.getParent(),false);
            final ImageView imageView = (ImageView) view.findViewById(R.id.img);
            Glide.with(this)
                    .load(msg)
                    .error(R.mipmap.wudang_image)
                    .placeholder(R.mipmap.wudang_image)
                    .into(imageView);
            // Removing all headers first leaves exactly one header before the list scrolls back to
            // show it.
            mQuickAdapter.removeAllHeaderView();
            mQuickAdapter.addHeaderView(view);
            mListView.scrollToPosition(0);
        }
    }
    @Override
    public Class setClass() {
        return LdjBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<LdjBean.DataBean.ListBean> list) {
        return new BaseQuickAdapter<LdjBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_ldj, list) {
            @Override
            protected void convert(BaseViewHolder helper, LdjBean.DataBean.ListBean item) {
                helper.setText(R.id.name, item.getName()).
                        setText(R.id.tv_content, item.getPosition());
                Glide.with(mContext).load(item.getAvatar())
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .into((ImageView) helper.getView(R.id.img));
            }
        };
    }

    @Override
    protected void onListItemClick(LdjBean.DataBean.ListBean bean, int position) {
        super.onListItemClick(bean, position);
        startActivity(new Intent(this,LdjActivity.class).putExtra("name",bean.getName()));
    }
}
