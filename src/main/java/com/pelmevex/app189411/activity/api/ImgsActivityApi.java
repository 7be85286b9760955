/*
 * Shows the images for an id read through getInfo, loading their detail from the network into a
 * CustomImgView that also offers close, write-comment, comment-list, favorite and share actions.
 * initView wires these listeners, and initData starts the first toLoading. eTv serves as a retry
 * trigger that appears when the network is unavailable. Writing, commenting and favoriting pass
 * through UserUtil.initLogin first, while sharing reads the last loaded detailBean. The resume
 * flag, kept by onResume and onPause, decides whether toLoading also shows the offline message.
 */
package com.pelmevex.app189411.activity.api;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.bean.ImageItemBean;
import com.pelmevex.app189411.bean.ImagesDetailBean;
import com.pelmevex.app189411.bean.PlBean;
import com.pelmevex.app189411.bean.PlTypeBean;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.other.OnPenListener;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.OneKeyShareUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.UserUtil;
import com.pelmevex.app189411.view.CustomImgView;
import com.pelmevex.app189411.view.EtBottomDialog;
import com.leo.corelibrary.utils.ToastUtil;

public class ImgsActivityApi<T extends ImgsActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> {

    @Bind(R.id.img_view)
    CustomImgView imgView;

    @Bind(R.id.eTv)
    TextView eTv;

    /**
     * Assigned on every detail response before the null check, so after a load it may be null; the
     * share listener reads it.
     */
    private ImagesDetailBean detailBean;

    private String id;

    /**
     * True between onResume and onPause.
     */
    private boolean resume;

    public ImgsActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.ac_imgs;
    }

    @Override
    public void initView() {
        super.initView();
        // toLoading, the favorite calls, the comment post and the comment list all send this id.
        id = getInfo();
        imgView.setActivityApi(this)
                .setCancelListener(v -> getAttach().finish())
                .setWriteListener(v -> UserUtil.initLogin(getContext(), o -> onPen()))
                .setLeaveListener(v -> UserUtil.initLogin(getContext(), o -> onComment()))
                .setShoucangListener(v -> UserUtil.initLogin(getContext(), o -> onCollection(v)))
                .setFenxiangListener(v ->
                        executeNon(detailBean, o ->
                                OneKeyShareUtil.show(o.getShare_title(),
                                        o.getShare_url(),
                                        o.getShare_description(),
                                        o.getShare_thumb())
                        )
                );
        // Tapping eTv retries the detail load.
        eTv.setOnClickListener(v -> toLoading());
    }

    @Override
    public void initData() {
        super.initData();
        toLoading();
    }

    private void toLoading() {
        if (NetUtils.isAvailable()) {
            // Hides the retry text while a request is in flight.
            eTv.setVisibility(View.INVISIBLE);
            ApiUtil.getImagesDetail(id, new CoreDispatcher() {
                @Override
                public void onImagesDetail(ImagesDetailBean imagesDetailBean) {
                    super.onImagesDetail(imagesDetailBean);
                    detailBean = imagesDetailBean;
                    if (!TextUtils.isNull(imagesDetailBean)) {
                        // A null or empty image list leaves the current images shown, because
                        // clearData only runs when there is something to add.
                        if (!TextUtils.isEmpty(imagesDetailBean.getImage_list())) {
                            imgView.clearData();
                            for (ImageItemBean bean : imagesDetailBean.getImage_list()) {
                                // Items without a URL are skipped; for example, a list of three
                                // with one empty URL adds two images.
                                if (!TextUtils.isEmpty(bean.getUrl()))
                                    imgView.add(bean.getUrl(), bean.getContent());
                            }
                            // The view is refreshed once, after every item has been added.
                            imgView.initUrlData().notifyDataSetChanged();
                        }
                    }
                }
            });
        } else {
            eTv.setVisibility(View.VISIBLE);
            // The offline message appears only while the screen is resumed; otherwise only the
            // retry text is shown.
            if (resume) {
                show("当前网络不给力，请稍后再试");
            }
        }
    }

    @Override
    public void onResume() {
        // Set before the offline check, so any later offline load will also show the message.
        resume = true;
        super.onResume();
        if (!NetUtils.isAvailable()) {
            show("当前网络不给力，请稍后再试");
        }
    }

    @Override
    public void onPause() {
        resume = false;
        super.onPause();
    }

    private void onCollection(View view) {
        // The view's selected state stands for whether the item is currently favorited: selected
        // removes the favorite, and unselected adds it.
        if (view.isSelected()) {//取消收藏
            toUnFavorite(view, id, "2");
        } else {//添加收藏
            toFavorite(view, id, "2", "2");
        }
    }

    private void toFavorite(View view, @NonNull String id, @NonNull String favType, @NonNull String object) {
        UserUtil.initLogin(getContext(), o -> ApiUtil.getFavorite(o, id, favType, object, new CoreDispatcher() {
            @Override
            public void onBaseBean(BaseBean baseBean) {
                super.onBaseBean(baseBean);
                // Only a retcode that onRetcode accepts marks the view selected and shows the
                // toast; on any other code the state stays as it was.
                if (onRetcode(baseBean.getRetcode())) {
                    view.setSelected(true);
                    ToastUtil.show("收藏成功");
                }
            }
        }));
    }

    private void toUnFavorite(View view, @NonNull String id, @NonNull String favType) {
        UserUtil.initLogin(getContext(), o -> ApiUtil.getUnFavorite(o, id, favType, new CoreDispatcher() {
            @Override
            public void onBaseBean(BaseBean baseBean) {
                super.onBaseBean(baseBean);
                // The same rule applies when removing: the view is deselected only on an accepted
                // retcode.
                if (onRetcode(baseBean.getRetcode())) {
                    view.setSelected(false);
                    ToastUtil.show("已取消收藏");
                }
            }
        }));
    }

    private void onPen() {
        // Confirm sends the typed text and then closes the dialog, while cancel only closes it.
        new EtBottomDialog(getContext()).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog etBottomDialog, String s) {
                onPenText(s);
                etBottomDialog.cancel();
            }

            @Override
            public void onCancel(EtBottomDialog etBottomDialog) {
                etBottomDialog.cancel();
            }
        }).show();
    }

    private void onPenText(String txt) {
        ee("评论", txt);
        // Posts the comment with the type "photo" and this screen's id, and reports success only
        // when a non-null PlBean is returned.
        UserUtil.initLogin(getContext(), o -> ApiUtil.getNewPost(o, "photo", id, txt, new CoreDispatcher() {
            @Override
            public void onPl(PlBean plBean) {
                super.onPl(plBean);
                ee("onPl", plBean);
                if (!TextUtils.isNull(plBean)) {
                    show("评论成功");
                }
            }
        }));
    }

    private void onComment() {
        // Opens the comment list for this id, using the same "photo" type that posting uses.
        startActivity(encode(new PlTypeBean(id, "photo")), PlActivityApi.class);
    }
}
