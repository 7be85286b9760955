/*
 * Drives one board list fragment. The label passed to check picks which request toLoading sends.
 * Every reply comes back through the CoreDispatcher built in newCore, whose callbacks add rows to
 * the shared data list. initView maps the banner_root view type to BannerRVH and all other types
 * to ItemRVH, and for the "精华" label it pre-fills rows read under the key "bbsRt". The "我的" label
 * goes through onMy instead, which needs a logged-in user id before it can request data.
 */
package com.pelmevex.app189411.fragment.api;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.BBSBean;
import com.pelmevex.app189411.bean.BBSMyBean;
import com.pelmevex.app189411.bean.type.ListBean;
import com.pelmevex.app189411.holder.recyclerview.BannerRVH;
import com.pelmevex.app189411.holder.recyclerview.ItemRVH;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.UserUtil;

import java.util.List;

@SuppressWarnings("unchecked")
public class JhFragmentApi<T extends JhFragmentApi, F extends ApiFragment>
        extends RefreshFragmentApi<T, F> {

    JhFragmentApi(F fragment){
        super(fragment);
    }

    @Override
    public void initView() {
        super.initView();

        getRecyclerHelper()
                .setApi((holderView, type) -> {
                    RecyclerViewHolder vh;

                    // Only R.layout.banner_root gets a BannerRVH; any other type, including
                    // item_gd_bbs and item_iv4 set in newCore, falls to ItemRVH.
                    switch (type) {
                        case R.layout.banner_root:
                            vh = new BannerRVH(holderView.getHolderView(type));
                            break;
                        default:
                            vh = new ItemRVH(holderView.getHolderView(type));
                            break;
                    }
                    return vh;
                });

        if (check("精华")) {
            List<BBSBean> beans = getAsList("bbsRt", BBSBean.class);

            if (!TextUtils.isEmpty(beans)) {
                for (int i = 0; i < beans.size(); i++) {
                    BBSBean bean = beans.get(i);
                    add(bean);
                }
            }
        }
    }


    @Override
    protected CoreDispatcher newCore() {
        return new CoreDispatcher() {
            @Override
            public void onBBSMy(BBSMyBean data) {
                super.onBBSMy(data);

                JhFragmentApi.this.add(data);
            }
        }
                .setSlideApi(data -> {
                    // An empty slide reply leaves row 0 as it was; a non-empty one replaces row 0,
                    // wrapped in a single ListBean, so slides take position 0 instead of being
                    // appended.
                    if (!TextUtils.isEmpty(data))
                        getDataApi().replace(0, new ListBean(data));
                })
                .setBBSDispatcher(data -> {

                    // Rows for "滚动" and "拍客" get their own layout as view type before add; other
                    // labels keep the type the bean already carries.
                    if (check("滚动")) {
                        data.setApiType(R.layout.item_gd_bbs);
                    } else if (check("拍客")) {
                        data.setApiType(R.layout.item_iv4);
                    }

                    add(data);
                });
    }


    private void onMy() {
        if (getVisible()) {
            setZdLoading(true);

            boolean is = UserUtil
                    .initLogin(
                            getContext(),
                            uid -> {
                                ApiUtil.getBBSMy(uid, getCore());
                            });

            // When initLogin returns true the method stops here and skips the empty-state and
            // finishAll steps below; the uid callback is what sends the request.
            if (is) return;
        }

        if (TextUtils.isEmpty(DataFactoryUtil.getUserId())) {
            setDataException("您还没有登录呢");
        } else showContentView();

        finishAll();
    }


    @Override
    public void toLoading(boolean isRefrsh) {
        super.toLoading(isRefrsh);

        if (check("精华")) {
            ApiUtil.getBBSRt(getCore());
        } else if (check("滚动")) {
            ApiUtil.getBBSGd(getCore());
        } else if (check("话题")) {
            ApiUtil.getBBSHt(getCore());
        } else if (check("拍客")) {
            ApiUtil.getBBSPk(getCore());
        } else if (check("活动")) {
            ApiUtil.getBBSHd(getCore());
        } else if (check("我的")) {
            onMy();
        } else {
            // Any label not matched above is treated as a channel; an empty cid from getInfo sends
            // no request at all.
            String cid = DataFactoryUtil.getChannelBBSCid(getInfo());

            if (!TextUtils.isEmpty(cid))
                ApiUtil.getBBSCate(cid, getCore());
        }
    }

}
