/*
 * Shows the recommended forum feed: a thread list fetched by BaseRvFragment from
 * bbs/forumThread/recommended, topped by a header view. The header holds a banner slider and a
 * horizontal navigation grid of forums. doRequest sets up the list and header first, then fires
 * three independent requests (list, banners, navigation). Each callback fills only its own part of
 * the header, through the banner and grid fields set in initTopView. Tapping a banner opens its
 * link, and tapping a forum starts ForumDetailActivity with that forum's extras.
 */
package com.pelmevex.app189411.fragment.forum;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.BaseNewsAdapter;
import com.pelmevex.app189411.beans.ForumBannerData;
import com.pelmevex.app189411.beans.ForumNavigationData;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HttpBase;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.pelmevex.app189411.utils.PicassoImageLoaderApi2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRvFragment;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumHomeFragment extends BaseRvFragment<NewsListBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {
    private Banner banner;
    private RecyclerView grid;

    /**
     * Read and written only through getType and setType here; none of the requests below use it.
     */
    private int type;

    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_view_list_live2);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public void doRequest() {
        // initRV runs first, and initTopView and the divider call then use mListView and
        // mQuickAdapter.
        initRV(0, -1);
        initTopView();
        mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(getActivity(), R.drawable.search_history_solid7));
        // Initial capacity 5 holds the three fixed parameters without resizing.
        Map<String, Object> params = new HashMap<>(5);
        params.put("syttUID", "0");
        params.put("bbsUID", "0");
        params.put("source", "android");
        // Base URL and path are passed separately. The response is parsed as NewsListBean, whose
        // list items match setClass and the adapter type.
        requestData("GET", "https://forum-api.example/v1/", "bbs/forumThread/recommended", NewsListBean.class, params);
        // Banner and navigation are fetched after the header exists, because their callbacks write
        // into its banner and grid views.
        getBanner();
        getNavigation();
    }

    private void initTopView() {
        // The parent is passed only for layout parameters; attachToRoot is false because the
        // adapter attaches the view as a header.
        View view = getActivity().getLayoutInflater().inflate(R.layout.forum_top_banner, (ViewGroup) mListView.getParent(), false);
        banner = view.findViewById(R.id.banner);
        grid = view.findViewById(R.id.grid);
        // Old headers are removed first, so a repeated doRequest still leaves exactly one header.
        mQuickAdapter.removeAllHeaderView();
        mQuickAdapter.addHeaderView(view);
    }

    private void getBanner() {

        Map<String, String> params = new HashMap<>();
        params.put("syttUID", "0");
        params.put("bbsUID", "0");
        params.put("token", "");
        params.put("source", "android");
        HttpBase.okgoGet(mContext, "https://forum-api.example/v1/bbs/sliderImages", params, new HttpBase.OkGoResponse() {
            @Override
            public void onSuccess(Response<String> stringResponse) {

                // Unparsable data or a non-zero code leaves the banner untouched. Empty data hides
                // it instead.
                ForumBannerData mRes = GsonUtil.GsonToBean(stringResponse.body(), ForumBannerData.class);
                if (mRes == null) return;
                if (mRes.getCode() != 0) return;
                if (mRes.getData().isEmpty()) {
                    banner.setVisibility(View.GONE);
                    return;
                }

                final ArrayList<String> mList = new ArrayList<>();
                final ArrayList<String> mTitles = new ArrayList<>();
                // The loop variable hides the banner field inside the loop. After the loop, banner
                // again means the header's Banner view.
                for (ForumBannerData.Banner banner : mRes.getData()) {
                    mList.add(banner.getImage());
                    mTitles.add(banner.getTitle());
                }

                // The slider uses a circle indicator at the right. Images are set before start so
                // the first cycle already has them.
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

                banner.setIndicatorGravity(BannerConfig.RIGHT);

                banner.setImageLoader(new PicassoImageLoaderApi2());
                banner.setImages(mList);
                banner.start();
                banner.setOnBannerListener(position -> {
                    // The position indexes the same data list that mList was built from in order,
                    // so tapping image i looks up banner item i.
                    ForumBannerData.Banner mResData = mRes.getData().get(position);
                    if (mResData == null) return;

                    // A banner with an empty or null link does nothing when tapped.
                    if (TextUtils.isEmpty(mResData.getLinkUrl())) {
                        return;
                    }

                    ARouterUtils.getInstance().openOutLink(0, mResData.getTid(), mResData.getLinkUrl(), null);

                });
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    private void getNavigation() {

        Map<String, String> params = new HashMap<>();
        params.put("syttUID", "0");
        params.put("bbsUID", "0");
        params.put("token", "");
        params.put("source", "android");
        HttpBase.okgoGet(mContext, "https://forum-api.example/v1/bbs/navigationForums", params, new HttpBase.OkGoResponse() {
            @Override
            public void onSuccess(Response<String> response) {

                // Uses the same guards as the banner. An empty forum list hides the grid.
                ForumNavigationData mRes = GsonUtil.GsonToBean(response.body(), ForumNavigationData.class);
                if (mRes == null) return;
                if (mRes.getCode() != 0) return;
                if (mRes.getData().isEmpty()) {
                    grid.setVisibility(View.GONE);
                    return;
                }
                // Two spans on a horizontal layout give two rows that scroll sideways; for
                // example, six forums fill three columns.
                GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
                grid.setLayoutManager(manager);
                BaseQuickAdapter<ForumNavigationData.Navigation, BaseViewHolder> adapter = new BaseQuickAdapter<ForumNavigationData.Navigation, BaseViewHolder>(R.layout.item_iv44_child, mRes.getData()) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, ForumNavigationData.Navigation navigation) {
                        // Each cell loads the forum thumb with Glide into icon_img and shows its
                        // title under R.id.name.
                        Glide.with(mContext).load(navigation.getThumb()).into((ImageView) baseViewHolder.getView(R.id.icon_img));
                        baseViewHolder.setText(R.id.name, navigation.getTitle());
                    }
                };
                grid.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View v, final int position) {
                        // Any exception while building or starting the intent, such as a stale
                        // position, is caught and the tap is ignored.
                        try {
                            final ForumNavigationData.Navigation forumNavigation = mRes.getData().get(position);
                            Intent intent = new Intent(getContext(), ForumDetailActivity.class);
                            intent.putExtra("thumb", forumNavigation.getThumb());
                            intent.putExtra("title", forumNavigation.getTitle());
                            // These keys match the extras ForumDetailActivity.init reads. It reads
                            // fid and id with getIntExtra, falling back to 0.
                            intent.putExtra("fid", forumNavigation.getFid());
                            intent.putExtra("id", forumNavigation.getId());
                            startActivity(intent);
                        } catch (Exception af) {
                        }
                    }
                });
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }


    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    /**
     * Gives BaseRvFragment the item class, the same type the adapter and list rows use.
     */
    @Override
    public Class setClass() {
        return NewsListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<NewsListBean.DataBean.ListBean> list) {
        // BaseNewsAdapter renders each thread row from the list supplied by the base fragment.
        return new BaseNewsAdapter(list);
    }

    @Override
    protected void onListItemClick(NewsListBean.DataBean.ListBean data, int position) {
        // Item clicks fall through to the base fragment's handling unchanged.
        super.onListItemClick(data, position);
    }
}
